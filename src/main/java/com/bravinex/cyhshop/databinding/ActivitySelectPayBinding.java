/*
 * Turns the root of the activity_select_pay layout into one object that holds a LinearLayout root
 * and thirteen required views. These include a button, images, a RecyclerView, plain TextViews and
 * two custom text view types, BoldTextView and PriceTextView. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the views one by one in a fixed order, and it
 * either builds the instance with every field non-null or throws a NullPointerException for the
 * first id it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ActivitySelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayConfirm;

  @NonNull
  public final ImageView ivBalanceLabel;

  @NonNull
  public final ImageView ivBalanceSelect;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final RelativeLayout rlBalance;

  /**
   * Typed FrameLayout despite its name; bind assigns the view with id rl_mask to this type, so
   * that view must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlMask;

  @NonNull
  public final RecyclerView rvModeOfPayment;

  @NonNull
  public final TextView tvBalanceSub;

  /**
   * BoldTextView rather than TextView; the view under tv_deduction_price must be that class or a
   * subclass.
   */
  @NonNull
  public final BoldTextView tvDeductionPrice;

  @NonNull
  public final TextView tvDesc;

  /**
   * PriceTextView rather than TextView; the assignment in bind checks the concrete type.
   */
  @NonNull
  public final PriceTextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final BoldTextView tvPayName;

  private ActivitySelectPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayConfirm,
      @NonNull ImageView ivBalanceLabel, @NonNull ImageView ivBalanceSelect,
      @NonNull ImageView ivPayLogo, @NonNull RelativeLayout rlBalance, @NonNull FrameLayout rlMask,
      @NonNull RecyclerView rvModeOfPayment, @NonNull TextView tvBalanceSub,
      @NonNull BoldTextView tvDeductionPrice, @NonNull TextView tvDesc,
      @NonNull PriceTextView tvPayMoney, @NonNull TextView tvPayMoneyTitle,
      @NonNull BoldTextView tvPayName) {
    this.rootView = rootView;
    this.btnPayConfirm = btnPayConfirm;
    this.ivBalanceLabel = ivBalanceLabel;
    this.ivBalanceSelect = ivBalanceSelect;
    this.ivPayLogo = ivPayLogo;
    this.rlBalance = rlBalance;
    this.rlMask = rlMask;
    this.rvModeOfPayment = rvModeOfPayment;
    this.tvBalanceSub = tvBalanceSub;
    this.tvDeductionPrice = tvDeductionPrice;
    this.tvDesc = tvDesc;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the inflater still size the root from
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id, and the first null breaks out of the block, so id always
    // holds the id of the missing view; for example, a layout lacking both tv_desc and tv_pay_name
    // reports tv_desc.
    missingId: {
      id = R.id.btn_pay_confirm;
      Button btnPayConfirm = rootView.findViewById(id);
      if (btnPayConfirm == null) {
        break missingId;
      }

      id = R.id.iv_balance_label;
      ImageView ivBalanceLabel = rootView.findViewById(id);
      if (ivBalanceLabel == null) {
        break missingId;
      }

      id = R.id.iv_balance_select;
      ImageView ivBalanceSelect = rootView.findViewById(id);
      if (ivBalanceSelect == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      // A view under this id that is not a FrameLayout throws ClassCastException here, not the
      // missing-view exception.
      FrameLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rv_mode_of_payment;
      RecyclerView rvModeOfPayment = rootView.findViewById(id);
      if (rvModeOfPayment == null) {
        break missingId;
      }

      id = R.id.tv_balance_sub;
      TextView tvBalanceSub = rootView.findViewById(id);
      if (tvBalanceSub == null) {
        break missingId;
      }

      id = R.id.tv_deduction_price;
      BoldTextView tvDeductionPrice = rootView.findViewById(id);
      if (tvDeductionPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      // A plain TextView under tv_pay_money would fail this assignment, because the field requires
      // PriceTextView.
      PriceTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title;
      TextView tvPayMoneyTitle = rootView.findViewById(id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      BoldTextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the remaining failure is a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySelectPayBinding((LinearLayout) rootView, btnPayConfirm, ivBalanceLabel,
          ivBalanceSelect, ivPayLogo, rlBalance, rlMask, rvModeOfPayment, tvBalanceSub,
          tvDeductionPrice, tvDesc, tvPayMoney, tvPayMoneyTitle, tvPayName);
    }
    // Reached only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
