/*
 * Holds one coupon as a list item for a com.chad.library adapter through the MultiItemEntity
 * interface. It shares most of its coupon fields with CouponListBean.Records. It adds usability
 * and selection state (ifCanUse, isSelect), a badge URL, and display strings for time limits and
 * invalid reasons. It has no logic beyond its accessors.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravinex.cyhshop.bean.response.BaseLabel;

public class PayCouponListBean implements MultiItemEntity {
    /**
     * Amount fields such as amountYuan and consumeConditionYuan are Strings, so no sum or
     * comparison happens here.
     */
    private String amountYuan;
    private String annotation;
    private String consumeConditionYuan;
    /**
     * goodsLimitType is a String here, while CouponListBean.Records holds it as an int, so
     * converting between the two needs parsing, and a non-numeric value would make
     * Integer.parseInt throw NumberFormatException.
     */
    private String goodsLimitType;
    /**
     * isExpand and isSelect have setters without the is prefix, setExpand and setSelect, and both
     * default to false.
     */
    private boolean isExpand;
    private String redpaperName;
    private String useLimit;
    private String validTime;
    private String expDate;
    private String limitEndTime;
    private String redpaperId;
    private String serial;
    private String expireTime;
    private String consumeTime;
    /**
     * badgeUrl is a plain String with no URL check, and it is null until set.
     */
    private String badgeUrl;
    /**
     * limitBuyType stays a primitive int defaulting to 0, even though goodsLimitType beside it is
     * a String.
     */
    private int limitBuyType;
    private String limitStartTime;
    /**
     * label is a BaseLabel reference that is null until set.
     */
    private BaseLabel label;
    private boolean ifShare;
    private boolean ifAllGoods;
    /**
     * ifCanUse defaults to false, so an item whose flag was never set reads as not usable.
     */
    private boolean ifCanUse;
    /**
     * isSelect is a plain field with no link to ifCanUse, so nothing here stops an item from being
     * both selected and not usable.
     */
    private boolean isSelect;
    private String limitTimePeriod; //限时使用
    private String limitCanUseMessage; //使用限时优惠券时提示
    private String invalidReason;    //失效原因
    private String validTimePeriod; //有效期区间

    public String getAmountYuan() {
        return amountYuan;
    }

    public String getAnnotation() {
        return annotation;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public String getConsumeConditionYuan() {
        return consumeConditionYuan;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getGoodsLimitType() {
        return goodsLimitType;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public BaseLabel getLabel() {
        return label;
    }

    public int getLimitBuyType() {
        return limitBuyType;
    }

    public String getLimitCanUseMessage() {
        return limitCanUseMessage;
    }

    public String getLimitEndTime() {
        return limitEndTime;
    }

    public String getLimitStartTime() {
        return limitStartTime;
    }

    public String getLimitTimePeriod() {
        return limitTimePeriod;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public String getRedpaperName() {
        return redpaperName;
    }

    public String getSerial() {
        return serial;
    }

    public String getUseLimit() {
        return useLimit;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getValidTimePeriod() {
        return validTimePeriod;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isIfAllGoods() {
        return ifAllGoods;
    }

    public boolean isIfCanUse() {
        return ifCanUse;
    }

    public boolean isIfShare() {
        return ifShare;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public void setConsumeConditionYuan(String consumeConditionYuan) {
        this.consumeConditionYuan = consumeConditionYuan;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoodsLimitType(String goodsLimitType) {
        this.goodsLimitType = goodsLimitType;
    }

    public void setIfAllGoods(boolean ifAllGoods) {
        this.ifAllGoods = ifAllGoods;
    }

    public void setIfCanUse(boolean ifCanUse) {
        this.ifCanUse = ifCanUse;
    }

    public void setIfShare(boolean ifShare) {
        this.ifShare = ifShare;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setLabel(BaseLabel label) {
        this.label = label;
    }

    public void setLimitBuyType(int limitBuyType) {
        this.limitBuyType = limitBuyType;
    }

    public void setLimitCanUseMessage(String limitCanUseMessage) {
        this.limitCanUseMessage = limitCanUseMessage;
    }

    public void setLimitEndTime(String limitEndTime) {
        this.limitEndTime = limitEndTime;
    }

    public void setLimitStartTime(String limitStartTime) {
        this.limitStartTime = limitStartTime;
    }

    public void setLimitTimePeriod(String limitTimePeriod) {
        this.limitTimePeriod = limitTimePeriod;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public void setRedpaperName(String redpaperName) {
        this.redpaperName = redpaperName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUseLimit(String useLimit) {
        this.useLimit = useLimit;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setValidTimePeriod(String validTimePeriod) {
        this.validTimePeriod = validTimePeriod;
    }

    /**
     * MultiItemEntity requires this method; the constant 0 gives every PayCouponListBean the same
     * item type, so a multi-item adapter cannot tell these items apart by type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
