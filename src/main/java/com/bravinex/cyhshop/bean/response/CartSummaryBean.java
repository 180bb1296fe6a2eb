/*
 * Parcelable cart summary holding an item count goodsNum, a price as a String and priceFen as an
 * int. writeToParcel, the Parcel constructor and readFromParcel all use the order goodsNum, price,
 * priceFen.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CartSummaryBean implements Parcelable {

    private int goodsNum;
    /**
     * price and priceFen are stored independently. Nothing here keeps them consistent, so whoever
     * fills the bean has to set both.
     */
    private String price;
    private int priceFen;

    public CartSummaryBean() {
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceFen() {
        return priceFen;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFen(int priceFen) {
        this.priceFen = priceFen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // goodsNum and priceFen are both ints. If they traded places on only one side of the
        // Parcel, nothing would fail, but each would silently receive the other's value.
        dest.writeInt(this.goodsNum);
        dest.writeString(this.price);
        dest.writeInt(this.priceFen);
    }

    public void readFromParcel(Parcel source) {
        this.goodsNum = source.readInt();
        this.price = source.readString();
        this.priceFen = source.readInt();
    }

    protected CartSummaryBean(Parcel in) {
        this.goodsNum = in.readInt();
        this.price = in.readString();
        this.priceFen = in.readInt();
    }

    public static final Creator<CartSummaryBean> CREATOR = new Creator<CartSummaryBean>() {
        @Override
        public CartSummaryBean createFromParcel(Parcel source) {
            return new CartSummaryBean(source);
        }

        @Override
        public CartSummaryBean[] newArray(int size) {
            return new CartSummaryBean[size];
        }
    };
}
