/*
 * Connects a coupon-center row holder to the views of its layout. The constructor fills every
 * holder field from the row view and routes clicks on the claim and see-goods views to the
 * holder's OnClickView through debouncing listeners. unbind reverses this by nulling the fields
 * and detaching both listeners. It may run only once per binding.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.view.BoldTextView;

public class GetCouponsCenterAdapter$GetCouponsCenterHolder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is still active. unbind clears it and uses it to detect a
   * second call.
   */
  private GetCouponsCenterAdapter.GetCouponsCenterHolder target;

  /**
   * The view references are kept so unbind can remove the listeners it set.
   */
  private View getCouponView;

  private View seeUseGoodsView;

  @UiThread
  public GetCouponsCenterAdapter$GetCouponsCenterHolder_ViewBinding(
      final GetCouponsCenterAdapter.GetCouponsCenterHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has another type. The layout and the holder's field types must therefore match.
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", PriceTextView.class);
    target.tvCouponLimitAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_amount, "field 'tvCouponLimitAmount'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", BoldTextView.class);
    target.tvCouponUseLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_limit, "field 'tvCouponUseLimit'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.pbPercentage = Utils.findRequiredViewAsType(source, R.id.pb_percentage, "field 'pbPercentage'", ProgressBar.class);
    // The clickable view is looked up untyped first so the same reference can be cast for the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'OnClickView'");
    target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    getCouponView = view;
    // The debouncing listener ignores repeat clicks that come before it re-enables itself, so a
    // rapid double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    // The second clickable view follows the same pattern and ends in the same OnClickView handler,
    // which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_see_use_goods, "field 'tvSeeUseGoods' and method 'OnClickView'");
    target.tvSeeUseGoods = Utils.castView(view, R.id.tv_see_use_goods, "field 'tvSeeUseGoods'", BoldTextView.class);
    seeUseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tvReceiveNum'", TextView.class);
    target.tvCouponUseType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_type, "field 'tvCouponUseType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponsCenterAdapter.GetCouponsCenterHolder target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmount = null;
    target.tvCouponLimitAmount = null;
    target.tvCouponName = null;
    target.tvCouponUseLimit = null;
    target.tvPercentage = null;
    target.pbPercentage = null;
    target.tvGetCoupon = null;
    target.tvValidTime = null;
    target.tvSeeUseGoods = null;
    target.tvReceiveNum = null;
    target.tvCouponUseType = null;

    // Clearing the listeners drops the anonymous listeners' references to the holder.
    getCouponView.setOnClickListener(null);
    getCouponView = null;
    seeUseGoodsView.setOnClickListener(null);
    seeUseGoodsView = null;
  }
}
