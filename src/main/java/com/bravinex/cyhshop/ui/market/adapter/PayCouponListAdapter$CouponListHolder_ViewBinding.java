/*
 * Copies eleven views out of a coupon row into the matching fields of a
 * PayCouponListAdapter.CouponListHolder, and clears them again on unbind. The constructor does the
 * lookups once per holder. unbind may run only once, and after it the holder's view fields are
 * null.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

/**
 * Created by ButterKnife.bind when a CouponListHolder is built, and keeps that holder so unbind
 * can reach it.
 */
public class PayCouponListAdapter$CouponListHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PayCouponListAdapter.CouponListHolder target;

  @UiThread
  public PayCouponListAdapter$CouponListHolder_ViewBinding(PayCouponListAdapter.CouponListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks that id or holds a view of
    // another type, so the layout and the holder fields must stay in step.
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_condition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tv_coupon_condition'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_vaildtime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_vaildtime, "field 'tv_coupon_vaildtime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_coupon_remind = Utils.findRequiredViewAsType(source, R.id.tv_coupon_remind, "field 'tv_coupon_remind'", TextView.class);
    target.iv_redpacket_label = Utils.findRequiredViewAsType(source, R.id.iv_redpacket_label, "field 'iv_redpacket_label'", ImageView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_double_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_double_money, "field 'tv_coupon_double_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCouponListAdapter.CouponListHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Drops the holder's references to the row's views.
    target.ll_coupon = null;
    target.tv_coupon_price = null;
    target.tv_coupon_condition = null;
    target.tv_coupon_title = null;
    target.tv_coupon_vaildtime = null;
    target.tv_time = null;
    target.iv_select = null;
    target.tv_coupon_remind = null;
    target.iv_redpacket_label = null;
    target.tv_coupon_money = null;
    target.tv_coupon_double_money = null;
  }
}
