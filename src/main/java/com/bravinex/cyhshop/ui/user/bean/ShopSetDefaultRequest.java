/*
 * Carries the person id of the shop contact to mark as default. It is boxed, so it stays null
 * until setShopPersonId is called.
 */
package com.bravinex.cyhshop.ui.user.bean;

public class ShopSetDefaultRequest {

    private Integer shopPersonId;


    public Integer getShopPersonId() {
        return shopPersonId;
    }

    public void setShopPersonId(Integer shopPersonId) {
        this.shopPersonId = shopPersonId;
    }
}
