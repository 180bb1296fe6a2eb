/*
 * Binds the item_main_home_classify layout, where the root CaiExposureLinearLayout also serves as
 * the container field, alongside an image child and a text child. The inflate overloads inflate
 * the layout and then call bind. bind looks up the two children by id and raises a
 * NullPointerException naming the first one missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

public final class ItemMainHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final CaiExposureLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final CaiExposureLinearLayout container;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final TextView tvClassify;

  private ItemMainHomeClassifyBinding(@NonNull CaiExposureLinearLayout rootView,
      @NonNull CaiExposureLinearLayout container, @NonNull ImageView ivClassify,
      @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.container = container;
    this.ivClassify = ivClassify;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public CaiExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeClassifyBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_classify;
      ImageView ivClassify = rootView.findViewById(id);
      if (ivClassify == null) {
        break missingId;
      }

      // The container is the root itself, so this step needs no lookup and cannot break out. It
      // does cast, though, and a root of another type throws ClassCastException.
      CaiExposureLinearLayout container = (CaiExposureLinearLayout) rootView;

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      return new ItemMainHomeClassifyBinding((CaiExposureLinearLayout) rootView, container,
          ivClassify, tvClassify);
    }
    // Reached only after a break, with id still set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
