/*
 * Carries one SKU entry for a list: an item type, a SKU id, a photo, an SPU name, a detail route
 * string and an spm string. It plugs into a multi-type list adapter through getItemType and
 * travels between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order.
 */
package com.bravinex.cyhshop.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseSkuBean implements MultiItemEntity, Parcelable {

    /**
     * Source-retained, so it is gone after compilation and only groups the two item-type values,
     * commitBuy 0 and order 1. Nothing here checks that itemTye is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        int commitBuy = 0;
        int order = 1;
    }

    private int itemTye;
    private int skuId;
    private String photo;
    private String spuName;
    private String goodsDetailRoute;
    private String spm;

    public String getGoodsDetailRoute() {
        return goodsDetailRoute;
    }

    /**
     * Returns itemTye, which only setItemTye fills. An unset bean reports 0, the same value as
     * commitBuy.
     */
    @Override
    public int getItemType() {
        return itemTye;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSpm() {
        return spm;
    }

    public String getSpuName() {
        return spuName;
    }

    /**
     * Refills an existing instance from a parcel. The reads must follow writeToParcel's order, two
     * ints then four strings, or every later field gets a shifted value.
     */
    public void readFromParcel(Parcel source) {
        this.itemTye = source.readInt();
        this.skuId = source.readInt();
        this.photo = source.readString();
        this.spuName = source.readString();
        this.goodsDetailRoute = source.readString();
        this.spm = source.readString();
    }

    public void setGoodsDetailRoute(String goodsDetailRoute) {
        this.goodsDetailRoute = goodsDetailRoute;
    }

    public void setItemTye(int itemTye) {
        this.itemTye = itemTye;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public BaseSkuBean() {
    }

    /**
     * Used by CREATOR and repeats readFromParcel's reads, so a new field must be added to both and
     * to writeToParcel.
     */
    protected BaseSkuBean(Parcel in) {
        this.itemTye = in.readInt();
        this.skuId = in.readInt();
        this.photo = in.readString();
        this.spuName = in.readString();
        this.goodsDetailRoute = in.readString();
        this.spm = in.readString();
    }

    public static final Creator<BaseSkuBean> CREATOR = new Creator<BaseSkuBean>() {
        @Override
        public BaseSkuBean createFromParcel(Parcel source) {
            return new BaseSkuBean(source);
        }

        @Override
        public BaseSkuBean[] newArray(int size) {
            return new BaseSkuBean[size];
        }
    };

    /**
     * flags goes unused because every field is an int or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemTye);
        dest.writeInt(this.skuId);
        dest.writeString(this.photo);
        dest.writeString(this.spuName);
        dest.writeString(this.goodsDetailRoute);
        dest.writeString(this.spm);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
