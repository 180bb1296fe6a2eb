package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * Answer of a store creation: the new shop id.
 */
public class StoreAuthCreateBean implements Serializable {
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
