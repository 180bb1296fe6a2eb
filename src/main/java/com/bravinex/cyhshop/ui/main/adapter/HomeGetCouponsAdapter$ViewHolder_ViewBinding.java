/*
 * Connects the multi-coupon holder to its inflated item view. Each required view is found by
 * resource id and cast to its field's type, including the two spacer Space views. The get-coupon
 * button is routed to the holder's OnClickView through a debouncing listener. ButterKnife.bind in
 * ViewHolder's constructor creates this object. unbind later nulls every field and removes the
 * listener, and a second unbind throws.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;

public class HomeGetCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGetCouponsAdapter.ViewHolder target;

  /**
   * Holds the same view as tvGetCoupon so its listener can still be removed in unbind after that
   * field is nulled.
   */
  private View clickView;

  @UiThread
  public HomeGetCouponsAdapter$ViewHolder_ViewBinding(HomeGetCouponsAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.tvCouponAmount = Utils.findRequiredViewAsType(view, R.id.tv_coupon_amount, "field 'tvCouponAmount'", PriceTextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(view, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(view, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    View getCouponView = Utils.findRequiredView(view, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'OnClickView'");
    target.tvGetCoupon = Utils.castView(getCouponView, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    clickView = getCouponView;
    // The debouncing listener drops further taps until a runnable posted to the main thread
    // re-enables it, then it delegates to the holder.
    getCouponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.rlCouponBg = Utils.findRequiredViewAsType(view, R.id.rl_coupon_bg, "field 'rlCouponBg'", RelativeLayout.class);
    target.spaceStart = Utils.findRequiredViewAsType(view, R.id.space_start, "field 'spaceStart'", Space.class);
    target.spaceEnd = Utils.findRequiredViewAsType(view, R.id.space_end, "field 'spaceEnd'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGetCouponsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmount = null;
    target.tvCouponName = null;
    target.tvCouponCondition = null;
    target.tvGetCoupon = null;
    target.rlCouponBg = null;
    target.spaceStart = null;
    target.spaceEnd = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
