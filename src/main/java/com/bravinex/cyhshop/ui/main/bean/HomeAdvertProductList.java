/*
 * Holds one page of advertised products: the paging counters total, pages, current and size, a
 * searchCount flag, and the records of that page. Records describes one product with prices held
 * as strings, unit name, cart quantity, sku ids, photos, labels, sale and price-display flags, and
 * a storehouse code. Unlike the Parcelable beans in this package, neither class writes anything
 * itself. The outer class is not Serializable while Records is, so only the records, not the page
 * wrapper, can be Java-serialized.
 */
package com.bravinex.cyhshop.ui.main.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.bean.response.V3.Labels;

import java.io.Serializable;
import java.util.List;

public class HomeAdvertProductList {

    /**
     * The paging ints are stored as given and nothing here relates them. A caller deciding whether
     * more pages remain must compare current with pages itself.
     */
    private int total;
    private boolean searchCount;
    private int pages;
    private int current;
    private int size;
    /**
     * records is null until set, so callers iterating it need a null check; the getter and setter
     * pass the same list reference through without copying.
     */
    private List<Records> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One product row. It is also the element type of HomeBannerBean.Banners.bannerGoodsInfoList,
     * so field changes here affect banner data too, and it is Serializable as banners are.
     */
    public static class Records implements Serializable {

        /**
         * Both price fields are Strings, so any arithmetic on them needs parsing by the caller;
         * this class does no conversion.
         */
        private String baseReferencePriceYuan;
        private String baseSalePriceYuan;
        private String baseUnitName;
        /**
         * cartGoodsNum is stored as-is; the setter accepts any int, zero and negative included.
         */
        private int cartGoodsNum;
        private String containerId;
        /**
         * ifShowPrice and saleable are primitives, so an instance never given them reads false for
         * both.
         */
        private boolean ifShowPrice;
        private String newSkuId;
        private String photo;
        private String photoLabelUrl;
        /**
         * platformLabel is a BaseLabel and labels is a list of Labels. Because Records is
         * Serializable, Java serialization of a Records with these fields set also requires their
         * objects to be serializable, otherwise writing it throws NotSerializableException.
         */
        private BaseLabel platformLabel;
        private String referencePrice;
        private boolean saleable;
        private String skuId;
        private String specification;
        private String spuName;
        /**
         * storehouseCode is an int here, the same type as in HomeAdvertProductListRequest and
         * HomeBannerBean.Banners.
         */
        private int storehouseCode;
        private List<Labels> labels;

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

        public String getPhotoLabelUrl() {
            return photoLabelUrl;
        }

        public BaseLabel getPlatformLabel() {
            return platformLabel;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpecification() {
            return specification;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public boolean isIfShowPrice() {
            return ifShowPrice;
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

        public void setContainerId(String containerId) {
            this.containerId = containerId;
        }

        public void setIfShowPrice(boolean ifShowPrice) {
            this.ifShowPrice = ifShowPrice;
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

        public void setPhotoLabelUrl(String photoLabelUrl) {
            this.photoLabelUrl = photoLabelUrl;
        }

        public void setPlatformLabel(BaseLabel platformLabel) {
            this.platformLabel = platformLabel;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSaleable(boolean saleable) {
            this.saleable = saleable;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }


    }
}
