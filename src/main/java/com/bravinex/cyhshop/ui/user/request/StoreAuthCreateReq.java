/*
 * Serializable form bean holding the fields needed to create a store, all kept as strings. It has
 * plain getters and setters and does no validation, so any field stays null until it is set.
 */
package com.bravinex.cyhshop.ui.user.request;

import java.io.Serializable;

/**
 * Store creation form.
 */
public class StoreAuthCreateReq implements Serializable {
    private String shopName;
    private String linkmanName;
    private String businessTypeId;
    private String address;
    private String roomNumber;
    /**
     * Longitude and latitude are text rather than numbers, so whatever format the caller sets is
     * carried as-is.
     */
    private String longitude;
    private String latitude;
    private String photo;
    private String salerId;
    /**
     * Only the create form has this field; the edit form in StoreAuthUpdateReq has shopId in its
     * place.
     */
    private String inviteCode;

    public String getShopName() {
        return shopName;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSalerId() {
        return salerId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
