/*
 * Binds the fr_base_list layout, whose RelativeLayout root contains a background LinearLayout, a
 * CaiLoadingLayout, a SmartRefreshLayout, a RecyclerView and a bottom tip AppCompatTextView.
 * Callers inflate it, optionally into a parent, or bind an existing root. bind resolves the five
 * children by id and passes them with the root to the private constructor, which only stores them.
 * Some field names differ from their ids: recycler comes from rcl and refreshLayout from
 * sm_refresh.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrBaseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  private FrBaseListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBg,
      @NonNull CaiLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvBottomTip) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent can supply its layout
    // params while attaching stays the choice of attachToParent.
    View root = inflater.inflate(R.layout.fr_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBaseListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Ids are checked in this order; if both rcl and sm_refresh are absent, only rcl is
      // reported, because the block is left at the first failure.
      id = R.id.rcl;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      AppCompatTextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which is why getRoot can return that type
      // rather than View.
      return new FrBaseListBinding((RelativeLayout) rootView, llBg, loadingLayout, recycler,
          refreshLayout, tvBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
