/*
 * Names route path strings for the app's screens and keeps a small lookup from route to the page
 * name used in event tracking. Routes are plain string constants grouped by area. routePageNames
 * is filled once in the static initializer, and getPageName only reads it.
 */
package com.bravinex.cyhshop.constant;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RouteConstants {

    // 创建/选择店
    public static final String LOGIN_STORE_CREATE = "/login/store/create";
    /**
     * Store selection shares the /login/store prefix with store creation.
     */
    public static final String LOGIN_STORE_SELECT = "/login/store/select";

    // 门店管理-审核
    public static final String MANAGE_STORE_AUTH_RESPONSE = "/manageStore/auth/response";
    /**
     * Store management routes share the /manageStore prefix, and the member pages add a /member
     * segment.
     */
    public static final String MANAGE_STORE_LIST = "/manageStore/list";
    public static final String MANAGE_STORE_INFO = "/manageStore/info";
    public static final String MANAGE_STORE_MEMBER_LIST = "/manageStore/member/list";
    public static final String MANAGE_STORE_MEMBER_EDIT = "/manageStore/member/edit";
    public static final String MANAGE_STORE_MEMBER_INCREASE = "/manageStore/member/increase";

    // 主界面
    public static final String MAIN_INDEX = "/main/index";
    /**
     * Sits with the main index route though its path begins with /pop.
     */
    public static final String POP_SHOP_MAIN = "/pop/shop/main";

    // 商品详情-旧版本
    public static final String GOODS_DETAIL_OLD = "/goods/detail/old";
    // 商品详情-新版本
    public static final String GOODS_DETAIL = "/goods/detail";

    // 订单列表
    public static final String ORDER_LIST = "/order/list";
    // 订单详情
    public static final String ORDER_DETAIL = "/order/detail";
    // 订单退货详情
    public static final String ORDER_REFUND_DETAIL = "/order/refundDetail";

    // 下单页
    public static final String BUY_MAKE_ORDER = "/buy/makeOrder";
    /**
     * Shares the /buy prefix with the order placement page above.
     */
    public static final String BUY_COMMIT = "/buy/commit";
    // 下单页-订单可选券列表
    public static final String BUY_AVAILABLE_COUPON_LIST = "/buy/available/couponList";

    /**
     * Listed with the coupon pages but placed under /market instead of /goods/coupon.
     */
    public static final String MARKET_DEAW_COUPON = "/market/deaw/coupon";
    // 优惠券归集页面
    public static final String GOODS_COUPON_AVAILABLE_LIST = "/goods/coupon/availableList";
    // 优惠券页面
    public static final String GOODS_COUPON_CLASSIFY_LIST = "/goods/coupon/classifyList";

    // 结果页
    public static final String BUY_PAY_RESULT = "/buy/payResult";

    // 选择城市
    public static final String USER_SELECT_CITY = "/user/selectCity";
    // 地图地址
    public static final String USER_MAP_ADDRESS = "/user/mapAddress";

    // 红包
    public static final String MINE_RED_PACKET = "/mine/redPacket";
    // 赊货
    public static final String MINE_DEBT = "/mine/debt";
    /**
     * Placed among the mine routes although its path begins with /market/activity.
     */
    public static final String MARKET_ACTIVITY_SPECIAL_GOODS = "/market/activity/specialGoods";




    // 收货地址
    public static final String USER_RECEIVER_LIST = "/user/receiverList";
    // 设置
    public static final String USER_SETTING = "/user/setting";
    // 关于我们
    public static final String USER_ABOUT_US = "/user/aboutUs";
    // 私服经理
    public static final String USER_PRIVATE_MANAGER = "/user/privateManager";
    // 账户绑定
    public static final String USER_ACCOUNT_BIND_MANAGER = "/user/accountBindManager";
    // 权限管理
    public static final String USER_PERMISSION_MANAGER = "/user/permissionManager";

    // 购物车入口-二级页面
    public static final String USER_SECOND_LEVEL_SHOP_CART = "/user/secondLevelShopCart";

    // 用于申请门店管理权限的页面
    public static final String USER_STORE_AUTH_APPLY = "/user/storeAuth/apply";

    /**
     * Public and not final, so any code can add or replace entries after the static block runs.
     */
    public static Map<String, String> routePageNames = new HashMap<>();

    static {
        // Only these two store-management routes have page names; every other route looks up to
        // null.
        routePageNames.put(MANAGE_STORE_INFO, "storeAuthPreview");
        routePageNames.put(MANAGE_STORE_AUTH_RESPONSE, "storeAuthResult");
    }

    /**
     * 获取目标路由对应的pageName
     */
    @Nullable
    public static String getPageName(String route) {
        // For example, getPageName("/manageStore/info") returns "storeAuthPreview", while
        // getPageName(MAIN_INDEX) or a null route returns null.
        return routePageNames.get(route);
    }
}
