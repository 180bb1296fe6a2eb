/*
 * Wraps the include_buy_commit_bottom layout: a ConstraintLayout root with one LinearLayout and
 * four TextViews exposed as final fields. inflate always routes through bind, so an instance is
 * only built once every child has been found. bind walks the ids in a fixed order, stops at the
 * first absent one and throws with that id's resource name, so a caller never receives a partly
 * filled binding.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class IncludeBuyCommitBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftBottom;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView couponPriceAll;

  @NonNull
  public final TextView orderOverdraft;

  @NonNull
  public final TextView payMoney;

  private IncludeBuyCommitBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftBottom, @NonNull TextView buy, @NonNull TextView couponPriceAll,
      @NonNull TextView orderOverdraft, @NonNull TextView payMoney) {
    this.rootView = rootView;
    this.leftBottom = leftBottom;
    this.buy = buy;
    this.couponPriceAll = couponPriceAll;
    this.orderOverdraft = orderOverdraft;
    this.payMoney = payMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBuyCommitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBuyCommitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens in the
    // next step, so a null parent combined with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.include_buy_commit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyCommitBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookup order decides what is reported: if tv_buy and tv_pay_money are both absent, the block
    // exits while id still holds tv_buy, so only tv_buy appears in the message.
    missingId: {
      id = R.id.ll_left_bottom;
      LinearLayout leftBottom = rootView.findViewById(id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_all;
      TextView couponPriceAll = rootView.findViewById(id);
      if (couponPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_order_overdraft;
      TextView orderOverdraft = rootView.findViewById(id);
      if (orderOverdraft == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type surfaces as a
      // ClassCastException rather than as a missing-id message.
      return new IncludeBuyCommitBottomBinding((ConstraintLayout) rootView, leftBottom, buy,
          couponPriceAll, orderOverdraft, payMoney);
    }
    // The id left over from the last assignment is the one that failed, because each lookup sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
