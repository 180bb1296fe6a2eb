/*
 * Runs a single payment from a screen with no layout, for three kinds of entry: a newly submitted
 * order, an existing unpaid order, or a list of debts. The launch helpers put the order type,
 * request, ids and price into the intent, and initListeners reads them back. initData then asks
 * the presenter for the pay ways, and showPayWays shows a bottom sheet. The sheet's confirmation
 * stores the chosen type and the balance/third-party split, and dispatchPayFlow builds the
 * matching request. The success callbacks pass the prepay data to callPayPlatform, which opens
 * WeChat, runs the Alipay SDK on a worker thread that answers through payHandler, opens an Alipay
 * mini program, or goes straight to the result page for balance. A reported success is checked
 * with the server; a failure or cancel is logged and the pending pay order is cancelled or
 * updated.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.sdk.app.PayTask;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.lisenter.OnWepayListener;
import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.alipay.PayResult;
import com.bravinex.baselib.utils.wepay.WechatPayUtils;
import com.bravinex.baselib.utils.wepay.WxData;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.dialog.BalancePayDialog;
import com.bravinex.cyhshop.dialog.SureMessageDialog;
import com.bravinex.cyhshop.net.NetExceptionHandlerImpl;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.CallPayType;
import com.bravinex.cyhshop.ui.buy.bean.CancelPayRequest;
import com.bravinex.cyhshop.ui.buy.bean.CombinationPay;
import com.bravinex.cyhshop.ui.buy.bean.ContinuePayRequest;
import com.bravinex.cyhshop.ui.buy.bean.OrderPayStatus;
import com.bravinex.cyhshop.ui.buy.bean.PayDebtRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysBean;
import com.bravinex.cyhshop.ui.buy.pay.di.DaggerPayTransparentComponent;
import com.bravinex.cyhshop.ui.buy.pay.di.PayTransparentModule;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.utils.DecimalUtils;
import com.bravinex.cyhshop.utils.IsInstallWeChatOrAliPay;
import com.bravinex.cyhshop.utils.PriceUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付 透明页面 入口
 *
 * 1--提交订单
 * 2--待支付订单
 * 3--欠款支付
 */
