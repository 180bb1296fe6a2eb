/*
 * Models one order's detail page: store label and title, status code and name, contact cards,
 * driver info and call panel, tips, money breakdown, delivery info, goods lines and bottom
 * buttons. It is a passive holder; every method reads or writes one field. Nothing keeps fields
 * consistent with each other, such as status against statusName or buttonList. The nested
 * OrderDriverInfoBean and OrderDriverCallVOBean hold the driver's name and avatar, and the call
 * panel's text, image and mobile number.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.common.bean.CardBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class OrderDetailBean {


    /**
     * ifShowTips : false
     * isBatch : false
     * orderId : 6f790c86-872e-4405-a677-6c846247e0f1
     * status : 30
     * statusName : 待收货
     * subTitle : 快创建需求开启你的创作之路吧
     * skuList : [{"afterSaleButtonText":"申请售后",
     * 售后按钮,如果为空则不显示。否则会跳转到该链接中"afterSaleRoute":"/pages/my/apply-goods-sale",
     * "afterSaleStatus":0,"showAfterSaleButton":true}]
     * cardList : 名片
     * buttonList : 底部按钮列表[{"type":"go_pay","btnText":"付款"}]
     * 底部按钮列表[{"type":"cancel_order","btnText":"取消订单"}]
     * 底部按钮列表[{"type":"confirm_receive","btnText":"确认收货"}]
     * 底部按钮列表[{"type":"apply_aftersale","btnText":"申请售后"}]
     * 底部按钮列表[{"type":"pay_debt","btnText":"还款","route":""}]
     * 底部按钮列表[{"type":"buy_again","btnText":"再次购买"}]
     */
    private BaseLabel storeLabel;                                   //店铺icon
    private String storeTitle;                                      //商家标题
    private String subTitle;//": "快创建需求开启你的创作之路吧",             //
    /**
     * The sample 30 is OrderStatus.WAITING_RECEIPT. An int field reads 0 when absent, and 0
     * matches no OrderStatus code.
     */
    private int status;//: 30,
    /**
     * Reads 0 when unset. No code here ties it to the size of skuList, so it can be larger than
     * the list.
     */
    private int renderShowSkuNumber;//0,显示几个商品
    private String statusName;//: "待收货",
    private List<CardBean> cardList;//cardList数组名片，如果是折叠名片，那么这里只会返回前2个名片
    private OrderDriverInfoBean orderDriverInfo;//司机信息
    private OrderDriverCallVOBean orderDriverCallVO;//司机手机号拨号面板
    private RichTextBean tips;//: "<#PlainText>5241060000.0<#></#>",          //提示
    /**
     * A Boolean object, not a primitive, so it stays null when absent. Callers need a null check
     * before unboxing getIfShowTips() into a boolean.
     */
    private Boolean ifShowTips;
    private OrderDetailsInfoBean detailsInfo;//金额信息列表
    private String orderId;//: "6f790c86-872e-4405-a677-6c846247e0f1",      //订单号
    /**
     * Kept as a String, so any time arithmetic needs a parse first. No parse or null check happens
     * here.
     */
    private String payExpiredTime;//"1658242161000"    支付过期时间
    /**
     * The sample types match OrderBtnType constants such as go_pay. Nothing here sorts, filters or
     * removes duplicates, so the list stays exactly as set.
     */
    private List<ButtonListBean> buttonList;//: [{"actionEvent":{"eventName":"todo","invokerName":"todo"},"type":"go_pay","btnText":"付款"}]   //底部按钮列表

    public List<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public List<CardBean> getCardList() {
        return cardList;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public OrderDetailsInfoBean getDetailsInfo() {
        return detailsInfo;
    }

    public Boolean getIfShowTips() {
        return ifShowTips;
    }

    public OrderDriverCallVOBean getOrderDriverCallVO() {
        return orderDriverCallVO;
    }

    public OrderDriverInfoBean getOrderDriverInfo() {
        return orderDriverInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayExpiredTime() {
        return payExpiredTime;
    }

    public int getRenderShowSkuNumber() {
        return renderShowSkuNumber;
    }

    public List<GoodsSkuBean> getSkuList() {
        return skuList;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public BaseLabel getStoreLabel() {
        return storeLabel;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public RichTextBean getTips() {
        return tips;
    }

    /**
     * The getter and setter drop the field's is prefix. Bean-style tools therefore see a property
     * named batch, while the field itself is isBatch.
     */
    public boolean isBatch() {
        return isBatch;
    }

    public boolean isIfCustomerService() {
        return ifCustomerService;
    }

    public void setBatch(boolean batch) {
        isBatch = batch;
    }

    public void setButtonList(List<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCardList(List<CardBean> cardList) {
        this.cardList = cardList;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDetailsInfo(OrderDetailsInfoBean detailsInfo) {
        this.detailsInfo = detailsInfo;
    }

    public void setIfCustomerService(boolean ifCustomerService) {
        this.ifCustomerService = ifCustomerService;
    }

    public void setIfShowTips(Boolean ifShowTips) {
        this.ifShowTips = ifShowTips;
    }

    public void setOrderDriverCallVO(OrderDriverCallVOBean orderDriverCallVO) {
        this.orderDriverCallVO = orderDriverCallVO;
    }

    public void setOrderDriverInfo(OrderDriverInfoBean orderDriverInfo) {
        this.orderDriverInfo = orderDriverInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayExpiredTime(String payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }

    public void setRenderShowSkuNumber(int renderShowSkuNumber) {
        this.renderShowSkuNumber = renderShowSkuNumber;
    }

    public void setSkuList(List<GoodsSkuBean> skuList) {
        this.skuList = skuList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreLabel(BaseLabel storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTips(RichTextBean tips) {
        this.tips = tips;
    }

    /**
     * Declared after the methods, but Java fields are visible across the whole class, so the
     * getters above work. All four start as null or false until set.
     */
    private DeliveryInfoBean deliveryInfo;
    private List<GoodsSkuBean> skuList;
    private boolean ifCustomerService;
    private boolean isBatch;

    /**
     * Holds the driver's name and avatar URL as plain strings. Both are null until set.
     */
    public static class OrderDriverInfoBean {

        private String driverAvatarUrl;
        private String driverName;

        public String getDriverAvatarUrl() {
            return driverAvatarUrl;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverAvatarUrl(String driverAvatarUrl) {
            this.driverAvatarUrl = driverAvatarUrl;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }
    }

    /**
     * Call panel data: button text, two context lines, an image URL and the mobile number. No
     * format check is made on the number.
     */
    public static class OrderDriverCallVOBean {

        /**
         * buttonName : 电话联系
         * context1 : 顺丰
         */

        private String buttonName;
        /**
         * context1 and context2 are two free text lines. Nothing here tells them apart except
         * their names.
         */
        private String context1;
        private String context2;
        private String imageUrl;
        private String receiverMobile;

        public String getButtonName() {
            return buttonName;
        }

        public String getContext1() {
            return context1;
        }

        public String getContext2() {
            return context2;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setContext1(String context1) {
            this.context1 = context1;
        }

        public void setContext2(String context2) {
            this.context2 = context2;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }
    }
}
