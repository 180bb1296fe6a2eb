/*
 * Describes one button: a display name, a style code, a type string, an app route and an int tag.
 * It also carries an item type for MultiItemEntity, so a multi-type list adapter can pick a layout
 * per button.
 */
package com.bravinex.cyhshop.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ButtonListBean implements MultiItemEntity {
    private String appRoute;
    private String btnName;
    private int btnStyle;
    private String btnType;
    private int itemType;
    private int tag;

    public String getAppRoute() {
        return appRoute;
    }

    public String getBtnName() {
        return btnName;
    }

    public int getBtnStyle() {
        return btnStyle;
    }

    public String getBtnType() {
        return btnType;
    }

    /**
     * Returns whatever setItemType stored. An unset bean reports 0, which is indistinguishable
     * from a button deliberately given type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getTag() {
        return tag;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setBtnStyle(int btnStyle) {
        this.btnStyle = btnStyle;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
