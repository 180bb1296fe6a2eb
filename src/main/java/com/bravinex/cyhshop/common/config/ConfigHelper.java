/*
 * Reads remote configuration through the component registered as "_Config" in Cai and turns it
 * into typed answers: URLs and texts as strings, switches as booleans, limits as ints, and the CDN
 * auth settings as a parsed object. Getters look the component up again on each call and fall back
 * to a fixed value when it is absent, so callers get an answer even before config is available.
 * refreshGatewaySwitch throttles refreshes with a timestamp kept in default shared preferences,
 * and getCdnUrlAuthConfig keeps the last parsed CDN object in static fields.
 */
package com.bravinex.cyhshop.common.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiCollectionUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

import java.util.Map;

public class ConfigHelper {

    /**
     * Raw JSON text that getCdnUrlAuthConfig compares with the current config value to decide
     * whether the parsed object can be returned without parsing.
     */
    static private String cachedCdnAuthJson;
    /**
     * Last parsed CDN config. It is returned unchanged when the component is missing or parsing
     * fails, and it is null until a parse succeeds.
     */
    static private CDNUrlAuthConfig cachedCdnUrlAuthConfig;

    //------------------------  常量Key管理  --------------------------------------//

    public static final String KEY_GATEWAY_API_SWITCH = "gateway_api_switch";
    /**
     * The only key refreshed by refreshGatewaySwitch for a logged-in user.
     */
    public static final String KEY_GATEWAY_API_SWITCH_PATCH = "mobile_gateway_api_switch_patch";
    // 网关API开关配置更新时间间隔
    private static final String KEY_GATEWAY_API_SWITCH_UPDATE_INTERVAL = "gateway_api_switch_update_interval";
    // 隐私管家
    private static final String KEY_PRIVATE_MANAGER_SWITCH = "mobile_private_manager_switch";
    // 关于我们
    private static final String KEY_ABOUT_US_URL = "mobile_aboutus_url";
    // 注销 URL
    private static final String KEY_USER_DELETE_URL = "mobile_user_delete_url";
    // 服务协议
    private static final String KEY_SERVICE_PROTOCOL_URL = "mobile_service_protocol_url";
    // 隐私协议
    private static final String KEY_PRIVATE_PROTOCOL_URL = "mobile_private_protocol_url";
    // 秒杀
    private static final String KEY_SECOND_KILL_URL = "mobile_second_kill_url";
    // 资质证书
    private static final String KEY_RELEVANT_QUALIFICATIONS_URL = "mobile_relevant_qualifications_url";
    // 首页开关
    private static final String KEY_HOME_PAGE_SWITCH = "mobile_home_page_switch";
    // 价格隐藏
    private static final String KEY_PRICE_HIDE_TIPS_TEXT = "price_hide_tips_text";
    // 数据上报
    private static final String KEY_GOODS_DETAILS_REPORT_URL = "mobile_goods_details_report_url";
    // 商品详情称重提示语
    private static final String KEY_SHORTWEIGHT_TIPS_CONTENT = "shortweight_tips_content";
    // 商品服务
    private static final String KEY_GOODS_SERVICE_URL = "mobile_goods_service_url";
    // 算法推荐
    private static final String KEY_ALGORITHM_RECOMMENDATION_PROTOCOL_URL = "mobile_algorithm_recommendation_protocol_url";
    // 监护人个人信息保护声明
    private static final String KEY_CHILD_PRIVATE_PROTOCOL_URL = "mobile_child_private_protocol_url";
    // 客服电话
    private static final String KEY_CUSTOMER_SERVICE_TELEPHONE = "customer_service_telephone";
    // 个人中心标语
    private static final String KEY_MYPAGE_SLOGAN = "mypage_slogan";
    // 产品反馈
    private static final String KEY_FEEDBACK_URL = "mobile_feedback_url";
    // 是否启用截屏功能
    private static final String KEY_SCREENSHOT_ENABLED_URL = "mobile_screenshot_enabled_url";
    // 购物车振动开关
    private static final String KEY_SHOPPINGCART_VIBRATION = "shoppingcart_whether_vibration";
    // 版本更新疲劳度
    private static final String KEY_VERSION_UPDATE_FATIGUE_DEGREE = "mobile_version_update_fatigue_degree";
    // 首页仓库码刷新开关
    private static final String KEY_HOME_STOREHOUSE_CODE_REFRESH_SWITCH = "home_storehouse_code_refresh_switch";
    // 费用查询
    private static final String KEY_OVERDRAFT_DETAIL_URL = "mobile_overdraft_detail_url";
    // 消息中心URL
    private static final String KEY_MESSAGE_CENTER_URL = "mobile_message_center_url";
    // 消息中心开关
    private static final String KEY_MESSAGE_CENTER_SWITCH = "mobile_message_center_switch";
    // 联系客服
    private static final String KEY_CONTACT_SERVICE_URL = "mobile_contact_service_url";
    // 页面停留时间统计
    private static final String KEY_PAGE_TIME_STATISTICS = "mobile_page_time_statistics";
    // 支付方式开关
    private static final String KEY_PAY_WAYS_SWITCH = "mobile_pay_ways_switch";
    // 公司简介
    private static final String KEY_COMPANY_PROFILE_URL = "mobile_company_profile_url";
    // 商品详情券列表是否使用老接口（降级）
    private static final String KEY_GOODS_DETAIL_COUPON_LIST_OLD_API = "mobile_goods_detail_coupon_list_use_old_api";
    // CDN 鉴权配置
    private static final String KEY_CDN_AUTH = "mobile_cdn_auth";
    // 门店地址长度限制
    private static final String KEY_SHOP_ADDRESS_LENGTH = "mobile_shop_address_length";

