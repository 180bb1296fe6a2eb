/*
 * Holds the data for one goods detail entry: item-level fields such as pictures, title, seller
 * information and a favourite flag, plus a list of per-SKU entries in the nested SkuListBean. Both
 * classes are plain mutable holders with getter and setter pairs. Neither validates nor converts
 * anything, so prices, times and descriptions stay as the strings or RichTextBean values they were
 * set with. Unlike the other beans in this package, neither class implements Parcelable or
 * Serializable, so instances cannot be written to a Parcel or Bundle as they are.
 */
package com.bravinex.cyhshop.bean.response;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class GoodsDetailBean2 {
    private String itemId;//itemId 商品详情页id
    /**
     * None of the lists has an initializer, so pics, qualityPics, detailPics and skuList stay null
     * until set, and code that iterates them needs a null check.
     */
    private List<String> pics;
    private BaseLabel platformLabel;
    private String provideService;
    private List<String> qualityPics;
    /**
     * Sales volume is held as rich text rather than a number, so any count in it arrives already
     * formatted.
     */
    private RichTextBean salesVolume;
    private SellerInfoBean sellerInfo;//商家信息
    private List<SkuListBean> skuList;//    商品sku列表
    private String spm;
    /**
     * Item status is a raw int that reads 0 when never set; this class gives no meaning to any
     * value.
     */
    private int status;
    private String title;

    private List<String> detailPics;//商品详情图片列表
    /**
     * setFavorite only changes this in-memory copy; nothing here stores the choice anywhere else.
     */
    private boolean favorite;//商品是否收藏
    private String description;//商品详情
    private String detailText;//商品详情内容
    /**
     * Stored next to itemId with no link enforced between them, so either can be null on its own.
     */
    private String parentItemId;

    public String getDescription() {
        return description;
    }

    public List<String> getDetailPics() {
        return detailPics;
    }

    public String getDetailText() {
        return detailText;
    }


    public String getItemId() {
        return itemId;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public List<String> getPics() {
        return pics;
    }

    public BaseLabel getPlatformLabel() {
        return platformLabel;
    }

    public String getProvideService() {
        return provideService;
    }

    public List<String> getQualityPics() {
        return qualityPics;
    }

    public RichTextBean getSalesVolume() {
        return salesVolume;
    }

    public SellerInfoBean getSellerInfo() {
        return sellerInfo;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public String getSpm() {
        return spm;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter uses the is- prefix, so bean-style property access sees the property as
     * "favorite".
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailPics(List<String> detailPics) {
        this.detailPics = detailPics;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPlatformLabel(BaseLabel platformLabel) {
        this.platformLabel = platformLabel;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public void setQualityPics(List<String> qualityPics) {
        this.qualityPics = qualityPics;
    }

    public void setSalesVolume(RichTextBean salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSellerInfo(SellerInfoBean sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One SKU of the item. Its price fields are Strings or RichTextBean and are never parsed here,
     * so any arithmetic on them needs the caller to convert first, and a blank or malformed value
     * only fails at that point.
     */
    public static class SkuListBean{
        private String baseUnitPrice;
        private String packageDesc;
        private String  promotionBannerPic;//促销短图
        /**
         * customRows and promotionDescriptions both hold CustomRowsBean rows and both stay null
         * until set.
         */
        private List<CustomRowsBean> customRows;
        private List<CustomRowsBean> promotionDescriptions;
        /**
         * Reads 0 when never set, which cannot be told apart from an explicit zero.
         */
        private int cartGoodsNum;//已在购物车中数量

        /**
         * Promotion times are plain strings in no enforced format, and nothing checks that the
         * start comes before the end.
         */
        private String promotionEndTime;
        private String promotionStartTime;//促销开始时间
        private BaseLabel promotionLabel;
        private String promotionType;

        private String referencePrice;
        /**
         * Selection flag that defaults to false; nothing here ensures that only one SKU in a list
         * is selected at a time.
         */
        private boolean select;
        private String skuId;
        private String spec;
        private RichTextBean saleUnitPrice;//    销售单价
        /**
         * spm and status reuse the item-level field names but are separate per-SKU values; setting
         * one level leaves the other unchanged.
         */
        private String spm;
        private int status;
        private BaseLabel usedCouponPriceLabel;//优惠券后预估价
        private RichTextBean wrappage;

        public String getBaseUnitPrice() {
            return baseUnitPrice;
        }

        public int getCartGoodsNum() {
            return cartGoodsNum;
        }

        public List<CustomRowsBean> getCustomRows() {
            return customRows;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public String getPromotionBannerPic() {
            return promotionBannerPic;
        }

        public List<CustomRowsBean> getPromotionDescriptions() {
            return promotionDescriptions;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public BaseLabel getPromotionLabel() {
            return promotionLabel;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public RichTextBean getSaleUnitPrice() {
            return saleUnitPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpec() {
            return spec;
        }

        public String getSpm() {
            return spm;
        }

        public int getStatus() {
            return status;
        }

        public BaseLabel getUsedCouponPriceLabel() {
            return usedCouponPriceLabel;
        }

        public RichTextBean getWrappage() {
            return wrappage;
        }

        public boolean isSelect() {
            return select;
        }

        public void setBaseUnitPrice(String baseUnitPrice) {
            this.baseUnitPrice = baseUnitPrice;
        }

        /**
         * Accepts any int, including negatives, because no bound is checked.
         */
        public void setCartGoodsNum(int cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public void setCustomRows(List<CustomRowsBean> customRows) {
            this.customRows = customRows;
        }

        public void setPackageDesc(String packageDesc) {
            this.packageDesc = packageDesc;
        }

        public void setPromotionBannerPic(String promotionBannerPic) {
            this.promotionBannerPic = promotionBannerPic;
        }

        public void setPromotionDescriptions(List<CustomRowsBean> promotionDescriptions) {
            this.promotionDescriptions = promotionDescriptions;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        public void setPromotionLabel(BaseLabel promotionLabel) {
            this.promotionLabel = promotionLabel;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSaleUnitPrice(RichTextBean saleUnitPrice) {
            this.saleUnitPrice = saleUnitPrice;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUsedCouponPriceLabel(BaseLabel usedCouponPriceLabel) {
            this.usedCouponPriceLabel = usedCouponPriceLabel;
        }

        public void setWrappage(RichTextBean wrappage) {
            this.wrappage = wrappage;
        }
    }
}
