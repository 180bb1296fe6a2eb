/*
 * Lists the goods a coupon can be used on in a two-column grid, loaded page by page through the
 * injected presenter. The coupon values arrive as routed extras and fill the header, and
 * requestProducts builds each request from the selected warehouse, coupon id, cursor and preSpm.
 * loadNext holds the cursor of the request in flight and nextCursor holds the one the last page
 * returned. A loadNext of 0 marks a first page: it replaces the list and drives pull-to-refresh
 * and the empty state, while any other value appends. Tapping an item opens its detail page, and
 * its child click adds it to the cart, playing a fly-to-cart animation while a badge follows the
 * cart summary.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.bean.CouponProductRequest;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.di.CouponProductModule;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.di.DaggerCouponProductComponent;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.SpaceItemDecoration;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CaiLogPage(name = "goodsCouponAvailableList")
@Route(path = "/goods/coupon/availableList")
public class CouponProductActivity extends YCBaseActivity<CouponProductContract.IVIew, CouponProductPresentImpl> implements CouponProductContract.IVIew, ShopCarAnimPlayer.OnAnimListener, IRecommendListener {
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.main_container)
    RelativeLayout container;
    @BindView(R.id.rl_shopcart)
    RelativeLayout rl_shopcart;
    @BindView(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @BindView(R.id.tv_validTime)
    TextView tv_validTime;

    /**
     * Wrapped around recy_product in initData, so the empty, error and content states take the
     * grid's place. Its empty and error clicks both retry the current cursor.
     */
    DefaultLoadingLayout loadingLayout;
    /**
     * Filled from the routed extras by ARouter injection in initListeners and again in
     * onNewIntent. bindCouponInfo reads this value, amount and validTime into the header.
     */
    @Autowired(name = "consumeCondition")
    String consumeCondition;
    @Autowired(name = "amount")
    String amount;
    @Autowired(name = "validTime")
    String validTime;
    /**
     * Re-read from the intent's redpaperId extra on every request. It is also sent with each
     * exposure log.
     */
    @Autowired(name = "redpaperId")
    String redPaperId;
    @Autowired(name = "preSpm")
    String mPreSpm;

    private ShopCarAnimPlayer animPlayer;


    private RecommendProductAdapter adapter;

    /**
     * Cursor sent with the next request. 0 means first page, so paths that leave it at 0 replace
     * the list instead of appending.
     */
    private int loadNext = 0;
    /**
     * Next value from the last non-empty page. It is copied into loadNext only when the adapter
     * asks for more.
     */
    private int nextCursor = 0;
    private BaseLoadMoreModule loadMoreModule;

    private void bindCouponInfo() {
        // Threshold and discount are spliced into HTML so each shows in its own colour. For
        // example, consumeCondition 100 and amount 10 read as spend 100, get 10 off.
        tv_coupon_text.setText(Html.fromHtml("以下商品可使用满<font color='#FF4C00'>" + consumeCondition + "</font>减<font color='#FF3436'>" + amount + "</font>元的优惠券"));

        tv_validTime.setText("有效期:" + validTime);
    }

    private void onRefresh() {
        // Passes false, as onLoadMore does, whereas the empty and error retry passes true. What
        // the flag changes is up to the presenter.
        presenter.setVisible(false);
        // Resetting the cursor makes showRecommendList replace the list and lets onComplete close
        // the pull-to-refresh header.
        loadNext = 0;

        requestProducts();
    }

    private void setupRecyclerView() {
        recy_product.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recy_product.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));

        adapter = new RecommendProductAdapter(this);
        loadMoreModule = adapter.getLoadMoreModule();
        // With a preload of 4, the adapter calls onLoadMore by itself once the list is scrolled to
        // within four items of its end.
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
        recy_product.setAdapter(adapter);
        adapter.setRecommendListener(this);
        // Reports list items as they become exposed. Each report is logged under this page name
        // with the coupon id, the item's index and its sku.
        new CaiRecyclerViewExposureHelper<>(recy_product, 80, new IExposureStateChangeListener<ReCommendedProductList>() {
            @Override
            public void onExposureStateChanged(ReCommendedProductList item, int index, @Nullable Object payload) {
                ChsLogClickUtil.logItemExposure("goodsCouponAvailableList", redPaperId, index, "", "", "", item.getNewSkuId());

            }
        }, this);
    }

    private void onLoadMore() {
        presenter.setVisible(false);
        // Continues from the cursor the previous page returned. For example, a first page
        // answering next 20 makes this request send next 20.
        loadNext = nextCursor;
        requestProducts();
    }

    private void logAddToCart(ReCommendedProductList item, int position) {
        ChsLogClickUtil.logItemListShoppingCartOperation(item.getNewSkuId(), "goodsCouponAvailableList", "", "add", GoodsNumStepperHelper.syncRecommendCartNum(item), position, "", "", "", "");
    }

    private void addToCart(BaseQuickAdapter adapter, View view, int position, ReCommendedProductList item) {
        // The animation and the log below run as soon as the request is sent, not after the cart
        // confirms it. A network error only adds a toast.
        ShopCartManager.getInstance().increaseCartNum(item.getNewSkuId(), GoodsNumStepperHelper.syncRecommendCartNum(item), "", "", item.getSpm(), mPreSpm, new AbsShoppingCart(this) {
            @Override
            public void onNetError(CaiException e) {
                super.onNetError(e);
                CaiToast.showShortMessage(e.getMessage());
            }

            @Override
            public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                super.onCartNumIncreased(data, shopId, skuId);
            }
        });
        // The tapped item's image is the animation's starting point and the cart layout is its
        // target.
        ImageView goodsImage = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);
        animPlayer.play(ShoppingCartAnim.create(goodsImage), rl_shopcart);
        logAddToCart(item, position);
    }

    private void appendProducts(List<ReCommendedProductList> records) {
        // A null or empty page leaves the current list unchanged.
        if (records == null || records.isEmpty()) return;
        adapter.addData(records);
    }

    private void setProducts(List<ReCommendedProductList> records) {
        // Replaces every item; it is called only for a first page.
        adapter.setList(records);
    }

    private void updateCartBadge(int count) {
        // Zero or less hides the badge, and larger counts are capped. For example, 150 shows 99+
        // and 7 shows 7.
        if (count > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        loadingLayout = BaseLoadingLayout.wrap(this, recy_product);
        // Retry keeps the current loadNext, so it repeats whichever page last failed or came back
        // empty.
        View.OnClickListener retryLoadListener = v -> {
            presenter.setVisible(true);
            requestProducts();
        };
        loadingLayout.setEmptyClickListener(retryLoadListener);
        loadingLayout.setErrorClickListener(retryLoadListener);
        // Initial load, with loadNext still 0.
        requestProducts();
    }

    @Override
    protected void initListeners() {
        ARouter.getInstance().inject(this);
        // Observed with this activity as owner, so the badge follows cart changes. A null summary
        // counts as zero.
        ShopCartManager.getInstance().observeSummary().observe(this, cartSummaryBean -> updateCartBadge(cartSummaryBean == null ? 0 : cartSummaryBean.getGoodsNum()));
        setupRecyclerView();
        bindCouponInfo();
        smOrderInner.setOnRefreshListener(refreshLayout -> onRefresh());
        // The refresh layout handles only pull-to-refresh; paging comes from the adapter's
        // load-more module.
        smOrderInner.setEnableLoadMore(false);
        // Sets the badge from the current count at once rather than waiting for the next summary.
        updateCartBadge(ShopCartManager.getInstance().getCartCount());
        animPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_coupon_available;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Builds the component on top of the app-wide component and injects this activity's
        // dependencies.
        DaggerCouponProductComponent
                .builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .couponProductModule(new CouponProductModule())
                .build()
                .inject(this);
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm) {
        GoodsDetailActivity.navigateTo(this, "", newSkuId, skuId, "", "goodsCouponAvailableList", containerId, position, "", "", "", "", spm);
    }

    @Override
    public void onAnimEnd() {
        // Posted when the fly-to-cart animation ends, independent of when the cart request
        // finishes.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
    }

    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        addToCart(adapter, view, position, product);
    }


    @OnClick({R.id.ll_back, R.id.rl_shopcart})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_shopcart:
                // Opens the second-level cart with a fixed preSpm for this entry point.
                ARouter.getInstance().build("/user/secondLevelShopCart")
                        .withString("preSpm", "3002.05.0.0").navigation();
                break;
        }
    }

    public void requestProducts() {
        // Overwrites the injected id with the current intent's extra, so after onNewIntent the new
        // coupon is the one requested.
        redPaperId = getIntent().getStringExtra("redpaperId");
        CouponProductRequest couponProductRequest = new CouponProductRequest();
        // Goods are requested for the warehouse currently selected in StoreManager.
        couponProductRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        couponProductRequest.setRedpaperId(redPaperId);
        couponProductRequest.setNext(loadNext);
        couponProductRequest.setSpm(mPreSpm);
        presenter.loadCouponProducts(couponProductRequest);
    }

    @Override
    public void onComplete() {
        // Only first-page requests come from the initial load, refresh or retry, so only then is
        // the refresh header finished, after a 1000 ms delay.
        if (loadNext == 0) {
            smOrderInner.finishRefresh(1000);
        }
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onStatusChanged(int status) {
        // 69634: no data returned
        if (status == NoDataConstant.NO_DATA_TYPE_69634) {
            // On a first page the whole grid gives way to the empty state. On a later page it only
            // means no more pages remain.
            if (loadNext == 0) {
                loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.def_icon_classify));
                loadingLayout.setEmptyText("暂无商品信息");
                loadingLayout.showEmpty(false, "", false);
                CaiToast.showShortMessage("暂无可用商品");
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
        // Swaps the grid for the error state, whose click retries with the same cursor.
        loadingLayout.showError();
    }

    @Override
    public void showRecommendList(RecommendedBean bean) {
        // A page with no records ends paging without touching the list or the loading layout.
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            loadingLayout.showContent();
            // Stored before the list changes, so the next load-more request continues from here.
            nextCursor = bean.getNext();
            if (loadNext == 0) {
                setProducts(bean.getRecords());
            } else {
                appendProducts(bean.getRecords());
            }
            // A next of 0 or less means no further pages. For example, next 40 allows one more
            // request, while next 0 ends paging.
            if (bean.getNext() > 0) {
                loadMoreModule.loadMoreComplete();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        } else {
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        // A failed first page leaves the load-more footer alone; only later pages mark load-more
        // as failed.
        if (loadNext != 0) {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any fly-to-cart animation still playing when the page goes away.
        animPlayer.cancelAnimation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Setting the intent first lets the re-injection and requestProducts read the new coupon's
        // extras. onRefresh then reloads from cursor 0.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        bindCouponInfo();
        onRefresh();
    }


}
