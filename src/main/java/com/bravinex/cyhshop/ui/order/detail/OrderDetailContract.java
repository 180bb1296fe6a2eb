/*
 * Pairs the order-detail presenter's requests with the view callbacks that receive their results.
 * Each IPresent call starts asynchronous work and returns nothing. Its outcome arrives later
 * through a matching IVIew method, for example bindDriver through showVirtualPhone and
 * cancelPaidOrderCheck through showPayOrderCheck. The loading, error and completion callbacks that
 * the presenter also calls come from YCIBaseView, not from this contract.
 */
package com.bravinex.cyhshop.ui.order.detail;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.CancelPayOrderRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderBtnType;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;

public interface OrderDetailContract {

    interface IPresent {

        /**
         * 订单详情
         */
        void loadOrderDetail(OrderDetailRequest request);

        /***
         * 欠款详情
         */
        void loadOrderDebtInfo(String orderId);
        /**
         * 取消订单
         * @param request
         */
        void cancelOrder(CancelPayOrderRequest request);

        /**
         *再次下单
         * @param request
         */
        void replayOrder(ReplayOrderRequest request);

        /**
         * 确认订单
         * @param request
         */
        void confirmOrder(OrderDetailRequest request);

        /**
         *  订单绑定司机
         * @param driverPhone
         */
        void bindDriver(String driverPhone,String orderId);

        /**
         * 获取待支付信息
         * @param orderId
         */
        void loadPreSecondPayInfo(String orderId);

        /***
         *取消已支付订单检测
         * @param request
         */
        void  cancelPaidOrderCheck(CancelPayOrderRequest request);


        /****
         * 订单汇总信息
         */
        void loadOrderTotal(String orderId, @OrderBtnType.Val String btnType);
    }

    /**
     * Every method here is called from network callbacks after the matching IPresent request
     * completes.
     */
    interface IVIew extends YCIBaseView {

        /**
         * Receives the Boolean result of cancelOrder.
         */
        void showCancelResult(boolean result);

        void showReplayOrder(ReplayOrderBean bean);

        void showOrderConfirmResult(boolean result);

        /**
         * Receives the outcome of bindDriver.
         */
        void showVirtualPhone(OrderVirtualPhoneBean bean);

        /**
         * Receives the result of loadOrderDebtInfo.
         */
        void showOrderDebt(OrderDebtInfo orderDebtBean);

        void showOrderDetail(OrderDetailBean bean);
        /**
         * orderId is the argument the presenter was given, passed back beside the payload.
         */
        void showAwaitPayInfo(AwaitPayOrderBean bean,String orderId);

        /**
         *   取消已支付订单检测结果
         * @param payOrderCheckBean
         */
        void showPayOrderCheck(PayOrderCheckBean payOrderCheckBean);


        /****
         * 订单汇总信息
         */
        void showOrderTotal(String orderId, OrderTotalRelatedBean bean, @OrderBtnType.Val String btnValue);

    }

}
