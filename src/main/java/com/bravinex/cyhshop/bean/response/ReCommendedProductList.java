/*
 * Holds one recommended product from a response and carries it between Android components through
 * a Parcel. writeToParcel writes the fields in a fixed sequence. The Parcel constructor, which
 * CREATOR uses, and readFromParcel read them back in that same sequence, so all three must change
 * together. Nested RichTextBean and BaseLabel values travel as parcelables or typed lists, and the
 * two booleans travel as single bytes. The getters and setters only store and return values, with
 * no checks or conversion.
 */
package com.bravinex.cyhshop.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

/**
 * The Parcel methods here write and read only the fields declared in this class and never call a
 * superclass method, so whatever BaseRecommend holds is not carried across a Parcel by this code.
 */
public class ReCommendedProductList extends BaseRecommend implements Parcelable {

    private String containerId;//容器id
    private String skuId;  //SKU唯一标识
    private String spuName;  //商品名称
    private String photo;  //商品缩略图
    private String photoOblate; //商品缩略图(1:1 商品主图图片url)
    private String saleNumber;  //销量
    private String goodsStock;  //商品本地仓库存
    /**
     * 商品售卖单位，元，无货或可售价格
     * @see ReCommendedProductList#isSaleable()
     * @see ReCommendedProductList#isIfShowPrice()
     * */
    private String salePriceDb;
    private RichTextBean salesVolume;//销量 类型RichText
    /**
     * @see ReCommendedProductList#isSaleable()
     * @see ReCommendedProductList#isIfShowPrice()
     * */
    private String referencePriceDb;
    private String secondKillStartPrice; //商品秒杀价格(最低价)
    private String secondKillStartPriceDb;  //商品秒杀价格(最低价) 单位分
    /**
     * Sent as one byte by writeToParcel: true becomes 1 and false becomes 0. On reading, any
     * nonzero byte gives true.
     */
    private boolean saleable; //是否售卖
    private String storehouseCode;  //仓库code
    private String commissionAmount;  //佣金金额(币)

    private String rebateAmount;
    /**
     * Sent with writeTypedList and rebuilt with createTypedArrayList, so a null list reads back as
     * null and an empty list reads back as an empty list.
     */
    private List<BaseLabel> labels;

    private String baseUnitName;//商品基本售卖单位名称
    private String specification;//商品规格
    /**
     * @see ReCommendedProductList#salePriceDb
     * @see ReCommendedProductList#isIfShowPrice()
     * @see ReCommendedProductList#isSaleable()*/
    private String baseSalePriceYuan;
    /**
     * @see ReCommendedProductList#referencePriceDb
     * @see ReCommendedProductList#isIfShowPrice()
     * @see ReCommendedProductList#isSaleable()*/
    private String baseReferencePriceYuan;
    /**
     * Set only through setIfShowPrice or a Parcel read. No method here derives it from saleable or
     * from the price fields whose notes link to it.
     */
    private boolean ifShowPrice;
    private String depositInfo;
    private String photoLabelUrl;

    /**
     * A primitive int, unlike the string counts above, so it is 0 on a bean made by the no-arg
     * constructor and is sent with writeInt.
     */
    private int cartGoodsNum;

    /**
     * Sent with writeParcelable, which records the object's class name, so readParcelable needs
     * BaseLabel's class loader to rebuild it. A null label reads back as null.
     */
    private BaseLabel platformLabel;
    private String referencePrice;
    private String newSkuId;
    private RichTextBean saleUnitPrice;
    /**
     * 标记
     */
    private String spm;

    /**
     * This is the last value in the parcel layout. A field appended after it in writeToParcel must
     * also be read after it in both readers.
     */
    private List<BaseLabel> dynamicRows;

    public String getBaseReferencePriceYuan() {
        return baseReferencePriceYuan;
    }

    public String getBaseSalePriceYuan() {
        return baseSalePriceYuan;
    }

    public String getBaseUnitName() {
        return baseUnitName;
    }

