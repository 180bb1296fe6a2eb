/*
 * Wraps the item_home_label_pic layout, a FrameLayout root holding one ImageView, iv_home_label;
 * inflate builds the tree, and bind finds the ImageView and throws if it is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemHomeLabelPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeLabel;

  private ItemHomeLabelPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHomeLabel) {
    this.rootView = rootView;
    this.ivHomeLabel = ivHomeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabelPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; it receives the root
   * through addView only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static ItemHomeLabelPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_label_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLabelPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_label;
      ImageView ivHomeLabel = (ImageView) rootView.findViewById(id);
      if (ivHomeLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type makes this throw ClassCastException
      // even though the image view was found.
      return new ItemHomeLabelPicBinding((FrameLayout) rootView, ivHomeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
