/*
 * Carries an order id and a storehouse code, both plain strings set by the caller.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class ReplayOrderRequest {
    private String orderId;
    private String storehouseCode;

    public String getOrderId() {
        return orderId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
