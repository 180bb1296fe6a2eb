/*
 * Binds AvailableCommitListActivity's list, title and commit fields to its layout and routes
 * clicks on btn_commit and ll_back to OnClickView. Lookups throw when an id is missing or a view
 * has the wrong type. The one-argument constructor searches the window's decor view, so the layout
 * must be set first. unbind clears the fields and detaches both listeners, and it throws if called
 * again.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class AvailableCommitListActivity_ViewBinding implements Unbinder {
  private AvailableCommitListActivity target;

  private View btnCommitView;

  private View llBackView;

  @UiThread
  public AvailableCommitListActivity_ViewBinding(AvailableCommitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvailableCommitListActivity_ViewBinding(final AvailableCommitListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRcvCouponInner = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_inner, "field 'mRcvCouponInner'", RecyclerView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'OnClickView'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    btnCommitView = view;
    // Debounced: a tap that arrives before the main thread has handled the previous debounced tap
    // is dropped, so a double tap cannot commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableCommitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvCouponInner = null;
    target.tv_back = null;
    target.btn_commit = null;

    // Detaching the listeners removes their captured reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
