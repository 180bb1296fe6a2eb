/*
 * Gives typed access to the views of the share_photo layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by ID, fails fast on the
 * first missing one and wraps the results in one holder, and it also works on a view inflated
 * elsewhere. The root doubles as contentLayout.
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

public final class SharePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final View dividerView;

  private SharePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView photoImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout cancelLayout, @NonNull View dividerView) {
    this.root = rootView;
    this.closeImage = closeImage;
    this.photoImage = photoImage;
    this.contentLayout = contentLayout;
    this.cancelLayout = cancelLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the result, while a non-null
    // parent can still supply layout parameters. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, so contentLayout and getRoot return the same
      // object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_canel;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new SharePhotoBinding((LinearLayout) rootView, closeImage, photoImage, contentLayout,
          cancelLayout, dividerView);
    }
    // Only reached by a break; the last ID assigned is the missing one, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
