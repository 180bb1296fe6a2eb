/*
 * Holds text-style values and moves them through an Android Parcel. The order writeToParcel writes
 * must match the order read by both the Parcel constructor and readFromParcel, or values land in
 * the wrong fields.
 */
package com.bravinex.cyhshop.ui.buy.bean.style;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseValueStyle implements Parcelable {

    /**
     * Boxed Integer, so it can be null, meaning no size was given.
     */
    public Integer size;
    public String color;
    public String weight;
    public String bgColor;
    public String textDecoration;

    public BaseValueStyle() {
    }

    /**
     * Repeats the constructor's read order on an existing instance; any field added must be read
     * here in the same position too.
     */
    public void readFromParcel(Parcel input) {
        this.size = (Integer) input.readValue(Integer.class.getClassLoader());
        this.color = input.readString();
        this.weight = input.readString();
        this.bgColor = input.readString();
        this.textDecoration = input.readString();
    }

    /**
     * Parcel uses this to rebuild instances; it delegates to the protected constructor.
     */
    public static final Creator<BaseValueStyle> CREATOR = new Creator<BaseValueStyle>() {
        @Override
        public BaseValueStyle createFromParcel(Parcel source) {
            return new BaseValueStyle(source);
        }

        @Override
        public BaseValueStyle[] newArray(int size) {
            return new BaseValueStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null size as null, which writeInt could not do; the constructor reads
        // it back with readValue to match.
        dest.writeValue(this.size);
        dest.writeString(this.color);
        dest.writeString(this.weight);
        dest.writeString(this.bgColor);
        dest.writeString(this.textDecoration);
    }

    protected BaseValueStyle(Parcel in) {
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.color = in.readString();
        this.weight = in.readString();
        this.bgColor = in.readString();
        this.textDecoration = in.readString();
    }
}
