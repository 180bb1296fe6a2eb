/*
 * Parcels a list of category entries, where each entry has a name, icon, router string, integer
 * category id, tag text and tag text color. The outer DynamicCategoryList only writes and reads
 * the typed list. Each nested DynamicCategoryBean writes its six fields in one fixed order, and
 * its Parcel constructor, its readFromParcel and its CREATOR all depend on that order. The nested
 * class is static, so entries can be created and parceled without an outer instance.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.utils.log.BaseBuried;

import java.util.List;

public class DynamicCategoryList implements Parcelable {
    private List<DynamicCategoryBean> categoryList;

    public List<DynamicCategoryBean> getCategoryList() {
        return categoryList;
    }

    public void readFromParcel(Parcel source) {
        this.categoryList = source.createTypedArrayList(DynamicCategoryBean.CREATOR);
    }

    public void setCategoryList(List<DynamicCategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through DynamicCategoryBean.writeToParcel, so changing that
        // layout also changes this list's layout.
        dest.writeTypedList(this.categoryList);
    }

    public DynamicCategoryList() {
    }

    protected DynamicCategoryList(Parcel in) {
        this.categoryList = in.createTypedArrayList(DynamicCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<DynamicCategoryList> CREATOR = new Parcelable.Creator<DynamicCategoryList>() {
        @Override
        public DynamicCategoryList createFromParcel(Parcel source) {
            return new DynamicCategoryList(source);
        }

        @Override
        public DynamicCategoryList[] newArray(int size) {
            return new DynamicCategoryList[size];
        }
    };

    public static class DynamicCategoryBean
            extends BaseBuried
            implements Parcelable {

        private String name;
        private String icon;
        private String router;
        /**
         * categoryID is the only int among the six fields. It sits fourth in the parcel, between
         * router and tagTitle, and is read with readInt at that same position.
         */
        private int categoryID;
        // 标签文字
        private String tagTitle;
        // 标签文字颜色
        private String textColor;

        public int getCategoryID() {
            return categoryID;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRouter() {
            return router;
        }

        public String getTagTitle() {
            return tagTitle;
        }

        public String getTextColor() {
            return textColor;
        }


        /**
         * Reads the six fields in the same order as the Parcel constructor and overwrites every
         * one of them, including categoryID, so nothing from the previous state survives.
         */
        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.icon = source.readString();
            this.router = source.readString();
            this.categoryID = source.readInt();
            this.tagTitle = source.readString();
            this.textColor = source.readString();
        }

        public void setCategoryID(int categoryID) {
            this.categoryID = categoryID;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setTagTitle(String tagTitle) {
            this.tagTitle = tagTitle;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Because int and string writes are mixed, a misordered reader does not merely swap
            // two strings. It reads string data as an int or the reverse, and every later field
            // comes out wrong.
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.router);
            dest.writeInt(this.categoryID);
            dest.writeString(this.tagTitle);
            dest.writeString(this.textColor);
        }

        public DynamicCategoryBean() {
        }

        protected DynamicCategoryBean(Parcel in) {
            this.name = in.readString();
            this.icon = in.readString();
            this.router = in.readString();
            this.categoryID = in.readInt();
            this.tagTitle = in.readString();
            this.textColor = in.readString();
        }

        /**
         * The outer createTypedArrayList calls this CREATOR to build each element.
         */
        public static final Parcelable.Creator<DynamicCategoryBean> CREATOR = new Parcelable.Creator<DynamicCategoryBean>() {
            @Override
            public DynamicCategoryBean createFromParcel(Parcel source) {
                return new DynamicCategoryBean(source);
            }

            @Override
            public DynamicCategoryBean[] newArray(int size) {
                return new DynamicCategoryBean[size];
            }
        };
    }
}
