/*
 * Holds typed references to the six views of the common_ui_common_title layout: a RelativeLayout
 * root with left, center and right LinearLayout containers, each paired with a TextView. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the inflated root
 * to bind. bind looks up every child by id before calling the private constructor, so a binding
 * exists only when all six views were found. Callers use the public final fields for the children
 * and getRoot for the root.
 */
package com.bravinex.mobile.caicommonkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.ui.R;

public final class CommonUiCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  private CommonUiCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitleCenter, @NonNull LinearLayout llTitleLeft,
      @NonNull LinearLayout llTitleRight, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.llTitleCenter = llTitleCenter;
    this.llTitleLeft = llTitleLeft;
    this.llTitleRight = llTitleRight;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params, and attaching is done afterwards
    // by hand.
    View root = inflater.inflate(R.layout.common_ui_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiCommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first failed lookup, so the code after it runs
    // with id still holding the resource id that was not found.
    missingId: {
      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = rootView.findViewById(id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = rootView.findViewById(id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = rootView.findViewById(id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all six children exist.
      return new CommonUiCommonTitleBinding((RelativeLayout) rootView, llTitleCenter, llTitleLeft,
          llTitleRight, tvTitleCenter, tvTitleLeft, tvTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
