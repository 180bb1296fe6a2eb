/*
 * Describes one label attached to an item: a raw labelType plus text, hexColor, picUrl and a list
 * of gradient color strings. getItemType folds the raw labelType into one of four LABEL_* view
 * constants, so a multi-type list adapter can pick a layout for each label. The class is both
 * Parcelable and Serializable. Its Parcel methods handle the fields in the order labelType, text,
 * hexColor, picUrl, gradientHex.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 标签base
 */
public class BaseLabel implements Parcelable, MultiItemEntity, Serializable {

    /**
     * Raw value as received. It is not one of the LABEL_* constants; those only come out of
     * getItemType.
     */
    private int labelType;
    private String text;
    private String hexColor;
    private String picUrl;
    private List<String> gradientHex;

    //标签类型

    //图片
    public static final int LABEL_PIC = 1;
    //文字
    public static final int LABEL_TEXT = 2;
    //配券 配前文字
    public static final int LABEL_TICKET = 3;
    //配券 配后文字显示在标签底下
    public static final int LABEL_TICKET_AFTER = 4;


    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getGradientHex() {
        return gradientHex;
    }

    public String getHexColor() {
        return hexColor;
    }

    /**
     * Maps raw values to view types: 20 gives LABEL_PIC, 50 gives LABEL_TICKET, 60 gives
     * LABEL_TICKET_AFTER. Anything else, including the unset 0, falls through to LABEL_TEXT; for
     * example, a label with labelType 30 is shown as text.
     */
    @Override
    public int getItemType() {
        if (labelType == 20) {
            return LABEL_PIC;
        } else if (labelType == 50) {
            return LABEL_TICKET;
        } else if (labelType == 60) {
            return LABEL_TICKET_AFTER;
        } else {
            return LABEL_TEXT;
        }
    }

    public int getLabelType() {
        return labelType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getText() {
        return text;
    }

    public void setGradientHex(List<String> gradientHex) {
        this.gradientHex = gradientHex;
    }

    public BaseLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.labelType);
        dest.writeString(this.text);
        dest.writeString(this.hexColor);
        dest.writeString(this.picUrl);
        // writeStringList accepts a null list, and createStringArrayList returns null for it, so a
        // missing gradient comes back as null.
        dest.writeStringList(this.gradientHex);
    }

    public void readFromParcel(Parcel source) {
        this.labelType = source.readInt();
        this.text = source.readString();
        this.hexColor = source.readString();
        this.picUrl = source.readString();
        this.gradientHex = source.createStringArrayList();
    }

    protected BaseLabel(Parcel in) {
        this.labelType = in.readInt();
        this.text = in.readString();
        this.hexColor = in.readString();
        this.picUrl = in.readString();
        this.gradientHex = in.createStringArrayList();
    }

    public static final Creator<BaseLabel> CREATOR = new Creator<BaseLabel>() {
        @Override
        public BaseLabel createFromParcel(Parcel source) {
            return new BaseLabel(source);
        }

        @Override
        public BaseLabel[] newArray(int size) {
            return new BaseLabel[size];
        }
    };
}
