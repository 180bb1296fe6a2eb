/*
 * Holds the request body for submitting a cart pre-pay order: settlement id, chosen goods ids,
 * receiver id and coupon choice. buyType starts at 2 and has a getter but no setter, so every
 * request built from this class carries 2. useCoupon and couponSerial are set separately and
 * nothing here ties one to the other.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import java.util.List;

/**
 * 提交预支付订单 接口请求数据
 */
public class PrePayOrderRequest {
    private String settleId;//购物车结算 结果id
    private List<String> skuIds;//下单商品id 列表
    private String receiverId;//选中地址id
    private int buyType = 2;//2购物车
    private String couponSerial;//红包流水号
    private boolean useCoupon;//是否使用红包
    public PrePayOrderRequest() {
    }

    public int getBuyType() {
        return buyType;
    }

    public String getCouponSerial() {
        return couponSerial;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSettleId() {
        return settleId;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public boolean getUseCoupon() {
        return useCoupon;
    }

    public void setCouponSerial(String couponSerial) {
        this.couponSerial = couponSerial;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }
}
