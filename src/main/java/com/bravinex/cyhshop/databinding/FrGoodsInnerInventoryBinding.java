/*
 * Binds the fr_goods_inner_inventory layout, a LinearLayout root holding a SmartRefreshLayout and
 * a RecyclerView, and exposes the root a second time as content. inflate builds the tree and calls
 * bind, which checks the two child ids in order and throws a NullPointerException naming the first
 * missing one.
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

public final class FrGoodsInnerInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rcvHomeInner;

  @NonNull
  public final SmartRefreshLayout smHomeInner;

  private FrGoodsInnerInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull RecyclerView rcvHomeInner,
      @NonNull SmartRefreshLayout smHomeInner) {
    this.rootView = rootView;
    this.content = content;
    this.rcvHomeInner = rcvHomeInner;
    this.smHomeInner = smHomeInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrGoodsInnerInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrGoodsInnerInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_goods_inner_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrGoodsInnerInventoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so no missing-view check is needed; a root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rcv_home_inner;
      RecyclerView rcvHomeInner = rootView.findViewById(id);
      if (rcvHomeInner == null) {
        break missingId;
      }

      id = R.id.sm_home_inner;
      SmartRefreshLayout smHomeInner = rootView.findViewById(id);
      if (smHomeInner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content, so both fields point at
      // one view.
      return new FrGoodsInnerInventoryBinding((LinearLayout) rootView, content, rcvHomeInner,
          smHomeInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
