/*
 * Pairs one skuId with the checked state it should take; ifChecked defaults to false when never
 * set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import java.io.Serializable;

public class ToggleCheckedRequest implements Serializable {

    private String skuId;
    private boolean ifChecked;

    public String getSkuId() {
        return skuId;
    }

    public boolean isIfChecked() {
        return ifChecked;
    }

    public void setIfChecked(boolean ifChecked) {
        this.ifChecked = ifChecked;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


}
