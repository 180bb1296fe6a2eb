/*
 * Binds the activity's annotated view fields by id, looking each one up under a root view. A
 * lookup fails with a descriptive error when a required view is missing or of the wrong type. The
 * cart layout and the back button get debounced click listeners that forward to OnClickView. Both
 * views are kept so unbind can detach those listeners. unbind nulls every bound field and works
 * only once per binding.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList;

import android.view.View;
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

public class CouponProductActivity_ViewBinding implements Unbinder {
  private CouponProductActivity target;

  private View viewShopCart;

  private View viewBack;

  @UiThread
  public CouponProductActivity_ViewBinding(CouponProductActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponProductActivity_ViewBinding(final CouponProductActivity target, View source) {
    this.target = target;

    View view;
    target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", RelativeLayout.class);
    // rl_shopcart is both a field and a click source, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'rl_shopcart' and method 'OnClickView'");
    target.rl_shopcart = Utils.castView(view, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
    viewShopCart = view;
    // The debouncing listener drops clicks that come too soon after one it already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'", TextView.class);
    target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
    // The back button has no field; it is looked up only to attach its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponProductActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_product = null;
    target.smOrderInner = null;
    target.tv_goodcarnum = null;
    target.container = null;
    target.rl_shopcart = null;
    target.tv_coupon_text = null;
    target.tv_validTime = null;

    // Removing the listeners drops their references to the activity once the bindings are cleared.
    viewShopCart.setOnClickListener(null);
    viewShopCart = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
