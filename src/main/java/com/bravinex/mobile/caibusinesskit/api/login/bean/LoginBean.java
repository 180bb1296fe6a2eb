/*
 * Holds a login result (uid, token, a bind flag and a union id) and can pass between Android
 * components as a Parcelable. writeToParcel, the Parcel constructor used by CREATOR, and
 * readFromParcel must all handle the four fields in the same order, because a Parcel is read by
 * position.
 */
package com.bravinex.mobile.caibusinesskit.api.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class LoginBean implements Parcelable {

    private String uid;
    private String token;
    private boolean needBind;
    private String unionId;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionId() {
        return unionId;
    }

    public boolean isNeedBind() {
        return needBind;
    }
    /**
     * Fills an existing instance instead of building a new one. It mirrors the Parcel constructor,
     * so a new field must go into both readers and into writeToParcel at the same position.
     */
    public void readFromParcel(Parcel source) { //注意，此处的读值顺序应当是与writeToParcel()方法中一致的
        uid = source.readString();
        token = source.readString();
        needBind = source.readByte() != 0;//1代表true，0代表false。
        unionId = source.readString();
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", needBind=" + needBind +
                ", unionId='" + unionId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.token);
        // The flag is written as one byte, 1 for true and 0 for false. The readers treat any
        // nonzero byte as true.
        dest.writeByte(this.needBind ? (byte) 1 : (byte) 0);
        dest.writeString(this.unionId);
    }

    public LoginBean() {
    }

    protected LoginBean(Parcel in) {
        this.uid = in.readString();
        this.token = in.readString();
        this.needBind = in.readByte() != 0;
        this.unionId = in.readString();
    }

    /**
     * Parcel code calls CREATOR to rebuild instances; newArray only allocates, so size 3 gives
     * three null slots.
     */
    public static final Parcelable.Creator<LoginBean> CREATOR = new Parcelable.Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };
}
