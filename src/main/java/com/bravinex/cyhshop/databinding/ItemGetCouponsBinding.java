/*
 * Holds typed references to the views of the coupon item layout so callers can fill them without
 * repeated id lookups. The inflate overloads inflate R.layout.item_get_coupons and pass the root
 * to bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * fourteen descendant views by id in a fixed order. It builds an instance through the private
 * constructor only if every one of them is found; otherwise it throws an exception naming the
 * first missing id. The root must be a LinearLayout, because bind casts it to one.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemGetCouponsBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot; every public field below was found by bind
   * inside this root's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponAmount;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final LinearLayout llCouponLimit;

  @NonNull
  public final ProgressBar pbPercentage;

  /**
   * Typed as PriceTextView, so the view with id tv_coupon_amount must be that class or a subclass,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final PriceTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponLimitAmount;

  @NonNull
  public final BoldTextView tvCouponName;

  @NonNull
  public final TextView tvCouponUseLimit;

  @NonNull
  public final TextView tvCouponUseType;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final BoldTextView tvSeeUseGoods;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ItemGetCouponsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCouponAmount,
      @NonNull LinearLayout llCouponContent, @NonNull LinearLayout llCouponLimit,
      @NonNull ProgressBar pbPercentage, @NonNull PriceTextView tvCouponAmount,
      @NonNull TextView tvCouponLimitAmount, @NonNull BoldTextView tvCouponName,
      @NonNull TextView tvCouponUseLimit, @NonNull TextView tvCouponUseType,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvPercentage,
      @NonNull TextView tvReceiveNum, @NonNull BoldTextView tvSeeUseGoods,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.llCouponAmount = llCouponAmount;
    this.llCouponContent = llCouponContent;
    this.llCouponLimit = llCouponLimit;
    this.pbPercentage = pbPercentage;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponLimitAmount = tvCouponLimitAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponUseLimit = tvCouponUseLimit;
    this.tvCouponUseType = tvCouponUseType;
    this.tvGetCoupon = tvGetCoupon;
    this.tvPercentage = tvPercentage;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSeeUseGoods = tvSeeUseGoods;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the item root instead of parent; the root is then attached by hand, so
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.item_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, whether it was just inflated or
   * inflated earlier.
   */
  @NonNull
  public static ItemGetCouponsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error path with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.ll_coupon_amount;
      LinearLayout llCouponAmount = rootView.findViewById(id);
      if (llCouponAmount == null) {
        break missingId;
      }

      id = R.id.ll_coupon_content;
      LinearLayout llCouponContent = rootView.findViewById(id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon_limit;
      LinearLayout llCouponLimit = rootView.findViewById(id);
      if (llCouponLimit == null) {
        break missingId;
      }

      id = R.id.pb_percentage;
      ProgressBar pbPercentage = rootView.findViewById(id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      PriceTextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit_amount;
      TextView tvCouponLimitAmount = rootView.findViewById(id);
      if (tvCouponLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      BoldTextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_limit;
      TextView tvCouponUseLimit = rootView.findViewById(id);
      if (tvCouponUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_type;
      TextView tvCouponUseType = rootView.findViewById(id);
      if (tvCouponUseType == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_see_use_goods;
      BoldTextView tvSeeUseGoods = rootView.findViewById(id);
      if (tvSeeUseGoods == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Even when all fourteen children were found, this cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemGetCouponsBinding((LinearLayout) rootView, llCouponAmount, llCouponContent,
          llCouponLimit, pbPercentage, tvCouponAmount, tvCouponLimitAmount, tvCouponName,
          tvCouponUseLimit, tvCouponUseType, tvGetCoupon, tvPercentage, tvReceiveNum,
          tvSeeUseGoods, tvValidTime);
    }
    // Example: if ll_coupon_amount is found but ll_coupon_content is not, id holds
    // R.id.ll_coupon_content here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
