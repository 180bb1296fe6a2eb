/*
 * Carries the search words and a store id for a real-time search request. storeId is a boxed
 * Integer, so it stays null when unset.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class RealTimeSearchRequest {

    private String  words;
    private Integer storeId;

    public Integer getStoreId() {
        return storeId;
    }

    public String getWords() {
        return words;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setWords(String words) {this.words = words;}
}
