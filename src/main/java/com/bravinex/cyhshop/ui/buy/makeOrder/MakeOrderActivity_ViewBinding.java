/*
 * Fills MakeOrderActivity's view fields by looking up their ids under a root view, and routes
 * clicks on four of those views to onClickView through debouncing listeners. Each required lookup
 * throws if the view is missing or has the wrong type, and the error message names the field. It
 * keeps references to the four clickable views so that unbind can detach their listeners. unbind
 * clears every field and listener; calling it a second time throws.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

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

public class MakeOrderActivity_ViewBinding implements Unbinder {
  private MakeOrderActivity target;

  private View commendView;

  private View backView;

  private View priceView;

  private View buyView;

  @UiThread
  public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderActivity_ViewBinding(final MakeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // The lookup and the cast are separate steps so that the same view can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_commend, "field 'll_commend' and method 'onClickView'");
    target.ll_commend = Utils.castView(view, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    commendView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClickView'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClickView'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvShopcartContent = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_content, "field 'tvShopcartContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClickView'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.iv_price_sort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'iv_price_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of acting on fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sm_content = null;
    target.recy_commend = null;
    target.tv_back = null;
    target.ll_commend = null;
    target.llBack = null;
    target.llHead = null;
    target.tvCommend = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvShopcartContent = null;
    target.tvBuy = null;
    target.llBalance = null;
    target.rlBottom = null;
    target.iv_price_sort = null;

    // Removing the listeners stops these views from keeping references to the activity through
    // their click handlers.
    commendView.setOnClickListener(null);
    commendView = null;
    backView.setOnClickListener(null);
    backView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
