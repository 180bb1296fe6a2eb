/*
 * Holds a repayment date as a request payload, stored and returned as the string given.
 */
package com.bravinex.cyhshop.ui.overdraft.bean;

public class DebtPaidRecordsRequest {

    private String repaymentDate;
    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }
}
