/*
 * Carries one advertised product (image address, name, rich-text price and a router string) and
 * parcels those four fields in a fixed order. It extends BaseBuried, but this writeToParcel writes
 * only its own fields, so anything held by BaseBuried is not carried across a Parcel by these
 * methods. DynamicAdvertGoodsParentBean holds lists of it and rebuilds them through CREATOR.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.utils.log.BaseBuried;

public class DynamicAdvertGoodsBean
        extends BaseBuried
        implements Parcelable {
    private String imageURL;
    private String goodsName;
    private RichTextBean goodsPrice;
    private String router;

    public String getGoodsName() {
        return goodsName;
    }

    public RichTextBean getGoodsPrice() {
        return goodsPrice;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getRouter() {
        return router;
    }

    /**
     * Overwrites all four fields of an existing instance in the same order as the Parcel
     * constructor. CREATOR does not call this method, so both readers must be kept in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.imageURL = source.readString();
        this.goodsName = source.readString();
        this.goodsPrice = source.readParcelable(RichTextBean.class.getClassLoader());
        this.router = source.readString();
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(RichTextBean goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order imageURL, goodsName, goodsPrice, router must match both readers exactly.
        dest.writeString(this.imageURL);
        dest.writeString(this.goodsName);
        dest.writeParcelable(this.goodsPrice, flags);
        dest.writeString(this.router);
    }

    public DynamicAdvertGoodsBean() {
    }

    protected DynamicAdvertGoodsBean(Parcel in) {
        this.imageURL = in.readString();
        this.goodsName = in.readString();
        this.goodsPrice = in.readParcelable(RichTextBean.class.getClassLoader());
        this.router = in.readString();
    }

    public static final Parcelable.Creator<DynamicAdvertGoodsBean> CREATOR = new Parcelable.Creator<DynamicAdvertGoodsBean>() {
        @Override
        public DynamicAdvertGoodsBean createFromParcel(Parcel source) {
            return new DynamicAdvertGoodsBean(source);
        }

        @Override
        public DynamicAdvertGoodsBean[] newArray(int size) {
            return new DynamicAdvertGoodsBean[size];
        }
    };
}
