/*
 * Carries payment details for one order. The three times are kept as strings, with no parsing or
 * checks here.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class PayInfoBean {
    /**
     * Boxed Integer, so it stays null until set, and unboxing a null getOrderId() result into an
     * int throws NullPointerException.
     */
    private Integer orderId;
    private String payType;
    private String payExpiredTime;
    private String tradeSuccessTime;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPayExpiredTime() {
        return payExpiredTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPayExpiredTime(String payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }
}
