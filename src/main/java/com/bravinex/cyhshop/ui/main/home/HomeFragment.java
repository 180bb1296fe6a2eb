/*
 * Drives the home screen: a collapsing header with carousel, category grid, coupon strip,
 * flash-sale panel, notice bar and advert goods, above a pager of recommendation tabs backed by
 * HomeInnerFragment pages. initViews wires listeners and store observers; initData,
 * pull-to-refresh or a store change calls loadHomeData, which asks the presenter for banners,
 * flash sale, coupons and tab titles. The presenter answers through the on...Loaded callbacks,
 * which refill shared lists in place and show or hide each section. Red packets come first, and
 * home popups are requested only after that dialog closes, or at once for guests or when there are
 * no packets. App bar offsets drive the title fade, exposure tracking and the pinned tab row.
 */
package com.bravinex.cyhshop.ui.main.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravinex.baselib.base.YCBaseFragment;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.baselib.utils.ColorUtil;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.MyLoader;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.Event;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.OnStoreStatusListener;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.dialog.HomeCallPhoneDialog;
import com.bravinex.cyhshop.dialog.HomeDayCommendDialog;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.adapter.HomeAdvertAdapter;
import com.bravinex.cyhshop.ui.main.adapter.HomeClassifyAdapter;
import com.bravinex.cyhshop.ui.main.adapter.HomeGetCouponsAdapter;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductListRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean;
import com.bravinex.cyhshop.ui.main.bean.HomeMessageRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillRequest;
import com.bravinex.cyhshop.ui.main.home.di.DaggerHomeComponent;
import com.bravinex.cyhshop.ui.main.home.di.HomeModule;
import com.bravinex.cyhshop.ui.main.home.inner.HomeInnerFragment;
import com.bravinex.cyhshop.ui.main.porcelain.PorcelainArea;
import com.bravinex.cyhshop.ui.main.porcelain.PorcelainData;
import com.bravinex.cyhshop.ui.main.secondkill.SecondKillPanel;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.cyhshop.ui.market.bean.HomeGetCouponsListBean;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.cyhshop.ui.market.coupon.dialog.ShowRedPacketHomeDialog;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.bean.StoreListItem;
import com.bravinex.cyhshop.utils.AppBarStateChangeListener;
import com.bravinex.cyhshop.utils.CustomBehavior;
import com.bravinex.cyhshop.utils.GlideImageUtils;
import com.bravinex.cyhshop.utils.SpaceItemDecoration;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.HIndicator;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.mobile.caibusinesskit.push.UnreadMsgHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.asm.MethodThrottle;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEncryptUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingClickNotifier;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends YCBaseFragment<HomeContract.IVIew, HomePresentImpl>
        implements HomeContract.IVIew, OnBannerListener {

    /**
     * Page identifier passed to the search screen as the source page whenever either search box is
     * opened.
     */
    private static final String PAGE_ID = "1001.14.0.0";

    @BindView(R.id.loading_layout) CaiLoadingLayout loadingLayout;//加载中布局
    @BindView(R.id.sm_content) SmartRefreshLayout sm_content;
    @BindView(R.id.app_bar_layout) AppBarLayout app_bar_layout;
    @BindView(R.id.cl_home) CoordinatorLayout cl_home;
    @BindView(R.id.ll_title) LinearLayout ll_title;
    @BindView(R.id.coll_toolbar_layout) CollapsingToolbarLayout coll_toolbar_layout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.search_view) SearchGoodsView search_view;
    @BindView(R.id.search_view_top) SearchGoodsView search_view_top;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    @BindView(R.id.ll_default) LinearLayout llDefault;
    @BindView(R.id.tv_message_num) TextView tvMessageNum;
    @BindView(R.id.tv_store_name) TextView tvStoreName;
    @BindView(R.id.stub_store) ViewStub stubStore;
    @BindView(R.id.rl_banner) RelativeLayout rl_banner;
    @BindView(R.id.banner) Banner banner;//轮播图
    @BindView(R.id.iv_top_bg) AppCompatImageView ivTopBg;
    @BindView(R.id.fr_top_bg) FrameLayout frTopBg;
    @BindView(R.id.iv_home_banner_default) ImageView iv_home_banner_default;
    @BindView(R.id.tv_see_more) TextView tvSeeMore;
    @BindView(R.id.ll_get_coupons) LinearLayout llGetCoupons;
    @BindView(R.id.rv_get_coupons) RecyclerView rvGetCoupons;
    @BindView(R.id.hIndicator) HIndicator hIndicator;
    /**
     * Backing list shared with couponAdapter; onCouponsListLoaded clears and refills it in place,
     * so the adapter keeps the same list reference.
     */
    private List<HomeGetCouponsListBean.CouponReceiveVOSBean> couponList = new ArrayList<>();
    private HomeGetCouponsAdapter couponAdapter;
    /**
     * Coupon most recently tapped; onCouponReceived updates this entry's button text and type, and
     * ignores the response while this is null.
     */
    private HomeGetCouponsListBean.CouponReceiveVOSBean selectedCoupon;
    private CaiRecyclerViewExposureHelper<HomeGetCouponsListBean.CouponReceiveVOSBean> couponExposure;
    @BindView(R.id.ll_classify) LinearLayout ll_classify;
    @BindView(R.id.recy_classify) RecyclerView recy_classify;
    /**
     * Backing list of the category grid, refilled in place by setClassifyBanners; the click
     * listener indexes into it by grid position.
     */
    private List<HomeBannerBean.Banners> classifyList = new ArrayList<>();
    private HomeClassifyAdapter classifyAdapter;
    private CaiRecyclerViewExposureHelper<HomeBannerBean.Banners> classifyExposure;
    @BindView(R.id.panel_second_kill) SecondKillPanel panelSecondKill;
    @BindView(R.id.porcelain_area) PorcelainArea porcelainArea;
    @BindView(R.id.ll_home_notify) LinearLayout ll_home_notify;
    @BindView(R.id.view_notify_place_holder) View notifyPlaceHolder;
    @BindView(R.id.iv_home_notify) ImageView iv_home_notify;
    @BindView(R.id.recy_advert) RecyclerView recy_advert;
    /**
     * Filled from goodsBean by refreshAdvert; each entry's goods list is attached later by
     * onAdvertProductsLoaded, and the click listeners index first by advert row and then by goods
     * position inside it.
     */
    private List<HomeBannerBean.Banners> advertList = new ArrayList<>();
    private HomeAdvertAdapter advertAdapter;
    private CaiRecyclerViewExposureHelper<HomeBannerBean.Banners> advertExposure;
    @BindView(R.id.xTablayout_homecommend) XTabLayout xTablayout_homecommend;
    @BindView(R.id.xTablayout_homecommend_top) XTabLayout xTablayout_homecommend_top;
    @BindView(R.id.vp_home) ViewPager vpHome;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    /**
     * Tab titles from the last onCommendTitlesLoaded; setupTabViews and tabListener index it by
     * tab position, so it must stay in step with innerFragments and pageTitles.
     */
    private List<HomeCommendTitleBean> commendTitles;
    private ShowRedPacketHomeDialog redPacketDialog;
    private HomeBannerBean bannerBean;//轮播图
    /**
     * Each of these beans holds the last response entry of one activity type seen by
     * onHomeBannersLoaded; a later entry of the same type in one response replaces an earlier one.
     */
    private HomeBannerBean advertBean;
    private HomeBannerBean goodsBean;
    @Nullable
    private HomeBannerBean notifyBean;
    /**
     * Behaviour taken from the app bar's layout params; drag is disabled in initViews and stays
     * disabled while the tab title list is empty.
     */
    private CustomBehavior topBehavior;
    /**
     * Per-section presence flags, reset to false at the start of every onHomeBannersLoaded and
     * then set from the response, so a section missing from a later response is hidden again.
     */
    private boolean hasBanner,
            hasAdvert,
            hasClassify,
            hasNotify,
            hasAdvertGoods;

    /**
     * Home popups shown one after another; popupIndex points at the entry currently on screen.
     */
    private List<HomeDialogBean> dialogBeans;
    /**
     * Photo URLs handed to the carousel; cleared before each banner response because
     * setupBannerPages appends to it.
     */
    private ArrayList<String> bannerImages = new ArrayList<>();
    private ArrayList<String> advertImages = new ArrayList<>();
    /**
     * Last vertical offset reported by the app bar, 0 when fully expanded and negative when
     * scrolled up; used to skip unchanged callbacks and to compute the title alpha.
     */
    private int appBarOffset;
    /**
     * Shared by both search boxes, so opening search from the expanded or the collapsed header
     * reports the same event and opens the same screen.
     */
    private final SearchGoodsView.OnBtnClickListener searchListener = new SearchGoodsView.OnBtnClickListener() {
        @Override
        public void onOpen() {
            ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.HOME_SEARCH_CLICK);
            SearchGoodsActivity.launch(getContext(), "home", PAGE_ID);
        }

        @Override
        public void onSearch(String input) {

        }

        @Override
        public void onClose() {
        }
    };

    /**
     * 子频道
     */
    private MyPagerAdapter pagerAdapter;
    /**
     * 缓存子频道fragments
     */
    private final ArrayList<HomeInnerFragment> innerFragments = new ArrayList<>();
    /**
     * Titles returned by the pager adapter, kept in the same order as innerFragments.
     */
    private final List<String> pageTitles = new ArrayList<>();

    int popupIndex;
    /**
     * Registered on the host activity in initViews and unregistered in onDestroy.
     */
    ScreenStatusReceiver screenReceiver;
    /**
     * Only ever set to 1 in this class, so onComplete always finishes the pull-to-refresh.
     */
    private int pageIndex = 1;
    private boolean needRefresh = false;
    /**
     * Starts true and is only ever cleared, so the home popups are requested at most once per
     * fragment instance even though refreshMessageCount runs again on every store change.
     */
    private boolean messageRequested = true;
    /**
     * Gate for requestCommendTitles: loadHomeData sets it and the first request clears it, so
     * further calls before the next loadHomeData send nothing.
     */
    private boolean needCommendRefresh = true;
    /**
     * True when any carousel item carries a background picture; the header then shows a picture,
     * otherwise a solid colour per page. backgroundUrl starts as the first such picture and
     * follows the selected page whenever that page has one of its own.
     */
    private boolean hasBackgroundPic = false;
    private String backgroundUrl = null;

    /**
     * Holds the fragment weakly so a receiver registered on the activity does not keep a destroyed
     * fragment reachable; on screen-on it rebinds the pager and tab row through setupHomeTabs.
     */
    private static class ScreenStatusReceiver extends BroadcastReceiver {
        String SCREEN_ON = "android.intent.action.SCREEN_ON";
        String SCREEN_OFF = "android.intent.action.SCREEN_OFF";
        WeakReference<HomeFragment> fragmentRef;
        public ScreenStatusReceiver(HomeFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SCREEN_ON.equals(action)) {
                if (fragmentRef.get() != null){
                    fragmentRef.get().setupHomeTabs();
                }
            } else if (SCREEN_OFF.equals(action)) {
            }
        }
    }

    /**
     * Binds the pager to the adapter and the expanded tab row, then rebuilds every tab's custom
     * view. The early return covers a screen-on broadcast that arrives before any titles have
     * loaded.
     */
    public void setupHomeTabs() {
        if (innerFragments.isEmpty()){
            return;
        }

        vpHome.setAdapter(pagerAdapter);
        xTablayout_homecommend.setupWithViewPager(vpHome);
        // Keeps up to four pages on each side of the current one attached, so switching between
        // nearby tabs does not recreate their fragments.
        vpHome.setOffscreenPageLimit(4);
        currentFragment = innerFragments.get(0);
        xTablayout_homecommend.setOnTabSelectedListener(tabListener);
        setupTabViews(xTablayout_homecommend);
    }

    /**
     * Inflates a fresh tab view for every title and styles it as selected or not by comparing its
     * index with the pager's current item; tabListener later restyles only the tabs that change.
     * Empty titles or subtitles are hidden rather than shown blank.
     */
    private void setupTabViews(XTabLayout tabLayout) {
        for (int i = 0; i < commendTitles.size(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null){
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_tab_view, null);
                // The first tab has no divider; every later tab shows one between itself and its
                // neighbour.
                if (tab.getPosition() == 0){
                    inflate.findViewById(R.id.view_divder).setVisibility(View.GONE);
                }else {
                    inflate.findViewById(R.id.view_divder).setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(commendTitles.get(tab.getPosition()).getRecommendName())){
                    ((TextView)inflate.findViewById(R.id.tv_title)).setText(commendTitles.get(tab.getPosition()).getRecommendName());
                }else {
                    ((TextView)inflate.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(commendTitles.get(i).getSubName())){
                    ((TextView)inflate.findViewById(R.id.tv_subtitle)).setText(commendTitles.get(i).getSubName());
                }else {
                    ((TextView)inflate.findViewById(R.id.tv_subtitle)).setVisibility(View.GONE);
                }
                //选中
                if (i == vpHome.getCurrentItem()) {
                    ((TextView)inflate.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333));
                    ((TextView)inflate.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
                    ((TextView)inflate.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView)inflate.findViewById(R.id.tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_ff6a00_20r);
                    ((TextView) inflate.findViewById(R.id.tv_subtitle)).getPaint().setFakeBoldText(true);
                    ((TextView)inflate.findViewById(R.id.tv_subtitle)).setPadding(12,4,12,4);
                    //未选中
                } else {
                    ((TextView)inflate.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
                }
                // Replacing the custom view each time means a second call, such as for the pinned
                // tab row, starts from a clean layout instead of restyling an old one.
                tab.setCustomView(inflate);
            }
        }
    }

    /**
     * 子频道fragment
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from innerFragments by position and the adapter never builds fragments
         * itself, so innerFragments and pageTitles must be filled before the adapter is bound or
         * notified.
         */
        public MyPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return innerFragments.get(position);
        }

        @Override
        public int getCount() {
            return innerFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Keeps the base behaviour, which reports every page as unchanged; this is why
            // onCommendTitlesLoaded removes the old child fragments itself before creating new
            // ones.
            return super.getItemPosition(object);
        }

        @Override public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * Rebuilds the tag FragmentPagerAdapter gives each page it adds, from the pager id and
         * item id; the default item id is the position, so removeChildFragments can find page i
         * with id i. Example: pager id 42 and page 1 give android:switcher:42:1.
         */
        public String getSwitcherTag(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }
    }

    /**
     * One handler for the header and section clicks, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_store_name,
             R.id.iv_store_name_end,
            R.id.ll_default, R.id.tv_see_more, R.id.iv_message, R.id.iv_phone, R.id.ll_home_notify})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_message://跳转消息首页
                // The message center needs a login token; without one the login screen opens
                // instead and no click event is reported.
                if (TextUtils.isEmpty(YCAppContext.getInstance().getLoginToken())) {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                } else {
                    UserUtils.openMessageCenter();
                    // 进入消息页
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.HOME_MESSAGE_CLICK);
                }
                break;
            case R.id.iv_phone://打开客服弹窗
                //获取业务经理
                StoreInfoBean store = StoreManager.getInstance().getStoreInfo();
                // A missing store or missing fields become empty strings, so the dialog always
                // receives non-null text.
                String phone = CaiStringUtils.nullToEmpty(store == null ? null : store.getSalerMobile());
                String userName = CaiStringUtils.nullToEmpty(store == null ? null : store.getSalerName());
                new HomeCallPhoneDialog(getActivity(), userName, phone).show();
                // 打开客服弹窗
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.homePhoneIconEvent);
                break;

            case R.id.tv_store_name:
            case R.id.iv_store_name_end:
                // Guests go to login; a logged-in user with neither a selected store nor any store
                // in the list goes to store creation; everyone else goes to store selection.
                if (!UserManager.isLoggedIn()) {
                    LoginActivity.startDebounced(getContext());
                } else if (StoreManager.getInstance().getSelectStore() == null && StoreManager.getInstance().isStoreListEmpty()) {
                    ARouter.getInstance().build("/login/store/create").navigation(getContext());
                } else {
                    ARouter.getInstance().build("/login/store/select").navigation(getContext());
                }
                break;

            case R.id.ll_default:
                // The default placeholder works as a retry, reloading every section with isFirst
                // true.
                loadHomeData(true);
                break;

            case R.id.ll_home_notify :
                // Only the first notice entry is used, the same one whose image
                // onHomeBannersLoaded put into the notice bar.
                if(notifyBean!=null&&notifyBean.getBanners().size()>0){
                    HomeBannerBean.Banners obj = notifyBean.getBanners().get(0);
                    if (CaiEmptyUtils.isNotEmpty(obj.getAppRoute())) {
                        ARouter.getInstance().build(obj.getAppRoute()).navigation();
                    }
                }
                break;
            case R.id.tv_see_more:
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.HOME_COUPON_MORE_CLICK);
                GetCouponsActivity.launch(getActivity());
                break;
        }
    }

    /**
     * Builds adapters and exposure helpers once; the lists they hold are later refilled in place
     * by the load callbacks.
     */
    private void initLists() {
        initClassifyList();
        initCouponList();
        initAdvertList();
    }

    /**
     * Falls back to the default label when there is no store or its name is empty.
     */
    private void showStoreName(@Nullable UserSelectStore selectedStore) {
        if (selectedStore == null || CaiEmptyUtils.isEmpty(selectedStore.getShopName())) {
            tvStoreName.setText(R.string.select_store_def);
        } else {
            tvStoreName.setText(selectedStore.getShopName());
        }
    }

    /**
     * Lets observeSelectedStore ignore its first delivery, since initData already loads the page;
     * later deliveries mean the store changed and trigger a reload.
     */
    private boolean skipFirstStoreEvent = true;

    /**
     * Inflated from stubStore on first show; a ViewStub can be inflated only once, so later shows
     * and hides toggle this view instead. Hiding before the first show does nothing.
     */
    private View storeView;

    private void toggleStoreStub(boolean show) {
        if (show) {
            if (storeView == null) {
                storeView = stubStore.inflate();
                storeView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/login/store/create").navigation(getContext());
                    }
                });
            } else {
                storeView.setVisibility(View.VISIBLE);
            }
        } else {
            if (storeView != null) {
                storeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fades the title bar in over the distance between the in-header and the top search box.
     * Example: search_view at 300px and search_view_top at 200px give maxOffset 100; offset -40
     * gives alpha 255*40/100 = 102 and badge alpha 1-102/255 = 0.6. At -100 or beyond alpha is
     * 255, the toolbar appears and hints move to the top box.
     */
    private void updateTitleAlpha() {
        int maxOffset = search_view.getTop() - search_view_top.getTop();
        // Scrolling past maxOffset is clamped, so alpha never exceeds 255.
        int offset = Math.min(Math.abs(appBarOffset), maxOffset);
        int alpha = (int) (255 * offset / (float) maxOffset);
        ll_title.setBackgroundColor(Color.argb(alpha, 0xFF, 0xFF, 0xFF));
        tvMessageNum.setAlpha(1 - alpha / 255f);
        search_view.setStrokeAlpha(alpha);
        if (alpha >= 255) {
            toolbar.setVisibility(View.VISIBLE);
            // Search hints follow whichever search box is on screen; onResume makes the same
            // choice from the toolbar's visibility.
            SearchHintsManager.Companion.bindContainer(search_view_top.getFrSearchContainer());
        } else {
            toolbar.setVisibility(View.INVISIBLE);
            SearchHintsManager.Companion.bindContainer(search_view.getFrSearchContainer());
        }
    }

    /**
     * Adds number units of the sku through ShopCartManager and posts the fly-to-cart animation for
     * cartIcon at once, without waiting for the cart request; request errors appear only as a
     * toast. Guests are sent to login and nothing is added.
     */
    private void addToCart(ImageView cartIcon, View srcView, String skuId, int number) {
        if (UserUtils.isLoggedIn()) {
            AbsShoppingCart cart = new AbsShoppingCart(this) {
                @Override
                public void onNetError(CaiException e) {
                    CaiToast.showShortMessage(e.getMessage());
                }
            };
            ShopCartManager.getInstance().increaseCartNum(skuId, number, cart);
            //购物车起飞动画
            Event.of("START_SHOPPING_CART_ANIM", ShoppingCartAnim.create(cartIcon)).post();
        } else {
            LoginActivity.startDebounced(CaiApp.getInstance());
        }
    }

    /**
     * FragmentPagerAdapter looks up an existing fragment by tag before calling getItem, so pages
     * left from the previous titles would be reused instead of the new HomeInnerFragment
     * instances. This removes every page tagged for the current innerFragments count, so it must
     * run before innerFragments is cleared. Exceptions are printed and swallowed, and
     * commitAllowingStateLoss lets it run after state has been saved.
     */
    private void removeChildFragments() {
        try {
            if (pagerAdapter==null){
                return;
            }
            int length = innerFragments.size();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String tag;
            for (int i = 0; i < length; i++) {
                tag = pagerAdapter.getSwitcherTag(vpHome.getId(), i);
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A section counts as exposed while its top edge is not clipped; onVisible is sent only on a
     * change to visible, while onInvisible is sent on every offset change that leaves the section
     * clipped.
     */
    private void updateExposure(RecyclerView recyclerView, CaiRecyclerViewExposureHelper<?> exposureHelper) {
        if (!isViewAtTop(recyclerView)) {
            exposureHelper.onInvisible();
        } else if (!exposureHelper.isVisible()) {
            exposureHelper.onVisible();
        }
    }

    /**
     * 按比例缩放图片铺满目标区域，较宽的图片水平居中
     */
    private void fitTopBackground(ImageView view, Drawable drawable, int maxWidth, int minHeight) {
        // Scales the image evenly to cover maxWidth by minHeight. Example: a 1000x400 image into
        // 500x300 takes the first branch, scale 300/400 = 0.75, width 750 and translateX
        // (500-750)*0.5 = -125, centring it. A 500x800 image into 1000x300 takes the second, scale
        // 1000/500 = 2, filling the width and overflowing downward with no shift.
        float scale = 1f;
        float translateX = 0;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Comparing cross products compares the aspect ratios without dividing; true when the
        // image is relatively wider than the target area.
        if (intrinsicWidth * minHeight > maxWidth * intrinsicHeight) {
            //can fill height
            scale = minHeight / (float) intrinsicHeight;
            translateX = (maxWidth - intrinsicWidth * scale) * 0.5f;
        } else {
            scale = maxWidth / (float) intrinsicWidth;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(translateX), 0);
        // The background is cleared so the solid colour set in colour mode does not show around
        // the picture.
        view.setBackground(null);
        view.setImageMatrix(matrix);
    }

    /**
     * getLocalVisibleRect reports the visible part in the view's own coordinates, so a top of 0
     * means the upper edge is not clipped, for example by the collapsing app bar.
     */
    public static boolean isViewAtTop(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        return rect.top == 0;
    }

    /**
     * Rebuilds the advert goods list from goodsBean once products arrive and shows the list only
     * when goodsBean has at least one entry.
     */
    public void refreshAdvert() {
        boolean hasAdvert = goodsBean.getBanners().size() > 0;
        hasAdvertGoods = hasAdvert;
        UtilTools.setViewGone(recy_advert, !hasAdvert);
        advertList.clear();
        advertList.addAll(goodsBean.getBanners());
        advertAdapter.notifyDataSetChanged();
    }

    private void initClassifyList() {
        classifyAdapter = new HomeClassifyAdapter(getActivity(), classifyList);
        classifyAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a stale position after the list has been refilled.
                if (position < 0 || position >= classifyList.size()) {
                    return;
                }
                HomeBannerBean.Banners obj = classifyList.get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("categoryID", obj.getBannerId());
                params.put("sort", position);
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.HOME_CATEGORY_CLICK, params);
                if (CaiEmptyUtils.isNotEmpty(obj.getAppRoute())) {
                    Uri uri = Uri.parse(obj.getAppRoute());
                    // A route without a path becomes an empty string so the check below never
                    // calls contains on null. Example: a route with path /main/index and query
                    // tab=1 gets the classifySource extra; tab=2 or another path navigates without
                    // it.
                    String targetPath = uri.getPath() == null ? "" : uri.getPath();
                    //跳转到首页分类tab(/main/index?tab=1)时带上来源标记
                    boolean isFromHome = targetPath.contains("/main/index") && "1".equals(uri.getQueryParameter("tab"));

                    Postcard postcard = ARouter.getInstance().build(obj.getAppRoute());
                    if (isFromHome) {
                        postcard.withString("classifySource", "homeClassify");
                    }

                    postcard.navigation();
                }
            }
        });

        // Five columns; vertical scrolling is turned off so the grid lays out every row and the
        // outer scroll handles movement.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recy_classify.setHasFixedSize(true);
        recy_classify.setLayoutManager(gridLayoutManager);
        recy_classify.setAdapter(classifyAdapter);

        classifyExposure = new CaiRecyclerViewExposureHelper<>(recy_classify, 1, new IExposureStateChangeListener<HomeBannerBean.Banners>() {
            @Override
            public void onExposureStateChanged(HomeBannerBean.Banners obj, int position, @Nullable Object payload) {
                CaiLog.info("exposure", "classify", obj.getBannerName());
            }
        }, this);
    }

    /**
     * Each advert row carries its own goods list, so goods clicks report two positions: the advert
     * row, then the goods item inside it.
     */
    private void initAdvertList() {
        advertAdapter = new HomeAdvertAdapter(getActivity(), advertList);
        advertAdapter.setItemClickListener(new HomeAdvertAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int advertPosition, View view, int position) {
                HomeAdvertProductList.Records records = advertList.get(advertPosition).getBannerGoodsInfoList().get(position);
                // Both sku ids are passed as strings, with homeWaistBanner as the source and the
                // goods position as the order.
                GoodsDetailActivity.navigateTo(context, "", records.getNewSkuId() + "", records.getSkuId() + "", "", "homeWaistBanner", records.getContainerId(), position + "", "", "", "", "", "");
            }
        });

        advertAdapter.setBuyClickListener(new HomeAdvertAdapter.OnItemClickBuyListener() {
            @Override
            @MethodThrottle(300)
            public void onBuyClick(int advertPosition, ImageView cartIcon, View srcView, int position) {
                HomeAdvertProductList.Records records = advertList.get(advertPosition).getBannerGoodsInfoList().get(position);
                // The quantity to add comes from GoodsNumStepperHelper for this record, and
                // logAdvertClick logs the same helper value.
                addToCart(cartIcon, srcView, records.getNewSkuId(), GoodsNumStepperHelper.syncAdvertCartNum(records));
                logAdvertClick(records, advertList.get(advertPosition).getBannerId(), position);
            }
        });


        advertAdapter.setAdvertClickListener(new HomeAdvertAdapter.OnItemAdvertClickListener() {
            @Override
            public void onAdvertClick(View view, int position) {
                HomeBannerBean.Banners obj = advertList.get(position);
                ChsLogClickUtil.logBannerClick(String.valueOf(obj.getBannerId()));
                if (CaiEmptyUtils.isNotEmpty(obj.getAppRoute())) {
                    ARouter.getInstance().build(obj.getAppRoute()).navigation();
                }
            }
        });

        LinearLayoutManager advertLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recy_advert.setHasFixedSize(true);
        recy_advert.setLayoutManager(advertLayoutManager);
        recy_advert.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(10), 0, 0, 0));
        recy_advert.setAdapter(advertAdapter);

        // When an advert row is exposed, the per-row helper for its goods is marked visible too
        // and a banner exposure is logged with order -1.
        advertExposure = new CaiRecyclerViewExposureHelper<>(recy_advert, 1, new IExposureStateChangeListener<HomeBannerBean.Banners>() {
            @Override
            public void onExposureStateChanged(HomeBannerBean.Banners obj, int position, @Nullable Object payload) {
                CaiLog.info("exposure", "recy_advert", obj.getBannerName());
                advertAdapter.getExposureHelpers().get(position).onVisible();
                ChsLogClickUtil.logBannerExposure(obj.getBannerId(), -1);
            }
        }, this);
    }

    /**
     * Stores goodsBean first, because onAdvertProductsLoaded matches each response against it,
     * then requests page 1 with 10 goods for each entry of activity type 13.
     */
    public void loadAdvertProducts(HomeBannerBean goodsBean) {
        this.goodsBean = goodsBean;
        for (int i = 0; i < goodsBean.getBanners().size(); i++) {
            if (goodsBean.getBanners().get(i).getActivityType() == 13) {
                hasAdvertGoods = true;
                HomeAdvertProductListRequest advertProductRequest = new HomeAdvertProductListRequest();
                advertProductRequest.setBannerId(goodsBean.getBanners().get(i).getBannerId());
                advertProductRequest.setPageIndex(1);
                advertProductRequest.setPageSize(10);
                advertProductRequest.setStorehouseCode(goodsBean.getBanners().get(i).getStorehouseCode());
                mPresenter.loadAdvertProducts(advertProductRequest);
            }
        }
    }

    /**
     * 轮播图
     */
    public void setupBannerPages(int getBannerType) {
        //轮播图控件
        if (getBannerType == 1) {
            // Type 1 is the top carousel; each call appends to bannerImages, so callers must clear
            // it first, as onHomeBannersLoaded does. The page listener repaints the header for
            // every selected page.
            for (int i = 0; i < bannerBean.getBanners().size(); i++) {
                bannerImages.add(bannerBean.getBanners().get(i).getPhoto());
            }
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // resumed comes from the base class; pages turning while the fragment is not
                    // resumed leave the header untouched.
                    if (!resumed) {
                        return;
                    }

                    boolean isInvalidList = CaiEmptyUtils.isEmpty(bannerBean) || CaiEmptyUtils.isEmpty(bannerBean.getBanners()) || CaiEmptyUtils.isEmpty(bannerBean.getBanners().get(position));
                    HomeBannerBean.Banners banner = bannerBean.getBanners().get(position);
                    // In picture mode a page without its own picture keeps the previous
                    // backgroundUrl. The current drawable is the placeholder, so the old picture
                    // stays until the new one is ready.
                    if (hasBackgroundPic) {
                        if (!isInvalidList && !CaiEmptyUtils.isEmpty(banner.getBackgroundPicUrl())) {
                            backgroundUrl = banner.getBackgroundPicUrl();
                        }
                        RequestOptions options = new RequestOptions()
                                .placeholder(ivTopBg.getDrawable());
                        Glide.with(getContext())
                                .load(backgroundUrl)
                                .apply(options)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Same height rule as onHomeBannersLoaded: down to the
                                        // bottom of the category grid, offset by ll_nodata's top.
                                        int height = ll_nodata.getTop() + ll_classify.getTop() + ll_classify.getMeasuredHeight();
                                        int maxWidth = ivTopBg.getMeasuredWidth() - ivTopBg.getPaddingLeft() - ivTopBg.getPaddingRight();
                                        int maxHeight = height - ivTopBg.getPaddingTop() - ivTopBg.getPaddingBottom();
                                        fitTopBackground(ivTopBg, resource, maxWidth, maxHeight);
                                        return false;
                                    }
                                }).into(ivTopBg);
                    } else {
                        // Colour mode uses the page's colour string, falling back to the main
                        // colour when the list is invalid, the string is empty or it fails to
                        // parse.
                        int bkColor;
                        if (isInvalidList || CaiEmptyUtils.isEmpty(banner.getColorNo())) {
                            bkColor = UIUtils.getColor(R.color.main_color);
                        } else {
                            bkColor = ColorUtil.parseColorOr(banner.getColorNo(), UIUtils.getColor(R.color.main_color));
                        }

                        // Clearing the Glide request first cancels any pending picture load, which
                        // would otherwise paint over the colour when it finishes.
                        Glide.with(getContext()).clear(ivTopBg);
                        ivTopBg.setImageDrawable(null);
                        ivTopBg.setBackgroundDrawable(new ColorDrawable(bkColor));
                    }

                    // Exposure is logged with the page position for every page selected while
                    // resumed.
                    ChsLogClickUtil.logBannerExposure(banner.getBannerId(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            //广告轮播图
            for (int i = 0; i < advertBean.getBanners().size(); i++) {
                advertImages.add(advertBean.getBanners().get(i).getPhoto());
            }
        }

        setupBanner(getBannerType);
    }

    /**
     * Only type 1 configures and starts the carousel: auto-play every 3000 ms over bannerImages. A
     * click follows the page's appRoute when present and always logs the click with its position.
     */
    private void setupBanner(int getBannerType) {
        if (getBannerType == 1) {
            banner.setBannerStyle(1);
            //加载图片的方式
            banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            banner.setIndicatorGravity(6);
            //将要轮播的图片集合传入
            banner.setImages(bannerImages).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Positions index bannerBean directly, so bannerImages must be built from the
                    // same bannerBean list in the same order.
                    if (bannerBean.getBanners().size() > 0) {
                        HomeBannerBean.Banners obj = bannerBean.getBanners().get(position);
                        if (!TextUtils.isEmpty(obj.getAppRoute())) {
                            ARouter.getInstance().build(obj.getAppRoute()).navigation();
                        }
                        ChsLogClickUtil.logBannerClickWithOrder(CaiStringUtils.nullToEmpty(obj.getBannerId()), position);
                    }

                }
            }).start();
        }
    }

    /**
     * Requests the coupon list for the selected warehouse; the answer arrives in
     * onCouponsListLoaded.
     */
    private void loadCoupons() {
        GetCouponsListRequest homeCouponsListRequest = new GetCouponsListRequest();
        homeCouponsListRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        mPresenter.loadCouponsList(homeCouponsListRequest);
    }

    /**
     * Horizontal strip; a tap stores the coupon in selectedCoupon before requesting it, so
     * onCouponReceived knows which entry to update.
     */
    private void initCouponList() {
        couponAdapter = new HomeGetCouponsAdapter(couponList);
        rvGetCoupons.setAdapter(couponAdapter);
        couponAdapter.setClickListener(new HomeGetCouponsAdapter.GetCouponClickListener() {
            @Override
            public void onCouponClick(View view, int position) {
                selectedCoupon = couponList.get(position);
                receiveCoupon(selectedCoupon);
                //领券
                ChsLogClickUtil.logCouponCollectionClick(selectedCoupon.getActivityCouponId(), "homeCouponCollection");
            }
        });

        rvGetCoupons.setHasFixedSize(true);
        rvGetCoupons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGetCoupons.setAdapter(couponAdapter);

        couponExposure = new CaiRecyclerViewExposureHelper<>(rvGetCoupons, 1, new IExposureStateChangeListener<HomeGetCouponsListBean.CouponReceiveVOSBean>() {
            @Override
            public void onExposureStateChanged(HomeGetCouponsListBean.CouponReceiveVOSBean obj, int position, @Nullable Object payload) {
                CaiLog.info("exposure", "rvGetCoupons", obj.getCouponName());
            }
        }, this);
    }

    /**
     * 优惠券
     */
    private void receiveCoupon(HomeGetCouponsListBean.CouponReceiveVOSBean selectedCoupon) {
        // Null coupons are ignored. The request carries the coupon's activity id, the store code
        // and the selected warehouse, and the presenter's visible flag is switched on as
        // loadHomeData does for a first load.
        if (selectedCoupon == null) {
            return;
        }

        mPresenter.setVisible(true);

        GetCouponsRequest request = new GetCouponsRequest();
        request.setActivityCouponId(selectedCoupon.getActivityCouponId());
        request.setShopId(UserUtils.getStoreCode());
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());

        mPresenter.loadCoupons(request);
    }

    /**
     * Shows the create-store prompt only for a logged-in user with an empty store list and no
     * selected store. The rule is checked now and again whenever the store list or the user id
     * changes; the list callback tests the delivered list instead of StoreManager's.
     */
    private void observeStoreState() {
        toggleStoreStub(UserManager.isLoggedIn() && StoreManager.getInstance().isStoreListEmpty() && StoreManager.getInstance().getSelectStore() == null);

        StoreManager.getInstance().getStoreListLiveData().observe(this, new Observer<List<StoreListItem>>() {
            @Override
            public void onChanged(List<StoreListItem> storeListItems) {
                toggleStoreStub(UserManager.isLoggedIn() && CaiEmptyUtils.isEmpty(storeListItems) && StoreManager.getInstance().getSelectStore() == null);
            }
        });

        UserManager.getInstance().getUserIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                toggleStoreStub(UserManager.isLoggedIn() && StoreManager.getInstance().isStoreListEmpty() && StoreManager.getInstance().getSelectStore() == null);
            }
        });
    }

    /**
     * Every delivery refreshes the search hints and the store name. Later deliveries also expand
     * the app bar, reload the page without the first-load state, restart the red-packet and popup
     * chain, and fetch the unread count for a logged-in user.
     */
    private void observeSelectedStore() {
        StoreManager.getInstance().getSelectStoreLiveData().observe(this, new Observer<UserSelectStore>() {
            @Override
            public void onChanged(UserSelectStore store) {
                SearchHintsManager.Companion.refreshHints(search_view.getFrSearchContainer());
                showStoreName(store);

                if (skipFirstStoreEvent) {
                    skipFirstStoreEvent = false;
                } else {
                    resetAppBarScroll();
                    loadHomeData(false);
                    refreshMessageCount();
                    if (UserManager.isLoggedIn()) {
                        UnreadMsgHelper.getInstance().fetchUnreadCount();
                    }
                }
            }
        });
    }

    @Override protected String getPageTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_main_home;
    }

    @Override
    protected boolean shouldReloadOnResume() {
        return false;
    }

    @Override
    protected void onPaused() {
    }

    /**
     * Inflated afresh by showRedPacketDialog for each red-packet response; its three image views
     * get either bundled defaults or loaded images placed by myDialogHandler.
     */
    private View redPacketView;//dialog的view
    private ImageView redHeaderView;
    private ImageView redMiddleView;
    private ImageView redBottomView;

    /**
     * Builds the Dagger component from the app component and injects this fragment.
     */
    @Override
    protected void initArgs() {
        DaggerHomeComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .homeModule(new HomeModule())
                .build()
                .inject(this);
    }

    /**
     * The receiver, pager adapter and lists are set up before the observers, because observers and
     * loads can deliver data into them.
     */
    @Override
    public void initViews() {
        registerScreenReceiver();
        setScrollViewHeight();
        // Set here and cleared by the first onComplete for page 1.
        needRefresh = true;
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        EventBus.getDefault().register(this);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh first refreshes the store list; whichever status the store ends
                // in, the page then reloads without the first-load state.
                StoreManager.getInstance().smartPullStoreList(new OnStoreStatusListener() {
                    @Override
                    public void onStoreOpen() {
                        loadHomeData(false);
                    }

                    @Override
                    public void onStoreClose() {
                        loadHomeData(false);
                    }

                    @Override
                    public void onStoreBusy() {
                        loadHomeData(false);
                    }

                    @Override
                    public void onStoreOffline() {
                        loadHomeData(false);
                    }
                });
            }
        });
        initLists();
        // Sections start hidden and are shown only once their data arrives.
        vpHome.setVisibility(View.GONE);
        rl_banner.setVisibility(View.GONE);
        recy_advert.setVisibility(View.GONE);
        llGetCoupons.setVisibility(View.GONE);
        UtilTools.setViewGone(xTablayout_homecommend_top, true);
        panelSecondKill.setOnSecondKillPanelListener(new SecondKillPanel.OnSecondKillPanelListener() {
            @Override
            public void onCountDownFinish() {
                // When the flash-sale countdown ends, the flash-sale data is requested again with
                // page size 10.
                requestHomeData(4, "10");
            }

            @MethodThrottle(300)
            @Override public void onAddToCart(ImageView cartIcon, View srcView, HomeSecKillBean.CurrentSecondKillGoodsVoList obj, int position) {
                addToCart(cartIcon, srcView, obj.getNewSkuId(), obj.getCartGoodsNum());
                // The logged quantity is the cart count plus one, the count after this add.
                ChsLogClickUtil.logItemListShoppingCartOperation(obj.getNewSkuId(), "homeFlashSale", obj.getContainerId(), "add", obj.getCartGoodsNum() + 1, position, "", "", "", "");
            }
        });
        // Starts the red-packet and popup chain for this fragment.
        refreshMessageCount();
        //圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the carousel to 8dp corners; setClipToOutline makes its content follow
                // that outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CaiDensityUtils.dp2px(8));
            }
        });
        banner.setClipToOutline(true);
        //轮播图占位图圆角
        iv_home_banner_default.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CaiDensityUtils.dp2px(8));
            }
        });
        iv_home_banner_default.setClipToOutline(true);

        // The in-header search box starts with no stroke and the pinned one with a full stroke;
        // updateTitleAlpha fades the in-header stroke in as the header collapses.
        search_view.setStrokeAlpha(0);
        search_view.setOnBtnClickListener(searchListener);
        search_view_top.setStrokeAlpha(255);
        search_view_top.setOnBtnClickListener(searchListener);

        UserUtils.bindUnreadBadge(this, tvMessageNum);
        observeStoreState();
        observeSelectedStore();

        loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onErrorClick(@org.jetbrains.annotations.NotNull CaiLoadingLayout layout, int id) {
                // Retrying from the error layout repeats the network check and the full load.
                initData();
            }

            @Override
            public void onLoginClick(CaiLoadingLayout layout, int id) {
                CaiLoadingClickNotifier.notifyLoginClick(this,layout,id);
            }

            @Override
            public void onTimeoutClick(CaiLoadingLayout layout, int id) {
                CaiLoadingClickNotifier.notifyTimeoutClick(this,layout,id);
            }

            @Override
            public void onNoNetworkClick(CaiLoadingLayout layout, int id) {
                CaiLoadingClickNotifier.notifyNoNetworkClick(this,layout,id);
            }

            @Override
            public void onCustomClick(CaiLoadingLayout layout, int id) {
                CaiLoadingClickNotifier.notifyCustomClick(this,layout,id);
            }
        });

        // Drag stays off until onCommendTitlesLoaded finds at least one title.
        topBehavior = (CustomBehavior) ((CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams()).getBehavior();
        if (topBehavior != null) {
            topBehavior.setDragDisabled(true);
        }
        //去掉AppBarLayout默认的outline，使用CollapsingToolbarLayout的轮廓
        app_bar_layout.setOutlineProvider(null);
        coll_toolbar_layout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Unchanged offsets are skipped, so exposure and alpha are recomputed only when
                // the header actually moves.
                if (appBarOffset == verticalOffset) {
                    return;
                }

                updateExposure(recy_classify, classifyExposure);
                updateExposure(rvGetCoupons, couponExposure);
                updateExposure(recy_advert, advertExposure);
                // Exposure checks use live view positions, not the stored offset, so running them
                // before appBarOffset is updated is harmless.
                panelSecondKill.updateExposure(isViewAtTop(panelSecondKill));

                appBarOffset = verticalOffset;
                updateTitleAlpha();
                // Pull-to-refresh is allowed only at offset 0, the fully expanded header; once
                // scrolled up, a downward drag scrolls the header back instead.
                sm_content.setEnabled(verticalOffset >= 0);
                // The base listener still receives every changed offset; onStateChanged below
                // reacts to the states it reports.
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                LogUtil.info("当前状态"+state);
                // Before any tab titles exist there is no tab row to switch.
                if (pageTitles.isEmpty()){
                    return;
                }
                if (state == State.EXPANDED) {
                    //已展开
                    xTablayout_homecommend_top.setVisibility(View.GONE);
                    xTablayout_homecommend.setVisibility(View.VISIBLE);

                } else if (state == State.COLLAPSED) {
                    // Each time the pinned row goes from hidden to shown it is bound to the pager
                    // and given fresh tab views, so it reflects the current titles and selection.
                    if (xTablayout_homecommend_top.getVisibility()!=View.VISIBLE){
                        xTablayout_homecommend_top.setupWithViewPager(vpHome);
                        setupTabViews(xTablayout_homecommend_top);
                        xTablayout_homecommend_top.setOnTabSelectedListener(tabListener);
                        xTablayout_homecommend_top.setVisibility(View.VISIBLE);
                    }
                    //已折叠
                    xTablayout_homecommend.setVisibility(View.GONE);
                } else {
                    xTablayout_homecommend_top.setVisibility(View.GONE);
                    xTablayout_homecommend.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Registered on the host activity rather than on the fragment's context; onDestroy unregisters
     * it from the same activity.
     */
    private void registerScreenReceiver(){
                /*监听屏幕触发这个 android.intent.action.SCREEN_ON*/
        screenReceiver = new ScreenStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        activity.registerReceiver(screenReceiver, filter);
    }

    /**
     * Sets the app bar behaviour's offset to 0, the fully expanded position, so a store change
     * shows the page from the top; other behaviour types are left alone.
     */
    private void resetAppBarScroll() {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();

        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Without a network connection only the error layout is shown and nothing is requested.
     */
    @Override
    public void initData() {
        if (!CaiNetworkUtils.isConnected()){
            loadingLayout.showError();
        } else {
            loadingLayout.showEmpty();

            loadHomeData(true);
        }
    }


    /**
     * 加载首页各种信息 包括轮播图 消息 秒杀数据
     */
    private void loadHomeData(boolean isFirst) {
        //指定是否加载状态
        mPresenter.setVisible(isFirst);
        // Each reload refreshes the gateway switch, re-arms the tab title request and resets
        // paging before the requests go out.
        ConfigHelper.refreshGatewaySwitch();
        needCommendRefresh = true;
        pageIndex = 1;
        // Flash sale and coupons need a logged-in user; for guests both sections are hidden.
        if (UserUtils.isLoggedIn()) {
            requestHomeData(4, "10");
            //如果是登录状态  才加载优惠券
            loadCoupons();
        } else {
            llGetCoupons.setVisibility(View.GONE);
            panelSecondKill.setVisibility(View.GONE);
        }
        //1、获取轮播图
        requestHomeData(0, "10");
        requestCommendTitles();

        // The visible tab's fragment is refreshed in place; the tab set itself is replaced only
        // when new titles arrive. selectedTab must be a valid index here, which
        // onCommendTitlesLoaded keeps by resetting it to 0.
        if (innerFragments.size() > 0) {//刷新数据
            currentFragment = innerFragments.get(selectedTab);
            currentFragment.refresh();
        }
    }

    /**
     * Asks for tab titles for the selected warehouse; the answer arrives in onCommendTitlesLoaded
     * or onCommendTitlesError.
     */
    public void requestCommendTitles() {
        if (needCommendRefresh) {
            HomeCommendTitleRequest commendTitleRequest = new HomeCommendTitleRequest();
            commendTitleRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
            mPresenter.loadCommendTitles(commendTitleRequest);
            needCommendRefresh = false;
        }
    }

    /**
     * Dispatches on the request kind: 0 loads the home banners, 4 the flash sale with the given
     * page size, 5 the home popups at most once; any other value sends nothing. The shared request
     * built first is used by kinds 0 and 5.
     */
    public void requestHomeData(int getBannerType, String pageSize) {
        HomeMessageRequest request = new HomeMessageRequest();
        request.setBannerType("3");
        request.setModule("1");
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        if (getBannerType == 0) {
            mPresenter.loadHomeBanners(request);
        } else if (getBannerType == 4) {
            HomeSecKillRequest secKillRequest = new HomeSecKillRequest();
            secKillRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
            secKillRequest.setPageIndex("1");
            secKillRequest.setPageSize(pageSize);
            mPresenter.loadSecKill(secKillRequest);
        } else if (getBannerType == 5) {
            if (messageRequested) {
                mPresenter.loadHomeDialogs(request);
                messageRequested = false;
            }
        }
    }

    /**
     * 显示红包弹窗
     */
    private void showRedPacketDialog(RedPacketList data) {
        // Builds the dialog content for a red-packet response. When the response's images equal
        // the bundled defaults, bundled drawables are used and the dialog opens at once; otherwise
        // all three images are loaded and myDialogHandler opens the dialog once enough of them
        // arrive.
        LogUtil.debug("initDialogView");
        redPacketView = LayoutInflater.from(context).inflate(R.layout.dialog_redpacked_home, null);
        redHeaderView = redPacketView.findViewById(R.id.iv_red_header);
        redMiddleView = redPacketView.findViewById(R.id.iv_red_middle);
        redBottomView = redPacketView.findViewById(R.id.iv_red_bottom);

        // Fewer than three red packets hide the bottom image.
        int size = data.getRedpapers().size();
        if (size < 3) {
            redBottomView.setVisibility(View.GONE);
        } else {
            redBottomView.setVisibility(View.VISIBLE);
        }

        if (isLocalRedPacket(data)) {
            LogUtil.debug("isLoadLocal");
            redHeaderView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_red_header_default));
            int[] resIds = {R.mipmap.ic_red_middle_default_1, R.mipmap.ic_red_middle_default_2, R.mipmap.ic_red_middle_default_3};
            // Picks the middle artwork by count: 1 packet gives index 0, 2 give 1, 3 or more give
            // 2; the max keeps a count of 0 at index 0.
            int index = size < 3 ? Math.max(size - 1, 0) : 2;
            redMiddleView.setImageDrawable(getResources().getDrawable(resIds[index]));
            if (size >= 3) {
                redBottomView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_redpack_bottom_default));
            }

            // No dialog exists or one is already on screen, so it is left as it is.
            if (redPacketDialog == null || redPacketDialog.isShowing()) {
                return;
            }

            if (redPacketView != null) {
                redPacketDialog.setContentView(redPacketView);
                redPacketDialog.show();
            }
        } else {
            // All three are requested even when the bottom image is hidden; results reach
            // dialogHandler with what values 1, 2 and 3.
            loadRedPacketImage(data.getHeadImage(), 1);
            loadRedPacketImage(data.getMiddleImage(), 2);
            loadRedPacketImage(data.getBottomImage(), 3);
        }
    }

    /**
     * Carries one image result, its success flag and drawable, from the Glide listener to
     * dialogHandler.
     */
    private static class MessageBean {
        private Drawable image;
        private boolean success;

        public Drawable getImage() {
            return image;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setImage(Drawable image) {
            this.image = image;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Wraps the result in a Message so the handler's tally of the three images is updated through
     * its queue, one result at a time.
     */
    private void sendImageResult(int what, boolean isSuccess, Drawable drawable) {
        MessageBean mMessageBean = new MessageBean();
        mMessageBean.setSuccess(isSuccess);
        mMessageBean.setImage(drawable);

        Message message = new Message();
        message.what = what;
        message.obj = mMessageBean;
        dialogHandler.sendMessage(message);
    }

    /**
     * Loads without a view target via submit, so the drawable is seen only through the listener;
     * both outcomes report to dialogHandler under messageWhat and return false so Glide continues
     * its normal handling.
     */
    private void loadRedPacketImage(String url, final int messageWhat) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtil.log("onLoadFailed ", String.format(Locale.getDefault(), "messageWhat=%d url=%s", messageWhat, model.toString()));
                        sendImageResult(messageWhat, false, null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtil.log("onResourceReady ", String.format(Locale.getDefault(), "messageWhat=%d url=%s", messageWhat, model.toString()));
                        sendImageResult(messageWhat, true, resource);
                        return false;
                    }
                }).submit();
    }

    /**
     * Compares the MD5 digests of the two strings rather than the strings themselves.
     */
    private boolean isSameImage(String defaultUrl, String targetUrl) {
        String defaultMd5 = CaiEncryptUtils.md5(defaultUrl);
        String targetMd5 = CaiEncryptUtils.md5(targetUrl);
        return defaultMd5.equals(targetMd5);
    }

    /**
     * Tells whether every image the response needs equals the bundled default for its packet
     * count: the header always, the middle variant chosen by count (1, 2, or 3 and more), and the
     * bottom only for 3 or more. A mismatch anywhere means the remote images must be loaded.
     */
    private boolean isLocalRedPacket(RedPacketList data) {
        int size = data.getRedpapers().size();
        boolean r = isSameImage("https://cdn.example/popup/popupHeadImage.png", data.getHeadImage());
        if (!r) {
            return false;
        } else {
            if (size == 1) {
                r = isSameImage("https://cdn.example/popup/popupMiddleImage.png", data.getMiddleImage());
            } else if (size == 2) {
                r = isSameImage("https://cdn.example/popup/popupMiddleImageBigger.png", data.getMiddleImage());
            } else {
                r = isSameImage("https://cdn.example/popup/popupMiddleImageLargest.png", data.getMiddleImage());
                if (r) {
                    return isSameImage("https://cdn.example/popup/popupBottomImage.png", data.getBottomImage());
                }
            }
        }
        return r;
    }

    /**
     * Tallies the three red-packet image results; the fragment is held weakly so queued messages
     * do not keep it alive, and onDestroy drops any still pending.
     */
    private static class myDialogHandler extends Handler {
        private final WeakReference<HomeFragment> fragmentRef;
        private boolean headerOk = false;
        private boolean middleOk = false;
        private boolean bottomOk = false;
        private Drawable headerImage;
        private Drawable middleImage;
        private Drawable bottomImage;
        /**
         * Number of red packets, set before loading starts; fewer than 3 means the bottom image is
         * not required.
         */
        private int bannerCount = 0;
        /**
         * Results received since the last reset, counting failures as well as successes.
         */
        private int resultCount = 0;

        private myDialogHandler(HomeFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Clears the tally after each show so the next response starts fresh; bannerCount is kept
         * until setBannerCount replaces it.
         */
        private void reset() {
            headerOk = middleOk = bottomOk = false;
            headerImage = middleImage = bottomImage = null;
            resultCount = 0;
        }

        private void applyImage(Drawable drawable, ImageView imageView) {
            if (drawable != null && imageView != null) {
                imageView.setImageDrawable(drawable);
            }
        }

        /**
         * Shows only when a dialog and its content view exist and the dialog is not already on
         * screen, then resets the tally whether or not it showed.
         */
        private void showDialog(HomeFragment fragment) {
            if (fragment == null) {
                return;
            }

            if (fragment.redPacketDialog != null && !fragment.redPacketDialog.isShowing() && fragment.redPacketView != null) {
                fragment.redPacketDialog.setContentView(fragment.redPacketView);
                fragment.redPacketDialog.show();
            }

            reset();
        }

        void setBannerCount(int redPacketSize) {
            bannerCount = redPacketSize;
        }

        @Override
        public void handleMessage(Message msg) {
            HomeFragment fragment = fragmentRef.get();
            LogUtil.debug("handleMessage msg.what" + msg.what + " " + msg.obj.toString());

            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    headerOk = ((MessageBean) (msg.obj)).isSuccess();
                    headerImage = ((MessageBean) (msg.obj)).getImage();
                    resultCount++;
                    break;

                case 2:
                    middleOk = ((MessageBean) (msg.obj)).isSuccess();
                    middleImage = ((MessageBean) (msg.obj)).getImage();
                    resultCount++;
                    break;

                case 3:
                    bottomOk = ((MessageBean) (msg.obj)).isSuccess();
                    bottomImage = ((MessageBean) (msg.obj)).getImage();
                    resultCount++;
                    break;

                default:
                    break;
            }

            // Example: with 2 packets, header and middle succeeding is enough, so the dialog can
            // open before the bottom result arrives; with 3 packets all three must succeed. A
            // result arriving after a reset starts a new tally.
            boolean isSuccess = (headerOk && middleOk && bottomOk) || (headerOk && middleOk && bannerCount < 3);
            if (isSuccess) {
                LogUtil.debug("isSuccess");
                applyImage(headerImage, fragment.redHeaderView);
                applyImage(middleImage, fragment.redMiddleView);
                applyImage(bottomImage, fragment.redBottomView);

                showDialog(fragment);
            } else if (resultCount == 3) {
                LogUtil.debug("isFailed");
                fragment.redHeaderView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.ic_red_header_default));
                int[] resIds = {R.mipmap.ic_red_middle_default_1, R.mipmap.ic_red_middle_default_2, R.mipmap.ic_red_middle_default_3};
                int index = bannerCount < 3 ? Math.max(bannerCount - 1, 0) : 2;
                fragment.redMiddleView.setImageDrawable(fragment.getResources().getDrawable(resIds[index]));
                if (bannerCount >= 3) {
                    fragment.redBottomView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.ic_redpack_bottom_default));
                }

                showDialog(fragment);
            }
        }
    }

    /**
     * Created with the fragment; Handler's no-argument constructor binds it to the looper of the
     * thread that constructs the fragment.
     */
    private final myDialogHandler  dialogHandler = new myDialogHandler(this);

    /**
     * Index of the selected tab; loadHomeData refreshes the innerFragments entry at this index.
     */
    private int selectedTab = 0;
    private HomeInnerFragment currentFragment;

    /**
     * Shared by both tab rows. Selecting a tab jumps the pager without animation, restyles its
     * view as selected and logs the tab's recommend id and position; unselecting restores the grey
     * regular style and removes the subtitle background.
     */
    private final XTabLayout.OnTabSelectedListener tabListener = new XTabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            selectedTab = tab.getPosition();
            vpHome.setCurrentItem(tab.getPosition(), false);
            View customView = tab.getCustomView();
            // A tab without a custom view only switches the page.
            if (customView == null){
                return;
            }
            HomeCommendTitleBean homeCommendTitleBean = commendTitles.get(tab.getPosition());
            if (!TextUtils.isEmpty(homeCommendTitleBean.getRecommendName())){
                ((TextView) customView.findViewById(R.id.tv_title)).setText(homeCommendTitleBean.getRecommendName());
            }else {
                customView.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }

            ((TextView) customView.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333));
            ((TextView) customView.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
            ((TextView) customView.findViewById(R.id.tv_subtitle)).getPaint().setFakeBoldText(true);
            ((TextView) customView.findViewById(R.id.tv_subtitle)).setPadding(12,4,12,4);
            if (!TextUtils.isEmpty(homeCommendTitleBean.getSubName())){
                ((TextView) customView.findViewById(R.id.tv_subtitle)).setText(homeCommendTitleBean.getSubName());
            }else {
                customView.findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
            }
            ((TextView) customView.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.white));
            customView.findViewById(R.id.tv_subtitle).setBackgroundResource(R.drawable.shape_soild_ff6a00_20r);
            tab.setCustomView(customView);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("recommendGoodsSortID", homeCommendTitleBean.getRecommendId());
            eventMap.put("order", selectedTab);
            ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.HOME_RECOMMEND_TAB_CLICK, eventMap);
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView == null){
                return;
            }
            if (!TextUtils.isEmpty(commendTitles.get(tab.getPosition()).getRecommendName())) {
                ((TextView) customView.findViewById(R.id.tv_title)).setText(commendTitles.get(tab.getPosition()).getRecommendName());
            }else {
                customView.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }
            ((TextView) customView.findViewById(R.id.tv_subtitle)).getPaint().setFakeBoldText(false);
            if (!TextUtils.isEmpty(commendTitles.get(tab.getPosition()).getSubName())){
                ((TextView) customView.findViewById(R.id.tv_subtitle)).setText(commendTitles.get(tab.getPosition()).getSubName());
            }else {
                customView.findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
            }
            customView.findViewById(R.id.tv_subtitle).setBackground(null);
            ((TextView) customView.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
            ((TextView) customView.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.color_999));
            tab.setCustomView(customView);
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }
    };

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Loads the popup image first and shows the dialog whether the load succeeds or fails, but
     * only while the fragment still has a view and is not detached.
     */
    public void showPopup(int index) {
        Glide.with(context)
                .load(dialogBeans.get(index).getPhoto())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (getView()!=null&&!isDetached()){
                            showDayCommendDialog(index);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (getView()!=null&&!isDetached()){
                            showDayCommendDialog(index);
                        }
                    }
                });
    }

    @Override
    public void onStatusChanged(int totalCount) {

    }

    @Override
    public void onRedPacketsLoaded(RedPacketList data) {
        if (data.getRedpapers().size() > 0) {
            // The dialog is created before showRedPacketDialog, which returns early without one,
            // and bannerCount is set before any image result can reach the handler.
            redPacketDialog = new ShowRedPacketHomeDialog(activity, data);
            dialogHandler.setBannerCount(data.getRedpapers().size());
            showRedPacketDialog(data);
            redPacketDialog.setCanceledOnTouchOutside(false);
            redPacketDialog.setOnCloseListener(new ShowRedPacketHomeDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    requestHomeData(5, "10");
                }
            });
        } else {
            // With no red packets, the home popups are requested straight away. Otherwise they
            // wait until the red-packet dialog is closed.
            requestHomeData(5, "10");
        }
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
        // 重置加载更多及加载刷新状态
        if (pageIndex == 1) {
            // finishRefresh with 1000 ends the pull-to-refresh animation after a 1000 ms delay.
            if (needRefresh) {
                needRefresh = false;
            }
            // 下拉刷新
            sm_content.finishRefresh(1000);
        }
    }
    /**
     * Logged-in users get red packets first, with popups after the red-packet dialog closes or at
     * once when there are none; guests get the popups directly.
     */
    public void refreshMessageCount() {
        if (UserUtils.isLoggedIn()) {
            mPresenter.loadRedPackets();
        } else {
            requestHomeData(5, "10");
        }
    }

    @Override
    public void onSecKillLoaded(HomeSecKillBean bean) {
        panelSecondKill.setData(bean);
    }

    /**
     * Starts the popup chain at the first entry; a null or empty list shows nothing.
     */
    @Override
    public void onHomeDialogsLoaded(List<HomeDialogBean> list) {
        if (list != null && list.size() > 0) {
            popupIndex = 0;
            dialogBeans = list;
            showPopup(0);
        }
    }

    /**
     * Shows the server message in every case. On success only the tapped entry's button changes;
     * on failure the whole list is reloaded to pick up its current state.
     */
    @Override
    public void onCouponReceived(GetCouponsBean bean) {
        if (selectedCoupon == null) {
            return;
        }
        CaiToast.showShortMessage(bean.getMsg());
        if (bean.isSuccess()) {
            selectedCoupon.setButtonDisplayName(bean.getButtonName());
            selectedCoupon.setButtonDisplayType(bean.getButtonDisplayType());
            couponAdapter.notifyDataSetChanged();
        } else {
            loadCoupons();
        }
    }

    @Override
    public void onCouponsListLoaded(HomeGetCouponsListBean response) {
        // An empty response hides the strip and leaves couponList as it was.
        if (response == null || response.getCouponReceiveVOS() == null || response.getCouponReceiveVOS().size() == 0) {
            if (llGetCoupons.getVisibility() == View.VISIBLE) {
                llGetCoupons.setVisibility(View.GONE);
            }
            return;
        }
        couponList.clear();
        couponList.addAll(response.getCouponReceiveVOS());
        llGetCoupons.setVisibility(View.VISIBLE);
        // The scroll indicator is hidden for a single coupon and shown for two or more.
        if (response.getCouponReceiveVOS().size() == 1) {
            if (hIndicator.getVisibility() == View.VISIBLE) {
                hIndicator.setVisibility(View.GONE);
            }
        } else {
            if (hIndicator.getVisibility() == View.GONE) {
                hIndicator.setVisibility(View.VISIBLE);
            }
        }
        hIndicator.bindRecyclerView(rvGetCoupons);
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 设置看吧title
     */
    @Override
    public void onCommendTitlesLoaded(List<HomeCommendTitleBean> data) {
        // Replaces the tab set. An empty list disables header drag, hides the tab rows and pager
        // and shows the placeholder scroll view; otherwise one HomeInnerFragment and title are
        // created per entry and setupHomeTabs binds them.
        commendTitles = data;
        boolean showEmpty = data == null || data.isEmpty();
        if (topBehavior != null){
            topBehavior.setDragDisabled(showEmpty);
        }
        UtilTools.setViewGone(xTablayout_homecommend, showEmpty);
        UtilTools.setViewGone(xTablayout_homecommend_top, true);
        UtilTools.setViewGone(scrollView, !showEmpty);
        UtilTools.setViewGone(vpHome, showEmpty);
        // Must run before innerFragments.clear, because removeChildFragments counts the tags to
        // remove from innerFragments.
        removeChildFragments();
        innerFragments.clear();
        pageTitles.clear();
        // The new set starts at the first tab, keeping selectedTab a valid index for loadHomeData.
        selectedTab = 0;

        if (showEmpty) {
            // The adapter is told the list is now empty so the pager drops its pages.
            pagerAdapter.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < commendTitles.size(); i++) {
            HomeCommendTitleBean homeCommendTitleBean = commendTitles.get(i);
            innerFragments.add(HomeInnerFragment.newInstance(homeCommendTitleBean.getRecommendId(), homeCommendTitleBean.getRecommendName()));
            pageTitles.add(homeCommendTitleBean.getRecommendName());
        }
        setupHomeTabs();
    }


    @Override
    public void onDataError(CaiException e) {

    }

    /**
     * 首页运营位数据返回
     */
    @Override
    public void onHomeBannersLoaded(List<HomeBannerBean> data) {
        // Sends the tab title request again only if needCommendRefresh is still set.
        requestCommendTitles();
        // Every flag and image list is reset before the entries are read, so sections absent from
        // this response end up hidden.
        hasBanner = false;
        hasAdvert = false;
        hasClassify = false;
        hasNotify = false;
        hasAdvertGoods = false;
        bannerImages.clear();
        advertImages.clear();
        hasBackgroundPic = false;
        backgroundUrl = null;
        // Cleared first, so the porcelain area stays empty unless an entry of type 15 is present.
        porcelainArea.setData(null);
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getActivityType() == 0) {
                    bannerBean = data.get(i);
                    hasBanner = bannerBean.getBanners().size() > 0;
                    if (hasBanner) {
                        // The first carousel item with a background picture switches the header to
                        // picture mode and supplies its initial picture.
                        for (HomeBannerBean.Banners item : bannerBean.getBanners()) {
                            if (!CaiEmptyUtils.isEmpty(item.getBackgroundPicUrl())) {
                                hasBackgroundPic = true;
                                backgroundUrl = item.getBackgroundPicUrl();
                                break;
                            }
                        }
                        setupBannerPages(1);
                    }
                } else if (data.get(i).getActivityType() == 1) {
                    hasClassify = data.get(i).getBanners().size() > 0;
                    setClassifyBanners(data.get(i));
                } else if (data.get(i).getActivityType() == 13) {
                    hasAdvertGoods = data.get(i).getBanners().size() > 0;
                    loadAdvertProducts(data.get(i));
                } else if (data.get(i).getActivityType() == 6) {
                    advertBean = data.get(i);
                    hasAdvert = advertBean.getBanners().size() > 0;
                    if (hasAdvert) {
                        setupBannerPages(2);
                    }
                } else if (data.get(i).getActivityType() == 11) {
                    notifyBean = data.get(i);
                    // The notice bar shows the first notice entry's image, with its URL passed
                    // through GlideImageUtils.appendImageQuality.
                    hasNotify = notifyBean!=null&&!notifyBean.getBanners().isEmpty();
                    if (hasNotify){
                        Glide.with(getActivity()).load(GlideImageUtils.appendImageQuality(notifyBean.getBanners().get(0).getPhoto())).into(iv_home_notify);
                    }
                }else if (data.get(i).getActivityType() == 15) {
                    porcelainArea.setData(PorcelainData.fromHomeBanner(data.get(i)));
                }
            }
        }

        // Visibility follows the flags; the banner placeholder image and the notice placeholder
        // view are shown exactly when their real section is not.
        UtilTools.setViewGone(rl_banner, hasBanner? false:true);
        UtilTools.setViewGone(banner, hasBanner? false:true);
        UtilTools.setViewGone(iv_home_banner_default, hasBanner?true:false);
        UtilTools.setViewGone(ll_classify,  hasClassify?false:true);
        UtilTools.setViewGone(ll_home_notify, hasNotify?false:true);
        UtilTools.setViewGone(notifyPlaceHolder, hasNotify?true:false);
        UtilTools.setViewGone(recy_advert, hasAdvertGoods? false:true);
        // Colour mode: any picture load is cleared and the header background is sized to end at
        // the carousel's bottom. Example: rl_banner at top 200px with height 300px gives a 500px
        // background.
        if (!hasBackgroundPic) {
            Glide.with(getContext()).clear(ivTopBg);
            ivTopBg.setImageDrawable(null);
            getView().post(new Runnable() {
                @Override
                public void run() {
                    //没有背景图时，背景高度到轮播图底部
                    int height =  rl_banner.getTop() + rl_banner.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = frTopBg.getLayoutParams();
                    layoutParams.height = height;
                    frTopBg.setLayoutParams(layoutParams);
                }
            });
        } else {
            ivTopBg.setBackgroundDrawable(null);
            getView().post(new Runnable() {
                @Override
                public void run() {
                    // The posted task can run after the view is gone; a null bound view means it
                    // was released, and nothing is done.
                    if (ll_nodata == null) {
                        return;
                    }

                    // Picture mode extends the background to the bottom of the category grid, then
                    // fits the loaded picture into that area minus the image view's padding.
                    int height = ll_nodata.getTop() + ll_classify.getTop() + ll_classify.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = frTopBg.getLayoutParams();
                    layoutParams.height = height;
                    frTopBg.setLayoutParams(layoutParams);
                    Glide.with(getContext())
                            .load(backgroundUrl)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    int maxWidth = ivTopBg.getMeasuredWidth() - ivTopBg.getPaddingLeft() - ivTopBg.getPaddingRight();
                                    int childHeight = height - ivTopBg.getPaddingTop() - ivTopBg.getPaddingBottom();
                                    fitTopBackground(ivTopBg, resource, maxWidth, childHeight);
                                    return false;
                                }
                            })
                            .into(ivTopBg);
                }
            });
        }

    }

    @Override
    public void onAdvertProductsLoaded(String bannerId, HomeAdvertProductList data) {
        // Attaches the goods to every goodsBean entry with this banner id, then rebuilds the
        // advert list from goodsBean.
        for (int i = 0; i < goodsBean.getBanners().size(); i++) {
            if (bannerId.equals(goodsBean.getBanners().get(i).getBannerId())) {
                goodsBean.getBanners().get(i).setBannerGoodsInfoList(data.getRecords());
            }
        }
        refreshAdvert();
    }

    /**
     * Refills the category grid in place; an entry with no banners leaves the grid empty.
     */
    public void setClassifyBanners(HomeBannerBean homeBannerBean) {
        classifyList.clear();
        if (homeBannerBean.getBanners().size() > 0) {
            classifyList.addAll(homeBannerBean.getBanners());
        }
        classifyAdapter.notifyDataSetChanged();
    }

    private void logAdvertClick(HomeAdvertProductList.Records records, String modelId, int position) {
        ChsLogClickUtil.logItemListShoppingCartOperation(records.getNewSkuId(), "homeWaistBanner", modelId, "add", GoodsNumStepperHelper.syncAdvertCartNum(records), position, "", "", "", "");
    }

    /**
     * Shows the popup at this position. Cancel dismisses it and, if another popup follows, shows
     * the next; confirm follows its route and dismisses without advancing, so the chain ends
     * there. Exposure, confirm and dismiss are all logged with the popup id.
     */
    public void showDayCommendDialog(final int position) {
        final HomeDialogBean bean = dialogBeans.get(position);
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("exposereID", bean.getPopupId());
        final HomeDayCommendDialog dialog = new HomeDayCommendDialog(getActivity(), "", "", bean.getPhoto());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelClickListener(new HomeDayCommendDialog.OnCanelClickLisenter() {
            @Override
            public void onCancelClick() {
                dialog.dismiss();
                if (dialogBeans.size() > popupIndex + 1) {
                    popupIndex++;
                    showPopup(popupIndex);
                }
            }
        });
        dialog.setOnOkClickListener(new HomeDayCommendDialog.OnOkClickLisenter() {
            @Override
            public void onOkClick() {
                if (CaiEmptyUtils.isNotEmpty(bean.getAppRoute())) {
                    ARouter.getInstance().build(bean.getAppRoute()).navigation();
                }
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.HOME_POPUP_CONFIRM_CLICK, eventMap);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.HOME_POPUP_DISMISS, eventMap);
            }
        });
        ChsLogClickUtil.reportEventLevelOneWithParams(EventIdConstant.HOME_POPUP_EXPOSURE, eventMap);
        dialog.show();

    }

    @Subscribe
    public void event(EventBean event) {
        // On EVENT_9017 the coupon strip is reloaded for a logged-in user and hidden otherwise.
        if (event.getEvent() == EventConstant.EVENT_9017) {
            if (UserUtils.isLoggedIn()) {
                loadCoupons();
            } else {
                llGetCoupons.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCommendTitlesError(CaiException exception) {
        if (vpHome.getVisibility() == View.GONE) {
            UtilTools.setViewGone(scrollView, false);
        }
    }

    @Override
    public void onDestroy() {
        // Pending image results are dropped first so none reaches the fragment during teardown;
        // the screen receiver is then unregistered from the activity it was registered on.
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (screenReceiver != null){
            activity.unregisterReceiver(screenReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the carousel together with the view it belongs to.
        banner.releaseBanner();
    }

    @Override
    public void onResume() {
        // Rebinds search hints by the same rule as updateTitleAlpha: the top box while the toolbar
        // is showing, otherwise the in-header box.
        super.onResume();
        if (toolbar.getVisibility() == View.VISIBLE) {
            SearchHintsManager.Companion.bindContainer(search_view_top.getFrSearchContainer());
        } else {
            SearchHintsManager.Companion.bindContainer(search_view.getFrSearchContainer());
        }
    }

    /**
     * Sets the placeholder scroll view to the full display height, read from the default display
     * when initViews runs.
     */
    public void setScrollViewHeight(){
        WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);

        int height = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        layoutParams.height = height;
        scrollView.setLayoutParams(layoutParams);
    }

}
