/*
 * Binds ReceiverListActivity's views with ButterKnife. The constructor looks up five views by id
 * under the source view, which is the window's decor view by default, and stores them into the
 * activity's fields. It also wires tv_bottom and ll_back to OnClickView through debouncing
 * listeners. unbind() reverses this once, nulling the fields and both click listeners, and a
 * second call throws IllegalStateException.
 */
package com.bravinex.cyhshop.ui.user.receiver;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceiverListActivity_ViewBinding implements Unbinder {
  private ReceiverListActivity activity;

  private View tvBottomView;

  private View llBackView;

  @UiThread
  public ReceiverListActivity_ViewBinding(ReceiverListActivity activity) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set when
    // this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverListActivity_ViewBinding(final ReceiverListActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    activity.recy_address = Utils.findRequiredViewAsType(source, R.id.recy_address, "field 'recy_address'", RecyclerView.class);
    activity.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", RelativeLayout.class);
    activity.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    activity.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'OnClickView'");
    activity.tv_bottom = Utils.castView(view, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    // Kept so unbind() can remove the listener later.
    tvBottomView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on the
    // bottom button opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnClickView(p0);
      }
    });
    // ll_back has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.activity = null;

    activity.recy_address = null;
    activity.ll_head = null;
    activity.tv_back = null;
    activity.sm_content = null;
    activity.tv_bottom = null;

    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
