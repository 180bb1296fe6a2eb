/*
 * Binds the view_error_layout layout to typed fields: a RelativeLayout root with an animated
 * progress image, an error image, an extra linear layout and an error text. inflate produces the
 * tree and passes its root to bind, which finds the four children by id and fails on the first
 * missing one. The root itself is exposed twice, as rootView and as errorLayout.
 */
package com.bravinex.mobile.caicommonkit.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.h5.R;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animProgressView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorExtLayout;

  /**
   * Refers to the root view itself, not a child, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  private ViewErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animProgressView, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorExtLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.animProgressView = animProgressView;
    this.errorImage = errorImage;
    this.errorExtLayout = errorExtLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand only when attachToParent is true, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the id being searched, so the thrown message names the first absent view; if
    // img_error_layout is missing, for example, neither ll_error_ext nor tv_error_layout is looked
    // up.
    missingId: {
      id = R.id.animProgress;
      ImageView animProgressView = rootView.findViewById(id);
      if (animProgressView == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_error_ext;
      LinearLayout errorExtLayout = rootView.findViewById(id);
      if (errorExtLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check is made for it; a root that is not
      // a RelativeLayout throws a ClassCastException here, before tv_error_layout is searched.
      RelativeLayout errorLayout = (RelativeLayout) rootView;

      id = R.id.tv_error_layout;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((RelativeLayout) rootView, animProgressView, errorImage,
          errorExtLayout, errorLayout, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
