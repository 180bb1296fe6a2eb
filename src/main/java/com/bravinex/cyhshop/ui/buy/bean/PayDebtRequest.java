/*
 * Collects what a debt payment request needs. It holds storehouseCode, int buyType and payType,
 * useBalance as a string and a list of OverdraftBean.DebtDetailsBean entries. All values pass
 * through plain accessors.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;

import java.util.List;

public class PayDebtRequest {
    private String storehouseCode;
    private int buyType;
    private int payType;
    /**
     * The balance to use is kept as text here, not as a number.
     */
    private String useBalance;
    private List<OverdraftBean.DebtDetailsBean> debtDetails;
    public String getStorehouseCode() {
        return storehouseCode;
    }
    public int getBuyType() {
        return buyType;
    }
    public int getPayType() {
        return payType;
    }
    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }
    public void setPayType(int payType) {
        this.payType = payType;
    }
    public String getUseBalance() {
        return useBalance;
    }
    public void setUseBalance(String useBalance) {
        this.useBalance = useBalance;
    }
    public List<OverdraftBean.DebtDetailsBean> getDebtDetails() {
        return debtDetails;
    }
    /**
     * Stores the caller's list itself, so later edits to that list show through getDebtDetails.
     */
    public void setDebtDetails(List<OverdraftBean.DebtDetailsBean> debtDetails) {
        this.debtDetails = debtDetails;
    }
}
