/*
 * Holds the request constants for the app's network layer: a base URL, JSON media-type and header
 * strings, a query flag for an H5 container, relative REST paths and dotted gateway method names.
 * Nothing here sends a request; the values take effect only where other code reads them. The path
 * constants have no leading slash and BASEURL ends with one, so plain concatenation gives exactly
 * one separator, e.g. BASEURL + UPLOADPHOTO ends in
 * "merchant-server/merchant/refund/photos-upload". The GW_ constants use dot-separated method
 * names rather than paths.
 */
package com.bravinex.cyhshop.net;

/**
 * Every member is a public static String and there is no instance state, so the class serves only
 * as a namespace for constants.
 */
public class YCHttpUrl {
    /**
     * Unlike every other constant here this field is not final, so it can be reassigned at
     * runtime; a new value should keep the trailing slash, because none of the relative paths
     * below starts with one.
     */
    public static String BASEURL = "https://merchant-gateway.example/merchant-server/";

    /**
     * Bare media type with no header name; the two constants that follow instead hold a complete
     * "Name: value" header line, so pick the form the receiving API expects.
     */
    public static final String REQUESTTYPE = "application/json";
    public static final String HEADER_CONTENT_TYPE = "Content-Type: application/json";
    public static final String HEADER_ACCEPT = "Accept: application/json";

    /** 使用h5容器打开 mPaas */
    public static final String H5_CONTAINER_MPAAS = "_nativeContainer=1";

    public static final String UPLOADPHOTO = "merchant/refund/photos-upload";
    @Deprecated
    public static final String SETREFUNDLISTV3 = "merchant/refund-apply";
    @Deprecated
    public static final String GETREFUNDCAUSE = "merchant/after-sale-reason-list";
    @Deprecated
    public static final String GETREFUNDMONEYCOUNT = "merchant/refund/apply-refund-money";
    @Deprecated
    public static final String SELETEREFUNDPRODUCTLIST = "merchant/refund/apply-refund-sku-list";
    /**
     * Relative path; GW_REFUND_DETAIL further down is a separate constant with a different value,
     * so switching between them changes both the endpoint text and its format.
     */
    public static final String REFUNDORDERDETAIL = "merchant/refund-detail";
    public static final String CANELPAYORDER = "merchant/cancel-order";
    /**
     * The value ends in pre-second-pay-info, which the field name does not reflect, so trace this
     * endpoint by its value rather than its name.
     */
    public static final String GETPAYAGAINORDERPRICE = "merchant/pre-second-pay-info";
    public static final String GETAGAINPAYORDERMESSAGEV3 = "merchant/second-pay";
    /**
     * From here through SHOP_CITY_HISTORY_ADD the paths begin with shop/ rather than merchant/, so
     * they resolve under a different segment below BASEURL.
     */
    public static final String GETBUSINESSTYPE = "shop/business-type/list";
    public static final String GETINVITERCODE = "shop/invite/check";
    public static final String UPLOADBUSINESSPHOTO = "shop/photo/upload";
    public static final String SHOPPERSONDETAIL = "shop/person/info";
    /**
     * Distinct from GW_SHOP_CITY_HISTORY_ADD: this is a relative path to join with BASEURL, while
     * that one is a dotted gateway name, and the two strings are not interchangeable.
     */
    public static final String SHOP_CITY_HISTORY_ADD = "shop/history/cities/add";
    /**
     * The only path in this group that begins with public/.
     */
    public static final String MINE_BANNER_LIST = "public/my/banner-list";
    /**
     * The version segment v2 is part of the path itself, so a different version means a different
     * value here, not a different BASEURL.
     */
    public static final String GETMINEFRAGMENTMESSAGE = "merchant/v2/personal-center/statistical/info";
    /**
     * This and the next two constants share the merchant/redpaper/ prefix.
     */
    public static final String GETCOUPONPRODUCTLIST = "merchant/redpaper/limit-sku-list";
    public static final String GETCOUPONCLASSIFYPRODUCTLIST = "merchant/redpaper/sku-list-by-category";
    public static final String CONPONCLASSIFYTAB = "merchant/redpaper/limit-category";
    /**
     * checklist/add and checklist/delete sit directly below BASEURL, outside both the merchant/
     * and the shop/ segments.
     */
    public static final String ADDTOCHECKLIST = "checklist/add";
    public static final String DELETETOCHECKLIST = "checklist/delete";
    @Deprecated
    public static final String CREATE_DEBT_TRANSACTION_FLOW = "merchant/debt-transaction-flow";
    public static final String CANCEL_PAID_ORDER_CHECK = "merchant/cancel-paid-order-check";
    @Deprecated
    public static final String GET_ORDER_DEBT_INFO = "merchant/order/debt-info";
    @Deprecated
    public static final String GET_DEBT_DETAILS = "merchant/debt/details";
    @Deprecated
    public static final String CANCEL_DEBT_PAY = "merchant/dtf/cancel";
    @Deprecated
    public static final String GET_DEBT_PAID_RECORDS = "merchant/debt/repayment/record";

