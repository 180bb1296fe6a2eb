/*
 * Binds the goods detail activity's views. The constructor looks up each required view by id under
 * the source view, casts it to the field's type and stores it on the activity. For five clickable
 * views it also installs a debouncing listener that forwards to the activity's OnClickView. Those
 * five views are kept here as well, so unbind can detach their listeners. unbind clears every view
 * field on the activity and every listener, and it can run only once, because a second call
 * throws.
 */
package com.bravinex.cyhshop.ui.goods.detail;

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
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

/**
 * 商品详情
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run, which is how a
   * repeat call is detected.
   */
  private GoodsDetailActivity target;

  /**
   * This and the next four fields hold the clickable views only so unbind can remove their
   * listeners; they are set in the constructor and nulled in unbind.
   */
  private View viewLlFav;

  private View viewTvBuy;

  private View viewIvTotop;

  private View viewLlShopcart;

  private View viewIvBack;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup and its listener setup.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", RelativeLayout.class);
    target.recy_tab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'recy_tab'", RecyclerView.class);
    target.recy_content = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'recy_content'", RecyclerView.class);
    target.ll_visible = Utils.findRequiredViewAsType(source, R.id.ll_visible, "field 'll_visible'", RelativeLayout.class);
    target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // Clickable views are first found as a plain View and then cast, so the same instance is
    // stored both on the activity and in this binding.
    view = Utils.findRequiredView(source, R.id.ll_fav, "field 'llFav' and method 'OnClickView'");
    target.llFav = Utils.castView(view, R.id.ll_fav, "field 'llFav'", LinearLayout.class);
    viewLlFav = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap on favourite reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
    // Buy, back-to-top, cart and back repeat the same pattern. All of them call one OnClickView,
    // which receives the clicked view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'OnClickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", CaiUITextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.nsvGoods = Utils.findRequiredViewAsType(source, R.id.nsv_goods, "field 'nsvGoods'", NumStepperView.class);
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'iv_totop' and method 'OnClickView'");
    target.iv_totop = Utils.castView(view, R.id.iv_totop, "field 'iv_totop'", ImageView.class);
    viewIvTotop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "field 'll_shopcart' and method 'OnClickView'");
    target.ll_shopcart = Utils.castView(view, R.id.ll_shopcart, "field 'll_shopcart'", LinearLayout.class);
    viewLlShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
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
    GoodsDetailActivity target = this.target;
    // This check makes unbind one-shot. target is copied to a local first, so the activity's
    // fields can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ll_tab = null;
    target.recy_tab = null;
    target.recy_content = null;
    target.ll_visible = null;
    target.tv_goodcarnum = null;
    target.ivFav = null;
    target.llFav = null;
    target.tvFav = null;
    target.tv_buy = null;
    target.nsvGoods = null;
    target.iv_totop = null;
    target.ll_shopcart = null;
    target.rl_nodata = null;
    target.iv_back = null;

    // Listeners are removed before the views are dropped, so no click after unbind can call back
    // into the activity.
    viewLlFav.setOnClickListener(null);
    viewLlFav = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewIvTotop.setOnClickListener(null);
    viewIvTotop = null;
    viewLlShopcart.setOnClickListener(null);
    viewLlShopcart = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
