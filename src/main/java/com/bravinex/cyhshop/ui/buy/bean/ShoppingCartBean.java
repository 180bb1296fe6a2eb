/*
 * Holds a shopping-cart snapshot in plain mutable fields: a cart-level amount and skuNum, an
 * ExtraInfo code with its message, and two lists of Product entries, one under list and one under
 * invalidList. Each Product carries its own FieldsBean label/value pairs and a list of Labels, so
 * the whole tree is read by walking getList or getInvalidList and then each item's getFields.
 * Getters hand back the stored references, not copies, and no setter validates or cross-checks its
 * input. Every nested type here implements Serializable, and Java serialization of the whole bean
 * also needs every Labels element to be serializable.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import com.bravinex.cyhshop.bean.response.V3.Labels;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartBean implements Serializable  {

    /**
     * Stored as given; nothing in this class derives it from the product lists, so it keeps
     * whatever the setter last wrote.
     */
    private int amount;
    private String cartDetailInfo;
    private ExtraInfo extraInfo;
    /**
     * Kept apart from list, and items here may carry an invalidReason. Like every object field, it
     * is null until its setter runs, so callers must check for null before iterating.
     */
    private List<Product> invalidList;
    private List<Product> list;
    /**
     * Not tied to the size of list: a list of 3 products can sit beside a skuNum of 5.
     */
    private int skuNum;

    public int getAmount() {
        return amount;
    }

    public String getCartDetailInfo() {
        return cartDetailInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public List<Product> getInvalidList() {
        return invalidList;
    }

    /**
     * Returns the same list object the bean holds, so adding or removing items through it changes
     * the bean directly.
     */
    public List<Product> getList() {
        return list;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCartDetailInfo(String cartDetailInfo) {
        this.cartDetailInfo = cartDetailInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setInvalidList(List<Product> invalidList) {
        this.invalidList = invalidList;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    /**
     * One cart line, keyed by skuId and spuId; its own fields are independent of the cart-level
     * totals.
     */
    public static class Product implements Serializable {

        private String baseUnitSpecification;
        private List<FieldsBean> fields;
        /**
         * Defaults to false when never set, and isIfChecked then reports the item as unchecked.
         */
        private boolean ifChecked;
        private String invalidReason;
        private List<Labels> labels;
        /**
         * Neither maxBuyNum nor num limits the other here: setNum(7) with maxBuyNum 5 stores 7
         * unchanged.
         */
        private int maxBuyNum;
        private int num;
        private String photo;
        /**
         * The price is kept as text, so any arithmetic on it has to parse the string first.
         */
        private String salePriceYuan;
        private String saleUnitName;
        private String skuDepositInfo;
        private String skuId;
        private String specification;
        private String spuId;
        private String spuName;

        public String getBaseUnitSpecification() {
            return baseUnitSpecification;
        }

        public List<FieldsBean> getFields() {
            return fields;
        }

        public String getInvalidReason() {
            return invalidReason;
        }

        public List<Labels> getLabels() {
            return labels;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public int getNum() {
            return num;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSalePriceYuan() {
            return salePriceYuan;
        }

        public String getSaleUnitName() {
            return saleUnitName;
        }

        public String getSkuDepositInfo() {
            return skuDepositInfo;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpecification() {
            return specification;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public boolean isIfChecked() {
            return ifChecked;
        }

        public void setBaseUnitSpecification(String baseUnitSpecification) {
            this.baseUnitSpecification = baseUnitSpecification;
        }

        public void setFields(List<FieldsBean> fields) {
            this.fields = fields;
        }

        public void setIfChecked(boolean ifChecked) {
            this.ifChecked = ifChecked;
        }

        public void setInvalidReason(String invalidReason) {
            this.invalidReason = invalidReason;
        }

        public void setLabels(List<Labels> labels) {
            this.labels = labels;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }

        /**
         * Stores any int, including zero or negative, with no clamping.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSalePriceYuan(String salePriceYuan) {
            this.salePriceYuan = salePriceYuan;
        }

        public void setSaleUnitName(String saleUnitName) {
            this.saleUnitName = saleUnitName;
        }

        public void setSkuDepositInfo(String skuDepositInfo) {
            this.skuDepositInfo = skuDepositInfo;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        /**
         * A single label/value pair; a Product keeps an ordered list of these.
         */
        public static class FieldsBean implements Serializable {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Status attached to the cart; code is 0 until set, and msg is null.
     */
    public static class ExtraInfo implements Serializable{

        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
