/*
 * Connects the @BindView fields of PayResultActivity and its Completed click handler to views in
 * the activity's window. The constructor looks up each required view by id and throws, naming the
 * field, if one is missing. unbind clears those fields and the click listener, and it may run only
 * once. Views inside the pay header are not bound here, because the activity finds them itself.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View tvTopRightView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'OnClickView'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // double tap cannot call OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tvTopRight = null;
    target.recy_commend = null;
    target.sm_content = null;
    target.llBack = null;

    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
  }
}
