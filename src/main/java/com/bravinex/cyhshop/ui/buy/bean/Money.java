/*
 * Holds the totals for a payment: totalMoney and gapMoney as strings, an ifAllowPay flag and a
 * RichTextBean depositInfo. Being Serializable, it can be written with Java serialization only if
 * the depositInfo object held at that time is serializable too. Otherwise writing throws
 * NotSerializableException.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.io.Serializable;

public class Money implements Serializable {
    private String totalMoney;
    private String gapMoney;
    private boolean ifAllowPay;

    private RichTextBean depositInfo;

    public RichTextBean getDepositInfo() {
        return depositInfo;
    }

    public String getGapMoney() {
        return gapMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public boolean isIfAllowPay() {
        return ifAllowPay;
    }

    public void setDepositInfo(RichTextBean depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setGapMoney(String gapMoney) {
        this.gapMoney = gapMoney;
    }

    public void setIfAllowPay(boolean ifAllowPay) {
        this.ifAllowPay = ifAllowPay;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
