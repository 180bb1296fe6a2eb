/*
 * Describes one home-page banner group: an activity type, a sequencing value and a list of
 * Banners. Each Banners entry carries routing and image addresses, a name, timing strings, type
 * and ordering numbers, a storehouse code, an sku id and a list of product records reused from
 * HomeAdvertProductList. Both classes are plain Serializable holders with no logic beyond getters
 * and setters, so the whole object graph, product records included, is serialized together.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream class identity stable across compatible edits such
     * as added fields. Changing it makes previously serialized HomeBannerBean data fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2784229933822640685L;
    /**
     * activityType appears here and again on each Banners entry; the two are independent fields,
     * and nothing keeps them equal.
     */
    private int activityType;
    private int sequencing;
    private List<Banners> banners;

    public int getActivityType() {
        return activityType;
    }

    public List<Banners> getBanners() {
        return banners;
    }

    public int getSequencing() {
        return sequencing;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }

    public void setSequencing(int sequencing) {
        this.sequencing = sequencing;
    }


    /**
     * Banners declares no serialVersionUID of its own, so the JVM computes one from the class
     * structure. Adding or removing a member changes that value, and Banners data serialized
     * before the change no longer reads back.
     */
    public static class Banners implements Serializable {
        private int activityType;
        private String appRoute;
        private String appUrl;
        private String backgroundPicUrl;
        /**
         * colorNo starts as an empty string, so a new Banners returns an empty string rather than
         * null from getColorNo. setColorNo(null) still stores null, so callers cannot rely on it
         * being non-null after a set.
         */
        private String colorNo = "";
        /**
         * The elements are HomeAdvertProductList.Records, which is Serializable; that is what lets
         * this list take part in serializing a Banners.
         */
        private List<HomeAdvertProductList.Records> bannerGoodsInfoList;
        private String bannerId;
        private boolean ifVitual;
        private String bannerName;
        /**
         * orderEndTime and stopSaleMinutes are kept as strings; no parsing or time arithmetic
         * happens in this class.
         */
        private String orderEndTime;
        private int bannerSequencing;
        private String photo;
        private int bannerType;
        private int recommendGoodsNum;
        private int storehouseCode;
        private String stopSaleMinutes;
        private String skuId;


        public int getActivityType() {
            return activityType;
        }

        public String getAppRoute() {
            return appRoute;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getBackgroundPicUrl() {
            return backgroundPicUrl;
        }

        public List<HomeAdvertProductList.Records> getBannerGoodsInfoList() {
            return bannerGoodsInfoList;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getBannerName() {
            return bannerName;
        }

        public int getBannerSequencing() {
            return bannerSequencing;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getColorNo() {
            return colorNo;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public String getPhoto() {
            return photo;
        }

        public int getRecommendGoodsNum() {
            return recommendGoodsNum;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getStopSaleMinutes() {
            return stopSaleMinutes;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public boolean isIfVitual() {
            return ifVitual;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setBackgroundPicUrl(String backgroundPicUrl) {
            this.backgroundPicUrl = backgroundPicUrl;
        }

        public void setBannerGoodsInfoList(List<HomeAdvertProductList.Records> bannerGoodsInfoList) {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public void setBannerSequencing(int bannerSequencing) {
            this.bannerSequencing = bannerSequencing;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setColorNo(String colorNo) {
            this.colorNo = colorNo;
        }

        public void setIfVitual(boolean ifVitual) {
            this.ifVitual = ifVitual;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRecommendGoodsNum(int recommendGoodsNum) {
            this.recommendGoodsNum = recommendGoodsNum;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setStopSaleMinutes(String stopSaleMinutes) {
            this.stopSaleMinutes = stopSaleMinutes;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }


    }
}
