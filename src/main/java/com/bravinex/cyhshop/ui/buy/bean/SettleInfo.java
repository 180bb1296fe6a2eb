/*
 * Holds the data of an order settlement (order confirmation) step, grouped into nested types, and
 * moves it between Android components through a Parcel. SettleInfo holds user details, item groups
 * with their SKUs, order-level rows, money figures, an optional popup and banner, and push-switch
 * settings. The shared Rows type serves as the label/value line in UserInfo, ItemGroups, PopupInfo
 * and customRows. Every type writes its fields in writeToParcel in a fixed order and reads them
 * back in that same order in two places: its protected Parcel constructor, which its CREATOR
 * calls, and readFromParcel, which refills an existing instance. Those three places share one
 * field order, so a field added, removed or moved in one must be changed in all three.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.bean.style.BaseValueStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * functions ：订单结算（确认订单）
 */
public class SettleInfo implements Parcelable {

    public String settleId;                         //结算Id
    public UserInfo userInfo;                       //用户信息
    public List<ItemGroups> itemGroups;             //商品分组
    public List<Rows> customRows;                   //订单级自定义字段信息数组
    public RichTextBean total;                      //总印花数
    public PopupInfo popupInfo;                     //定时推送弹层  如果返回空，则无需展示定时推送弹层
    public String estimateSendTimeText;             //推送时间文案（如：预计开拍时间  今天10:00，第二天开拍）
    public Money money;                             //钱
    public boolean payEnable;                       //订单是否允许提交 true 可以正常支付  false无法立即开拍
    public BannerInfoResp bannerInfo;               // 次商品定时开售的业务信息，只有当属性payEnable为false的时，业务需展示此信息，提示买家不能立即下单
    public PushSwitchInfo pushSwitchInfo;           //推送设置模块
    /**
     * Written with writeList, so each Integer carries its own type tag. Reading always yields a
     * non-null list: if null was written, readList reads a length of -1, adds nothing, and this
     * stays an empty ArrayList.
     */
    public List<Integer> skuIdList;                 //skuId列表



    /**
     * The banner fields are boxed Integer and Boolean, not int and boolean, so a missing value can
     * stay null. writeValue and readValue store a type tag before each value, so a null written
     * here reads back as null, which writeInt or writeByte could not express.
     */
    public static class BannerInfoResp implements Parcelable {

        public Integer stopSaleType;
        public String gmtStopSale;
        public String gmtStartSale;
        public Integer distanceNextStatusSeconds;
        public Boolean showBannerText;
        public String bannerText;


        public BannerInfoResp() {
        }

        /**
         * Refills this existing instance in the same order that writeToParcel uses. It repeats the
         * Parcel constructor step for step, so any change to one must be copied to the other and
         * to writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            stopSaleType = (Integer) source.readValue(Integer.class.getClassLoader());
            gmtStopSale = source.readString();
            gmtStartSale = source.readString();
            distanceNextStatusSeconds = (Integer) source.readValue(Integer.class.getClassLoader());
            showBannerText = (Boolean) source.readValue(Boolean.class.getClassLoader());
            bannerText = source.readString();
        }


        /**
         * Returns 0 because no field holds a file descriptor, the only special content this flag
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these six writes is the format that both readers depend on. For
            // example, swapping gmtStopSale and gmtStartSale here alone would hand each reader the
            // other's value.
            dest.writeValue(this.stopSaleType);
            dest.writeString(this.gmtStopSale);
            dest.writeString(this.gmtStartSale);
            dest.writeValue(this.distanceNextStatusSeconds);
            dest.writeValue(this.showBannerText);
            dest.writeString(this.bannerText);
        }

        /**
         * Called only through CREATOR when a parent reads this object with readParcelable; it
         * mirrors readFromParcel.
         */
        protected BannerInfoResp(Parcel in) {
            this.stopSaleType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.gmtStopSale = in.readString();
            this.gmtStartSale = in.readString();
            this.distanceNextStatusSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
            this.showBannerText = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.bannerText = in.readString();
        }

        /**
         * readParcelable in a parent finds this field by class name through the given class
         * loader, so the field must stay public, static and named CREATOR.
         */
        public static final Creator<BannerInfoResp> CREATOR = new Creator<BannerInfoResp>() {
            @Override
            public BannerInfoResp createFromParcel(Parcel source) {
                return new BannerInfoResp(source);
            }

            @Override
            public BannerInfoResp[] newArray(int size) {
                return new BannerInfoResp[size];
            }
        };
    }

