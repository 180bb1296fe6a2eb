/*
 * Holds the data for one home-page popup and carries it between Android components through a
 * Parcel. Fields are filled by the public setters or by reading a Parcel, and read back through
 * the getters; no method here derives or checks a value. writeToParcel, readFromParcel and the
 * Parcel constructor each walk the same nineteen fields in the same fixed order, so a Parcel
 * written by one instance can be read into another. A field that is added, removed or moved has to
 * change in all three places at once, or every later value lands in the wrong field.
 */
package com.bravinex.cyhshop.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页弹窗数据
 */
public class HomeDialogBean implements Parcelable {
    /**
     * popupId : 弹框唯一值
     * bannerType : 弹框类型
     * photo : 图片地址
     * popupName : 弹框名称
     * discription : 描述
     * appUrl : 链接路径
     * sequencing : 弹框顺序
     * ifUse : 是否启用
     * module : 弹框模块号
     * storehouseCode : 仓库编码
     * startTime : 开始时间
     * endTime : 结束时间
     * parentId : 父Id
     * lastUpdateTime : 最后修改时间
     * operator : 操作人
     * skuId : 商品Id
     * appRoute : 跳转类型
     */

    private String popupId;
    private String bannerType;
    private String photo;
    private String popupName;
    private String discription;
    private String appUrl;
    private int sequencing;
    private boolean ifUse;
    private int module;
    private int storehouseCode;
    private String startTime;
    private String endTime;
    /**
     * frequencyType and memberType are not in the field list above, but they travel through the
     * Parcel like the rest, between endTime and parentId.
     */
    private int frequencyType;
    private int memberType;
    private int parentId;
    private String lastUpdateTime;
    private int operator;
    private String skuId;
    private String appRoute;

    /**
     * Leaves every String null, every int 0 and ifUse false until the setters run.
     */
    public HomeDialogBean() {
    }

    public String getAppRoute() {
        return appRoute;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getDiscription() {
        return discription;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFrequencyType() {
        return frequencyType;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getModule() {
        return module;
    }

    public int getOperator() {
        return operator;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPopupId() {
        return popupId;
    }

    public String getPopupName() {
        return popupName;
    }

    public int getSequencing() {
        return sequencing;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public boolean isIfUse() {
        return ifUse;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setIfUse(boolean ifUse) {
        this.ifUse = ifUse;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPopupId(String popupId) {
        this.popupId = popupId;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public void setSequencing(int sequencing) {
        this.sequencing = sequencing;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.popupId);
        dest.writeString(this.bannerType);
        dest.writeString(this.photo);
        dest.writeString(this.popupName);
        dest.writeString(this.discription);
        dest.writeString(this.appUrl);
        dest.writeInt(this.sequencing);
        // ifUse goes out as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.ifUse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.module);
        dest.writeInt(this.storehouseCode);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.frequencyType);
        dest.writeInt(this.memberType);
        dest.writeInt(this.parentId);
        dest.writeString(this.lastUpdateTime);
        dest.writeInt(this.operator);
        dest.writeString(this.skuId);
        dest.writeString(this.appRoute);
    }

    /**
     * Refills an existing instance from a Parcel in the writer's order. It repeats the Parcel
     * constructor line for line, so both must be edited together.
     */
    public void readFromParcel(Parcel source) {
        this.popupId = source.readString();
        this.bannerType = source.readString();
        this.photo = source.readString();
        this.popupName = source.readString();
        this.discription = source.readString();
        this.appUrl = source.readString();
        this.sequencing = source.readInt();
        // Any non-zero byte reads back as true, so the 1 written for true restores true and the 0
        // restores false.
        this.ifUse = source.readByte() != 0;
        this.module = source.readInt();
        this.storehouseCode = source.readInt();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.frequencyType = source.readInt();
        this.memberType = source.readInt();
        this.parentId = source.readInt();
        this.lastUpdateTime = source.readString();
        this.operator = source.readInt();
        this.skuId = source.readString();
        this.appRoute = source.readString();
    }

    /**
     * Called by CREATOR to rebuild an instance; a String that was null when written with
     * writeString comes back as null here.
     */
    protected HomeDialogBean(Parcel in) {
        this.popupId = in.readString();
        this.bannerType = in.readString();
        this.photo = in.readString();
        this.popupName = in.readString();
        this.discription = in.readString();
        this.appUrl = in.readString();
        this.sequencing = in.readInt();
        this.ifUse = in.readByte() != 0;
        this.module = in.readInt();
        this.storehouseCode = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.frequencyType = in.readInt();
        this.memberType = in.readInt();
        this.parentId = in.readInt();
        this.lastUpdateTime = in.readString();
        this.operator = in.readInt();
        this.skuId = in.readString();
        this.appRoute = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR, which Android looks up when
     * unparcelling. createFromParcel hands the Parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<HomeDialogBean> CREATOR = new Parcelable.Creator<HomeDialogBean>() {
        @Override
        public HomeDialogBean createFromParcel(Parcel source) {
            return new HomeDialogBean(source);
        }

        @Override
        public HomeDialogBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new HomeDialogBean[size];
        }
    };

}
