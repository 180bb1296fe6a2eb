/*
 * Data holder for a red-packet list screen: three image strings for the head, middle and bottom
 * areas, a reminder flag and the list of red packets. Each Redpapers entry carries one packet's
 * amounts, validity and use windows, order references and display codes. All of them are plain
 * fields with matching getters and setters that do no checks or conversion.
 */
package com.bravinex.cyhshop.ui.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, so only single Redpapers entries, not the whole list
 * holder, can go through Java serialization.
 */
public class RedPacketList {

    private String bottomImage;
    private String headImage;
    private String middleImage;
    /**
     * Stays false when never set, since boolean fields default to false.
     */
    private boolean needRemindV2;
    /**
     * getRedpapers returns this same list reference, so a caller that edits it changes the bean;
     * it stays null until setRedpapers is called.
     */
    private List<Redpapers> redpapers;

    public String getBottomImage() {
        return bottomImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMiddleImage() {
        return middleImage;
    }

    public List<Redpapers> getRedpapers() {
        return redpapers;
    }

    public boolean isNeedRemindV2() {
        return needRemindV2;
    }

    public void setBottomImage(String bottomImage) {
        this.bottomImage = bottomImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setMiddleImage(String middleImage) {
        this.middleImage = middleImage;
    }

    public void setNeedRemindV2(boolean needRemindV2) {
        this.needRemindV2 = needRemindV2;
    }

    public void setRedpapers(List<Redpapers> redpapers) {
        this.redpapers = redpapers;
    }

    /**
     * Static nested, so it can be created and serialized without an outer RedPacketList. No
     * serialVersionUID is declared, so Java computes one from the class shape; adding or renaming
     * fields changes it and stops bytes written by the earlier shape from being read back.
     */
    public static class Redpapers  implements Serializable {

        private int activitiesId;
        /**
         * Amounts such as this one and consumeConditionYuan are held as text, so any comparison or
         * sum needs parsing first, and nothing here checks their format.
         */
        private String amountYuan;
        private String annotation;
        /**
         * Dates and times here and in expDate, getDate, limitStartTime, limitEndTime and
         * validEndTime are kept as unparsed strings; no order between start and end is enforced.
         */
        private String consumTime;
        private String consumeConditionYuan;
        private String expDate;
        private String getDate;
        private boolean ifAllGoods;
        private boolean ifConsume;
        private boolean ifRemind;
        private boolean ifShare;
        private String imageUrl;
        /**
         * Int codes such as this one, redpaperType and viewType take any value: the class defines
         * no constants or range checks, and an unset code reads as 0.
         */
        private int limitBuyType;
        private String limitEndTime;
        private String limitStartTime;
        private int merchantId;
        /**
         * Order references are strings, unlike the int IDs such as redpaperId and activitiesId, so
         * they keep any leading zeros or non-digit characters.
         */
        private String orderOrginId;
        private String orderSaleId;
        private int redpaperId;
        private String redpaperName;
        private int redpaperType;
        /**
         * An int that reads 0 when unset; nothing here keeps it unique or ordered across entries.
         */
        private int serial;
        private String title;
        private String validEndTime;
        private int viewType;

        public int getActivitiesId() {
            return activitiesId;
        }

        public String getAmountYuan() {
            return amountYuan;
        }

        public String getAnnotation() {
            return annotation;
        }

        public String getConsumTime() {
            return consumTime;
        }

        public String getConsumeConditionYuan() {
            return consumeConditionYuan;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getGetDate() {
            return getDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getLimitBuyType() {
            return limitBuyType;
        }

        public String getLimitEndTime() {
            return limitEndTime;
        }

        public String getLimitStartTime() {
            return limitStartTime;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getOrderOrginId() {
            return orderOrginId;
        }

        public String getOrderSaleId() {
            return orderSaleId;
        }

        public int getRedpaperId() {
            return redpaperId;
        }

        public String getRedpaperName() {
            return redpaperName;
        }

        public int getRedpaperType() {
            return redpaperType;
        }

        public int getSerial() {
            return serial;
        }

        public String getTitle() {
            return title;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * The boolean getters put the is prefix in front of the field's own If prefix, giving
         * names like isIfAllGoods; bean tools that derive property names from getters will see
         * ifAllGoods.
         */
        public boolean isIfAllGoods() {
            return ifAllGoods;
        }

        public boolean isIfConsume() {
            return ifConsume;
        }

        public boolean isIfRemind() {
            return ifRemind;
        }

        public boolean isIfShare() {
            return ifShare;
        }

        public void setActivitiesId(int activitiesId) {
            this.activitiesId = activitiesId;
        }

        public void setAmountYuan(String amountYuan) {
            this.amountYuan = amountYuan;
        }

        public void setAnnotation(String annotation) {
            this.annotation = annotation;
        }

        public void setConsumTime(String consumTime) {
            this.consumTime = consumTime;
        }

        public void setConsumeConditionYuan(String consumeConditionYuan) {
            this.consumeConditionYuan = consumeConditionYuan;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setGetDate(String getDate) {
            this.getDate = getDate;
        }

        public void setIfAllGoods(boolean ifAllGoods) {
            this.ifAllGoods = ifAllGoods;
        }

        public void setIfConsume(boolean ifConsume) {
            this.ifConsume = ifConsume;
        }

        public void setIfRemind(boolean ifRemind) {
            this.ifRemind = ifRemind;
        }

        public void setIfShare(boolean ifShare) {
            this.ifShare = ifShare;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLimitBuyType(int limitBuyType) {
            this.limitBuyType = limitBuyType;
        }

        public void setLimitEndTime(String limitEndTime) {
            this.limitEndTime = limitEndTime;
        }

        public void setLimitStartTime(String limitStartTime) {
            this.limitStartTime = limitStartTime;
        }

        public void setMemberId(int merchantId) {
            this.merchantId = merchantId;
        }

        public void setOrderOrginId(String orderOrginId) {
            this.orderOrginId = orderOrginId;
        }

        public void setOrderSaleId(String orderSaleId) {
            this.orderSaleId = orderSaleId;
        }

        public void setRedpaperId(int redpaperId) {
            this.redpaperId = redpaperId;
        }

        public void setRedpaperName(String redpaperName) {
            this.redpaperName = redpaperName;
        }

        public void setRedpaperType(int redpaperType) {
            this.redpaperType = redpaperType;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
