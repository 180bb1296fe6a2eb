/*
 * Models a shopping cart response and carries it between Android components through a Parcel. The
 * cart has seller groups of items, a list of invalid items, a changed-quantity flag, an item
 * count, a valid total and a coupon-use description. writeToParcel writes the two typed lists
 * first, then the flag as a byte, then the two ints, then the coupon description as a parcelable.
 * The Parcel constructor and readFromParcel read the values back in that order.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车实体类
 */
public class ShopCartBean implements Parcelable{
    /**
     * Rebuilt element by element through GroupShopBean.CREATOR. A null list written here reads
     * back as null rather than as an empty list.
     */
    private List<GroupShopBean> groups; //商家信息
    private List<SkuBean> invalidList;  //无效商品列表
    private boolean numChanged; //存在数量变化的商品
    /**
     * A plain int that is only stored and returned. Nothing here recounts it from groups or
     * invalidList, so it can differ from their sizes.
     */
    private int skuNum; //商品项数
    private int validAmount;    //有效商品总金额，元
    private CustomRowsBean groupUseCouponDesc;  //优惠券使用


    public List<GroupShopBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupShopBean> groups) {
        this.groups = groups;
    }

    public List<SkuBean> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<SkuBean> invalidList) {
        this.invalidList = invalidList;
    }

    public boolean isNumChanged() {
        return numChanged;
    }

    public void setNumChanged(boolean numChanged) {
        this.numChanged = numChanged;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public int getValidAmount() {
        return validAmount;
    }

    public void setValidAmount(int validAmount) {
        this.validAmount = validAmount;
    }

    public CustomRowsBean getGroupUseCouponDesc() {
        return groupUseCouponDesc;
    }

    public void setGroupUseCouponDesc(CustomRowsBean groupUseCouponDesc) {
        this.groupUseCouponDesc = groupUseCouponDesc;
    }

    public ShopCartBean() {
    }

    /**
     * Refills an existing cart in the same order as the Parcel constructor. Both lists are
     * replaced with newly built ArrayLists, not merged into the old ones.
     */
    public void readFromParcel(Parcel source) {
        this.groups = source.createTypedArrayList(GroupShopBean.CREATOR);
        this.invalidList = source.createTypedArrayList(SkuBean.CREATOR);
        this.numChanged = source.readByte() != 0;
        this.skuNum = source.readInt();
        this.validAmount = source.readInt();
        this.groupUseCouponDesc = source.readParcelable(CustomRowsBean.class.getClassLoader());

    }

    public static final Parcelable.Creator<ShopCartBean> CREATOR = new Parcelable.Creator<ShopCartBean>() {
        @Override
        public ShopCartBean createFromParcel(Parcel source) {
            return new ShopCartBean(source);
        }

        @Override
        public ShopCartBean[] newArray(int size) {
            return new ShopCartBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.invalidList);
        // Written as 1 for true and 0 for false. Both readers turn any nonzero byte into true.
        dest.writeByte(this.numChanged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.skuNum);
        dest.writeInt(this.validAmount);
        dest.writeParcelable(this.groupUseCouponDesc, flags);

    }

    /**
     * Called through CREATOR.createFromParcel. It must read in writeToParcel's order because the
     * ints and the byte carry no field tags.
     */
    protected ShopCartBean(Parcel in) {
        this.groups = in.createTypedArrayList(GroupShopBean.CREATOR);
        this.invalidList = in.createTypedArrayList(SkuBean.CREATOR);
        this.numChanged = in.readByte() != 0;
        this.skuNum = in.readInt();
        this.validAmount = in.readInt();
        this.groupUseCouponDesc = in.readParcelable(CustomRowsBean.class.getClassLoader());
    }


}
