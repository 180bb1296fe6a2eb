/*
 * Parcelable result of changing a cart quantity: the resulting count afterNum, a code and msg
 * pair, and an optional RichTextBean promotionText. Its three Parcel paths share the order
 * afterNum, code, msg, promotionText.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

public class ChangeCartNumBean implements Parcelable {
    /**
     * The quantity after the change as reported in the result; this class does not compare it with
     * any earlier value.
     */
    private        int          afterNum;
    private             int    code;
    private String         msg;
    private RichTextBean promotionText;

    public void setAfterNum(int afterNum) {
        this.afterNum = afterNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPromotionText(RichTextBean promotionText) {
        this.promotionText = promotionText;
    }

    public int getAfterNum() {
        return afterNum;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RichTextBean getPromotionText() {
        return promotionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // afterNum and code are two ints written back to back. Reordering only the write or only
        // the read side would swap them without any error.
        dest.writeInt(this.afterNum);
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.promotionText, flags);
    }

    public void readFromParcel(Parcel source) {
        this.afterNum = source.readInt();
        this.code = source.readInt();
        this.msg = source.readString();
        // RichTextBean's class loader lets readParcelable locate its CREATOR. A null promotionText
        // written by writeParcelable reads back as null.
        this.promotionText = source.readParcelable(RichTextBean.class.getClassLoader());
    }

    /**
     * Used by code that fills the object through setters; the Parcel constructor is reached
     * through CREATOR.
     */
    public ChangeCartNumBean() {
    }

    protected ChangeCartNumBean(Parcel in) {
        this.afterNum = in.readInt();
        this.code = in.readInt();
        this.msg = in.readString();
        this.promotionText = in.readParcelable(RichTextBean.class.getClassLoader());
    }

    public static final Creator<ChangeCartNumBean> CREATOR = new Creator<ChangeCartNumBean>() {
        @Override
        public ChangeCartNumBean createFromParcel(Parcel source) {
            return new ChangeCartNumBean(source);
        }

        @Override
        public ChangeCartNumBean[] newArray(int size) {
            return new ChangeCartNumBean[size];
        }
    };
}
