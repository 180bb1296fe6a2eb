/*
 * Wraps the item_classify_one_inlayer layout: a LinearLayout holding a CircleImageView with id iv
 * and a CaiUITextView with id tv. inflate creates the view tree detached and passes its root to
 * bind. bind returns a binding only when both ids resolve and otherwise throws
 * NullPointerException naming the missing one.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.baselib.views.CircleImageView;
import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemClassifyOneInlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CaiUITextView text;

  private ItemClassifyOneInlayerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull CaiUITextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyOneInlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyOneInlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_classify_one_inlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyOneInlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv is searched before tv, so if both are missing only iv appears in the exception message.
      id = R.id.iv;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv;
      CaiUITextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemClassifyOneInlayerBinding((LinearLayout) rootView, image, text);
    }
    // getResourceName puts the id in package:type/entry form for the message. It throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
