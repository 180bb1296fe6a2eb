/*
 * Wraps a list of DynamicBannerBean so a whole banner list can be parceled at once, writing
 * elements through writeTypedList and reading them back through DynamicBannerBean.CREATOR.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicBannerParentBean implements Parcelable {
    private List<DynamicBannerBean> bannerList;

    public List<DynamicBannerBean> getBannerList() {
        return bannerList;
    }

    /**
     * Replaces the held list with a new ArrayList built from the parcel, so a list reference taken
     * earlier from getBannerList is no longer the one held.
     */
    public void readFromParcel(Parcel source) {
        this.bannerList = source.createTypedArrayList(DynamicBannerBean.CREATOR);
    }

    public void setBannerList(List<DynamicBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.bannerList);
    }

    public DynamicBannerParentBean() {
    }

    protected DynamicBannerParentBean(Parcel in) {
        // Uses the same CREATOR as readFromParcel, so both paths build identical elements.
        this.bannerList = in.createTypedArrayList(DynamicBannerBean.CREATOR);
    }

    public static final Parcelable.Creator<DynamicBannerParentBean> CREATOR = new Parcelable.Creator<DynamicBannerParentBean>() {
        @Override
        public DynamicBannerParentBean createFromParcel(Parcel source) {
            return new DynamicBannerParentBean(source);
        }

        @Override
        public DynamicBannerParentBean[] newArray(int size) {
            return new DynamicBannerParentBean[size];
        }
    };
}
