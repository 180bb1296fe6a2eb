/*
 * Holds the data for one refund's detail view: address and receiver, amounts and their prefix,
 * status texts, a rich-text line, and lists of cards, SKUs, money rows and buttons. Every member
 * is a plain field with a getter and setter, so the bean does no work of its own. Values are
 * filled from outside, and the caller reads them back to render.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.common.bean.CardBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.bean.RowBean;

import java.util.List;

public class RefundOrderDetailBean {

  private String   address;
  private String   receiver;
  /**
   * Defaults to 0 when never set; nothing here ties it to the size of skuList.
   */
  private int      renderShowSkuNumber;
  private String   refundId;
  /**
   * The amount fields are strings, so they are shown as given, and any sum or comparison needs
   * parsing by the caller.
   */
  private String   returnAmt;
  private String   returnAmtPrefix;
  private String   returnRedpaperAmt;
  private String   returnWay;
  private String   statusName;
  private String   subTitle;
  private String   applyAmt;
  private String   applyTime;
  private String   orderId;
  /**
   * False until set, so an unfilled bean reads as false.
   */
  private boolean  ifCustomerService;
  private RichTextBean factRefundText;
  /**
   * The list fields stay null until set. Setters store the given list reference as is, so a later
   * change to that list through a getter also changes what this bean returns.
   */
  private List<CardBean>                  cardList;
  private List<GoodsSkuBean>              skuList;
  private List<RowBean>                   moneyList;
  private List<ButtonListBean>            buttonList;

  public String getAddress() {
    return address;
  }

  public String getApplyAmt() {
    return applyAmt;
  }

  public String getApplyTime() {
    return applyTime;
  }

  public List<ButtonListBean> getButtonList() {
    return buttonList;
  }

  public List<CardBean> getCardList() {
    return cardList;
  }

  public RichTextBean getFactRefundText() {
    return factRefundText;
  }

  public List<RowBean> getMoneyList() {
    return moneyList;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getReceiver() {
    return receiver;
  }

  public String getRefundId() {
    return refundId;
  }

  public int getRenderShowSkuNumber() {
    return renderShowSkuNumber;
  }

  public String getReturnAmt() {
    return returnAmt;
  }

  public String getReturnAmtPrefix() {
    return returnAmtPrefix;
  }

  public String getReturnRedpaperAmt() {
    return returnRedpaperAmt;
  }

  public String getReturnWay() {
    return returnWay;
  }

  public List<GoodsSkuBean> getSkuList() {
    return skuList;
  }

  public String getStatusName() {
    return statusName;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public boolean isIfCustomerService() {
    return ifCustomerService;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setApplyAmt(String applyAmt) {
    this.applyAmt = applyAmt;
  }

  public void setApplyTime(String applyTime) {
    this.applyTime = applyTime;
  }

  public void setButtonList(
      List<ButtonListBean> buttonList) {
    this.buttonList = buttonList;
  }

  public void setCardList(List<CardBean> cardList) {
    this.cardList = cardList;
  }

  public void setFactRefundText(RichTextBean factRefundText) {
    this.factRefundText = factRefundText;
  }

  public void setIfCustomerService(boolean ifCustomerService) {
    this.ifCustomerService = ifCustomerService;
  }

  public void setMoneyList(List<RowBean> moneyList) {
    this.moneyList = moneyList;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public void setRefundId(String refundId) {
    this.refundId = refundId;
  }

  public void setRenderShowSkuNumber(int renderShowSkuNumber) {
    this.renderShowSkuNumber = renderShowSkuNumber;
  }

  public void setReturnAmt(String returnAmt) {
    this.returnAmt = returnAmt;
  }

  public void setReturnAmtPrefix(String returnAmtPrefix) {
    this.returnAmtPrefix = returnAmtPrefix;
  }

  public void setReturnRedpaperAmt(String returnRedpaperAmt) {
    this.returnRedpaperAmt = returnRedpaperAmt;
  }

  public void setReturnWay(String returnWay) {
    this.returnWay = returnWay;
  }

  public void setSkuList(List<GoodsSkuBean> skuList) {
    this.skuList = skuList;
  }

  public void setStatusName(String statusName) {
    this.statusName = statusName;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }
}
