/*
 * Wraps the ac_market_coupons layout in typed fields for a TabLayout and a ChsViewPager under a
 * LinearLayout root. inflate creates the tree and calls bind, which looks up both ids in order and
 * throws a NullPointerException naming whichever it finds missing first.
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

public final class AcMarketCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTakout;

  @NonNull
  public final ChsViewPager vpTakout;

  private AcMarketCouponsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTakout,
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
  public static AcMarketCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarketCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ac_market_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarketCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_takout;
      // If tab_takout is missing, vp_takout is never checked, so the error names only the first
      // gap.
      TabLayout tabTakout = (TabLayout) rootView.findViewById(id);
      if (tabTakout == null) {
        break missingId;
      }

      id = R.id.vp_takout;
      ChsViewPager vpTakout = (ChsViewPager) rootView.findViewById(id);
      if (vpTakout == null) {
        break missingId;
      }

      return new AcMarketCouponsBinding((LinearLayout) rootView, tabTakout, vpTakout);
    }
    // id is the id from the lookup that broke out of the block; getResourceName expands it to
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
