/*
 * Single-field Serializable request carrying a storehouse code as a String, unlike the int
 * storehouse codes in the other beans.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;

public class HomeCommendTitleRequest implements Serializable {

    private String storehouseCode;

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
