/*
 * Holds one goods item as plain mutable state: item-level fields, a list of nested SkuListBean
 * entries and one nested ItemLabelBean. Each field is read and written only through paired getters
 * and setters that do no validation or conversion. No field has an initializer, so object and list
 * fields stay null and int fields stay 0 until a setter runs. List setters keep the caller's list
 * reference and getters hand back that same reference, so a change made through either side is
 * seen by both.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

/**
 * Price data is held both as plain strings (baseReferPrice, referPrice) and as a RichTextBean
 * (priceRange). The class never converts between these forms, so each one must be set on its own.
 */
public class GoodsBean2 {

    private String   baseReferPrice;
    /**
     * dynamicRows, promotionLabels, skuList and specList are null until set, so callers must check
     * for null before iterating them.
     */
    private List<BaseLabel> dynamicRows;
    /**
     * itemId and parentItemId are primitives, so an id that was never set reads as 0 and cannot be
     * told apart from an id set to 0.
     */
    private int            itemId;
    private ItemLabelBean  itemLabel;
    private String         mainPic;
    private int            parentItemId;
    private BaseLabel platformLabel;
    private RichTextBean priceRange;
    private List<BaseLabel> promotionLabels;
    private String         referPrice;
    private RichTextBean salesVolume;
    /**
     * This is a boxed Boolean, unlike the primitive fields around it, so it stays null when never
     * set.
     */
    private Boolean        showStoreEntry;
    /**
     * No check ties skuList entries to specList; the two lists can differ in length or content.
     */
    private List<SkuListBean> skuList;
    private List<String>      specList;
    private String            spm;
    /**
     * A primitive int with no range check: any value is stored as given, and an unset status reads
     * 0.
     */
    private int    status;
    private String storeName;
    private String storeRoute;
    private String title;
    private RichTextBean wrappage;

    public String getBaseReferPrice() {
        return baseReferPrice;
    }

    public List<BaseLabel> getDynamicRows() {
        return dynamicRows;
    }

    public int getItemId() {
        return itemId;
    }

    public ItemLabelBean getItemLabel() {
        return itemLabel;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getParentItemId() {
        return parentItemId;
    }

    public BaseLabel getPlatformLabel() {
        return platformLabel;
    }

    public RichTextBean getPriceRange() {
        return priceRange;
    }

    public List<BaseLabel> getPromotionLabels() {
        return promotionLabels;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public RichTextBean getSalesVolume() {
        return salesVolume;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<String> getSpecList() {
        return specList;
    }

    public String getSpm() {
        return spm;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreRoute() {
        return storeRoute;
    }

    public String getTitle() {
        return title;
    }

    public RichTextBean getWrappage() {
        return wrappage;
    }

    /**
     * Returns the stored Boolean as is, including null. Using the result directly in an if or with
     * ! throws NullPointerException on unboxing when it is null.
     * Boolean.TRUE.equals(isShowStoreEntry()) yields false for both null and false.
     */
    public Boolean isShowStoreEntry() {
        return showStoreEntry;
    }

    public void setBaseReferPrice(String baseReferPrice) {
        this.baseReferPrice = baseReferPrice;
    }

    public void setDynamicRows(List<BaseLabel> dynamicRows) {
        this.dynamicRows = dynamicRows;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemLabel(ItemLabelBean itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setParentItemId(int parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPlatformLabel(BaseLabel platformLabel) {
        this.platformLabel = platformLabel;
    }

    public void setPriceRange(RichTextBean priceRange) {
        this.priceRange = priceRange;
    }

    public void setPromotionLabels(List<BaseLabel> promotionLabels) {
        this.promotionLabels = promotionLabels;
    }

    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    public void setSalesVolume(RichTextBean salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setShowStoreEntry(Boolean showStoreEntry) {
        this.showStoreEntry = showStoreEntry;
    }

    /**
     * Stores the given list reference without copying, so later edits to the caller's list show up
     * here.
     */
    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setSpecList(List<String> specList) {
        this.specList = specList;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRoute(String storeRoute) {
        this.storeRoute = storeRoute;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWrappage(RichTextBean wrappage) {
        this.wrappage = wrappage;
    }


    /**
     * Per-SKU values within a GoodsBean2. skuId is a String while the parent's itemId is an int,
     * so comparing them needs an explicit conversion. The SKU's own spm, status, dynamicRows and
     * wrappage are separate fields from the parent's, so setting one never changes the other.
     */
    public static class SkuListBean {

        private String   baseReferPrice;
        private RichTextBean baseUnitPrice;
        /**
         * A primitive int that defaults to 0, so an unset cart count and a count of zero look the
         * same. No bound is checked, and a negative value is stored as given.
         */
        private int    cartGoodsNum;
        private List<BaseLabel>  dynamicRows;
        private String           referPrice;
        private String           saleUnitPrice;
        private String           skuId;
        private List<BaseLabel> skuLabels;
        private String spec;
        private String spm;
        private int    status;
        private RichTextBean wrappage;

        public String getBaseReferPrice() {
            return baseReferPrice;
        }

        public RichTextBean getBaseUnitPrice() {
            return baseUnitPrice;
        }

        public int getCartGoodsNum() {
            return cartGoodsNum;
        }

        public List<BaseLabel> getDynamicRows() {
            return dynamicRows;
        }

        public String getReferPrice() {
            return referPrice;
        }

        public String getSaleUnitPrice() {
            return saleUnitPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public List<BaseLabel> getSkuLabels() {
            return skuLabels;
        }

        public String getSpec() {
            return spec;
        }

        public String getSpm() {
            return spm;
        }

        public int getStatus() {
            return status;
        }

        public RichTextBean getWrappage() {
            return wrappage;
        }

        public void setBaseReferPrice(String baseReferPrice) {
            this.baseReferPrice = baseReferPrice;
        }

        public void setBaseUnitPrice(RichTextBean baseUnitPrice) {
            this.baseUnitPrice = baseUnitPrice;
        }

        public void setCartGoodsNum(int cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public void setDynamicRows(List<BaseLabel> dynamicRows) {
            this.dynamicRows = dynamicRows;
        }

        public void setReferPrice(String referPrice) {
            this.referPrice = referPrice;
        }

        public void setSaleUnitPrice(String saleUnitPrice) {
            this.saleUnitPrice = saleUnitPrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuLabels(List<BaseLabel> skuLabels) {
            this.skuLabels = skuLabels;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWrappage(RichTextBean wrappage) {
            this.wrappage = wrappage;
        }

    }

    /**
     * Label data for an item. hexColor and the gradientHex entries are plain strings with no
     * format check. gradientHex may be null or of any length, and labelType reads 0 when unset.
     */
    public static class ItemLabelBean {

        private List<String> gradientHex;
        private String       hexColor;
        private int    labelType;
        private String picUrl;
        private String text;

        public List<String> getGradientHex() {
            return gradientHex;
        }

        public String getHexColor() {
            return hexColor;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getText() {
            return text;
        }

        public void setGradientHex(List<String> gradientHex) {
            this.gradientHex = gradientHex;
        }

        public void setHexColor(String hexColor) {
            this.hexColor = hexColor;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
