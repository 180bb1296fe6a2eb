/*
 * Holds one permission group: a title, a description, an open flag and the list of permission
 * strings. It can be sent through an Android Parcel. writeToParcel writes the four fields in a
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order. CREATOR builds instances from a Parcel through the protected constructor.
 */
package com.bravinex.cyhshop.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 权限实体类
 */
public class PermissionEntry implements Parcelable {

    private String title;

    private String des;

    private boolean isOpen;

    private List<String> permissions;


    public PermissionEntry(String title, String des, boolean isOpen, List<String> permissions) {
        this.title = title;
        this.des = des;
        this.isOpen = isOpen;
        this.permissions = permissions;
    }

    public PermissionEntry() {
    }

    public String getDes() {
        return des;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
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
        dest.writeString(this.title);
        dest.writeString(this.des);
        // The boolean travels as one byte, 1 or 0. On read, any nonzero byte counts as true.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        // The list is written as strings; a null list is written as null and read back as null by
        // createStringArrayList.
        dest.writeStringList(this.permissions);
    }

    /**
     * Fills an existing object from a parcel. Its read order must match writeToParcel exactly:
     * title, des, open byte, list. Otherwise fields shift and receive the wrong values.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.des = source.readString();
        this.isOpen = source.readByte() != 0;
        this.permissions = source.createStringArrayList();
    }

    /**
     * Mirrors readFromParcel step for step, so a change to the parcel layout must be made in
     * writeToParcel and in both readers.
     */
    protected PermissionEntry(Parcel in) {
        this.title = in.readString();
        this.des = in.readString();
        this.isOpen = in.readByte() != 0;
        this.permissions = in.createStringArrayList();
    }

    /**
     * The static CREATOR field is what Parcel uses to rebuild instances; newArray only allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<PermissionEntry> CREATOR = new Parcelable.Creator<PermissionEntry>() {
        @Override
        public PermissionEntry createFromParcel(Parcel source) {
            return new PermissionEntry(source);
        }

        @Override
        public PermissionEntry[] newArray(int size) {
            return new PermissionEntry[size];
        }
    };
}
