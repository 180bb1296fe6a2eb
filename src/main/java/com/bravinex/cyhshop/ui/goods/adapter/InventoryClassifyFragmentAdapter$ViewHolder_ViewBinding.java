/*
 * Connects the three view fields of InventoryClassifyFragmentAdapter.ViewHolder to views found by
 * id in the row, and clears them again in unbind.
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

public class InventoryClassifyFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryClassifyFragmentAdapter.ViewHolder target;

  @UiThread
  public InventoryClassifyFragmentAdapter$ViewHolder_ViewBinding(
      InventoryClassifyFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, and uses the quoted field text
    // in its message. The AsType form also casts the view to the given class.
    target.view_classify_select = Utils.findRequiredView(source, R.id.view_classify_select, "field 'view_classify_select'");
    target.tv_classify_text = Utils.findRequiredViewAsType(source, R.id.tv_classify_text, "field 'tv_classify_text'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryClassifyFragmentAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_classify_select = null;
    target.tv_classify_text = null;
    target.rl_tab = null;
  }
}
