/*
 * Holds one shop record behind getters and setters: shop id and name, receiver name and mobile,
 * address, status and shopPersonId. It is passed between components through a Parcel, with
 * writeToParcel and the Parcel constructor sharing one field order. The int fields default to 0
 * and the Strings to null when they are never set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBean implements Parcelable {

    private int shopId;
    private String shopName;
    private String receiverName; //赠与人
    private String receiverMobile; //赠与人电话
    private String address; //地址
    private int status; //状态
    private int shopPersonId;


    public String getAddress() {
        return address;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopPersonId() {
        return shopPersonId;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPersonId(int shopPersonId) {
        this.shopPersonId = shopPersonId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields go out in the order shopId, shopName, receiverName, receiverMobile, address,
     * status, shopPersonId. The Parcel constructor reads them back in exactly this order, so
     * moving one write means moving the matching read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.address);
        dest.writeInt(this.status);
        dest.writeInt(this.shopPersonId);
    }

    public ShopBean() {
    }

    /**
     * Called by CREATOR. Because the ints are read with readInt, they come back as 0 when 0 was
     * written, with no separate null state.
     */
    protected ShopBean(Parcel in) {
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.receiverName = in.readString();
        this.receiverMobile = in.readString();
        this.address = in.readString();
        this.status = in.readInt();
        this.shopPersonId = in.readInt();
    }

    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
