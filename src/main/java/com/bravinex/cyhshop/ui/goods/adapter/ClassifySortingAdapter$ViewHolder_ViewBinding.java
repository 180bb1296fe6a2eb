/*
 * Binds the three views of a ClassifySortingAdapter row into its holder's fields by view id, and
 * unbind() clears those fields again. A bound instance can be unbound only once.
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

public class ClassifySortingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifySortingAdapter.ViewHolder target;

  @UiThread
  public ClassifySortingAdapter$ViewHolder_ViewBinding(ClassifySortingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent from the row layout or is not of the given class, ButterKnife throws,
    // and the message includes the quoted field name.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySortingAdapter.ViewHolder target = this.target;
    // A second unbind() fails here instead of clearing the fields again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no reference to the
    // holder from here on.
    this.target = null;

    target.ll_tab = null;
    target.tv_tab_name = null;
    target.iv_sort = null;
  }
}
