/*
 * Connects the refund detail screen's layout to fields of RefundDetailActivity and wires its two
 * clickable header views to the activity's OnClickView handler. The one-argument constructor
 * searches the window's decor view. The two-argument constructor does each lookup with Utils
 * helpers that throw if an id is missing or has the wrong type, naming the field in the message.
 * unbind reverses this: it nulls every assigned field, detaches both click listeners and clears
 * its own target, so a second call fails. Binding must therefore run after the activity's layout
 * is in its window, and unbind only once.
 */
package com.bravinex.cyhshop.ui.order.refund.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here is how unbind knows the binding was already cleared.
   */
  private RefundDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the back container.
   */
  private View llBackView;

  private View tvTopRightView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the decor view as the search root, so every view in the activity's window can be found;
    // the layout must already be inflated or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Fetched first as a plain View so one reference serves both the typed field and the click
    // listener; the message names both uses so a missing id is reported clearly.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClickView'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a double
    // tap does not run OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'OnClickView'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    // Shares OnClickView with the back container, so that handler must tell the two apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", BoldTextView.class);
    target.tvOrderCountTime = Utils.findRequiredViewAsType(source, R.id.tv_order_count_time, "field 'tvOrderCountTime'", BoldTextView.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    target.tvOrderOverdraftTip = Utils.findRequiredViewAsType(source, R.id.tv_order_overdraft_tip, "field 'tvOrderOverdraftTip'", TextView.class);
    target.llOrderOverdraftTip = Utils.findRequiredViewAsType(source, R.id.ll_order_overdraft_tip, "field 'llOrderOverdraftTip'", LinearLayout.class);
    target.tvOrderPreTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pre_time, "field 'tvOrderPreTime'", TextView.class);
    target.rcyOrderGoods = Utils.findRequiredViewAsType(source, R.id.rcy_order_goods, "field 'rcyOrderGoods'", RecyclerView.class);
    target.seView = Utils.findRequiredViewAsType(source, R.id.se_view, "field 'seView'", ShrinkExpandIndicatorView.class);
    target.tvOrderAmountPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_price, "field 'tvOrderAmountPrice'", TextView.class);
    target.clOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.cl_order_total_price, "field 'clOrderTotalPrice'", ConstraintLayout.class);
    target.llOrderGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_goods_detail, "field 'llOrderGoodsDetail'", LinearLayout.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    target.rvBtnList = Utils.findRequiredViewAsType(source, R.id.rv_btn_list, "field 'rvBtnList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cardListView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardListView'", CardListView.class);
    target.rowListView = Utils.findRequiredViewAsType(source, R.id.row_list, "field 'rowListView'", RowListView.class);
    // viewBgLine and statusBar are bound as plain View, so no type cast is checked for them.
    target.viewBgLine = Utils.findRequiredView(source, R.id.view_bg_line, "field 'viewBgLine'");
    target.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Calling unbind a second time throws here instead of silently running again on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tvTopRight = null;
    target.tvOrderStatus = null;
    target.tvOrderCountTime = null;
    target.tvOrderTips = null;
    target.tvOrderOverdraftTip = null;
    target.llOrderOverdraftTip = null;
    target.tvOrderPreTime = null;
    target.rcyOrderGoods = null;
    target.seView = null;
    target.tvOrderAmountPrice = null;
    target.clOrderTotalPrice = null;
    target.llOrderGoodsDetail = null;
    target.tvBottomTip = null;
    target.rvBtnList = null;
    target.llBottom = null;
    target.cardListView = null;
    target.rowListView = null;
    target.viewBgLine = null;
    target.statusBar = null;
    target.rlTitle = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which reference
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
  }
}
