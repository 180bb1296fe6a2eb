/*
 * Binds the dialog_map_address layout to final fields. Its LinearLayout root holds an AppCompat
 * edit field, two AppCompat images, an AppCompat text view, and two BoldTextView widgets from the
 * app's own view package. The inflate overloads inflate the layout and pass it to bind, which
 * resolves the six child IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. Each lookup is cast to its declared class, so the layout must use those exact
 * widget types or their subclasses.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class DialogMapAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressInfoEdit;

  /**
   * Bound from R.id.iv, which has no suffix. It is separate from closeImage, which comes from
   * R.id.iv_close.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final BoldTextView commitText;

  @NonNull
  public final BoldTextView nameText;

  private DialogMapAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressInfoEdit, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView addressText,
      @NonNull BoldTextView commitText, @NonNull BoldTextView nameText) {
    this.rootView = rootView;
    this.addressInfoEdit = addressInfoEdit;
    this.image = image;
    this.closeImage = closeImage;
    this.addressText = addressText;
    this.commitText = commitText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here, and attaching is done below. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.et_address_info;
      AppCompatEditText addressInfoEdit = (AppCompatEditText) rootView.findViewById(id);
      if (addressInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = (AppCompatImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView addressText = (AppCompatTextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // A view at this ID that is not a BoldTextView, such as a plain TextView, throws
      // ClassCastException here instead of being reported as missing.
      BoldTextView commitText = (BoldTextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView nameText = (BoldTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new DialogMapAddressBinding((LinearLayout) rootView, addressInfoEdit, image,
          closeImage, addressText, commitText, nameText);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly the child
    // that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
