/*
 * A Parcelable model for one top-level category tab: its code, name, photo, banner name, selection
 * flag, app URL and route, plus nested lists of middle categories and sort options. Each nested
 * type is Parcelable too and is written with writeTypedList, then rebuilt from its CREATOR.
 * writeToParcel, readFromParcel and the Parcel constructor all walk the fields in the same order,
 * so adding a field means appending it in the same place in all three. Equality and hashing use
 * only bigTypeCode and bigTypeName.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassIfyTabListBean implements Parcelable {
    private String bigTypeCode;
    private String bigTypeName;
    private String bigTypePhoto;
    private String bannerName;
    /**
     * Selection state travels with the object through a Parcel, written as a single byte.
     */
    private boolean isSelect;
    private String appUrl;
    private String appRoute;

    public String getAppRoute() {
        return appRoute;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBigTypePhoto() {
        return bigTypePhoto;
    }

    public void setBigTypePhoto(String bigTypePhoto) {
        this.bigTypePhoto = bigTypePhoto;
    }

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Two beans are equal when both bigTypeCode and bigTypeName match; any other kind of object
     * falls back to identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassIfyTabListBean){
            ClassIfyTabListBean bean = (ClassIfyTabListBean) obj;
            // Throws a NullPointerException if this bean's bigTypeCode or bigTypeName is null;
            // nulls on the other bean only make the result false.
            return bigTypeCode.equals(bean.getBigTypeCode())&&bigTypeName.equals(bean.getBigTypeName());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, treating null as 0. For example, null code and
        // null name give 31*0+0 = 0, so equal beans always hash alike.
        int result = bigTypeCode != null ? bigTypeCode.hashCode() : 0;
        return 31 * result + (bigTypeName != null ? bigTypeName.hashCode() : 0);
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    /**
     * Null unless it was set or read from a Parcel; a null list survives parcelling as null,
     * because writeTypedList marks it and createTypedArrayList returns null for that mark.
     */
    private List<MiddleTypeList> middleTypeList;

    public List<MiddleTypeList> getMiddleTypeList() {
        return middleTypeList;
    }

    public void setMiddleTypeList(List<MiddleTypeList> middleTypeList) {
        this.middleTypeList = middleTypeList;
    }

    /**
     * Middle category entry that parcels exactly two strings, code then name; the Parcel
     * constructor must read them in that order.
     */
    public static class MiddleTypeList implements Parcelable {
        private String middleTypeCode;

        public String getMiddleTypeCode() {
            return middleTypeCode;
        }

        public void setMiddleTypeCode(String middleTypeCode) {
            this.middleTypeCode = middleTypeCode;
        }

        public String getMiddleTypeName() {
            return middleTypeName;
        }

        public void setMiddleTypeName(String middleTypeName) {
            this.middleTypeName = middleTypeName;
        }

        private String middleTypeName;

        public MiddleTypeList() {

        }

        /**
         * Rebuilds entries via the protected Parcel constructor, so this CREATOR is the only
         * outside way to read one back.
         */
        public static final Creator<MiddleTypeList> CREATOR = new Creator<MiddleTypeList>() {
            @Override
            public MiddleTypeList createFromParcel(Parcel in) {
                return new MiddleTypeList(in);
            }

            @Override
            public MiddleTypeList[] newArray(int size) {
                return new MiddleTypeList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.middleTypeCode);
            dest.writeString(this.middleTypeName);
        }

        protected MiddleTypeList(Parcel in) {
            this.middleTypeCode = in.readString();
            this.middleTypeName = in.readString();
        }
    }


    public ClassIfyTabListBean() {

    }

    // 排序列表
    private List<SortTypeList> sortTypeList;

    public List<SortTypeList> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<SortTypeList> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }

    /**
     * Sort option entry; sortWay starts at 0 until it is set or read.
     */
    public static class SortTypeList implements Parcelable {
        private int sortWay = 0;
        private String message;
        private int code;
        private boolean ifSingle;
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getSortWay() {
            return sortWay;
        }

        public void setSortWay(int sortWay) {
            this.sortWay = sortWay;
        }

        public boolean isIfSingle() {
            return ifSingle;
        }

        public void setIfSingle(boolean ifSingle) {
            this.ifSingle = ifSingle;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public SortTypeList() {

        }

        /**
         * Writes code, message, ifSingle, isSelect, sortWay in that order, with booleans as 1 or
         * 0; the Parcel constructor below reads the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.code);
            dest.writeString(this.message);
            dest.writeByte(this.ifSingle ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.sortWay);
        }

        protected SortTypeList(Parcel in) {
            this.code = in.readInt();
            this.message = in.readString();
            // Any nonzero byte reads back as true, so only 0 means false.
            this.ifSingle = in.readByte() != 0;
            this.isSelect = in.readByte() != 0;
            this.sortWay = in.readInt();
        }

        public static final Creator<SortTypeList> CREATOR = new Creator<SortTypeList>() {
            @Override
            public SortTypeList createFromParcel(Parcel source) {
                return new SortTypeList(source);
            }

            @Override
            public SortTypeList[] newArray(int size) {
                return new SortTypeList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * appRoute is written last, after both lists, and must also be read last; moving any write
     * without moving its matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bigTypeCode);
        dest.writeString(this.bigTypeName);
        dest.writeString(this.bigTypePhoto);
        dest.writeString(this.bannerName);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.appUrl);
        dest.writeTypedList(this.middleTypeList);
        dest.writeTypedList(this.sortTypeList);
        dest.writeString(this.appRoute);
    }

    /**
     * Overwrites every field of an existing instance in the constructor's order; it expects a
     * Parcel positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.bigTypeCode = source.readString();
        this.bigTypeName = source.readString();
        this.bigTypePhoto = source.readString();
        this.bannerName = source.readString();
        this.isSelect = source.readByte() != 0;
        this.appUrl = source.readString();
        this.middleTypeList = source.createTypedArrayList(MiddleTypeList.CREATOR);
        this.sortTypeList = source.createTypedArrayList(SortTypeList.CREATOR);
        this.appRoute = source.readString();
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel field for field.
     */
    protected ClassIfyTabListBean(Parcel in) {
        this.bigTypeCode = in.readString();
        this.bigTypeName = in.readString();
        this.bigTypePhoto = in.readString();
        this.bannerName = in.readString();
        this.isSelect = in.readByte() != 0;
        this.appUrl = in.readString();
        this.middleTypeList = in.createTypedArrayList(MiddleTypeList.CREATOR);
        this.sortTypeList = in.createTypedArrayList(SortTypeList.CREATOR);
        this.appRoute = in.readString();
    }

    /**
     * Required by Parcelable so Parcel and Bundle readers can rebuild tabs and tab arrays.
     */
    public static final Creator<ClassIfyTabListBean> CREATOR = new Creator<ClassIfyTabListBean>() {
        @Override
        public ClassIfyTabListBean createFromParcel(Parcel source) {
            return new ClassIfyTabListBean(source);
        }

        @Override
        public ClassIfyTabListBean[] newArray(int size) {
            return new ClassIfyTabListBean[size];
        }
    };
}
