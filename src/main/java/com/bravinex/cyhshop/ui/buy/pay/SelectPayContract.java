/*
 * MVP contract for the pay selection screen. IPresent holds the payment requests the presenter can
 * start, and IVIew holds the callbacks through which it returns results, loading and button state,
 * and errors. The presenter calls back into IVIew once each request settles.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.CancelPayRequest;
import com.bravinex.cyhshop.ui.buy.bean.ContinuePayRequest;
import com.bravinex.cyhshop.ui.buy.bean.OrderPayStatus;
import com.bravinex.cyhshop.ui.buy.bean.PayDebtRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.util.List;

public interface SelectPayContract {

    interface IVIew extends YCIBaseView {

        /**
         * Delivers the awaiting order and its pay ways together in one call.
         */
        void showAwaitPayOrder(Pair<AwaitPayOrderBean, List<PayWaysBean>> data);

        void onRequestError(Throwable throwable);

        void onPayDebtSuccess(PayOrderBean payOrderBean);

        void onPayOrderSuccess(PayOrderBean payOrderBean);

        /**
         * The server's result of a cancel request; the screens have already moved on by then.
         */
        void onCancelPayResult(Boolean result);

        void showLoading(boolean loading);

        void showPayStatus(OrderPayStatus payStatus);

        void onPaySuccess();

        void setPayButtonEnabled(boolean enable);

        void showPayWays(List<PayWaysBean> payWays);

        /**
         * Order errors and payment failures come through separate callbacks, each with its
         * CaiException.
         */
        void onOrderError(CaiException exception);

        void onPayFailed(CaiException exception);

        void onContinuePaySuccess(PayOrderBean payOrderBean);
    }

    interface IPresent {

        void queryPayStatus(String serialNumber);

        void payOrder(PayOrderRequest request);

        void payDebt(PayDebtRequest request);

        /**
         * Either id may be null.
         */
        void loadPayWays(@Nullable String settleId, @Nullable String orderId);

        void continuePay(ContinuePayRequest request);

        void cancelPay(CancelPayRequest request);

        /**
         * Sends the pay order id and buy type (a raw int); the server's result flag enables the pay button.
         */
        void updatePayButtonState(String payOrderId, int buyType);

        /**
         * pushStatus is a raw int whose values are not defined in this contract.
         */
        void switchPush(int pushStatus);
    }

}
