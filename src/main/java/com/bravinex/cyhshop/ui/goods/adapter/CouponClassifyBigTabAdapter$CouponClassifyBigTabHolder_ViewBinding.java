/*
 * Binds the tab text and its container from the coupon middle-type row layout into
 * CouponClassifyBigTabHolder fields, and clears them on unbind(). A second unbind() throws.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class CouponClassifyBigTabAdapter$CouponClassifyBigTabHolder_ViewBinding implements Unbinder {
  private CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder target;

  @UiThread
  public CouponClassifyBigTabAdapter$CouponClassifyBigTabHolder_ViewBinding(CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder target,
      View source) {
    this.target = target;

    // If this view is missing or has the wrong type, the call throws with the field name in the
    // message.
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponClassifyBigTabAdapter.CouponClassifyBigTabHolder target = this.target;
    // After the guard, target is nulled before the fields are, so the binding no longer holds the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
    target.ll_tab = null;
  }
}
