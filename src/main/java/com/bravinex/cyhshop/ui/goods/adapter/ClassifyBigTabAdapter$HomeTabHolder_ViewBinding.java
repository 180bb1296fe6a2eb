/*
 * Binds the two tab views of ClassifyBigTabAdapter.HomeTabHolder by id, and unbind clears them
 * again. findRequiredViewAsType fails when a view is missing or has the wrong type.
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

public class ClassifyBigTabAdapter$HomeTabHolder_ViewBinding implements Unbinder {
  private ClassifyBigTabAdapter.HomeTabHolder target;

  @UiThread
  public ClassifyBigTabAdapter$HomeTabHolder_ViewBinding(ClassifyBigTabAdapter.HomeTabHolder target,
      View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyBigTabAdapter.HomeTabHolder target = this.target;
    // The target is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
    target.ll_tab = null;
  }
}
