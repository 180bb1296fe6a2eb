/*
 * Binds the coupon row layout, exposing two images, three layouts, seven text views and a divider
 * as typed fields. inflate creates the layout and routes the root into bind. bind finds each child
 * in order and fails on the first one that is absent. One of the fields, contentLayout, is not
 * looked up by ID: it is the root view itself, so contentLayout and getRoot() refer to the same
 * LinearLayout. Code that changes one of them, for example its padding or background, changes the
 * other.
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

public final class ItemPayCouponNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView redPacketLabel;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponDoubleMoney;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponRemind;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponValidTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final View divider;

  private ItemPayCouponNewBinding(@NonNull LinearLayout root, @NonNull ImageView redPacketLabel,
      @NonNull ImageView selectIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView couponCondition, @NonNull TextView couponDoubleMoney,
      @NonNull TextView couponMoney, @NonNull TextView couponPrice, @NonNull TextView couponRemind,
      @NonNull TextView couponTitle, @NonNull TextView couponValidTime, @NonNull TextView time,
      @NonNull View divider) {
    this.root = root;
    this.redPacketLabel = redPacketLabel;
    this.selectIcon = selectIcon;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.topLayout = topLayout;
    this.couponCondition = couponCondition;
    this.couponDoubleMoney = couponDoubleMoney;
    this.couponMoney = couponMoney;
    this.couponPrice = couponPrice;
    this.couponRemind = couponRemind;
    this.couponTitle = couponTitle;
    this.couponValidTime = couponValidTime;
    this.time = time;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPayCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent-generated params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCouponNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup exits this labeled block straight to the throw below, so the constructor
    // runs only with all children present.
    missingId: {
      id = R.id.iv_redpacket_label;
      ImageView redPacketLabel = rootView.findViewById(id);
      if (redPacketLabel == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // There is no findViewById and no null check here, and id is not changed. This cast throws
      // ClassCastException if the root is not a LinearLayout, before any of the later lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Lookups resume with id updated again. If rl_left is missing, the message names rl_left,
      // not the root.
      id = R.id.rl_left;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView couponCondition = rootView.findViewById(id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_double_money;
      TextView couponDoubleMoney = rootView.findViewById(id);
      if (couponDoubleMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView couponMoney = rootView.findViewById(id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remind;
      TextView couponRemind = rootView.findViewById(id);
      if (couponRemind == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_vaildtime;
      TextView couponValidTime = rootView.findViewById(id);
      if (couponValidTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any widget class with this ID satisfies the lookup,
      // and only its presence is checked.
      id = R.id.view_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The same rootView is passed twice: once as root and once, through contentLayout, as a
      // field.
      return new ItemPayCouponNewBinding((LinearLayout) rootView, redPacketLabel, selectIcon,
          contentLayout, leftLayout, topLayout, couponCondition, couponDoubleMoney, couponMoney,
          couponPrice, couponRemind, couponTitle, couponValidTime, time, divider);
    }
    // For example, if tv_coupon_remind is absent, id equals R.id.tv_coupon_remind here, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
