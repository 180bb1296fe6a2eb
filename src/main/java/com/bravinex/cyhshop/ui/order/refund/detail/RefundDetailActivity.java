/*
 * Shows one after-sale refund record. The refund id arrives as a route extra, initData asks the
 * presenter for the detail, and showRefundDetail fills the status header, card and money lists,
 * goods list, refunded total and bottom buttons. The goods list is backed by visibleSkus, a list
 * owned here and shared with the adapter; updateGoodsList and the shrink-expand listener refill it
 * before notifying the adapter. allSkus and showSkuCount keep the full list and its initial limit.
 * Bottom buttons and the title-bar customer-service action call into the presenter, whose results
 * come back through showReplayResult and showCustomerService.
 */
package com.bravinex.cyhshop.ui.order.refund.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.ui.order.adapter.OrderBottomBtnAdapter;
import com.bravinex.cyhshop.ui.order.adapter.OrderGoodsListAdapter;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;
import com.bravinex.cyhshop.ui.order.refund.detail.di.DaggerRefundDetailComponent;
import com.bravinex.cyhshop.ui.order.refund.detail.di.RefundDetailModule;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des: 售后详情
 */
@CaiLogPage(name = "refundDetail")
@Route(path = "/order/refundDetail", name = "售后详情")
public class RefundDetailActivity extends YCBaseActivity<RefundDetailContract.IVIew, RefundDetailPresentImpl>
        implements RefundDetailContract.IVIew {


    /**
     * Filled from the "refundId" extra by ARouter.inject in initListeners. initData reads this
     * field, so it must run after that injection.
     */
    @Autowired(name = "refundId", desc = "退款详情Id", required = true)
    String mRefundId;

    @BindView(R.id.view_status_bar)
    View statusBar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_center)
    BoldTextView tvCenter;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_order_status)
    BoldTextView tvOrderStatus;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.tv_order_count_time)
    BoldTextView tvOrderCountTime;
    @BindView(R.id.tv_order_pre_time)
    TextView tvOrderPreTime;
    @BindView(R.id.tv_order_overdraft_tip)
    TextView tvOrderOverdraftTip;
    @BindView(R.id.ll_order_overdraft_tip)
    LinearLayout llOrderOverdraftTip;
    @BindView(R.id.view_bg_line)
    View viewBgLine;
    @BindView(R.id.rcy_order_goods)
    RecyclerView rcyOrderGoods;
    @BindView(R.id.ll_order_goods_detail)
    LinearLayout llOrderGoodsDetail;
    @BindView(R.id.card_view)
    CardListView cardListView;
    @BindView(R.id.row_list)
    RowListView rowListView;
    @BindView(R.id.tv_order_amount_price)
    TextView tvOrderAmountPrice;
    @BindView(R.id.cl_order_total_price)
    ConstraintLayout clOrderTotalPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_btn_list)
    RecyclerView rvBtnList;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.se_view)
    ShrinkExpandIndicatorView seView;
    /**
     * Holds the last detail received and stays null until showRefundDetail runs. For that reason
     * updateBottomButtons returns early while it is null, and replayOrder reads its order id from
     * it.
     */
    private RefundOrderDetailBean orderDetail;
    private OrderGoodsListAdapter goodsAdapter;
    private OrderBottomBtnAdapter bottomBtnAdapter;
    /**
     * Initial number of goods rows, taken from the detail's render count.
     */
    private int showSkuCount;
    private List<GoodsSkuBean> allSkus;
    /**
     * Backing list handed to goodsAdapter. It is cleared and refilled in place and never replaced,
     * so the adapter always sees the same instance.
     */
    private final List<GoodsSkuBean> visibleSkus = new ArrayList<>();
    /**
     * Likewise shared with bottomBtnAdapter and refilled in place by updateBottomButtons.
     */
    private List<ButtonListBean> buttonList = new ArrayList<>();

    @OnClick({R.id.ll_back, R.id.tv_top_right})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_top_right:
                contactCustomerService();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_refund_detail;
    }

    @Override
    protected void initData() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setRefundId(mRefundId);
        LogUtil.log("AAAAAA",mRefundId);
        presenter.loadRefundDetail(request);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initListeners() {
        rlTitle.setBackgroundResource(R.drawable.shape_soild_fe771e_ff470f);
        CaiBarUtils.fitStatusBar(statusBar);
        // Registers for the event handled in event(); a posted EVENT_80127 closes this screen with
        // RESULT_OK.
        EventBus.getDefault().register(this);


        ARouter.getInstance().inject(this);
        initTitle();

        rcyOrderGoods.setHasFixedSize(true);
        // The listener swaps the visible rows: expanding trims them back to showSkuCount through
        // updateGoodsList, while shrinking shows every sku in allSkus.
        seView.setOnStatusChangeListener(new ShrinkExpandIndicatorView.OnStatusChangeListener() {
            @Override
            public void onExpand() {
                updateGoodsList(showSkuCount, allSkus);
            }

            @Override
            public void onShrink() {
                visibleSkus.clear();
                visibleSkus.addAll(allSkus);
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNormal() {
                // Keeps the interface's default behaviour for the normal state.
                ShrinkExpandIndicatorView.OnStatusChangeListener.super.onNormal();
            }
        });

        // The countdown and the overdraft tip are hidden once at setup, and nothing in this class
        // shows them again.
        hideOverdraftTips();
        initAdapters();
    }


    private void replayOrder() {
        ReplayOrderRequest request = new ReplayOrderRequest();
        // The order id comes from the loaded detail and the warehouse from the currently selected
        // store. Buttons exist only after showRefundDetail fills them, so this runs with
        // orderDetail set.
        request.setOrderId(orderDetail.getOrderId());
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        presenter.replayOrder(request);
    }

    /**
     * Rebuilds visibleSkus from skuList, capped at mMaxDisplayCount. With 5 skus and a cap of 3,
     * the first three are shown, the indicator gets status 2 and the divider line appears. With 2
     * skus, all are shown, the status is 0 and the line is hidden. A null list leaves the rows
     * empty and the indicator texts untouched, and the adapter is refreshed in every case.
     */
    private void updateGoodsList(int mMaxDisplayCount, List<GoodsSkuBean> skuList) {
        visibleSkus.clear();
        if (skuList != null) {
            // Both texts show the total count, so the label does not change between states.
            seView.setNormalText(UIUtils.formatString(R.string.order_total_num_des, skuList.size()));
            seView.setShrinkText(UIUtils.formatString(R.string.order_total_num_des, skuList.size()));
            if (skuList.size() <= mMaxDisplayCount) {
                visibleSkus.addAll(skuList);
                seView.setStatus(0);
                viewBgLine.setVisibility(View.GONE);
            } else {
                visibleSkus.addAll(skuList.subList(0, mMaxDisplayCount));
                seView.setStatus(2);
                viewBgLine.setVisibility(View.VISIBLE);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    private void initAdapters() {
        goodsAdapter = new OrderGoodsListAdapter(visibleSkus);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        rcyOrderGoods.setAdapter(goodsAdapter);

        rvBtnList.setHasFixedSize(true);
        // The layout is horizontal and reversed, so the first button is laid out at the end of the
        // row.
        rvBtnList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        bottomBtnAdapter = new OrderBottomBtnAdapter(buttonList);
        bottomBtnAdapter.setOnItemClickListener((adapter, view, position) -> onBottomButtonClick(adapter, view, position));
        rvBtnList.setAdapter(bottomBtnAdapter);
    }

    private void initTitle() {
        tvCenter.setText("退款详情");

    }

    @Override
    protected void initView() {
        // Dagger injects this activity's dependencies from the app component and
        // RefundDetailModule.
        DaggerRefundDetailComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new RefundDetailModule()).build().inject(this);
    }


    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes visibleSkus, the adapter's list, and the sku's after-sale route
        // string is opened as a URI.
        ARouter.getInstance().build(Uri.parse(visibleSkus.get(position).getAfterSaleRoute())).navigation(this);
    }

    private void onBottomButtonClick(BaseQuickAdapter adapter, View view, int position) {
        // Buttons are told apart by the String tag on the clicked view. Only "buy_again" has an
        // action; other tags are ignored.
        String tag = (String) view.getTag();
        switch (tag) {
            case "buy_again":
                replayOrder();
                break;
        }
    }

    /**
     * The three launchers all route to this screen with the refund id extra. startForResult lets
     * the caller receive the RESULT_OK set in event(). startNewTask adds NEW_TASK and CLEAR_TOP,
     * so it can launch from a non-activity context and clears any activities above an existing
     * instance.
     */
    public static void start(Context context, String refundId) {
        ARouter.getInstance().build("/order/refundDetail").withString("refundId", refundId).navigation(context);
    }

    public static void startForResult(Activity activity, String refundId, int requestCode) {
        ARouter.getInstance().build("/order/refundDetail").withString("refundId", refundId).navigation(activity, requestCode);
    }

    public static void startNewTask(Context context, String refundId) {
        ARouter.getInstance().build("/order/refundDetail").withString("refundId", refundId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context);
    }

    private void updateBottomButtons() {
        if (orderDetail == null) {
            return;
        }
        // The server list is copied into the shared list, and each item is forced to item type 0
        // before the adapter refreshes. With no buttons, the bottom bar is hidden.
        buttonList.clear();
        if (orderDetail.getButtonList() != null) {
            buttonList.addAll(orderDetail.getButtonList());
        }
        if (buttonList != null) {
            for (ButtonListBean bean : buttonList) {
                bean.setItemType(0);
            }
        }
        bottomBtnAdapter.notifyDataSetChanged();
        UtilTools.setViewGone(llBottom, buttonList.isEmpty());
    }

    @Override
    public void onRequestError(CaiException throwable) {
        LogUtil.log("AAAAAA",mRefundId);
        CaiToast.showShortMessage(throwable.getMessage());
    }

    @Override
    public void onDataError(CaiException throwable) {
        CaiToast.showShortMessage(throwable.getMessage());
    }

    @Override
    public void showRefundDetail(RefundOrderDetailBean detail) {
        // orderDetail is stored first because updateBottomButtons and the bottom button actions
        // read it.
        this.orderDetail = detail;
        cardListView.setData(detail.getCardList());
        showSkuCount = orderDetail.getRenderShowSkuNumber();
        allSkus = orderDetail.getSkuList();
        updateGoodsList(showSkuCount, allSkus);
        if (orderDetail.isIfCustomerService()) {
            tvTopRight.setVisibility(View.VISIBLE);
            tvTopRight.setText(UIUtils.getString(R.string.customer_service));
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first. Passing the drawable in the top position puts the icon above the
            // label.
            Drawable account_service = ContextCompat.getDrawable(this, R.mipmap.ic_order_customer_service);
            account_service.setBounds(0, 0, account_service.getMinimumWidth(), account_service.getMinimumHeight());
            tvTopRight.setCompoundDrawables(null, account_service, null, null);
        } else {
            tvTopRight.setVisibility(View.GONE);
        }
        tvOrderStatus.setText(detail.getStatusName());
        tvOrderTips.setText(detail.getSubTitle());
        tvOrderPreTime.setText(UIUtils.formatString(R.string.order_refund_code_info, orderDetail.getRefundId()));
        // The second flag is true only when the render count exceeds the sku count. For example, a
        // count of 4 with 3 skus gives true, while 3 with 3 gives false; a null sku list counts as
        // zero.
        rowListView.setData(orderDetail.getMoneyList(), showSkuCount > (allSkus == null ? 0 : allSkus.size()));

        // The refunded-total row appears only when the rich text object exists and its text is
        // non-empty.
        if (orderDetail.getFactRefundText() != null && !TextUtils.isEmpty(orderDetail.getFactRefundText().getText())) {
            clOrderTotalPrice.setVisibility(View.VISIBLE);
            SpanUtils.setRichText(tvOrderAmountPrice, orderDetail.getFactRefundText());
        } else {
            clOrderTotalPrice.setVisibility(View.GONE);
        }

        updateBottomButtons();
    }

    private void hideOverdraftTips() {
        tvOrderCountTime.setVisibility(View.GONE);
        llOrderOverdraftTip.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Only EVENT_80127 is handled: it returns RESULT_OK with the launching intent and closes
        // the screen.
        switch (eventBean.getEvent()) {
            case EventConstant.EVENT_80127:
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
        }

    }

    @Override
    public void showReplayResult(ReplayOrderBean bean) {
        // A null bean skips the toast but still posts EVENT_801158 and navigates to the main index
        // with tab "3".
        if (bean != null && bean.isIfOutOfStock()) {
            CaiToast.showLongMessage(bean.getMessage());
        }
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_801158));
        ARouter.getInstance().build("/main/index").withString("tab", "3")
                .navigation(this);

    }

    @Override
    public void showCustomerService(CustomerServiceBean customerServiceBean) {
        CustomerServiceUtils.openCustomerService(this, customerServiceBean);
    }

    /**
     * Opens customer service in two steps: the presenter loads the service details, and then
     * showCustomerService hands them to CustomerServiceUtils.
     */
    public void contactCustomerService() {
        presenter.loadCustomerService();
    }
}
