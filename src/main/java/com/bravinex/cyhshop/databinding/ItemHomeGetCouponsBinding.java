/*
 * Binds the item_home_get_coupons layout, whose root is a CaiExposureLinearLayout, to seven typed
 * child references: a RelativeLayout, two Space views, a PriceTextView and three TextViews.
 * inflate builds the tree and calls bind. bind finds each child by ID in a fixed order and either
 * constructs the binding or throws, naming the first ID it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

public final class ItemHomeGetCouponsBinding implements ViewBinding {
  @NonNull
  private final CaiExposureLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCouponBg;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final PriceTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvGetCoupon;

  private ItemHomeGetCouponsBinding(@NonNull CaiExposureLinearLayout rootView,
      @NonNull RelativeLayout rlCouponBg, @NonNull Space spaceEnd, @NonNull Space spaceStart,
      @NonNull PriceTextView tvCouponAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponName, @NonNull TextView tvGetCoupon) {
    this.rootView = rootView;
    this.rlCouponBg = rlCouponBg;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvGetCoupon = tvGetCoupon;
  }

  @Override
  @NonNull
  public CaiExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ItemHomeGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGetCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and on a break id holds the first missing view's ID. If
    // rl_coupon_bg is found but space_end is not, the message ends with the name for space_end.
    missingId: {
      id = R.id.rl_coupon_bg;
      RelativeLayout rlCouponBg = (RelativeLayout) rootView.findViewById(id);
      if (rlCouponBg == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = (Space) rootView.findViewById(id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = (Space) rootView.findViewById(id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      PriceTextView tvCouponAmount = (PriceTextView) rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = (TextView) rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = (TextView) rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast throws ClassCastException if
      // the inflated root is of another type.
      return new ItemHomeGetCouponsBinding((CaiExposureLinearLayout) rootView, rlCouponBg, spaceEnd,
          spaceStart, tvCouponAmount, tvCouponCondition, tvCouponName, tvGetCoupon);
    }
    // getResourceName gives the full name in package:type/entry form, which is what the exception
    // text shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
