/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id in source, checks its type and stores it in the fragment's fields. It also attaches click
 * listeners to seven views, all of which call the fragment's single OnClickView handler. unbind
 * reverses this once by nulling each fragment field and removing each listener; a second call
 * throws, so it must run at most once per binding.
 */
package com.bravinex.cyhshop.ui.main.home;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.main.porcelain.PorcelainArea;
import com.bravinex.cyhshop.ui.main.secondkill.SecondKillPanel;
import com.bravinex.cyhshop.view.HIndicator;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is the marker that the
   * bindings have already been cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; each of the seven view... fields
   * serves that same purpose for one clickable view.
   */
  private View viewLlHomeNotify;

  private View viewTvSeeMore;

  private View viewTvStoreName;

  private View viewLlDefault;

  private View viewIvStoreNameEnd;

  private View viewIvPhone;

  private View viewIvMessage;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class. The quoted description names the field in that message. A
    // layout change that drops or retypes any of these ids therefore fails at binding time instead
    // of leaving a null field.
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recy_classify = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'recy_classify'", RecyclerView.class);
    target.porcelainArea = Utils.findRequiredViewAsType(source, R.id.porcelain_area, "field 'porcelainArea'", PorcelainArea.class);
    target.panelSecondKill = Utils.findRequiredViewAsType(source, R.id.panel_second_kill, "field 'panelSecondKill'", SecondKillPanel.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchGoodsView.class);
    target.search_view_top = Utils.findRequiredViewAsType(source, R.id.search_view_top, "field 'search_view_top'", SearchGoodsView.class);
    target.frTopBg = Utils.findRequiredViewAsType(source, R.id.fr_top_bg, "field 'frTopBg'", FrameLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", AppCompatImageView.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    // Views that also get a listener are fetched with findRequiredView and then type-checked with
    // castView. The same view is then kept in viewLlHomeNotify for unbind.
    view = Utils.findRequiredView(source, R.id.ll_home_notify, "field 'll_home_notify' and method 'OnClickView'");
    target.ll_home_notify = Utils.castView(view, R.id.ll_home_notify, "field 'll_home_notify'", LinearLayout.class);
    viewLlHomeNotify = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending on the main thread. That state is shared by all such listeners, so a double
    // tap, or near-simultaneous taps on two of these views, yields a single OnClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view as v, which is the only way the shared handler
        // learns which view fired.
        target.OnClickView(v);
      }
    });
    target.iv_home_notify = Utils.findRequiredViewAsType(source, R.id.iv_home_notify, "field 'iv_home_notify'", ImageView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.xTablayout_homecommend = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend, "field 'xTablayout_homecommend'", XTabLayout.class);
    target.xTablayout_homecommend_top = Utils.findRequiredViewAsType(source, R.id.xTablayout_homecommend_top, "field 'xTablayout_homecommend_top'", XTabLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.coll_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'coll_toolbar_layout'", CollapsingToolbarLayout.class);
    target.cl_home = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'cl_home'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_home_banner_default = Utils.findRequiredViewAsType(source, R.id.iv_home_banner_default, "field 'iv_home_banner_default'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'OnClickView'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    viewTvSeeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.rvGetCoupons = Utils.findRequiredViewAsType(source, R.id.rv_get_coupons, "field 'rvGetCoupons'", RecyclerView.class);
    target.llGetCoupons = Utils.findRequiredViewAsType(source, R.id.ll_get_coupons, "field 'llGetCoupons'", LinearLayout.class);
    target.hIndicator = Utils.findRequiredViewAsType(source, R.id.hIndicator, "field 'hIndicator'", HIndicator.class);
    // Bound as a plain View with no cast, so any view type at that id is accepted.
    target.notifyPlaceHolder = Utils.findRequiredView(source, R.id.view_notify_place_holder, "field 'notifyPlaceHolder'");
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'OnClickView'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    viewTvStoreName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.stubStore = Utils.findRequiredViewAsType(source, R.id.stub_store, "field 'stubStore'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'llDefault' and method 'OnClickView'");
    target.llDefault = Utils.castView(view, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    viewLlDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", CaiLoadingLayout.class);
    // Bound for its click only: the fragment has no field for it, so viewIvStoreNameEnd is the
    // sole reference kept. The same applies to iv_phone and iv_message below.
    view = Utils.findRequiredView(source, R.id.iv_store_name_end, "method 'OnClickView'");
    viewIvStoreNameEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'OnClickView'");
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'OnClickView'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched, so a
    // repeated unbind sees null and throws instead of running again on the same fragment.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the fragment holds no references to views from this layout.
    target.sm_content = null;
    target.banner = null;
    target.recy_classify = null;
    target.porcelainArea = null;
    target.panelSecondKill = null;
    target.search_view = null;
    target.search_view_top = null;
    target.frTopBg = null;
    target.ivTopBg = null;
    target.ll_classify = null;
    target.ll_home_notify = null;
    target.iv_home_notify = null;
    target.ll_title = null;
    target.xTablayout_homecommend = null;
    target.xTablayout_homecommend_top = null;
    target.app_bar_layout = null;
    target.coll_toolbar_layout = null;
    target.cl_home = null;
    target.toolbar = null;
    target.rl_banner = null;
    target.iv_home_banner_default = null;
    target.scrollView = null;
    target.ll_nodata = null;
    target.recy_advert = null;
    target.tvSeeMore = null;
    target.rvGetCoupons = null;
    target.llGetCoupons = null;
    target.hIndicator = null;
    target.notifyPlaceHolder = null;
    target.tvMessageNum = null;
    target.vpHome = null;
    target.tvStoreName = null;
    target.stubStore = null;
    target.llDefault = null;
    target.loadingLayout = null;

    // Each listener is an anonymous class that captures the final target, so removing the
    // listeners stops these views from keeping the fragment reachable. These fields are non-null
    // here because the constructor sets all seven before returning.
    viewLlHomeNotify.setOnClickListener(null);
    viewLlHomeNotify = null;
    viewTvSeeMore.setOnClickListener(null);
    viewTvSeeMore = null;
    viewTvStoreName.setOnClickListener(null);
    viewTvStoreName = null;
    viewLlDefault.setOnClickListener(null);
    viewLlDefault = null;
    viewIvStoreNameEnd.setOnClickListener(null);
    viewIvStoreNameEnd = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
