/*
 * Holds string names of analytics events as public static fields, which callers pass to
 * ChsLogClickUtil as eventName. The string value, not the field name, is what reaches the log
 * component, so renaming a field changes nothing that is sent, while editing a value renames the
 * event. The fields are not final, so they are not compile-time constants: each use reads the
 * current value, and any code can assign a new one.
 */
package com.bravinex.cyhshop.utils.log;

public class EventIdConstant {
    public static String startApplicationEvent = "startApplication";

    public static String LOGIN_CLICK = "signIn";

    public static String wechatLoginEvent = "wechatLogin";

    public static String AGREEMENT_CLICK = "Agreement";

    public static String exitApplicationEvent = "exitApplication";
    /**
     * Sent by logAddShopCartClick at level two with skuId, spuName and source.
     */
    public static String addShopCartClickEvent = "add_shop_cart_click";
    /**
     * Sent by logCartChange at level two; the list-page cart event instead uses the literal
     * itemListShoppingCartOperation at level one, with no field here.
     */
    public static String itemDetailShoppingCartOperationEvent = "itemDetailShoppingCartOperation";

    /**
     * Values are passed on verbatim, so the mixed styles, such as the underscores and capitals in
     * Enter_Foreground beside camelCase names, must be kept as written.
     */
    public static String enterForegroundEvent = "Enter_Foreground";
    public static String enterBackgroundEvent = "Enter_Background";

    public static String goodsDetailsCopyGoodsNameEvent = "goodsDetailsPageCopyGoodsName";
    public static String goodsDetailsServiceDescriptionEvent = "goodsDetailsPageServiceDescription";
    public static String goodsDetailsCollectCouponsEvent = "goodsDetailsPageCollectCoupons";
    public static String goodsDetailsCouponPriceEvent = "goodsDetailsCouponPrice";
    public static String goodsDetailsCollectCouponsDetailsEvent = "goodsDetailsPageCollectCouponsDetails";
    public static String goodsDetailsBackToTopEvent = "goodsDetailsPageBackToTop";
    public static String goodsDetailsTopGoodsEvent = "goodsDetailsPageTopGoods";
    public static String goodsDetailsTopDetailsEvent = "goodsDetailsPageTopDetails";
    public static String goodsDetailsAddCommonEvent = "goodsDetailsPageAddCommon";
    public static String goodsDetailsCancelAddingCommonEvent = "goodsDetailsPageCancelAddingCommon";
    public static String goodsDetailsProductIntroductionEvent = "goodsDetailsPageProductIntroduction";

    public static String MESSAGE_CLICK = "myPageMessage";
    public static String myPageClickEvent = "myPage_click";
    public static String linkCustomerServiceClickEvent = "linkCustomerService_click";
    public static String uc_ready = "uc_ready";

    public static String HOME_MESSAGE_CLICK = "homeMessage";
    public static String homePhoneIconEvent = "homePhoneIcon";
    public static String homeContactSalesEvent = "homeContactSales";
    public static String homeCallCustomerServiceEvent = "homeCallCustomerService";
    public static String HOME_SEARCH_CLICK = "home_search_click";
    public static String HOME_COUPON_MORE_CLICK = "home_receive_coupon_more_jump";
    public static String myPageCenterRedpaperClickEvent = "myPageCenterRedpaper_click";


    public static String HOME_CATEGORY_CLICK = "homeCategoryClick";
    public static String HOME_RECOMMEND_TAB_CLICK = "homeRecommendGoodsSortClick";
    public static String homeLimitGoodsClickEvent = "homeLimitGoods_click";
    public static String HOME_POPUP_EXPOSURE = "homePopupExposure";
    public static String HOME_POPUP_CONFIRM_CLICK = "homePopupClick";
    public static String HOME_POPUP_DISMISS = "homePopupClose";

    /**
     * Used by both logBannerClick and logBannerClickWithOrder, so one event name covers clicks
     * with and without a bannerOrder.
     */
    public static String bannerClickEvent = "bannerClick";
    /**
     * Sent by logBannerExposure at level one, while banner clicks go out at level two.
     */
    public static String bannerExposureEvent = "bannerExposure";

    public static String firstPageGirdleClickEvent = "firstPageGirdle_click";

    public static String COMMON_TOOL_CLICK = "mine_menu_btn_click";
    public static String MY_COUPON_CLICK = "mine_coupon_click";
    public static String DEBT_CLICK = "mine_debt_click";
    public static String BALANCE_CLICK = "mine_balance_click";
    public static String ORDER_TYPE_CLICK = "mine_order_click";

    public static String userCancelPayClickEvent = "User_Cancel_Pay_Click";
    public static String paymentCompletedEvent = "paymentCompleted";
    public static String payErrorEvent = "Pay_Error";
    public static String OVERDRAFT_ITEM_CLICK = "debt_detail_item_click";

    public static String OVERDRAFT_PAY_CLICK = "debt_detail_pay_click";
    public static String OVERDRAFT_RECORDS_CLICK = "debt_records_item_click";
    public static String createOrderIdFailClickEvent = "Create_OrderId_Fail_Click";
    public static String alipayWebClickEvent = "Alipay_web_click";
    public static String payInfoClickEvent = "PayInfo_Click";

    public static String inventoryMainClickEvent = "inventory_main_click";
    public static String CLASSIFY_SEARCH_CLICK = "goods_type_search_click";
    public static String inventorySearchClickEvent = "inventory_search_click";
    public static String commonListClickEvent = "commonListClick";

    public static String myOrderEvent = "myOrder";
    public static String orderDetailPageEvent = "orderdetail";
    public static String settleClickEvent = "settle_click";

    public static String shoppingCartClickEvent = "shoppingCart_click";

    /**
     * Sent by logRefundDetailClick at level two with refundId and source.
     */
    public static String refundDetailClickEvent = "refund_detail_click";
    /**
     * Sent by logOrderDetailClick at level two with orderId and source.
     */
    public static String orderDetailClickEvent = "order_detail_click";
    public static String paySuccessRecommendGoodsClickEvent = "paySuccessRecommendGoods_click";

    /**
     * Shared by logCouponCollectionClick and logCouponCollectionWithItem; the second adds itemID
     * and skuID.
     */
    public static String couponCollectionEvent = "couponCollection";

    /**
     * Sent by logAllDishesClick with buttonName, both category IDs, itemID and spm, all put
     * unfiltered.
     */
    public static String allDishesEvent = "allDishes";
    /**
     * Sent by both logSkuSwitch and logGoodsDetailJump.
     */
    public static String itemDetailsEvent = "itemDetails";
    public static String shoppingCartCouponCollectOrdersEvent = "ShoppingCartCouponCollectOrders";
    public static String caiPageNameKey = "caiPageName";
    public static String merchantIdKey = "merchantId";
    public static String shopIdKey = "shopId";
    public static String storehouseCodeKey = "storehouseCode";

    public static String imageRequestInfoEvent = "image_request_info";
    public static String imageDiskInfoEvent = "image_disk_info";
}
