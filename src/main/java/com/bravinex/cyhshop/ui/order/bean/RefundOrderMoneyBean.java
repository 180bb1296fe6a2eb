/*
 * Carries the money figures for a refund as strings, plus a debt info object whose type is nested
 * in PrePayBean.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.ui.buy.bean.PrePayBean;

public class RefundOrderMoneyBean {

  private String redpaperAmt;
  private String amount;
  private String totalPrice;
  /**
   * Stored by reference and null until set.
   */
  private PrePayBean.DebtInfo debtInfo;

  public String getAmount() {
    return amount;
  }

  public PrePayBean.DebtInfo getDebtInfo() {
    return debtInfo;
  }

  public String getRedpaperAmt() {
    return redpaperAmt;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setDebtInfo(PrePayBean.DebtInfo debtInfo) {
    this.debtInfo = debtInfo;
  }

  public void setRedpaperAmt(String redpaperAmt) {
    this.redpaperAmt = redpaperAmt;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }
}
