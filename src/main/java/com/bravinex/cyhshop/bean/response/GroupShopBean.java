/*
 * Represents one shop group as a BaseRecommend item that is also an Android Parcelable: an id, a
 * title, a label, the group's SKUs, an all-selected flag and a coupon description row.
 * writeToParcel, the Parcel constructor and readFromParcel handle the six fields declared here in
 * one shared order. The boolean travels as a single byte. getItemType reports
 * RecommendProductAdapter's SHOP_VALID type for every instance.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;

import java.util.List;

public class GroupShopBean extends BaseRecommend implements Parcelable {
    private String groupId;
    private String groupTitle;
    private BaseLabel groupLabel;
    private List<SkuBean> skuList;
    /**
     * setAllSelected only changes this flag; nothing in this class updates or checks the entries
     * in skuList to match it.
     */
    private boolean isAllSelected;
    private CustomRowsBean storeUseCouponDesc;

    public GroupShopBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public BaseLabel getGroupLabel() {
        return groupLabel;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<SkuBean> getSkuList() {
        return skuList;
    }

    public CustomRowsBean getStoreUseCouponDesc() {
        return storeUseCouponDesc;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void readFromParcel(Parcel source) {
        this.groupId = source.readString();
        this.groupTitle = source.readString();
        this.groupLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        // Rebuilt with SkuBean.CREATOR; a null list written by writeTypedList reads back as null,
        // not as an empty list.
        this.skuList = source.createTypedArrayList(SkuBean.CREATOR);
        this.isAllSelected = source.readByte() != 0;
        this.storeUseCouponDesc = source.readParcelable(CustomRowsBean.class.getClassLoader());
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLabel(BaseLabel groupLabel) {
        this.groupLabel = groupLabel;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setSkuList(List<SkuBean> skuList) {
        this.skuList = skuList;
    }

    public void setStoreUseCouponDesc(CustomRowsBean storeUseCouponDesc) {
        this.storeUseCouponDesc = storeUseCouponDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupTitle);
        dest.writeParcelable(this.groupLabel, flags);
        dest.writeTypedList(this.skuList);
        // The flag is written as 1 or 0, and the reads treat any non-zero byte as true.
        dest.writeByte(this.isAllSelected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.storeUseCouponDesc, flags);
    }

    protected GroupShopBean(Parcel in) {
        this.groupId = in.readString();
        this.groupTitle = in.readString();
        this.groupLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.skuList = in.createTypedArrayList(SkuBean.CREATOR);
        this.isAllSelected = in.readByte() != 0;
        this.storeUseCouponDesc = in.readParcelable(CustomRowsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupShopBean> CREATOR = new Parcelable.Creator<GroupShopBean>() {
        @Override
        public GroupShopBean createFromParcel(Parcel source) {
            return new GroupShopBean(source);
        }

        @Override
        public GroupShopBean[] newArray(int size) {
            return new GroupShopBean[size];
        }
    };

    /**
     * Returns the same constant whatever the contents, so a group with an empty or null skuList
     * still reports SHOP_VALID.
     */
    @Override
    public int getItemType() {
        return RecommendProductAdapter.RecommendType.SHOP_VALID;
    }
}
