/*
 * Wires BuyCommitActivity's views to its fields and routes clicks on four views to its OnClickView
 * method. The constructor looks up each view under the given root and stores it on the activity.
 * It attaches a debouncing listener to each clickable view and keeps those views in its own
 * fields. unbind must run once, after binding, to null the activity's view fields and detach the
 * listeners; a second call throws.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

public class BuyCommitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BuyCommitActivity target;

  /**
   * Clickable views are held here as well as on the activity because ll_back and ll_receiver have
   * no activity field, and unbind needs all four to remove their listeners.
   */
  private View viewTvBuy;

  private View viewIvPush;

  private View viewLlReceiver;

  private View viewLlBack;

  @UiThread
  public BuyCommitActivity_ViewBinding(BuyCommitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCommitActivity_ViewBinding(final BuyCommitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent or the view is
    // of another type, so a layout change fails here instead of leaving a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", BoldTextView.class);
    target.tvBuyCommitTip = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_tip, "field 'tvBuyCommitTip'", TextView.class);
    target.llBuyCommitTip = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_tip, "field 'llBuyCommitTip'", LinearLayout.class);
    target.tvReceiverInfo = Utils.findRequiredViewAsType(source, R.id.tv_receiver_info, "field 'tvReceiverInfo'", BoldTextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llBuyAddress = Utils.findRequiredViewAsType(source, R.id.ll_buy_address, "field 'llBuyAddress'", LinearLayout.class);
    target.rcvUserRow = Utils.findRequiredViewAsType(source, R.id.user_row, "field 'rcvUserRow'", RecyclerView.class);
    target.rcvUserRowBottom = Utils.findRequiredViewAsType(source, R.id.user_row_bottom, "field 'rcvUserRowBottom'", RecyclerView.class);
    target.rcvShopGoods = Utils.findRequiredViewAsType(source, R.id.rcv_shop_goods, "field 'rcvShopGoods'", RecyclerView.class);
    target.editBuyNote = Utils.findRequiredViewAsType(source, R.id.edit_buy_note, "field 'editBuyNote'", EditText.class);
    target.llBuyNote = Utils.findRequiredViewAsType(source, R.id.ll_buy_note, "field 'llBuyNote'", LinearLayout.class);
    // findRequiredView and castView are used separately because the raw view is also needed to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClickView'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    // All clickable views share target.OnClickView, so the activity must tell them apart by the id
    // of v; the debouncing listener drops repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // statusBar is kept as a plain View, so no cast is done.
    target.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llPush = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'llPush'", CaiUILinearLayout.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_push, "field 'ivPush' and method 'OnClickView'");
    target.ivPush = Utils.castView(view, R.id.iv_push, "field 'ivPush'", AppCompatImageView.class);
    viewIvPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    // ll_back has no activity field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver, "method 'OnClickView'");
    viewLlReceiver = view;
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
    BuyCommitActivity target = this.target;
    // Clearing target before the views means a second call fails this check instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvBuyCommitTip = null;
    target.llBuyCommitTip = null;
    target.tvReceiverInfo = null;
    target.tvShopName = null;
    target.llBuyAddress = null;
    target.rcvUserRow = null;
    target.rcvUserRowBottom = null;
    target.rcvShopGoods = null;
    target.editBuyNote = null;
    target.llBuyNote = null;
    target.tvBuy = null;
    target.tvPayMoney = null;
    target.statusBar = null;
    target.rlTitle = null;
    target.llPush = null;
    target.tvPush = null;
    target.ivPush = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which reference
    // the activity.
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewIvPush.setOnClickListener(null);
    viewIvPush = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlReceiver.setOnClickListener(null);
    viewLlReceiver = null;
  }
}