    /**
     * Amounts come in two forms here, Strings and Integers (for example redpaperMoney and
     * redpaperMoneyFen). Nothing in this class converts one form into the other or checks that the
     * two agree, so whoever fills the object must keep them consistent.
     */
    public static class Money implements Parcelable {

        public Integer redpaperMoneyFen;
        public String redpaperMoney;
        public String totalMoney;

        public String payMoney;
        public Integer payMoneyFen;
        public Integer promotionMoney;
        public Integer wrappageMoney;
        public String couponSerial;


        public Money() {
        }

        public void readFromParcel(Parcel source) {
            redpaperMoneyFen = (Integer) source.readValue(Integer.class.getClassLoader());
            redpaperMoney = source.readString();
            totalMoney = source.readString();
            // payMoney is read before payMoneyFen, matching the write order rather than the order
            // of the field declarations.
            payMoney = source.readString();
            payMoneyFen = (Integer) source.readValue(Integer.class.getClassLoader());
            promotionMoney = (Integer) source.readValue(Integer.class.getClassLoader());
            wrappageMoney = (Integer) source.readValue(Integer.class.getClassLoader());
            couponSerial = source.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Integer fields go through writeValue so that null is kept; String fields go through
            // writeString, which also keeps null.
            dest.writeValue(this.redpaperMoneyFen);
            dest.writeString(this.redpaperMoney);
            dest.writeString(this.totalMoney);
            dest.writeString(this.payMoney);
            dest.writeValue(this.payMoneyFen);
            dest.writeValue(this.promotionMoney);
            dest.writeValue(this.wrappageMoney);
            dest.writeString(this.couponSerial);
        }

        protected Money(Parcel in) {
            this.redpaperMoneyFen = (Integer) in.readValue(Integer.class.getClassLoader());
            this.redpaperMoney = in.readString();
            this.totalMoney = in.readString();
            this.payMoney = in.readString();
            this.payMoneyFen = (Integer) in.readValue(Integer.class.getClassLoader());
            this.promotionMoney = (Integer) in.readValue(Integer.class.getClassLoader());
            this.wrappageMoney = (Integer) in.readValue(Integer.class.getClassLoader());
            this.couponSerial = in.readString();
        }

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
     * One label/value line. The parcel order starts with fieldName and ends with appRoute, which
     * is not the order in which the fields are declared, so new fields must be placed by the write
     * order used in writeToParcel.
     */
    public static class Rows implements Parcelable {

        public String actionDisplayName;
        public String action;
        public String appRoute;
        public BaseLabel fieldNameLabel;
        public String fieldName;//字段名
        /**
         * Starts as false. It travels as a single byte (1 or 0), so after any read it holds a
         * non-null true or false.
         */
        public Boolean isFieldNameBold = false;//字段名是否加粗

        public String fieldValue;//字段值
        public RichTextBean fieldValueRichText;//字段富文本值 当此字段返回时，忽略fieldValue，优先渲染此字段，支持超链接能力
        public List<BaseLabel> fieldValueLabels;//字段值的顶部标签
        public BaseValueStyle valueStyle;//字段值样式区域


        public Rows() {
        }

        public void readFromParcel(Parcel source) {
            fieldName = source.readString();
            fieldNameLabel = source.readParcelable(BaseLabel.class.getClassLoader());
            isFieldNameBold = source.readByte() != 0;
            fieldValue = source.readString();
            valueStyle = source.readParcelable(BaseValueStyle.class.getClassLoader());
            fieldValueRichText = source.readParcelable(RichTextBean.class.getClassLoader());
            // readList appends to the list it is given, so a fresh list is created first. A null
            // list that was written comes back as an empty list, not null.
            fieldValueLabels = new ArrayList<BaseLabel>();
            source.readList(fieldValueLabels, BaseLabel.class.getClassLoader());
            actionDisplayName = source.readString();
            action = source.readString();
            appRoute = source.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fieldName);
            dest.writeParcelable(this.fieldNameLabel, flags);
            // The boolean is packed into one byte: 1 for true, 0 for false. The readers turn any
            // non-zero byte back into true.
            dest.writeByte(this.isFieldNameBold ? (byte) 1 : (byte) 0);
            dest.writeString(this.fieldValue);
            dest.writeParcelable(this.valueStyle, flags);
            dest.writeParcelable(this.fieldValueRichText, flags);
            // writeList stores each label with its class name, which is why the readers pass
            // BaseLabel's class loader to readList.
            dest.writeList(this.fieldValueLabels);
            dest.writeString(this.actionDisplayName);
            dest.writeString(this.action);
            dest.writeString(this.appRoute);
        }

