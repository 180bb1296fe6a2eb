/*
 * Shows one tab of recommended products on the home screen as a paged two-column staggered grid.
 * Each load builds a RecommendProductListRequest from recommendId, pageIndex, pageSize and the
 * selected warehouse and sends it through HomeInnerPresentImpl, which answers with
 * showRecommendProducts or showLoadFailure. pageIndex decides whether results replace the list (0)
 * or are appended, and the next value from each non-empty response becomes pageIndex on load-more.
 * Reloads from page 0 come from refresh() and from store changes after the first LiveData
 * emission. Adapter callbacks for carts and checkboxes are forwarded to RecommendListenerEvents,
 * while the cart icon adds the item to the cart itself.
 */
package com.bravinex.cyhshop.ui.main.home.inner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.Event;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.BaseListFragment;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendListenerEvents;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.databinding.ViewHomeRecommendEnptyBinding;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.home.inner.di.DaggerHomeInnerComponent;
import com.bravinex.cyhshop.ui.main.home.inner.di.HomeInnerModule;
import com.bravinex.cyhshop.utils.SpaceItemDecoration;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class HomeInnerFragment extends BaseListFragment<ReCommendedProductList, HomeInnerContract.IVIew, HomeInnerPresentImpl> implements HomeInnerContract.IVIew, IRecommendListener {

    private static final String ARG_RECOMMEND_ID = "recommendId";
    private static final String ARG_TITLE = "title";

    /**
     * Reused buffer that getLocationInWindow fills with the tapped cart icon's window x and y in
     * addToCart.
     */
    int[] cartAnimLocation = new int[2];

    @Override
    public void onNoRecommendData() {
        RecommendListenerEvents.onNoRecommendDataEvent(this);
    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        RecommendListenerEvents.onAnyCheckedChangedEvent(this, anyChecked);
    }

    /**
     * Set from the fragment arguments in initViews, falling back to -1 when the bundle lacks the
     * key. It is sent as the recommend id and logged as the exposure container.
     */
    private int recommendId;
    private String title;

    /**
     * Page being requested. 0 means a first load or reload, which replaces the list and shows the
     * empty view when no data comes back; any other value appends.
     */
    private int pageIndex = 0;

    /**
     * Taken from the last non-empty response; onLoadMore copies it into pageIndex. It stays
     * unchanged when a page comes back empty.
     */
    private int nextPage = 0;

    /**
     * Fixed at 20 items per request.
     */
    private int pageSize = 20;

    /**
     * LiveData delivers its current value to a new observer, so this flag swallows that first
     * emission to avoid an extra reload.
     */
    private Boolean firstLoad = true;

    /**
     * The id and title go into the fragment arguments so they survive recreation; initViews reads
     * them back.
     */
    public static HomeInnerFragment newInstance(int recommendId, String title) {
        Bundle args = new Bundle();
        args.putInt(ARG_RECOMMEND_ID, recommendId);
        args.putString(ARG_TITLE, title);
        HomeInnerFragment fragment = new HomeInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestError(CaiException e) {
        // Only the toast is shown here; the presenter calls showLoadFailure right after, which
        // updates the page state.
        CaiToast.showShortMessage(e.getMessage());
    }

    public void loadRecommendProducts() {

        // Creates a presenter directly when none is set, so the request below always has a
        // presenter to go through.
        if (mPresenter == null) {
            mPresenter = new HomeInnerPresentImpl();
        }

        RecommendProductListRequest productListRequest = new RecommendProductListRequest();
        productListRequest.setPageIndex(pageIndex);
        productListRequest.setPageSize(pageSize);
        // Recommend type is fixed at 2, and next is filled with pageIndex. For example, that is 0
        // after onRefresh, or the server's last next value (say 3) after onLoadMore.
        productListRequest.setRecommendType(2);
        productListRequest.setRecommendId(recommendId);
        productListRequest.setNext(pageIndex);
        // Results follow the warehouse currently picked in StoreManager; observeStoreChange
        // reloads the list when that choice changes.
        productListRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());


        mPresenter.loadRecommendProducts(productListRequest);
    }

    public void refresh() {
        // Gives outside callers a way to reload from page 0 through the same path as a store
        // change.
        onRefresh();
    }

    @Override
    public void showLoadFailure() {
        // A failed later page marks the load-more footer as failed so it can be retried. A failed
        // first page switches the loading layout to its no-network view.
        if (pageIndex != 0) {
            loadMoreModule.loadMoreFail();
        }

        if (pageIndex == 0) {
            loadingLayout.showNoNetwork();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void initData() {
        // onRefresh and onLoadMore both come through here, so every page load reaches
        // loadRecommendProducts with the pageIndex they just set.
        super.initData();
        loadRecommendProducts();
    }

    @Override
    public void initViews() {
        // Arguments are read before super.initViews(). Without arguments, recommendId keeps 0 and
        // title stays null.
        if (getArguments() != null) {
            recommendId = getArguments().getInt(ARG_RECOMMEND_ID, -1);
            title = getArguments().getString(ARG_TITLE);
        }
        super.initViews();
        // Clears the refresh layout's background so whatever lies behind the fragment shows
        // through.
        refreshLayout.setBackgroundColor(Color.TRANSPARENT);
        // The list fills its parent's height.
        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Each item exposure is logged under homeRecommendGoods with recommendId as the container,
        // plus the item's position and new SKU id.
        new CaiRecyclerViewExposureHelper<>(
                recyclerView, 20, new IExposureStateChangeListener<ReCommendedProductList>() {
            @Override
            public void onExposureStateChanged(ReCommendedProductList reCommendedProductList, int position, @Nullable Object viewTag) {
                ChsLogClickUtil.logItemExposure("homeRecommendGoods", String.valueOf(recommendId), position, "", "", "", reCommendedProductList.getNewSkuId());
            }
        }, this);

        observeStoreChange();

    }

    /**
     * 监听仓库通知（首次回调不刷新）
     */
    private void observeStoreChange() {
        // Observed with this fragment as lifecycle owner, so callbacks stop once it is destroyed.
        // Every store change after the first emission reloads from page 0.
        StoreManager.getInstance().getSelectStoreLiveData().observe(this, new Observer<UserSelectStore>() {
            @Override
            public void onChanged(UserSelectStore userSelectStore) {
                if (firstLoad) {
                    firstLoad = false;
                    return;
                }
                onRefresh();
            }
        });
    }

    @Override
    protected String getPageTitle() {
        // Puts the tab title into the main_home_rcd_name_des string resource; a null title is
        // passed through as is.
        return UIUtils.getString(R.string.main_home_rcd_name_des, title);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter gets this fragment as both owner and recommend listener, so item taps and
        // cart callbacks land in this class.
        RecommendProductAdapter adapter = new RecommendProductAdapter(HomeInnerFragment.this);
        adapter.setRecommendListener(this);
        return adapter;
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh is off. Reloads come only from refresh(), store changes and the paging
        // calls.
        return false;
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public boolean isIgnoreItemClick() {
        // Returns true; item taps reach onRecommendItemClick through the recommend listener set in
        // createAdapter.
        return true;
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm) {
        // Opens goods detail with homeRecommendGoods as the source, passing the item's ids,
        // container, position and spm, with empty strings in the remaining slots.
        GoodsDetailActivity.navigateTo(this.context, "", newSkuId, skuId, "", "homeRecommendGoods", containerId, position, "", "", "", "", spm);
    }

    @Override
    protected void initArgs() {
        // Builds the inner component from the app-wide component and a fresh HomeInnerModule, then
        // injects this fragment.
        DaggerHomeInnerComponent.builder().appComponent(YCAppContext.getInstance().getAppComponent()).module(new HomeInnerModule()).build().inject(this);
    }

    @Override
    public void onStatusChanged(int state) {

    }

    @Override
    protected void initLoadingLayout() {

        // Inflated without a parent, so the empty view is attached only through the loading layout
        // below.
        ViewHomeRecommendEnptyBinding viewHomeRecommendEnptyBinding = ViewHomeRecommendEnptyBinding.inflate(LayoutInflater.from(getContext()));
        // The empty page sits in the no-network slot, so showNoNetwork shows it.
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(viewHomeRecommendEnptyBinding.getRoot());
        loadingLayout.reconfigure(builder);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Registers the cart icon as a child-click target; its taps go to onChildClick, which
        // forwards them to RecommendListenerEvents.
        addChildClickIds(R.id.iv_shopcart);//加入购物车
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns stacked vertically, so cells of different heights pack without gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing values of 9, 12, 12 and 9 dp are converted to pixels before SpaceItemDecoration
        // uses them.
        return new SpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9));
    }

    @Override
    protected void onLoadMore() {
        // Advances to the page the server reported. For example, a response with next = 3 makes
        // the following request use pageIndex 3 and next 3.
        pageIndex = nextPage;
        initData();
    }

    @Override
    protected void onRefresh() {
        // Resetting to 0 makes showRecommendProducts replace the list instead of appending, and
        // makes an empty result show the empty view.
        pageIndex = 0;
        initData();
    }

    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        // Logged-in users add straight to the cart; everyone else is sent to login with the
        // application context, and the item is not added.
        if (UserUtils.isLoggedIn()) {
            addToCart(adapter, view, position, product);
        } else {
            LoginActivity.startDebounced(CaiApp.getInstance());
        }
    }

    @Override
    public void onEmptyCartGoClick() {
        RecommendListenerEvents.onEmptyCartGoClick(this);
    }

    private void addToCart(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position, ReCommendedProductList product) {
        ImageView goodsImg = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);
        // The animation event is posted with the product image before the tapped icon's position
        // is stored in cartAnimLocation.
        Event.of("START_SHOPPING_CART_ANIM", ShoppingCartAnim.create(goodsImg)).post();//1.通知动画开始
        v.getLocationInWindow(cartAnimLocation);

        ShopCartManager shopCartManager = ShopCartManager.getInstance();
        String newSkuId = product.getNewSkuId();
        // The quantity comes from GoodsNumStepperHelper for this product, and logAddToCartClick
        // logs that same value.
        int cartNum = GoodsNumStepperHelper.syncRecommendCartNum(product);
        // Empty strings fill the unused slots. The AbsShoppingCart callback only passes network
        // errors on to its parent handling.
        shopCartManager.increaseCartNum(newSkuId, cartNum, "", "", product.getSpm(), "",
                new AbsShoppingCart(this) {

                    @Override
                    public void onNetError(CaiException exception) {
                        super.onNetError(exception);
                    }
                });

        // The click is logged as soon as the request is sent, not after the cart update succeeds.
        logAddToCartClick(product, position);
    }

    private void logAddToCartClick(ReCommendedProductList product, int position) {

        // Logs an add operation for the item's new SKU under homeRecommendGoods, with the synced
        // cart count and the list position.
        ChsLogClickUtil.logItemListShoppingCartOperation(product.getNewSkuId(), "homeRecommendGoods", "", "add", GoodsNumStepperHelper.syncRecommendCartNum(product), position, "", "", "", "");
    }

    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        RecommendListenerEvents.onCartEmptyChangedEvent(this, cartEmpty);
    }

    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuCountClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuPlusClickEvent(this, view, skuBean, shopId, position);
    }

    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuMinusClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        RecommendListenerEvents.onSkuSwipeDeleteEvent(this, shopId, skuId, position, spm);
    }

    @Override
    public void onAllCheckedChanged(boolean allChecked) {
        RecommendListenerEvents.onAllCheckedChanged(this, allChecked);
    }

    @Override
    public void onSkuChecked(String shopId, String skuId, boolean checked) {
        RecommendListenerEvents.onSkuCheckedEvent(this, shopId, skuId, checked);
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        RecommendListenerEvents.onSkuRowClickEvent(this, skuId, spm);
    }

    @Override
    public boolean shouldReloadOnResume() {
        // Resuming never reloads; store changes arrive through the LiveData observer instead.
        return false;
    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendListenerEvents.onChildClick(this, adapter, view, position);
    }

    @Override
    public void showRecommendProducts(RecommendedBean recommendedBean) {
        // Content is shown first, so the empty branch below must switch the layout back to the
        // no-network view itself.
        loadingLayout.showContent();
        // Null or empty records end load-more. On page 0 they also show the empty view, and
        // nextPage keeps its old value.
        if (recommendedBean.getRecords() == null || recommendedBean.getRecords().size() <= 0) {
            loadMoreModule.loadMoreEnd();
            if (pageIndex == 0) {
                loadingLayout.showNoNetwork();
            }
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // The server's next value is stored only for non-empty pages, and it is also handed to
        // finishLoadMore below.
        nextPage = recommendedBean.getNext();
        if (pageIndex == 0) {
            replaceRecords(recommendedBean.getRecords());
        } else {
            appendRecords(recommendedBean.getRecords());
        }
        finishLoadMore(nextPage);
    }

    private void replaceRecords(List<ReCommendedProductList> records) {
        this.adapter.setList(records);
    }

    private void appendRecords(List<ReCommendedProductList> records) {
        // Appends only when there is something to add; an empty page changes nothing in the
        // adapter.
        if (records != null && !records.isEmpty()) {
            this.adapter.addData(records);
        }
    }

    @Override
    public void onDataError(CaiException exception) {
    }
}
