/*
 * Carries the pre-payment result of a cart checkout: shop, goods, in-stock ids, sale window and
 * countdown, early-cutoff banner texts, debt data, the nested Money amounts and a MessageInfoBean.
 * PrePayBean, Money and DebtInfo implement Parcelable so the bean can be passed between Android
 * components. Each writeToParcel has a matching Parcel constructor that must read the same fields,
 * in the same order and with the same types. messageInfo is the one PrePayBean field that
 * writeToParcel skips, so a copy rebuilt from a parcel has it null. MessageInfoBean itself has no
 * parcel code.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.bean.RowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预支付 购物车结算提交订单接口返回 bean
 */
public class PrePayBean implements Parcelable {


    private ShopBean shop;//店铺数据

    private String estimateSendTimeText;//预计发货时间说明

    private List<GoodsBean> skuList;//商品数据

    /**
     * Boxed Integer ids kept as a separate list from skuList; nothing here checks that each id
     * matches an entry of skuList.
     */
    private List<Integer> validSkuIds;//有库存的下单商品id 列表

    private Money money;//金额数据

    private String estimateSendDate;//预计发货日期

    private boolean ifStopSale;//是否是非卖期
    private String startSaleTime;//开售时间
    private String stopSaleTime;//停售时间

    /**
     * Plain int seconds, parceled with writeInt, so it keeps its sign and full range; an unset
     * bean holds 0.
     */
    private int distanceNextStatusSeconds;//倒计时时间(秒)

    private String cutOrderInAdvanceBannerText;//提前截单 标识文案

    private DebtInfo debtInfo;//欠款信息

    private RichTextBean cutOrderInAdvanceBannerTextByBg;//提前截单 标识文案 带背景

    private List<RowBean> goodsPaymentRows;//商品小计信息集合

    /**
     * Left out of both writeToParcel and the Parcel constructor, so it lasts only while the same
     * object instance is passed around.
     */
    private MessageInfoBean messageInfo;

    /**
     * Holder for a message's title, text, id and action rows; unlike Money and DebtInfo it does
     * not implement Parcelable, so it could not be written with writeParcelable as those are.
     */
    public static class MessageInfoBean {

        private List<RowBean> actions;//可展示 按钮列表

        private String content;//消息说明文字
        private String id;  //消息 id

        private boolean showNotNotifyLater;//是否需要展示按钮

        private String title; //消息标题

        public MessageInfoBean() {
        }

