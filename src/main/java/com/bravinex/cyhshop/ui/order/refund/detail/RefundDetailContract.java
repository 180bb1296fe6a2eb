/*
 * Defines how the refund detail screen and its presenter talk: the presenter loads refund detail,
 * customer service info and the reorder result, and hands each back through the matching show
 * method.
 */
package com.bravinex.cyhshop.ui.order.refund.detail;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;

public interface RefundDetailContract {
  interface IVIew extends YCIBaseView {
     void showRefundDetail(RefundOrderDetailBean detail);
     void showReplayResult(ReplayOrderBean bean);
     void showCustomerService(CustomerServiceBean customerServiceBean);
  }
  interface IPresent {
    void loadCustomerService();
    void loadRefundDetail(OrderDetailRequest request);
    void replayOrder(ReplayOrderRequest request);
  }
}
