/*
 * Request body for loading an order's detail: an order id and an optional refund id, which the
 * sample leaves null. The class only stores both strings and does no checks.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class OrderDetailRequest {
    /**
     * refundId : null
     * orderId : 订单id
     */
    private String refundId;//": null,        //退款id
    private String orderId;
    //订单id

    public String getOrderId() {
        return orderId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
