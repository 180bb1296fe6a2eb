/*
 * Holds six strings for a payment still to be settled: amount, payAmount with payAmountYuan,
 * balanceAmount with balanceAmountYuan, and payDetail. Values are only stored and returned through
 * accessors, with no parsing or conversion between each plain and Yuan pair. Any link between them
 * depends on whoever fills the bean. All fields stay null until set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

public class AwaitPayOrderBean {
    private String amount;
    private String payAmount;
    private String payAmountYuan;
    private String payDetail;
    private String balanceAmount;
    private String balanceAmountYuan;

    public String getAmount() {
        return amount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceAmountYuan() {
        return balanceAmountYuan;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceAmountYuan(String balanceAmountYuan) {
        this.balanceAmountYuan = balanceAmountYuan;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }
}
