/*
 * Holds a list of CouponReceiveDetailVOSBean entries and defines CouponButtonDisplayType, a
 * source-only set of int codes for a coupon's button state: 10 can receive, 30 received, 40 sold
 * out, 50 go use. The beans only store values and do no comparing.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.utils.log.BaseBuried;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 营销中心提示信息
 */
public class GetCouponsCenterBean {


    /**
     * The list is stored and returned by reference, and it is null until set.
     */
    private List<CouponReceiveDetailVOSBean> couponReceiveDetailVOS;

    public List<CouponReceiveDetailVOSBean> getCouponReceiveDetailVOS() {
        return couponReceiveDetailVOS;
    }

    public void setCouponReceiveDetailVOS(List<CouponReceiveDetailVOSBean> couponReceiveDetailVOS) {
        this.couponReceiveDetailVOS = couponReceiveDetailVOS;
    }

    /**
     * One coupon entry; it extends BaseBuried and so inherits that class's members in addition to
     * the fields below.
     */
    public static class CouponReceiveDetailVOSBean extends BaseBuried {



        private String amountStr;
        private String buttonDisplayName;
        /**
         * buttonDisplayType is boxed, so it can be null; comparing it with == to an int code such
         * as CouponButtonDisplayType.received (30) unboxes it and throws NullPointerException when
         * it is null.
         */
        private Integer buttonDisplayType;
        private String couponName;
        private String limitAmountStr;
        private BaseLabel label;
        private String validTimeStr;
        /**
         * activityCouponId is a String while redpaperId is a boxed Integer; in
         * HomeGetCouponsListBean redpaperId is a String, so values cannot be copied between the
         * two without conversion.
         */
        private String activityCouponId;
        private String useLimitStr;
        private String userReceivedNumStr;
        /**
         * percentageNum is also a boxed Integer and may be null, and no range such as 0 to 100 is
         * enforced here.
         */
        private Integer percentageNum;
        private Integer redpaperId;

        private String consumeConditionYuan;
        /**
         * goodsLimitType is boxed here, whereas CouponListBean.Records keeps it as a primitive int
         * defaulting to 0.
         */
        private Integer goodsLimitType;

        private String appRoute;


        /**
         * The field isExpand is read through isExpand() and set through setExpand(boolean), and it
         * defaults to false.
         */
        private boolean isExpand;

        public String getActivityCouponId() {
            return activityCouponId;
        }

        public String getAmountStr() {
            return amountStr;
        }

        public String getAppRoute() {
            return appRoute;
        }

        public String getButtonDisplayName() {
            return buttonDisplayName;
        }

        public Integer getButtonDisplayType() {
            return buttonDisplayType;
        }

        public String getConsumeConditionYuan() {
            return consumeConditionYuan;
        }

        public String getCouponName() {
            return couponName;
        }

        public Integer getGoodsLimitType() {
            return goodsLimitType;
        }

        public BaseLabel getLabel() {
            return label;
        }

        public String getLimitAmountStr() {
            return limitAmountStr;
        }

        public Integer getPercentageNum() {
            return percentageNum;
        }

        public Integer getRedpaperId() {
            return redpaperId;
        }

        public String getUseLimitStr() {
            return useLimitStr;
        }

        public String getUserReceivedNumStr() {
            return userReceivedNumStr;
        }

        public String getValidTimeStr() {
            return validTimeStr;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setActivityCouponId(String activityCouponId) {
            this.activityCouponId = activityCouponId;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setButtonDisplayName(String buttonDisplayName) {
            this.buttonDisplayName = buttonDisplayName;
        }

        public void setButtonDisplayType(Integer buttonDisplayType) {
            this.buttonDisplayType = buttonDisplayType;
        }

        public void setConsumeConditionYuan(String consumeConditionYuan) {
            this.consumeConditionYuan = consumeConditionYuan;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setGoodsLimitType(Integer goodsLimitType) {
            this.goodsLimitType = goodsLimitType;
        }

        public void setLabel(BaseLabel label) {
            this.label = label;
        }

        public void setLimitAmountStr(String limitAmountStr) {
            this.limitAmountStr = limitAmountStr;
        }

        public void setPercentageNum(Integer percentageNum) {
            this.percentageNum = percentageNum;
        }

        public void setRedpaperId(Integer redpaperId) {
            this.redpaperId = redpaperId;
        }

        public void setUseLimitStr(String useLimitStr) {
            this.useLimitStr = useLimitStr;
        }

        public void setUserReceivedNumStr(String userReceivedNumStr) {
            this.userReceivedNumStr = userReceivedNumStr;
        }

        public void setValidTimeStr(String validTimeStr) {
            this.validTimeStr = validTimeStr;
        }
    }

    /**
     * RetentionPolicy.SOURCE drops the annotation at compile time, so it cannot be read by
     * reflection. Its members are implicitly public static final ints and can be used as plain
     * constants, such as CouponButtonDisplayType.can_use.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CouponButtonDisplayType {
        /**
         * The codes are not consecutive (10, 30, 40, 50), so code that maps them must compare by
         * value; treating them as positions 0 to 3 would fail.
         */
        int can_receive = 10;//可领取
        int received = 30;//已领取
        int robbed = 40;//已抢光
        int can_use = 50;//去使用
    }
}
