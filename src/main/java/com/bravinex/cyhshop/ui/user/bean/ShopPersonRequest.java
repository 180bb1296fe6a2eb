package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * Names one receiver (shop person) by id.
 */
public class ShopPersonRequest implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
