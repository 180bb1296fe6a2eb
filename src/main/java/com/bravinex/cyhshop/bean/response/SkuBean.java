/*
 * Describes one item line in the cart, with identity, quantity, title, images, labels, price texts
 * and selection state, and carries it through a Parcel. writeToParcel lays the fields out in a
 * fixed order. The Parcel constructor behind CREATOR and readFromParcel read them back in that
 * same order, so a change to one must be mirrored in the others. Rich texts and labels travel as
 * nested parcelables or typed lists, the selection flag as one byte and the counts as ints.
 * Getters and setters only store values.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.utils.log.BaseBuried;

import java.util.List;

/**
 * 商品信息 实体类
 */
public class SkuBean extends BaseBuried implements Parcelable {
    private String skuId;   //商品id
    private int cartGoodsNum;   //商品数量
    private String title;   //商品名
    private String mainPic; //商品主图
    private BaseLabel itemLabel; //商品标签
    /**
     * Read back with RichTextBean.CREATOR, so each row is rebuilt as a RichTextBean. A null list
     * stays null after a round trip.
     */
    private List<RichTextBean> customRows; //自定义行
    private List<BaseLabel> skuLabels;  //商品标签:下架、无货等
    private RichTextBean price;   //商品价格
    private String referencePrice;  //参考价格
    private RichTextBean promotionText; //促销文案
    private RichTextBean wrappage;  //包装
    /**
     * The getter is isChecked and the setter is setChecked. It is sent as one byte, 1 for true and
     * 0 for false.
     */
    private boolean isChecked;  //是否选中
    /**
     * A primitive int, so it is 0 until a setter or parcel sets it. This class does not compare it
     * with cartGoodsNum or enforce any limit.
     */
    private int maxBuyNum; //最大购买数量
    private RichTextBean afterCouponPrice;//用券后价格
    /**
     * Leaves every reference field null, both counts at 0 and isChecked false.
     */
    public SkuBean() {
    }

    public RichTextBean getAfterCouponPrice() {
        return afterCouponPrice;
    }

    public int getCartGoodsNum() {
        return cartGoodsNum;
    }

    public List<RichTextBean> getCustomRows() {
        return customRows;
    }

    public BaseLabel getItemLabel() {
        return itemLabel;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public RichTextBean getPrice() {
        return price;
    }

    public RichTextBean getPromotionText() {
        return promotionText;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<BaseLabel> getSkuLabels() {
        return skuLabels;
    }


    public String getTitle() {
        return title;
    }


    public RichTextBean getWrappage() {
        return wrappage;
    }


    public boolean isChecked() {
        return isChecked;
    }


    /**
     * Refills an existing instance from a parcel with the same reads, in the same order, as the
     * Parcel constructor. Every field declared here is replaced, including both lists.
     */
    public void readFromParcel(Parcel source) {
        this.skuId = source.readString();
        this.cartGoodsNum = source.readInt();
        this.title = source.readString();
        this.mainPic = source.readString();
        // The class loader given here is the one readParcelable uses to resolve the class name
        // that writeParcelable stored. A null label reads back as null.
        this.itemLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        this.customRows = source.createTypedArrayList(RichTextBean.CREATOR);
        this.skuLabels = source.createTypedArrayList(BaseLabel.CREATOR);
        this.price = source.readParcelable(RichTextBean.class.getClassLoader());
        this.referencePrice = source.readString();
        this.promotionText = source.readParcelable(RichTextBean.class.getClassLoader());
        this.wrappage = source.readParcelable(RichTextBean.class.getClassLoader());
        this.isChecked = source.readByte() != 0;
        this.maxBuyNum = source.readInt();
        this.afterCouponPrice = source.readParcelable(RichTextBean.class.getClassLoader());

    }

    public void setAfterCouponPrice(RichTextBean afterCouponPrice) {
        this.afterCouponPrice = afterCouponPrice;
    }

    public void setCartGoodsNum(int cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCustomRows(List<RichTextBean> customRows) {
        this.customRows = customRows;
    }

    public void setItemLabel(BaseLabel itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public void setPrice(RichTextBean price) {
        this.price = price;
    }

    public void setPromotionText(RichTextBean promotionText) {
        this.promotionText = promotionText;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuLabels(List<BaseLabel> skuLabels) {
        this.skuLabels = skuLabels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWrappage(RichTextBean wrappage) {
        this.wrappage = wrappage;
    }



    /**
     * Used by callers such as ShopCartBean's createTypedArrayList to rebuild items.
     * createFromParcel goes through the protected Parcel constructor, and newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<SkuBean> CREATOR = new Parcelable.Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the layout. For example, if maxBuyNum were written before
     * isChecked without changing the readers, isChecked would take the first byte of the maxBuyNum
     * int. maxBuyNum would then be read from misaligned data, and afterCouponPrice would fail or
     * come back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuId);
        dest.writeInt(this.cartGoodsNum);
        dest.writeString(this.title);
        dest.writeString(this.mainPic);
        // The caller's flags are passed on so nested parcelables are written under the same write
        // flags as this item.
        dest.writeParcelable(this.itemLabel, flags);
        dest.writeTypedList(this.customRows);
        dest.writeTypedList(this.skuLabels);
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.referencePrice);
        dest.writeParcelable(this.promotionText, flags);
        dest.writeParcelable(this.wrappage, flags);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxBuyNum);
        dest.writeParcelable(this.afterCouponPrice, flags);

    }

    /**
     * Reached through CREATOR.createFromParcel. Its reads must match writeToParcel one for one,
     * the same as readFromParcel's, because the parcel stores values with no field names.
     */
    protected SkuBean(Parcel in) {

        this.skuId = in.readString();
        this.cartGoodsNum = in.readInt();
        this.title = in.readString();
        this.mainPic = in.readString();
        this.itemLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.customRows = in.createTypedArrayList(RichTextBean.CREATOR);
        this.skuLabels = in.createTypedArrayList(BaseLabel.CREATOR);
        this.price = in.readParcelable(RichTextBean.class.getClassLoader());
        this.referencePrice = in.readString();
        this.promotionText = in.readParcelable(RichTextBean.class.getClassLoader());
        this.wrappage = in.readParcelable(RichTextBean.class.getClassLoader());
        this.isChecked = in.readByte() != 0;
        this.maxBuyNum = in.readInt();
        this.afterCouponPrice = in.readParcelable(RichTextBean.class.getClassLoader());
    }
}
