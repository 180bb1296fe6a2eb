/*
 * Binds OrderGoodsPhotoHolder's single view with Butter Knife. The constructor finds iv_desp in
 * the source view and stores it in mIvDesp. unbind clears that field and may be called only once.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class OrderGoodsPhotoListAdapter$OrderGoodsPhotoHolder_ViewBinding implements Unbinder {
  private OrderGoodsPhotoListAdapter.OrderGoodsPhotoHolder target;

  @UiThread
  public OrderGoodsPhotoListAdapter$OrderGoodsPhotoHolder_ViewBinding(
      OrderGoodsPhotoListAdapter.OrderGoodsPhotoHolder target, View source) {
    this.target = target;

    // Throws if iv_desp is missing or not an ImageView; the quoted field name is used in that
    // error message.
    target.mIvDesp = Utils.findRequiredViewAsType(source, R.id.iv_desp, "field 'mIvDesp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsPhotoListAdapter.OrderGoodsPhotoHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDesp = null;
  }
}
