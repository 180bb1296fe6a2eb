/*
 * A request holder with three String ids, skuId, storehouseCode and storehouseSkuId. It extends
 * BaseBuried and so also carries that class's inherited members, and each field here is null until
 * set.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.utils.log.BaseBuried;

public class GetCouponsListRequest extends BaseBuried{

    private String skuId;
    private String storehouseCode;
    private String storehouseSkuId;

    public String getSkuId() {
        return skuId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public String getStorehouseSkuId() {
        return storehouseSkuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setStorehouseSkuId(String storehouseSkuId) {
        this.storehouseSkuId = storehouseSkuId;
    }
}
