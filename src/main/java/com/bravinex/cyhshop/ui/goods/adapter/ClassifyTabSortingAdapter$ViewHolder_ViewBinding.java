/*
 * Binds the three views of a ClassifyTabSortingAdapter row into its holder's fields by view id,
 * and unbind() clears them. The binding can be released only once.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class ClassifyTabSortingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTabSortingAdapter.ViewHolder target;

  @UiThread
  public ClassifyTabSortingAdapter$ViewHolder_ViewBinding(ClassifyTabSortingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the view with this id is missing or has another type, the call throws an exception that
    // names the field.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTabSortingAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab = null;
    target.tv_tab_name = null;
    target.iv_sort = null;
  }
}