@CaiLogPage(name = "buyNewPay")
public class PayTransparentActivity extends YCBaseActivity<SelectPayContract.IVIew, SelectPayPresentImpl> implements SelectPayContract.IVIew {
    private static final String TAG = "PayTransparentActivity";
    /**
     * Intent extra keys shared by the static launch helpers and the readers called from
     * initListeners; both sides must use the same constant.
     */
    private static final String EXTRA_REQUEST = "request";
    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_SETTLE_ID = "settleId";
    private static final String EXTRA_PRICE = "price";
    private static final String EXTRA_ORDER_TYPE = "orderType";
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_DEBT_DETAIL = "debtDetail";
    private static final String EXTRA_DEBT_SOURCE = "debtSource";
    private static final String EXTRA_PUSH_STATUS = "pushStatus";
    /**
     * Order type for a submitted order, and also the type used when the intent carries none; the
     * other two types come from CallPayType.
     */
    private static final int ORDER_TYPE_SUBMIT = 1;
    /**
     * 支付金额
     */
    private String payPrice;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 支付单id
     */
    private String payOrderId;
    /**
     * 查询支付结果的弹窗
     */
    private YCLoadingDialog queryDialog;
    /**
     * 支付单描述
     */
    private String payDesc;
    /**
     * 结算单id
     */
    private String settleId;
    /**
     * 订单类型
     */
    private int orderType = -1;
    /**
     * 选中的支付方式
     */
    private int selectedPayType = -1;
    private int pushStatus = -1;
    /**
     * Shown by check2Go while the pay ways load, and dismissed in onComplete or onDestroy.
     */
    private YCLoadingDialog payLoadingDialog;
    /**
     * Request passed in by launchSubmitOrder and never written to, so each payment attempt can
     * start from an untouched copy of it.
     */
    private PayOrderRequest orderRequest;
    /**
     * Working copy of orderRequest, rebuilt in startOrderPay by a JSON round trip; the pay type,
     * balance and combination fields are written here, and buildAlipayParams serializes this copy
     * for the mini-program route.
     */
    private PayOrderRequest parsedOrderRequest;
    //微信
    private WxData wxData;
    //支付宝
    private String alipayData;
    /**
     * Alipay order string cached for pay type 1, while alipayData holds the one for pay type 2; a
     * non-empty value sends the next attempt of that type straight to the SDK.
     */
    private String alipayDataRetry;
    /**
     * Last prepay response, stored by callPayPlatform; the logging helpers read its order id, so
     * they rely on that call having run first.
     */
    private PayOrderBean payOrderBean;
    /**
     * 支付宝支付子类型，如 "MINI"
     */
    private String paymentSubType = null;
    /**
     * 小程序路径
     */
    private String miniPagePath = null;
    /**
     * Set once the mini-program intent has started; the next onResume sends the user to the order
     * list and resets it.
     */
    private boolean returnedFromAlipay = false;
    /**
     * Request for the unpaid-order flow, rebuilt on every attempt by fillContinuePayRequest or
     * initContinueRequest before it is sent or serialized.
     */
    private ContinuePayRequest continuePayRequest;
    /**
     * 余额抵扣金额
     */
    private long balanceDeductPrice;
    /**
     * 第三方支付金额
     */
    private long thirdDeductPrice;
    /**
     * Debts read from the intent for the debt type; check2Go uses the first entry's order id, so
     * the list must hold at least one item.
     */
    private ArrayList<OverdraftBean.DebtDetailsBean> debtDetails;
    private PayDebtRequest payDebtRequest;
    /**
     * Where a debt payment started, read with a default of -1; onPayOrderSuccess turns 1, 2 and 3
     * into a log pattern and anything else into an empty one.
     */
    private int debtSource;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread and receives the Alipay SDK result posted from the worker thread in payWithPlatform.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 is the only message sent, by payWithPlatform, with the map returned by
                // PayTask.payV2 as obj.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.info("支付结果"+resultStatus+"..."+resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (!isFinishing() && !IsInstallWeChatOrAliPay.isInstalled(PayTransparentActivity.this)) {
                            logPayResult(resultStatus);
                        }
                        // The SDK status alone does not finish the flow; the server is asked for
                        // the pay order's status and showPayStatus acts on the answer.
                        queryPayResult();
                    } else {
                        // Any other status counts as failure: the event is posted, a cancel or an
                        // error is logged while the activity is alive, and the pending pay order
                        // is then cancelled.
                        CaiToast.showShortMessage( "支付失败");
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80160));
                        //1.需要打点
                        if (!isFinishing()) {
                            //6001需要打点 统计
                            if ("6001".equals(resultStatus)) {//取消支付
                                logPayAbort();
                            } else {
                                logPayFailed(resultStatus);
                            }
                        }
                        //2.取消支付单
                        cancelPendingPay();
                    }
                }
                break;
            }
        }
    };
    /**
     * Parsed from payPrice by parsePayAmount; an empty price leaves it unchanged, and showPayWays
     * multiplies it to get the sheet's total.
     */
    private BigDecimal payAmount;
    /**
     * Multiplier that turns the yuan amount into the long passed to the bottom sheet; for example
     * 12.34 becomes 1234.
     */
    private final BigDecimal centsFactor = new BigDecimal(100);

    /**
     * Builds a new debt request from the current choice on each call; the balance is formatted
     * with PriceUtils, while order requests take the raw long. Buy type 2 is set on every request
     * this class builds.
     */
    private void initDebtRequest() {
        PayDebtRequest payDebtRequest = new PayDebtRequest();
        payDebtRequest.setDebtDetails(debtDetails);
        payDebtRequest.setBuyType(2);
        payDebtRequest.setPayType(selectedPayType);
        payDebtRequest.setUseBalance(PriceUtils.formatPrice(balanceDeductPrice));
        payDebtRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        this.payDebtRequest = payDebtRequest;
    }

    /**
     * 组装提交订单支付方式
     */
    private void fillOrderRequestPay() {
        if (parsedOrderRequest != null) {
            if (isCombinationPay()) {//组合支付
                parsedOrderRequest.setBalancePay(balanceDeductPrice);//设置抵扣掉的余额
                parsedOrderRequest.setType(5);
                CombinationPay combinationPay = new CombinationPay();
                combinationPay.setType(selectedPayType);//其他支付方式
                combinationPay.setMoney(thirdDeductPrice);
                parsedOrderRequest.setCombinationPay(combinationPay);
            } else {
                parsedOrderRequest.setType(selectedPayType);
            }
        }
    }

    /**
     * Does nothing until startOrderPay has made the working copy; onPayOrderSuccess later passes
     * the prepay data to callPayPlatform.
     */
    private void submitOrderRequest() {
        if (parsedOrderRequest == null) {
            return;
        }
        parsedOrderRequest.setBuyType(2);
        // pushStatus defaults to 0 when the extra is missing, not -1. That means switchPush runs
        // on submit unless the launcher passed -1 explicitly.
        if (pushStatus != -1) {
            presenter.switchPush(pushStatus);
        }
        presenter.payOrder(parsedOrderRequest);
    }

    /**
     * For Alipay types, the mini-program route builds the request only so it can be sent in the
     * URL. Otherwise cached prepay data of the chosen type is reused, and a new debt request goes
     * to the server only when none is cached. Type 4 always goes to the server.
     */
    private void startDebtPay() {
        switch (selectedPayType) {
            case 1: {
                if (isAliMiniPay()) {
                    initDebtRequest();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayDataRetry)) {
                    initDebtRequest();
                    requestDebtPay(payDebtRequest);
                } else {
                    payWithPlatform(alipayDataRetry);
                }
            }
            break;
            case 2: {
                if (isAliMiniPay()) {
                    initDebtRequest();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayData)) {
                    initDebtRequest();
                    requestDebtPay(payDebtRequest);
                } else {
                    payWithPlatform(alipayData);
                }
            }
            break;
            case 3: {
                if (wxData == null) {
                    initDebtRequest();
                    requestDebtPay(payDebtRequest);
                } else {
                    payWithWeChat(wxData);
                }
            }
            break;
            case 4:
                initDebtRequest();
                requestDebtPay(payDebtRequest);
                break;
            default:
                break;
        }
    }

    private void startOrderPay() {
        // The round trip gives a fresh copy of orderRequest on each attempt, so fields set for an
        // earlier choice, such as type 5 and the combination part, do not carry over.
        parsedOrderRequest = JsonUtil.parseObject(JsonUtil.toJson(orderRequest), new TypeReference<PayOrderRequest>() {
        });
        switch (selectedPayType) {
            case 1: {
                if (isAliMiniPay()) {
                    fillOrderRequestPay();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayDataRetry)) {
                    fillOrderRequestPay();
                    submitOrderRequest();
                } else {
                    payWithPlatform(alipayDataRetry);
                }
            }
            break;
            case 2: {
                if (isAliMiniPay()) {
                    fillOrderRequestPay();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayData)) {
                    fillOrderRequestPay();
                    submitOrderRequest();
                } else {
                    payWithPlatform(alipayData);
                }
            }
            break;
            case 3: {
                if (wxData == null) {
                    fillOrderRequestPay();
                    submitOrderRequest();
                } else {
                    payWithWeChat(wxData);
                }
            }
            break;
            case 4: {//全余额支付
                // Pure balance payment: the whole deduction goes in balancePay and no third-party
                // data is involved, so callPayPlatform goes straight to the result page for type
                // 4.
                if (parsedOrderRequest != null) {
                    parsedOrderRequest.setType(4);
                    parsedOrderRequest.setBalancePay(balanceDeductPrice);
                    CaiLog.debug(TAG, "全余额支付 金额", String.valueOf(balanceDeductPrice));
                }
                submitOrderRequest();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Entry point of the flow, and also run again by onRequestError for code 3061 to reload the
     * pay ways.
     */
    private void check2Go() {
        // Type 1 queries the pay ways by settleId, type 2 by orderId and debt (3) by the order id
        // of its first debt. For any other type nothing is requested and no loading dialog shows.
        switch (orderType) {
            case ORDER_TYPE_SUBMIT: {//提交订单
                payLoadingDialog.show();
                presenter.loadPayWays(settleId, null);
            }
            break;
            case CallPayType.SECOND_TYPE: {//待支付订单
                payLoadingDialog.show();
                presenter.loadPayWays(null, orderId);
            }
            break;
            case CallPayType.DEBT_TYPE: {//欠款支付
                payLoadingDialog.show();
                presenter.loadPayWays(null, debtDetails.get(0).getOrderId());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Unlike fillContinuePayRequest, always builds type 4 with the full balance deduction and no
     * combination part.
     */
    private void initContinueRequest() {
        ContinuePayRequest continuePayRequest = new ContinuePayRequest();
        continuePayRequest.setType(4);//全余额支付
        continuePayRequest.setBalancePay(balanceDeductPrice);
        continuePayRequest.setBuyType(2);
        continuePayRequest.setOrderId(orderId);
        this.continuePayRequest = continuePayRequest;
    }

    /**
     * Mirrors fillOrderRequestPay for an unpaid order: type 5 with a CombinationPay part when both
     * amounts are positive, otherwise the chosen type alone, always with buy type 2 and the
     * current orderId.
     */
    private void fillContinuePayRequest() {
        ContinuePayRequest continuePayRequest = new ContinuePayRequest();
        if (isCombinationPay()) {
            continuePayRequest.setBalancePay(balanceDeductPrice);
            continuePayRequest.setType(5);
            CombinationPay combinationPay = new CombinationPay();
            combinationPay.setType(selectedPayType);//其他支付方式
            combinationPay.setMoney(thirdDeductPrice);
            CaiLog.debug(TAG, "二次支付 mBalanceDeductPrice", balanceDeductPrice);
            CaiLog.debug(TAG, "二次支付 mThirdDeductPrice", thirdDeductPrice);
            continuePayRequest.setCombinationPay(combinationPay);
        } else {
            continuePayRequest.setType(selectedPayType);
        }

        continuePayRequest.setBuyType(2);
        continuePayRequest.setOrderId(orderId);
        this.continuePayRequest = continuePayRequest;
    }


    /**
     * 支付金额初始化
     */
    private void applyAwaitPayOrder(AwaitPayOrderBean entity) {
        if (entity == null) {
            return;
        }
        payPrice = entity.getPayAmountYuan();
        parsePayAmount();
        wxData = null;
        alipayDataRetry = null;
        payDesc = entity.getPayDetail();
    }

    /**
     * 根据支付上游传过来的支付类型，初始化
     */
    private void readIntentOrderParams() {
        orderType = getIntent().getIntExtra(EXTRA_ORDER_TYPE, ORDER_TYPE_SUBMIT);// 默认提交订单
        switch (orderType) {
            case ORDER_TYPE_SUBMIT:
                orderRequest = (PayOrderRequest) getIntent().getParcelableExtra(EXTRA_REQUEST);
                settleId = getIntent().getStringExtra(EXTRA_SETTLE_ID);
                break;
            case CallPayType.SECOND_TYPE:
                orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
                break;
            case CallPayType.DEBT_TYPE:
                debtDetails = getIntent().getParcelableArrayListExtra(EXTRA_DEBT_DETAIL);
                break;
            default:
                break;
        }
    }

    /**
     * The price may carry a yuan sign, which parsePayAmount strips; the raw string is still what
     * the balance dialog and the result page show.
     */
    private void readPriceAndDescExtras() {
        payPrice = getIntent().getStringExtra(EXTRA_PRICE);
        parsePayAmount();
        payDesc = getIntent().getStringExtra(EXTRA_DESC);
        debtSource = getIntent().getIntExtra(EXTRA_DEBT_SOURCE, -1);
    }

    /**
     * Both parts must be positive; balance 0 with third 1234 is a plain third-party payment, and
     * balance 1234 with third 0 is pure balance.
     */
    private boolean isCombinationPay() {
         return thirdDeductPrice > 0 && balanceDeductPrice > 0;
    }

    /**
     * Case-insensitive match on the subtype chosen in the bottom sheet; a null or blank subtype
     * means the normal SDK path.
     */
    private boolean isAliMiniPay() {
        boolean needAliMiniPay = StringUtils.isNotBlank(paymentSubType) && paymentSubType.equalsIgnoreCase("MINI");

        LogUtil.info("needAliMiniPay:" + needAliMiniPay + ". mPaymentSubType:" + paymentSubType);

        return needAliMiniPay;
    }

    /**
     * Posts two refresh events, opens the order list with argument "0", and closes this screen.
     */
    private void goToOrderList() {
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80133));
        // 跳转订单列表
        OrderListActivity.start(this, "0");
        // 关闭自己
        finish();
    }

    /**
     * 打点（取消支付）
     */
    private void logPayAbort() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderID", payOrderBean.getOrderId());//订单id
        params.put("selectPayIndexStyle", selectedPayType);//支付方式
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.userCancelPayClickEvent, params);
    }

    /**
     * 打点（支付错误）
     */
    private void logPayFailed(String errorCode) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("payName", selectedPayType);//支付方式
        params.put("errorCode", errorCode);//错误码
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.payErrorEvent, params);
    }

    /**
     * 打点（调三方--对接支付的，支付平台返回）
     *
     * @param payPattern 支付来源
     */
    private void logPayCallResult(String payData, String payPattern) {
        Map<String, Object> map = new HashMap<>();
        map.put("payInfo", payData);//支付信息
        map.put("payType", selectedPayType);//选中的支付方式id
        map.put("payPattern", payPattern);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.payInfoClickEvent, map);
    }

    /**
     * The result page gets the price, an id and a source type of 0, 1 or 2 for submit, unpaid and
     * debt orders, or -1 for any other type. Submit and unpaid orders pass the pay order id, while
     * debts pass an empty id; each type also posts its own events first.
     */
    private void navigateToPayResult() {
        // 上报支付结果
        logPayProcessing();
        String resultOrderId = "";

        switch (orderType) {
            case ORDER_TYPE_SUBMIT:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80133));
                resultOrderId = payOrderId;
                break;
            case CallPayType.SECOND_TYPE:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80125));
                resultOrderId = payOrderId;
                break;
            case CallPayType.DEBT_TYPE:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80163));
                break;
            default:
                break;
        }
        int sourceType = -1;
        switch (orderType) {
            case ORDER_TYPE_SUBMIT:
                sourceType = 0;
                break;
            case CallPayType.SECOND_TYPE:
                resultOrderId = payOrderId;
                sourceType = 1;
                break;
            case CallPayType.DEBT_TYPE:
                sourceType = 2;
                break;
        }
        ARouter.getInstance().build("/buy/payResult").withString(EXTRA_PRICE, payPrice)
                .withString(EXTRA_ORDER_ID, resultOrderId)//支付单号
                .withInt("sourceType", sourceType)
                .navigation(this);
        finish();
    }

    /**
     * 打点（确认支付激活）
     */
    private void logPayProcessing() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderID", payOrderBean.getOrderId());//订单id
        params.put("selectPayIndexStyle", selectedPayType);//支付方式
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.paymentCompletedEvent, params);
    }

    /**
     * A new query dialog is made on each call; onPaySuccess dismisses it, and onDestroy calls
     * onPaySuccess so the dialog does not outlive the window.
     */
    private void queryPayResult() {
        if (!isFinishing() && presenter != null) {
            queryDialog = new YCLoadingDialog(this, "正在查询支付结果...");
            queryDialog.show();
            presenter.queryPayStatus(payOrderId);
        }
    }

    @Override
    protected void initData() {
        check2Go();
    }

    @Override
    protected int getLayoutId() {
        // Returns no layout id; everything the user sees from this class is a dialog.
        return 0;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Unpaid-order version of the same routing: mini-program Alipay, then reuse of cached platform
     * data, otherwise a fresh continue-pay request; type 4 always sends a pure balance request.
     */
    private void continuePayFlow() {
        switch (selectedPayType) {
            case 1: {
                if (isAliMiniPay()) {
                    fillContinuePayRequest();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayDataRetry)) {
                    fillContinuePayRequest();
                    requestContinuePay(continuePayRequest);
                } else {
                    payWithPlatform(alipayDataRetry);
                }
            }
            break;
            case 2: {
                if (isAliMiniPay()) {
                    fillContinuePayRequest();
                    payWithPlatform(null);
                    return;
                }
                if (TextUtils.isEmpty(alipayData)) {
                    fillContinuePayRequest();
                    requestContinuePay(continuePayRequest);
                } else {
                    payWithPlatform(alipayData);
                }
            }
            break;
            case 3: {
                if (wxData == null) {
                    fillContinuePayRequest();
                    requestContinuePay(continuePayRequest);
                } else {
                    payWithWeChat(wxData);
                }
            }
            break;
            case 4: {//全余额支付
                initContinueRequest();
                requestContinuePay(continuePayRequest);
            }
            break;
            default:
                break;
        }
    }

    private void requestDebtPay(PayDebtRequest payDebtRequest) {
        presenter.payDebt(payDebtRequest);
    }

    private void requestContinuePay(ContinuePayRequest continuePayRequest) {
        presenter.continuePay(continuePayRequest);
    }

    @Override
    protected void initView() {
        // Builds the Dagger component from the app-wide component and injects this activity.
        DaggerPayTransparentComponent.builder()
                .setAppComponent(YCAppContext.getInstance().getAppComponent())
                .payTransparentModule(new PayTransparentModule())
                .build().inject(this);
    }

    @Override
    protected void initListeners() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        payLoadingDialog = new YCLoadingDialog(this);
        // The class loader must be set before any extra is read, so that the PayOrderRequest
        // parcel can be rebuilt with the app's classes.
        getIntent().setExtrasClassLoader(PayOrderRequest.class.getClassLoader());
        pushStatus = getIntent().getIntExtra(EXTRA_PUSH_STATUS, 0);
        readIntentOrderParams();
        readPriceAndDescExtras();
    }

    @Override
    public void onRequestError(CaiException exception) {
        switch (exception.getNetRespCode()) {
            case "3061":
                CaiToast.showShortMessage( exception.getMessage());
                check2Go();
                break;
            case "ITEM-004":
            case "4417":
            case "4444":
            case "5555":
                SureMessageDialog sureMessageDialog0 = new SureMessageDialog(this, "", exception.getMessage());
                sureMessageDialog0.setCanceledOnTouchOutside(false);
                sureMessageDialog0.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
                        finishOtherActivities();
                    }
                });
                sureMessageDialog0.show();
                break;
            case "13000":
                SureMessageDialog sureMessageDialog1 = new SureMessageDialog(this, "", exception.getMessage());
                sureMessageDialog1.setCanceledOnTouchOutside(false);
                sureMessageDialog1.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80164));
                        finish();
                    }
                });
                sureMessageDialog1.show();
                break;
            case "6032":
                SureMessageDialog sureMessageDialog = new SureMessageDialog(this, "提示", exception.getMessage());
                sureMessageDialog.setCanceledOnTouchOutside(false);
                sureMessageDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_801157));
                        finish();
                    }
                });
                sureMessageDialog.show();
                break;
            default:
                CaiToast.showShortMessage( exception.getMessage());
                finish();
                break;
        }
    }

    /**
     * Walks the app's activity stack and finishes each live activity that is not a MainActivity,
     * this one included.
     */
    public void finishOtherActivities() {//关闭除首页以外所有界面
        List<Activity> list = ActivityManager.getInstance().getActivityStack();
        for (Activity activity : list) {
            if (activity instanceof MainActivity) {
                continue;
            }
            if (activity == null || activity.isFinishing()) {
                continue;
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onDataError(CaiException exception) {
        CaiToast.showShortMessage( exception.getMessage());
        finish();
    }

    @Override
    public void onRequestError(Throwable exception) {
        if (NetExceptionHandlerImpl.isNetworkError(exception)) {
            finish();
        }
        CaiToast.showShortMessage( exception.getMessage());
    }

    @Override
    public void onComplete() {
        if (payLoadingDialog != null && payLoadingDialog.isShowing()) {
            payLoadingDialog.dismissLoading();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        goToOrderList();
    }

    @Override
    public void showAwaitPayOrder(Pair<AwaitPayOrderBean, List<PayWaysBean>> rspPair) {
        applyAwaitPayOrder(rspPair.first);
    }

    /**
     * Starts the submit flow and then logs a clickPay event keyed by settleId; pushStatus reaches
     * submitOrderRequest through the intent.
     */
    public static void launchSubmitOrder(Context context, PayOrderRequest request, String settleId, String price, String desc, int pushStatus) {
        Intent intent = new Intent(context, PayTransparentActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.setExtrasClassLoader(PayOrderRequest.class.getClassLoader());
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_SETTLE_ID, settleId);
        intent.putExtra(EXTRA_ORDER_TYPE, ORDER_TYPE_SUBMIT);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_PUSH_STATUS, pushStatus);
        CaiActivityUtils.startIntent(context, intent);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderID", settleId);
        params.put("paymentEntry", "submitOrder");
        ChsLogClickUtil.reportEventLevelTwoWithParams("clickPay", params);
    }

    /**
     * Puts no push status extra, so pushStatus falls back to 0; only the submit flow reads it.
     */
    public static void launchMyOrderPay(Context context, String payPrice, String orderId, String desc) {
        Intent intent = new Intent(context, PayTransparentActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_PRICE, payPrice);
        intent.putExtra(EXTRA_ORDER_TYPE, CallPayType.SECOND_TYPE);
        intent.putExtra(EXTRA_DESC, desc);
        CaiActivityUtils.startIntent(context, intent);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderID", orderId);
        params.put("paymentEntry", "myOrder");
        ChsLogClickUtil.reportEventLevelTwoWithParams("clickPay", params);
    }

    /**
     * Unlike the other two launchers, logs no clickPay event; the debt total travels as the price
     * extra.
     */
    public static void launchDebtPay(Context context, ArrayList<OverdraftBean.DebtDetailsBean> debtDetails, String debt, int debtSource) {
        Intent intent = new Intent(context, PayTransparentActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_DEBT_DETAIL, debtDetails);
        intent.putExtra(EXTRA_PRICE, debt);
        intent.putExtra(EXTRA_ORDER_TYPE, CallPayType.DEBT_TYPE);
        intent.putExtra(EXTRA_DEBT_SOURCE, debtSource);
        CaiActivityUtils.startIntent(context, intent);
    }

    /**
     * Registers the app id from the prepay data and hands the payment to WechatPayUtils. On error,
     * -1 is logged as a failure and -2 as a cancel, while any other code only posts the event; in
     * every error case the pending pay order is cancelled. Success checks the result with the
     * server.
     */
    public void payWithWeChat(WxData wxdata) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxdata.getAppId(), false);
        api.registerApp(wxdata.getAppId());
        WechatPayUtils.pay(this, wxdata.getAppId(), wxdata, new OnWepayListener() {
            @Override
            public void onError(String msg, int errType) {
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80160));
                if (errType == -1) {//支付失败
                    logPayFailed("-1");
                } else if (errType == -2) {//微信支付结果：取消支付
                    logPayAbort();//取消支付
                }
                // 取消支付单
                cancelPendingPay();
            }

            @Override
            public void onSuccess(String msg) {//支付成功
                queryPayResult();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (payLoadingDialog != null && payLoadingDialog.isShowing()) {
            payLoadingDialog.dismissLoading();
        }
        onPaySuccess();
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onCancelPayResult(Boolean result) {
    }

    @Override
    public void onPayOrderSuccess(PayOrderBean payOrderBean) {
        String payPattern;
        switch (debtSource) {
            case 1:
                payPattern = "orderList";
                break;
            case 2:
                payPattern = "orderDetail";
                break;
            case 3:
                payPattern = "debt";
                break;
            default:
                payPattern = "";
                break;
        }
        callPayPlatform(payOrderBean, payPattern);
    }

    @Override
    protected void onResume() {
        // Coming back from the Alipay mini program always leads to the order list; the result is
        // not queried here.
        super.onResume();
        if (returnedFromAlipay) {
            goToOrderList();
            returnedFromAlipay = false;
        }
    }

    @Override
    public void onPaySuccess() {
        if (queryDialog != null) {
            queryDialog.dismiss();
        }
    }

    @Override
    public void setPayButtonEnabled(boolean enable) {
        finish();
    }

    @Override
    public void onOrderError(CaiException exception) {
        Map<String, Object> params = new HashMap<>();
        params.put("errorCode", exception.getNetRespCode());
        params.put("selectPayIndexStyle", selectedPayType);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.createOrderIdFailClickEvent, params);
    }

    @Override
    public void onPayDebtSuccess(PayOrderBean payOrderBean) {
        callPayPlatform(payOrderBean, "second");
    }

    @Override
    public void showPayWays(List<PayWaysBean> data) {
        PayBottomSheetDialog dialog = new PayBottomSheetDialog(this, data, DecimalUtils.multiply(payAmount, centsFactor).longValue());
        dialog.setOnPayListener(new PayBottomSheetDialog.OnPayListener() {
            @Override
            public void onDismiss() {
                CaiThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 400L);
            }

            @Override
            public void onConfirm(int type, String paymentSubType, String miniPagePath, long balanceDeductPrice, long thirdDeductPrice, long balance) {
                selectedPayType = type;
                PayTransparentActivity.this.paymentSubType = paymentSubType;
                PayTransparentActivity.this.miniPagePath = miniPagePath;
                PayTransparentActivity.this.balanceDeductPrice = balanceDeductPrice;
                PayTransparentActivity.this.thirdDeductPrice = thirdDeductPrice;
                // With nothing left for a third party, the payment is pure balance, so a dialog
                // with the available balance and the deduction must be accepted before
                // dispatching.
                if (thirdDeductPrice <= 0) {
                    final BalancePayDialog balancePayDialog = new BalancePayDialog(PayTransparentActivity.this,
                            PayTransparentActivity.this.payPrice,
                            CaiStringUtils.getString(R.string.balance_valid_price_des, PriceUtils.formatPrice(balance)),
                            getString(R.string.deduct_price_des, PriceUtils.formatPrice(balanceDeductPrice)));
                    balancePayDialog.setOnOkClickListener(new BalancePayDialog.OnOkClickListener() {
                        @Override
                        public void onOkClick() {
                            balancePayDialog.dismiss();
                            dialog.dismiss();
                            dispatchPayFlow();
                        }
                    });
                    // Cancelling closes only the balance dialog, which leaves the sheet open for
                    // another choice.
                    balancePayDialog.setOnCancelClickListener(balancePayDialog::dismiss);
                    balancePayDialog.show();
                } else {
                    dialog.dismiss();
                    dispatchPayFlow();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onContinuePaySuccess(PayOrderBean payOrderBean) {
        callPayPlatform(payOrderBean, "first");
    }

    private void dispatchPayFlow() {
        // An unknown order type closes the screen instead of paying.
        switch (orderType) {
            case ORDER_TYPE_SUBMIT://提交订单
                startOrderPay();
                break;
            case CallPayType.SECOND_TYPE://待支付订单
                continuePayFlow();
                break;
            case CallPayType.DEBT_TYPE:
                startDebtPay();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 处理预支付返回的不同支付平台的数据
     */
    private void callPayPlatform(PayOrderBean payOrderBean, String pattern) {
        LogUtil.info("callPayPlatform");
        PayOrderBean.Order order = payOrderBean.getOrder();
        if (order != null) {
            payOrderId = order.getPayOrderId();
        }

        if (order != null && order.getOrderIds() != null && !order.getOrderIds().isEmpty()) {
            orderId = payOrderBean.getOrder().getOrderIds().get(0);
        }

        this.payOrderBean = payOrderBean;
        String payData = "";
        switch (selectedPayType) {
            case 3:
                payData = payOrderBean.getWxData().toString();
                payWithWeChat(wxData = payOrderBean.getWxData());
                break;
            case 1:
                payData = payOrderBean.getAlipayData();
                payWithPlatform(alipayDataRetry = payOrderBean.getAlipayData());
                break;
            case 2:
                payData = payOrderBean.getAlipayData();
                payWithPlatform(alipayData = payOrderBean.getAlipayData());
                break;
            case 4:
                navigateToPayResult();
                break;
        }
        logPayCallResult(payData, pattern);
    }

    /**
     * Submit and unpaid orders cancel the pay order; debts instead ask the presenter to update the
     * pay button state with value 2. Any other type does nothing.
     */
    private void cancelPendingPay() {
        if (presenter == null) {
            return;
        }
        switch (orderType) {
            case ORDER_TYPE_SUBMIT:
            case CallPayType.SECOND_TYPE:
                CancelPayRequest request = new CancelPayRequest();
                request.setPayOrderId(payOrderId);
                presenter.cancelPay(request);
                break;
            case CallPayType.DEBT_TYPE:
                presenter.updatePayButtonState(payOrderId, 2);
                break;
        }
    }

    /**
     * 打点（对接三方支付，支付宝页面中点击支付）
     *
     * @param payResult 支付宝返回的状态码
     */
    private void logPayResult(String payResult) {
        //对接三方支付(支付宝页面中点击支付)
        Map<String, Object> params = new HashMap<>();
        params.put("payResultStatus", payResult);
        params.put("orderID", payOrderBean.getOrderId());
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.alipayWebClickEvent, params);

    }

    /**
     * The mini-program route ignores payData: it opens Alipay through its URL scheme with a query
     * built by buildAlipayParams, and if no app handles the intent it closes and shows a toast.
     * Otherwise PayTask.payV2, which blocks until Alipay returns, runs on a new thread and passes
     * its map to payHandler.
     */
    private void payWithPlatform(String payData) {
        LogUtil.info("支付宝支付数据" + payData);
        if (isAliMiniPay()) {
            String param = buildAlipayParams();
            // The query carries the mini-program app id, the scheme for returning to this app, the
            // page path chosen in the sheet, and the encoded order parameters.
            String url = String.format("%s?appId=%s&thirdPartSchema=%s&page=%s&query=%s", "alipays://platformapi/startapp", "YOUR_ALIPAY_MINI_APP_ID", "com.bravinex.mall1://", miniPagePath, param);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                returnedFromAlipay = true;
            } catch (ActivityNotFoundException e) {
                finish();
                Toast.makeText(PayTransparentActivity.this, "未安装支付宝", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayTransparentActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payData, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Serializes the request built for the current order type with Gson and URL-encodes it into
     * the query; the whole query is then encoded again so it travels as one value in the outer
     * URL. The calling flows build that request just before payWithPlatform(null), so it matches
     * the current choice. If encoding throws, the value reached so far is returned.
     */
    private String buildAlipayParams() {
        String loginToken = YCAppContext.getInstance().getLoginToken();
        String userId = UserManager.getInstance().getUserId();
        String storeHouseId = StoreManager.getInstance().getSelectWarehouseId();
        String shopId = StoreManager.getInstance().getSelectShopId();
        String orderParam = "";
        Gson gson = new Gson();
        switch (orderType) {
            case ORDER_TYPE_SUBMIT:
                orderParam = gson.toJson(parsedOrderRequest);
                break;
            case CallPayType.SECOND_TYPE:
                orderParam = gson.toJson(continuePayRequest);
                break;

            case CallPayType.DEBT_TYPE:
                orderParam = gson.toJson(payDebtRequest);
                break;
        }
        LogUtil.info("assemble order param:" + orderParam);
        String param = "";
        try {
            param = String.format("sid=%s&uid=%s&wid=%s&shopId=%s&backApp=1&orderParams=%s",
                    loginToken,
                    userId,
                    storeHouseId,
                    shopId,
                    URLEncoder.encode(orderParam, "UTF-8")
            );
            param = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.info("assemble order error:" + Arrays.toString(e.getStackTrace()));
        }

        return param;
    }

    @Override
    public void showPayStatus(OrderPayStatus status) {
        if (status.getActionStatus() == 1) {// 支付成功，跳转支付结果页
            navigateToPayResult();
        } else {// 支付失败，回到订单列表
            CaiToast.showLongMessage(status.getActionStatus() == 0 || TextUtils.isEmpty(status.getErrorMessage()) ? UIUtils.getString(R.string.query_pay_status_failed) : status.getErrorMessage());
            goToOrderList();
        }
    }

    /**
     * Strips the yuan sign before parsing, so "¥12.34" becomes 12.34; an empty price leaves
     * payAmount as it was.
     */
    private void parsePayAmount() {
        if (!TextUtils.isEmpty(payPrice)) {
            payAmount = DecimalUtils.fromString(payPrice.replace("\u00a5", ""));
        }
    }

    @Override
    public void onPayFailed(CaiException exception) {
        CaiToast.showLongMessage(UIUtils.getString(R.string.query_pay_status_failed));
        goToOrderList();
    }
}
