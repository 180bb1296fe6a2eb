package com.bravinex.cyhshop.ui.market.bean;

import java.io.Serializable;

/**
 * Special-topic header: photo is the header image URL.
 */
public class MarketClassifyBean implements Serializable {
    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
