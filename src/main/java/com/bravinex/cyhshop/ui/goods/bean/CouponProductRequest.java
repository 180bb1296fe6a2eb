/*
 * Carries the coupon id, storehouse code, spm string and a next value for a coupon product
 * request, which are the fields of CouponClassifyTabRequest plus next. Every field starts null,
 * including next, because it is a boxed Integer.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class CouponProductRequest {

    private String redpaperId;
    private String storehouseCode;
    private String spm;
    private Integer next;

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
