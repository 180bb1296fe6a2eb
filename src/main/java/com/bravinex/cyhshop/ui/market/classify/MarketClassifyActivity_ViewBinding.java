/*
 * Binds MarketClassifyActivity's view fields to views in its layout and sends clicks on fr_shopcar
 * and ll_back to the activity's OnClickView. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set. Each lookup throws if the id is
 * absent or the view has the wrong type. unbind undoes the work by clearing the fields and both
 * listeners, and it may run only once.
 */
package com.bravinex.cyhshop.ui.market.classify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketClassifyActivity_ViewBinding implements Unbinder {
  private MarketClassifyActivity target;

  /**
   * Held only so unbind can detach the listener; fr_shopcar is both a bound field and a click
   * target.
   */
  private View frShopcarView;

  private View llBackView;

  @UiThread
  public MarketClassifyActivity_ViewBinding(MarketClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketClassifyActivity_ViewBinding(final MarketClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fr_shopcar, "field 'fr_shopcar' and method 'OnClickView'");
    target.fr_shopcar = Utils.castView(view, R.id.fr_shopcar, "field 'fr_shopcar'", FrameLayout.class);
    frShopcarView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has finished with
    // the previous debounced tap, so a fast double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.tv_back = null;
    target.recy_commend = null;
    target.sm_content = null;
    target.tv_goodcarnum = null;
    target.fr_shopcar = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    frShopcarView.setOnClickListener(null);
    frShopcarView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
