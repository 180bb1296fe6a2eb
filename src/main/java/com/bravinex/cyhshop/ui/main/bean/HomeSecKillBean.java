/*
 * Plain data holder for the second-kill block passed to HomeContract.IVIew.onSecKillLoaded. It
 * carries an end time, a time-session string and a list of goods entries, each modelled by the
 * inner CurrentSecondKillGoodsVoList class. Every field has a matching getter and setter that
 * stores or returns the value exactly as given, with no parsing, validation or copying. Any
 * formatting of prices or times therefore happens in the code that reads the bean.
 */
package com.bravinex.cyhshop.ui.main.bean;

import com.bravinex.cyhshop.bean.response.V3.Labels;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, but Java serialization of a populated bean succeeds only if the list
 * implementation and every element in it, including the Labels inside each entry, are serializable
 * too.
 */
public class HomeSecKillBean implements Serializable {

    /**
     * Kept as a raw String with no parsing here, so an empty or null end time reaches readers
     * unchanged; timeSession is handled the same way.
     */
    private String endTime;
    private String timeSession;
    /**
     * Null until setCurrentSecondKillGoodsVoList is called. The getter returns the very list that
     * was set, so changes made through it are visible in this bean.
     */
    private List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList;

    public List<CurrentSecondKillGoodsVoList> getCurrentSecondKillGoodsVoList() {
        return currentSecondKillGoodsVoList;
    }

    public void setCurrentSecondKillGoodsVoList(List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList) {
        this.currentSecondKillGoodsVoList = currentSecondKillGoodsVoList;
    }

    /**
     * Each instance describes one goods entry; the list itself is the outer field. As a non-static
     * inner class, every instance holds an implicit reference to an enclosing HomeSecKillBean.
     * Code outside the outer class must therefore create one with outer.new
     * CurrentSecondKillGoodsVoList(), and serializing an entry also writes out that enclosing
     * bean.
     */
    public class CurrentSecondKillGoodsVoList implements Serializable {

        /**
         * Prices are stored as Strings in several independent variants, for example salePrice,
         * salePriceYuan and baseSalePriceYuan. Nothing in this class derives one from another or
         * keeps them in step, so whoever fills an entry must set the related fields consistently.
         */
        private String baseReferencePriceYuan;
        private String baseSalePriceYuan;
        private String baseUnitName;
        /**
         * A primitive int, so an entry whose count was never set reports 0 rather than null;
         * storehouseCode behaves the same way.
         */
        private int cartGoodsNum;
        private String combineUnitName;
        private String commissionAmount;
        private String containerId;
        private String photo;
        private String rebateAmount;
        private String referencePrice;
        private String referencePriceYuan;
        private String salePrice;
        private String salePriceYuan;
        /**
         * Defaults to false, so an entry never given a value reads as not saleable through
         * isSaleable.
         */
        private boolean saleable;
        private String savePriceYuan;
        private String secondKillGoodsId;
        private String secondKillStartPrice;
        private String skuId;
        private String spm;
        private String spuDescription;
        private String spuName;
        private int storehouseCode;
        /**
         * Stored and returned as the same reference, and null when setLabels was never called, so
         * readers must handle a missing list.
         */
        private List<Labels> labels;
        private String newSkuId;

        public String getBaseReferencePriceYuan() {
            return baseReferencePriceYuan;
        }

        public String getBaseSalePriceYuan() {
            return baseSalePriceYuan;
        }

        public String getBaseUnitName() {
            return baseUnitName;
        }

        public int getCartGoodsNum() {
            return cartGoodsNum;
        }

        public String getCombineUnitName() {
            return combineUnitName;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getContainerId() {
            return containerId;
        }

        public List<Labels> getLabels() {
            return labels;
        }

        public String getNewSkuId() {
            return newSkuId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getReferencePriceYuan() {
            return referencePriceYuan;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSalePriceYuan() {
            return salePriceYuan;
        }

        public String getSavePriceYuan() {
            return savePriceYuan;
        }

        public String getSecondKillGoodsId() {
            return secondKillGoodsId;
        }

        public String getSecondKillStartPrice() {
            return secondKillStartPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpm() {
            return spm;
        }

        public String getSpuDescription() {
            return spuDescription;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public boolean isSaleable() {
            return saleable;
        }

        public void setBaseReferencePriceYuan(String baseReferencePriceYuan) {
            this.baseReferencePriceYuan = baseReferencePriceYuan;
        }

        public void setBaseSalePriceYuan(String baseSalePriceYuan) {
            this.baseSalePriceYuan = baseSalePriceYuan;
        }

        public void setBaseUnitName(String baseUnitName) {
            this.baseUnitName = baseUnitName;
        }

        public void setCartGoodsNum(int cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public void setCombineUnitName(String combineUnitName) {
            this.combineUnitName = combineUnitName;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setContainerId(String containerId) {
            this.containerId = containerId;
        }

        public void setLabels(List<Labels> labels) {
            this.labels = labels;
        }

        public void setNewSkuId(String newSkuId) {
            this.newSkuId = newSkuId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setReferencePriceYuan(String referencePriceYuan) {
            this.referencePriceYuan = referencePriceYuan;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSalePriceYuan(String salePriceYuan) {
            this.salePriceYuan = salePriceYuan;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }

        public void setSavePriceYuan(String savePriceYuan) {
            this.savePriceYuan = savePriceYuan;
        }

        public void setSecondKillGoodsId(String secondKillGoodsId) {
            this.secondKillGoodsId = secondKillGoodsId;
        }

        public void setSecondKillStartPrice(String secondKillStartPrice) {
            this.secondKillStartPrice = secondKillStartPrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }

        public void setSpuDescription(String spuDescription) {
            this.spuDescription = spuDescription;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }
    }


    public String getEndTime() {
        return endTime;
    }

    public String getTimeSession() {
        return timeSession;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTimeSession(String timeSession) {
        this.timeSession = timeSession;
    }
}
