/*
 * Serializable request body holding a shop id, a type code, and either a single Integer spu id or
 * a list of String spu ids. It has no logic, so unset fields stay null.
 */
package com.bravinex.cyhshop.bean.request;

import java.io.Serializable;
import java.util.List;

public class AddCheckListRequest implements Serializable {

    private String shopId;
    /**
     * Boxed, so it stays null until set, where an int field would default to 0.
     */
    private Integer spuId;
    private List<String> spuIds;
    private String typeCode;

    public String getShopId() {
        return shopId;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public List<String> getSpuIds() {
        return spuIds;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public void setSpuIds(List<String> spuIds) {
        this.spuIds = spuIds;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
