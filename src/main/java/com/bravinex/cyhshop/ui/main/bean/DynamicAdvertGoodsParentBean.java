/*
 * Wraps a list of DynamicAdvertGoodsBean so the whole list can travel in one Parcel; each element
 * is written with its own writeToParcel and rebuilt through DynamicAdvertGoodsBean.CREATOR.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicAdvertGoodsParentBean implements Parcelable {
    private List<DynamicAdvertGoodsBean> goodsList;

    public List<DynamicAdvertGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void readFromParcel(Parcel source) {
        this.goodsList = source.createTypedArrayList(DynamicAdvertGoodsBean.CREATOR);
    }

    public void setGoodsList(List<DynamicAdvertGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count before the elements, with a marker for a null
        // list. On the reading side, createTypedArrayList therefore returns null for a null list
        // and an empty ArrayList for an empty one.
        dest.writeTypedList(this.goodsList);
    }

    public DynamicAdvertGoodsParentBean() {
    }

    protected DynamicAdvertGoodsParentBean(Parcel in) {
        this.goodsList = in.createTypedArrayList(DynamicAdvertGoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<DynamicAdvertGoodsParentBean> CREATOR = new Parcelable.Creator<DynamicAdvertGoodsParentBean>() {
        @Override
        public DynamicAdvertGoodsParentBean createFromParcel(Parcel source) {
            return new DynamicAdvertGoodsParentBean(source);
        }

        @Override
        public DynamicAdvertGoodsParentBean[] newArray(int size) {
            return new DynamicAdvertGoodsParentBean[size];
        }
    };
}
