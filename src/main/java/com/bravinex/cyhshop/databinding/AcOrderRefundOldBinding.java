/*
 * Binds R.layout.ac_order_refund_old, whose root is a RelativeLayout, to eleven typed references.
 * bind looks up ten ids under the root and wraps the view at rl_top in an IncludeTitleBinding. It
 * takes refundInstruction from the root itself instead of a lookup, so that field and rootView are
 * the same object. The first missing id ends bind with a NullPointerException that names it.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class AcOrderRefundOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRefundInstruction;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The same RelativeLayout as rootView, not a child, so changes made through either reference act
   * on one view.
   */
  @NonNull
  public final RelativeLayout refundInstruction;

  @NonNull
  public final RecyclerView recyImage;

  @NonNull
  public final RelativeLayout rlRefundCause;

  /**
   * Stored as a nested title binding built from the view under rl_top, not as that view itself.
   */
  @NonNull
  public final IncludeTitleBinding rlTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRefundMoneyCount;

  @NonNull
  public final TextView tvRefundText;

  @NonNull
  public final TextView tvRefundText2;

  @NonNull
  public final TextView tvRefundcause;

  private AcOrderRefundOldBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRefundInstruction, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout refundInstruction, @NonNull RecyclerView recyImage,
      @NonNull RelativeLayout rlRefundCause, @NonNull IncludeTitleBinding rlTop,
      @NonNull TextView tvCommit, @NonNull TextView tvRefundMoneyCount,
      @NonNull TextView tvRefundText, @NonNull TextView tvRefundText2,
      @NonNull TextView tvRefundcause) {
    this.rootView = rootView;
    this.editRefundInstruction = editRefundInstruction;
    this.ivAdd = ivAdd;
    this.refundInstruction = refundInstruction;
    this.recyImage = recyImage;
    this.rlRefundCause = rlRefundCause;
    this.rlTop = rlTop;
    this.tvCommit = tvCommit;
    this.tvRefundMoneyCount = tvRefundMoneyCount;
    this.tvRefundText = tvRefundText;
    this.tvRefundText2 = tvRefundText2;
    this.tvRefundcause = tvRefundcause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderRefundOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderRefundOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // RelativeLayout; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.ac_order_refund_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderRefundOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_refund_instruction;
      EditText editRefundInstruction = rootView.findViewById(id);
      if (editRefundInstruction == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, after edit_refund_instruction and iv_add
      // were found but before the remaining ids are checked.
      RelativeLayout refundInstruction = (RelativeLayout) rootView;

      id = R.id.recy_image;
      RecyclerView recyImage = rootView.findViewById(id);
      if (recyImage == null) {
        break missingId;
      }

      id = R.id.rl_refund_cause;
      RelativeLayout rlRefundCause = rootView.findViewById(id);
      if (rlRefundCause == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }
      // Any exception from IncludeTitleBinding.bind propagates before tv_commit and the later ids
      // are checked.
      IncludeTitleBinding binding_rlTop = IncludeTitleBinding.bind(rlTop);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_count;
      TextView tvRefundMoneyCount = rootView.findViewById(id);
      if (tvRefundMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = rootView.findViewById(id);
      if (tvRefundText == null) {
        break missingId;
      }

      id = R.id.tv_refund_text2;
      TextView tvRefundText2 = rootView.findViewById(id);
      if (tvRefundText2 == null) {
        break missingId;
      }

      id = R.id.tv_refundcause;
      TextView tvRefundcause = rootView.findViewById(id);
      if (tvRefundcause == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refundInstruction; the cast at the
      // refundInstruction step has already shown it is a RelativeLayout.
      return new AcOrderRefundOldBinding((RelativeLayout) rootView, editRefundInstruction, ivAdd,
          refundInstruction, recyImage, rlRefundCause, binding_rlTop, tvCommit, tvRefundMoneyCount,
          tvRefundText, tvRefundText2, tvRefundcause);
    }
    // Example: if only tv_refund_text2 is missing, the eight lookups before it succeed, id holds
    // R.id.tv_refund_text2, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