        protected Rows(Parcel in) {
            this.fieldName = in.readString();
            this.fieldNameLabel = in.readParcelable(BaseLabel.class.getClassLoader());
            this.isFieldNameBold = in.readByte() != 0;
            this.fieldValue = in.readString();
            this.valueStyle = in.readParcelable(BaseValueStyle.class.getClassLoader());
            this.fieldValueRichText = in.readParcelable(RichTextBean.class.getClassLoader());
            this.fieldValueLabels = new ArrayList<BaseLabel>();
            in.readList(this.fieldValueLabels, BaseLabel.class.getClassLoader());
            this.actionDisplayName = in.readString();
            this.action = in.readString();
            this.appRoute = in.readString();
        }

        public static final Parcelable.Creator<SettleInfo.Rows> CREATOR = new Parcelable.Creator<SettleInfo.Rows>() {
            @Override
            public SettleInfo.Rows createFromParcel(Parcel source) {
                return new SettleInfo.Rows(source);
            }

            @Override
            public SettleInfo.Rows[] newArray(int size) {
                return new SettleInfo.Rows[size];
            }
        };
    }

    /**
     * Popup content whose buttons are modelled as Rows, so each action carries the same name,
     * route and style fields as any other row.
     */
    public static class PopupInfo implements Parcelable {

        public String id;
        public String title;
        public String content;
        public List<Rows> actions;
        /**
         * Primitive boolean, false unless set, sent as a single byte 1 or 0.
         */
        public boolean showNotNotifyLater;


        public PopupInfo() {
        }

        public void readFromParcel(Parcel source) {
            id = source.readString();
            title = source.readString();
            content = source.readString();
            // A fresh list is filled on each read, so actions is never null afterwards, even when
            // null was written.
            actions = new ArrayList<Rows>();
            source.readList(actions, Rows.class.getClassLoader());
            showNotNotifyLater = source.readByte() != 0;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeList(this.actions);
            dest.writeByte(this.showNotNotifyLater ? (byte) 1 : (byte) 0);
        }

        protected PopupInfo(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.actions = new ArrayList<Rows>();
            in.readList(this.actions, SettleInfo.Rows.class.getClassLoader());
            this.showNotNotifyLater = in.readByte() != 0;
        }

        public static final Parcelable.Creator<SettleInfo.PopupInfo> CREATOR = new Parcelable.Creator<SettleInfo.PopupInfo>() {
            @Override
            public SettleInfo.PopupInfo createFromParcel(Parcel source) {
                return new SettleInfo.PopupInfo(source);
            }

            @Override
            public SettleInfo.PopupInfo[] newArray(int size) {
                return new SettleInfo.PopupInfo[size];
            }
        };
    }

    /**
     * One group of items: an optional label and title, the SKUs in the group, and the rows shown
     * with it. Both lists come back non-null after a read, because each is rebuilt with readList.
     */
    public static class ItemGroups implements Parcelable {

        public BaseLabel groupLabel;
        public String groupTitle;
        public List<SkuList> skuList;
        public List<Rows> groupRows;


        public ItemGroups() {
        }

        /**
         * The order here is label, title, SKUs, then rows, matching writeToParcel and the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            groupLabel = source.readParcelable(BaseLabel.class.getClassLoader());
            groupTitle = source.readString();
            skuList = new ArrayList<SkuList>();
            source.readList(skuList, SkuList.class.getClassLoader());
            groupRows = new ArrayList<Rows>();
            source.readList(groupRows, Rows.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.groupLabel, flags);
            dest.writeString(this.groupTitle);
            dest.writeList(this.skuList);
            dest.writeList(this.groupRows);
        }

        protected ItemGroups(Parcel in) {
            this.groupLabel = in.readParcelable(BaseLabel.class.getClassLoader());
            this.groupTitle = in.readString();
            this.skuList = new ArrayList<SkuList>();
            in.readList(this.skuList, SkuList.class.getClassLoader());
            this.groupRows = new ArrayList<Rows>();
            in.readList(this.groupRows, Rows.class.getClassLoader());
        }

        public static final Parcelable.Creator<ItemGroups> CREATOR = new Parcelable.Creator<ItemGroups>() {
            @Override
            public ItemGroups createFromParcel(Parcel source) {
                return new ItemGroups(source);
            }

            @Override
            public ItemGroups[] newArray(int size) {
                return new ItemGroups[size];
            }
        };

        /**
         * One SKU line inside a group. skuId is a boxed Integer so that null is kept, while num is
         * a primitive int that defaults to 0.
         */
        public static class SkuList implements Parcelable {

