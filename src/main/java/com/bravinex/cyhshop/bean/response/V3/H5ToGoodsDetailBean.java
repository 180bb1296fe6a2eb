/*
 * Carries a skuId and a storehouseCode, both as strings, through plain getters and setters.
 * Implementing Serializable lets Java serialization write and read it.
 */
package com.bravinex.cyhshop.bean.response.V3;

import java.io.Serializable;

public class H5ToGoodsDetailBean implements Serializable {
    private String skuId;
    private String storehouseCode;

    public String getSkuId() {
        return skuId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
