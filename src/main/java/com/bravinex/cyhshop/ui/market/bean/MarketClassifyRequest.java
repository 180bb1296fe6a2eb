/*
 * A request holder with a banner id, a paging value next, an spm string and a storehouse code, all
 * stored as given.
 */
package com.bravinex.cyhshop.ui.market.bean;

/**
 * 营销列表请求参数
 */
public class MarketClassifyRequest {
    private String bannerId;
    /**
     * next is a boxed Integer, so unlike CouponRequest's int next it can be left null instead of
     * 0.
     */
    private Integer next;
    private String spm;
    private String storehouseCode;

    public String getBannerId() {
        return bannerId;
    }

    public Integer getNext() {
        return next;
    }

    public String getSpm() {
        return spm;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
