/*
 * Binds the three views of a HomeClassifyAdapter view holder by id, casting each to its field
 * type; unbind nulls them and the held target.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class HomeClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassifyAdapter.ViewHolder target;

  @UiThread
  public HomeClassifyAdapter$ViewHolder_ViewBinding(HomeClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of the wrong type; the field name in
    // the message identifies which one.
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassifyAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_classify = null;
    target.iv_classify = null;
    target.tv_classify = null;
  }
}
