/*
 * Binds the selection marker, label and tab container of ClassifyFragmentAdapter.ViewHolder by id,
 * and unbind clears the three fields. The required-view lookups fail when an id is missing or has
 * the wrong type.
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

public class ClassifyFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragmentAdapter.ViewHolder target;

  @UiThread
  public ClassifyFragmentAdapter$ViewHolder_ViewBinding(ClassifyFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.view_classify_select = Utils.findRequiredView(source, R.id.view_classify_select, "field 'view_classify_select'");
    target.tv_classify_text = Utils.findRequiredViewAsType(source, R.id.tv_classify_text, "field 'tv_classify_text'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragmentAdapter.ViewHolder target = this.target;
    // The target is nulled on the next line, so unbinding a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_classify_select = null;
    target.tv_classify_text = null;
    target.rl_tab = null;
  }
}
