/*
 * Carries one labeled row (a field name, its rich-text value, a label list, a style, an extra
 * label with a route string, and a tips string) and moves it between components as an Android
 * Parcelable. writeToParcel writes the eight fields in a fixed order. The Parcel constructor used
 * by CREATOR and readFromParcel both read them back in exactly that order, so all three must
 * change together when a field is added, removed or moved. Nested values travel through their own
 * Parcelable implementations, and the label list goes through BaseLabel.CREATOR.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class ExtraRowBean implements Parcelable {
    private BaseLabel extraLabel;
    private String extraLabelRoute;
    private String fieldName;
    private BaseLabel fieldNameLabel;
    private RichTextBean fieldValueRichText;
    /**
     * Typed list of labels, written with writeTypedList and rebuilt with BaseLabel.CREATOR, so a
     * null list comes back null and an empty list comes back empty after a round trip.
     */
    private List<BaseLabel> fileValueLabels;
    private RichTextBean.TextStyle valueStyle;//文字配置属性集合
    private String tips;

    public BaseLabel getExtraLabel() {
        return extraLabel;
    }

    public String getExtraLabelRoute() {
        return extraLabelRoute;
    }

    public String getFieldName() {
        return fieldName;
    }

    public BaseLabel getFieldNameLabel() {
        return fieldNameLabel;
    }

    public RichTextBean getFieldValueRichText() {
        return fieldValueRichText;
    }

    public List<BaseLabel> getFileValueLabels() {
        return fileValueLabels;
    }

    public String getTips() {
        return tips;
    }

    public RichTextBean.TextStyle getValueStyle() {
        return valueStyle;
    }

    /**
     * Refills an existing instance rather than creating one; the reads mirror writeToParcel one
     * for one, because a Parcel has no field names and any shift in order would read later values
     * into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.fieldName = source.readString();
        this.fieldNameLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        this.fieldValueRichText = source.readParcelable(RichTextBean.class.getClassLoader());
        this.fileValueLabels = source.createTypedArrayList(BaseLabel.CREATOR);
        this.valueStyle = source.readParcelable(RichTextBean.TextStyle.class.getClassLoader());
        this.extraLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        this.extraLabelRoute = source.readString();
        this.tips = source.readString();
    }

    public void setExtraLabel(BaseLabel extraLabel) {
        this.extraLabel = extraLabel;
    }

    public void setExtraLabelRoute(String extraLabelRoute) {
        this.extraLabelRoute = extraLabelRoute;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameLabel(BaseLabel fieldNameLabel) {
        this.fieldNameLabel = fieldNameLabel;
    }

    public void setFieldValueRichText(RichTextBean fieldValueRichText) {
        this.fieldValueRichText = fieldValueRichText;
    }

    public void setFileValueLabels(List<BaseLabel> fileValueLabels) {
        this.fileValueLabels = fileValueLabels;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setValueStyle(RichTextBean.TextStyle valueStyle) {
        this.valueStyle = valueStyle;
    }

    public ExtraRowBean() {
    }

    /**
     * Returns 0 because no field carries a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout: name, name label, value text, label list, style, extra
        // label, route, tips.
        dest.writeString(this.fieldName);
        dest.writeParcelable(this.fieldNameLabel, flags);
        dest.writeParcelable(this.fieldValueRichText, flags);
        dest.writeTypedList(this.fileValueLabels);
        dest.writeParcelable(this.valueStyle, flags);
        dest.writeParcelable(this.extraLabel, flags);
        dest.writeString(this.extraLabelRoute);
        dest.writeString(this.tips);
    }

    /**
     * Reached through CREATOR; it must read in the same sequence that writeToParcel writes.
     */
    protected ExtraRowBean(Parcel in) {
        this.fieldName = in.readString();
        this.fieldNameLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.fieldValueRichText = in.readParcelable(RichTextBean.class.getClassLoader());
        this.fileValueLabels = in.createTypedArrayList(BaseLabel.CREATOR);
        this.valueStyle = in.readParcelable(RichTextBean.TextStyle.class.getClassLoader());
        this.extraLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.extraLabelRoute = in.readString();
        this.tips = in.readString();
    }

    /**
     * Required by the Parcelable contract; PrePayCheckBean rebuilds its promotionDetails list
     * through this creator.
     */
    public static final Parcelable.Creator<ExtraRowBean> CREATOR = new Parcelable.Creator<ExtraRowBean>() {
        @Override
        public ExtraRowBean createFromParcel(Parcel source) {
            return new ExtraRowBean(source);
        }

        @Override
        public ExtraRowBean[] newArray(int size) {
            // Lets the framework allocate typed arrays of this class; every slot starts as null.
            return new ExtraRowBean[size];
        }
    };
}
