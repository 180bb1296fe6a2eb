/*
 * Holds one shop receiver: person id, contact name, mobile, a default flag and a selection flag.
 * It can be sent through an Android Parcel. writeToParcel writes the five fields in a fixed order,
 * and the Parcel constructor and readFromParcel read them back in that order. CREATOR rebuilds
 * instances through the protected constructor.
 */
package com.bravinex.cyhshop.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货人
 */
public class ReceiverBean implements Parcelable {

    private String shopPersonId;
    private String linkmanName;
    private String mobile;
    private boolean ifDefault;

    // 是否被选中
    private boolean isSelected;

    public ReceiverBean() {
    }

    /**
     * The getter is named getIfDefault rather than isIfDefault, unlike the request bean's
     * isIfDefault.
     */
    public boolean getIfDefault() {
        return ifDefault;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShopPersonId() {
        return shopPersonId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShopPersonId(String shopPersonId) {
        this.shopPersonId = shopPersonId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopPersonId);
        dest.writeString(this.linkmanName);
        dest.writeString(this.mobile);
        // Both booleans are written as single bytes, 1 or 0, default first and then selected.
        // Readers treat any nonzero byte as true.
        dest.writeByte(this.ifDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing object. The order must match writeToParcel: three strings, then the
     * default byte, then the selected byte. Swapping the two bytes would silently swap the flags.
     */
    public void readFromParcel(Parcel source) {
        this.shopPersonId = source.readString();
        this.linkmanName = source.readString();
        this.mobile = source.readString();
        this.ifDefault = source.readByte() != 0;
        this.isSelected = source.readByte() != 0;
    }

    /**
     * Must stay in step with readFromParcel and writeToParcel; all three share one field order.
     */
    protected ReceiverBean(Parcel in) {
        this.shopPersonId = in.readString();
        this.linkmanName = in.readString();
        this.mobile = in.readString();
        this.ifDefault = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Parcel uses this static CREATOR to rebuild receivers; newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<ReceiverBean> CREATOR = new Parcelable.Creator<ReceiverBean>() {
        @Override
        public ReceiverBean createFromParcel(Parcel source) {
            return new ReceiverBean(source);
        }

        @Override
        public ReceiverBean[] newArray(int size) {
            return new ReceiverBean[size];
        }
    };
}
