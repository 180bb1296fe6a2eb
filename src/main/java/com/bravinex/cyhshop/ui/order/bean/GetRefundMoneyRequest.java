/*
 * Builds the body of a refund-money request: an order id plus a list of Items, where each item is
 * a sku id with a quantity kept as text. Both the outer class and Items implement Parcelable, so
 * the request can be put into a Bundle or Intent. writeToParcel and the Parcel constructors must
 * handle fields in the same order. Each CREATOR rebuilds objects through those constructors.
 */
package com.bravinex.cyhshop.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRefundMoneyRequest implements Parcelable {


    /**
     * orderId : cd2efb2c-95e4-424b-9886-7a35e2d9f023
     * items : [{"skuId":"02519edc-7e16-453f-9442-6a71001530e0","num":"1"}]
     */
    private String orderId;//: "cd2efb2c-95e4-424b-9886-7a35e2d9f023",
    /**
     * Starts null and may stay null. writeTypedList writes a null list as a marker, and
     * createTypedArrayList turns that marker back into null.
     */
    private List<Items> items;

    public GetRefundMoneyRequest() {

    }

    public List<Items> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public static class Items implements Parcelable {
        /**
         * skuId : 02519edc-7e16-453f-9442-6a71001530e0
         * num : 1
         */
        private String skuId;//: "02519edc-7e16-453f-9442-6a71001530e0",
        /**
         * The quantity is a String, not an int, so a value such as "1" is sent as text. Nothing
         * here checks that it is numeric.
         */
        private String num;//: "1"

        public Items() {

        }

        public String getNum() {
            return num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.skuId);
            dest.writeString(this.num);
        }

        protected Items(Parcel in) {
            this.skuId = in.readString();
            this.num = in.readString();
        }

        public static final Creator<Items> CREATOR = new Creator<Items>() {
            @Override
            public Items createFromParcel(Parcel source) {
                return new Items(source);
            }

            @Override
            public Items[] newArray(int size) {
                return new Items[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        // Each Items is written by its own writeToParcel, so both the order of the items and the
        // skuId-then-num order inside each item are part of the parcel layout.
        dest.writeTypedList(this.items);
    }

    protected GetRefundMoneyRequest(Parcel in) {
        this.orderId = in.readString();
        // Must come after the orderId read, matching the write order above. createTypedArrayList
        // uses Items.CREATOR to rebuild each element.
        this.items = in.createTypedArrayList(Items.CREATOR);
    }

    public static final Creator<GetRefundMoneyRequest> CREATOR = new Creator<GetRefundMoneyRequest>() {
        @Override
        public GetRefundMoneyRequest createFromParcel(Parcel source) {
            return new GetRefundMoneyRequest(source);
        }

        @Override
        public GetRefundMoneyRequest[] newArray(int size) {
            return new GetRefundMoneyRequest[size];
        }
    };
}
