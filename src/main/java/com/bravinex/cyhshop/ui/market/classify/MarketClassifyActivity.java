/*
 * Shows a themed product list for one banner: a header image scaled to the screen width, then a
 * two-column staggered grid of recommended goods loaded page by page with a cursor. ARouter
 * injection fills mBannerId, mBannerName and mPreSpm from the intent. requestList sends these,
 * with the cursor in requestNext, to the presenter, and the view callbacks showClassify,
 * showRecommended, showNoData and onComplete then update the screen. requestNext and nextCursor
 * are the shared paging state: 0 in requestNext marks a first-page or refresh request, and
 * loadMore copies nextCursor into it. Adding an item calls ShopCartManager, plays a fly-to-cart
 * animation and logs the action, while an observer on the cart summary keeps the badge current.
 */
package com.bravinex.cyhshop.ui.market.classify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.baselib.views.MainRequestListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.adapter.RecommendListenerEvents;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyRequest;
import com.bravinex.cyhshop.ui.market.classify.di.DaggerMarketClassifyComponent;
import com.bravinex.cyhshop.ui.market.classify.di.MarketClassifyModule;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.SimpleSpaceItemDecoration;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * 专题活动列表页面
 */
@Route(path = "/market/activity/specialGoods")
@CaiLogPage(name = "specialGoods")
public class MarketClassifyActivity extends YCBaseActivity<MarketClassifyContract.IVIew, MarketClassifyPresentImpl> implements MarketClassifyContract.IVIew, ShopCarAnimPlayer.OnAnimListener ,IRecommendListener {
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.fr_shopcar)
    FrameLayout fr_shopcar;
    /**
     * Found in the inflated header by initRecommendList; showClassify returns early while it is
     * still null.
     */
    ImageView headLabelImage;

    // 0 表示第一次，nextCursor 为 0 表示数据请求完毕
    private int requestNext = 0;
    /**
     * Holds the cursor from the last non-empty page. loadMore copies it into requestNext. An empty
     * or null first page resets it to 0.
     */
    private int nextCursor = 0;
    private RecommendProductAdapter recommendAdapter;
    private ShopCarAnimPlayer shopCarAnimPlayer;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Added to the adapter as its one header row, so adapter positions run one ahead of data
     * positions.
     */
    private View headerView;
    @Autowired(name = "bannerId",desc = "活动ID")
    String mBannerId;

    @Autowired(name = "bannerName",desc = "活动名称，不传的话UI显示【专题活动】")
    String mBannerName;

    @Autowired(name = "preSpm",desc = "埋点需求")
    String mPreSpm;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_market_classify;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Sets the title, falling back to 专题活动 when no name came in, then asks for the first page;
     * onNewIntent calls this again to reload for a new banner.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(mBannerName)){
            tv_back.setText(mBannerName);
        }else {
            tv_back.setText("专题活动");
        }
        requestList(true);
    }


    @Override
    protected void initListeners() {
        // Fills mBannerId, mBannerName and mPreSpm from the intent extras; requestList reads them,
        // so this has to happen before the first request goes out.
        ARouter.getInstance().inject(this);
        ShopCartManager.getInstance()
                .observeSummary()
                .observe(this, new Observer<CartSummaryBean>() {
                    @Override
                    public void onChanged(CartSummaryBean bean) {
                        // A null summary is shown as zero, which hides the badge.
                        updateCartBadge(bean == null ? 0 : bean.getGoodsNum());
                    }
                });
        // Shows the current count right away instead of waiting for the first summary change.
        updateCartBadge(ShopCartManager.getInstance().getCartCount());
        initRecommendList();
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes showRecommended replace the list and lets onComplete
                // close the refresh header.
                requestNext = 0;
                requestList(false);
            }
        });
        // Pull-up loading in the refresh layout stays off; paging is driven by the adapter's
        // load-more module set up in initRecommendList.
        sm_content.setEnableLoadMore(false);
        shopCarAnimPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this, this);
    }

    @Override
    protected void initView() {
        DaggerMarketClassifyComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new MarketClassifyModule())
                .build()
                .inject(this);
    }

    /**
     * These cart-row callbacks hand off directly to RecommendListenerEvents, with this activity
     * passed in.
     */
    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        RecommendListenerEvents.onCartEmptyChangedEvent(this,cartEmpty);
    }


    @Override
    public void onAllCheckedChanged(boolean allChecked) {
        RecommendListenerEvents.onAllCheckedChanged(this,allChecked);
    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        RecommendListenerEvents.onAnyCheckedChangedEvent(this,anyChecked);
    }

    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuPlusClickEvent(this,view,skuBean,shopId,position);
    }

    @Override
    public void onStatusChanged(int currentStatus) {

    }

    @Override
    public void onSkuChecked(String shopId, String skuId, boolean checked) {
        RecommendListenerEvents.onSkuCheckedEvent(this,shopId,skuId,checked);
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        RecommendListenerEvents.onSkuSwipeDeleteEvent(this,shopId,skuId,position,spm);
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @androidx.annotation.Nullable String containerId, String position, String spm) {
        // Opens goods detail with the new and old SKU IDs, container, position and spm; the other
        // arguments are passed as empty strings.
        GoodsDetailActivity.navigateTo(this, "", newSkuId, skuId, "", "", containerId, position, "", "", "", "", spm);
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        RecommendListenerEvents.onSkuRowClickEvent(this,skuId,spm);
    }

    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuCountClickEvent(this,skuBean,shopId,position);
    }

    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuMinusClickEvent(this,skuBean,shopId,position);
    }

    @Override
    public void onEmptyCartGoClick() {
        RecommendListenerEvents.onEmptyCartGoClick(this);
    }
    @Override
    public void onAnimEnd() {
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
    }

    @Override
    public void onComplete() {
        // Only a first-page or refresh request ends the refresh animation, after a 1000 ms delay;
        // a load-more completion leaves the header alone.
        if (requestNext == 0)
            sm_content.finishRefresh(1000);
    }

    @Override
    public void onRequestError(CaiException e) {
        // Both error callbacks only show the exception message as a short toast and leave
        // requestNext and nextCursor unchanged.
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void showNoData() {
        // No data on a load-more page marks the load-more footer as failed; on the first page
        // nothing changes here.
        if (requestNext != 0) {
            loadMoreModule.loadMoreFail();
        }
    }


    @Override
    public void showRecommended(RecommendedBean bean) {
        // A null or empty first page resets the cursor. A null or empty page does not touch the load-more state.
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            // Example: a first call with requestNext 0 gets 20 records and next 20, so the list is
            // replaced and nextCursor becomes 20. loadMore then asks with 20 and that page is
            // appended; a reply with next 0 calls loadMoreEnd and leaves nextCursor at 20.
            if (requestNext == 0) {
                setRecommendList(bean.getRecords());
            } else {
                appendRecommendList(bean.getRecords());
            }
            // 更新下一次请求游标
            if (bean.getNext() > 0) {
                nextCursor = bean.getNext();
                loadMoreModule.loadMoreComplete();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }else {
            if (requestNext == 0) {
                nextCursor = 0;
            }
        }
    }


    @Override
    public void showClassify(MarketClassifyBean classifyBean) {
        // The first request only decodes the bitmap to measure it; it is submitted without a view
        // target and never shown directly.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).asBitmap().load(classifyBean.getPhoto()).apply(requestOptions).listener(new MainRequestListener<Bitmap>() {
            @Override
            public void onResourceReadyOnMain(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (headLabelImage == null)
                    return;
                int w = resource.getWidth();
                int h = resource.getHeight();
                // 按屏幕宽度等比缩放头图高度
                int scaledHeight = (CaiScreenUtils.getScreenWidth() - CaiDensityUtils.dp2px(24.0F)) * h / w;
                ViewGroup.LayoutParams layoutParams = headLabelImage.getLayoutParams();
                layoutParams.height = scaledHeight;
                headLabelImage.setLayoutParams(layoutParams);
                // Glide.with throws for a destroyed activity, so the second load, which puts the
                // image into the resized view, is skipped once the screen is gone.
                if (!MarketClassifyActivity.this.isDestroyed()) {
                    Glide.with(MarketClassifyActivity.this).load(classifyBean.getPhoto()).into(headLabelImage);
                }
            }
        }).submit();
    }

    /**
     * Each call, including every load-more page, asks the presenter for both the header data and
     * the product page, using requestNext as the cursor. isAll is passed to presenter.setVisible
     * and is true only when called from initData.
     */
    public void requestList(boolean isAll) {
        MarketClassifyRequest marketClassifyRequest = new MarketClassifyRequest();
        marketClassifyRequest.setNext(requestNext);
        marketClassifyRequest.setBannerId(mBannerId);
        marketClassifyRequest.setSpm(mPreSpm);
        marketClassifyRequest.setStorehouseCode(UserUtils.getStorehouseCode());
        presenter.setVisible(isAll);
        presenter.loadClassify(marketClassifyRequest);
        presenter.loadRecommended(marketClassifyRequest);
    }

    private void initRecommendList() {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_market_header, null);
        headLabelImage = headerView.findViewById(R.id.tv_label_head);
        // Two columns in a vertical staggered grid; the item decoration adds 9 dp and 12 dp
        // spacings converted to px.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_commend.setLayoutManager(staggeredGridLayoutManager);
        recy_commend.addItemDecoration(new SimpleSpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));
        recommendAdapter = new RecommendProductAdapter(this);
        recommendAdapter.addHeaderView(headerView);
        loadMoreModule = recommendAdapter.getLoadMoreModule();
        loadMoreModule.setAutoLoadMore(true);
        // Load more fires on its own once the list is scrolled to within 4 items of its end.
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadMore();
        });
        recy_commend.setAdapter(recommendAdapter);
        recommendAdapter.setRecommendListener(this);
        // Products the helper reports as exposed are logged under the specialGoods page name with
        // the banner ID, their index and their new SKU ID.
        new CaiRecyclerViewExposureHelper<>(recy_commend, 80,
                new IExposureStateChangeListener<ReCommendedProductList>() {
                    @Override
                    public void onExposureStateChanged(ReCommendedProductList data, int exposureIndex, @Nullable Object userParams) {
                        ChsLogClickUtil.logItemExposure("specialGoods", mBannerId, exposureIndex, "", "", "", data.getNewSkuId());
                    }
                }, this);
    }

    private void loadMore() {
        // Copies the cursor saved by the last non-empty page; requestNext stays non-zero
        // afterwards until a refresh or a new intent sets it back to 0.
        requestNext = nextCursor;
        requestList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running fly-to-cart animation so it does not go on after the activity is torn
        // down.
        shopCarAnimPlayer.cancelAnimation();
    }

    @SuppressLint("SetTextI18n")
    private void updateCartBadge(int count) {
        // Example: 0 or less hides the badge, 5 shows 5 and 120 shows 99+.
        UtilTools.setViewGone(tv_goodcarnum, count <= 0);
        tv_goodcarnum.setText(count > 99 ? "99+" : count + "");
    }

    @OnClick({R.id.fr_shopcar, R.id.ll_back})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.fr_shopcar:
                // Opens the second-level cart with a fixed preSpm instead of this page's mPreSpm.
                ARouter.getInstance().build("/user/secondLevelShopCart")
                        .withString("preSpm", "5001.01.0.0").navigation();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, or inject would read the extras of the old intent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        // Resets the cursor so the request from initData is treated as a first page and replaces
        // the old banner's list.
        requestNext = 0;
        initData();
    }

    private void setRecommendList(List<ReCommendedProductList> listbeans) {
        recommendAdapter.setList(listbeans);
    }

    private void appendRecommendList(List<ReCommendedProductList> listbeans) {
        if (listbeans != null && !listbeans.isEmpty()) {
            recommendAdapter.addData(listbeans);
        }
    }

    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        addToCart(adapter, view, position, product);
    }

    @Override
    public void onNoRecommendData() {
        RecommendListenerEvents.onNoRecommendDataEvent(this);
    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendListenerEvents.onChildClick(this,adapter,view,position);
    }


    private void addToCart(BaseQuickAdapter adapter, View view, int position, ReCommendedProductList data) {
        // The quantity sent comes from GoodsNumStepperHelper.syncRecommendCartNum; a network error
        // runs the AbsShoppingCart handling first and then shows a toast.
        ShopCartManager.getInstance().increaseCartNum(data.getNewSkuId(), GoodsNumStepperHelper.syncRecommendCartNum(data)
                , "", "", data.getSpm(), mPreSpm, new AbsShoppingCart(this) {
                    @Override
                    public void onNetError(CaiException e) {
                        super.onNetError(e);
                        CaiToast.showShortMessage(e.getMessage());
                    }
                });
        // position is a data index, while the adapter also counts header rows, so with one header,
        // item 3 is looked up at adapter position 4.
        ImageView moveView = (ImageView) adapter.getViewByPosition(adapter.getHeaderLayoutCount() + position, R.id.iv_goods);
        ShoppingCartAnim shoppingCartAnim = ShoppingCartAnim.create(moveView);
        // The animation starts right after the cart request is sent, without waiting for its
        // result.
        shopCarAnimPlayer.playWithOffset(shoppingCartAnim, fr_shopcar, 200, -300);
        logAddToCart(data, position);
    }

    private void logAddToCart(ReCommendedProductList data, int position) {
        // Logs the same quantity that was sent to the cart, together with the data position.
        ChsLogClickUtil.logItemListShoppingCartOperation(data.getNewSkuId(),
                "specialGoods", mBannerId, "add", GoodsNumStepperHelper.syncRecommendCartNum(data),
                position, "", "", "", "");
    }
}
