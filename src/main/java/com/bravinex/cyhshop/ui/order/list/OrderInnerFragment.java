/*
 * Shows one status tab of the user's orders as a paged list and turns row taps, row buttons and
 * dialog buttons into presenter calls or screen launches. Paging runs on the cursor next:
 * loadOrderList sends it with typeId, and the presenter answers through appendOrders (records
 * added), renderOrders (nothing added: empty view on the first page, end of load-more after it) or
 * onLoadError. appendOrders keeps the response's cursor in currentPage, and onLoadMore copies it
 * into next. A next of 0 marks a first-page load, which replaces the list and uses the full-page
 * loading states. Actions that change orders reload from the first page, either at once or through
 * needRefresh on the next onResume.
 */
package com.bravinex.cyhshop.ui.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.BaseListFragment;
import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.IntentConstant;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;
import com.bravinex.cyhshop.ui.order.adapter.OrderInnerListAdapter;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.dialog.OrderRelatedDialog;
import com.bravinex.cyhshop.ui.order.list.di.DaggerOrderInnerComponent;
import com.bravinex.cyhshop.ui.order.list.di.OrderInnerModule;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单 各状态下的订单列表
 */
public class OrderInnerFragment extends BaseListFragment<OrderListBean.Records, OrderListInnerContract.IVIew
        , OrderListInnerPresenterImpl> implements OrderListInnerContract.IVIew, OrderRelatedDialog.IOrderRelatedListener {
    private static final String TAG = "OrderInner3Fragment";

    /**
     * Argument keys written by newInstance and read back in initViews.
     */
    private static final String KEY_TYPE_ID = "key_type_id";
    private static final String KEY_TITLE = "key_title";
    /**
     * Status sent with every list request; it also picks the refund detail path and the tab name
     * that is logged. It stays "" until initViews reads the arguments.
     */
    private String typeId = "";
    private String title;

    /**
     * 0 means a first-page load: appendOrders and renderOrders then replace the list instead of
     * extending it, and onComplete finishes the pull-to-refresh.
     */
    private int next = 0;//下一页的cursor

    /**
     * Taken from the latest response; the bottom tip and the empty view's tv_look button both open
     * it, and both do nothing while it is empty.
     */
    private String historyAppRoute;
    /**
     * Raised only for batch payment; onComplete and onRequestError dismiss it if it is showing.
     */
    private YCLoadingDialog loadingDialog;
    private OrderListBean orderListBean;
    private OrderRelatedDialog relatedDialog;

    /**
     * Set by EventBus events; onResume reloads once and clears it.
     */
    private boolean needRefresh;
    /**
     * Shared by the error and empty views through the getter overrides below.
     */
    private final View.OnClickListener refreshClickListener = view -> onRefreshClick(view);

    /**
     * Nothing is sent until the user taps OK; only then does the order id go out as a
     * confirm-receive request.
     */
    private void showConfirmReceiveDialog(final String orderId) {
        SureAndCancelDialog dialog = new SureAndCancelDialog(getActivity(), "确认收货", "是否确认收货？");
        dialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void onOkClick() {
                OrderDetailRequest request = new OrderDetailRequest();
                request.setOrderId(orderId);
                mPresenter.confirmReceive(request);
            }
        });
        dialog.show();
    }

    private void showOrderDetail(OrderListBean.Records order) {
        // Type "5" is listed as after-sale/refund in OrderListActivity's scene description, so its
        // rows open the refund detail by refund id, and other tabs open the order detail by order
        // id. Both use REQUEST_CODE_21, which onActivityResult answers with a reload on RESULT_OK.
        if (typeId.equals("5")) {
            ChsLogClickUtil.logRefundDetailClick(order.getOrderId(), "order_list");
            RefundDetailActivity.startForResult(getActivity(), order.getRefundId(), IntentConstant.REQUEST_CODE_21);
        } else {
            ChsLogClickUtil.logOrderDetailClick(order.getOrderId(), "order_list");
            OrderDetailActivity.launchForResult(getActivity(), order.getOrderId(), IntentConstant.REQUEST_CODE_21);
        }
    }

    /**
     * Receives the row buttons reported by OrderInnerListAdapter. The view's tag, a string, picks
     * the action; buttonPosition is used only by server-defined buttons in the default branch.
     */
    private void onListButtonClick(int position, int buttonPosition, View view) {
        OrderListBean.Records records = dataList.get(position);
        switch ((String) view.getTag()) {
            case "go_pay":
                // Batch orders go through goPayBatch with the loading dialog up until onComplete
                // or onRequestError; single orders call goPay without the dialog.
                if (records.isBatch()) {
                    loadingDialog.show();
                    mPresenter.goPayBatch(records.getOrderId(), "go_pay");
                } else {
                    mPresenter.goPay(records.getOrderId());
                }
                break;
            case "buy_again":// 再来一单
                replayOrder(records.getOrderId());
                break;
            case "confirm_receive":
                showConfirmReceiveDialog(records.getOrderId());
                break;
            case "show_detail"://查看详情
                showOrderDetail(records);
                break;
            case "pay_debt":
                mPresenter.payDebt(records.getOrderId());
                break;
            default:
                // Any other tag counts as a server-defined button: buttonPosition indexes this
                // row's button list, and its appRoute, if not empty, is opened through ARouter.
                ButtonListBean buttonBean = records.getButtonList().get(buttonPosition);
                if (CaiEmptyUtils.isNotEmpty(buttonBean.getAppRoute())) {
                    ARouter.getInstance().build(buttonBean.getAppRoute()).navigation();
                }
                break;
        }

        // Runs after every branch, the default one included, with the tag as the button name.
        ChsLogClickUtil.logOrderButtonClick(EventIdConstant.myOrderEvent, records.getOrderId(), (String) view.getTag());

    }

    private void onHistoryClick(View view) {
        if (CaiEmptyUtils.isNotEmpty(historyAppRoute)) {
            ARouter.getInstance().build(historyAppRoute).navigation();
        }
    }

    /**
     * Unlike reload, this keeps next as it is instead of resetting it to 0, and passes true to
     * setVisible.
     */
    private void onRefreshClick(View view) {
        mPresenter.setVisible(true);
        loadOrderList(); // 重试
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    // True: BaseListFragment.initData auto-refreshes the list, which loads its first page.
    @Override
    public boolean shouldFinishRefresh() {
        return true;
    }

    /**
     * OrderListActivity builds one of these per tab, passing the tab's type and title; initViews
     * reads them back.
     */
    public static OrderInnerFragment newInstance(String typeId, String title) {
        OrderInnerFragment fragment = new OrderInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE_ID, typeId);
        bundle.putString(KEY_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 从第一页重新加载列表
     */
    private void reload(boolean visible) {
        // reload(true) comes only from the error view and the two response codes in
        // onRequestError; every other caller passes false.
        mPresenter.setVisible(visible);
        next = 0;
        loadOrderList();
    }

    private void logMyOrderPage() {
        // Maps status ids to log names; any other typeId logs a null buttonName.
        Map<String, String> statusNames = new HashMap<String, String>() {
            {
                put("-1", "all");
                put("0", "pendingPayment");
                put("1", "completed");
                put("2", "toBeShipped");
                put("3", "toBeReceived");
            }
        };
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("buttonName", statusNames.get(typeId));
        ChsLogClickUtil.reportEventLevelTwoWithParams("myOrder", logMap);
    }

    @Override
    public void onComplete() {
        // Guarded because the dialog is raised only for batch payment.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
        // Only first-page loads end the pull-to-refresh indicator; load-more pages get their end
        // state in appendOrders, renderOrders or onLoadError.
        if (next == 0) {
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void onRequestError(CaiException e) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
        // For these two response codes the list reloads from the first page before the message
        // shows; any other code only shows the message.
        if ("13005".equals(e.getNetRespCode()) || "13006".equals(e.getNetRespCode())) {
            // 特定错误码时刷新列表
            reload(true);
        }
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    protected void onRefresh() {
        reload(false);
    }

    @Override
    protected void onLoadMore() {
        mPresenter.setVisible(false);
        // currentPage holds the cursor that appendOrders took from the last response, so it
        // becomes this request's next.
        next = currentPage;
        loadOrderList();
    }

    @Override
    protected boolean shouldReloadOnResume() {
        // Reloads on resume go through needRefresh instead.
        return false;
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new OrderInnerListAdapter(dataList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        showOrderDetail(dataList.get(position));
    }

    @Override
    protected View.OnClickListener getErrorClickListener() {
        return refreshClickListener;
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return refreshClickListener;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the three child ids registered in initRecyclerView open the detail; other child
        // clicks are ignored.
        int id = view.getId();
        OrderListBean.Records records = dataList.get(position);
        if (id == R.id.ll_inner || id == R.id.rcl_btn || id == R.id.rcv_takeout_inner) {
            showOrderDetail(records);
        }
    }

    @Override
    protected void initLoadingLayout() {
        // The no-network state is reused as the empty-orders view with a tv_look link;
        // renderOrders shows it and fills the link for an empty first page.
        CaiLoadingLayoutBuilder layoutBuilder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(CaiLoadingViewFactory.createEmptyErrorView(getActivity(), loadingLayout,
                R.mipmap.icon_order_empty, CaiStringUtils.getString(R.string.order_empty), "", ""));
        loadingLayout.reconfigure(layoutBuilder);
        loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {

            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout caiLoadingLayout, int id) {
                // tv_look opens the history route from the latest response, if it is not empty.
                if (id == R.id.tv_look) {
                    if (CaiEmptyUtils.isNotEmpty(historyAppRoute)) {
                        ARouter.getInstance().build(historyAppRoute).navigation();
                    }
                }
            }

            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout caiLoadingLayout, int id) {
                // The error view retries from the first page with visible set to true.
                reload(true);
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshLayout.setPadding(refreshLayout.getLeft(), UIUtils.dp2px(10), refreshLayout.getRight(), refreshLayout.getBottom());
        ((OrderInnerListAdapter) adapter).setOnBtnClickListener((position, buttonPosition, view) -> onListButtonClick(position, buttonPosition, view));
        this.addChildClickIds(R.id.rcv_takeout_inner, R.id.ll_inner, R.id.rcl_btn);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        // The dialogs and the arguments are set up before super.initViews runs, so typeId and
        // title are already in place during the base setup.
        loadingDialog = new YCLoadingDialog(getActivity());
        relatedDialog = new OrderRelatedDialog(getActivity());
        relatedDialog.setListener(this); // 弹窗监听
        if (getArguments() != null) {
            typeId = getArguments().getString(KEY_TYPE_ID);
            title = getArguments().getString(KEY_TITLE);
        }
        super.initViews();
        TextUtils.isEmpty(typeId);
        // Subscribes this fragment to the events handled in event().
        EventBus.getDefault().register(this);

        // The bottom tip, made visible by appendOrders when the response has history text, opens
        // historyAppRoute.
        bottomTipView.setOnClickListener(view -> onHistoryClick(view));
    }

    @Override
    protected String getPageTitle() {
        return UIUtils.getString(R.string.order_list_name_des, title);
    }

    @Override
    protected void initArgs() {
        DaggerOrderInnerComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new OrderInnerModule())
                .build()
                .inject(this);
    }

    @Override
    public void onReplayOrder(ReplayOrderBean bean) {
        // bean may be null; only an out-of-stock result shows its message, and the event and
        // navigation happen either way.
        if (bean != null && bean.isIfOutOfStock()) {
            CaiToast.showLongMessage(bean.getMessage());
        }

        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_801158));
        // 跳转至首页的第 3 个 tab
        ARouter.getInstance().build("/main/index").withString("tab", "3").navigation(getActivity());
    }

    @Override
    public void onDebtPay(OrderDebtInfo debtInfo) {

        // The pay-ways config flag chooses between the transparent pay screen and the pay-method
        // selection screen; both receive the debt details, the amount and 1.
        if (ConfigHelper.isPayWaysEnabled()) {
            PayTransparentActivity.launchDebtPay(getActivity(),
                    debtInfo.getDebtDetails(),
                    debtInfo.getDebtAmount(), 1);
        } else {
            SelectPayActivity.startForDebt(getActivity(),
                    debtInfo.getDebtDetails(),
                    debtInfo.getDebtAmount(), 1);
        }

    }

    @Subscribe
    public void event(EventBean event) {
        // These four events only mark the list as stale, so the reload waits for the next onResume
        // instead of running at once.
        switch (event.getEvent()) {
            case EventConstant.EVENT_80125:
            case EventConstant.EVENT_80127:
            case EventConstant.EVENT_80163:
            case EventConstant.EVENT_80164:
                needRefresh = true;
                break;
            case EventConstant.EVENT_80126:
                // Same navigation target as onReplayOrder: tab "3" of /main/index.
                ARouter.getInstance().build("/main/index").withString("tab", "3").navigation(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPayOrder(AwaitPayOrderBean bean, String orderId) {
        // Same config choice as onDebtPay, here passing the amount in yuan, the order id and the
        // pay detail.
        if (ConfigHelper.isPayWaysEnabled()) {
            PayTransparentActivity.launchMyOrderPay(getActivity(), bean.getPayAmountYuan(), orderId,
                    bean.getPayDetail());
        } else {
            SelectPayActivity.startForOrderIdWithPrice(getActivity(), bean.getPayAmountYuan(), orderId,
                    bean.getPayDetail());
        }
    }

    @Override
    public void onConfirmReceived(boolean isSuc) {
        // Only success shows the toast and reloads from the first page; false does nothing here.
        if (isSuc) {
            CaiToast.showShortMessage("确认收货成功");
            reload(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstant.REQUEST_CODE_21 && resultCode == Activity.RESULT_OK) {
            reload(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag set in event(), so several events before one resume give a single
        // reload.
        if (needRefresh) {
            reload(false);
            needRefresh = false;
        }
        // Logged on every resume, not only the first.
        logMyOrderPage(); // 上报埋点日志
    }

    @Override
    public void appendOrders(OrderListBean orderListBean) {
        loadingLayout.showContent();
        this.orderListBean = orderListBean;

        // Load-more is re-enabled for every page, and finishLoadMore then receives the new cursor.
        loadMoreModule.setEnableLoadMore(true);
        // next still holds this request's cursor, so the check below tells whether this was a
        // first page. Example: request next 0 with response next 20 clears the list, adds the
        // records and sets currentPage to 20; the following onLoadMore sends 20 and these records
        // are appended.
        currentPage = orderListBean.getNext();
        if (next == 0) {
            dataList.clear();
        }
        dataList.addAll(orderListBean.getRecords());
        adapter.notifyDataSetChanged();
        finishLoadMore(currentPage);

        historyAppRoute = orderListBean.getHistoryAppRoute();
        // The bottom tip is shown only when the response carries history text; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(orderListBean.getHistoryText())) {
            bottomTipView.setVisibility(View.VISIBLE);
            bottomTipView.setText(orderListBean.getHistoryText());
        } else {
            bottomTipView.setVisibility(View.GONE);
        }

    }

    @Override
    public void renderOrders(OrderListBean orderListBean) {
        if (next == 0) {//初始化第一页
            // Shows the empty-orders view configured in initLoadingLayout and clears the old rows
            // behind it.
            loadingLayout.showNoNetwork();
            if (adapter != null) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            this.historyAppRoute = orderListBean.getHistoryAppRoute();

            // tv_look lives in that empty view; its text and visibility follow the response's
            // history text, and its tap uses the historyAppRoute set just above.
            TextView tvLook = loadingLayout.findViewById(R.id.tv_look);
            if (!TextUtils.isEmpty(orderListBean.getHistoryText())) {
                tvLook.setVisibility(View.VISIBLE);
                tvLook.setText(orderListBean.getHistoryText());
            } else {
                tvLook.setVisibility(View.GONE);
            }

        } else {

            // On later pages no rows are added and load-more is marked as ended.
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void onLoadError() {
        // A failed later page only fails the load-more footer and keeps the rows already shown; a
        // failed first page switches to the error view, whose click reloads.
        if (next != 0) {
            loadMoreModule.loadMoreFail();
        } else {
            loadingLayout.showError();
        }
    }

    public void loadOrderList() {
        OrderListRequest request = new OrderListRequest();
        request.setNext(next);
        request.setStatus(typeId);
        mPresenter.loadOrders(request);
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    public void replayOrder(String orderId) {
        ReplayOrderRequest request = new ReplayOrderRequest();
        request.setOrderId(orderId);
        // Sends the warehouse currently selected in StoreManager along with the order id.
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        mPresenter.replayOrder(request);
    }

    /**
     * 系列弹窗按鈕点击
     */
    @Override
    public void onButtonClick(String orderId, String orderBtnType) {
        // Only these two types act: cancel_order just reports a log event, and go_pay starts
        // payment as a single order. Other types are ignored.
        if (orderBtnType.equals("cancel_order")) {//取消订单
            Map<String, Object> logMap = new HashMap<>();
            logMap.put("orderID", orderId);
            ChsLogClickUtil.reportEventLevelTwoWithParams("cancelOrder", logMap);
        } else if (orderBtnType.equals("go_pay")) {//前往支付
            mPresenter.goPay(orderId);
        }
    }

    @Override
    public void showRelatedDialog(String orderId, OrderTotalRelatedBean orderTotalRelatedBean, String needShowButton) {
        // Both show calls run in this order on the dialog built in initViews, whose listener is
        // this fragment, so its buttons come back to onButtonClick.
        relatedDialog.show(orderId, orderTotalRelatedBean, needShowButton);
        relatedDialog.show();
    }
}
