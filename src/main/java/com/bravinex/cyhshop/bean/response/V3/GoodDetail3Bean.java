/*
 * Holds one goods detail record as plain fields with getters and setters. The item-level part
 * carries names, text, photo lists and flags, plus a list of SkuList entries, and each entry
 * carries its own prices, stock, cart count and Labels. No method does more than read or assign
 * one field, so nothing here validates, copies or derives values. Callers fill it with setters and
 * read it back with getters in any order.
 */
package com.bravinex.cyhshop.bean.response.V3;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class GoodDetail3Bean {

    /**
     * A primitive int, so it reads 0 when never set, while shopSpuId is an Integer and can be
     * null.
     */
    private int spuId;
    private Integer shopSpuId;
    private String spuName;
    private String spuDescription;
    private String provideService;
    /**
     * Starts as an empty string rather than null, so getDetail gives a non-null value until
     * setDetail is called. Passing null to setDetail brings null back.
     */
    private String detail = "";
    private boolean ifShowPrice;
    private String estimatePickTime;
    /**
     * ifChecklist and ifHaveQualityInspection are Boolean wrappers that stay null until set,
     * unlike the primitive ifShowPrice, which defaults to false.
     */
    private Boolean ifChecklist;
    private Boolean ifHaveQualityInspection;
    /**
     * The three lists are null until their setters run. Each getter hands back the same list
     * object that was set, so changes made through it show in this bean.
     */
    private List<String> photo;
    private List<SkuList> skuList;
    private List<String> detailPhotoList;


    public String getDetail() {
        return detail;
    }

    public List<String> getDetailPhotoList() {
        return detailPhotoList;
    }

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    /**
     * Returns the wrapper as is, so assigning the result to a boolean throws NullPointerException
     * while the field is still null.
     */
    public Boolean getIfChecklist() {
        return ifChecklist;
    }

    public Boolean getIfHaveQualityInspection() {
        return ifHaveQualityInspection;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getProvideService() {
        return provideService;
    }

    public Integer getShopSpuId() {
        return shopSpuId;
    }

    public List<SkuList> getSkuList() {
        return skuList;
    }

    public String getSpuDescription() {
        return spuDescription;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public boolean isIfShowPrice() {
        return ifShowPrice;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailPhotoList(List<String> detailPhotoList) {
        this.detailPhotoList = detailPhotoList;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public void setIfChecklist(Boolean ifChecklist) {
        this.ifChecklist = ifChecklist;
    }

    public void setIfHaveQualityInspection(Boolean ifHaveQualityInspection) {
        this.ifHaveQualityInspection = ifHaveQualityInspection;
    }

    public void setIfShowPrice(boolean ifShowPrice) {
        this.ifShowPrice = ifShowPrice;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public void setShopSpuId(Integer shopSpuId) {
        this.shopSpuId = shopSpuId;
    }

    public void setSkuList(List<SkuList> skuList) {
        this.skuList = skuList;
    }

    public void setSpuDescription(String spuDescription) {
        this.spuDescription = spuDescription;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * A static nested class, so an entry can be built without a GoodDetail3Bean. One instance is
     * one element of skuList.
     */
    public static class SkuList {
        private String skuId; //商品Id
        private String storehouseSkuId;
        private String baseUnitSpecification;
        private String baseUnitWithNum;
        private RichTextBean depositInfo;
        private String specification;
        private String packageDesc;
        /**
         * Both prices are kept as text, so any sum or comparison needs the caller to parse them.
         * Each stays null until set.
         */
        private String referencePriceYuan;
        private String salePriceYuan;
        /**
         * Primitive flags default to false, so an entry that never had them set reads as not
         * saleable and not ifSeckill.
         */
        private boolean saleable;
        private boolean ifSeckill;
        /**
         * The start and end times are stored as raw strings. Nothing here parses them or checks
         * that the start comes before the end.
         */
        private String seckillStartTime;
        private String seckillEndTime;
        private List<Labels> labels;
        /**
         * A Boolean, so it has three states. It stays null until setIfSelect is called.
         */
        private Boolean ifSelect;
        /**
         * Both counts default to 0. No setter checks for negatives or keeps cartGoodsNum at or
         * below stockNum.
         */
        private int cartGoodsNum;
        private int stockNum;


        public String getBaseUnitSpecification() {
            return baseUnitSpecification;
        }

        public String getBaseUnitWithNum() {
            return baseUnitWithNum;
        }

        public int getCartGoodsNum() {
            return cartGoodsNum;
        }

        public RichTextBean getDepositInfo() {
            return depositInfo;
        }

        public Boolean getIfSelect() {
            return ifSelect;
        }

        public List<Labels> getLabels() {
            return labels;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public String getReferencePriceYuan() {
            return referencePriceYuan;
        }

        public String getSalePriceYuan() {
            return salePriceYuan;
        }

        public String getSeckillEndTime() {
            return seckillEndTime;
        }

        public String getSeckillStartTime() {
            return seckillStartTime;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpecification() {
            return specification;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getStorehouseSkuId() {
            return storehouseSkuId;
        }

        public boolean isIfSeckill() {
            return ifSeckill;
        }

        public boolean isSaleable() {
            return saleable;
        }

        public void setBaseUnitSpecification(String baseUnitSpecification) {
            this.baseUnitSpecification = baseUnitSpecification;
        }

        public void setBaseUnitWithNum(String baseUnitWithNum) {
            this.baseUnitWithNum = baseUnitWithNum;
        }

        /**
         * Stores any int unchanged, including negative values.
         */
        public void setCartGoodsNum(int cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public void setDepositInfo(RichTextBean depositInfo) {
            this.depositInfo = depositInfo;
        }

        public void setIfSeckill(boolean ifSeckill) {
            this.ifSeckill = ifSeckill;
        }

        public void setIfSelect(Boolean ifSelect) {
            this.ifSelect = ifSelect;
        }

        public void setLabels(List<Labels> labels) {
            this.labels = labels;
        }

        public void setPackageDesc(String packageDesc) {
            this.packageDesc = packageDesc;
        }

        public void setReferencePriceYuan(String referencePriceYuan) {
            this.referencePriceYuan = referencePriceYuan;
        }

        public void setSalePriceYuan(String salePriceYuan) {
            this.salePriceYuan = salePriceYuan;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }

        public void setSeckillEndTime(String seckillEndTime) {
            this.seckillEndTime = seckillEndTime;
        }

        public void setSeckillStartTime(String seckillStartTime) {
            this.seckillStartTime = seckillStartTime;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setStorehouseSkuId(String storehouseSkuId) {
            this.storehouseSkuId = storehouseSkuId;
        }
    }
}
