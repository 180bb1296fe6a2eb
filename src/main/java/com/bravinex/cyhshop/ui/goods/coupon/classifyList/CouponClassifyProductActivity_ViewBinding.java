/*
 * Wires the activity's layout views into its fields and sends clicks on three of them to the
 * activity's OnClickView handler. unbind undoes all of this. The constructor looks up each view by
 * resource id under a root view, which is the window's decor view by default, and casts it to the
 * field's type. A required view that is missing makes the lookup throw an error naming the field.
 * The three clickable views are also kept here so unbind can detach their listeners. unbind may
 * run only once, because a second call throws.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponClassifyProductActivity_ViewBinding implements Unbinder {
  private CouponClassifyProductActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity field is nulled separately.
   */
  private View llSelectClassifyView;

  private View rlShopcartView;

  private View tvBackView;

  @UiThread
  public CouponClassifyProductActivity_ViewBinding(CouponClassifyProductActivity target) {
    // The decor view as root lets the lookups reach every view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponClassifyProductActivity_ViewBinding(final CouponClassifyProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
    // The description names both the field and the handler, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_select_classify, "field 'll_select_classify' and method 'OnClickView'");
    target.ll_select_classify = Utils.castView(view, R.id.ll_select_classify, "field 'll_select_classify'", LinearLayout.class);
    llSelectClassifyView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'", TextView.class);
    target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'", ImageView.class);
    target.ll_inner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
    target.tv_select_classify = Utils.findRequiredViewAsType(source, R.id.tv_select_classify, "field 'tv_select_classify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'rl_shopcart' and method 'OnClickView'");
    target.rl_shopcart = Utils.castView(view, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
    rlShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
    // tv_back has no field on the activity, so it is looked up untyped and only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClickView'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponClassifyProductActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_product = null;
    target.smOrderInner = null;
    target.ll_select_classify = null;
    target.rl_top = null;
    target.tv_coupon_text = null;
    target.iv_triangle = null;
    target.ll_inner = null;
    target.tv_select_classify = null;
    target.rl_shopcart = null;
    target.tv_goodcarnum = null;
    target.tv_validTime = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener.
    llSelectClassifyView.setOnClickListener(null);
    llSelectClassifyView = null;
    rlShopcartView.setOnClickListener(null);
    rlShopcartView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
