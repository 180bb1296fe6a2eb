/*
 * Describes one payment option shown in a multi-type list. getItemType lets the adapter library
 * pick a row layout for each entry. isCheck and isFold are mutable view state that callers update
 * through their setters, while the other fields carry data for displaying and launching the
 * payment.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PayWaysBean implements MultiItemEntity {

    private String logo;
    private boolean ifCanSelect;
    private boolean ifDefaultSelect;
    private int itemType;
    private String tag;
    private int payType;

    private String name;
    // APP，H5，小程序等唤起支付的类型；H5等用来唤起跳转的数据
    private String jumpParamData;
    private String jumpUrl;
    // 该支付类别下子支付方式的唯一标识，用于选择支付方式的判断
    private String paySubType;
    private boolean isCheck;
    private String subText;
    private boolean isFold;
    private String availableBalance;
    /**
     * The annotation only marks the field, and setType accepts any int. An unset type stays 0,
     * which matches none of PayWayType's constants (1 to 5).
     */
    @PayWayType.Val
    private int type;

    @Override
    public int getItemType() {
        // Returns whatever setItemType stored, defaulting to 0. Each distinct value needs a layout
        // registered with the adapter.
        return itemType;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getJumpParamData() {
        return jumpParamData;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLogo() {
        // logo, name, subText and tag fall back to "" so views can bind them directly.
        return logo == null ? "" : logo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPaySubType() {
        // Unlike the display strings, paySubType, jumpUrl, jumpParamData and availableBalance are
        // returned as stored and may be null, so compare them null-safely.
        return paySubType;
    }

    public int getPayType() {
        return payType;
    }

    public String getSubText() {
        return subText == null ? "" : subText;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFold() {
        return isFold;
    }

    public boolean isIfCanSelect() {
        return ifCanSelect;
    }

    public boolean isIfDefaultSelect() {
        return ifDefaultSelect;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCheck(boolean check) {
        // Only flips this entry. Clearing the other entries in a single-choice list is the
        // caller's job.
        isCheck = check;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setIfCanSelect(boolean ifCanSelect) {
        this.ifCanSelect = ifCanSelect;
    }

    public void setIfDefaultSelect(boolean ifDefaultSelect) {
        this.ifDefaultSelect = ifDefaultSelect;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJumpParamData(String jumpParamData) {
        this.jumpParamData = jumpParamData;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaySubType(String paySubType) {
        this.paySubType = paySubType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(@PayWayType.Val int type) {
        this.type = type;
    }

}
