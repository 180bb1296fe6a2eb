/*
 * Mutable holder for one storehouse code, which stays null until it is set.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class ClassifyTabRequest {
    private String storehouseCode;

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