    public int getCartGoodsNum() {
        return cartGoodsNum;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getDepositInfo() {
        return depositInfo;
    }

    public List<BaseLabel> getDynamicRows() {
        return dynamicRows;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public List<BaseLabel> getLabels() {
        return labels;
    }

    public String getNewSkuId() {
        return newSkuId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoLabelUrl() {
        return photoLabelUrl;
    }

    public String getPhotoOblate() {
        return photoOblate;
    }

    public BaseLabel getPlatformLabel() {
        return platformLabel;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getReferencePriceDb() {
        return referencePriceDb;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public String getSalePriceDb() {
        return salePriceDb;
    }

    public RichTextBean getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public RichTextBean getSalesVolume() {
        return salesVolume;
    }

    public String getSecondKillStartPrice() {
        return secondKillStartPrice;
    }

    public String getSecondKillStartPriceDb() {
        return secondKillStartPriceDb;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSpm() {
        return spm;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public boolean isIfShowPrice() {
        return ifShowPrice;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setBaseReferencePriceYuan(String baseReferencePriceYuan) {
        this.baseReferencePriceYuan = baseReferencePriceYuan;
    }

    public void setBaseSalePriceYuan(String baseSalePriceYuan) {
        this.baseSalePriceYuan = baseSalePriceYuan;
    }

    public void setBaseUnitName(String baseUnitName) {
        this.baseUnitName = baseUnitName;
    }

    public void setCartGoodsNum(int cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public void setDepositInfo(String depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setDynamicRows(List<BaseLabel> dynamicRows) {
        this.dynamicRows = dynamicRows;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setIfShowPrice(boolean ifShowPrice) {
        this.ifShowPrice = ifShowPrice;
    }

    public void setLabels(List<BaseLabel> labels) {
        this.labels = labels;
    }

    public void setNewSkuId(String newSkuId) {
        this.newSkuId = newSkuId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoLabelUrl(String photoLabelUrl) {
        this.photoLabelUrl = photoLabelUrl;
    }

    public void setPhotoOblate(String photoOblate) {
        this.photoOblate = photoOblate;
    }

    public void setPlatformLabel(BaseLabel platformLabel) {
        this.platformLabel = platformLabel;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setReferencePriceDb(String referencePriceDb) {
        this.referencePriceDb = referencePriceDb;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSalePriceDb(String salePriceDb) {
        this.salePriceDb = salePriceDb;
    }

    public void setSaleUnitPrice(RichTextBean saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public void setSalesVolume(RichTextBean salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSecondKillStartPrice(String secondKillStartPrice) {
        this.secondKillStartPrice = secondKillStartPrice;
    }

    public void setSecondKillStartPriceDb(String secondKillStartPriceDb) {
        this.secondKillStartPriceDb = secondKillStartPriceDb;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    /**
     * Leaves every reference field null, cartGoodsNum at 0 and both flags false. This is for code
     * that fills the bean through setters.
     */
    public ReCommendedProductList() {
    }

    /**
     * Refills an existing instance from a parcel by repeating the Parcel constructor's reads field
     * for field. It must stay in step with writeToParcel, and it replaces every field declared
     * here, including lists, with fresh values.
     */
    public void readFromParcel(Parcel source) {
        this.containerId = source.readString();
        this.skuId = source.readString();
        this.spuName = source.readString();
        this.photo = source.readString();
        this.photoOblate = source.readString();
        this.saleNumber = source.readString();
        this.goodsStock = source.readString();
        this.salePriceDb = source.readString();
        // The class loader passed here is the one readParcelable uses to resolve the class name
        // that writeParcelable stored. A null written value yields null.
        this.salesVolume = source.readParcelable(RichTextBean.class.getClassLoader());
        this.referencePriceDb = source.readString();
        this.secondKillStartPrice = source.readString();
        this.secondKillStartPriceDb = source.readString();
        this.saleable = source.readByte() != 0;
        this.storehouseCode = source.readString();
        this.commissionAmount = source.readString();
        this.rebateAmount = source.readString();
        // Builds a new ArrayList by calling BaseLabel.CREATOR once per element. A length of -1
        // written for a null list yields null.
        this.labels = source.createTypedArrayList(BaseLabel.CREATOR);
        this.baseUnitName = source.readString();
        this.specification = source.readString();
        this.baseSalePriceYuan = source.readString();
        this.baseReferencePriceYuan = source.readString();
        this.ifShowPrice = source.readByte() != 0;
        this.depositInfo = source.readString();
        this.photoLabelUrl = source.readString();
        this.cartGoodsNum = source.readInt();
        this.platformLabel = source.readParcelable(BaseLabel.class.getClassLoader());
        this.referencePrice = source.readString();
        this.newSkuId = source.readString();
        this.saleUnitPrice = source.readParcelable(RichTextBean.class.getClassLoader());
        this.spm = source.readString();
        this.dynamicRows = source.createTypedArrayList(BaseLabel.CREATOR);

    }

    /**
     * Lets the framework and typed-list readers rebuild instances. createFromParcel hands the
     * parcel to the protected Parcel constructor. newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Parcelable.Creator<ReCommendedProductList> CREATOR = new Parcelable.Creator<ReCommendedProductList>() {
        @Override
        public ReCommendedProductList createFromParcel(Parcel source) {
            return new ReCommendedProductList(source);
        }

        @Override
        public ReCommendedProductList[] newArray(int size) {
            return new ReCommendedProductList[size];
        }
    };


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract both readers follow. For example, writing spm before
     * saleUnitPrice without moving the reads to match would make the readers take the spm string
     * as saleUnitPrice's parcelable header. That read would then fail or assign wrong values to
     * every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.containerId);
        dest.writeString(this.skuId);
        dest.writeString(this.spuName);
        dest.writeString(this.photo);
        dest.writeString(this.photoOblate);
        dest.writeString(this.saleNumber);
        dest.writeString(this.goodsStock);
        dest.writeString(this.salePriceDb);
        // The caller's flags are passed on so the nested RichTextBean is written under the same
        // write flags as this object.
        dest.writeParcelable(this.salesVolume, flags);
        dest.writeString(this.referencePriceDb);
        dest.writeString(this.secondKillStartPrice);
        dest.writeString(this.secondKillStartPriceDb);
        // Stored as the byte 1 or 0 so that readers can turn it back into a boolean with a nonzero
        // test.
        dest.writeByte(this.saleable ? (byte) 1 : (byte) 0);
        dest.writeString(this.storehouseCode);
        dest.writeString(this.commissionAmount);
        dest.writeString(this.rebateAmount);
        dest.writeTypedList(this.labels);
        dest.writeString(this.baseUnitName);
        dest.writeString(this.specification);
        dest.writeString(this.baseSalePriceYuan);
        dest.writeString(this.baseReferencePriceYuan);
        dest.writeByte(this.ifShowPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.depositInfo);
        dest.writeString(this.photoLabelUrl);
        dest.writeInt(this.cartGoodsNum);
        dest.writeParcelable(this.platformLabel, flags);
        dest.writeString(this.referencePrice);
        dest.writeString(this.newSkuId);
        dest.writeParcelable(this.saleUnitPrice, flags);
        dest.writeString(this.spm);
        dest.writeTypedList(this.dynamicRows);

    }

    /**
     * Called by CREATOR.createFromParcel. Its reads match readFromParcel's one for one, so any
     * field added to the layout must be added in both places as well as in writeToParcel.
     */
    protected ReCommendedProductList(Parcel in) {
        this.containerId = in.readString();
        this.skuId = in.readString();
        this.spuName = in.readString();
        this.photo = in.readString();
        this.photoOblate = in.readString();
        this.saleNumber = in.readString();
        this.goodsStock = in.readString();
        this.salePriceDb = in.readString();
        this.salesVolume = in.readParcelable(RichTextBean.class.getClassLoader());
        this.referencePriceDb = in.readString();
        this.secondKillStartPrice = in.readString();
        this.secondKillStartPriceDb = in.readString();
        this.saleable = in.readByte() != 0;
        this.storehouseCode = in.readString();
        this.commissionAmount = in.readString();
        this.rebateAmount = in.readString();
        this.labels = in.createTypedArrayList(BaseLabel.CREATOR);
        this.baseUnitName = in.readString();
        this.specification = in.readString();
        this.baseSalePriceYuan = in.readString();
        this.baseReferencePriceYuan = in.readString();
        this.ifShowPrice = in.readByte() != 0;
        this.depositInfo = in.readString();
        this.photoLabelUrl = in.readString();
        this.cartGoodsNum = in.readInt();
        this.platformLabel = in.readParcelable(BaseLabel.class.getClassLoader());
        this.referencePrice = in.readString();
        this.newSkuId = in.readString();
        this.saleUnitPrice = in.readParcelable(RichTextBean.class.getClassLoader());
        this.spm = in.readString();
        this.dynamicRows = in.createTypedArrayList(BaseLabel.CREATOR);
    }


}
