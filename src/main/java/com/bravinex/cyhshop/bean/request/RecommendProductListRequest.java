/*
 * Serializable request parameters for fetching a page of recommended products. They cover paging
 * (pageIndex, pageSize, next), a recommendType, and optional filters for price sort order,
 * recommend id, storehouse code and sku id. The class only stores values; no field is validated or
 * defaulted here.
 */
package com.bravinex.cyhshop.bean.request;

import java.io.Serializable;

public class RecommendProductListRequest implements Serializable {
    /**
     * The four int fields default to 0 when never set, so a request built without their setters
     * still sends zeros for them.
     */
    private int    pageSize;
    private int recommendType;
    private int next;
    private int    pageIndex;
    /**
     * The boxed fields priceSortAsc and recommendId, like the Strings, stay null until set, so an
     * unset value can be told apart from false or 0.
     */
    private Boolean priceSortAsc;
    private Integer recommendId;
    private String storehouseCode;
    private String skuId;

    public int getNext() {
        return next;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Boolean getPriceSortAsc() {
        return priceSortAsc;
    }

    public Integer getRecommendId() {
        return recommendId;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPriceSortAsc(Boolean priceSortAsc) {
        this.priceSortAsc = priceSortAsc;
    }

    public void setRecommendId(Integer recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
