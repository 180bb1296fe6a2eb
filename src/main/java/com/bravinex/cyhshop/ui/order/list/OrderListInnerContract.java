/*
 * Presenter and view contract for one order tab. OrderInnerFragment calls the IPresent actions
 * from list paging, row buttons and dialogs, and implements IVIew, whose callbacks carry the
 * results: list pages, payment data, confirm-receive and reorder outcomes, and the related-orders
 * dialog.
 */
package com.bravinex.cyhshop.ui.order.list;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.OrderBtnType;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;

public interface OrderListInnerContract {
    interface IPresent {

        //获取全部订单
        void loadOrders(OrderListRequest request);

        //再来一单
        void replayOrder(ReplayOrderRequest request);

        //确认收货
        void confirmReceive(OrderDetailRequest request);

        void goPay(String orderId);

        void payDebt(String orderId);

        /**
         * orderBtnType must be one of the OrderBtnType.Val values; OrderInnerFragment passes
         * "go_pay".
         */
        void goPayBatch(String orderId, @OrderBtnType.Val String orderBtnType);

    }

    interface IVIew extends YCIBaseView {
        void showRelatedDialog(String orderId, OrderTotalRelatedBean totalRelatedBean, @OrderBtnType.Val String needShowButton);

        /**
         * Unlike appendOrders, OrderInnerFragment's implementation adds no rows: it shows the
         * empty view on a first page and ends load-more on later ones.
         */
        void renderOrders(OrderListBean responseBean);

        //确认收货成功
        void onConfirmReceived(boolean isSuc);

        //再来一单
        void onReplayOrder(ReplayOrderBean bean);

        void onDebtPay(OrderDebtInfo debtInfo);

        void onPayOrder(AwaitPayOrderBean awaitPayOrderBean, String orderIds);

        //追加数据
        void appendOrders(OrderListBean responseBean);

        void onLoadError();

    }
}
