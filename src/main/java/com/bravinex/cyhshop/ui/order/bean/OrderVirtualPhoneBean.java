/*
 * A serializable holder for four values, set through setters or by Java serialization, with no
 * logic between them.
 */
package com.bravinex.cyhshop.ui.order.bean;

import java.io.Serializable;

public class OrderVirtualPhoneBean implements Serializable {

  private String context;
  private String phoneX;
  /**
   * A plain int that starts at 0 when unset; nothing here checks its range.
   */
  private int resultFlag;
  private String title;


  public String getContext() {
    return context;
  }

  public String getPhoneX() {
    return phoneX;
  }

  public int getResultFlag() {
    return resultFlag;
  }

  public String getTitle() {
    return title;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public void setPhoneX(String phoneX) {
    this.phoneX = phoneX;
  }

  public void setResultFlag(int resultFlag) {
    this.resultFlag = resultFlag;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
