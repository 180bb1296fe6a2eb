/*
 * Wires the single-coupon holder to its inflated item view and later releases it. Each view is
 * looked up by resource id and assigned to the holder's package-visible fields. The get-coupon
 * button is also routed to the holder's OnClickView. The constructor runs from the
 * ButterKnife.bind call in ViewHolderSingle's constructor. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;

public class HomeGetCouponsAdapter$ViewHolderSingle_ViewBinding implements Unbinder {
  private HomeGetCouponsAdapter.ViewHolderSingle target;

  /**
   * Kept so unbind can still remove the click listener from the get-coupon button after the
   * holder's field has been nulled.
   */
  private View clickView;

  @UiThread
  public HomeGetCouponsAdapter$ViewHolderSingle_ViewBinding(HomeGetCouponsAdapter.ViewHolderSingle target,
      View view) {
    this.target = target;

    target.tvCouponAmountSingle = Utils.findRequiredViewAsType(view, R.id.tv_coupon_amount_single, "field 'tvCouponAmountSingle'", PriceTextView.class);
    target.tvCouponNameSingle = Utils.findRequiredViewAsType(view, R.id.tv_coupon_name_single, "field 'tvCouponNameSingle'", TextView.class);
    target.tvCouponConditionSingle = Utils.findRequiredViewAsType(view, R.id.tv_coupon_condition_single, "field 'tvCouponConditionSingle'", TextView.class);
    // Looked up as a plain View first because the same view serves as both a field and a click
    // target. A missing id throws with this description instead of returning null.
    View getCouponView = Utils.findRequiredView(view, R.id.tv_get_coupon_single, "field 'tvGetCouponSingle' and method 'OnClickView'");
    target.tvGetCouponSingle = Utils.castView(getCouponView, R.id.tv_get_coupon_single, "field 'tvGetCouponSingle'", TextView.class);
    clickView = getCouponView;
    getCouponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.rlCouponBgSingle = Utils.findRequiredViewAsType(view, R.id.rl_coupon_bg_single, "field 'rlCouponBgSingle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGetCouponsAdapter.ViewHolderSingle target = this.target;
    // A second unbind finds target already null and fails here rather than clearing the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmountSingle = null;
    target.tvCouponNameSingle = null;
    target.tvCouponConditionSingle = null;
    target.tvGetCouponSingle = null;
    target.rlCouponBgSingle = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
