/*
 * Holds an order's related-order list and a total amount string, and moves them between Android
 * components as a Parcel. writeToParcel writes the list and then the amount; the protected
 * constructor and readFromParcel read them back in that same order. CREATOR is what the framework
 * uses to rebuild instances and arrays from a Parcel.
 */
package com.bravinex.cyhshop.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderTotalRelatedBean implements Parcelable {
    private List<OrderRelatedBean> list;
    private String totalAmountYuan;


    public List<OrderRelatedBean> getList() {
        return list;
    }

    public String getTotalAmountYuan() {
        return totalAmountYuan;
    }

    /**
     * Fills an existing instance by reading the list, then the amount. Reading in any other order
     * than writeToParcel writes would put the amount bytes into the list read.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(OrderRelatedBean.CREATOR);
        this.totalAmountYuan = source.readString();
    }

    public void setList(List<OrderRelatedBean> list) {
        this.list = list;
    }

    public void setTotalAmountYuan(String totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }

    public OrderTotalRelatedBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so reading gives back null rather than an empty
        // list.
        dest.writeTypedList(this.list);
        dest.writeString(this.totalAmountYuan);
    }

    /**
     * Called through CREATOR.createFromParcel and mirrors readFromParcel.
     */
    protected OrderTotalRelatedBean(Parcel in) {
        this.list = in.createTypedArrayList(OrderRelatedBean.CREATOR);
        this.totalAmountYuan = in.readString();
    }

    public static final Parcelable.Creator<OrderTotalRelatedBean> CREATOR = new Parcelable.Creator<OrderTotalRelatedBean>() {
        @Override
        public OrderTotalRelatedBean createFromParcel(Parcel source) {
            return new OrderTotalRelatedBean(source);
        }

        @Override
        public OrderTotalRelatedBean[] newArray(int size) {
            return new OrderTotalRelatedBean[size];
        }
    };
}
