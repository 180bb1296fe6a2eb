/*
 * Binds R.layout.ac_order_list_old to a TabLayout and a ChsViewPager found under a LinearLayout
 * root. Both inflate variants end in bind, which throws a NullPointerException naming the first of
 * the two ids it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.baselib.views.ChsViewPager;
import com.bravinex.cyhshop.R;
import com.google.android.material.tabs.TabLayout;

public final class AcOrderListOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTakout;

  @NonNull
  public final ChsViewPager vpTakout;

  private AcOrderListOldBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTakout,
      @NonNull ChsViewPager vpTakout) {
    this.rootView = rootView;
    this.tabTakout = tabTakout;
    this.vpTakout = vpTakout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_order_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderListOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_takout is checked first, so when both ids are missing the error names tab_takout.
      id = R.id.tab_takout;
      TabLayout tabTakout = rootView.findViewById(id);
      if (tabTakout == null) {
        break missingId;
      }

      id = R.id.vp_takout;
      // The assignment casts to ChsViewPager, so a view under vp_takout of any class that is not a
      // ChsViewPager throws ClassCastException rather than reaching the null check.
      ChsViewPager vpTakout = rootView.findViewById(id);
      if (vpTakout == null) {
        break missingId;
      }

      // bind only collects the references; it sets no adapter and does not link the tab view to
      // the pager.
      return new AcOrderListOldBinding((LinearLayout) rootView, tabTakout, vpTakout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
