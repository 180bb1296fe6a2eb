/*
 * Binds the ac_market_coupon_available_commit_list layout, rooted in a LinearLayout, to a commit
 * button, a nested title binding and a RecyclerView. Callers go through inflate, which calls bind,
 * or call bind directly on an existing tree. bind checks the three ids in order and reports the
 * first absent one as a NullPointerException.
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
import com.bravinex.cyhshop.view.BoldTextView;

public final class AcMarketCouponAvailableCommitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnCommit;

  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rcvCouponInner;

  private AcMarketCouponAvailableCommitListBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnCommit, @NonNull IncludeTitleBinding layoutTitle,
      @NonNull RecyclerView rcvCouponInner) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.layoutTitle = layoutTitle;
    this.rcvCouponInner = rcvCouponInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarketCouponAvailableCommitListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; use the three-argument overload to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarketCouponAvailableCommitListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent is used for layout params only
    // and attaching happens below through addView.
    View root = inflater.inflate(R.layout.ac_market_coupon_available_commit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarketCouponAvailableCommitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      BoldTextView btnCommit = (BoldTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View and handed to IncludeTitleBinding.bind, which resolves the
      // included title's own children.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.rcv_coupon_inner;
      RecyclerView rcvCouponInner = (RecyclerView) rootView.findViewById(id);
      if (rcvCouponInner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new AcMarketCouponAvailableCommitListBinding((LinearLayout) rootView, btnCommit,
          binding_layoutTitle, rcvCouponInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
