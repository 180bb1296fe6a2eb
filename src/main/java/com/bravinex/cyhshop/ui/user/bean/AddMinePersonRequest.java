/*
 * Carries the fields for adding a shop contact person: name, mobile, shop id, an optional person
 * id and whether this person becomes the default. It has only getters and setters with no checks,
 * so strings stay null and the flag stays false until set.
 */
package com.bravinex.cyhshop.ui.user.bean;

public class AddMinePersonRequest {

    private String linkmanName;
    private String mobile;
    /**
     * This is a primitive, so it reads false when never set.
     */
    private boolean ifDefault;
    private String shopId;//商店id

    private String shopPersonId;


    public String getLinkmanName() {
        return linkmanName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopPersonId() {
        return shopPersonId;
    }

    public boolean isIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopPersonId(String shopPersonId) {
        this.shopPersonId = shopPersonId;
    }
}
