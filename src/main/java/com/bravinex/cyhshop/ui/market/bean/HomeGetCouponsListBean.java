/*
 * Holds a list of CouponReceiveVOSBean entries, each giving the ids, name, amount strings, and
 * button text and code for one coupon. It has no logic, and the list and every field are returned
 * exactly as stored.
 */
package com.bravinex.cyhshop.ui.market.bean;

import java.util.List;

/**
 * 根据商品信息获取可领取优惠卷
 */
public class HomeGetCouponsListBean {

    /**
     * The list is null rather than empty until setCouponReceiveVOS runs, so callers that iterate
     * it must check for null first.
     */
    private List<CouponReceiveVOSBean> couponReceiveVOS;

    public List<CouponReceiveVOSBean> getCouponReceiveVOS() {
        return couponReceiveVOS;
    }

    public void setCouponReceiveVOS(List<CouponReceiveVOSBean> couponReceiveVOS) {
        this.couponReceiveVOS = couponReceiveVOS;
    }

    /**
     * As a static nested class, entries can be built without an outer instance.
     */
    public static class CouponReceiveVOSBean {

        /**
         * redpaperId is a String here, unlike the boxed Integer of the same name in
         * GetCouponsCenterBean.CouponReceiveDetailVOSBean.
         */
        private String redpaperId;
        private String activityCouponId;
        private String couponName;
        private String amountStr;
        private String limitAmountStr;
        private String buttonDisplayName;
        /**
         * buttonDisplayType is a primitive int, so a missing value reads as 0, which is none of
         * the CouponButtonDisplayType codes 10, 30, 40 or 50.
         */
        private int buttonDisplayType;

        public String getActivityCouponId() {
            return activityCouponId;
        }

        public String getAmountStr() {
            return amountStr;
        }

        public String getButtonDisplayName() {
            return buttonDisplayName;
        }

        public int getButtonDisplayType() {
            return buttonDisplayType;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getLimitAmountStr() {
            return limitAmountStr;
        }

        public String getRedpaperId() {
            return redpaperId;
        }

        public void setActivityCouponId(String activityCouponId) {
            this.activityCouponId = activityCouponId;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public void setButtonDisplayName(String buttonDisplayName) {
            this.buttonDisplayName = buttonDisplayName;
        }

        public void setButtonDisplayType(int buttonDisplayType) {
            this.buttonDisplayType = buttonDisplayType;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setLimitAmountStr(String limitAmountStr) {
            this.limitAmountStr = limitAmountStr;
        }

        public void setRedpaperId(String redpaperId) {
            this.redpaperId = redpaperId;
        }
    }
}
