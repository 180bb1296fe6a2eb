/*
 * Gathers the data for a refund submission: the order id, cause, description, photo strings and a
 * list of item entries, each holding a SKU id and a count. The fields are filled through setters
 * and read back through getters, with no checks between them.
 */
package com.bravinex.cyhshop.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class UploadRefundDataRequest {

    private String orderId;
    private String returnCause;
    private String description;
    /**
     * Null until set, and the list is stored by reference without copying.
     */
    private List<Items> items;
    /**
     * Holds strings only; what each string holds is up to the caller.
     */
    private List<String> photos;

    public String getDescription() {
        return description;
    }

    public List<Items> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getReturnCause() {
        return returnCause;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setReturnCause(String returnCause) {
        this.returnCause = returnCause;
    }

    /**
     * A static nested class, so it can be created without an outer instance, and it implements
     * Serializable on its own.
     */
    public static class Items implements Serializable{
        /**
         * Both values are strings here, so a numeric skuId or count has to be turned into text
         * when the entry is built.
         */
        private String skuId;
        private String num;

        public String getNum() {
            return num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
