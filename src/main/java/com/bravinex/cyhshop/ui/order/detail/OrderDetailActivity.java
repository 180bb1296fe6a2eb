/*
 * Shows one order's detail screen. refreshOrderDetail asks the presenter for the order by
 * mOrderId, and showOrderDetail stores the returned bean in orderDetail and redraws status,
 * countdown, goods, prices, cards, bottom buttons and driver info from it. Bottom-button taps and
 * dialog answers turn into presenter calls (cancel, pay, confirm receipt, buy again, pay debt),
 * and the presenter answers through the view callbacks further down, several of which reload the
 * order. Most handlers read orderDetail without a null check, so they assume a detail has already
 * been shown. EventBus events and onNewIntent also trigger reloads, either at once or deferred to
 * onResume through needReload.
 */
package com.bravinex.cyhshop.ui.order.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.CalendarUtils;
import com.bravinex.baselib.utils.CountDownTimerUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.bean.BaseSkuBean;
import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.databinding.IncludeOrderPriceBinding;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.order.activity.RefundSelectActivity;
import com.bravinex.cyhshop.ui.order.adapter.OrderBottomBtnAdapter;
import com.bravinex.cyhshop.ui.order.bean.CancelPayOrderRequest;
import com.bravinex.cyhshop.ui.order.bean.EOrderRes;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailsInfoBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;
import com.bravinex.cyhshop.ui.order.detail.di.DaggerOrderDetailComponent;
import com.bravinex.cyhshop.ui.order.detail.di.OrderDetailModule;
import com.bravinex.cyhshop.ui.order.dialog.OrderRelatedDialog;
import com.bravinex.cyhshop.ui.order.dialog.VirtualPhoneCallDialog;
import com.bravinex.cyhshop.ui.order.dialog.VirtualPhoneDialog;
import com.bravinex.cyhshop.ui.order.dialog.VirtualPhoneErrorDialog;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.utils.screenshot.ScreenshotProxyAc;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.GoodsCardView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiCommonTitle;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered under the same path that launch and launchForResult build, so ARouter can open this
 * screen and fill mOrderId through the generated injector.
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends YCBaseActivity<OrderDetailContract.IVIew, OrderDetailPresentImpl> implements OrderDetailContract.IVIew, OrderRelatedDialog.IOrderRelatedListener {

    private static final String ORDER_ID_KEY = "orderId";
    @BindView(R.id.iv_order_icon)
    AppCompatImageView ivOrderIcon;
    @BindView(R.id.tv_order_status)
    BoldTextView tvOrderStatus;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.goods_card_view)
    GoodsCardView goodsCardView;
    /**
     * Filled by ARouter.inject in initListeners and again in onNewIntent. refreshOrderDetail and
     * bindDriver send this value, while the button actions send orderDetail.getOrderId() from the
     * last loaded bean.
     */
    @Autowired(name = ORDER_ID_KEY, desc = "订单ID")
    String mOrderId;
    @BindView(R.id.rv_btn_list)
    RecyclerView rvBtnList;
    @BindView(R.id.price_info_view)
    RowListView priceInfoView;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cai_title)
    CaiCommonTitle comTitle;
    @BindView(R.id.card_view)
    CardListView cardListView;
    @BindView(R.id.view_status_bar)
    View statusBar;
    @BindView(R.id.tv_order_count_time)
    BoldTextView tvOrderCountTime;
    @BindView(R.id.iv_driver)
    ImageView iv_driver;
    @BindView(R.id.ll_driver_info)
    LinearLayout ll_driver_info;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_order_overdraft_tip)
    TextView tvOrderOverdraftTip;
    @BindView(R.id.ll_order_overdraft_tip)
    LinearLayout llOrderOverdraftTip;
    /**
     * Runs the 2000 ms delayed setResult calls; onDestroy and onNewIntent drop its pending
     * callbacks so a result from an earlier action is not delivered later.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last bean passed to showOrderDetail; null until the first load, and the refresh methods
     * return early while it is null.
     */
    private OrderDetailBean orderDetail;
    private CountDownTimerUtils countDownTimer;
    /**
     * The same list instance is handed to bottomBtnAdapter, so refreshBottomButtons clears and
     * refills it in place; onBottomButtonClick also indexes it by adapter position.
     */
    private List<ButtonListBean> buttonList = new ArrayList<>();
    private OrderBottomBtnAdapter bottomBtnAdapter;
    private int renderShowSkuNumber;
    private List<GoodsSkuBean> skuList;
    /**
     * Set by certain EventBus events, consumed and cleared in onResume, and cleared in onNewIntent
     * because that path reloads anyway.
     */
    private boolean needReload;
    /**
     * Captured in initListeners and handed back with RESULT_OK after a cancel or a confirmed
     * receipt.
     */
    private Intent intent;
    private OrderRelatedDialog relatedDialog;
    /**
     * Listens for screenshots only between onResume and onPause.
     */
    private ScreenshotProxyAc screenshotProxy = new ScreenshotProxyAc(this);

    /**
     * Passes requestCode through ARouter so the caller gets an activity result; this screen sets
     * RESULT_OK after a successful cancel or receipt confirmation.
     */
    public static void launchForResult(Activity activity, String orderId, int requestCode) {
        ARouter.getInstance()
                .build("/order/detail")
                .withString(ORDER_ID_KEY, orderId)
                .navigation(activity, requestCode);
    }

    public static void launch(Context context, String orderId) {
        ARouter.getInstance()
                .build("/order/detail")
                .withString(ORDER_ID_KEY, orderId)
                .navigation(context);
    }

    /**
     * Ticks every 1000 ms into textView. The timer is kept in countDownTimer so showOrderDetail,
     * onNewIntent and onDestroy can cancel it before another one starts.
     */
    private void startCountDown(TextView textView, long millisInFuture, int type) {
        countDownTimer = new CountDownTimerUtils(textView, millisInFuture, 1000L, type);
        countDownTimer.start();
    }

    private void refreshBottomButtons() {
        if (orderDetail == null)
            return;
        // Refilling the shared list instead of replacing it keeps the adapter pointing at the
        // current buttons; a bean with no button list leaves it empty.
        buttonList.clear();
        if (orderDetail.getButtonList() != null) {
            buttonList.addAll(orderDetail.getButtonList());
        }
        if (buttonList != null) {
            for (ButtonListBean button : buttonList) {
                button.setItemType(0);
            }
        }
        bottomBtnAdapter.notifyDataSetChanged();
        OrderDetailsInfoBean detailsInfo = orderDetail.getDetailsInfo();
        // The bottom bar is hidden only when there are no buttons and no left-bottom text.
        // Example: zero buttons but a left-bottom text of "x" keeps it visible, because
        // tvBottomTip shows that text.
        if (buttonList.isEmpty() && (detailsInfo == null || detailsInfo.getLeftBottomText() == null || TextUtils.isEmpty(detailsInfo.getLeftBottomText().getText()))) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    private void refreshCustomerService() {
        // No null check here; showOrderDetail calls this only after assigning orderDetail. A fresh
        // custom view is inflated on each load and set as the title's right-side layout.
        if (orderDetail.isIfCustomerService()) {
            View view = getLayoutInflater().inflate(R.layout.order_custom_view, null);
            comTitle.setRightLayoutView(view);
        } else {
            comTitle.setVisibleRight(View.GONE);
        }
    }

    private void refreshStatusViews() {
        if (orderDetail == null)
            return;
        tvOrderStatus.setText(orderDetail.getStatusName());
        tvOrderTips.setText(orderDetail.getSubTitle());
        // The status code is mapped to an icon resource by EOrderRes.
        ivOrderIcon.setImageResource(EOrderRes.getResId(orderDetail.getStatus()));
        RichTextBean tips = orderDetail.getTips();
        // The tip row shows only when the rich-text tip has non-empty text; otherwise the whole
        // row is hidden.
        if (tips == null || TextUtils.isEmpty(tips.getText())) {
            llOrderOverdraftTip.setVisibility(View.GONE);
        } else {
            llOrderOverdraftTip.setVisibility(View.VISIBLE);
            tvOrderOverdraftTip.setSelected(true);
            SpanUtils.setRichText(tvOrderOverdraftTip, orderDetail.getTips());
        }

        // A countdown starts only when the pay-expiry time is still ahead. Example: 90,000 ms
        // remaining starts a 90-second timer in tvOrderCountTime; zero or a past time clears the
        // text instead. The difference is computed again for the timer, so it may be a few
        // milliseconds smaller than the value tested.
        if (CalendarUtils.getTimeDiffMillis(CalendarUtils.getCurrentDateTime(), orderDetail.getPayExpiredTime()) > 0) {
            startCountDown(tvOrderCountTime, CalendarUtils.getTimeDiffMillis(CalendarUtils.getCurrentDateTime(), orderDetail.getPayExpiredTime()), 5);
        } else {
            tvOrderCountTime.setText("");
        }
    }

    private void refreshPriceInfo(boolean render) {
        if (orderDetail == null)
            return;
        OrderDetailsInfoBean detailsInfo = orderDetail.getDetailsInfo();
        if (detailsInfo == null) {
            UtilTools.setViewGone(priceInfoView, true);
        } else {
            // The money list is still passed to setData when the view is hidden for a null or
            // empty list.
            UtilTools.setViewGone(priceInfoView, detailsInfo.getMoneyList() == null || detailsInfo.getMoneyList().isEmpty());
            priceInfoView.setData(detailsInfo.getMoneyList(), false);
            // A new binding is inflated on each call; its root is added to priceInfoView only when
            // payText or refundDebtText has text, and the rich texts below are written into this
            // instance.
            IncludeOrderPriceBinding includeOrderPriceBinding = IncludeOrderPriceBinding.inflate(getLayoutInflater(), null, false);
            RichTextBean payText = detailsInfo.getPayText();
            RichTextBean refundDebtText = detailsInfo.getRefundDebtText();

            // 判断 payText 和 refundDebtText 是否都为空或空字符串
            if ((payText == null || TextUtils.isEmpty(payText.getText())) && (refundDebtText == null || TextUtils.isEmpty(refundDebtText.getText()))) {
                // 是的话，移除 includeOrderPriceBinding 的视图
                priceInfoView.removeView(includeOrderPriceBinding.getRoot());
            } else {
                // 否则，添加 includeOrderPriceBinding 的视图并设置外边距
                if (priceInfoView.indexOfChild(includeOrderPriceBinding.getRoot()) == -1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Converts an 8 dp top gap to pixels so the pay rows sit below the money list.
                    layoutParams.setMargins(0, CaiDensityUtils.dp2px(8F), 0, 0);
                    priceInfoView.addView(includeOrderPriceBinding.getRoot(), layoutParams);
                }
            }

            SpanUtils.setRichText(includeOrderPriceBinding.orderAmountPrice, detailsInfo.getPayText());
            SpanUtils.setRichText(includeOrderPriceBinding.orderDifferencePrice, detailsInfo.getRefundDebtText());
            // The left-bottom text also decides in refreshBottomButtons whether llBottom stays
            // visible.
            SpanUtils.setRichText(tvBottomTip, detailsInfo.getLeftBottomText());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_detail;
    }

    @Override
    protected int getTitleBarId() {
        // Returns 0; the screen's title is the CaiCommonTitle bound as comTitle and configured in
        // initTitle.
        return 0;
    }

    @Override
    protected void initData() {
        // The first load uses mOrderId as filled by ARouter.inject in initListeners.
        refreshOrderDetail();
    }

    @Override
    protected void initListeners() {
        // onRequestError and onComplete call isShowing on this dialog, so they rely on this
        // assignment having run.
        loadingDialog = new YCLoadingDialog(this);
        relatedDialog = new OrderRelatedDialog(this);
        relatedDialog.setListener(this);
        CaiBarUtils.setStatusBarCustom(statusBar);
        intent = getIntent();
        // Subscribes event() so order-change events can trigger reloads.
        EventBus.getDefault().register(this);
        // Fills mOrderId from the launching intent's "orderId" extra.
        ARouter.getInstance().inject(this);
        initGoodsCard();
        initTitle();
        initBottomButtonList();
    }

    /**
     * A goods tap follows the SKU's own detail route when it has one; otherwise it opens
     * GoodsDetailActivity with the SKU id, the source tag "FromOrderDetail" and the SKU's spm,
     * leaving the other arguments empty.
     */
    private void initGoodsCard() {
        goodsCardView.setGoodsCardClickListener(new GoodsCardView.GoodsCardClickListener() {

            @Override
            public void onItemClick(View v, BaseSkuBean skuBean) {
                if (CaiEmptyUtils.isNotEmpty(skuBean.getGoodsDetailRoute())) {
                    ARouter.getInstance()
                            .build(skuBean.getGoodsDetailRoute())
                            .navigation();
                }else{
                    GoodsDetailActivity.navigateTo(OrderDetailActivity.this, "", String.valueOf(skuBean.getSkuId()), "", "", "FromOrderDetail","","","","","","",skuBean.getSpm());
                }
            }

            @Override
            public void onAfterSaleClick(String route) {
                ARouter.getInstance()
                        .build(route)
                        .navigation();
            }

            @Override
            public void onDepositClick() {
                // Defers to the interface's default deposit handling.
                GoodsCardView.GoodsCardClickListener.super.onDepositClick();
            }

        });
    }

    private void initBottomButtonList() {
        rvBtnList.setHasFixedSize(true);
        // Horizontal with reverseLayout true, so the list is laid out from the end edge and the
        // first button sits at the far right in a left-to-right layout.
        rvBtnList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        bottomBtnAdapter = new OrderBottomBtnAdapter(buttonList);
        bottomBtnAdapter.setOnItemClickListener((adapter, view, position) -> onBottomButtonClick(adapter, view, position));
        rvBtnList.setAdapter(bottomBtnAdapter);
    }

    private void initTitle() {
        CaiSpanUtils.with(comTitle.getTextViewCenter())
                .append(CaiApp.getInstance().getString(R.string.order_detail_title))
                .setSpans(new FakeBoldSpan())
                .setForegroundColor(CaiColorUtils.getColor(R.color.color_333))
                .create();

        comTitle.setOnTitleClickListener(new CaiCommonTitle.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Position 0 closes the screen and position 2 opens customer service; other
                // positions do nothing.
                if (position == 0) {
                    finish();
                } else if (position == 2) {
                    openCustomerService();
                }
            }
        });
    }

    private void onBottomButtonClick(BaseQuickAdapter adapter, View v, int position) {

        // The tapped view's tag must be a non-null String: the cast fails on other types, and
        // switching on a null String throws NullPointerException.
        switch ((String) v.getTag()) {
            //申请售后
            case "apply_aftersale": {
                gotoRefundSelect();
            }
            break;
            //再次购买
            case "buy_again": {
                buyAgain();
            }
            break;
            case "go_pay": {
                // Batch orders first load the related-order totals; showOrderTotal opens
                // relatedDialog, and the user's choice comes back through onButtonClick with the
                // same action name.
                if (orderDetail.isBatch()) {
                    presenter.loadOrderTotal(orderDetail.getOrderId(), "go_pay");
                } else {
                    goPay();
                }
            }
            break;
            case "cancel_order": {
                if (orderDetail.isBatch()) {
                    presenter.loadOrderTotal(orderDetail.getOrderId(), "cancel_order");
                } else {
                    CancelPayOrderRequest cancelPayOrderRequest = new CancelPayOrderRequest();
                    cancelPayOrderRequest.setOrderId(orderDetail.getOrderId());
                    // A single order is not cancelled directly: the check result arrives in
                    // showPayOrderCheck, which picks the confirmation dialog.
                    presenter.cancelPaidOrderCheck(cancelPayOrderRequest);
                }
            }
            break;
            case "confirm_receive": {
                confirmReceive();
            }
            break;

            case "pay_debt": {
                // 支付欠款
                presenter.loadOrderDebtInfo(orderDetail.getOrderId());
            }
            break;

            default: {
                // Any other tag opens the tapped button's app route, if it has one; this relies on
                // the adapter position matching the index in buttonList.
                ButtonListBean buttonListBean = buttonList.get(position);
                if (CaiEmptyUtils.isNotEmpty(buttonListBean.getAppRoute())) {
                    ARouter.getInstance()
                            .build(buttonListBean.getAppRoute())
                            .navigation();
                }
            }
            break;
        }

        // Every tap is logged with its tag, including tags that open no route.
        ChsLogClickUtil.logOrderButtonClick(EventIdConstant.orderDetailPageEvent, orderDetail.getOrderId(), (String) v.getTag());
    }

    private void gotoRefundSelect() {
        RefundSelectActivity.start(this, orderDetail.getOrderId());
    }

    /**
     * On OK the order is cancelled through doCancelOrder and cancelOrder; cancelling the dialog
     * does nothing more.
     */
    private void showCancelOrderDialog() {
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "取消订单", "确认取消订单？");
        sureAndCancelDialog.setOnOkClickListener(() -> {
            // 取消订单
            doCancelOrder();
        });
        sureAndCancelDialog.show();
    }

    private void doCancelOrder() {
        cancelOrder();
    }

    private void openCustomerService() {
        CustomerServiceUtils.openCustomerService(this, null);
    }

    /**
     * Sends the cancel request and reports a "cancelOrder" event keyed by "orderID"; the server
     * answer arrives in showCancelResult.
     */
    private void cancelOrder() {
        CancelPayOrderRequest request = new CancelPayOrderRequest();
        request.setOrderId(orderDetail.getOrderId());
        presenter.cancelOrder(request);

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderID", orderDetail.getOrderId());

        ChsLogClickUtil.reportEventLevelTwoWithParams("cancelOrder", map);
    }

    private void confirmReceive() {
        // Only the OK button sends the confirm request; its outcome arrives in
        // showOrderConfirmResult.
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "确认收货", "是否确认收货？");
        sureAndCancelDialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void onOkClick() {
                OrderDetailRequest request = new OrderDetailRequest();
                request.setOrderId(orderDetail.getOrderId());
                presenter.confirmOrder(request);
            }
        });
        sureAndCancelDialog.show();
    }

    private void buyAgain() {
        ReplayOrderRequest request = new ReplayOrderRequest();
        request.setOrderId(orderDetail.getOrderId());
        // Buy-again sends the currently selected warehouse along with the order id; the answer
        // arrives in showReplayOrder.
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        presenter.replayOrder(request);
    }

    private void refreshOrderDetail() {
        // Closes a totals dialog left open from the previous order state before the reload
        // replaces the screen's data.
        if (relatedDialog != null && relatedDialog.isShowing()) {
            relatedDialog.dismiss();
        }
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(mOrderId);
        presenter.loadOrderDetail(request);
    }

    private void goPay() {
        // The pending pay amount and details come back in showAwaitPayInfo.
        presenter.loadPreSecondPayInfo(orderDetail.getOrderId());
    }

    /**
     * 取消成功接口
     */
    @Override
    public void showCancelResult(boolean result) {
        // The result flag is not checked; any call to this method toasts success, reloads and
        // posts EVENT_80134. This activity receives that event too, so needReload becomes true and
        // the next onResume reloads once more.
        CaiToast.showShortMessage("取消成功");
        refreshOrderDetail();
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
        // The screen stays open; only RESULT_OK is set, 2000 ms later, unless onDestroy or
        // onNewIntent removes the callback first.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, intent);
            }
        }, 2000);
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    protected void initView() {
        // Builds the Dagger component from the app-wide component plus OrderDetailModule and
        // injects this activity's fields.
        DaggerOrderDetailComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new OrderDetailModule())
                .build()
                .inject(this);
    }

    @Override
    public void showOrderDebt(OrderDebtInfo orderDebtInfo) {
        // A config switch picks the payment screen; both receive the debt details, the debt amount
        // and the value 2.
        if (ConfigHelper.isPayWaysEnabled()) {
            PayTransparentActivity.launchDebtPay(this, orderDebtInfo.getDebtDetails(),
                    orderDebtInfo.getDebtAmount(), 2);
        } else {
            SelectPayActivity.startForDebt(this, orderDebtInfo.getDebtDetails(),
                    orderDebtInfo.getDebtAmount(), 2);
        }
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Cancelled first so the timer from the previous load stops writing to tvOrderCountTime
        // before refreshStatusViews may start a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        orderDetail = orderDetailBean;
        refreshStatusViews();
        // Must follow the assignment above, since refreshCustomerService reads orderDetail without
        // a null check.
        refreshCustomerService();

        renderShowSkuNumber = orderDetail.getRenderShowSkuNumber();
        skuList = orderDetail.getSkuList();
        // The SKU list must be non-null; each SKU is marked with item type 1 before the goods card
        // receives the list.
        for (GoodsSkuBean sku : skuList) {
            sku.setItemTye(1);
        }
        goodsCardView.setData(orderDetailBean.getSkuList(), orderDetailBean.getStoreTitle(),
                orderDetailBean.getStoreLabel(), orderDetail.getRenderShowSkuNumber(), true);
        // The flag is true when more SKUs are to be shown than exist; for example, a render count
        // of 3 with 2 SKUs gives true.
        refreshPriceInfo(renderShowSkuNumber > skuList.size());
        cardListView.setData(orderDetail.getCardList());
        refreshBottomButtons();
        // The driver block shows only when the order carries driver info, with the avatar loaded
        // by Glide and the driver's name.
        if (orderDetailBean.getOrderDriverInfo() == null) {
            ll_driver_info.setVisibility(View.GONE);
        } else {
            ll_driver_info.setVisibility(View.VISIBLE);
            Glide.with(OrderDetailActivity.this).load(orderDetailBean.getOrderDriverInfo().getDriverAvatarUrl()).into(iv_driver);
            tv_driver_name.setText(orderDetailBean.getOrderDriverInfo().getDriverName());
        }
    }

    /**
     * The first three codes defer the reload until onResume. EVENT_80127 reloads at once, and any
     * other code is ignored.
     */
    @Subscribe()
    public void event(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case EventConstant.EVENT_80134:
            case EventConstant.EVENT_80163:
            case EventConstant.EVENT_80164:
                needReload = true;
                break;
            case EventConstant.EVENT_80127:
                refreshOrderDetail();
                break;
        }

    }

    @Override
    public void showAwaitPayInfo(AwaitPayOrderBean body, String orderId) {
        // Same config switch as for debt: both screens receive the yuan amount, the order id and
        // the pay details.
        if (ConfigHelper.isPayWaysEnabled()) {
            PayTransparentActivity.launchMyOrderPay(this, body.getPayAmountYuan(), orderId,
                    body.getPayDetail());
        } else {
            SelectPayActivity.startForOrderIdWithPrice(this, body.getPayAmountYuan(), orderId,
                    body.getPayDetail());
        }
    }

    @Override
    public void showVirtualPhone(OrderVirtualPhoneBean orderVirtualPhoneBean) {
        // A result flag of 1 opens the call dialog with phoneX; any other value shows an error
        // dialog whose button opens customer service.
        if (orderVirtualPhoneBean.getResultFlag() == 1) {
            VirtualPhoneCallDialog virtualPhoneCallDialog = new VirtualPhoneCallDialog(this, orderVirtualPhoneBean.getPhoneX());
            virtualPhoneCallDialog.show();
        } else {
            VirtualPhoneErrorDialog virtualPhoneErrorDialog = new VirtualPhoneErrorDialog(this, orderVirtualPhoneBean.getTitle(), orderVirtualPhoneBean.getContext());
            virtualPhoneErrorDialog.setControlListener(new VirtualPhoneErrorDialog.OnControlListener() {
                @Override
                public void onCallServiceClick() {
                    openCustomerService();
                }
            });
            virtualPhoneErrorDialog.show();
        }
    }

    /**
     * A null bean or an in-stock result skips the toast. Navigation to the main index with tab "3"
     * happens in every case, after EventConstant.EVENT_801158 is posted.
     */
    @Override
    public void showReplayOrder(ReplayOrderBean replayOrderBean) {
        if (replayOrderBean != null && replayOrderBean.isIfOutOfStock()) {
            CaiToast.showLongMessage(replayOrderBean.getMessage());
        }
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_801158));
        ARouter.getInstance()
                .build("/main/index")
                .withString("tab", "3")
                .navigation(this);
    }

    @Override
    public void showPayOrderCheck(PayOrderCheckBean payOrderCheckBean) {
        // When other orders meet the minimum send amount, the plain cancel confirmation is shown.
        // Otherwise this dialog is inverted: its cancel button performs the cancellation, and its
        // OK button ("think again") does nothing here.
        if (payOrderCheckBean.isIfOtherOrderMatchMinSendAmount()) {
            showCancelOrderDialog();
        } else {
            SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "提示", payOrderCheckBean.getConfirmMsg());
            sureAndCancelDialog.setOnCancelListener(new SureAndCancelDialog.OnCancelListener() {
                @Override
                public void cancel() {
                    cancelOrder();
                }
            });
            sureAndCancelDialog.setOnOkClickListener(() -> {
                // 我在想想
            });
            sureAndCancelDialog.show();
            // The labels and title are overwritten after show(), replacing the texts given to the
            // constructor.
            sureAndCancelDialog.getCancelView().setText("取消订单");
            sureAndCancelDialog.getOkView().setText("我再想想");
            sureAndCancelDialog.getTitleView().setText(R.string.tips_title);
            sureAndCancelDialog.getTitleView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in initListeners; used by the error and completion callbacks.
     */
    private YCLoadingDialog loadingDialog;

    /**
     * 数据请求错误
     */
    @Override
    public void onRequestError(CaiException exception) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
        // Response codes 13005 and 13006 also reload the order; every error still shows its
        // message.
        if ("13005".equals(exception.getNetRespCode())
                || "13006".equals(exception.getNetRespCode())) {
            refreshOrderDetail();
        }
        CaiToast.showShortMessage(exception.getMessage());
    }

    /**
     * 数据错误，用于显示服务端返回的错误信息
     */
    @Override
    public void onDataError(CaiException cause) {
        CaiToast.showShortMessage(cause.getMessage());
    }


    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        // Only dismisses the loading dialog; reloads are triggered by the specific result
        // callbacks.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void showOrderTotal(String orderId, OrderTotalRelatedBean orderTotalRelatedBean,
                               String actionName) {
        // The three-argument call hands over the order id, totals and pending action; show() then
        // displays the dialog.
        relatedDialog.show(orderId, orderTotalRelatedBean, actionName);
        relatedDialog.show();
    }

    @Override
    public void onButtonClick(String orderId, String actionName) {
        // Continues the action chosen in the batch dialog: cancel goes through the same pre-cancel
        // check as a single order, go_pay goes to goPay, and other names do nothing.
        if (actionName.equals("cancel_order")) {
            CancelPayOrderRequest cancelPayOrderRequest = new CancelPayOrderRequest();
            cancelPayOrderRequest.setOrderId(orderDetail.getOrderId());
            presenter.cancelPaidOrderCheck(cancelPayOrderRequest);
        } else if (actionName.equals("go_pay")) {
            goPay();
        }
    }

    @Override
    public void showOrderConfirmResult(boolean result) {
        // Only a true result acts: toast, reload, then after 2000 ms set RESULT_OK and close the
        // screen.
        if (result) {
            CaiToast.showShortMessage("确认收货成功");
            refreshOrderDetail();

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    @OnClick({R.id.iv_call_driver})
    public void onClick(View view) {
        // The call dialog opens only when the order carries driver-call data; a confirmed phone
        // number is sent with mOrderId to bindDriver.
        if (view.getId() == R.id.iv_call_driver && orderDetail.getOrderDriverCallVO() != null) {
            VirtualPhoneDialog virtualPhoneDialog = new VirtualPhoneDialog(this,
                    orderDetail.getOrderDriverCallVO());
            virtualPhoneDialog.setControlListener(new VirtualPhoneDialog.OnControlListener() {
                @Override
                public void onPhoneConfirmed(String phoneText) {
                    presenter.bindDriver(phoneText, mOrderId);
                }
            });
            virtualPhoneDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed setResult callbacks so none of them runs after the activity is
        // destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the inject below reads the new order
        // id.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        presenter.setVisible(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The reload below replaces the deferred one, and pending result callbacks from the
        // previous order are dropped.
        needReload = false;
        mainHandler.removeCallbacksAndMessages(null);

        refreshOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops screenshot listening while the screen is not in the foreground; onResume starts it
        // again.
        screenshotProxy.stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the reload deferred by event() and clears the flag so it happens once per event
        // batch.
        if (needReload) {
            refreshOrderDetail();
            needReload = false;
        }
        screenshotProxy.startListening();
    }
}
