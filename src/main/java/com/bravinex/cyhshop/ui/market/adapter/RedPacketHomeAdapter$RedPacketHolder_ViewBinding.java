/*
 * Copies seven views out of a red-packet home row into the fields of a
 * RedPacketHomeAdapter.RedPacketHolder and nulls them again on unbind. unbind may run only once
 * per binding.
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

public class RedPacketHomeAdapter$RedPacketHolder_ViewBinding implements Unbinder {
  private RedPacketHomeAdapter.RedPacketHolder target;

  @UiThread
  public RedPacketHomeAdapter$RedPacketHolder_ViewBinding(RedPacketHomeAdapter.RedPacketHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or names a view of
    // another type, so the layout must hold all seven views.
    target.ll_red_packet = Utils.findRequiredViewAsType(source, R.id.ll_red_packet, "field 'll_red_packet'", LinearLayout.class);
    target.tv_redpacket_title = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_title, "field 'tv_redpacket_title'", TextView.class);
    target.tv_redpacket_condition = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_condition, "field 'tv_redpacket_condition'", TextView.class);
    target.tv_money_double = Utils.findRequiredViewAsType(source, R.id.tv_money_double, "field 'tv_money_double'", TextView.class);
    target.tv_redpacket_price = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_price, "field 'tv_redpacket_price'", TextView.class);
    target.tv_redpacket_time = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_time, "field 'tv_redpacket_time'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketHomeAdapter.RedPacketHolder target = this.target;
    // Clearing target before the fields makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references so they no longer point into the inflated row.
    target.ll_red_packet = null;
    target.tv_redpacket_title = null;
    target.tv_redpacket_condition = null;
    target.tv_money_double = null;
    target.tv_redpacket_price = null;
    target.tv_redpacket_time = null;
    target.iv_gift = null;
  }
}
