/*
 * Wires the order-detail screen's views into fields of OrderDetailActivity, and later clears them.
 * The constructor looks up each view by resource id under a source view, checks it against its
 * declared type and stores it on the activity. It also gives the call-driver icon a click listener
 * that forwards to activity.onClick. unbind may run once after binding: it nulls every field and
 * removes the listener, and a second call throws IllegalStateException.
 */
package com.bravinex.cyhshop.ui.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.GoodsCardView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.mobile.caicommonkit.ui.view.CaiCommonTitle;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and null means the bindings are already cleared, which is the state
   * the guard in unbind tests.
   */
  private OrderDetailActivity activity;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View callDriverView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in that error.
    activity.comTitle = Utils.findRequiredViewAsType(source, R.id.cai_title, "field 'comTitle'", CaiCommonTitle.class);
    activity.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", BoldTextView.class);
    activity.tvOrderCountTime = Utils.findRequiredViewAsType(source, R.id.tv_order_count_time, "field 'tvOrderCountTime'", BoldTextView.class);
    activity.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    activity.ivOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'ivOrderIcon'", AppCompatImageView.class);
    activity.tvOrderOverdraftTip = Utils.findRequiredViewAsType(source, R.id.tv_order_overdraft_tip, "field 'tvOrderOverdraftTip'", TextView.class);
    activity.llOrderOverdraftTip = Utils.findRequiredViewAsType(source, R.id.ll_order_overdraft_tip, "field 'llOrderOverdraftTip'", LinearLayout.class);
    activity.goodsCardView = Utils.findRequiredViewAsType(source, R.id.goods_card_view, "field 'goodsCardView'", GoodsCardView.class);
    activity.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", RowListView.class);
    activity.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    activity.rvBtnList = Utils.findRequiredViewAsType(source, R.id.rv_btn_list, "field 'rvBtnList'", RecyclerView.class);
    activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    activity.cardListView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardListView'", CardListView.class);
    activity.ll_driver_info = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'll_driver_info'", LinearLayout.class);
    activity.iv_driver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'iv_driver'", ImageView.class);
    activity.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    activity.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    // The description names the click handler rather than a field, because this view is not stored
    // on the activity.
    View view = Utils.findRequiredView(source, R.id.iv_call_driver, "method 'onClick'");
    callDriverView = view;
    // The listener is debounced, so a rapid double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged to the activity's handler.
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any repeat call meets the guard above.
    this.activity = null;

    activity.comTitle = null;
    activity.tvOrderStatus = null;
    activity.tvOrderCountTime = null;
    activity.tvOrderTips = null;
    activity.ivOrderIcon = null;
    activity.tvOrderOverdraftTip = null;
    activity.llOrderOverdraftTip = null;
    activity.goodsCardView = null;
    activity.priceInfoView = null;
    activity.tvBottomTip = null;
    activity.rvBtnList = null;
    activity.llBottom = null;
    activity.cardListView = null;
    activity.ll_driver_info = null;
    activity.iv_driver = null;
    activity.tv_driver_name = null;
    activity.statusBar = null;

    // Removing the listener drops the anonymous class's hold on the activity, which the view would
    // otherwise keep.
    callDriverView.setOnClickListener(null);
    callDriverView = null;
  }
}
