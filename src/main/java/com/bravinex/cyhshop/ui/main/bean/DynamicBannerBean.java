/*
 * Describes one banner by image url, banner id and router string, and parcels the three strings in
 * a fixed order; DynamicBannerParentBean carries lists of it. As with the other BaseBuried
 * subclasses here, its writeToParcel writes only its own fields.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.utils.log.BaseBuried;

public class DynamicBannerBean
        extends BaseBuried
        implements Parcelable {
    private String url;
    private String bannerId;
    private String router;

    public String getBannerId() {
        return bannerId;
    }

    public String getRouter() {
        return router;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Fills an existing instance in the order url, bannerId, router, matching writeToParcel and
     * the Parcel constructor; a null string written there reads back as null here.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.bannerId = source.readString();
        this.router = source.readString();
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing both readers swaps values. For example, url would
        // then be read into bannerId.
        dest.writeString(this.url);
        dest.writeString(this.bannerId);
        dest.writeString(this.router);
    }

    public DynamicBannerBean() {
    }

    protected DynamicBannerBean(Parcel in) {
        this.url = in.readString();
        this.bannerId = in.readString();
        this.router = in.readString();
    }

    public static final Parcelable.Creator<DynamicBannerBean> CREATOR = new Parcelable.Creator<DynamicBannerBean>() {
        @Override
        public DynamicBannerBean createFromParcel(Parcel source) {
            return new DynamicBannerBean(source);
        }

        @Override
        public DynamicBannerBean[] newArray(int size) {
            return new DynamicBannerBean[size];
        }
    };
}
