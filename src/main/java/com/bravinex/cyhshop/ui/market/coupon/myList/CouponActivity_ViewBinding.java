/*
 * ButterKnife binding for CouponActivity. The constructor finds the tab layout, pager, title text
 * and title bar in the given view, assigns them to the activity's fields and routes back-button
 * clicks to OnClickView. unbind clears those fields and the click listener, and it may run only
 * once.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.baselib.views.ChsViewPager;
import com.bravinex.cyhshop.R;
import com.google.android.material.tabs.TabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View backView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // With no source view given, the search runs over the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // message.
    target.mTabTakout = Utils.findRequiredViewAsType(source, R.id.tab_takout, "field 'mTabTakout'", TabLayout.class);
    target.mVpTakout = Utils.findRequiredViewAsType(source, R.id.vp_takout, "field 'mVpTakout'", ChsViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvTitle'", TextView.class);
    target.rlTitleParent = Utils.findRequiredViewAsType(source, R.id.rl_title_parent, "field 'rlTitleParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // quick double tap calls OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTakout = null;
    target.mVpTakout = null;
    target.tvTitle = null;
    target.rlTitleParent = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
