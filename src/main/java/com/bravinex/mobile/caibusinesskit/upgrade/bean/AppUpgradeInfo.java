/*
 * Holds the result of an upgrade check as plain fields with getters and setters, and implements
 * Parcelable so it can travel through Android Intents or Bundles. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, storing each boolean as one byte. CREATOR
 * is the static hook Android uses to rebuild instances from a Parcel.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 检查更新返回结果
 */
@Keep
public class AppUpgradeInfo implements Parcelable {
    /**
     * Strings stay null until set, and booleans default to false, so a fresh instance reports no
     * upgrade needed, not forced and not grey.
     */
    private String appId;
    private String versionNew;
    private String version;
    private boolean isBecomeSilent;
    private String groundPageUrl;
    private String title;
    private String updateDescription;
    private boolean isForceUpdate;
    private String middleUrl;
    private boolean isNeedUpgrade;
    private String downloadUrl;
    private boolean shouldOuterDown;
    private boolean isReminder;
    private boolean isGrey;

    public String getAppId() {
        return appId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getGroundPageUrl() {
        return groundPageUrl;
    }

    public boolean getIsBecomeSilent() {
        return isBecomeSilent;
    }

    public String getMiddleUrl() {
        return middleUrl;
    }

    /**
     * originalJson is declared further down, after the setters, but it is still part of the parcel
     * and is written last.
     */
    public String getOriginalJson() {
        return originalJson;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionNew() {
        return versionNew;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public boolean isGrey() {
        return isGrey;
    }

    public boolean isNeedUpgrade() {
        return isNeedUpgrade;
    }

    public boolean isReminder() {
        return isReminder;
    }

    public boolean isShouldOuterDown() {
        return shouldOuterDown;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGrey(boolean grey) {
        isGrey = grey;
    }

    public void setGroundPageUrl(String groundPageUrl) {
        this.groundPageUrl = groundPageUrl;
    }

    public void setIsBecomeSilent(boolean isBecomeSilent) {
        this.isBecomeSilent = isBecomeSilent;
    }

    public void setMiddleUrl(String middleUrl) {
        this.middleUrl = middleUrl;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        isNeedUpgrade = needUpgrade;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public void setReminder(boolean reminder) {
        isReminder = reminder;
    }

    public void setShouldOuterDown(boolean shouldOuterDown) {
        this.shouldOuterDown = shouldOuterDown;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNew(String versionNew) {
        this.versionNew = versionNew;
    }

    /**
     * Last entry in both the write and the read sequence; a new field must be appended at the same
     * position in both methods.
     */
    private String originalJson;

    /**
     * No-argument constructor, so the object can be filled field by field through the setters.
     */
    public AppUpgradeInfo() {

    }

    /**
     * Reads 15 values in the same sequence writeToParcel writes them, with strings and booleans
     * interleaved; reordering either method without the other shifts every later value into the
     * wrong field.
     */
    protected AppUpgradeInfo(Parcel in) {
        appId = in.readString();
        versionNew = in.readString();
        version = in.readString();
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0.
        isBecomeSilent = in.readByte() != 0;
        groundPageUrl = in.readString();
        title = in.readString();
        updateDescription = in.readString();
        isForceUpdate = in.readByte() != 0;
        middleUrl = in.readString();
        isNeedUpgrade = in.readByte() != 0;
        downloadUrl = in.readString();
        shouldOuterDown = in.readByte() != 0;
        isReminder = in.readByte() != 0;
        isGrey = in.readByte() != 0;
        originalJson = in.readString();
    }

    /**
     * Booleans go out as a single byte, 1 for true and 0 for false, because the Parcel constructor
     * reads them back with readByte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(versionNew);
        dest.writeString(version);
        dest.writeByte((byte) (isBecomeSilent ? 1 : 0));
        dest.writeString(groundPageUrl);
        dest.writeString(title);
        dest.writeString(updateDescription);
        dest.writeByte((byte) (isForceUpdate ? 1 : 0));
        dest.writeString(middleUrl);
        dest.writeByte((byte) (isNeedUpgrade ? 1 : 0));
        dest.writeString(downloadUrl);
        dest.writeByte((byte) (shouldOuterDown ? 1 : 0));
        dest.writeByte((byte) (isReminder ? 1 : 0));
        dest.writeByte((byte) (isGrey ? 1 : 0));
        dest.writeString(originalJson);
    }

    /**
     * Returns 0: no field is a file descriptor, so no special contents flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate instances; createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an empty array of the given size.
     */
    public static final Creator<AppUpgradeInfo> CREATOR = new Creator<AppUpgradeInfo>() {
        @Override
        public AppUpgradeInfo createFromParcel(Parcel in) {
            return new AppUpgradeInfo(in);
        }

        @Override
        public AppUpgradeInfo[] newArray(int size) {
            return new AppUpgradeInfo[size];
        }
    };
}
