/*
 * Carries a result message and an out-of-stock flag, which is false until set.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class ReplayOrderBean {
    private String message;
    private boolean ifOutOfStock;

    public String getMessage() {
        return message;
    }

    public boolean isIfOutOfStock() {
        return ifOutOfStock;
    }

    public void setIfOutOfStock(boolean ifOutOfStock) {
        this.ifOutOfStock = ifOutOfStock;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
