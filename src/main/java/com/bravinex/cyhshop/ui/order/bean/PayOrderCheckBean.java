/*
 * Carries a check result as a boolean and a message string for the caller to act on.
 */
package com.bravinex.cyhshop.ui.order.bean;

/**
 * 支付提交前的订单验证
 */
public class PayOrderCheckBean {
    private boolean ifOtherOrderMatchMinSendAmount;
    private String confirmMsg;

    public String getConfirmMsg() {
        return confirmMsg;
    }

    /**
     * The boolean is false until set, so an unfilled bean reads as false.
     */
    public boolean isIfOtherOrderMatchMinSendAmount() {
        return ifOtherOrderMatchMinSendAmount;
    }

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    public void setIfOtherOrderMatchMinSendAmount(boolean ifOtherOrderMatchMinSendAmount) {
        this.ifOtherOrderMatchMinSendAmount = ifOtherOrderMatchMinSendAmount;
    }
}
