/*
 * Holds typed references to the required views of the goods-search layout, including a nested
 * binding for an included filter section. inflate builds the layout and delegates to bind. bind
 * resolves each view by id in a fixed order and wraps the included filter root in its own binding.
 * It throws on the first absent view. After that, callers reach the lists, refresh layout, loading
 * layout and cart widgets through the public fields and use getRoot as the content.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcGoodsSearchBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind. No public field refers to it, so callers reach
   * it only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchFind;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout cltSearchResult;

  @NonNull
  public final ConstraintLayout cltShopCar;

  @NonNull
  public final ConstraintLayout cltToShopCar;

  @NonNull
  public final ConstraintLayout cltToShopCar1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCrash;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rcvSelectedClassify;

  @NonNull
  public final RelativeLayout rlShopCar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSearchFind;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchRealtime;

  /**
   * A nested binding rather than a view. bind finds the view with id search_filter and passes it
   * to IncludeSearchFilterBinding.bind to build this.
   */
  @NonNull
  public final IncludeSearchFilterBinding searchFilter;

  @NonNull
  public final SearchGoodsView searchView;

  @NonNull
  public final SmartRefreshLayout srGoodsLayout;

  @NonNull
  public final BoldTextView tvPriceAll;

  @NonNull
  public final TextView tvSearchFind;

  @NonNull
  public final TextView tvShopCarNum;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Called only from bind, after every lookup and the nested filter binding have succeeded, so
   * none of these fields is null.
   */
  private AcGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchFind, @NonNull ConstraintLayout clSearchHistory,
      @NonNull ConstraintLayout cltSearchResult, @NonNull ConstraintLayout cltShopCar,
      @NonNull ConstraintLayout cltToShopCar, @NonNull ConstraintLayout cltToShopCar1,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCrash, @NonNull ImageView ivShopCar,
      @NonNull CaiLoadingLayout loadingLayout, @NonNull RecyclerView rcvSelectedClassify,
      @NonNull RelativeLayout rlShopCar, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvSearchFind, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchRealtime, @NonNull IncludeSearchFilterBinding searchFilter,
      @NonNull SearchGoodsView searchView, @NonNull SmartRefreshLayout srGoodsLayout,
      @NonNull BoldTextView tvPriceAll, @NonNull TextView tvSearchFind,
      @NonNull TextView tvShopCarNum, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clSearchFind = clSearchFind;
    this.clSearchHistory = clSearchHistory;
    this.cltSearchResult = cltSearchResult;
    this.cltShopCar = cltShopCar;
    this.cltToShopCar = cltToShopCar;
    this.cltToShopCar1 = cltToShopCar1;
    this.ivBack = ivBack;
    this.ivCrash = ivCrash;
    this.ivShopCar = ivShopCar;
    this.loadingLayout = loadingLayout;
    this.rcvSelectedClassify = rcvSelectedClassify;
    this.rlShopCar = rlShopCar;
    this.rvGoods = rvGoods;
    this.rvSearchFind = rvSearchFind;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchRealtime = rvSearchRealtime;
    this.searchFilter = searchFilter;
    this.searchView = searchView;
    this.srGoodsLayout = srGoodsLayout;
    this.tvPriceAll = tvPriceAll;
    this.tvSearchFind = tvSearchFind;
    this.tvShopCarNum = tvShopCarNum;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout params; attachment is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.ac_goods_search, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodsSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found, not the
    // last one found.
    int id;
    missingId: {
      id = R.id.cl_search_find;
      ConstraintLayout clSearchFind = rootView.findViewById(id);
      if (clSearchFind == null) {
        break missingId;
      }

      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = rootView.findViewById(id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.clt_search_result;
      ConstraintLayout cltSearchResult = rootView.findViewById(id);
      if (cltSearchResult == null) {
        break missingId;
      }

      id = R.id.clt_shop_car;
      ConstraintLayout cltShopCar = rootView.findViewById(id);
      if (cltShopCar == null) {
        break missingId;
      }

      id = R.id.clt_to_shop_car;
      ConstraintLayout cltToShopCar = rootView.findViewById(id);
      if (cltToShopCar == null) {
        break missingId;
      }

      id = R.id.clt_to_shop_car1;
      ConstraintLayout cltToShopCar1 = rootView.findViewById(id);
      if (cltToShopCar1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crash;
      ImageView ivCrash = rootView.findViewById(id);
      if (ivCrash == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = rootView.findViewById(id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rcv_selected_classify;
      RecyclerView rcvSelectedClassify = rootView.findViewById(id);
      if (rcvSelectedClassify == null) {
        break missingId;
      }

      id = R.id.rl_shop_car;
      RelativeLayout rlShopCar = rootView.findViewById(id);
      if (rlShopCar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_search_find;
      RecyclerView rvSearchFind = rootView.findViewById(id);
      if (rvSearchFind == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_realtime;
      RecyclerView rvSearchRealtime = rootView.findViewById(id);
      if (rvSearchRealtime == null) {
        break missingId;
      }

      // For the include, this lookup only confirms that the included layout's root exists; its
      // inner views are resolved by the nested bind call below.
      id = R.id.search_filter;
      View searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }
      // Runs immediately, before search_view and the later ids are looked up, so any exception
      // from this call surfaces ahead of those checks.
      IncludeSearchFilterBinding binding_searchFilter = IncludeSearchFilterBinding.bind(searchFilter);

      id = R.id.search_view;
      SearchGoodsView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sr_goods_layout;
      SmartRefreshLayout srGoodsLayout = rootView.findViewById(id);
      if (srGoodsLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      BoldTextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_search_find;
      TextView tvSearchFind = rootView.findViewById(id);
      if (tvSearchFind == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_num;
      TextView tvShopCarNum = rootView.findViewById(id);
      if (tvShopCarNum == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a missing view
      // is reported before a wrong root type would be.
      return new AcGoodsSearchBinding((LinearLayout) rootView, clSearchFind, clSearchHistory,
          cltSearchResult, cltShopCar, cltToShopCar, cltToShopCar1, ivBack, ivCrash, ivShopCar,
          loadingLayout, rcvSelectedClassify, rlShopCar, rvGoods, rvSearchFind, rvSearchHistory,
          rvSearchRealtime, binding_searchFilter, searchView, srGoodsLayout, tvPriceAll,
          tvSearchFind, tvShopCarNum, viewStatusBar);
    }
    // Turns the failed numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
