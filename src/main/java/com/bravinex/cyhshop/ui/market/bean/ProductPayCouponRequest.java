/*
 * Request body for a pay-coupon query: a buy type code, a shop ID, the SKU ID array and a
 * warehouse code. The getters and setters store and return each value as given, including the
 * array reference.
 */
package com.bravinex.cyhshop.ui.market.bean;

public class ProductPayCouponRequest {

    private int buyType;//购买类型
    private String shopId;//店铺ID
    private int[] skuIds;	//产品ID集合
    private String storehouseCode;	//仓库编号

    public int getBuyType() {
        return buyType;
    }

    public String getShopId() {
        return shopId;
    }

    public int[] getSkuIds() {
        return skuIds;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuIds(int[] skuIds) {
        this.skuIds = skuIds;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
