/*
 * Carries an order's outstanding debt: the amount as a decimal string, a paid-off flag, and a list
 * of debt detail entries reused from the overdraft beans. No method converts or checks the amount,
 * so callers that parse it must handle null or malformed text.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;

import java.util.ArrayList;

public class OrderDebtInfo {
    /**
     * "debtAmount": "2349.44",
     * "debtDetails": [],
     * "debtPaidOff": false
     */
    private String debtAmount;
    private boolean debtPaidOff;
    private ArrayList<OverdraftBean.DebtDetailsBean> debtDetails;

    public String getDebtAmount() {
        return debtAmount;
    }

    public ArrayList<OverdraftBean.DebtDetailsBean> getDebtDetails() {
        return debtDetails;
    }

    public boolean isDebtPaidOff() {
        return debtPaidOff;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDebtDetails(ArrayList<OverdraftBean.DebtDetailsBean> debtDetails) {
        this.debtDetails = debtDetails;
    }

    public void setDebtPaidOff(boolean debtPaidOff) {
        this.debtPaidOff = debtPaidOff;
    }
}
