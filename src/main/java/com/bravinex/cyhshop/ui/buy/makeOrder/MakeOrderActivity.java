/*
 * Shows a paged, sortable list of recommended products, with a summary text at the bottom and a
 * button that leads to the cart tab or to login. initView injects dependencies through Dagger.
 * initListeners injects the route extras and builds the list, refresh and load-more handlers.
 * initData fires the first request. requestRecommend builds a request from pageIndex, the sort
 * flags and the selected warehouse and hands it to the presenter. The results come back through
 * showRecommendList, onStatusChanged, onComplete and the error callbacks. pageIndex decides
 * whether a result replaces the list or extends it, and the next value from each response becomes
 * the following pageIndex. Adding to cart goes through ShopCartManager, logs the action and plays
 * an animation toward llBalance.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendListenerEvents;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.buy.makeOrder.di.DaggerMakeOrderComponent;
import com.bravinex.cyhshop.ui.buy.makeOrder.di.MakeOrderModule;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.SpaceItemDecoration;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@CaiLogPage(name = MakeOrderActivity.PAGE_NAME)
@Route(path = "/buy/makeOrder")
public class MakeOrderActivity extends YCBaseActivity<MakeOrderContract.IVIew, MakeOrderPresentImpl> implements MakeOrderContract.IVIew, IRecommendListener {
    public static final String PAGE_NAME = "buyMakeOrder";
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_shopcart_content)
    TextView tvShopcartContent;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_price_sort)
    ImageView iv_price_sort;
    /**
     * Created in initListeners by wrapping sm_content; it is null before that, which is why
     * onStatusChanged checks it.
     */
    DefaultLoadingLayout loadingLayout;

    @Autowired(name = "preSpm", desc = "埋点需求")
    String mPreSpm;
    @Autowired(name = "differenceAmount", desc = "显示的文案")
    String mContent;
    /**
     * Set when the page is opened through launch. When non-null, its rich text replaces mContent
     * in tvShopcartContent during initListeners.
     */
    @Autowired(name = "noPassDes", desc = "显示的文案")
    RichTextBean mNoPassDes;
    private BaseLoadMoreModule loadMoreModule;
    private RecommendProductAdapter recommendAdapter;
    private ShopCarAnimPlayer cartAnimPlayer;
    /**
     * 0 marks a first-page load or a refresh, and its result replaces the list; any other value
     * makes the result append.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Cursor from the last response; a value above 0 means more pages exist, and loadNextPage
     * copies it into pageIndex.
     */
    private int nextPage = 0;
    /**
     * While priceSorted is false, sortAscending is not sent in requests and getSortType reports
     * "DEFAULT".
     */
    private boolean priceSorted = false;
    private boolean sortAscending = false;

    /**
     * Asks ShopCartManager to raise the cart count for the item's new sku id, passing the
     * syncRecommendCartNum result as the count. On success it posts EVENT_8010; on a network error
     * it shows the message in a toast. The click log and the animation run as soon as the request
     * is issued, not after it succeeds.
     */
    private void addToCart(BaseQuickAdapter adapter, View view, int position, ReCommendedProductList recommendItem) {
        ShopCartManager.getInstance().increaseCartNum(recommendItem.getNewSkuId(),
                GoodsNumStepperHelper.syncRecommendCartNum(recommendItem), "",
                "", recommendItem.getSpm(), mPreSpm, new AbsShoppingCart(this) {
                    @Override
                    public void onNetError(CaiException ce) {
                        super.onNetError(ce);
                        CaiToast.showShortMessage(ce.getMessage());
                    }

                    @Override
                    public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                        super.onCartNumIncreased(data, shopId, skuId);
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8010));
                    }
                });
        ChsLogClickUtil.logItemListShoppingCartOperation(recommendItem.getNewSkuId(), "buyMakeOrder",
                "", "add", GoodsNumStepperHelper.syncRecommendCartNum(recommendItem),
                position, getSortType(), "", "", "");
        // The tapped row's product image is the starting view of the animation that flies toward
        // llBalance.
        ImageView iv = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);
        cartAnimPlayer.play(ShoppingCartAnim.create(iv), llBalance);
    }

    @NonNull
    private String getSortType() {
        // For example, priceSorted true with sortAscending true gives "PRICE_1", and priceSorted
        // true with sortAscending false gives "PRICE_2"; the value goes into click logs and detail
        // navigation.
        return priceSorted ? (sortAscending ? "PRICE_1" : "PRICE_2") : "DEFAULT";
    }

    private void initRecommendList() {
        recy_commend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendProductAdapter(this);
        loadMoreModule = recommendAdapter.getLoadMoreModule();
        recy_commend.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));
        recy_commend.setAdapter(recommendAdapter);
        recommendAdapter.setRecommendListener(this);
        // Logs an exposure with the position and new sku id for each item the helper reports,
        // tagged with the "buyMakeOrder" page.
        new CaiRecyclerViewExposureHelper<ReCommendedProductList>(
                recy_commend, 80, (item, position, obj) ->
                ChsLogClickUtil.logItemExposure("buyMakeOrder", "", position, "", "", "", item.getNewSkuId()), this);
    }

    /**
     * Called by the load-more listener. It passes false to presenter.setVisible, where a refresh
     * passes true. It then moves pageIndex to nextPage so that showRecommendList appends the
     * result.
     */
    private void loadNextPage() {
        presenter.setVisible(false);
        pageIndex = nextPage;
        requestRecommend();
    }

    private void appendRecommendList(List<ReCommendedProductList> records) {
        // A null or empty page adds nothing; the load-more state is still set afterwards by
        // showRecommendList.
        if (records == null || records.isEmpty()) return;
        recommendAdapter.addData(records);
    }

    private void setRecommendList(List<ReCommendedProductList> records) {
        recommendAdapter.setList(records);
    }

    /**
     * 页面跳转接口
     */
    public static void launch(Context context, RichTextBean content) {
        // Only noPassDes is passed, so mContent and mPreSpm keep their field values after
        // injection.
        ARouter.getInstance().build("/buy/makeOrder").withParcelable("noPassDes", content).navigation(context);
    }


    @Override
    public void onComplete() {
        // Only first-page results end the pull-to-refresh, with a 1000 ms delay; load-more pages
        // are finished by loadMoreModule instead.
        if (pageIndex == 0) sm_content.finishRefresh(1000);
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onStatusChanged(int status) {
        // An empty result on the first page shows the empty layout; on a later page it only shows
        // a "no more data" toast.
        if (status == NoDataConstant.NO_DATA_TYPE_69638) {
            if (pageIndex == 0) {
                if (loadingLayout != null) {
                    loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.def_icon_classify));
                    loadingLayout.setEmptyText("暂无商品信息");
                    loadingLayout.showEmpty(false, "", false);
                }
            } else {
                CaiToast.showShortMessage("暂无更多数据");
            }
        }
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());

    }

    @Override
    protected void initData() {
        // Reuses the current pageIndex and sort flags, so the refresh listener resets pageIndex to
        // 0 before calling this.
        requestRecommend();
    }

    @Override
    protected void initListeners() {
        EventBus.getDefault().register(this);
        // Must run before mContent and mNoPassDes are read below.
        ARouter.getInstance().inject(this);
        tv_back.setText("凑单好物");
        initRecommendList();
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                presenter.setVisible(true);
                initData();
            }
        });
        // Paging is handled by the adapter's load-more module rather than by the refresh layout.
        // It triggers when 4 items remain before the end of the list.
        sm_content.setEnableLoadMore(false);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        loadingLayout = BaseLoadingLayout.wrap(this, sm_content);
        // Retrying from the empty or error view resends the current pageIndex and sort as they
        // stand.
        View.OnClickListener reloadListener = v -> {
            requestRecommend();
        };
        loadingLayout.setEmptyClickListener(reloadListener);
        loadingLayout.setErrorClickListener(reloadListener);
        tvShopcartContent.setText(mContent);
        // launch passes the text as rich text under "noPassDes"; it replaces the plain text.
        if (mNoPassDes != null) {
            SpanUtils.setRichText(tvShopcartContent, mNoPassDes);
        }
        cartAnimPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this, null);
    }

    @Override
    protected void initView() {
        // Builds MakeOrderComponent on top of the app-wide component and injects this activity's
        // dependencies.
        DaggerMakeOrderComponent.builder().appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new MakeOrderModule()).build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_makeorder;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    @Override
    public void showRecommendList(RecommendedBean recommendedBean) {
        // For example, a response with next = 3 stores nextPage = 3, replaces or appends the
        // records depending on pageIndex, and marks load-more complete; the next load then
        // requests page 3. A response with next = 0 calls loadMoreEnd, so no further pages are
        // requested.
        loadingLayout.showContent();
        nextPage = recommendedBean.getNext();
        if (pageIndex == 0) {
            setRecommendList(recommendedBean.getRecords());
        } else {
            appendRecommendList(recommendedBean.getRecords());
        }

        if (nextPage > 0) {
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This and the cart-related callbacks below forward their arguments unchanged to
        // RecommendListenerEvents, with this activity as the context.
        RecommendListenerEvents.onChildClick(this, adapter, view, position);
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm) {
        // Opens the detail page with "buyMakeOrder" as the source page and the current sort type.
        GoodsDetailActivity.navigateTo(this, "", newSkuId, skuId, "", "buyMakeOrder",
                containerId, position, getSortType(), "", "", "", spm);
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        RecommendListenerEvents.onSkuRowClickEvent(this, skuId, spm);
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        RecommendListenerEvents.onSkuSwipeDeleteEvent(this, shopId, skuId, position, spm);
    }

    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuCountClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        RecommendListenerEvents.onAnyCheckedChangedEvent(this, anyChecked);
    }

    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuMinusClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onNoRecommendData() {
        RecommendListenerEvents.onNoRecommendDataEvent(this);
    }

    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuPlusClickEvent(this, view, skuBean, shopId, position);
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
    public void onEmptyCartGoClick() {
        RecommendListenerEvents.onEmptyCartGoClick(this);
    }

    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        RecommendListenerEvents.onCartEmptyChangedEvent(this, cartEmpty);
    }

    @Subscribe
    public void event(EventBean event) {
        if (event.getEvent() == EventConstant.EVENT_80153) {
            // EVENT_80153 carries the new summary text. The cast assumes the payload is a String.
            // mContent is updated too, so onNewIntent without the extra keeps this text.
            mContent = (String) event.getObj();
            tvShopcartContent.setText(mContent);
        }
    }

    /**
     * The same pageIndex is sent both as the page index and as the next cursor. The price
     * direction is set only while priceSorted is true, and the warehouse comes from the current
     * StoreManager selection.
     */
    public void requestRecommend() {
        RecommendProductListRequest request = new RecommendProductListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setNext(pageIndex);
        request.setRecommendType(6);
        if (priceSorted) request.setPriceSortAsc(sortAscending);
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());

        presenter.requestRecommendList(request);
    }

    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        addToCart(adapter, view, position, product);
    }

    @OnClick({R.id.ll_back, R.id.ll_commend, R.id.ll_price, R.id.tv_buy})
    void onClickView(View view) {
        // ll_commend restores the default order. ll_price flips the direction: because
        // sortAscending starts false, the first tap sorts ascending with the up arrow and the
        // second sorts descending with the down arrow. tv_buy opens tab "3" of the main index when
        // the user is logged in, or the login page otherwise, and closes this page in both cases.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_commend:
                priceSorted = false;
                sortAscending = false;
                // Resetting pageIndex makes the new-order response replace the list instead of
                // appending to it.
                pageIndex = 0;
                iv_price_sort.setImageResource(R.mipmap.ic_makeorder_sort_all);
                tvCommend.setTextColor(getResources().getColor(R.color.main_color));
                tvPrice.setTextColor(getResources().getColor(R.color.color_333));
                requestRecommend();
                break;
            case R.id.ll_price:
                priceSorted = true;
                pageIndex = 0;
                if (sortAscending) {
                    iv_price_sort.setImageResource(R.mipmap.ic_sort_price_arrow_down);
                    sortAscending = false;
                } else {
                    iv_price_sort.setImageResource(R.mipmap.ic_sort_price_arrow_up);
                    sortAscending = true;
                }
                tvCommend.setTextColor(getResources().getColor(R.color.color_333));
                tvPrice.setTextColor(getResources().getColor(R.color.main_color));
                requestRecommend();
                break;
            case R.id.tv_buy:
                if (UserUtils.isLoggedIn()) {
                    ARouter.getInstance().build("/main/index").withString("tab", "3").navigation(this);
                } else {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                }
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        tvShopcartContent.setText(mContent);
    }
}
