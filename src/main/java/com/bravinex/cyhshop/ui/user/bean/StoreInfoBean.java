/*
 * Holds a shop's profile: name, address, contact person, photo, room number, coordinates, business
 * area, audit status, sales guide and resident customer count. Every member is a plain getter or
 * setter, with no validation, defaults or conversions. Most values are Strings, including the ID
 * and the coordinates, so any numeric use needs parsing by the caller. The two int fields default
 * to 0 when never set, so an unset value cannot be told apart from a real 0.
 */
package com.bravinex.cyhshop.ui.user.bean;

public class StoreInfoBean {

    /**
     * shopId : 1
     * shopName : 店铺名称
     * address : 门店地址
     * linkmanName : 联系人
     * photo : 门头照
     * roomNumber : 详细房号
     * longitude : 经度
     * latitude : 纬度
     * businessTypeId : 所属商圈
     * businessTypeName : 所属商圈名字
     * auditStatus : 状态
     * salerId : 导购ID
     * salerName : 导购姓名
     * salerMobile : 导购电话
     * shopAccountNum : 住店客户数
     */

    private String shopId;
    private String shopName;
    private String address;
    private String linkmanName;
    private String photo;
    private String roomNumber;
    /**
     * Kept as text with latitude; nothing here checks that either parses as a number or lies in a
     * valid range.
     */
    private String longitude;
    private String latitude;
    /**
     * The ID and the name are set separately, and nothing keeps them consistent with each other.
     */
    private String businessTypeId;
    private String businessTypeName;
    /**
     * Primitive int, unlike the boxed status in StoreAuthBean, so a missing value reads as 0
     * rather than null.
     */
    private int auditStatus;
    /**
     * salerId, salerName and salerMobile are three independent strings; none of them is required
     * to be present.
     */
    private String salerId;
    private String salerName;
    private String salerMobile;
    /**
     * Defaults to 0 when absent and has no lower bound, so negative values pass through unchanged.
     */
    private int shopAccountNum;

    public String getAddress() {
        return address;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getSalerId() {
        return salerId;
    }

    public String getSalerMobile() {
        return salerMobile;
    }

    public String getSalerName() {
        return salerName;
    }

    public int getShopAccountNum() {
        return shopAccountNum;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public void setSalerMobile(String salerMobile) {
        this.salerMobile = salerMobile;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public void setShopAccountNum(int shopAccountNum) {
        this.shopAccountNum = shopAccountNum;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
