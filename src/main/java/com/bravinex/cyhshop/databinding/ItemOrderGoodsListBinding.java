/*
 * Binds a goods list item, a ConstraintLayout root with a Barrier, two AppCompatImageViews, a
 * RecyclerView for SKU rows, an RCRelativeLayout container and four texts. Two of those texts are
 * AppCompatTextView and two are BoldTextView. inflate loads the layout and passes its root to
 * bind, which looks up nine children by ID in field order. The first absent view ends the lookups
 * with a NullPointerException naming it; otherwise the private constructor stores all nine.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * @Description 商品列表
 */
public final class ItemOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivHasRefund;

  @NonNull
  public final AppCompatImageView ivOrderGoods;

  /**
   * Bound from ID rcv_sku_detail, not from an ID matching the field name, so the layout must keep
   * that ID; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvSku;

  @NonNull
  public final RCRelativeLayout rlGoods;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final BoldTextView tvGoodsName;

  @NonNull
  public final BoldTextView tvOrderOverdraftInfo;

  private ItemOrderGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
          @NonNull AppCompatImageView ivHasRefund, @NonNull AppCompatImageView ivOrderGoods,
          @NonNull RecyclerView rcvSku, @NonNull RCRelativeLayout rlGoods,
          @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvDeposit,
          @NonNull BoldTextView tvGoodsName, @NonNull BoldTextView tvOrderOverdraftInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHasRefund = ivHasRefund;
    this.ivOrderGoods = ivOrderGoods;
    this.rcvSku = rcvSku;
    this.rlGoods = rlGoods;
    this.tvBtn = tvBtn;
    this.tvDeposit = tvDeposit;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderOverdraftInfo = tvOrderOverdraftInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params stay unresolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout attributes; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_has_refund;
      AppCompatImageView ivHasRefund = rootView.findViewById(id);
      if (ivHasRefund == null) {
        break missingId;
      }

      id = R.id.iv_order_goods;
      AppCompatImageView ivOrderGoods = rootView.findViewById(id);
      if (ivOrderGoods == null) {
        break missingId;
      }

      id = R.id.rcv_sku_detail;
      // The view with this ID must be a RecyclerView; another type throws ClassCastException here
      // rather than reaching the missing-view error.
      RecyclerView rcvSku = rootView.findViewById(id);
      if (rcvSku == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RCRelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BoldTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_overdraft_info;
      BoldTextView tvOrderOverdraftInfo = rootView.findViewById(id);
      if (tvOrderOverdraftInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException after all
      // nine lookups pass.
      return new ItemOrderGoodsListBinding((ConstraintLayout) rootView, barrier, ivHasRefund,
          ivOrderGoods, rcvSku, rlGoods, tvBtn, tvDeposit, tvGoodsName, tvOrderOverdraftInfo);
    }
    // id still holds the failed lookup's ID, so for example an absent rcv_sku_detail is reported
    // by that resource name even though the field is rcvSku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
