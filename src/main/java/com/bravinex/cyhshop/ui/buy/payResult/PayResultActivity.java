/*
 * Shows the payment-success screen: the paid amount, buttons that lead to the order list or home,
 * and below them a paged two-column list of recommended products that can be added to the cart.
 * Route extras fill price, orderId, sourceType and preSpm. initListeners builds the headers, shows
 * the amount and sets up the list, and initData asks the presenter for the first page.
 * PayResultPresentImpl answers through showRecommend, onDataError or onRequestError, followed by
 * onComplete. pageIndex and nextPage carry paging state between those callbacks, and pageIndex 0
 * means the list is replaced rather than extended.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.buy.payResult.di.DaggerPayResultComponent;
import com.bravinex.cyhshop.ui.buy.payResult.di.PayResultModule;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.utils.SimpleSpaceItemDecoration;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/buy/payResult")
@CaiLogPage(name = "buyPayResult")
public class PayResultActivity extends YCBaseActivity<PayResultContract.IVIew, PayResultPresentImpl> implements PayResultContract.IVIew, View.OnClickListener, IRecommendListener {

    private static final String PRICE_KEY = "price";
    private static final String IS_DEBT_KEY = "isDebt";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @Autowired(name = "preSpm")
    String mPreSpm;

    @Autowired(name = "price")
    String priceAll;

    @Autowired(name = "orderId")
    String orderId;
    /**
     * Defaults to -1, which matches no SourceType value, so without the extra no order button
     * appears and no exit opens the order list.
     */
    @Autowired(name = "sourceType")
    int sourceType = -1;
    /**
     * Page sent in the current request; the adapter and refresh callbacks branch on whether it is
     * 0.
     */
    private int pageIndex = 0;
    /**
     * Cursor from the last response, copied into pageIndex only when the user scrolls for more.
     */
    private int nextPage = 0;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    /**
     * Both live inside payHeaderView and stay null until initHeaderViews runs.
     */
    TextView moneyText;
    TextView goOrderText;
    private RecommendProductAdapter recommendAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * The pay header is always the adapter's first header; the recommend header sits after it only
     * while recommendations exist.
     */
    private View payHeaderView;
    private View recommendHeaderView;

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Adds the product to the cart in the quantity syncRecommendCartNum gives, then logs the add
     * with its list position and this order's id.
     */
    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        addToCart(product);
        logGuessClick(product, position);
    }

    /**
     * Values of the sourceType extra: TYPE_0 opens the order list on Completed or back, TYPE_2 and
     * TYPE_3 show the go-to-order button, and TYPE_1 has no branch here.
     */
    public interface SourceType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;

        @interface Val {
        }
    }

    /**
     * 购买推荐商品
     */
    private void addToCart(ReCommendedProductList product) {
        // Each call shows its own dialog, and the callback below closes that same dialog when the
        // request finishes.
        YCLoadingDialog loadingDialog = new YCLoadingDialog(this);
        loadingDialog.show();
        ShopCartManager.getInstance().increaseCartNum(
                product.getNewSkuId(),
                GoodsNumStepperHelper.syncRecommendCartNum(product),
                "", "",
                product.getSpm(),
                mPreSpm,
                new AbsShoppingCart(this) {
                    @Override
                    public void onRequestFinished() {
                        super.onRequestFinished();
                        loadingDialog.dismissLoading();
                    }

                    @Override
                    public void onNetError(CaiException error) {
                        super.onNetError(error);
                        CaiToast.showShortMessage(error.getMessage());
                    }

                    @Override
                    public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                        super.onCartNumIncreased(data, shopId, skuId);
                    }
                }
        );
    }

    /**
     * Replaces every item; showRecommend calls it only for page 0.
     */
    private void setRecommendList(List<ReCommendedProductList> productList) {
        recommendAdapter.setList(productList);
    }

    /**
     * Compares the children of getHeaderLayout() by identity. Returns -1 when getHeaderLayout() is null or the view is not
     * among them.
     */
    private int indexOfChild(View child) {
        if (recommendAdapter.getHeaderLayout() == null) {
            return -1;
        }
        for (int i = 0; i < recommendAdapter.getHeaderLayout().getChildCount(); i++) {
            if (recommendAdapter.getHeaderLayout().getChildAt(i) == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Extends the list for later pages; a null or empty page leaves it unchanged.
     */
    private void appendRecommend(List<ReCommendedProductList> productList) {
        if (productList == null || productList.isEmpty()) {
            return;
        }
        recommendAdapter.addData(productList);
    }

    private void logGuessClick(ReCommendedProductList product, int position) {
        ChsLogClickUtil.logItemListShoppingCartOperation(product.getNewSkuId(), "paymentGuess", "", "add",
                GoodsNumStepperHelper.syncRecommendCartNum(product),
                position,
                "", "",
                "",
                orderId);
    }

    /**
     * Inflates both headers without a parent, so the 12 dp bottom margin has to be set by hand on
     * the recommend header. This must run before refreshPriceText and initRecommendList, which use
     * moneyText, goOrderText and payHeaderView.
     */
    private void initHeaderViews() {
        payHeaderView = LayoutInflater.from(this).inflate(R.layout.item_pay_result_header, null);
        recommendHeaderView = LayoutInflater.from(this).inflate(R.layout.item_shop_recom_header, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, UIUtils.dp2px(12));
        recommendHeaderView.setLayoutParams(params);
        moneyText = payHeaderView.findViewById(R.id.tv_money);
        goOrderText = payHeaderView.findViewById(R.id.tv_go_order);

        // These header buttons are not covered by @BindView, so they route to onClick.
        payHeaderView.findViewById(R.id.tv_gohome).setOnClickListener(this);
        goOrderText.setOnClickListener(this);
    }

    private void initRecommendList() {
        recy_commend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendProductAdapter(this);
        // Adding the pay header first keeps it at header index 0, so showRecommend can insert the
        // recommend header at index 1.
        recommendAdapter.addHeaderView(payHeaderView);
        loadMoreModule = recommendAdapter.getLoadMoreModule();
        // With auto load on, the adapter calls loadNextPage by itself once the list scrolls within
        // 4 items of its end.
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        recy_commend.setAdapter(recommendAdapter);
        recy_commend.addItemDecoration(new SimpleSpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));
        recommendAdapter.setRecommendListener(this);
        // Logs each recommendation when it becomes exposed, with its position and newSkuId.
        new CaiRecyclerViewExposureHelper<>(recy_commend, 80, new IExposureStateChangeListener<ReCommendedProductList>() {
            @Override
            public void onExposureStateChanged(ReCommendedProductList data, int index, @org.jetbrains.annotations.Nullable Object payloads) {
                ChsLogClickUtil.logItemExposure("paymentGuess", "", index, "", "", "", data.getNewSkuId());
            }
        }, this);
    }

    /**
     * Fetch triggered by scrolling, which returns quietly if no presenter is set. Example: a first
     * response with next=10 makes nextPage 10, so this request asks for page 10, and showRecommend
     * appends the result because pageIndex is no longer 0.
     */
    private void loadNextPage() {
        if (presenter == null) {
            return;
        }
        presenter.setVisible(false);
        pageIndex = nextPage;
        loadRecommendList();
    }

    /**
     * Requests 10 items of type 1 for pageIndex in the selected warehouse, and sends pageIndex as
     * both page index and next cursor. presenter must already be set, since this path has no null
     * guard.
     */
    private void loadRecommendList() {
        RecommendProductListRequest recommendProductListRequest = new RecommendProductListRequest();
        recommendProductListRequest.setPageIndex(pageIndex);
        recommendProductListRequest.setNext(pageIndex);
        recommendProductListRequest.setPageSize(10);
        recommendProductListRequest.setRecommendType(1);
        String warehouseId = StoreManager.getInstance().getSelectWarehouseId();
        recommendProductListRequest.setStorehouseCode(warehouseId);
        presenter.requestRecommend(recommendProductListRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_payresult;
    }


    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Sets presenter, which loadRecommendList and the refresh listener dereference.
        DaggerPayResultComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .payResultModule(new PayResultModule())
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {
        loadRecommendList();
    }


    @Override
    protected void initListeners() {
        EventBus.getDefault().register(this);// 注册广播
        // Must come before refreshPriceText, which reads priceAll and sourceType as filled here.
        ARouter.getInstance().inject(this);// 注入
        setStatusBarColorRes(R.color.color_f5);
        // Creates moneyText and goOrderText, which refreshPriceText reads right after.
        initHeaderViews();
        tv_center.setText("支付成功");
        tvTopRight.getPaint().setFakeBoldText(true);
        tvTopRight.setTextColor(UIUtils.getColor(R.color.main_color));
        tvTopRight.setText(UIUtils.getString(R.string.completed));
        refreshPriceText();
        llBack.setVisibility(View.GONE);
        initRecommendList();

        // Pull to refresh starts over at page 0, so showRecommend replaces the list instead of
        // appending.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                presenter.setVisible(true);
                loadRecommendList();
            }
        });
        // Paging comes from the adapter's load-more module, not from the refresh layout.
        sm_content.setEnableLoadMore(false);
    }

    /**
     * Example: price "12.50" is shown as "¥12.50", and "¥12.50" is shown as is. An empty or
     * missing price hides the amount, and the order button shows only for TYPE_2 and TYPE_3.
     */
    private void refreshPriceText() {
        boolean showOrderButton = sourceType == SourceType.TYPE_3 || sourceType == SourceType.TYPE_2;
        UtilTools.setVisible(goOrderText, showOrderButton);
        if (!TextUtils.isEmpty(priceAll)) {
            moneyText.setVisibility(View.VISIBLE);
            if (priceAll.contains("¥")) {
                moneyText.setText(String.format("%s", priceAll));
            } else {
                moneyText.setText(String.format("¥%s", priceAll));
            }
        } else {
            moneyText.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_top_right})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right:
                if (sourceType == SourceType.TYPE_0) {
                    openOrderList();
                }
                finish();
                break;
        }
    }

    private void openOrderList() {
        OrderListActivity.start(this, "2");
    }

    @Override
    public void onClick(View view) {
        // Go to order opens the order list and closes this screen. Go home navigates to the main
        // index with tab "0" and leaves this screen open.
        switch (view.getId()) {
            case R.id.tv_go_order:
                openOrderList();
                this.finish();
                break;
            case R.id.tv_gohome:
                ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (sourceType == SourceType.TYPE_0) {
            openOrderList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        refreshPriceText();
    }

    @Subscribe
    public void event(EventBean eventBean) {
    }

    @Override
    public void showRecommend(RecommendedBean recommendedBean) {
        if (pageIndex == 0) {
            if (recommendedBean.getRecords().isEmpty()) {
                recommendAdapter.removeHeaderView(recommendHeaderView);
            } else if (indexOfChild(recommendHeaderView) == -1) {
                recommendAdapter.addHeaderView(recommendHeaderView, 1);
            }
            setRecommendList(recommendedBean.getRecords());
        } else {
            appendRecommend(recommendedBean.getRecords());
        }

        if (recommendedBean.getNext() > 0) {
            nextPage = recommendedBean.getNext();
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());

    }

    @Override
    public void onComplete() {
        if (pageIndex == 0) {
            sm_content.finishRefresh(1000);
        }
    }

    @Override
    public void onLoadMoreDone() {
        if (pageIndex != 0) {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm) {
        GoodsDetailActivity.navigateTo(this, "", newSkuId, skuId, "", "paymentGuess", containerId, position, "", "", "", orderId, spm);
        Map<String, Object> params = new HashMap<>();
        params.put("newSkuId", newSkuId);
        params.put("skuId", skuId);
        params.put("spuName", spuName);
        ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.paySuccessRecommendGoodsClickEvent, params);
    }
}
