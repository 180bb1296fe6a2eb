/*
 * Binds the eleven child views of the ac_select_pay layout to public final fields under a
 * LinearLayout root. Both inflate methods build the view tree and hand it to bind, which looks the
 * children up in a fixed order and throws on the first absent id, so a binding exists only when
 * every field is non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class AcSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivSelectWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvPaySurePrice;

  @NonNull
  public final TextView tvPayTimer;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private AcSelectPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivSelectWechat,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llPay, @NonNull TextView payMoney,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWechat,
      @NonNull TextView tvPaySurePrice, @NonNull TextView tvPayTimer,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivSelectWechat = ivSelectWechat;
    this.ivWechat = ivWechat;
    this.llPay = llPay;
    this.payMoney = payMoney;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvPaySurePrice = tvPaySurePrice;
    this.tvPayTimer = tvPayTimer;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent, and nothing is attached.
   */
  @NonNull
  public static AcSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is done separately so that bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.ac_select_pay, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout holding all eleven ids at
   * any depth. The order of lookups decides which id is reported: if both rl_wechat and
   * tv_pay_timer are missing, the message names rl_wechat, because its check comes first.
   */
  @NonNull
  public static AcSelectPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = rootView.findViewById(id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_select_wechat;
      ImageView ivSelectWechat = rootView.findViewById(id);
      if (ivSelectWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay_sure_price;
      TextView tvPaySurePrice = rootView.findViewById(id);
      if (tvPaySurePrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_timer;
      TextView tvPayTimer = rootView.findViewById(id);
      if (tvPayTimer == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new AcSelectPayBinding((LinearLayout) rootView, ivAlipay, ivAlipaySelect,
          ivSelectWechat, ivWechat, llPay, payMoney, rlAlipay, rlWechat, tvPaySurePrice, tvPayTimer,
          tvPriceTitle);
    }
    // Converts the id into a name such as "com.bravinex.cyhshop:id/iv_alipay" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
