/*
 * Binds the goods detail item, a ConstraintLayout root with a Barrier, two AppCompatImageViews, an
 * RCRelativeLayout container and eight text views. Four of those texts are BoldTextView and four
 * are AppCompatTextView. inflate loads the layout and passes the root to bind, which looks up all
 * twelve children by ID in field order. The first absent view ends the lookups with a
 * NullPointerException carrying its resource name. Only after every lookup succeeds does the
 * private constructor store the views, and getRoot returns the root typed as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * 商品明细
 */
public final class ItemOrderGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the views it references; bind requires
   * it to exist like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivHasRefund;

  @NonNull
  public final AppCompatImageView ivOrderGoods;

  /**
   * Typed as the RCRelativeLayout library widget, so the view with ID rl_goods must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout rlGoods;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final BoldTextView tvGoodsName;

  @NonNull
  public final BoldTextView tvObserverLabel;

  @NonNull
  public final AppCompatTextView tvOrderObserverSpecification;

  @NonNull
  public final BoldTextView tvOrderOverdraftInfo;

  @NonNull
  public final AppCompatTextView tvOrderSubscribeSpecification;

  @NonNull
  public final BoldTextView tvSubscribeLabel;

  private ItemOrderGoodsDetailBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Barrier barrier, @NonNull AppCompatImageView ivHasRefund,
                                      @NonNull AppCompatImageView ivOrderGoods,
                                      @NonNull RCRelativeLayout rlGoods, @NonNull AppCompatTextView tvBtn,
                                      @NonNull AppCompatTextView tvDeposit,
                                      @NonNull BoldTextView tvGoodsName,
                                      @NonNull BoldTextView tvObserverLabel,
                                      @NonNull AppCompatTextView tvOrderObserverSpecification,
                                      @NonNull BoldTextView tvOrderOverdraftInfo,
                                      @NonNull AppCompatTextView tvOrderSubscribeSpecification,
                                      @NonNull BoldTextView tvSubscribeLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHasRefund = ivHasRefund;
    this.ivOrderGoods = ivOrderGoods;
    this.rlGoods = rlGoods;
    this.tvBtn = tvBtn;
    this.tvDeposit = tvDeposit;
    this.tvGoodsName = tvGoodsName;
    this.tvObserverLabel = tvObserverLabel;
    this.tvOrderObserverSpecification = tvOrderObserverSpecification;
    this.tvOrderOverdraftInfo = tvOrderOverdraftInfo;
    this.tvOrderSubscribeSpecification = tvOrderSubscribeSpecification;
    this.tvSubscribeLabel = tvSubscribeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's ConstraintLayout params are not resolved until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it without attaching;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in this order, so if both the barrier and a later view are absent, the barrier
      // is the one reported.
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
      // The four bold texts must be BoldTextView instances; a plain TextView with one of these IDs
      // fails the assignment with ClassCastException.
      BoldTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_observer_label;
      BoldTextView tvObserverLabel = rootView.findViewById(id);
      if (tvObserverLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_observer_specification;
      AppCompatTextView tvOrderObserverSpecification = rootView.findViewById(id);
      if (tvOrderObserverSpecification == null) {
        break missingId;
      }

      id = R.id.tv_order_overdraft_info;
      BoldTextView tvOrderOverdraftInfo = rootView.findViewById(id);
      if (tvOrderOverdraftInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_subscribe_specification;
      AppCompatTextView tvOrderSubscribeSpecification = rootView.findViewById(id);
      if (tvOrderSubscribeSpecification == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_label;
      BoldTextView tvSubscribeLabel = rootView.findViewById(id);
      if (tvSubscribeLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException once
      // all twelve lookups succeed.
      return new ItemOrderGoodsDetailBinding((ConstraintLayout) rootView, barrier, ivHasRefund,
              ivOrderGoods, rlGoods, tvBtn, tvDeposit, tvGoodsName, tvObserverLabel,
              tvOrderObserverSpecification, tvOrderOverdraftInfo, tvOrderSubscribeSpecification,
              tvSubscribeLabel);
    }
    // id holds the last ID attempted, which is the absent view, so for example a missing
    // tv_deposit is reported even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