            public Integer skuId;
            public String title;
            public String photo;
            /**
             * Sent with writeTypedList and read with createTypedArrayList(RichTextBean.CREATOR).
             * No class name is stored per element, so the reader must know the type. Unlike the
             * readList fields, a null list reads back as null.
             */
            public List<RichTextBean> rows;
            public Wrappage wrappage; //包装盒
            public String salePrice;
            public int num; //发布时库存数


            public SkuList() {
            }

            /**
             * Mirrors the Parcel constructor. rows is replaced by a new list built by the CREATOR,
             * rather than filled in place.
             */
            public void readFromParcel(Parcel source) {
                skuId = (Integer) source.readValue(Integer.class.getClassLoader());
                title = source.readString();
                photo = source.readString();
                rows = source.createTypedArrayList(RichTextBean.CREATOR);
                wrappage = source.readParcelable(Wrappage.class.getClassLoader());
                salePrice = source.readString();
                num = source.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeValue keeps a null skuId; writeInt for num cannot carry null, which is why
                // num is a primitive.
                dest.writeValue(this.skuId);
                dest.writeString(this.title);
                dest.writeString(this.photo);
                dest.writeTypedList(this.rows);
                dest.writeParcelable(this.wrappage, flags);
                dest.writeString(this.salePrice);
                dest.writeInt(this.num);
            }

            protected SkuList(Parcel in) {
                this.skuId = (Integer) in.readValue(Integer.class.getClassLoader());
                this.title = in.readString();
                this.photo = in.readString();
                this.rows = in.createTypedArrayList(RichTextBean.CREATOR);
                this.wrappage = in.readParcelable(Wrappage.class.getClassLoader());
                this.salePrice = in.readString();
                this.num = in.readInt();
            }

            public static final Creator<SkuList> CREATOR = new Creator<SkuList>() {
                @Override
                public SkuList createFromParcel(Parcel source) {
                    return new SkuList(source);
                }

                @Override
                public SkuList[] newArray(int size) {
                    return new SkuList[size];
                }
            };

            /**
             * 包装盒
             */
            public static class Wrappage implements Parcelable {

                /**
                 * All three fields, num included, are Strings here, unlike SkuList.num, which is
                 * an int. Each is written with writeString, so null is kept.
                 */
                public String name;
                public String price;
                public String num;

                public Wrappage() {
                }

                public void readFromParcel(Parcel source) {
                    name = source.readString();
                    price = source.readString();
                    num = source.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.name);
                    dest.writeString(this.price);
                    dest.writeString(this.num);
                }

                protected Wrappage(Parcel in) {
                    this.name = in.readString();
                    this.price = in.readString();
                    this.num = in.readString();
                }

