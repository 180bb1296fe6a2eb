/*
 * Holds the result of a pre-payment check and moves it between components as an Android
 * Parcelable. The result holds a pass flag, two forms of the total, a banner row for the
 * not-passed case, promotion text, a list of promotion detail rows, and a code and a message. The
 * promotion rows are ExtraRowBean instances read back through ExtraRowBean.CREATOR, so this
 * parcel's layout contains that class's layout. writeToParcel, the Parcel constructor and
 * readFromParcel must keep one identical field order.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class PrePayCheckBean implements Parcelable {
    private RichTextBean total;
    /**
     * pass is independent of notPassBanner, and nothing here requires the banner to be set when
     * pass is false or to be null when it is true.
     */
    private boolean pass;
    private CustomRowsBean notPassBanner;
    /**
     * The total is kept twice, as a RichTextBean in total and as a raw String here, and the class
     * never checks that the two agree.
     */
    private String totalAmount;

    private RichTextBean promotionText;
    private String code;
    private String msg;
    /**
     * Written with writeTypedList, which marks null as -1, so a null list reads back as null and
     * an empty list reads back as empty.
     */
    private List<ExtraRowBean> promotionDetails;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CustomRowsBean getNotPassBanner() {
        return notPassBanner;
    }

    public List<ExtraRowBean> getPromotionDetails() {
        return promotionDetails;
    }

    public RichTextBean getPromotionText() {
        return promotionText;
    }

    public RichTextBean getTotal() {
        return total;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isPass() {
        return pass;
    }

    /**
     * Refills this instance in the same order as writeToParcel; because the detail rows are read
     * through ExtraRowBean's layout, a change to ExtraRowBean also changes what this method reads.
     */
    public void readFromParcel(Parcel source) {
        this.total = source.readParcelable(RichTextBean.class.getClassLoader());
        this.pass = source.readByte() != 0;
        this.notPassBanner = source.readParcelable(CustomRowsBean.class.getClassLoader());
        this.totalAmount = source.readString();
        this.promotionText = source.readParcelable(RichTextBean.class.getClassLoader());
        this.promotionDetails = source.createTypedArrayList(ExtraRowBean.CREATOR);
        this.code = source.readString();
        this.msg = source.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotPassBanner(CustomRowsBean notPassBanner) {
        this.notPassBanner = notPassBanner;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setPromotionDetails(List<ExtraRowBean> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public void setPromotionText(RichTextBean promotionText) {
        this.promotionText = promotionText;
    }

    public void setTotal(RichTextBean total) {
        this.total = total;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PrePayCheckBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.total, flags);
        // pass travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.notPassBanner, flags);
        dest.writeString(this.totalAmount);
        dest.writeParcelable(this.promotionText, flags);
        dest.writeTypedList(this.promotionDetails);
        dest.writeString(this.code);
        dest.writeString(this.msg);
    }

    protected PrePayCheckBean(Parcel in) {
        this.total = in.readParcelable(RichTextBean.class.getClassLoader());
        this.pass = in.readByte() != 0;
        this.notPassBanner = in.readParcelable(CustomRowsBean.class.getClassLoader());
        this.totalAmount = in.readString();
        this.promotionText = in.readParcelable(RichTextBean.class.getClassLoader());
        this.promotionDetails = in.createTypedArrayList(ExtraRowBean.CREATOR);
        this.code = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<PrePayCheckBean> CREATOR = new Parcelable.Creator<PrePayCheckBean>() {
        @Override
        public PrePayCheckBean createFromParcel(Parcel source) {
            return new PrePayCheckBean(source);
        }

        @Override
        public PrePayCheckBean[] newArray(int size) {
            return new PrePayCheckBean[size];
        }
    };
}
