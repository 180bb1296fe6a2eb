/*
 * Checkout screen that shows the amount due, loads the pay channels from the presenter, lets the
 * user offset part or all of it with account balance, and then pays through the Alipay SDK, WeChat
 * or balance alone. A startFor* helper picks one of three modes, carried as orderType: a first
 * payment that still creates the order from a PayOrderRequest, a continued payment of an order id,
 * or payment of debt details. Loaded data flows through showPayWays2, updateBalanceView and
 * updateDeduction, which share payType, deductionPrice, thirdPartyPrice and balanceCoversAll.
 * Confirming runs startPay, which sends the mode's request. The success callback passes the
 * response to handlePayOrderResponse, which stores payOrderId and the SDK data and launches the
 * SDK. Its result leads to a status query, and showPayStatus then opens either the result page or
 * the order list.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.lisenter.OnWepayListener;
import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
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
import com.bravinex.cyhshop.ui.buy.adapter.SelectPayAdapter;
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
import com.bravinex.cyhshop.ui.buy.pay.di.DaggerSelectPayComponent;
import com.bravinex.cyhshop.ui.buy.pay.di.SelectPayModule;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.utils.DecimalUtils;
import com.bravinex.cyhshop.utils.IsInstallWeChatOrAliPay;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择 支付方式 界面逻辑
 */
@CaiLogPage(name = "buyPay")
public class SelectPayActivity extends YCBaseActivity<SelectPayContract.IVIew, SelectPayPresentImpl> implements SelectPayContract.IVIew {

    /**
     * Intent extra keys shared by the startFor* builders and by readOrderIntent and
     * readPriceIntent; changing one side without the other loses the value.
     */
    private static final String REQUEST_KEY = "request";
    private static final String ORDER_ID_KEY = "orderId";
    private static final String SETTLE_ID_KEY = "settleId";
    private static final String PRICE_KEY = "price";
    private static final String ORDER_TYPE_KEY = "orderType";
    private static final String DESC_KEY = "desc";
    private static final String DEBT_DETAIL_KEY = "debtDetail";
    private static final String DEBT_SOURCE_KEY = "debtSource";

    /**
     * Also the default mode in readOrderIntent when the intent carries no order type, so a bare
     * launch behaves as a first payment.
     */
    private static final int ORDER_TYPE_PAY = 1;          //首次支付（依然是创建订单）
    @BindView(R.id.rl_mask)
    FrameLayout viewMask;
    @BindView(R.id.tv_deduction_price)
    BoldTextView tvDeductionPrice;