        public List<RowBean> getActions() {
            return actions;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowNotNotifyLater() {
            return showNotNotifyLater;
        }

        public void setActions(List<RowBean> actions) {
            this.actions = actions;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShowNotNotifyLater(boolean showNotNotifyLater) {
            this.showNotNotifyLater = showNotNotifyLater;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The getters in this class return the stored references themselves, so a caller that changes
     * a returned list changes the bean too.
     */
    public List<Integer> getValidSkuIds() {
        return validSkuIds;
    }

    public void setValidSkuIds(List<Integer> validSkuIds) {
        this.validSkuIds = validSkuIds;
    }

    public List<RowBean> getGoodsPaymentRows() {
        return goodsPaymentRows;
    }

    public void setGoodsPaymentRows(List<RowBean> goodsPaymentRows) {
        this.goodsPaymentRows = goodsPaymentRows;
    }

    public MessageInfoBean getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfoBean messageInfo) {
        this.messageInfo = messageInfo;
    }

    public RichTextBean getCutOrderInAdvanceBannerTextByBg() {
        return cutOrderInAdvanceBannerTextByBg;
    }

    public void setCutOrderInAdvanceBannerTextByBg(RichTextBean cutOrderInAdvanceBannerTextByBg) {
        this.cutOrderInAdvanceBannerTextByBg = cutOrderInAdvanceBannerTextByBg;
    }

    /**
     * Debt summary with two display flags and four text values; the amounts are kept as received
     * strings and nothing here parses or adds them.
     */
    public static class DebtInfo implements Parcelable {
        private boolean ifShowDebtAmount;//是否显示合计欠款和订单组合支付
        private boolean isShowDebtInfo;//是否显示欠款信息

        private String debtAmount;//合计欠款金额
        private String debtTips;//合计欠款提示

        private String debtAndOrderAmount;//欠款与订单合计金额

        private String deductionTip;//抵扣提示

        public DebtInfo() {
        }

        public String getDebtAmount() {
            return debtAmount;
        }

        public String getDebtAndOrderAmount() {
            return debtAndOrderAmount;
        }

        public String getDebtTips() {
            return debtTips;
        }

        public String getDeductionTip() {
            return deductionTip;
        }

        public boolean isIfShowDebtAmount() {
            return ifShowDebtAmount;
        }

        public boolean isShowDebtInfo() {
            return isShowDebtInfo;
        }

        public void setDebtAmount(String debtAmount) {
            this.debtAmount = debtAmount;
        }

        public void setDebtAndOrderAmount(String debtAndOrderAmount) {
            this.debtAndOrderAmount = debtAndOrderAmount;
        }

        public void setDebtTips(String debtTips) {
            this.debtTips = debtTips;
        }

        public void setDeductionTip(String deductionTip) {
            this.deductionTip = deductionTip;
        }

        public void setIfShowDebtAmount(boolean ifShowDebtAmount) {
            this.ifShowDebtAmount = ifShowDebtAmount;
        }

        public void setShowDebtInfo(boolean showDebtInfo) {
            isShowDebtInfo = showDebtInfo;
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean takes one byte, 1 for true and 0 for false; the constructor reads any
            // nonzero byte back as true.
            dest.writeByte(this.ifShowDebtAmount ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isShowDebtInfo ? (byte) 1 : (byte) 0);
            // writeString accepts null and readString returns null for it, so unset texts come
            // back unset rather than empty.
            dest.writeString(this.debtAmount);
            dest.writeString(this.debtTips);
            dest.writeString(this.debtAndOrderAmount);
            dest.writeString(this.deductionTip);
        }

        /**
         * Must read in exactly the order writeToParcel writes: two flag bytes, then debtAmount,
         * debtTips, debtAndOrderAmount and deductionTip; swapping two string reads would silently
         * swap their values, and mixing a byte read with a string read would misalign everything
         * after it.
         */
        protected DebtInfo(Parcel in) {
            this.ifShowDebtAmount = in.readByte() != 0;
            this.isShowDebtInfo = in.readByte() != 0;
            this.debtAmount = in.readString();
            this.debtTips = in.readString();
            this.debtAndOrderAmount = in.readString();
            this.deductionTip = in.readString();
        }

        /**
         * Used when PrePayBean restores debtInfo through readParcelable; newArray only sizes an
         * empty array.
         */
        public static final Creator<DebtInfo> CREATOR = new Creator<DebtInfo>() {
            @Override
            public DebtInfo createFromParcel(Parcel source) {
                return new DebtInfo(source);
            }

            @Override
            public DebtInfo[] newArray(int size) {
                return new DebtInfo[size];
            }
        };
    }

    public DebtInfo getDebtInfo() {
        return debtInfo;
    }

    public void setDebtInfo(DebtInfo debtInfo) {
        this.debtInfo = debtInfo;
    }

    public String getCutOrderInAdvanceBannerText() {
        return cutOrderInAdvanceBannerText;
    }

    public void setCutOrderInAdvanceBannerText(String cutOrderInAdvanceBannerText) {
        this.cutOrderInAdvanceBannerText = cutOrderInAdvanceBannerText;
    }

    public int getDistanceNextStatusSeconds() {
        return distanceNextStatusSeconds;
    }

    public void setDistanceNextStatusSeconds(int distanceNextStatusSeconds) {
        this.distanceNextStatusSeconds = distanceNextStatusSeconds;
    }

    public String getEstimateSendDate() {
        return estimateSendDate;
    }

    public void setEstimateSendDate(String estimateSendDate) {
        this.estimateSendDate = estimateSendDate;
    }

    public boolean isIfStopSale() {
        return ifStopSale;
    }

    public void setIfStopSale(boolean ifStopSale) {
        this.ifStopSale = ifStopSale;
    }

    public String getStartSaleTime() {
        return startSaleTime;
    }

    public void setStartSaleTime(String startSaleTime) {
        this.startSaleTime = startSaleTime;
    }

    public String getStopSaleTime() {
        return stopSaleTime;
    }

    public void setStopSaleTime(String stopSaleTime) {
        this.stopSaleTime = stopSaleTime;
    }

    public String getEstimateSendTimeText() {
        return estimateSendTimeText;
    }

    public void setEstimateSendTimeText(String estimateSendTimeText) {
        this.estimateSendTimeText = estimateSendTimeText;
    }

    public Money getMoney() {
        return money;
    }

    public void setMoney(Money money) {
        this.money = money;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<GoodsBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<GoodsBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Amounts mostly arrive as strings, some in yuan and some in fen, while payMoneyFen is an int;
     * no unit conversion happens here, so payMoney "12.50" and payMoneyFen 1250 agree only if
     * whoever sets them makes them agree.
     */
    public static class Money implements Parcelable {

        private String totalMoney;//订单总金额（单位：元）
        private String redpaperMoney;//红包金额（单位：元）
        private String redpaperMoneyFen;//可用红包金额（单位：分）
        private String serial;//红包流水号
        private String validRedpaperNum;//有效红包张数
        private String redpaperText;//红包标题
        private String redpaperTextColor;//红包标题字色
        private String payMoney;//实际支付金额（单位：元）
        /**
         * An int of fen covers at most 2,147,483,647 fen, about 21.47 million yuan; unlike the
         * string fields, which default to null, this defaults to 0.
         */
        private int payMoneyFen;//实际支付金额（单位：分）
        private String expressFee;//快递费（单位：元）
        private String expressFeeText;//快递类型说明文字

        private RichTextBean paymentText;//支付方式行
        private RichTextBean totalNeedPayInfo;//合计
        private RichTextBean discountInfo;//优惠信息文案
        /**
         * Rich text for display; not the same type as PrePayBean.debtInfo, which is a DebtInfo.
         */
        private RichTextBean debtInfo;//欠款文案
        private String debtMoneyFen;//欠款总金额（单位：分）
        private String debtTips;//欠款提示

        public String getDebtMoneyFen() {
            return debtMoneyFen;
        }

        public void setDebtMoneyFen(String debtMoneyFen) {
            this.debtMoneyFen = debtMoneyFen;
        }

        public String getDebtTips() {
            return debtTips;
        }

        public void setDebtTips(String debtTips) {
            this.debtTips = debtTips;
        }

        public RichTextBean getDebtInfo() {
            return debtInfo;
        }

        public void setDebtInfo(RichTextBean debtInfo) {
            this.debtInfo = debtInfo;
        }

        public RichTextBean getDiscountInfo() {
            return discountInfo;
        }

        public void setDiscountInfo(RichTextBean discountInfo) {
            this.discountInfo = discountInfo;
        }

        public RichTextBean getTotalNeedPayInfo() {
            return totalNeedPayInfo;
        }

        public void setTotalNeedPayInfo(RichTextBean totalNeedPayInfo) {
            this.totalNeedPayInfo = totalNeedPayInfo;
        }

        public RichTextBean getPaymentText() {
            return paymentText;
        }

        public void setPaymentText(RichTextBean paymentText) {
            this.paymentText = paymentText;
        }

        /**
         * No-arg constructor for building a Money through its setters.
         */
        public Money() {
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getRedpaperMoney() {
            return redpaperMoney;
        }

        public String getRedpaperMoneyFen() {
            return redpaperMoneyFen;
        }

        public String getSerial() {
            return serial;
        }

        public String getValidRedpaperNum() {
            return validRedpaperNum;
        }

        public String getRedpaperText() {
            return redpaperText;
        }

        public String getRedpaperTextColor() {
            return redpaperTextColor;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public int getPayMoneyFen() {
            return payMoneyFen;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public String getExpressFeeText() {
            return expressFeeText;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setRedpaperMoney(String redpaperMoney) {
            this.redpaperMoney = redpaperMoney;
        }

        public void setRedpaperMoneyFen(String redpaperMoneyFen) {
            this.redpaperMoneyFen = redpaperMoneyFen;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setValidRedpaperNum(String validRedpaperNum) {
            this.validRedpaperNum = validRedpaperNum;
        }

        public void setRedpaperText(String redpaperText) {
            this.redpaperText = redpaperText;
        }

        public void setRedpaperTextColor(String redpaperTextColor) {
            this.redpaperTextColor = redpaperTextColor;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayMoneyFen(int payMoneyFen) {
            this.payMoneyFen = payMoneyFen;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public void setExpressFeeText(String expressFeeText) {
            this.expressFeeText = expressFeeText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is eleven plain values (ten strings and the payMoneyFen int), then four
            // RichTextBean parcelables, then two strings; readFromParcel and the Parcel
            // constructor both repeat this order.
            dest.writeString(this.totalMoney);
            dest.writeString(this.redpaperMoney);
            dest.writeString(this.redpaperMoneyFen);
            dest.writeString(this.serial);
            dest.writeString(this.validRedpaperNum);
            dest.writeString(this.redpaperText);
            dest.writeString(this.redpaperTextColor);
            dest.writeString(this.payMoney);
            dest.writeInt(this.payMoneyFen);
            dest.writeString(this.expressFee);
            dest.writeString(this.expressFeeText);
            // writeParcelable stores the class name before the object and writes a null marker for
            // null, so the reads below give null back for an unset RichTextBean.
            dest.writeParcelable(this.paymentText, flags);
            dest.writeParcelable(this.totalNeedPayInfo, flags);
            dest.writeParcelable(this.discountInfo, flags);
            dest.writeParcelable(this.debtInfo, flags);
            dest.writeString(this.debtMoneyFen);
            dest.writeString(this.debtTips);
        }

        /**
         * Overwrites every field of an existing Money from a parcel, in the same sequence as the
         * Parcel constructor; a change to writeToParcel has to be copied into both readers.
         */
        public void readFromParcel(Parcel source) {
            this.totalMoney = source.readString();
            this.redpaperMoney = source.readString();
            this.redpaperMoneyFen = source.readString();
            this.serial = source.readString();
            this.validRedpaperNum = source.readString();
            this.redpaperText = source.readString();
            this.redpaperTextColor = source.readString();
            this.payMoney = source.readString();
            this.payMoneyFen = source.readInt();
            this.expressFee = source.readString();
            this.expressFeeText = source.readString();
            // RichTextBean's class loader lets readParcelable find the class named in the stream.
            this.paymentText = source.readParcelable(RichTextBean.class.getClassLoader());
            this.totalNeedPayInfo = source.readParcelable(RichTextBean.class.getClassLoader());
            this.discountInfo = source.readParcelable(RichTextBean.class.getClassLoader());
            this.debtInfo = source.readParcelable(RichTextBean.class.getClassLoader());
            this.debtMoneyFen = source.readString();
            this.debtTips = source.readString();
        }

        /**
         * Builds a fresh Money from a parcel; used by CREATOR, which PrePayBean reaches through
         * readParcelable.
         */
        protected Money(Parcel in) {
            this.totalMoney = in.readString();
            this.redpaperMoney = in.readString();
            this.redpaperMoneyFen = in.readString();
            this.serial = in.readString();
            this.validRedpaperNum = in.readString();
            this.redpaperText = in.readString();
            this.redpaperTextColor = in.readString();
            this.payMoney = in.readString();
            this.payMoneyFen = in.readInt();
            this.expressFee = in.readString();
            this.expressFeeText = in.readString();
            this.paymentText = in.readParcelable(RichTextBean.class.getClassLoader());
            this.totalNeedPayInfo = in.readParcelable(RichTextBean.class.getClassLoader());
            this.discountInfo = in.readParcelable(RichTextBean.class.getClassLoader());
            this.debtInfo = in.readParcelable(RichTextBean.class.getClassLoader());
            this.debtMoneyFen = in.readString();
            this.debtTips = in.readString();
        }

        /**
         * newArray only sizes an empty array; createFromParcel delegates to the Parcel constructor
         * above.
         */
        public static final Creator<Money> CREATOR = new Creator<Money>() {
            @Override
            public Money createFromParcel(Parcel source) {
                return new Money(source);
            }

            @Override
            public Money[] newArray(int size) {
                return new Money[size];
            }
        };

    }


    /**
     * Write order: shop, estimateSendTimeText, skuList, validSkuIds, money, estimateSendDate,
     * ifStopSale byte, startSaleTime, stopSaleTime, countdown int, banner text, debtInfo, banner
     * rich text, goodsPaymentRows; the Parcel constructor reads these fourteen values back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.estimateSendTimeText);
        // writeTypedList writes each GoodsBean's fields without a class name, so reading back
        // needs GoodsBean.CREATOR rather than a class loader.
        dest.writeTypedList(this.skuList);
        // writeList tags each element with its value type, which lets readList rebuild the boxed
        // Integers later.
        dest.writeList(this.validSkuIds);
        dest.writeParcelable(this.money, flags);
        dest.writeString(this.estimateSendDate);
        dest.writeByte(this.ifStopSale ? (byte) 1 : (byte) 0);
        dest.writeString(this.startSaleTime);
        dest.writeString(this.stopSaleTime);
        dest.writeInt(this.distanceNextStatusSeconds);
        dest.writeString(this.cutOrderInAdvanceBannerText);
        dest.writeParcelable(this.debtInfo, flags);
        dest.writeParcelable(this.cutOrderInAdvanceBannerTextByBg, flags);
        // Same writeList tagging for the RowBean items; messageInfo is not written after this.
        dest.writeList(this.goodsPaymentRows);
    }

    protected PrePayBean(Parcel in) {
        this.shop = in.readParcelable(ShopBean.class.getClassLoader());
        this.estimateSendTimeText = in.readString();
        // createTypedArrayList returns null when a null list was written, so skuList can come back
        // null.
        this.skuList = in.createTypedArrayList(GoodsBean.CREATOR);
        // The list is created before readList fills it, so validSkuIds is never null after
        // unparceling.
        this.validSkuIds = new ArrayList<>();
        in.readList(this.validSkuIds, Integer.class.getClassLoader());
        // Money's class loader lets readParcelable resolve the nested class and call
        // Money.CREATOR.
        this.money = in.readParcelable(Money.class.getClassLoader());
        this.estimateSendDate = in.readString();
        this.ifStopSale = in.readByte() != 0;
        this.startSaleTime = in.readString();
        this.stopSaleTime = in.readString();
        this.distanceNextStatusSeconds = in.readInt();
        this.cutOrderInAdvanceBannerText = in.readString();
        // Resolved through DebtInfo.CREATOR; a null written by writeParcelable comes back null.
        this.debtInfo = in.readParcelable(DebtInfo.class.getClassLoader());
        this.cutOrderInAdvanceBannerTextByBg = in.readParcelable(RichTextBean.class.getClassLoader());
        // As with validSkuIds, the target list is created first, so goodsPaymentRows is never null
        // after unparceling.
        this.goodsPaymentRows = new ArrayList<>();
        in.readList(this.goodsPaymentRows, RowBean.class.getClassLoader());
    }

    /**
     * No-arg constructor for building a bean field by field through the setters.
     */
    public PrePayBean() {
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Used by Android when a PrePayBean is read from an Intent or Bundle; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<PrePayBean> CREATOR = new Creator<PrePayBean>() {
        @Override
        public PrePayBean createFromParcel(Parcel source) {
            return new PrePayBean(source);
        }

        @Override
        public PrePayBean[] newArray(int size) {
            return new PrePayBean[size];
        }
    };

    /**
     * Static accessor that returns the same shared CREATOR instance.
     */
    public static Parcelable.Creator<PrePayBean> getCREATOR() {
        return CREATOR;
    }
}