    /**
     * The value ends in driver/bind; GW_ORDER_VIRTUAL_PHONE below has a similar name but is a
     * different, dotted string.
     */
    public static final String ORDER_VIRTUAL_PHONE = "merchant/order/driver/bind";

    /*
       =========================================================================
                                                                 平台网关接口
       =========================================================================
     */

    /** 首页动态入口 */
    public static final String GW_HOME_DYNAMIC = "m.mall.guide.home";

    /** 首页横幅 */
    public static final String GW_HOME_BANNERS = "m.mall.banner.home";

    /** 平台网关 获取城市列表 */
    public static final String GW_GET_CITY_LIST = "m.mall.city.list";

    /** 弹窗列表 */
    public static final String GW_POP_LIST = "m.mall.popup.list";

    /** 首页 获取广告商品 */
    public static final String GW_GET_ADVERT_GOODS = "m.mall.banner.goods.recommend";

    /** 商品分类 获取一级分类 */
    public static final String GW_GET_SHOP_TYPES = "m.mall.shop.types";

    /** 推荐商品 推荐tab页 */
    public static final String GW_GET_RECOMMEND_GOODS = "m.mall.recommend.goods";

    /** 首页奖券领取(中间页跳转) */
    public static final String GW_COUPONS_RECEIVE_HOME = "m.mall.coupon.receive.home";
    /** 首页奖券领取(底部列表中领取) */
    public static final String GW_COUPONS_RECEIVE = "m.mall.coupon.receive";
    /** 消费券领取中心 */
    public static final String GW_COUPONS_RECEIVE_CENTER = "m.mall.coupon.receive.center";

    /** 获取优惠券领取商品列表 */
    public static final String GW_COUPON_RECEIVE_GOODS_LIST = "m.mall.coupon.receive.goods.list";

    /** 获取优惠券领取商品列表-new */
    public static final String GW_COUPON_RECEIVE_GOODS_LIST_NEW = "m.mall.item.coupon.info";


    /** 获取分类label */
    public static final String GW_CATEGORY_LABEL = "m.mall.category.label";

    /** 获取领取失败弹窗信息 */
    public static final String GW_COUPON_POPUP = "m.mall.coupon.popup";

    /*
       =========================================================================
                                                         新分销 BD
       =========================================================================
     */

    /** BD邀请码校验 */
    public static final String GW_BD_INVITE_CODE_CHECK = "m.mall.bd.code.check";

    /*
       =========================================================================
                                                       订单相关接口
       =========================================================================
     */

    /** 订单确认页-校验取消 */
    public static final String GW_CANCEL_PAID_ORDER_CHECK = "m.mall.order.cancel.check";

    /** 取消支付 */
    public static final String GW_PAY_CANCEL = "m.mall.pay.cancel";

    /** 获取个人中心订单列表 */
    public static final String GW_GET_ORDER_LIST = "m.mall.order.list";

    /** 个人中心订单列表tab页 */
    public static final String GW_GET_ORDER_TAB_LIST = "m.mall.order.tabs";

    /** 获取再次购买信息 */
    public static final String GW_ORDER_AGAIN = "m.mall.order.again";

    /** 获取二付预支付信息 */
    public static final String GW_ORDER_SECOND_PAY_INFO = "m.mall.order.second.pay.info";

    /** 二次支付 */
    public static final String GW_ORDER_SECOND_PAY = "m.mall.order.second.pay.create";

    /** 获取手机号 */
    public static final String GW_ORDER_VIRTUAL_PHONE = "m.mall.query.driver";

    /** 获取商户信息 */
    public static final String GW_CUSTOMER_SERVICE_INFO = "m.mall.customerservice.info";

    /** 使用优惠券列表 */
    public static final String GW_SETTLE_COUPON_LIST = "m.mall.settle.coupon.list";

    /*
       =========================================================================
                                                       退货相关接口
       =========================================================================
     */

    /** 获取退货详情 */
    public static final String GW_REFUND_DETAIL = "m.mall.return.detail";

    /** 查询支付成功与否 */
    public static final String GW_QUERY_PAY_STATUS = "m.mall.pay.status";

