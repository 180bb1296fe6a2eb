/*
 * Holds a shop's authentication data (shop ID, audit status, content text, title and head info)
 * and carries it between Android components as a Parcelable. writeToParcel writes the five fields
 * in a fixed order: shopId, auditStatus, content, title, headInfo. The protected constructor
 * (reached through CREATOR) and readFromParcel read them back in that same order. Adding, removing
 * or reordering a field in one of the three places without the others would shift every later
 * value.
 */
package com.bravinex.cyhshop.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreAuthBean implements Parcelable {

    private Integer shopId;//门店ID
    /**
     * Boxed Integer, like shopId, so a missing status stays null and survives the parcel round
     * trip through writeValue and readValue.
     */
    private Integer auditStatus;
    private String content;//认证文案
    private String title;//标题
    private String headInfo;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getContent() {
        return content;
    }

    public String getHeadInfo() {
        return headInfo;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills an existing instance instead of creating a new one, with the same reads as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.shopId = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.auditStatus = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.content = parcel.readString();
        this.title = parcel.readString();
        this.headInfo = parcel.readString();
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadInfo(String headInfo) {
        this.headInfo = headInfo;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written fields, so there are no special content flags
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integers because it also encodes null, which writeInt could
        // not.
        dest.writeValue(this.shopId);
        dest.writeValue(this.auditStatus);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.headInfo);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and each call delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<StoreAuthBean> CREATOR = new Creator<StoreAuthBean>() {
        @Override
        public StoreAuthBean createFromParcel(Parcel source) {return new StoreAuthBean(source);}

        @Override
        public StoreAuthBean[] newArray(int size) {return new StoreAuthBean[size];}
    };

    protected StoreAuthBean(Parcel in) {
        this.shopId = (Integer)in.readValue(Integer.class.getClassLoader());
        this.auditStatus = (Integer)in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        this.title = in.readString();
        this.headInfo = in.readString();
    }

    /**
     * Leaves every field null until the setters run.
     */
    public StoreAuthBean() {}
}
