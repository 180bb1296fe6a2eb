/*
 * A shopping-cart group made of a title, an id, an all-selected flag and a list of products. It
 * acts as a RecommendProductAdapter row through getItemType. It is passed between components as a
 * Parcelable. writeToParcel writes groupTitle, groupId, skuList and then the flag as a byte. Both
 * the Parcel constructor and readFromParcel read in that same order, so all three must change
 * together. Only these four fields are parcelled; nothing is written for BaseRecommend.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.bean.response.BaseRecommend;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardShopBean extends BaseRecommend implements Parcelable{

    private String groupTitle;
    private String groupId;
    private boolean isAllSelect;
    private List<ShoppingCartBean.Product> skuList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<ShoppingCartBean.Product> getSkuList() {
        return skuList;
    }

    public boolean isAllSelect() {
        return isAllSelect;
    }

    @Override
    public int getItemType() {
        // Every instance reports item type SHOP_VALID (256), so other row types must not reuse
        // that value.
        return RecommendProductAdapter.RecommendType.SHOP_VALID;
    }

    public void readFromParcel(Parcel in) {
        groupTitle = in.readString();
        groupId = in.readString();
        // readList fills an existing list, so a fresh one is created first; skuList is therefore
        // non-null after reading.
        skuList = new ArrayList<>();
        in.readList(skuList,ShoppingCartBean.Product.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 written in writeToParcel.
        isAllSelect = in.readByte() != 0;
    }

    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setSkuList(List<ShoppingCartBean.Product> skuList) {
        this.skuList = skuList;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupTitle);
        dest.writeString(groupId);
        dest.writeList(skuList);
        dest.writeByte((byte) (isAllSelect ? 1 : 0));
    }

    public CardShopBean() {
    }

    protected CardShopBean(Parcel in) {
        groupTitle = in.readString();
        groupId = in.readString();
        skuList = new ArrayList<>();
        in.readList(skuList,ShoppingCartBean.Product.class.getClassLoader());
        isAllSelect = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; readFromParcel is for refilling
     * an existing object.
     */
    public static final Creator<CardShopBean> CREATOR = new Creator<CardShopBean>() {
        @Override
        public CardShopBean createFromParcel(Parcel source) {
            return new CardShopBean(source);
        }

        @Override
        public CardShopBean[] newArray(int size) {
            return new CardShopBean[size];
        }
    };
}
