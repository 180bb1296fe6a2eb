/*
 * Binds the dialog_again_apply_conceal layout: a LinearLayout root with three TextViews, tv_agree,
 * tv_msg and tv_unagree. inflate creates the tree and calls bind. bind checks the three ids in
 * that order and throws a NullPointerException naming the first missing one, so a returned binding
 * has all three views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogAgainApplyConcealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUnagree;

  private DialogAgainApplyConcealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvMsg, @NonNull TextView tvUnagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvMsg = tvMsg;
    this.tvUnagree = tvUnagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainApplyConcealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainApplyConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params and never attaches. addView below does
    // the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_again_apply_conceal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainApplyConcealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_unagree;
      TextView tvUnagree = (TextView) rootView.findViewById(id);
      if (tvUnagree == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast with a
      // ClassCastException, even after all three lookups succeed.
      return new DialogAgainApplyConcealBinding((LinearLayout) rootView, tvAgree, tvMsg, tvUnagree);
    }
    // If tvAgree and tvUnagree were both missing, id still holds R.id.tv_agree here, since the
    // first null ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