    /**
     * From here down to GW_SHOP_UPLOAD the entries have no section banner, but every value still
     * starts with the m.mall. prefix.
     */
    public static final String GW_USER_STAT_INFO = "m.mall.user.stat.info";

    /** 获取二级栏目标题 */
    public static final String GW_HOME_RECOMMEND_TITLES = "m.mall.recommend.title.list";

    /** 首页秒杀活动 */
    public static final String GW_SEC_KILL_HOME = "m.mall.seckill.home";

    /** 获取指定商品列表 */
    public static final String GW_BANNER_GOODS = "m.mall.banner.goods";

    /** 获取一级商品分类列表 */
    public static final String GW_COUPON_CATEGORY_LIST = "m.mall.coupon.category.list";

    /** 获取优惠券下的指定商品分类列表 */
    public static final String GW_COUPON_CATEGORY_GOODS_LIST = "m.mall.coupon.category.goods.list";

    /** 获取优惠券下的指定商品列表 */
    public static final String GW_COUPON_GOODS_LIST = "m.mall.coupon.goods.list";

    /** 获取优惠券提示列表 */
    public static final String GW_COUPON_LIST = "m.mall.coupon.list";

    /**
     * Shares the m.mall.order. prefix with the order entries in the section above, although it is
     * declared here.
     */
    public static final String GW_ORDER_CREATE = "m.mall.order.create";

    /** 我的 banner 列表 */
    public static final String GW_MINE_BANNER_LIST = "m.mall.banner.my";

    /**
     * Another m.mall.order. value declared outside the order section, like GW_ORDER_CREATE.
     */
    public static final String GW_ORDER_CONFIRM = "m.mall.order.confirm";

    /** 获取用户协议 **/
    public static final String GW_AGREEMENT_INFO = "m.mall.agreement.info";

    /**
     * The value names account config info rather than a push switch, so a search by value will not
     * match the field name.
     */
    public static final String GW_GET_PUSH_SWITCH = "m.mall.account.config.info";

    /**
     * Differs from GW_GET_PUSH_SWITCH in its value: m.mall.account.push.switch rather than
     * m.mall.account.config.info.
     */
    public static final String GW_PUSH_SWITCH = "m.mall.account.push.switch";

    /** banner详情 */
    public static final String GW_BANNER_INFO = "m.mall.banner.info";

    /** 新版收藏商品 */
    public static final String GW_FAVORITE_ADD = "m.mall.item.favorite.add";

    /** 新版取消收藏商品 */
    public static final String GW_FAVORITE_REMOVE = "m.mall.item.favorite.remove";

    /**
     * One more m.mall.order. value declared apart from the order section.
     */
    public static final String GW_GET_ORDER_DETAIL = "m.mall.order.detail";

    /** 获取地址列表 */
    public static final String GW_SHOP_PERSON_LIST = "m.mall.user.receiver.list";

    /** 获取地址详细 */
    public static final String GW_SHOP_PERSON_INFO = "m.mall.user.receiver.info";

    /** 新增收货地址 */
    public static final String GW_ADD_RECEIVER = "m.mall.user.receiver.add";

    /** 编辑收货地址 */
    public static final String GW_EDIT_SHOP_PERSON = "m.mall.user.receiver.edit";

    /** 删除收货地址 */
    public static final String GW_DELETE_RECEIVER = "m.mall.user.receiver.delete";

    /** 设置默认收货地址 */
    public static final String GW_SHOP_SET_DEFAULT = "m.mall.user.receiver.default";

    /**
     * See SHOP_CITY_HISTORY_ADD; the gateway name and the relative path are separate values.
     */
    public static final String GW_SHOP_CITY_HISTORY_ADD = "m.mall.city.history.add";

    /** 地址搜索 */
    public static final String GW_MAP_POI_SEARCH = "m.mall.poi.search";

    /** 地址推荐 */
    public static final String GW_MAP_POI_NEARBY = "m.mall.poi.nearby";

    /** 上传商家信息 */
    public static final String GW_SHOP_UPLOAD = "m.mall.shop.photo.upload";

    /** 查询三方绑定列表 */
    public static final String GW_THIRD_ACCOUNT_LIST = "m.uic.third.account.list";

    /**
     * This constant, the next one and GW_THIRD_ACCOUNT_LIST are the only values under the m.uic.
     * prefix; every other gateway name uses m.mall.
     */
    public static final String GW_BIND_THIRD_ACCOUNT = "m.uic.third.account.bind";

    public static final String GW_UNBIND_THIRD_ACCOUNT = "m.uic.third.account.unbind";
}
