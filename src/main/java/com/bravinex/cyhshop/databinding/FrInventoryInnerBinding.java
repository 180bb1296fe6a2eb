/*
 * Binds the fr_inventory_inner layout, whose root is a CaiUIRelativeLayout, to typed references
 * for its background layout, loading layout, recycler and refresh layout. inflate builds the tree
 * without attaching it, adds it to a parent if asked, then calls bind. bind looks up each child by
 * id and stops at the first absent one with a NullPointerException naming it. Otherwise it returns
 * an instance whose fields are all non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrInventoryInnerBinding implements ViewBinding {
  /**
   * Typed as CaiUIRelativeLayout so that getRoot returns that subtype rather than a plain View.
   */
  @NonNull
  private final CaiUIRelativeLayout rootView;

  @NonNull
  public final CaiUILinearLayout bgLayout;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrInventoryInnerBinding(@NonNull CaiUIRelativeLayout rootView,
      @NonNull CaiUILinearLayout bgLayout, @NonNull CaiLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CaiUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrInventoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrInventoryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_inventory_inner, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrInventoryInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.ll_bg;
      CaiUILinearLayout bgLayout = (CaiUILinearLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = (CaiLoadingLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The recycler is found under the id rcl while its field is named recyclerView. A rename on
      // either side must keep this mapping.
      id = R.id.rcl;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only once
      // all four children have been found.
      return new FrInventoryInnerBinding((CaiUIRelativeLayout) rootView, bgLayout, loadingLayout,
          recyclerView, refreshLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
