/*
 * Holds a label's text and hexColor strings and can be written to and rebuilt from an Android
 * Parcel. writeToParcel writes text, then hexColor. Both the Parcel constructor and readFromParcel
 * read them back in that same order, which must stay matched or the two values swap.
 */
package com.bravinex.cyhshop.bean.response.V3;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Labels implements Parcelable, Serializable {
    private String text;
    private String hexColor;


    public String getHexColor() {
        return hexColor;
    }

    public String getText() {
        return text;
    }

    public void readFromParcel(android.os.Parcel source) {
        this.text = source.readString();
        this.hexColor = source.readString();
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Labels() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only two strings and no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.hexColor);
    }

    protected Labels(android.os.Parcel in) {
        this.text = in.readString();
        this.hexColor = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR. createFromParcel goes through
     * the protected Parcel constructor.
     */
    public static final Creator<Labels> CREATOR = new Creator<Labels>() {
        @Override
        public Labels createFromParcel(android.os.Parcel source) {
            return new Labels(source);
        }

        @Override
        public Labels[] newArray(int size) {
            return new Labels[size];
        }
    };
}
