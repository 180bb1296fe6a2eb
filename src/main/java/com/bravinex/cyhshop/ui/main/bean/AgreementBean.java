/*
 * Holds an agreement record (version, a rich-text check line, title, content, alert message and
 * status) and flattens it into an Android Parcel so it can pass between components. writeToParcel
 * and the Parcel constructor use the same fixed field order, and CREATOR rebuilds each instance
 * through that constructor.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

public class AgreementBean implements Parcelable {
    private int agreementVersion;
    private RichTextBean checkText;
    private String title;
    private String content;
    private String alertMsg;
    private int status;

    public int getAgreementVersion() {
        return agreementVersion;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public RichTextBean getCheckText() {
        return checkText;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAgreementVersion(int agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public void setCheckText(RichTextBean checkText) {
        this.checkText = checkText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same six values in
        // the same sequence. Adding, removing or reordering a field here needs the same change
        // there, or every later value is read from the wrong position.
        dest.writeInt(this.agreementVersion);
        dest.writeParcelable(this.checkText, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.alertMsg);
        dest.writeInt(this.status);
    }

    public AgreementBean() {
    }

    protected AgreementBean(Parcel in) {
        this.agreementVersion = in.readInt();
        // checkText is read back with RichTextBean's class loader so the nested Parcelable class
        // can be resolved; a null checkText written by writeParcelable comes back as null.
        this.checkText = in.readParcelable(RichTextBean.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.alertMsg = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<AgreementBean> CREATOR = new Parcelable.Creator<AgreementBean>() {
        @Override
        public AgreementBean createFromParcel(Parcel source) {
            return new AgreementBean(source);
        }

        @Override
        public AgreementBean[] newArray(int size) {
            return new AgreementBean[size];
        }
    };
}