    @BindView(R.id.tv_center)
    TextView tvTitle;

    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.iv_pay_logo)
    ImageView ivBalanceLogo;
    @BindView(R.id.tv_pay_name)
    BoldTextView tvBalanceName;
    @BindView(R.id.iv_balance_label)
    ImageView ivBalanceLabel;
    @BindView(R.id.iv_balance_select)
    ImageView ivBalanceSelect;  //选中了余额选项 才参与抵扣，反之 不参与

    @BindView(R.id.tv_balance_sub)
    TextView tvBalanceSub;

    @BindView(R.id.tv_pay_money_title)
    TextView tvPayMoneyTitle;

    @BindView(R.id.tv_pay_money)
    PriceTextView tvPayMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.rv_mode_of_payment)
    RecyclerView rvModeOfPayment;

    @BindView(R.id.btn_pay_confirm)
    Button btnPayConfirm;

    /**
     * Click handler for the confirm button, the balance toggle and the back area.
     */
    @OnClick({R.id.btn_pay_confirm, R.id.iv_balance_select, R.id.ll_back})
    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay_confirm) {
            if (isFastDoubleClick()) {
                return;
            }

            // payType stays -1 until selectPayWay runs, so confirm does nothing until either a
            // channel is chosen or the balance alone covers the price.
            if (payType == -1 && !balanceCoversAll) {
                //两者有一满足支付就行
                //抵扣完成后金额大于0，用户需选择支付渠道，付款金额为0，就不需要选择支付渠道
                return;
            }

            // Full balance payment asks for confirmation first; the dialog gets the price, the
            // balance subtitle and the displayed deduction text such as "-¥30.00", and startPay
            // runs only after OK.
            if (balanceCoversAll) {
                //余额 覆盖了 所有金额，直接调用 余额支付
                BalancePayDialog payDialog = new BalancePayDialog(this, price, balanceWay.getSubText(),
                        tvDeductionPrice.getText().toString());
                payDialog.setOnOkClickListener(new BalancePayDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        payDialog.dismiss();
                        startPay();
                    }
                });
                payDialog.setOnCancelClickListener(payDialog::dismiss);
                payDialog.show();
            } else {
                //选中了 其他任一支付方式
                startPay();
            }
        } else if (id == R.id.iv_balance_select) {
            //选择 余额 抵扣逻辑 自动计算最优 应付金额
            ivBalanceSelect.setSelected(!ivBalanceSelect.isSelected());
            // Toggling the flag and recomputing at once keeps the button text, mask and payType in
            // step with the balance checkbox.
            updateDeduction();
        } else if (id == R.id.ll_back) {
            finish();
        }
    }
    /**
     * Only filled in debt mode; queryPaymentStatus reads its first element, so a debt launch needs
     * at least one entry.
     */
    private ArrayList<OverdraftBean.DebtDetailsBean> debtDetails;   // 欠货 详情
    /**
     * Holds the type of the chosen channel: 1 and 2 use alipayData and alipayWebData, 3 uses
     * wxPayData, and 4 is balance only; -1 means nothing chosen yet.
     */
    private int payType = -1;            //支付方式
    private int orderType = -1;                     // 订单类型 1 首次支付 2 继续支付 3 欠货支付
    private String orderId;                         //订单id
    private String settleId;                        //结算id
    /**
     * Needed by cancelPayOrder, queryPayResultDelayed and the first-payment result page, so none
     * of those are useful before an order response has arrived.
     */
    private String payOrderId;                      //支付id  下单 / 继续支付成功后 从返回的订单中获取并保存
    /**
     * Replaced by the server amount in showAwaitOrder and passed on to the result page; it may or
     * may not carry a leading "¥".
     */
    private String price;                           //订单价格
    /**
     * Only the debt launcher sets this; otherwise it is -1 and onPayOrderSuccess reports an empty
     * source label.
     */
    private int debtSource;
    private String desc;
    /**
     * First payment: the order is created only when the user confirms, from the given request plus
     * the chosen channel.
     */
    public static void startForOrder(Context context, PayOrderRequest request, String settleId, String price, String desc) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putExtra(REQUEST_KEY, request);
        intent.putExtra(PRICE_KEY, price);
        intent.putExtra(SETTLE_ID_KEY, settleId);
        intent.putExtra(ORDER_TYPE_KEY, ORDER_TYPE_PAY);
        intent.putExtra(DESC_KEY, desc);
        CaiActivityUtils.startIntent(context, intent);
    }

    /**
     * Continue payment of an existing order; no price is passed, so the amount shown comes from
     * the server response.
     */
    public static void startForOrderId(Context context, String orderId, String desc) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(ORDER_TYPE_KEY, CallPayType.SECOND_TYPE);
        intent.putExtra(DESC_KEY, desc);
        CaiActivityUtils.startIntent(context, intent);
    }

    /**
     * Same as startForOrderId, but the price is shown right away, before the server amount
     * replaces it.
     */
    public static void startForOrderIdWithPrice(Context context, String price, String orderId, String desc) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(PRICE_KEY, price);
        intent.putExtra(ORDER_TYPE_KEY, CallPayType.SECOND_TYPE);
        intent.putExtra(DESC_KEY, desc);
        CaiActivityUtils.startIntent(context, intent);
    }

    /**
     * Debt payment; the debt list is sent back as-is in PayDebtRequest, and its first order id is
     * used to load the pay ways.
     */
    public static void startForDebt(Context context, ArrayList<OverdraftBean.DebtDetailsBean> debtBean, String price, int debtSource) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putParcelableArrayListExtra(DEBT_DETAIL_KEY, debtBean);
        intent.putExtra(PRICE_KEY, price);
        intent.putExtra(ORDER_TYPE_KEY, CallPayType.DEBT_TYPE);
        intent.putExtra(DEBT_SOURCE_KEY, debtSource);
        CaiActivityUtils.startIntent(context, intent);
    }
    /**
     * Working copy of payOrderRequest rebuilt on every first-payment attempt, so type and balance
     * changes made for one attempt do not carry into the next.
     */
    private PayOrderRequest payRequest;
    private PayOrderRequest payOrderRequest;                 // 请求 下单 支付
    /**
     * Cached SDK payload from the last order response; when set, a retry relaunches the SDK
     * instead of sending a new request. showAwaitOrder clears all three caches.
     */
    private String alipayData;                               // 支付宝 支付
    private String alipayWebData;                           // 支付宝网页支付
    private WxData wxPayData;                         // 微信支付
    /**
     * The same list instance is held by payWayAdapter, so it is only ever cleared and refilled in
     * place, never reassigned.
     */
    private final List<PayWaysBean> payWays = new ArrayList<>();
    private SelectPayAdapter payWayAdapter;

    private YCLoadingDialog payLoadingDialog;                // 支付loading
    private YCLoadingDialog queryLoadingDialog;              // 查询中的loading
    /**
     * Set in handlePayOrderResponse; logCancelPay and logPaySuccess read its order id, so they
     * assume a response has already been handled.
     */
    private PayOrderBean payOrderBean;                      //支付订单

    //计算属性
    private BigDecimal orderPrice;                      // 订单原价

    private final BigDecimal zeroPrice = new BigDecimal(0);
    /**
     * Amounts are sent as the yuan value times 100 and truncated by longValue, e.g. 30.05 becomes
     * 3005.
     */
    private final BigDecimal hundred = new BigDecimal(100);
    /**
     * True only when balance is selected and balancePrice is at least orderPrice; in that case
     * payType is forced to 4 and channel clicks are ignored.
     */
    private boolean balanceCoversAll;                   // 是否 余额覆盖了 全部应付金额
    private BigDecimal deductionPrice;                  // 余额支付抵扣的金额
    private BigDecimal thirdPartyPrice;                 // 三方渠道支付的金额
    /**
     * Remembers the channel that was checked before balance took over, so unticking balance can
     * restore it.
     */
    private int checkedPayWayIndex;                     // 当前选中的支付渠道Index

    private PayWaysBean balanceWay;
    /**
     * Entries marked foldable, held back from payWays until the user expands the list through the
     * footer.
     */
    private List<PayWaysBean> foldedWays = new ArrayList<>();
    private ShrinkExpandIndicatorView expandIndicator;
    private View expandFooterView;
    /**
     * Name of the chosen channel, used only as a label in the analytics reports.
     */
    private String payTypeName;

    /**
     * 从付款支付过来要提交数据 首次支付
     */
    private void submitFirstPayOrder() {

        // A new object parsed from the JSON of payOrderRequest, so the setters used below change
        // only this attempt's copy.
        payRequest = JsonUtil.parseObject(JsonUtil.toJson(payOrderRequest), new TypeReference<PayOrderRequest>() {
        });
        // For channels 1 to 3, an empty cache means no order exists yet, so the request is built
        // and sent; otherwise the cached payload is reused without creating a second order.
        switch (payType) {
            case 1:

                if (TextUtils.isEmpty(alipayData)) {
                    applyCombinedPayType();
                    submitPayOrder();
                } else {
                    launchAlipay(alipayData);
                }
                break;
            case 2:

                if (TextUtils.isEmpty(alipayWebData)) {
                    applyCombinedPayType();
                    submitPayOrder();
                } else {
                    launchAlipay(alipayWebData);
                }
                break;

            case 3:
                if (wxPayData == null) {
                    applyCombinedPayType();
                    submitPayOrder();
                } else {
                    launchWechatPay(wxPayData);
                }
                break;
            case 4:
                //全余额支付
                if (payRequest != null) {
                    // Balance-only payment sends type 4 with the whole deduction, e.g.
                    // deductionPrice 100.00 gives balancePay 10000, and no combination object.
                    payRequest.setType(4);
                    payRequest.setBalancePay(DecimalUtils.multiply(deductionPrice, hundred).longValue());
                    LogUtil.debug("全余额支付 deductionPrice*100", String.valueOf(DecimalUtils.multiply(deductionPrice, hundred).longValue()));
                }
                submitPayOrder();
                break;
        }
    }

    /**
     * 提交下单支付请求
     */
    private void submitPayOrder() {
        // Guards against a missing request, which happens when the intent had no request extra for
        // a first payment.
        if (payRequest == null) {
            return;
        }

        // Buy type 2 is set on every submitted first-payment, continue and debt request alike.
        payRequest.setBuyType(2);
        presenter.payOrder(payRequest);
    }


    /**
     * 欠货支付：按所选支付方式发起支付
     */
    private void payDebtByType() {
        // Same cache-or-request rule as the first payment, but the debt request carries the
        // balance itself, so no combined type is set here.
        switch (payType) {
            case 1:
                if (TextUtils.isEmpty(alipayData)) {
                    submitDebtPay();
                } else {
                    launchAlipay(alipayData);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(alipayWebData)) {
                    submitDebtPay();
                } else {
                    launchAlipay(alipayWebData);
                }
                break;
            case 3:
                if (wxPayData == null) {
                    submitDebtPay();
                } else {
                    launchWechatPay(wxPayData);
                }
                break;
            // Balance alone still goes through the debt request; the deduction text supplies the
            // balance amount.
            case 4:
                submitDebtPay();
                break;
        }
    }

    /**
     * Builds the debt request from debtDetails, the chosen channel, the warehouse in use, and the
     * balance deduction if any.
     */
    private void submitDebtPay() {
        PayDebtRequest debtRequest = new PayDebtRequest();
        debtRequest.setDebtDetails(debtDetails);
        debtRequest.setBuyType(2);
        debtRequest.setPayType(payType);
        // Uses the displayed text rather than deductionPrice: "-¥30.00" becomes "30.00" in yuan,
        // unlike the times-100 values of the other requests; empty text means balance is not used.
        String deductionPrice = tvDeductionPrice.getText().toString();
        if (!TextUtils.isEmpty(deductionPrice)) {
            debtRequest.setUseBalance(deductionPrice.replace("-", "").replace("¥", ""));
        }
        debtRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        presenter.payDebt(debtRequest);
    }

    /**
     * 查询付款状态
     */
    private void queryPaymentStatus() {
        // First payment checks by settlement id, continued payment by order id, a debt by the
        // order id of its first debt.
        switch (orderType) {
            // Each mode shows the pay loading dialog before asking the presenter; onComplete
            // dismisses it. payLoadingDialog must already exist, which initListeners ensures.
            case ORDER_TYPE_PAY:
                payLoadingDialog.show();
                presenter.loadPayWays(settleId, null);
                break;
            case CallPayType.SECOND_TYPE:
                payLoadingDialog.show();
                presenter.loadPayWays(null, orderId);
                break;
            case CallPayType.DEBT_TYPE:
                payLoadingDialog.show();
                // Debt mode passes the order id of the first debt entry, which fails on an empty
                // list.
                presenter.loadPayWays(null, debtDetails.get(0).getOrderId());
                break;
        }
    }

    /**
     * Continue payment mirrors submitFirstPayOrder: cached payloads are relaunched, otherwise a
     * ContinuePayRequest is sent for the existing orderId.
     */
    private void continuePayOrder() {
        switch (payType) {
            case 1:
                if (TextUtils.isEmpty(alipayData)) {
                    continuePayWithDeduction();
                } else {
                    launchAlipay(alipayData);
                }
                break;

            case 2:
                if (TextUtils.isEmpty(alipayWebData)) {
                    continuePayWithDeduction();
                } else {
                    launchAlipay(alipayWebData);
                }
                break;

            case 3:
                if (wxPayData == null) {
                    continuePayWithDeduction();
                } else {
                    launchWechatPay(wxPayData);
                }
                break;
            // Balance-only continuation skips the combination check and always sends type 4.
            case 4:
                continueWithBalancePay();
                break;
        }
    }

    /**
     * Sends the whole deduction as the balance part, e.g. 45.50 becomes 4550.
     */
    private void continueWithBalancePay() {
        ContinuePayRequest continuePayRequest = new ContinuePayRequest();
        continuePayRequest.setType(4);
        continuePayRequest.setBalancePay(DecimalUtils.multiply(deductionPrice, hundred).longValue());
        sendContinuePay(continuePayRequest);
    }

    /**
     * Common tail for continue requests: sets buy type 2 and the order id being paid before
     * handing off to the presenter.
     */
    private void sendContinuePay(ContinuePayRequest request) {
        request.setBuyType(2);
        request.setOrderId(orderId);
        presenter.continuePay(request);
    }

    /**
     * Picks between a plain channel payment and a combined payment of balance plus channel.
     */
    private void continuePayWithDeduction() {
        ContinuePayRequest continuePayRequest = new ContinuePayRequest();

        //有抵扣金额时 使用 组合支付 付款
        if (!(TextUtils.isEmpty(tvDeductionPrice.getText().toString()) || deductionPrice.compareTo(zeroPrice) <= 0)) {
            // Combined payment: type 5 carries the balance part, and the combination object
            // carries the channel and its part, e.g. price 100.00 with balance 30.00 gives 3000
            // and 7000.
            continuePayRequest.setBalancePay(DecimalUtils.multiply(deductionPrice, hundred).longValue());
            continuePayRequest.setType(5);
            CombinationPay combinationPay = new CombinationPay();
            combinationPay.setType(payType);
            combinationPay.setMoney(DecimalUtils.multiply(thirdPartyPrice, hundred).longValue());
            LogUtil.debug("二次支付" + "(long) (100 * deductionPrice)", String.valueOf(DecimalUtils.multiply(deductionPrice, hundred).longValue()));
            LogUtil.debug("二次支付" + "(long) (thirdPrice * 100)", String.valueOf(DecimalUtils.multiply(thirdPartyPrice, hundred).longValue()));
            continuePayRequest.setCombinationPay(combinationPay);
        } else {
            // No deduction shown, or a deduction of zero or less, means the chosen channel pays
            // the full amount.
            continuePayRequest.setType(payType);
        }
        sendContinuePay(continuePayRequest);
    }

    /**
     * 拆分 余额支付 与 其他支付类型
     */
    private void showPayWays2(List<PayWaysBean> payWaysList) {
        // A null or empty list leaves the channels, balance view and deduction exactly as they
        // were.
        if (payWaysList == null || payWaysList.size() == 0) {
            return;
        }

        // Balance is pulled out first and the foldable entries second, both by removing from
        // payWaysList itself. The checked index found below therefore refers to the remaining list
        // that is passed to selectPayWay and the adapter.
        extractBalanceWay(payWaysList);
        extractFoldedWays(payWaysList);

        // Defaults to the first remaining entry when none is checked; an empty remaining list
        // would make selectPayWay fail on index 0.
        int checked = 0;
        // There is no break here, so the last checked entry wins. When no entry is checked, the
        // first entry is selected.
        for (int i = 0; i < payWaysList.size(); i++) {
            if (payWaysList.get(i).isCheck()) {
                checked = i;

            }
        }
        // The available balance arrives as text such as "¥12.00"; the "¥" is stripped before
        // parsing, and it stays zero when the server sends no balance channel.
        if (balanceWay != null) {
            //只有在服务器返回了余额支付这个渠道后 我们才展示余额支付的信息
            balancePrice = DecimalUtils.fromString(balanceWay.getAvailableBalance().replace("¥", ""));
        }
        //默认选中第一项

        selectPayWay(checked, payWaysList);
        // Selection runs before the adapter refresh, so the refreshed list already shows a single
        // check; updateBalanceView runs last because it needs balancePrice and payType.
        refreshPayWaysAdapter(payWaysList);
        updateBalanceView();
    }


    /**
     * Zero until showPayWays2 finds a balance channel; updateBalanceView makes balance selectable
     * only when this is above zero.
     */
    private BigDecimal balancePrice = new BigDecimal(0); //可用余额

    /**
     * Applies the server's pending amount and note; called before the pay ways, so orderPrice is
     * current when the deduction is computed.
     */
    private void showAwaitOrder(AwaitPayOrderBean awaitOrder) {
        if (awaitOrder == null) {
            return;
        }

        // The server amount replaces any price from the intent, and parsePriceToDecimal keeps
        // orderPrice in step with it.
        price = awaitOrder.getPayAmountYuan();

        parsePriceToDecimal();

        tvPayMoney.setBold(true).setIncludeDecimals(true).setText("¥" + awaitOrder.getPayAmountYuan());
        // Clearing the cached payloads makes the next confirm send a fresh request instead of
        // reusing a payload from before the reload.
        wxPayData = null;
        alipayData = null;
        alipayWebData = null;
        desc = awaitOrder.getPayDetail();
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        } else {
            // With no note under the amount, the amount view gets 4dp of top margin and 43dp of
            // bottom margin to fill the gap.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPayMoney.getLayoutParams();
            layoutParams.setMargins(0, UtilTools.dp2px(this, 4), 0, UtilTools.dp2px(this, 43));
            tvPayMoney.setLayoutParams(layoutParams);
        }
    }

    /**
     * Moves the first channel of type 4 out of the list into balanceWay, so balance never appears
     * as an ordinary row.
     */
    private void extractBalanceWay(List<PayWaysBean> payWaysList) {
        for (Iterator<PayWaysBean> iterator = payWaysList.iterator(); iterator.hasNext(); ) {
            PayWaysBean payWays = iterator.next();
            if (payWays.getType() == 4) {
                balanceWay = payWays;
                //将余额支付条目移除
                iterator.remove();
                // Stopping right after iterator.remove means only one balance entry is taken, and
                // the loop never continues on a changed list.
                break;
            }
        }
    }

    /**
     * Builds the "more pay ways" footer once; refreshPayWaysAdapter adds it and the click handlers
     * remove it.
     */
    private void initFoldView() {
        expandFooterView = LayoutInflater.from(this).inflate(R.layout.view_expand, rvModeOfPayment, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expandFooterView.setLayoutParams(layoutParams);
        expandIndicator = expandFooterView.findViewById(R.id.se_view);
        expandIndicator.setShowBg(false);
        expandIndicator.setNormalText("");
        expandIndicator.setShrinkText(UIUtils.getString(R.string.more_pay_ways));
        // Expanding appends the held-back entries to the end of payWays in place, drops the footer
        // and marks the indicator as status 1, so the check on status 2 makes repeated taps
        // harmless.
        expandFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 折叠状态下点击 展开全部支付方式
                if (expandIndicator.getStatus() == 2) {
                    // The entries are appended, not merged by position, so folded channels always
                    // appear after the visible ones.
                    payWays.addAll(foldedWays);
                    payWayAdapter.removeAllFooterView();
                    payWayAdapter.notifyDataSetChanged();
                    expandIndicator.setStatus(1);
                }
            }
        });
        expandIndicator.setShowBg(false);
        // A shrink from the indicator itself expands the list the same way as a tap on the footer.
        expandIndicator.setOnStatusChangeListener(new ShrinkExpandIndicatorView.OnStatusChangeListener() {
            @Override
            public void onShrink() {
                // Unlike the footer click, this path does not change the indicator status.
                payWays.addAll(foldedWays);
                payWayAdapter.removeAllFooterView();
                payWayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onNormal() {
                ShrinkExpandIndicatorView.OnStatusChangeListener.super.onNormal();
            }
        });
    }

    /**
     * 将支付渠道集合中的可折叠条目保存起来
     */
    private void extractFoldedWays(List<PayWaysBean> payWaysList) {
        // Cleared first so a reload of the pay ways does not keep folded entries from the earlier
        // list.
        foldedWays.clear();
        for (Iterator<PayWaysBean> iterator = payWaysList.iterator(); iterator.hasNext(); ) {
            PayWaysBean payWays = iterator.next();
            // Every foldable entry is moved out of the visible list.
            if (payWays.isFold()) {
                foldedWays.add(payWays);
                //将可折叠的条目移除
                iterator.remove();
            }
        }
    }

    /**
     * Reads the mode, and only the extra that mode needs: the debt list, the create-order request
     * or the order id.
     */
    private void readOrderIntent() {
        // Missing extra falls back to the first-payment mode.
        orderType = getIntent().getIntExtra(ORDER_TYPE_KEY, ORDER_TYPE_PAY);
        settleId = getIntent().getStringExtra(SETTLE_ID_KEY);      //结算id
        switch (orderType) {
            case CallPayType.DEBT_TYPE:
                //欠货支付
                //欠条详情集合
                debtDetails = getIntent().getParcelableArrayListExtra(DEBT_DETAIL_KEY);
                break;
            case ORDER_TYPE_PAY:
                // 首次支付（依然是创建订单）
                payOrderRequest = getIntent().getParcelableExtra(REQUEST_KEY);    //创建订单请求
                break;
            case CallPayType.SECOND_TYPE:
                //继续支付
                orderId = getIntent().getStringExtra(ORDER_ID_KEY);
                break;
        }


    }

    /**
     * Shows the price from the intent and the note under it, and reads the debt source; it must
     * run after readOrderIntent because it checks orderType.
     */
    private void readPriceIntent() {
        price = getIntent().getStringExtra(PRICE_KEY);        //订单价格
        parsePriceToDecimal();

        desc = getIntent().getStringExtra(DESC_KEY);        //金额下方描述文字
        debtSource = getIntent().getIntExtra(DEBT_SOURCE_KEY, -1);        //支付来源
        // The intent price may already carry "¥": "12.50" is shown as "¥12.50", while "¥12.50" is
        // shown unchanged.
        if (!TextUtils.isEmpty(price)) {
            if (price.contains("¥")) {
                tvPayMoney.setBold(true).setIncludeDecimals(true).setText(price);
            } else {
                tvPayMoney.setBold(true).setIncludeDecimals(true).setText("¥" + price);
            }
        }
        //继续支付 时 所需付款 变更为 共需支付
        if (orderType == CallPayType.SECOND_TYPE) {
            // Continued payments use a different title above the amount.
            tvPayMoneyTitle.setText("共需支付");
        }
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPayMoney.getLayoutParams();
            layoutParams.setMargins(0, UtilTools.dp2px(this, 4), 0, UtilTools.dp2px(this, 43));
            tvPayMoney.setLayoutParams(layoutParams);
        }
    }

    /**
     * Strips "¥" and parses the rest; an empty price leaves orderPrice as it was, null at first.
     */
    private void parsePriceToDecimal() {
        if (!TextUtils.isEmpty(price)) {
            String priceString = price.replace("¥", "");
            orderPrice = DecimalUtils.fromString(priceString);
        }
    }

    /**
     * Binds the adapter to the shared payWays list and wires the fold footer before any data
     * arrives.
     */
    private void initPayWaysList() {
        payWayAdapter = new SelectPayAdapter(payWays);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvModeOfPayment.setLayoutManager(linearLayoutManager);
        rvModeOfPayment.setAdapter(payWayAdapter);
        initFoldView();
        payWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //选中某项支付方式
                if (balanceCoversAll) {
                    // While balance pays everything, channel taps are ignored so payType stays 4.
                    return;
                }
                // Selecting a channel does not rerun updateDeduction; the amounts computed for the
                // balance toggle stay as they are.
                selectPayWay(position, payWays);
                payWayAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading(boolean showLoading) {
        // Ignores the flag and hands off to goToOrderList, which posts the refresh events, opens
        // the order list and closes this screen.
        goToOrderList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initListeners() {
        tvTitle.setText("收银台");
        payLoadingDialog = new YCLoadingDialog(this);
        setStatusBarColorRes(R.color.color_f5);
        // Reading the mode before the price matters, since the price step checks orderType to pick
        // the title.
        readOrderIntent();
        readPriceIntent();
        initPayWaysList();
    }

    @Override
    protected void initView() {
        // The Dagger component injects this activity's dependencies, including the presenter used
        // by every request below.
        DaggerSelectPayComponent.builder()
                .setAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectPayModule(new SelectPayModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Loads the pay ways of the order, the settlement or the debt.
        queryPaymentStatus();
    }

    /**
     * The amount is applied before the pay ways, so orderPrice is set when showPayWays2 leads into
     * updateDeduction.
     */
    @Override
    public void showAwaitPayOrder(Pair<AwaitPayOrderBean, List<PayWaysBean>> dataPair) {
        //待支付订单金额
        showAwaitOrder(dataPair.first);
        //支付渠道
        showPayWays2(dataPair.second);
    }

    /**
     * Only closes the query loading dialog; onDestroy calls it too so that dialog does not outlive
     * the screen.
     */
    @Override
    public void onPaySuccess() {
        //关闭 查询支付结果的 loading
        if (queryLoadingDialog != null) {
            queryLoadingDialog.dismiss();
        }

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onPayFailed(CaiException e) {
        //查询支付状态失败，返回订单列表
        CaiToast.showLongMessage(UIUtils.getString(R.string.query_pay_status_failed));
        // A failed status query sends the user to the order list rather than leaving this screen
        // open.
        goToOrderList();
    }

    /**
     * 结束所有的非首页activity
     */
    public void finishNonMainActivities() {
        // Finishes every activity in the manager's stack except MainActivity instances, skipping
        // null entries and ones already finishing.
        List<Activity> activityStack = ActivityManager.getInstance().getActivityStack();
        for (Iterator<Activity> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (!(activity instanceof MainActivity) && activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onRequestError(CaiException e) {
        // Known error codes show the server message in a dialog or toast and then close, requery
        // or unwind; other codes just show the message.
        String code = e.getNetRespCode();
        switch (code) {
            // Confirming the dialog posts an event and closes this screen; the dialog cannot be
            // dismissed by tapping outside.
            case "6032":
                //提示后 关闭当前界面
                SureMessageDialog tipDialog = new SureMessageDialog(SelectPayActivity.this, "提示", e.getMessage());
                tipDialog.setCanceledOnTouchOutside(false);
                tipDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_801157));
                        finish();
                    }
                });
                tipDialog.show();

                break;

            // For this code the screen reloads the pay ways after the toast instead of closing.
            case "3061":
                //提示后 重新查询付款状态
                CaiToast.showShortMessage(e.getMessage());
                queryPaymentStatus();
                break;
            case "13000":
                //提示后 关闭当前界面
                SureMessageDialog sureMessageDialog = new SureMessageDialog(SelectPayActivity.this, "", e.getMessage());
                sureMessageDialog.setCanceledOnTouchOutside(false);
                sureMessageDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80164));
                        finish();
                    }
                });
                sureMessageDialog.show();

                break;
            // These codes share one dialog whose OK posts a cart refresh event and finishes all
            // screens except MainActivity.
            case "4417":
            case "4444":
            case "5555":
            case "ITEM-004":
                SureMessageDialog ycDialog = new SureMessageDialog(this, "", e.getMessage());
                ycDialog.setCanceledOnTouchOutside(false);
                ycDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        //通知刷新购物车，并关闭除首页外的界面
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
                        finishNonMainActivities();
                    }
                });
                ycDialog.show();

                //不需要查询支付结果，直接 提示 报错信息
                break;
            default:
                CaiToast.showShortMessage(e.getMessage());

                break;
        }

    }

    @Override
    public void onRequestError(Throwable t) {
        // Login errors close the screen, and the message is shown as a toast either way.
        if (NetExceptionHandlerImpl.isLoginError(t)) {
            finish();
        }
        CaiToast.showShortMessage(t.getMessage());
    }

    @Override
    public void setPayButtonEnabled(boolean enabled) {
        btnPayConfirm.setEnabled(enabled);

    }

    /**
     * Pay ways without the pending-order amount go through the same split and selection as in
     * showAwaitPayOrder.
     */
    @Override
    public void showPayWays(List<PayWaysBean> payWaysList) {
        showPayWays2(payWaysList);
    }

    @Override
    public void showPayStatus(OrderPayStatus orderPayStatus) {
        // Action status 1 opens the result page; any other status shows a message and returns to
        // the order list.
        if (orderPayStatus.getActionStatus() == 1) {
            navigateToPayResult();
        } else {
            // Status 0 or an empty server message gives the generic failure text; otherwise the
            // server's own message is shown.
            CaiToast.showLongMessage(orderPayStatus.getActionStatus() == 0 || TextUtils.isEmpty(orderPayStatus.getErrorMessage()) ? UIUtils.getString(R.string.query_pay_status_failed) : orderPayStatus.getErrorMessage());
            goToOrderList();
        }
    }

    @Override
    public void onDataError(CaiException e) {

    }

    /**
     * Closes the pay loading dialog shown by queryPaymentStatus once a request finishes.
     */
    @Override
    public void onComplete() {
        if (payLoadingDialog != null && payLoadingDialog.isShowing()) {
            payLoadingDialog.dismissLoading();
        }
    }

    /**
     * Debt responses use the same launch path, tagged "second" for the payment report.
     */
    @Override
    public void onPayDebtSuccess(PayOrderBean payOrderBean) {
        handlePayOrderResponse(payOrderBean, "second");
    }

    @Override
    public void onCancelPayResult(Boolean result) {
    }

    @Override
    public void onPayOrderSuccess(PayOrderBean payOrderBean) {

        // The report label comes from debtSource: 1, 2 and 3 map to the order list, the order
        // detail and the debt screen, and any other value reports an empty label.
        String type = "";
        // 支付结果处理逻辑一样，上报要标记不同的支付来源
        switch (debtSource) {
            case 1: //订单列表
                type = "orderList";
                break;
            case 2: //订单详情
                type = "orderDetail";
                break;
            case 3: //欠货
                type = "debt";
                break;

        }
        handlePayOrderResponse(payOrderBean, type);
    }

    /**
     * Continue responses are tagged "first" in the payment report.
     */
    @Override
    public void onContinuePaySuccess(PayOrderBean payOrderBean) {
        handlePayOrderResponse(payOrderBean, "first");
    }

    /**
     * Reports the failed order with the error code and chosen channel; no message is shown from
     * here.
     */
    @Override
    public void onOrderError(CaiException e) {
        Map<String, Object> params = new HashMap<>();
        params.put("errorCode", e.getNetRespCode());
        params.put("merchantId", UserManager.getInstance().getUserId());
        params.put("selectPayIndexStyle", payTypeName);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.createOrderIdFailClickEvent, params);
    }

    /**
     * 根据 订单类型 发起支付
     */
    private void startPay() {
        // Dispatches by mode; an orderType outside the three modes sends nothing.
        switch (orderType) {
            case ORDER_TYPE_PAY:
                submitFirstPayOrder();
                break;
            case CallPayType.SECOND_TYPE:
                continuePayOrder();
                break;
            case CallPayType.DEBT_TYPE:
                payDebtByType();
                break;
        }
    }

    /**
     * 下单成功 / 继续支付
     * 根据 支付方式 分别处理 三方支付（并在支付成功后跳转结果页面）
     */
    private void handlePayOrderResponse(PayOrderBean payOrderBean, String appStatus) {
        // Stores the ids from the response, caches the SDK payload for a retry, and launches the
        // payment for the channel chosen when the request was sent.
        String payInfoData = "";
        PayOrderBean.Order order = payOrderBean.getOrder();
        if (order != null) {
            payOrderId = order.getPayOrderId();
        }
        //orderIds 可能为空，有值时取第一个
        if (order != null && order.getOrderIds() != null && !order.getOrderIds().isEmpty()) {
            // Only the first of several order ids is kept; it becomes the order paid in continue
            // mode and the id shown on the result page.
            orderId = payOrderBean.getOrder().getOrderIds().get(0);
        }
        // Kept for the cancel and success reports, which read its order id.
        this.payOrderBean = payOrderBean;
        switch (payType) {
            case 1:

                payInfoData = payOrderBean.getAlipayData();
                alipayData = payOrderBean.getAlipayData();
                launchAlipay(alipayData);
                break;
            case 2:

                payInfoData = payOrderBean.getAlipayData();
                alipayWebData = payOrderBean.getAlipayData();
                launchAlipay(alipayWebData);
                break;
            case 3:
                // For WeChat, the text form of the payload is what gets reported.
                payInfoData = payOrderBean.getWxData().toString();
                wxPayData = payOrderBean.getWxData();
                launchWechatPay(wxPayData);

                break;
            case 4:
                //全余额支付下 直接跳转支付结果页
                navigateToPayResult();
                break;
        }
        // Reported after launching; for balance-only payment navigateToPayResult has already
        // finished the screen, and the report still runs with an empty payload.
        logPayInfo(payInfoData, appStatus);
    }

    private void updateBalanceView() {
        // 不可用 全部 隐藏
        UtilTools.setViewGone(rlBalance, balanceWay == null);

        if (balanceWay == null) {
            return;
        }

        // Hides the balance row when no balance channel exists and stops there; otherwise it fills
        // in logo, name, subtitle and tag from the server entry.
        Glide.with(this).load(balanceWay.getLogo()).into(ivBalanceLogo);
        tvBalanceName.setText(balanceWay.getName());
        tvBalanceSub.setText(balanceWay.getSubText());

        // The tag size is applied before Glide loads the tag image, so the image fits the size
        // encoded in its URL.
        applyLabelSize(ivBalanceLabel, balanceWay.getTag());

        Glide.with(this).load(balanceWay.getTag()).into(ivBalanceLabel);

        //余额大于0 时才可选，再根据服务器返回的字段 决定是否默认选中
        boolean avOk = balancePrice.compareTo(zeroPrice) > 0;
        // Pre-selected only when the server asks for it and the balance is above zero; a zero
        // balance also blocks taps.
        ivBalanceSelect.setSelected(balanceWay.isIfDefaultSelect() && avOk);
        ivBalanceSelect.setClickable(avOk);

        updateDeduction();
    }


    /**
     * 选择支付方式时 更新余额抵扣信息
     */
    private void updateDeduction() {
        // Runs first so the currently checked channel is remembered before a full-balance case
        // unchecks every channel.
        findCheckedPayWay();
        if (ivBalanceSelect.isSelected()) {
            //选中了余额抵扣
            //计算抵扣金额 和三方 渠道应付金额
            deductionPrice = balancePrice.compareTo(orderPrice) < 0 ? balancePrice : orderPrice;
            // Example: orderPrice 100.00 and balancePrice 30.00 give deduction 30.00 and channel
            // share 70.00; balance 150.00 gives deduction 100.00 and channel share 0.
            thirdPartyPrice = DecimalUtils.subtract(orderPrice, deductionPrice);
            tvDeductionPrice.setText(String.format("-¥%s", deductionPrice.toString()));
            tvDeductionPrice.setVisibility(View.VISIBLE);
            //是否余额覆盖了 所有应付金额
            balanceCoversAll = balancePrice.compareTo(orderPrice) >= 0;
            // The mask dims the channel list while balance pays everything.
            updateMaskForeground(balanceCoversAll);

            if (balanceCoversAll){
                //全余额支付
                payType = 4;
                //全余额支付下 清空 其他支付渠道
                for (PayWaysBean payWays : payWays) {
                    // With every channel unchecked, later calls to findCheckedPayWay find nothing
                    // and keep the old index, which the else branch uses to restore the choice.
                    payWays.setCheck(false);
                }
            }

        } else {
            //不选中 其他支付方式都可以正常选择
            tvDeductionPrice.setVisibility(View.GONE);
            tvDeductionPrice.setText("");
            //恢复 抵扣 之前状态
            deductionPrice = zeroPrice;
            thirdPartyPrice = orderPrice;
            // Unticking balance returns the whole price to the channel, e.g. 100.00 all by
            // channel.
            balanceCoversAll = false;
            //抵扣金额被清除后，余额遮罩也要清除
            updateMaskForeground(false);
            //恢复之前选中的支付渠道
            selectPayWay(checkedPayWayIndex, payWays);
        }


        LogUtil.debug(tag, "orderPrice " + orderPrice);
        LogUtil.debug(tag, "balancePrice " + balancePrice);
        LogUtil.debug(tag, "deductionPrice " + deductionPrice);

        // The button shows the channel share when it is above zero, e.g. "确认支付¥70.00"; a fully
        // covered price shows the text without an amount.
        if (thirdPartyPrice.compareTo(zeroPrice) > 0) {
            //金额不为0 的情况
            btnPayConfirm.setText(String.format(Locale.getDefault(), "确认支付¥%s", thirdPartyPrice.toString()));
        } else {
            //金额为0的情况
            btnPayConfirm.setText("确认支付");
        }

        // The list is refreshed here because this method can change the checked flags of channels.
        payWayAdapter.notifyDataSetChanged();

    }

    /**
     * Takes the first checked channel; when none is checked the previous checkedPayWayIndex stays,
     * starting at 0.
     */
    private void findCheckedPayWay() {
        for (int i = 0; i < payWays.size(); i++) {
            if (payWays.get(i).isCheck()) {
                checkedPayWayIndex = i;
                break;
            }
        }
    }


    /**
     * 更新抵扣金额的遮罩颜色透明度
     *
     * @param alfOn 控制遮罩层是否展示
     */
    private void updateMaskForeground(boolean alfOn) {
        //当alfOn 为 true 时使用 99的透明度 不然使用 0的透明度
        Drawable drawable = alfOn ? getResources().getDrawable(R.drawable.shape_soild_99white_16r) : getResources().getDrawable(R.drawable.shape_soild_00white_16r);
        // Uses the semi-transparent shape when alfOn is true and the fully transparent one
        // otherwise.
        viewMask.setForeground(drawable);
    }

    /**
     * 根据 点击后 的索引 赋值支付类型及选中的可操作的支付渠道
     * <p>
     * 选中不能超过1个
     *
     * @param checkPosition 选中位置
     * @param list          支付渠道集合
     */
    private void selectPayWay(int checkPosition, List<PayWaysBean> list) {
        // checkPosition must be -1 or a valid index into list; -1 leaves payType and the checks
        // untouched.
        if (checkPosition == -1) {
            //没有选中的项 保持原状态
            return;
        }

        // payType and payTypeName always come from the same entry, so the report label matches the
        // channel that is charged.
        payType = list.get(checkPosition).getType();
        payTypeName = list.get(checkPosition).getName();
        //同一时刻 只有1个支付的选择项被选中
        for (int i = 0; i < list.size(); i++) {
            // Checks only the chosen position and clears all others, so at most one channel is
            // checked.
            list.get(i).setCheck(checkPosition == i);
        }
    }

    /**
     * 根据标签图片地址中的尺寸 设置标签大小
     */
    private void applyLabelSize(ImageView iv_tag, String tag) {
        //地址形如 xxx_106x108.png
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Needs an "_" before the last "x"; for "tag_106x108.png" the width is the text between
        // them and the height runs from that "x" to the last ".".
        if (tag.contains("_") && tag.contains("x") && tag.indexOf("_") < tag.lastIndexOf("x")) {
            String width = tag.substring(tag.indexOf("_") + 1, tag.lastIndexOf("x"));
            // With no "." after the last "x", lastIndexOf returns -1 and substring throws before
            // the try block, since this call sits outside it.
            String height = tag.substring(tag.lastIndexOf("x") + 1, tag.lastIndexOf("."));
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                try {
                    ViewGroup.LayoutParams params = iv_tag.getLayoutParams();
                    // Parsed as float and cast, so "106.0" becomes 106; any parse error inside the
                    // try leaves the size unchanged.
                    int realHeight = (int) Float.parseFloat(height);
                    int realWidth = (int) Float.parseFloat(width);

                    params.height = realHeight;
                    params.width = realWidth;
                    iv_tag.setLayoutParams(params);
                } catch (Exception e) {
                }

            }
        }
    }

    /**
     * Fills the shared list in place so the adapter keeps its reference, then adds the collapsed
     * footer if entries were folded away.
     */
    private void refreshPayWaysAdapter(List<PayWaysBean> payWaysList) {
        // Anything that expansion appended earlier is dropped here, and the list starts again from
        // the visible entries.
        payWays.clear();
        payWays.addAll(payWaysList);
        payWayAdapter.notifyDataSetChanged();
        if (!foldedWays.isEmpty()) {
            // The footer and collapsed status are applied only when foldable entries exist and
            // getFooterLayoutCount() reports 0 or less.
            if (payWayAdapter.getFooterLayoutCount() <= 0) {
                expandIndicator.setStatus(2);
                payWayAdapter.addFooterView(expandFooterView);
            }
        }
    }

    /**
     * Called after a failed or cancelled SDK payment; it uses payOrderId from the last order
     * response.
     */
    private void cancelPayOrder() {
        if (presenter == null) {
            return;
        }

        // First and continued payments ask the presenter to cancel the pay order; debt payment
        // only asks for the pay button state with value 2.
        switch (orderType) {
            case CallPayType.SECOND_TYPE:
            case ORDER_TYPE_PAY:

                CancelPayRequest cancelPayRequest = new CancelPayRequest();
                cancelPayRequest.setPayOrderId(payOrderId);
                presenter.cancelPay(cancelPayRequest);
                break;
            case CallPayType.DEBT_TYPE:
                presenter.updatePayButtonState(payOrderId, 2);
                break;
        }


    }

    /**
     * 支付宝付款
     *
     * @param orderInfo 支付订单信息
     */
    private void launchAlipay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map comes back through resultHandler on the main thread.
        LogUtil.log("支付宝支付数据" + orderInfo);
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(SelectPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Message code 1 is the only one resultHandler handles; the map is unpacked there
                // into a PayResult.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信付款
     *
     * @param wxData 微信支付数据
     */
    public void launchWechatPay(WxData wxData) {
        // The app id from the server payload is registered with the WeChat API before the pay call
        // uses it.
        WXAPIFactory.createWXAPI(this, wxData.getAppId(), false).registerApp(wxData.getAppId());
        WechatPayUtils.pay(this, wxData.getAppId(), wxData, new OnWepayListener() {
            @Override
            public void onError(String message, int code) {
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80160));
                // Code -1 is reported as a pay error and -2 as a user cancel; any other code is
                // neither reported, but the event post and cancel still happen.
                if (code == -1) {
                    logPayError("-1");
                } else if (code == -2) {
                    // 用户取消
                    logCancelPay();
                }
                // Every WeChat failure cancels the pending pay order after the event is posted.
                cancelPayOrder();
            }

            @Override
            public void onSuccess(String message) {
                // Success is reported first, then the server is asked for the real status before
                // any result page is shown.
                logPaySuccess();
                queryPayResultDelayed();
            }
        });
    }

    /**
     * Posts the refresh events for the mode, opens the pay result page with the price, an order id
     * and a source type, then closes this screen.
     */
    private void navigateToPayResult() {
        int sourceType = 0;
        String oId = "";
        // Source type is 0 for first payment with payOrderId, 1 for continue with orderId, 2 for
        // debt with no id, and -1 otherwise.
        switch (orderType) {
            case ORDER_TYPE_PAY:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80133));
                sourceType = 0;
                oId = payOrderId;
                break;
            case CallPayType.SECOND_TYPE:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80125));
                sourceType = 1;
                oId = orderId;
                break;
            case CallPayType.DEBT_TYPE:
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80163));
                sourceType = 2;
                oId = "";
                break;
            default:
                sourceType = -1;
                oId = "";
                break;

        }

        ARouter.getInstance().build("/buy/payResult").withString("price", price).withString("orderId", oId).withInt("sourceType", sourceType).navigation(this);

        // Finishing right after navigation keeps this screen out of the back stack, so Back from
        // the result page does not return to checkout.
        finish();
    }

    /**
     * 返回订单列表
     */
    private void goToOrderList() {
        // Posts the same two events as a successful first payment, so the lists refresh, then
        // opens the order list with tab "0" and closes this screen.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80134));
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80133));
        OrderListActivity.start(this, "0");
        finish();
    }

    /**
     * Reads payOrderBean, so it assumes an order response was handled before the SDK reported the
     * cancel.
     */
    private void logCancelPay() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("payOrderId", payOrderBean.getOrderId());
        params.put("merchantId", UserManager.getInstance().getUserId());
        params.put("selectPayIndexStyle", payTypeName);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.userCancelPayClickEvent, params);


    }

    /**
     * Used for successful Alipay results when the Alipay app is not installed, reporting the raw
     * result status.
     */
    private void logPayResultStatus(String resultStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("payResultStatus", resultStatus);
        params.put("merchantId", UserManager.getInstance().getUserId());
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.alipayWebClickEvent, params);
    }

    /**
     * Records the payload sent to the SDK with the channel name and the mode label chosen by the
     * caller.
     */
    private void logPayInfo(String payInfoData, String appStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("payInfo", payInfoData);
        params.put("payType", payTypeName);
        params.put("merchantId", UserManager.getInstance().getUserId());
        params.put("payPattern", appStatus);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.payInfoClickEvent, params);
    }

    /**
     * Records a failed payment with the channel name and the SDK code, such as an Alipay status or
     * "-1" from WeChat.
     */
    private void logPayError(String resultStatus) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("payName", payTypeName);
        params.put("errorCode", resultStatus);
        params.put("merchantId", UserManager.getInstance().getUserId());
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.payErrorEvent, params);

    }

    /**
     * Records a completed payment; like logCancelPay it needs payOrderBean to be set.
     */
    private void logPaySuccess() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("payOrderId", payOrderBean.getOrderId());
        params.put("merchantId", UserManager.getInstance().getUserId());
        params.put("selectPayIndexStyle", payTypeName);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.paymentCompletedEvent, params);
    }

    /**
     * 接收支付宝返回结果
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The Alipay result map is wrapped in PayResult; status "9000" leads to a
                    // server query, and anything else counts as failure and cancels the pay order.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.log("支付结果" + resultStatus + "..." + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Reporting is skipped while the screen is finishing, but the status query
                        // below still runs and makes its own isFinishing check.
                        if (!isFinishing()) {
                            if (!IsInstallWeChatOrAliPay.isAliPayInstalled(SelectPayActivity.this)) {
                                logPayResultStatus(resultStatus);
                            } else {
                                logPaySuccess();
                            }

                        }
                        // Success from the SDK is still checked with the server before the result
                        // page is shown.
                        queryPayResultDelayed();
                    } else {
                        CaiToast.showShortMessage("支付失败");
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80160));
                        // Cancel runs before the toast-only path ends, so the pending pay order is
                        // dropped even when the user backs out.
                        cancelPayOrder();

                        if (!isFinishing()) {
                            // 6001 为用户取消
                            if ("6001".equals(resultStatus)) {
                                logCancelPay();
                            } else {
                                logPayError(resultStatus);
                            }

                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (payLoadingDialog != null && payLoadingDialog.isShowing()) {
            payLoadingDialog.dismissLoading();
        }
        // Reuses onPaySuccess to close the query loading dialog before the window goes away.
        onPaySuccess();
        if (resultHandler != null) {
            //来消除 消息队列 可能产生的内存泄漏
            resultHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }



    /**
     * Shows a fresh query loading dialog and asks the presenter for the status of payOrderId;
     * nothing happens once the screen is finishing or has no presenter.
     */
    private void queryPayResultDelayed() {
        if (isFinishing() || presenter == null) {
            return;
        }
        // A new dialog is made for each query; onPaySuccess closes the latest one.
        queryLoadingDialog = new YCLoadingDialog(this, "正在查询支付结果...");
        queryLoadingDialog.show();

        presenter.queryPayStatus(payOrderId);
    }

    /**
     * 首次支付：有抵扣金额时 设置为 余额支付下的组合支付 需要多传1个对象字段，否则使用所选支付渠道类型
     */
    private void applyCombinedPayType() {
        // First-payment version of the continue logic, applied to payRequest just before
        // submitPayOrder sends it.
        if (payRequest != null) {
            //有抵扣金额时为组合支付
            if (!(TextUtils.isEmpty(tvDeductionPrice.getText().toString()) || deductionPrice.compareTo(zeroPrice) <= 0)) {
                // With a positive deduction shown, type 5 sends the balance part and a combination
                // for the channel part, e.g. 30.00 and 70.00 become 3000 and 7000.
                payRequest.setBalancePay(DecimalUtils.multiply(deductionPrice, hundred).longValue());
                payRequest.setType(5);
                CombinationPay combinationPay = new CombinationPay();
                combinationPay.setType(payType);
                combinationPay.setMoney(DecimalUtils.multiply(thirdPartyPrice, hundred).longValue());
                LogUtil.debug("(long) (100 * deductionPrice)", String.valueOf(DecimalUtils.multiply(deductionPrice, hundred).longValue()));
                LogUtil.debug("(long) (thirdPrice * 100)", String.valueOf(DecimalUtils.multiply(thirdPartyPrice, hundred).longValue()));
                payRequest.setCombinationPay(combinationPay);
            } else {
                payRequest.setType(payType);
            }
        }
    }

}
