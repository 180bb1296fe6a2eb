/*
 * Carries a product search by spuName and storehouseCode, together with a next value. next is a
 * primitive int, so when unset it reads 0 rather than null, unlike the boxed Integer fields of
 * InventoryGoodsListRequest.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class SearchProductRequest {

    private int    next;
    private String spuName;
    private String storehouseCode;

    public int getNext() {
        return next;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }


}
