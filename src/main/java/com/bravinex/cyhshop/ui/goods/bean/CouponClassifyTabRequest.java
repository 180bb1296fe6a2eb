/*
 * Carries the coupon id, storehouse code and spm string for a coupon tab request; each field stays
 * null until its setter runs.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class CouponClassifyTabRequest {

    private String redpaperId;
    private String storehouseCode;
    private String spm;

    public String getRedpaperId() {
        return redpaperId;
    }

    public String getSpm() {
        return spm;
    }

    public String getStorehouseCode() {
        return storehouseCode;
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
