/*
 * Holds the money summary and goods list attached to an order request and parcels them as a pair,
 * money first and then the list.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 构建订单需要
public class PayOrderRequestExtra implements Parcelable {
    private PrePayBean.Money money;
    private List<GoodsBean> skuList;

    public PayOrderRequestExtra() {}

    public PrePayBean.Money getMoney() {
        return money;
    }

    public List<GoodsBean> getSkuList() {
        return skuList;
    }

    public void readFromParcel(Parcel source) {
        this.money = source.readParcelable(PrePayBean.Money.class.getClassLoader());
        // The reads follow writeToParcel's order. createTypedArrayList returns null for the
        // negative length that writeTypedList writes for a null list, so null survives here,
        // unlike skuIds in PayOrderRequest.
        this.skuList = source.createTypedArrayList(GoodsBean.CREATOR);
    }

    public void setMoney(PrePayBean.Money money) {
        this.money = money;
    }

    public void setSkuList(List<GoodsBean> skuList) {
        this.skuList = skuList;
    }

    public static final Creator<PayOrderRequestExtra> CREATOR = new Creator<PayOrderRequestExtra>() {
        public PayOrderRequestExtra createFromParcel(Parcel source) {
            return new PayOrderRequestExtra(source);
        }

        public PayOrderRequestExtra[] newArray(int size) {
            return new PayOrderRequestExtra[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.money, flags);
        // A typed list writes no per-element class names, so reading depends on GoodsBean.CREATOR.
        dest.writeTypedList(this.skuList);
    }

    protected PayOrderRequestExtra(Parcel in) {
        this.money = in.readParcelable(PrePayBean.Money.class.getClassLoader());
        this.skuList = in.createTypedArrayList(GoodsBean.CREATOR);
    }
}
