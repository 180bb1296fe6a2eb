/*
 * Binds the fr_goods_classify_inner layout, whose root is a CaiUILinearLayout, to eleven named
 * children: an AppBarLayout, a CollapsingToolbarLayout, a banner CaiUIImageView, a loading layout,
 * four RecyclerViews, a SmartRefreshLayout, a name TextView and a plain baseline View. inflate
 * creates the view tree and hands its root to bind. bind resolves the children by id one at a time
 * and either returns a fully populated instance or throws, naming the first absent id. An instance
 * holds nothing beyond final view references, so it stays tied to the tree it was bound to.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrGoodsClassifyInnerBinding implements ViewBinding {
  @NonNull
  private final CaiUILinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CaiUIImageView civBanner;

  @NonNull
  public final CollapsingToolbarLayout cltblBanner;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  /**
   * Four RecyclerView fields share one type, and only the id tells them apart (rcv_third_category,
   * rv_classify_goods, rv_classify_sort, rv_classify_two), so refer to them by field name, not by
   * type.
   */
  @NonNull
  public final RecyclerView rcvThirdCategory;

  @NonNull
  public final RecyclerView rvClassifyGoods;

  @NonNull
  public final RecyclerView rvClassifySort;

  @NonNull
  public final RecyclerView rvClassifyTwo;

  @NonNull
  public final SmartRefreshLayout srlClassifyGoods;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Declared as plain View, so it can be any view class in the layout; no subtype is assumed.
   */
  @NonNull
  public final View viewPopBaseLine;

  /**
   * Only bind calls this, after checking that each argument is non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FrGoodsClassifyInnerBinding(@NonNull CaiUILinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CaiUIImageView civBanner,
      @NonNull CollapsingToolbarLayout cltblBanner, @NonNull CaiLoadingLayout loadingLayout,
      @NonNull RecyclerView rcvThirdCategory, @NonNull RecyclerView rvClassifyGoods,
      @NonNull RecyclerView rvClassifySort, @NonNull RecyclerView rvClassifyTwo,
      @NonNull SmartRefreshLayout srlClassifyGoods, @NonNull TextView tvClassifyName,
      @NonNull View viewPopBaseLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civBanner = civBanner;
    this.cltblBanner = cltblBanner;
    this.loadingLayout = loadingLayout;
    this.rcvThirdCategory = rcvThirdCategory;
    this.rvClassifyGoods = rvClassifyGoods;
    this.rvClassifySort = rvClassifySort;
    this.rvClassifyTwo = rvClassifyTwo;
    this.srlClassifyGoods = srlClassifyGoods;
    this.tvClassifyName = tvClassifyName;
    this.viewPopBaseLine = viewPopBaseLine;
  }

  @Override
  @NonNull
  public CaiUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrGoodsClassifyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrGoodsClassifyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attachToParent then decides whether to add it, and parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.fr_goods_classify_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrGoodsClassifyInnerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_banner;
      CaiUIImageView civBanner = rootView.findViewById(id);
      if (civBanner == null) {
        break missingId;
      }

      id = R.id.cltbl_banner;
      CollapsingToolbarLayout cltblBanner = rootView.findViewById(id);
      if (cltblBanner == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rcv_third_category;
      RecyclerView rcvThirdCategory = rootView.findViewById(id);
      if (rcvThirdCategory == null) {
        break missingId;
      }

      // Checks continue in id order; if, say, rv_classify_goods and rv_classify_two are both
      // missing, the exception names rv_classify_goods, the earlier one.
      id = R.id.rv_classify_goods;
      RecyclerView rvClassifyGoods = rootView.findViewById(id);
      if (rvClassifyGoods == null) {
        break missingId;
      }

      id = R.id.rv_classify_sort;
      RecyclerView rvClassifySort = rootView.findViewById(id);
      if (rvClassifySort == null) {
        break missingId;
      }

      id = R.id.rv_classify_two;
      RecyclerView rvClassifyTwo = rootView.findViewById(id);
      if (rvClassifyTwo == null) {
        break missingId;
      }

      id = R.id.srl_classify_goods;
      SmartRefreshLayout srlClassifyGoods = rootView.findViewById(id);
      if (srlClassifyGoods == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.view_pop_base_line;
      View viewPopBaseLine = rootView.findViewById(id);
      if (viewPopBaseLine == null) {
        break missingId;
      }

      // The root is cast to CaiUILinearLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as the missing-view message.
      return new FrGoodsClassifyInnerBinding((CaiUILinearLayout) rootView, appBarLayout, civBanner,
          cltblBanner, loadingLayout, rcvThirdCategory, rvClassifyGoods, rvClassifySort,
          rvClassifyTwo, srlClassifyGoods, tvClassifyName, viewPopBaseLine);
    }
    // Reached only by a break, when id holds the id of the failed lookup; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
