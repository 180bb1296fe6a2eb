/*
 * Holds a payment-order reply: a data string, an orderId, a nested Order with a payOrderId and a
 * list of orderIds, an alipayData string and a WxData object. Each value is only stored and
 * returned through accessors, and every field is null until set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import com.bravinex.baselib.utils.wepay.WxData;

import java.io.Serializable;
import java.util.List;

public class PayOrderBean {
    private String data;

    private String orderId;

    /**
     * The field is named Order, the same as its type; getOrder and setOrder read and write it.
     */
    private Order Order;

    private String alipayData;

    private WxData wxData;

    /**
     * Declared as an inner class, not static, so building one directly in code needs an enclosing
     * PayOrderBean instance, as in outer.new Order().
     */
    public class Order implements Serializable{
        private String payOrderId;
        private List<String> orderIds;

        public List<String> getOrderIds() {
            return orderIds;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setOrderIds(List<String> orderIds) {
            this.orderIds = orderIds;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }
    }

    public String getAlipayData() {
        return alipayData;
    }

    public String getData() {
        return data;
    }

    public Order getOrder() {
        return Order;
    }

    public String getOrderId() {
        return orderId;
    }

    public WxData getWxData() {
        return wxData;
    }

    public void setAlipayData(String alipayData) {
        this.alipayData = alipayData;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOrder(Order order) {
        Order = order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWxData(WxData wxData) {
        this.wxData = wxData;
    }
}
