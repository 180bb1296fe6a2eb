/*
 * A request holder for three Strings: an activity coupon id, a storehouse code and a shop id.
 */
package com.bravinex.cyhshop.ui.market.bean;

public class GetCouponsRequest {
    /**
     * These fields are package-private, so code in this package can read or write them directly
     * and bypass the setters.
     */
    String activityCouponId;//活动优惠卷id
    String storehouseCode;//仓编
    String shopId;//搜索店铺id

    public String getActivityCouponId() {
        return activityCouponId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setActivityCouponId(String activityCouponId) {
        this.activityCouponId = activityCouponId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