    //------------------------  接口 - 开关 - 配置管理  --------------------------------------//


    /**
     * 开关：隐私管家
     *
     * @return true : 已关闭   false : 未关闭
     */
    public static boolean isPrivateManagerSwitchOff() {
        // Off when the component is missing or the value resolves to 0; because 0 is also the
        // fallback given to toIntOrDefault, an unset switch counts as off.
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component == null || CaiNumUtils.toIntOrDefault(component.getConfig(KEY_PRIVATE_MANAGER_SWITCH), 0) == 0;
    }

    /**
     * Opposite default to the privacy switch: true only for a value of 1, so a missing component,
     * an unset value or any other number gives false.
     */
    public static boolean isScreenshotEnabled() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null && CaiNumUtils.toIntOrDefault(component.getConfig(KEY_SCREENSHOT_ENABLED_URL), 0) == 1;
    }

    /**
     * 开关：首页仓库码刷新开关
     *
     * @return true : 已开启   false : 未开启
     */
    public static boolean isStorehouseCodeRefreshOn() {
        // Same rule as isScreenshotEnabled: only a configured 1 turns the refresh on.
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null && CaiNumUtils.toIntOrDefault(component.getConfig(KEY_HOME_STOREHOUSE_CODE_REFRESH_SWITCH), 0) == 1;
    }

    /**
     * 开关：购物车振动开关
     *
     * @return true : 已开启   false : 未开启
     */
    public static boolean isVibrationEnabled() {
        // On only for a configured 1; off by default.
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null && CaiNumUtils.toIntOrDefault(component.getConfig(KEY_SHOPPINGCART_VIBRATION), 0) == 1;
    }

    /**
     * 开关 : 支付方式开关
     *
     * @return true : 已开启   false : 未开启
     */
    public static boolean isPayWaysEnabled() {
        // Defaults to on: a missing component returns true, and the fallback of 1 makes an unset
        // value count as enabled, so only a value other than 1 turns it off.
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component == null || CaiNumUtils.toIntOrDefault(component.getConfig(KEY_PAY_WAYS_SWITCH), 1) == 1;
    }

    /**
     * 开关 : 商品详情券列表是否使用老接口（降级）
     *
     * @return true : 展示老接口   false : 展示新接口
     */
    public static boolean isCouponListOldApi() {
        // Same default-on rule as isPayWaysEnabled, so the old coupon API is chosen unless config
        // gives a value other than 1.
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component == null || CaiNumUtils.toIntOrDefault(component.getConfig(KEY_GOODS_DETAIL_COUPON_LIST_OLD_API), 1) == 1;
    }

    /**
     * 刷新网关开关
     */
    synchronized public static void refreshGatewaySwitch() {
        // A stored 0 means no refresh was ever recorded, so elapsed becomes very large and the
        // first call passes the interval check.
        long last = CaiSPUtil.getDefault().getLong("gwUpdateTimeRecords", 0);
        final long now = System.currentTimeMillis();
        // Integer division truncates to whole seconds: 60,999 ms gives 60, which does not exceed a
        // 60 s interval, while 90,000 ms gives 90 and triggers a refresh.
        long elapsed = (now - last) / 1000;
        long interval = getGatewayUpdateInterval();
        if (elapsed > interval) {
            IConfigComponent configComponent = Cai.getComponentByName("_Config");
            if (configComponent != null) {
                // A logged-in user refreshes only the gateway patch key; otherwise all config is
                // refreshed.
                if (UserUtils.isLoggedIn()) {
                    configComponent.refreshMultiConfig(CaiCollectionUtils.asList(ConfigHelper.KEY_GATEWAY_API_SWITCH_PATCH), new IConfigComponent.IMultiConfigCallBack() {
                        @Override
                        public void onMultiConfig(@NonNull Map<String, String> res) {
                            // The timestamp is written only inside the callback and uses now,
                            // captured before the request. If no callback arrives, the next call
                            // tries again.
                            CaiSPUtil.getDefault().putLong("gwUpdateTimeRecords", now);
                            CaiLog.debug("updateGwSwitch", "获取网关开关: " + res);
                        }
                    });
                } else {
                    configComponent.refreshAllConfig(false, new IConfigComponent.IAllConfig() {
                        @Override
                        public void onResult(boolean res) {
                            CaiSPUtil.getDefault().putLong("gwUpdateTimeRecords", now);
                            CaiLog.debug("updateGwSwitch", "获取网关开关: " + res);
                        }
                    });
                }
            }
        }
    }

    //------------------------  接口 - 配置管理  --------------------------------------//

    public static boolean isEnabled(String key) {
        // The key is not read; every call returns true.
        return true;
    }

    /**
     * URL : 关于我们
     */
    public static String getAboutUsUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // URL and text getters return an empty string when the component is missing; otherwise
        // they return whatever getConfig gives for the key.
        return component != null ? component.getConfig(KEY_ABOUT_US_URL) : "";
    }


    /**
     * 获取CDN相关的URL鉴权配置项
     */
    @Nullable
    public static CDNUrlAuthConfig getCdnUrlAuthConfig() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        if (component != null) {
            // When the current JSON text equals the cached text, the parsed object is reused and
            // parsing is skipped.
            String cdnJson = component.getConfig(KEY_CDN_AUTH);
            if (TextUtils.equals(cachedCdnAuthJson, cdnJson)) {
                return cachedCdnUrlAuthConfig;
            } else {
                try {
                    // A parse failure is logged and leaves the previous object in place, so the
                    // method then returns the last good config or null.
                    cachedCdnUrlAuthConfig = JSON.parseObject(cdnJson, CDNUrlAuthConfig.class);
                } catch (Exception e) {
                    CaiLog.error("ConfigHelper", "cdn 鉴权配置 json解析失败", e.getMessage());
                }
            }
        }
        // Also reached when the component is missing, returning whatever was parsed earlier,
        // possibly null.
        return cachedCdnUrlAuthConfig;
    }

    /**
     * URL : 监护人个人信息保护声明
     */
    public static String getChildPrivateProtocolUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_CHILD_PRIVATE_PROTOCOL_URL) : "";
    }

    /**
     * URL : 公司简介
     */
    public static String getCompanyProfileUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_COMPANY_PROFILE_URL) : "";
    }

    /**
     * URL : 联系客服
     */
    public static String getContactServiceUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Unlike the other URL getters, this one falls back to a built-in contact page URL instead
        // of an empty string.
        return component != null ? component.getConfig(KEY_CONTACT_SERVICE_URL) : "https://h5.shop.example/mob_h5/merchant/#/contact?_nativeContainer=1&_nativeTitle=联系客服";
    }

    /**
     * TEXT : 客服电话
     */
    public static String getCustomerServiceTelephone() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_CUSTOMER_SERVICE_TELEPHONE) : "";
    }

    /**
     * URL: 产品反馈
     */
    public static String getFeedbackUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_FEEDBACK_URL) : "";
    }

    /**
     * 获取网关api开关刷新间隔时间（秒）
     */
    public static int getGatewayUpdateInterval() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Value in seconds, compared with the elapsed seconds in refreshGatewaySwitch. It is 60
        // when the component is missing and also 60 as the toIntOrDefault fallback.
        return component != null ? (CaiNumUtils.toIntOrDefault(component.getConfig(KEY_GATEWAY_API_SWITCH_UPDATE_INTERVAL), 60)) : 60;
    }

    /**
     * URL : 数据上报
     */
    public static String getGoodsDetailsReportUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_GOODS_DETAILS_REPORT_URL) : "";
    }

    /**
     * URL : 商品服务
     */
    public static String getGoodsServiceUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_GOODS_SERVICE_URL) : "";
    }

    /**
     * URL : 消息中心URL
     */
    public static String getMessageCenterUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_MESSAGE_CENTER_URL) : "";
    }

    /**
     * URL : 算法推荐协议
     */
    public static String getAlgorithmRecommendationUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_ALGORITHM_RECOMMENDATION_PROTOCOL_URL) : "";
    }

    /**
     * TEXT : 首页开关
     */
    public static String getHomePageSwitch() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Returned as raw text; callers interpret the switch value themselves.
        return component != null ? component.getConfig(KEY_HOME_PAGE_SWITCH) : "";
    }

    /**
     * TEXT : 个人中心标语
     */
    public static String getGreeting() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_MYPAGE_SLOGAN) : "";
    }

    /**
     * 费用查询
     */
    public static String getOverdraftDetailUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Returns an empty string when the component is missing, like the other URL getters.
        return component != null ? component.getConfig(KEY_OVERDRAFT_DETAIL_URL) : "";
    }

    /**
     * TEXT : 价格隐藏
     */
    public static String getPriceHideTipsText() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_PRICE_HIDE_TIPS_TEXT) : "";
    }

    /**
     * URL : 隐私协议
     */
    public static String getPrivateProtocolUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_PRIVATE_PROTOCOL_URL) : "";
    }

    /**
     * URL : 资质证书
     */
    public static String getQualificationsUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_RELEVANT_QUALIFICATIONS_URL) : "";
    }

    /**
     * URL : 秒杀
     */
    public static String getSecondKillUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_SECOND_KILL_URL) : "";
    }

    /**
     * URL : 服务协议
     */
    public static String getServiceProtocolUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_SERVICE_PROTOCOL_URL) : "";
    }

    /**
     * TEXT : 门店地址长度限制
     */
    public static int getShopAddressLength() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // The address length limit falls back to 30 both when the component is missing and as the
        // toIntOrDefault fallback.
        return component != null ? (CaiNumUtils.toIntOrDefault(component.getConfig(KEY_SHOP_ADDRESS_LENGTH), 30)) : 30;
    }

    /**
     * TEXT : 商品详情称重提示语
     */
    public static String getShortweightTipsContent() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_SHORTWEIGHT_TIPS_CONTENT) : "";
    }

    /**
     * URL : 注销 URL
     */
    public static String getUserDeleteUrl() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        return component != null ? component.getConfig(KEY_USER_DELETE_URL) : "";
    }

    /**
     * 版本更新疲劳度
     */
    public static String getVersionUpdateFatigueDegree() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Raw text; no parsing happens here, so callers read the fatigue value from the string.
        return component != null ? component.getConfig(KEY_VERSION_UPDATE_FATIGUE_DEGREE) : "";
    }

    /**
     * 开关：消息中心
     *
     * @return true : 已开启   false : 未开启
     */
    public static boolean isMessageCenterEnabled() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // The fallback of 1 makes an unset value count as on, yet a missing component gives false,
        // unlike isPayWaysEnabled, which returns true in that case.
        return component != null && CaiNumUtils.toIntOrDefault(component.getConfig(KEY_MESSAGE_CENTER_SWITCH), 1) == 1;
    }

    /**
     * 开关 : 页面停留时间统计
     *
     * @return true : 已关闭   false : 未关闭
     */
    public static boolean isPageTimeStatisticsOff() {
        IConfigComponent component = Cai.getComponentByName("_Config");
        // Same default-off rule as isPrivateManagerSwitchOff: a missing component or a value
        // resolving to 0 reports the statistics as off.
        return component == null || CaiNumUtils.toIntOrDefault(component.getConfig(KEY_PAGE_TIME_STATISTICS), 0) == 0;
    }

}
