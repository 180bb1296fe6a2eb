/*
 * Carries the parameters for a coupon product request narrowed by big and middle category codes.
 * It adds the two category codes and goodsLimitType to the fields that CouponProductRequest
 * carries. Every field starts null and is set one at a time through the setters.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class CouponClassifyProductRequest {

    private String redpaperId;
    private String storehouseCode;
    /**
     * A boxed Integer, so it stays null until set instead of defaulting to 0.
     */
    private Integer goodsLimitType;
    private String spm;
    private String midTypeCode;
    private String bigTypeCode;
    /**
     * Also a boxed Integer, null until setNext runs.
     */
    private Integer next;

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public Integer getGoodsLimitType() {
        return goodsLimitType;
    }

    public String getMidTypeCode() {
        return midTypeCode;
    }

    public Integer getNext() {
        return next;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public String getSpm() {
        return spm;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public void setGoodsLimitType(Integer goodsLimitType) {
        this.goodsLimitType = goodsLimitType;
    }

    public void setMidTypeCode(String midTypeCode) {
        this.midTypeCode = midTypeCode;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
