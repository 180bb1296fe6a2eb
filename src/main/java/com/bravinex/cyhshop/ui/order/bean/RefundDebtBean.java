/*
 * Holds debt display details: two flags, a type code and an amount string.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class RefundDebtBean {
    private boolean ifPaid;
    private boolean ifShowDebtAmount;
    /**
     * An int that defaults to 0 and is not limited here to any set of values.
     */
    private int refundDebtType;
    /**
     * Kept as a string, so any arithmetic needs parsing by the caller.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }

    public int getRefundDebtType() {
        return refundDebtType;
    }

    public boolean isIfPaid() {
        return ifPaid;
    }

    public boolean isIfShowDebtAmount() {
        return ifShowDebtAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIfPaid(boolean ifPaid) {
        this.ifPaid = ifPaid;
    }

    public void setIfShowDebtAmount(boolean ifShowDebtAmount) {
        this.ifShowDebtAmount = ifShowDebtAmount;
    }

    public void setRefundDebtType(int refundDebtType) {
        this.refundDebtType = refundDebtType;
    }
}
