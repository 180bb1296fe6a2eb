/*
 * Connects OverdraftRecordsActivity's annotated fields and click handler to views found under a
 * source view, and undoes this on unbind. The single-argument constructor uses the activity's
 * decor view as the source. Both clickable views forward to the activity's onClick, and they are
 * kept in fields so unbind can remove their listeners.
 */
package com.bravinex.cyhshop.ui.overdraft.records;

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
import com.bravinex.cyhshop.view.BoldTextView;

public class OverdraftRecordsActivity_ViewBinding implements Unbinder {
  private OverdraftRecordsActivity target;

  private View llBackView;

  private View overdraftTimeView;

  @UiThread
  public OverdraftRecordsActivity_ViewBinding(OverdraftRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverdraftRecordsActivity_ViewBinding(final OverdraftRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // processed the first, then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_overdraft_time, "field 'tvOverdraftTime' and method 'onClick'");
    target.tvOverdraftTime = Utils.castView(view, R.id.tv_overdraft_time, "field 'tvOverdraftTime'", TextView.class);
    overdraftTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rclOverdraft = Utils.findRequiredViewAsType(source, R.id.rcl_overdraft, "field 'rclOverdraft'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverdraftRecordsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and click listeners means neither the views nor this binding still hold
    // the activity.
    target.llBack = null;
    target.tvCenter = null;
    target.tvOverdraftTime = null;
    target.rclOverdraft = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    overdraftTimeView.setOnClickListener(null);
    overdraftTimeView = null;
  }
}
