/*
 * Binds the two image views of the dialog_home_daycommend layout, under a LinearLayout root, to
 * final fields. Both inflate overloads inflate the layout and pass the result to bind. bind looks
 * up R.id.iv_back and then R.id.iv_close and throws a NullPointerException naming the first one
 * not found; if both are found, it builds the binding through the private constructor.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogHomeDaycommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  private DialogHomeDaycommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDaycommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDaycommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters here. The root is added to the parent below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_daycommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDaycommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Even when both children were found, the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new DialogHomeDaycommendBinding((LinearLayout) rootView, backImage, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
