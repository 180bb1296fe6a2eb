/*
 * Binds the fr_order_list_inner layout, rooted in a RelativeLayout, to an order recycler and a
 * refresh layout. inflate builds the tree and defers to bind. bind looks up both children by id
 * and returns them with the root, or throws a NullPointerException naming the first id it could
 * not find.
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

public final class FrOrderListInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrOrderListInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView orderRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.orderRecycler = orderRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrOrderListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrOrderListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The later addView runs only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fr_order_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrOrderListInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // set.
    missingId: {
      id = R.id.rcv_order_inner;
      RecyclerView orderRecycler = (RecyclerView) rootView.findViewById(id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.sm_order_inner;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new FrOrderListInnerBinding((RelativeLayout) rootView, orderRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
