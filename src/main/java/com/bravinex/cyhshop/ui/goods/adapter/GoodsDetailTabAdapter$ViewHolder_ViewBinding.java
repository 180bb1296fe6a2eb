/*
 * Looks up the tab row's text view, underline view and container by id and stores them in the
 * holder's fields, then nulls them out on unbind.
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

public class GoodsDetailTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailTabAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailTabAdapter$ViewHolder_ViewBinding(GoodsDetailTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail with an exception naming the field if the
    // id is missing from the layout or has the wrong type.
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailTabAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
    target.view_line = null;
    target.rl_tab = null;
  }
}
