/*
 * Holds the cart's item count and order amounts. Each amount is a String in two forms, one per
 * unit named in the field comments. Nothing here converts between the two forms or keeps them in
 * step, so whoever fills the bean must set both.
 */
package com.bravinex.cyhshop.bean.response.V3;

import java.io.Serializable;

public class ShopCartCountBean implements Serializable
{

	/**
	 * A fixed serialVersionUID keeps earlier serialized forms loadable. Changing it makes them
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6820899091815728664L;
	/**
    * 用户购物车商品数量  统计
    */
    private int cartSkuNum;
    //距离起送金额（分）
    private String distancePrice;
    //距离起送金额（元）
    private String distancePriceYuan;
    //是否满足起送金额
    private String pop;
    //本次下单金额（分） 包含商品金额和配送费
    private String currentPrice;
    //本次下单金额（元） 包含商品金额和配送费
    private String currentPriceYuan;

    /**
     * Takes any int unchanged. There is no check for negatives.
     */
    public void setCartSkuNum(int cartSkuNum)
    {
        this.cartSkuNum = cartSkuNum;
    }
    public int getCartSkuNum()
    {
        return cartSkuNum;
    }
    public void setDistancePrice(String distancePrice)
    {
        this.distancePrice = distancePrice;
    }
    public String getDistancePrice()
    {
        return distancePrice;
    }
    public void setDistancePriceYuan(String distancePriceYuan)
    {
        this.distancePriceYuan = distancePriceYuan;
    }
    public String getDistancePriceYuan()
    {
        return distancePriceYuan;
    }
    /**
     * pop is a String, not a boolean, so callers read its text rather than test a flag.
     */
    public void setPop(String pop) {
        this.pop = pop;
    }
    public String getPop()
    {
        return pop;
    }
    public void setCurrentPrice(String currentPrice)
    {
        this.currentPrice = currentPrice;
    }
    public String getCurrentPrice() {
        return currentPrice;
    }
    public void setCurrentPriceYuan(String currentPriceYuan){
        this.currentPriceYuan = currentPriceYuan;
    }
    public String getCurrentPriceYuan() {
        return currentPriceYuan;
    }
}
