/*
 * Binds the selection marker, label and container of a CouponClassifyFragmentAdapter row into its
 * holder fields, and clears them on unbind(). The binding can be released only once.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class CouponClassifyFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponClassifyFragmentAdapter.ViewHolder target;

  @UiThread
  public CouponClassifyFragmentAdapter$ViewHolder_ViewBinding(CouponClassifyFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The marker field is a plain View, so the untyped lookup is used and no class check takes
    // place.
    target.view_classify_select = Utils.findRequiredView(source, R.id.view_classify_select, "field 'view_classify_select'");
    target.tv_classify_text = Utils.findRequiredViewAsType(source, R.id.tv_classify_text, "field 'tv_classify_text'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponClassifyFragmentAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_classify_select = null;
    target.tv_classify_text = null;
    target.rl_tab = null;
  }
}