                public static final Creator<Wrappage> CREATOR = new Creator<Wrappage>() {
                    @Override
                    public Wrappage createFromParcel(Parcel source) {
                        return new Wrappage(source);
                    }

                    @Override
                    public Wrappage[] newArray(int size) {
                        return new Wrappage[size];
                    }
                };
            }
        }
    }

    /**
     * Details of the receiver plus extra rows. receiverId is a primitive int, so an unset id is
     * sent and read back as 0.
     */
    public static class UserInfo implements Parcelable {

        public int receiverId;
        public String receiverName;
        public String receiverMobile;
        public String shopName;
        public List<Rows> rows;


        public UserInfo() {
        }

        /**
         * rows is rebuilt as an empty list and filled by readList, so it is non-null after the
         * read.
         */
        public void readFromParcel(Parcel source) {
            receiverId = source.readInt();
            receiverName = source.readString();
            receiverMobile = source.readString();
            shopName = source.readString();
            rows = new ArrayList<Rows>();
            source.readList(rows, Rows.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.receiverId);
            dest.writeString(this.receiverName);
            dest.writeString(this.receiverMobile);
            dest.writeString(this.shopName);
            dest.writeList(this.rows);
        }

        protected UserInfo(Parcel in) {
            this.receiverId = in.readInt();
            this.receiverName = in.readString();
            this.receiverMobile = in.readString();
            this.shopName = in.readString();
            this.rows = new ArrayList<Rows>();
            in.readList(this.rows, Rows.class.getClassLoader());
        }

        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }


    /**
     * Returns 0: no field of the top-level object holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field must be read with the style used to write it: typed lists through the element
     * CREATOR, nested objects through readParcelable with their class loader, and skuIdList
     * through readList. Mixing these styles would misread the rest of the parcel.
     */
    public void readFromParcel(Parcel source) {
        settleId = source.readString();
        userInfo = source.readParcelable(UserInfo.class.getClassLoader());
        // createTypedArrayList returns null when the writer saw a null list. For example, a null
        // itemGroups is written as length -1 and read back as null, while a null skuIdList reads
        // back as an empty list.
        itemGroups = source.createTypedArrayList(ItemGroups.CREATOR);
        customRows = source.createTypedArrayList(Rows.CREATOR);
        total = source.readParcelable(RichTextBean.class.getClassLoader());
        popupInfo = source.readParcelable(PopupInfo.class.getClassLoader());
        estimateSendTimeText = source.readString();
        money = source.readParcelable(Money.class.getClassLoader());
        // Any non-zero byte becomes true; writeToParcel writes only 1 or 0.
        payEnable = source.readByte() != 0;
        bannerInfo = source.readParcelable(BannerInfoResp.class.getClassLoader());
        pushSwitchInfo = source.readParcelable(PushSwitchInfo.class.getClassLoader());
        skuIdList = new ArrayList<Integer>();
        source.readList(skuIdList, Integer.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format: id, userInfo, itemGroups, customRows, total, popupInfo,
        // send-time text, money, payEnable, bannerInfo, pushSwitchInfo, skuIdList. Both readers
        // follow it exactly.
        dest.writeString(this.settleId);
        dest.writeParcelable(this.userInfo, flags);
        // Typed lists skip the per-element class name, so the readers must use the ItemGroups and
        // Rows CREATORs.
        dest.writeTypedList(this.itemGroups);
        dest.writeTypedList(this.customRows);
        dest.writeParcelable(this.total, flags);
        dest.writeParcelable(this.popupInfo, flags);
        dest.writeString(this.estimateSendTimeText);
        dest.writeParcelable(this.money, flags);
        dest.writeByte(this.payEnable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.bannerInfo, flags);
        dest.writeParcelable(this.pushSwitchInfo, flags);
        dest.writeList(this.skuIdList);
    }

    /**
     * Leaves every reference field null and payEnable false until the caller fills them in.
     */
    public SettleInfo() {
    }

    /**
     * Used by CREATOR. It performs the same steps, in the same order, as readFromParcel.
     */
    protected SettleInfo(Parcel in) {
        this.settleId = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.itemGroups = in.createTypedArrayList(ItemGroups.CREATOR);
        this.customRows = in.createTypedArrayList(Rows.CREATOR);
        this.total = in.readParcelable(RichTextBean.class.getClassLoader());
        this.popupInfo = in.readParcelable(PopupInfo.class.getClassLoader());
        this.estimateSendTimeText = in.readString();
        this.money = in.readParcelable(Money.class.getClassLoader());
        this.payEnable = in.readByte() != 0;
        this.bannerInfo = in.readParcelable(BannerInfoResp.class.getClassLoader());
        this.pushSwitchInfo = in.readParcelable(PushSwitchInfo.class.getClassLoader());
        this.skuIdList = new ArrayList<Integer>();
        in.readList(this.skuIdList, Integer.class.getClassLoader());
    }

    public static final Creator<SettleInfo> CREATOR = new Creator<SettleInfo>() {
        @Override
        public SettleInfo createFromParcel(Parcel source) {
            return new SettleInfo(source);
        }

        @Override
        public SettleInfo[] newArray(int size) {
            return new SettleInfo[size];
        }
    };


    /**
     * Push setting with a text and an int status. Both are private and reached only through the
     * getters and setters, unlike the public fields of the other nested types. status defaults to
     * 0 when it is not set.
     */
    public static class PushSwitchInfo implements Parcelable {

        private String text;
        private int status;


        public PushSwitchInfo() {
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        /**
         * text is read before status, matching writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            text = source.readString();
            status = source.readInt();
        }


        public void setStatus(int status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeInt(this.status);
        }

        protected PushSwitchInfo(Parcel in) {
            this.text = in.readString();
            this.status = in.readInt();
        }

        public static final Parcelable.Creator<PushSwitchInfo> CREATOR = new Parcelable.Creator<PushSwitchInfo>() {
            @Override
            public PushSwitchInfo createFromParcel(Parcel source) {
                return new PushSwitchInfo(source);
            }

            @Override
            public PushSwitchInfo[] newArray(int size) {
                return new PushSwitchInfo[size];
            }
        };
    }
}
