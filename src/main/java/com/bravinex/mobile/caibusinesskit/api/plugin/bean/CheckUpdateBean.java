/*
 * Carries a single update flag and is Parcelable. It encodes the flag as one byte on write and
 * decodes it in both the Parcel constructor and readFromParcel.
 */
package com.bravinex.mobile.caibusinesskit.api.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CheckUpdateBean implements Parcelable {

    private boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void readFromParcel(Parcel source) { //注意，此处的读值顺序应当是与writeToParcel()方法中一致的
        update = source.readByte() != 0;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false. The readers test for nonzero, so a stray byte such as
        // 2 still reads as true.
        dest.writeByte(this.update ? (byte) 1 : (byte) 0);
    }

    public CheckUpdateBean() {
    }

    protected CheckUpdateBean(Parcel in) {
        this.update = in.readByte() != 0;
    }

    /**
     * Parcel code uses this creator to rebuild the bean; newArray only allocates an array of null
     * slots of the given size.
     */
    public static final Parcelable.Creator<CheckUpdateBean> CREATOR = new Parcelable.Creator<CheckUpdateBean>() {
        @Override
        public CheckUpdateBean createFromParcel(Parcel source) {
            return new CheckUpdateBean(source);
        }

        @Override
        public CheckUpdateBean[] newArray(int size) {
            return new CheckUpdateBean[size];
        }
    };
}
