/*
 * Recommendation-list item that carries a list of SKUs and reports itself to
 * RecommendProductAdapter as the SHOP_INVALID item type. Parceling covers just that list.
 * writeToParcel writes it as a typed list, and both the Parcel constructor used by CREATOR and
 * readFromParcel rebuild it with SkuBean.CREATOR. The write and read sides must therefore change
 * together if fields are added.
 */
package com.bravinex.cyhshop.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.bean.response.BaseRecommend;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;

import java.util.List;

public class GroupInvalidShopEntry extends BaseRecommend implements Parcelable {

    private List<SkuBean> skuList;

    @Override
    public int getItemType() {
        return RecommendProductAdapter.RecommendType.SHOP_INVALID;
    }
    public GroupInvalidShopEntry() {
    }

    public List<SkuBean> getSkuList() {
        return skuList;
    }

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel, replacing any list
     * already held.
     */
    public void readFromParcel(Parcel source) {
        this.skuList = source.createTypedArrayList(SkuBean.CREATOR);
    }

    public void setSkuList(List<SkuBean> skuList) {
        this.skuList = skuList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.skuList);
    }

    public GroupInvalidShopEntry(List<SkuBean> skuList) {
        this.skuList = skuList;
    }

    protected GroupInvalidShopEntry(Parcel in) {
        this.skuList = in.createTypedArrayList(SkuBean.CREATOR);
    }


    @Override  public int describeContents() {  return 0; }


    public static final Parcelable.Creator<GroupInvalidShopEntry> CREATOR = new Parcelable.Creator<GroupInvalidShopEntry>() {
        @Override        public GroupInvalidShopEntry createFromParcel(Parcel source) { return new GroupInvalidShopEntry(source); }
        @Override        public GroupInvalidShopEntry[] newArray(int size) { return new GroupInvalidShopEntry[size]; }
    };

}
