/*
 * Holds an order id and a storehouse code as plain strings. Both start null and are read and set
 * only through unchecked accessors.
 */
package com.bravinex.cyhshop.ui.order.bean;

import java.io.Serializable;

/**
 * Request to check or cancel one order.
 */
public class CancelPayOrderRequest implements Serializable {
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
