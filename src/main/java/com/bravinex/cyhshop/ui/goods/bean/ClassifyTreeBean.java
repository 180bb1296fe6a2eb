/*
 * Holds a two-level goods category tree and a list of sort options, and moves the whole structure
 * between Android components through Parcel. The outer bean carries the sort options and the
 * top-level categories. Each top-level category carries its own list of second-level children, so
 * parceling the outer bean recurses through writeTypedList into every nested bean's writeToParcel.
 * Each class reads its fields back in exactly the order it writes them, because a Parcel stores
 * values by position and not by name. Setters and no-argument constructors let the same beans be
 * filled field by field outside parceling.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.utils.log.BaseBuried;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类树实体类
 */
public class ClassifyTreeBean implements Parcelable {

    /**
     * Top-level categories. The list stays null until it is set or read from a parcel, and a null
     * list survives a parcel round trip as null because writeTypedList writes -1 for it and
     * createTypedArrayList returns null on a negative size.
     */
    private List<CategoryListBean> categoryList;
    /**
     * createTypedArrayList yields an ArrayList, which is assigned here directly.
     */
    private ArrayList<SortWayListBean> sortWayList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public ArrayList<SortWayListBean> getSortWayList() {
        return sortWayList;
    }

    /**
     * Refills this instance using the same order as the parcel constructor: sort options first,
     * then categories. On a parcel that is not positioned at data written by writeToParcel it
     * reads misaligned values.
     */
    public void readFromParcel(Parcel source) {
        sortWayList = source.createTypedArrayList(SortWayListBean.CREATOR);
        categoryList = source.createTypedArrayList(CategoryListBean.CREATOR);
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setSortWayList(ArrayList<SortWayListBean> sortWayList) {
        this.sortWayList = sortWayList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sort options are written before categories even though categoryList is declared first,
        // and the constructor and readFromParcel must keep this order. Each list goes out as its
        // size followed by every element's own writeToParcel output.
        dest.writeTypedList(this.sortWayList);
        dest.writeTypedList(this.categoryList);
    }

    /**
     * Leaves both lists null; callers fill them through the setters.
     */
    public ClassifyTreeBean() {
    }

    /**
     * Called by CREATOR; reads the two lists in the order writeToParcel wrote them.
     */
    protected ClassifyTreeBean(Parcel in) {
        this.sortWayList = in.createTypedArrayList(SortWayListBean.CREATOR);
        this.categoryList = in.createTypedArrayList(CategoryListBean.CREATOR);
    }

    /**
     * Factory Android uses to rebuild instances from a parcel and to allocate arrays of them.
     */
    public static final Creator<ClassifyTreeBean> CREATOR = new Creator<ClassifyTreeBean>() {
        @Override
        public ClassifyTreeBean createFromParcel(Parcel source) {
            return new ClassifyTreeBean(source);
        }

        @Override
        public ClassifyTreeBean[] newArray(int size) {
            return new ClassifyTreeBean[size];
        }
    };

    /**
     * One sort option, parceled in field order as two strings, a byte-encoded flag, an int and
     * another byte-encoded flag.
     */
    public static class SortWayListBean extends BaseBuried implements Parcelable {

        private String sortWay;
        private String name;
        private boolean isSupportSort;
        /**
         * Starts at 0 for beans built with the no-argument constructor. A parcel round trip
         * carries whatever int was set, with no range check here.
         */
        private int asc = 0;
        private boolean isSelect;

        public int getAsc() {
            return asc;
        }

        public String getName() {
            return name;
        }

        public String getSortWay() {
            return sortWay;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSupportSort() {
            return isSupportSort;
        }

        /**
         * Mirrors the parcel constructor field for field; each flag comes back true for any
         * non-zero byte.
         */
        public void readFromParcel(Parcel source) {
            sortWay = source.readString();
            name = source.readString();
            isSupportSort = source.readByte() != 0;
            asc = source.readInt();
            isSelect = source.readByte() != 0;
        }

        public void setAsc(int asc) {
            this.asc = asc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSortWay(String sortWay) {
            this.sortWay = sortWay;
        }

        public void setSupportSort(boolean supportSort) {
            isSupportSort = supportSort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sortWay);
            dest.writeString(this.name);
            // Flags go out as a single byte, 1 for true and 0 for false, matching the != 0 test on
            // read.
            dest.writeByte(this.isSupportSort ? (byte) 1 : (byte) 0);
            dest.writeInt(this.asc);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public SortWayListBean() {
        }

        protected SortWayListBean(Parcel in) {
            this.sortWay = in.readString();
            this.name = in.readString();
            this.isSupportSort = in.readByte() != 0;
            this.asc = in.readInt();
            this.isSelect = in.readByte() != 0;
        }

        public static final Creator<SortWayListBean> CREATOR = new Creator<SortWayListBean>() {
            @Override
            public SortWayListBean createFromParcel(Parcel source) {
                return new SortWayListBean(source);
            }

            @Override
            public SortWayListBean[] newArray(int size) {
                return new SortWayListBean[size];
            }
        };
    }

    /**
     * One top-level category with its picture, banner fields, a checked flag and its second-level
     * children.
     */
    public static class CategoryListBean extends BaseBuried implements Parcelable {

        private String firstCatId;
        private String firstCatName;
        private String catPic;
        private String bannerId;
        private String bannerPic;
        private String bannerRoute;
        /**
         * A boolean here, while ChildBean keeps its own isChecked as a String.
         */
        private boolean isChecked;
        private ArrayList<ChildBean> child;

        public String getBannerId() {
            return bannerId;
        }

        public String getBannerPic() {
            return bannerPic;
        }

        public String getBannerRoute() {
            return bannerRoute;
        }

        public String getCatPic() {
            return catPic;
        }

        public ArrayList<ChildBean> getChild() {
            return child;
        }

        public String getFirstCatId() {
            return firstCatId;
        }

        public String getFirstCatName() {
            return firstCatName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Reads six strings, the checked byte, then the children, matching writeToParcel. A child
         * list written as null comes back null, not empty.
         */
        public void readFromParcel(Parcel source) {
            firstCatId = source.readString();
            firstCatName = source.readString();
            catPic = source.readString();
            bannerId = source.readString();
            bannerPic = source.readString();
            bannerRoute = source.readString();
            isChecked = source.readByte() != 0;
            child = source.createTypedArrayList(ChildBean.CREATOR);
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setBannerPic(String bannerPic) {
            this.bannerPic = bannerPic;
        }

        public void setBannerRoute(String bannerRoute) {
            this.bannerRoute = bannerRoute;
        }

        public void setCatPic(String catPic) {
            this.catPic = catPic;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setChild(ArrayList<ChildBean> child) {
            this.child = child;
        }

        public void setFirstCatId(String firstCatId) {
            this.firstCatId = firstCatId;
        }

        public void setFirstCatName(String firstCatName) {
            this.firstCatName = firstCatName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.firstCatId);
            dest.writeString(this.firstCatName);
            dest.writeString(this.catPic);
            dest.writeString(this.bannerId);
            dest.writeString(this.bannerPic);
            dest.writeString(this.bannerRoute);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            // Written last, after the checked byte, so every ChildBean's fields follow the
            // category's own. The constructor and readFromParcel read the children last for the
            // same reason.
            dest.writeTypedList(this.child);
        }

        public CategoryListBean() {
        }

        protected CategoryListBean(Parcel in) {
            this.firstCatId = in.readString();
            this.firstCatName = in.readString();
            this.catPic = in.readString();
            this.bannerId = in.readString();
            this.bannerPic = in.readString();
            this.bannerRoute = in.readString();
            this.isChecked = in.readByte() != 0;
            this.child = in.createTypedArrayList(ChildBean.CREATOR);
        }

        /**
         * ClassifyTreeBean passes this factory to createTypedArrayList to rebuild its categoryList
         * entries.
         */
        public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
            @Override
            public CategoryListBean createFromParcel(Parcel source) {
                return new CategoryListBean(source);
            }

            @Override
            public CategoryListBean[] newArray(int size) {
                return new CategoryListBean[size];
            }
        };

        /**
         * Second-level category under a CategoryListBean. All four fields are strings and are
         * parceled in declaration order.
         */
        public static class ChildBean extends BaseBuried implements Parcelable {

            private String secondCatId;
            private String secondCatName;
            private String labelUrl;
            /**
             * Unlike CategoryListBean.isChecked this is a String, so null is a state distinct from
             * any text value, and writeString carries that null through a parcel.
             */
            private String isChecked;

            public String getIsChecked() {
                return isChecked;
            }

            public String getLabelUrl() {
                return labelUrl;
            }

            public String getSecondCatId() {
                return secondCatId;
            }

            public String getSecondCatName() {
                return secondCatName;
            }

            /**
             * Reads the four strings back in the order writeToParcel wrote them.
             */
            public void readFromParcel(Parcel source) {
                secondCatId = source.readString();
                secondCatName = source.readString();
                labelUrl = source.readString();
                isChecked = source.readString();
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }

            public void setLabelUrl(String labelUrl) {
                this.labelUrl = labelUrl;
            }

            public void setSecondCatId(String secondCatId) {
                this.secondCatId = secondCatId;
            }

            public void setSecondCatName(String secondCatName) {
                this.secondCatName = secondCatName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.secondCatId);
                dest.writeString(this.secondCatName);
                dest.writeString(this.labelUrl);
                dest.writeString(this.isChecked);
            }

            public ChildBean() {
            }

            protected ChildBean(Parcel in) {
                this.secondCatId = in.readString();
                this.secondCatName = in.readString();
                this.labelUrl = in.readString();
                this.isChecked = in.readString();
            }

            /**
             * CategoryListBean passes this factory to createTypedArrayList to rebuild its child
             * list.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel source) {
                    return new ChildBean(source);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };
        }
    }
}
