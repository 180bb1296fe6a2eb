/*
 * Carries the data for one flash-sale purchase: the seckill id, SKU, prices, quantity counts, a
 * time window, a storehouse code, a status and a saleable flag. It is a plain mutable holder that
 * implements Serializable, so standard Java serialization writes all of its non-transient fields.
 * No method here validates or parses a field, or relates one field to another.
 */
package com.bravinex.cyhshop.bean.response;

import java.io.Serializable;

public class H5SecKillPayBean implements Serializable {

    private String endTime;
    private String photo;
    private String referPrice;
    private String salePrice;
    private boolean saleable;
    /**
     * Ids and counts are ints that read 0 when unset, while prices, times and status are Strings
     * kept exactly as set.
     */
    private int seckillId;
    private String seckillPrice;
    /**
     * The total is a String while secondKillNumber is an int, so comparing them needs a conversion
     * by the caller; for example, "100" must be parsed before it can be checked against 37.
     */
    private String secondKillNumbeTotal;
    private int secondKillNumber;
    private String skuId;
    private String spuDescription;
    private String spuName;
    /**
     * startTime and endTime are not parsed, and nothing checks that the start comes before the
     * end.
     */
    private String startTime;
    /**
     * A free-form String here, unlike the int status fields on the goods detail beans.
     */
    private String status;
    private int storehouseCode;

    public String getEndTime() {
        return endTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSeckillId() {
        return seckillId;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public String getSecondKillNumbeTotal() {
        return secondKillNumbeTotal;
    }

    public int getSecondKillNumber() {
        return secondKillNumber;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuDescription() {
        return spuDescription;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    /**
     * Defaults to false, so an instance whose flag was never set reports that it is not saleable.
     */
    public boolean isSaleable() {
        return saleable;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public void setSeckillId(int seckillId) {
        this.seckillId = seckillId;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSecondKillNumbeTotal(String secondKillNumbeTotal) {
        this.secondKillNumbeTotal = secondKillNumbeTotal;
    }

    public void setSecondKillNumber(int secondKillNumber) {
        this.secondKillNumber = secondKillNumber;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpuDescription(String spuDescription) {
        this.spuDescription = spuDescription;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
