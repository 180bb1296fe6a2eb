/*
 * Binds the dialog_order_related_bottom layout to typed fields. The root is a
 * MaxHeightLinearLayout holding a header with title, subtitle and close image, a RecyclerView, a
 * total-price text and a cancel-order text, plus the ConstraintLayout Barrier and Guideline
 * helpers. inflate builds the tree and hands its root to bind, which looks up each child by id in
 * a fixed order. bind then either returns a binding or throws NullPointerException naming the
 * first id it could not find. The root is exposed twice, through getRoot() and through rootLayout.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.MaxHeightLinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogOrderRelatedBottomBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CaiUIConstraintLayout head;

  @NonNull
  public final Guideline headLine;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView: bind assigns the root to this field without any lookup.
   */
  @NonNull
  public final MaxHeightLinearLayout rootLayout;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final CaiUITextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvPriceTotalDes;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final CaiUITextView tvTitle;

  private DialogOrderRelatedBottomBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull Barrier barrier, @NonNull CaiUIConstraintLayout head, @NonNull Guideline headLine,
      @NonNull AppCompatImageView ivClose, @NonNull MaxHeightLinearLayout rootLayout,
      @NonNull RecyclerView rcl, @NonNull CaiUITextView tvCancelOrder,
      @NonNull AppCompatTextView tvPriceTotalDes, @NonNull AppCompatTextView tvSubTitle,
      @NonNull CaiUITextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.head = head;
    this.headLine = headLine;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rcl = rcl;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPriceTotalDes = tvPriceTotalDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRelatedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRelatedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent only shapes the root's layout params; attaching
    // is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_order_related_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRelatedBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps past this block with id left at its value, so the exception reports the
    // first absent id in lookup order, not every missing one.
    missingId: {
      id = R.id.barrier;
      // findViewById treats Barrier and Guideline as ordinary views, so a layout lacking either
      // fails binding just like a missing text view.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.head;
      CaiUIConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_line;
      Guideline headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root cast to MaxHeightLinearLayout; a root of
      // any other type throws ClassCastException here, before rcl is searched.
      MaxHeightLinearLayout rootLayout = (MaxHeightLinearLayout) rootView;

      id = R.id.rcl;
      RecyclerView rcl = rootView.findViewById(id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      CaiUITextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_price_total_des;
      AppCompatTextView tvPriceTotalDes = rootView.findViewById(id);
      if (tvPriceTotalDes == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOrderRelatedBottomBinding((MaxHeightLinearLayout) rootView, barrier, head,
          headLine, ivClose, rootLayout, rcl, tvCancelOrder, tvPriceTotalDes, tvSubTitle, tvTitle);
    }
    // Example: with barrier, head and head_line present but iv_close absent, id holds
    // R.id.iv_close and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
