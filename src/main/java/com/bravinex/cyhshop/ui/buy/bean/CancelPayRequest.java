/*
 * Carries one payOrderId string for a cancel-payment request; it is null until set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

public class CancelPayRequest {
    /**
     * payOrderId : 支付单id
     */

    private String payOrderId;

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
