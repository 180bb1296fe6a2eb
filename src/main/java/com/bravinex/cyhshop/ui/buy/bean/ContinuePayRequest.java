/*
 * Gathers an order id, buyType, type, an optional CombinationPay and a long balancePay for
 * continuing a payment. Unset ints and the long stay 0, and the id and combinationPay stay null.
 */
package com.bravinex.cyhshop.ui.buy.bean;

public class ContinuePayRequest {

    private String orderId;
    private int buyType;
    private int type;
    private CombinationPay combinationPay;
    private long balancePay;

    public long getBalancePay() {
        return balancePay;
    }

    public int getBuyType() {
        return buyType;
    }

    public CombinationPay getCombinationPay() {
        return combinationPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public void setBalancePay(long balancePay) {
        this.balancePay = balancePay;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCombinationPay(CombinationPay combinationPay) {
        // Keeps the reference passed in, so later changes to that CombinationPay show through this
        // request.
        this.combinationPay = combinationPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
