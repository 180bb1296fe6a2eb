/*
 * Turns the root of the ac_user_update_receiver layout into one object that holds that root and
 * eight required child views as typed fields. Both inflate overloads inflate the layout and pass
 * the root to bind. A caller that already has an inflated root calls bind directly. bind either
 * returns an instance with every field set or throws, so a returned instance never holds a null
 * view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class AcUserUpdateReceiverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSure;

  private AcUserUpdateReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserName, @NonNull EditText editUserPhone,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llBack, @NonNull RelativeLayout llHead,
      @NonNull TextView tvBack, @NonNull TextView tvDelete, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.editUserPhone = editUserPhone;
    this.ivDefault = ivDefault;
    this.llBack = llBack;
    this.llHead = llHead;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserUpdateReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserUpdateReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater build layout params from parent; when
    // attachToParent is true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.ac_user_update_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserUpdateReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both tv_back and tv_sure are
    // absent the exception names tv_back.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_user_phone;
      EditText editUserPhone = rootView.findViewById(id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Only succeeds if the root itself is a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new AcUserUpdateReceiverBinding((LinearLayout) rootView, editUserName, editUserPhone,
          ivDefault, llBack, llHead, tvBack, tvDelete, tvSure);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
