/*
 * Holds one page of a coupon list. records carries the coupon entries of type Records, the ints
 * current, pages, size, total and next with the searchCount flag carry paging figures, and
 * historyText with historyAppRoute are two further strings kept beside them. Nothing here computes
 * or checks these values; they are set and read through plain accessors, so any link between
 * total, size and pages is whatever the setter's caller supplies.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;

import java.util.List;

/**
 * 优惠卷列表
 */
public class CouponListBean {
    /**
     * Both history fields are plain Strings with no format check, and they stay null until set.
     */
    private String historyText;
    private String historyAppRoute;
    /**
     * The list reference is stored and returned as given, so a caller that changes the returned
     * list changes this bean's list too; it is null, not empty, until setRecords is called.
     */
    private List<Records> records;

    /**
     * The paging numbers are primitive ints, so an absent value reads back as 0 rather than null,
     * and a caller cannot tell a value that was never set from a real zero, for example next of 0.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    private int next;
    /**
     * searchCount defaults to false when it is never set.
     */
    private boolean searchCount;


    public int getCurrent() {
        return current;
    }

    public String getHistoryAppRoute() {
        return historyAppRoute;
    }

    public String getHistoryText() {
        return historyText;
    }

    public int getNext() {
        return next;
    }

    public int getPages() {
        return pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }


    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHistoryAppRoute(String historyAppRoute) {
        this.historyAppRoute = historyAppRoute;
    }

    public void setHistoryText(String historyText) {
        this.historyText = historyText;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One coupon entry in the records list; as a static nested class it needs no enclosing
     * CouponListBean instance and can be created on its own.
     */
    public static class Records {


        /**
         * Money amounts such as amountYuan and consumeConditionYuan are Strings, so callers do any
         * parsing or display, and no arithmetic or rounding happens in this class.
         */
        private String amountYuan;
        private String annotation;
        private String consumeConditionYuan;
        /**
         * goodsLimitType, validDayNum and limitBuyType are ints defaulting to 0, and this class
         * does not define what each value means.
         */
        private int goodsLimitType;
        /**
         * The field is named isExpand, but its accessors are isExpand() and setExpand(boolean), so
         * the property name seen through the accessors drops the is prefix.
         */
        private boolean isExpand;
        private String redpaperName;
        private String useLimit;
        private int validDayNum;
        /**
         * Time-like fields such as expDate, limitEndTime, validTime, expireTime, validStartTime,
         * consumeTime and limitStartTime are raw Strings with no parsing or ordering check, so a
         * start after an end is stored unchanged.
         */
        private String expDate;
        private String limitEndTime;
        private String redpaperId;
        private String serial;
        private String validTime;
        private String expireTime;
        private String validStartTime;
        private String consumeTime;
        private int limitBuyType;
        private String limitStartTime;
        /**
         * label is a BaseLabel reference that is stored as given and is null until set.
         */
        private BaseLabel label;
        /**
         * The three if-prefixed flags default to false, and their getters keep the prefix, which
         * gives isIfShare, isIfAllGoods and isIfConsume.
         */
        private boolean ifShare;
        private boolean ifAllGoods;
        private boolean ifConsume;


        public String getAmountYuan() {
            return amountYuan;
        }

        public String getAnnotation() {
            return annotation;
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

        public int getGoodsLimitType() {
            return goodsLimitType;
        }

        public BaseLabel getLabel() {
            return label;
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

        public int getValidDayNum() {
            return validDayNum;
        }

        public String getValidStartTime() {
            return validStartTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isIfAllGoods() {
            return ifAllGoods;
        }

        public boolean isIfConsume() {
            return ifConsume;
        }

        public boolean isIfShare() {
            return ifShare;
        }

        public void setAmountYuan(String amountYuan) {
            this.amountYuan = amountYuan;
        }

        public void setAnnotation(String annotation) {
            this.annotation = annotation;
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

        public void setGoodsLimitType(int goodsLimitType) {
            this.goodsLimitType = goodsLimitType;
        }

        public void setIfAllGoods(boolean ifAllGoods) {
            this.ifAllGoods = ifAllGoods;
        }

        public void setIfConsume(boolean ifConsume) {
            this.ifConsume = ifConsume;
        }

        public void setIfShare(boolean ifShare) {
            this.ifShare = ifShare;
        }

        public void setLabel(BaseLabel label) {
            this.label = label;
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

        public void setRedpaperId(String redpaperId) {
            this.redpaperId = redpaperId;
        }

        public void setRedpaperName(String redpaperName) {
            this.redpaperName = redpaperName;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setUseLimit(String useLimit) {
            this.useLimit = useLimit;
        }

        public void setValidDayNum(int validDayNum) {
            this.validDayNum = validDayNum;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }


}
