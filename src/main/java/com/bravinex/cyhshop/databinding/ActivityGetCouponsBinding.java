/*
 * Turns the root of the activity_get_coupons layout into one object that holds that root, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout and passes the root to bind.
 * bind returns an instance once both views are found, and otherwise throws a NullPointerException
 * naming the one that was not found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGetCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGetCoupons;

  @NonNull
  public final SmartRefreshLayout srlGetCoupons;

  private ActivityGetCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGetCoupons, @NonNull SmartRefreshLayout srlGetCoupons) {
    this.rootView = rootView;
    this.rvGetCoupons = rvGetCoupons;
    this.srlGetCoupons = srlGetCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // rv_get_coupons is checked before srl_get_coupons, so if both are missing only rv_get_coupons
    // appears in the message.
    missingId: {
      id = R.id.rv_get_coupons;
      RecyclerView rvGetCoupons = rootView.findViewById(id);
      if (rvGetCoupons == null) {
        break missingId;
      }

      id = R.id.srl_get_coupons;
      SmartRefreshLayout srlGetCoupons = rootView.findViewById(id);
      if (srlGetCoupons == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the two children may sit at any depth under it,
      // because findViewById searches descendants.
      return new ActivityGetCouponsBinding((LinearLayout) rootView, rvGetCoupons, srlGetCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
