/*
 * Carries the parameters for building an order and moves them between Android components as a
 * Parcelable. writeToParcel flattens the twelve fields in a fixed order. The protected
 * constructor, used by CREATOR, and readFromParcel read them back in that same order, so all three
 * must change together. Nested values (PayOrderRequestExtra and CombinationPay) travel through
 * writeParcelable and are rebuilt with their own class loaders.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// 构建订单需要的参数



public class PayOrderRequest implements Parcelable {

    private String serial;

    private String annotation;

    private String estimateSendDate;

    private String shopId;

    private int shopPersonId;

    /**
     * Sent with writeList, which tags each element with its type. Because a null list is written
     * as a negative length, it comes back as an empty ArrayList rather than null.
     */
    private List<Integer> skuIds;

    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable returns null
     * again.
     */
    private PayOrderRequestExtra buildOrderInfo;

    private int buyType;

    private int type;

    private String storehouseCode;

    /**
     * Written with writeLong and read with readLong. Writing or reading it as an int would shift
     * every field after it, storehouseCode's neighbours included.
     */
    private long balancePay;

    private CombinationPay combinationPay;

    public String getAnnotation() {
        return annotation;
    }

    public long getBalancePay() {
        return balancePay;
    }

    public PayOrderRequestExtra getBuildOrderInfo() {
        return buildOrderInfo;
    }

    public int getBuyType() {
        return buyType;
    }

    public CombinationPay getCombinationPay() {
        return combinationPay;
    }

    public String getEstimateSendDate() {
        return estimateSendDate;
    }

    public String getSerial() {
        return serial;
    }

    public String getShopId() {
        return shopId;
    }

    public int getShopPersonId() {
        return shopPersonId;
    }

    public List<Integer> getSkuIds() {
        return skuIds;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public int getType() {
        return type;
    }

    /**
     * Refills an existing instance with the same read order as the Parcel constructor. Reading
     * type before buyType, for example, would swap their values without any error.
     */
    public void readFromParcel(Parcel source) {
        this.serial = source.readString();
        this.annotation = source.readString();
        this.estimateSendDate = source.readString();
        this.shopId = source.readString();
        this.shopPersonId = source.readInt();
        // A new list is needed because readList appends to the list it is given, so reusing the
        // old skuIds would keep its previous entries.
        this.skuIds = new ArrayList<Integer>();
        source.readList(this.skuIds, Integer.class.getClassLoader());
        // The class loader is passed so the parcel can find PayOrderRequestExtra.CREATOR when
        // rebuilding the nested object.
        this.buildOrderInfo = source.readParcelable(PayOrderRequestExtra.class.getClassLoader());
        this.buyType = source.readInt();
        this.type = source.readInt();
        this.storehouseCode = source.readString();
        this.balancePay = source.readLong();
        this.combinationPay = source.readParcelable(CombinationPay.class.getClassLoader());
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setBalancePay(long balancePay) {
        this.balancePay = balancePay;
    }

    public void setBuildOrderInfo(PayOrderRequestExtra buildOrderInfo) {
        this.buildOrderInfo = buildOrderInfo;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCombinationPay(CombinationPay combinationPay) {
        this.combinationPay = combinationPay;
    }

    public void setEstimateSendDate(String estimateSendDate) {
        this.estimateSendDate = estimateSendDate;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopPersonId(int shopPersonId) {
        this.shopPersonId = shopPersonId;
    }

    public void setSkuIds(List<Integer> skuIds) {
        this.skuIds = skuIds;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Android requires this static field for Parcelable types. createFromParcel rebuilds an
     * instance from the parcel, and newArray supplies typed arrays.
     */
    public static final Creator<PayOrderRequest> CREATOR = new Creator<PayOrderRequest>() {
        public PayOrderRequest createFromParcel(Parcel source) {
            return new PayOrderRequest(source);
        }

        public PayOrderRequest[] newArray(int size) {
            return new PayOrderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serial);
        dest.writeString(this.annotation);
        dest.writeString(this.estimateSendDate);
        dest.writeString(this.shopId);
        dest.writeInt(this.shopPersonId);
        dest.writeList(this.skuIds);
        // Passing flags on lets the nested object write itself in the same context as this one.
        dest.writeParcelable(this.buildOrderInfo, flags);
        dest.writeInt(this.buyType);
        dest.writeInt(this.type);
        dest.writeString(this.storehouseCode);
        dest.writeLong(this.balancePay);
        dest.writeParcelable(this.combinationPay, flags);
    }

    public PayOrderRequest() {}

    /**
     * Mirrors readFromParcel step for step. Both must keep the field order of writeToParcel.
     */
    protected PayOrderRequest(Parcel in) {
        this.serial = in.readString();
        this.annotation = in.readString();
        this.estimateSendDate = in.readString();
        this.shopId = in.readString();
        this.shopPersonId = in.readInt();
        this.skuIds = new ArrayList<Integer>();
        in.readList(this.skuIds, Integer.class.getClassLoader());
        this.buildOrderInfo = in.readParcelable(PayOrderRequestExtra.class.getClassLoader());
        this.buyType = in.readInt();
        this.type = in.readInt();
        this.storehouseCode = in.readString();
        this.balancePay = in.readLong();
        this.combinationPay = in.readParcelable(CombinationPay.class.getClassLoader());
    }
}
