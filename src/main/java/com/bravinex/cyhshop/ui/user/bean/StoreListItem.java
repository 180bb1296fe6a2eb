/*
 * One shop entry in a list. All string fields and their accessors are marked @Nullable, so callers
 * must null-check each value before using it. auditStatus is a primitive int that reads 0 when
 * never set.
 */
package com.bravinex.cyhshop.ui.user.bean;

import androidx.annotation.Nullable;

public class StoreListItem {

    /**
     * shopId : 分销点ID
     * warehouseId : 仓库ID
     * shopName : 门店名称
     * address : 门店地址
     * businessAreaId : 业务区域id
     * auditStatus : 认证状态
     */

    @Nullable
    private String shopId;
    /**
     * The warehouse ID is stored beside the shop ID with no link between them; either can be null
     * on its own.
     */
    @Nullable
    private String warehouseId;
    @Nullable
    private String shopName;
    @Nullable
    private String address;
    @Nullable
    private String businessAreaId;
    private int auditStatus;

    @Nullable
    public String getAddress() {
        return address;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    @Nullable
    public String getBusinessAreaId() {
        return businessAreaId;
    }

    @Nullable
    public String getShopId() {
        return shopId;
    }

    @Nullable
    public String getShopName() {
        return shopName;
    }

    @Nullable
    public String getWarehouseId() {
        return warehouseId;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessAreaId(@Nullable String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public void setShopId(@Nullable String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(@Nullable String shopName) {
        this.shopName = shopName;
    }

    public void setWarehouseId(@Nullable String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
