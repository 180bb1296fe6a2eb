/*
 * Binds the fr_market_coupons_inner layout. inflate creates the RelativeLayout-rooted tree, and
 * bind fetches a coupon recycler and a refresh layout by id. Both views are required: if either is
 * absent, bind throws a NullPointerException naming the id. Otherwise it returns an instance
 * holding both views and the root.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrMarketCouponsInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrMarketCouponsInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMarketCouponsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMarketCouponsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching, if asked
    // for, follows as a separate step.
    View root = inflater.inflate(R.layout.fr_market_coupons_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMarketCouponsInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.rcv_coupon_inner;
      RecyclerView couponRecycler = (RecyclerView) rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      // The refresh layout uses the id sm_order_inner, the same id FrOrderListInnerBinding looks
      // up, so changing that id affects both bindings.
      id = R.id.sm_order_inner;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FrMarketCouponsInnerBinding((RelativeLayout) rootView, couponRecycler,
          refreshLayout);
    }
    // Turns the numeric id into its full resource name. In the sm_order_inner case the message
    // reports that entry, so it names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
