/*
 * Carries a related order's id, seller name and rich-text order number line. It implements
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * readFromParcel both read orderId, sellerName and numAmountText in the order writeToParcel writes
 * them. A change to any one of these three methods must be made in all three.
 */
package com.bravinex.cyhshop.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

public class OrderRelatedBean implements Parcelable {
    private String orderId;//": "ab7c7ebf-7cce-4c71-908e-5e902a435128",
    private String sellerName;//":  "商家：<PlainText>98</PlainText>",
    private RichTextBean numAmountText;//": "订单号：<PlainText>ab7c7ebf-7cce-4c71-908e-5e902a435128</PlainText>"

    public RichTextBean getNumAmountText() {
        return numAmountText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSellerName() {
        return sellerName;
    }

    /**
     * Refills an existing instance instead of creating a new one. The Parcel must be positioned at
     * data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.orderId = source.readString();
        this.sellerName = source.readString();
        // Passes RichTextBean's class loader so readParcelable can find that class's CREATOR. A
        // null written by writeParcelable comes back as null.
        this.numAmountText = source.readParcelable(RichTextBean.class.getClassLoader());
    }

    public void setNumAmountText(RichTextBean numAmountText) {
        this.numAmountText = numAmountText;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.sellerName);
        dest.writeParcelable(this.numAmountText, flags);
    }

    public OrderRelatedBean() {
    }

    protected OrderRelatedBean(Parcel in) {
        this.orderId = in.readString();
        this.sellerName = in.readString();
        this.numAmountText = in.readParcelable(RichTextBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderRelatedBean> CREATOR = new Parcelable.Creator<OrderRelatedBean>() {
        @Override
        public OrderRelatedBean createFromParcel(Parcel source) {
            return new OrderRelatedBean(source);
        }

        @Override
        public OrderRelatedBean[] newArray(int size) {
            return new OrderRelatedBean[size];
        }
    };
}
