/*
 * Holds two display Strings, amountStr and buttonDisplayName, for one banner entry; both are
 * stored as given, read back unchanged, and null until set.
 */
package com.bravinex.cyhshop.ui.market.bean;

public class GetCouponsBannerBean {
    private String amountStr;
    private String buttonDisplayName;

    public String getAmountStr() {
        return amountStr;
    }

    public String getButtonDisplayName() {
        return buttonDisplayName;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void setButtonDisplayName(String buttonDisplayName) {
        this.buttonDisplayName = buttonDisplayName;
    }
}
