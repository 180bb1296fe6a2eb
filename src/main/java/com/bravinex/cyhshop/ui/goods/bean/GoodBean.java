/*
 * Holds one goods item's display data: name, photo, price strings and rich texts, deposit info,
 * saleability, labels, specification strings, a cart count and its list of SKUs. Each SkuList
 * entry repeats the price, deposit, saleability, label and cart-count fields at SKU level, so
 * either the item-level or the per-SKU values can be shown. The bean only has getters and setters
 * and no Parcelable support, and nothing in it keeps item-level values in step with those of its
 * SKUs.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import com.bravinex.cyhshop.bean.response.V3.Labels;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

/**
 * 商品实体类
 */

public class GoodBean {

    private RichTextBean depositInfo;
    private RichTextBean priceRangeText;
    /**
     * An int, while SkuList.skuId is a String, so comparing the two ids needs a conversion.
     */
    private int spuId;
    private String spuName;
    private String photo;
    private String priceRange;
    private boolean saleable;
    private String specification;
    private String photoLabelUrl;
    private boolean ifShowPrice;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int cartGoodsNum;
    private List<Labels> labels;
    private List<String> specificationList;
    /**
     * Null until set. Nothing here turns a null list into an empty one, so readers must check for
     * both.
     */
    private List<SkuList> skuList;
    /**
     * Tied to no other field here; setOpen and isOpen only store it and return it.
     */
    private boolean isOpen;

    public int getCartGoodsNum() {
        return cartGoodsNum;
    }

    public RichTextBean getDepositInfo() {
        return depositInfo;
    }

    public List<Labels> getLabels() {
        return labels;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoLabelUrl() {
        return photoLabelUrl;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public RichTextBean getPriceRangeText() {
        return priceRangeText;
    }

    /**
     * Returns the same field as isSaleable below.
     */
    public boolean getSaleable() {
        return saleable;
    }

    public List<SkuList> getSkuList() {
        return skuList;
    }

    public String getSpecification() {
        return specification;
    }

    public List<String> getSpecificationList() {
        return specificationList;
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

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setCartGoodsNum(int cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public void setDepositInfo(RichTextBean depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setIfShowPrice(boolean ifShowPrice) {
        this.ifShowPrice = ifShowPrice;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoLabelUrl(String photoLabelUrl) {
        this.photoLabelUrl = photoLabelUrl;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceRangeText(RichTextBean priceRangeText) {
        this.priceRangeText = priceRangeText;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public void setSkuList(List<SkuList> skuList) {
        this.skuList = skuList;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSpecificationList(List<String> specificationList) {
        this.specificationList = specificationList;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * One SKU inside GoodBean.skuList, with its own price text, deposit info, unit strings,
     * saleability, labels and cart count.
     */
    public static class SkuList {

        private String skuId;
        private String specification;
        private String baseUnitWithNum;
        private boolean saleable;
        private RichTextBean depositInfo;
        private boolean ifShowPrice;
        /**
         * The SKU price is only a RichTextBean, while the item level keeps both a plain priceRange
         * String and a priceRangeText RichTextBean.
         */
        private RichTextBean skuPriceText;
        private String baseUnitSpecification;
        /**
         * Primitive like the item-level count, so it is 0 when unset. Nothing here sums it into
         * GoodBean.cartGoodsNum or syncs the two.
         */
        private int cartGoodsNum;
        private List<Labels> labels;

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

        public List<Labels> getLabels() {
            return labels;
        }

        public String getSkuId() {
            return skuId;
        }

        public RichTextBean getSkuPriceText() {
            return skuPriceText;
        }

        public String getSpecification() {
            return specification;
        }

        public boolean isIfShowPrice() {
            return ifShowPrice;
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

        public void setCartGoodsNum(int cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public void setDepositInfo(RichTextBean depositInfo) {
            this.depositInfo = depositInfo;
        }

        public void setIfShowPrice(boolean ifShowPrice) {
            this.ifShowPrice = ifShowPrice;
        }

        public void setLabels(List<Labels> labels) {
            this.labels = labels;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuPriceText(RichTextBean skuPriceText) {
            this.skuPriceText = skuPriceText;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
