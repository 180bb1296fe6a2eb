/*
 * One SKU row in a refund item picker: product text and photo, counts, price, an apply status, a
 * can-apply flag and a selection flag. There are only getters and setters, so whatever the screen
 * needs, such as limits on a chosen count, has to be enforced by the caller.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class RefundSelectProductListBean {

  /**
   * The field is named isSelect, and its accessors are isSelect() and setSelect(boolean). It
   * starts false.
   */
  private boolean isSelect;
  private int     applyRefundStatus;
  /**
   * No check here keeps canApplyNum at or below saleNum, or either of them at zero or above.
   */
  private int     canApplyNum;
  private int     saleNum;
  /**
   * Stored as an int, while UploadRefundDataRequest.Items keeps skuId as a String, so building a
   * refund request needs a conversion.
   */
  private int     skuId;
  private boolean ifCanApply;
  private String  photo;
  private String  salePrice;
  private String  shortWeightTips;
  private String  skuSpecification;
  private String  spuName;

  public int getApplyRefundStatus() {
    return applyRefundStatus;
  }

  public int getCanApplyNum() {
    return canApplyNum;
  }

  public String getPhoto() {
    return photo;
  }

  public int getSaleNum() {
    return saleNum;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public String getShortWeightTips() {
    return shortWeightTips;
  }

  public int getSkuId() {
    return skuId;
  }

  public String getSkuSpecification() {
    return skuSpecification;
  }

  public String getSpuName() {
    return spuName;
  }

  public boolean isIfCanApply() {
    return ifCanApply;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setApplyRefundStatus(int applyRefundStatus) {
    this.applyRefundStatus = applyRefundStatus;
  }

  public void setCanApplyNum(int canApplyNum) {
    this.canApplyNum = canApplyNum;
  }

  public void setIfCanApply(boolean ifCanApply) {
    this.ifCanApply = ifCanApply;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setSaleNum(int saleNum) {
    this.saleNum = saleNum;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public void setShortWeightTips(String shortWeightTips) {
    this.shortWeightTips = shortWeightTips;
  }

  public void setSkuId(int skuId) {
    this.skuId = skuId;
  }

  public void setSkuSpecification(String skuSpecification) {
    this.skuSpecification = skuSpecification;
  }

  public void setSpuName(String spuName) {
    this.spuName = spuName;
  }
}
