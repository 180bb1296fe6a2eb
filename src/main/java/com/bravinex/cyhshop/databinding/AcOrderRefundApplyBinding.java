/*
 * Binds the refund application layout. inflate builds R.layout.ac_order_refund_apply, and bind
 * resolves eleven ids under its LinearLayout root, failing on the first missing one with a
 * NullPointerException that names it. The view at cl_header becomes a nested IncludeHeaderBinding,
 * and the other ten views are stored directly as final fields. The binding holds references only
 * and reads or sets no text.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class AcOrderRefundApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under cl_header; the header's
   * inner views are read through it.
   */
  @NonNull
  public final IncludeHeaderBinding clHeader;

  /**
   * tv_refund_offset_price is looked up from the whole root, not from inside this container, so
   * bind finds it wherever it sits in the tree.
   */
  @NonNull
  public final ConstraintLayout clRefundOffsetPrice;

  @NonNull
  public final AppCompatEditText etRefundInstruction;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatTextView tvCause;

  @NonNull
  public final BoldTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvEditTextLimit;

  @NonNull
  public final AppCompatTextView tvOffsetPriceTip;

  @NonNull
  public final AppCompatTextView tvOffsetTitle;

  @NonNull
  public final BoldTextView tvPrice;

  @NonNull
  public final BoldTextView tvRefundOffsetPrice;

  /**
   * Private; the only caller is bind, and only after every lookup has succeeded, so no field is
   * null.
   */
  private AcOrderRefundApplyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding clHeader, @NonNull ConstraintLayout clRefundOffsetPrice,
      @NonNull AppCompatEditText etRefundInstruction, @NonNull RecyclerView rvPhoto,
      @NonNull AppCompatTextView tvCause, @NonNull BoldTextView tvCommit,
      @NonNull AppCompatTextView tvEditTextLimit, @NonNull AppCompatTextView tvOffsetPriceTip,
      @NonNull AppCompatTextView tvOffsetTitle, @NonNull BoldTextView tvPrice,
      @NonNull BoldTextView tvRefundOffsetPrice) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRefundOffsetPrice = clRefundOffsetPrice;
    this.etRefundInstruction = etRefundInstruction;
    this.rvPhoto = rvPhoto;
    this.tvCause = tvCause;
    this.tvCommit = tvCommit;
    this.tvEditTextLimit = tvEditTextLimit;
    this.tvOffsetPriceTip = tvOffsetPriceTip;
    this.tvOffsetTitle = tvOffsetTitle;
    this.tvPrice = tvPrice;
    this.tvRefundOffsetPrice = tvRefundOffsetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind then casts; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.ac_order_refund_apply, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderRefundApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_header;
      View clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }
      // Runs before the remaining ten lookups, so an exception from IncludeHeaderBinding.bind
      // propagates ahead of any missing-id error for later views.
      IncludeHeaderBinding binding_clHeader = IncludeHeaderBinding.bind(clHeader);

      id = R.id.cl_refund_offset_price;
      ConstraintLayout clRefundOffsetPrice = rootView.findViewById(id);
      if (clRefundOffsetPrice == null) {
        break missingId;
      }

      id = R.id.et_refund_instruction;
      // Typed as AppCompatEditText, so the view under this id must be that class or a subclass, or
      // the assignment throws ClassCastException.
      AppCompatEditText etRefundInstruction = rootView.findViewById(id);
      if (etRefundInstruction == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      AppCompatTextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      BoldTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_limit;
      AppCompatTextView tvEditTextLimit = rootView.findViewById(id);
      if (tvEditTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_offset_price_tip;
      AppCompatTextView tvOffsetPriceTip = rootView.findViewById(id);
      if (tvOffsetPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_offset_title;
      AppCompatTextView tvOffsetTitle = rootView.findViewById(id);
      if (tvOffsetTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_offset_price;
      BoldTextView tvRefundOffsetPrice = rootView.findViewById(id);
      if (tvRefundOffsetPrice == null) {
        break missingId;
      }

      // The root cast comes last, so a root that holds all ids but is not a LinearLayout fails
      // only here.
      return new AcOrderRefundApplyBinding((LinearLayout) rootView, binding_clHeader,
          clRefundOffsetPrice, etRefundInstruction, rvPhoto, tvCause, tvCommit, tvEditTextLimit,
          tvOffsetPriceTip, tvOffsetTitle, tvPrice, tvRefundOffsetPrice);
    }
    // Example: with tv_price removed, the nine lookups before it pass, id holds R.id.tv_price at
    // the break, and the message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
