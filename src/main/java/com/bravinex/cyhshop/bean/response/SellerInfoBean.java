/*
 * Carries a seller's identifier, short and full names, introduction and page route as five
 * strings, and moves them through a Parcel. writeToParcel, the Parcel constructor behind CREATOR,
 * and readFromParcel all handle the strings in one order: id, short name, full name, introduction,
 * route. A change to that order must be made in all three. Null strings come back as null.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家信息 类
 */
public class SellerInfoBean implements Parcelable {

    private String sellerId;        //商家ID
    private String sellerAbbrev;    //商家简称
    private String sellerName;      //商家全称
    private String sellerIntroduction;  //商家简介信息
    private String sellerAppRouter;//商家页面路由

    public String getSellerAbbrev() {
        return sellerAbbrev;
    }

    public String getSellerAppRouter() {
        return sellerAppRouter;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerIntroduction() {
        return sellerIntroduction;
    }

    public String getSellerName() {
        return sellerName;
    }

    /**
     * Overwrites all five fields of an existing instance in writeToParcel's order. Because every
     * value is a string, a read out of order would not fail; it would silently swap values, so
     * sellerName could receive the short name, for example.
     */
    public void readFromParcel(Parcel source) {
        this.sellerId = source.readString();
        this.sellerAbbrev = source.readString();
        this.sellerName = source.readString();
        this.sellerIntroduction = source.readString();
        this.sellerAppRouter = source.readString();

    }

    public void setSellerAbbrev(String sellerAbbrev) {
        this.sellerAbbrev = sellerAbbrev;
    }

    public void setSellerAppRouter(String sellerAppRouter) {
        this.sellerAppRouter = sellerAppRouter;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerIntroduction(String sellerIntroduction) {
        this.sellerIntroduction = sellerIntroduction;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * Leaves all five strings null until setters or a parcel fill them.
     */
    public SellerInfoBean() {
    }


    public static final Parcelable.Creator<SellerInfoBean> CREATOR = new Parcelable.Creator<SellerInfoBean>() {
        @Override
        public SellerInfoBean createFromParcel(Parcel source) {
            return new SellerInfoBean(source);
        }

        @Override
        public SellerInfoBean[] newArray(int size) {
            return new SellerInfoBean[size];
        }
    };

    /**
     * Returns 0 because the bean holds only strings and no file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sellerId);
        dest.writeString(this.sellerAbbrev);
        dest.writeString(this.sellerName);
        dest.writeString(this.sellerIntroduction);
        dest.writeString(this.sellerAppRouter);
    }

    /**
     * Reached through CREATOR.createFromParcel. It performs the same five reads as readFromParcel,
     * in the same order.
     */
    protected SellerInfoBean(Parcel in) {
        this.sellerId = in.readString();
        this.sellerAbbrev = in.readString();
        this.sellerName = in.readString();
        this.sellerIntroduction = in.readString();
        this.sellerAppRouter = in.readString();
    }
}
