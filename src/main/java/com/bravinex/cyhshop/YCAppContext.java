package com.bravinex.cyhshop;

import com.bravinex.mobile.caicommonkit.ui.refresh.CaiLottieRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseApplication;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.utils.wepay.WechatResultHelper;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.db.MallDB;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.net.YCHttpUrl;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.IBridgeComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetErrorHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.router.CaiRouterManger;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Application named by the manifest. Besides the login token, the Dagger component and the
 * cached tool plugins it does the start-up wiring: network env and base URLs, error handler and
 * login-expiry listener, the app's H5 plugins and biz handlers, the Flutter handlers and routes,
 * the push handlers, the WeChat helper and the ARouter route tables.
 * <p>
 * The system property {@code cyhshop.backend} (a base URL such as http://127.0.0.1:PORT/) points
 * the gateway, V1 and Retrofit base URLs at another server; without it the code's own hosts stay.
 * <p>
 * Every area is wired on its own and classes of other modules are looked up by name, so a part
 * that is absent only drops its own registration.
 */
public class YCAppContext extends YCBaseApplication {

    private static final String TAG = "YCAppContext";

    /** Setting read at start: base URL of the backend to use instead of the code's hosts. */
    public static final String BACKEND_PROPERTY = "cyhshop.backend";

    private static YCAppContext instance;

    /**
     * The one-key login SDK's auth page while it is open (LoginActivity shows its agreement dialog
     * over it); null otherwise.
     */
    @Nullable
    public Activity authActivityContext;

    /** The tool plugins (CaiPluginBean.Plugin) last shown on the Mine page. */
    private volatile List<?> plugins;

    public static YCAppContext getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        // Must precede ARouter.init in CaiApp.onCreate: the interceptor service loads its
        // interceptors during init.
        registerRouteTables();
        super.onCreate();
        registerRouteGroups();
        trackAuthActivity();
        wireNet();
        wireDb();
        wireH5();
        wireFlutter();
        wirePush();
        wireWechat();
        // The lists' pull-to-refresh header: without one, SmartRefreshLayout.autoRefresh (the first
        // load of BaseListFragment pages) never reaches its refresh listener.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CaiLottieRefreshHeader(context));
    }

    /**
     * Token of the logged-in user, null when logged out or without a login component.
     */
    @Nullable
    public String getLoginToken() {
        IComponent login = componentOf("com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent");
        if (login == null) {
            return null;
        }
        try {
            return (String) login.getClass().getMethod("getToken").invoke(login);
        } catch (Throwable e) {
            CaiLog.error(TAG, "getToken failed", e);
            return null;
        }
    }

    public void savePlugins(@Nullable List<?> plugins) {
        this.plugins = plugins == null ? null : new ArrayList<>(plugins);
    }

    /**
     * The plugins last saved in this process, or null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> List<T> getPlugins() {
        return (List<T>) plugins;
    }

    // ---------------------------------------------------------------- network

    private void wireNet() {
        try {
            INetComponent net = Cai.getComponentByClass(INetComponent.class);
            if (net == null) {
                return;
            }
            // The release build is the onLine flavor, which talks to the production env.
            CaiNetEnv env = CaiNetEnv.Prod;
            String v1BaseUrl = BuildConfig.GATEWAY_URL;
            String backend = System.getProperty(BACKEND_PROPERTY);
            if (backend != null && !backend.trim().isEmpty()) {
                backend = backend.trim();
                // The gateway config is read from env.host + "/gw/global/getConfig".
                env.host = backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
                v1BaseUrl = rebase(v1BaseUrl, backend);
                YCHttpUrl.BASEURL = rebase(YCHttpUrl.BASEURL, backend);
                CaiLog.info(TAG, "backend", env.host, v1BaseUrl, YCHttpUrl.BASEURL);
            }
            Object handler = newInstance("com.bravinex.cyhshop.net.NetExceptionHandlerImpl");
            if (handler instanceof ICaiNetErrorHandler) {
                net.addErrorHandler((ICaiNetErrorHandler) handler);
                // The handler's handleException(CaiException) takes V1's expired-login codes (-1/-2).
                // The gateway reports an ended session with its TOKEN_ codes, which the handler
                // leaves alone: they end the session here and open the login page.
                Method handleException = handler.getClass().getMethod("handleException", CaiException.class);
                net.setLoginExpireListener(e -> {
                    if (e.isGW()) {
                        UserManager.getInstance().logout();
                        LoginActivity.start(this);
                        EventBus.getDefault().post(new EventBean(32775));
                    } else {
                        invoke(handleException, handler, e);
                    }
                });
            }
            net.setEnv(env);
            // NetComponentImpl.addHeader binds a base-url alias (NetSDK.putBaseUrl).
            net.addHeader("_default_okhttp_baseurl_v1", v1BaseUrl);
        } catch (Throwable e) {
            CaiLog.error(TAG, "net wiring failed", e);
        }
    }

    // ---------------------------------------------------------------- local database

    /**
     * Opens the Room database (migrating the old saved store) and restores the saved store choice.
     */
    private void wireDb() {
        try {
            MallDB.initialize();
            StoreManager.getInstance().loadSelectStoreFromDb();
        } catch (Throwable e) {
            CaiLog.error(TAG, "database wiring failed", e);
        }
    }

    /**
     * Keeps the path of url and takes scheme, host and port from backend.
     */
    static String rebase(String url, String backend) {
        URI target = URI.create(url);
        URI base = URI.create(backend);
        String path = target.getRawPath() == null || target.getRawPath().isEmpty() ? "/" : target.getRawPath();
        return base.getScheme() + "://" + base.getRawAuthority() + path;
    }

    // ---------------------------------------------------------------- H5

    /** The app's JS plugins and the actions each one serves (as in their onPrepare). */
    private static final String[][] H5_PLUGINS = {
            {"com.bravinex.cyhshop.h5.CompatJSPlugin", "h5PageShouldLoadUrl"},
            {"com.bravinex.cyhshop.h5.FilePickerPlugin", "filePicker"},
            {"com.bravinex.cyhshop.h5.PayPlugin", "callPay"},
            {"com.bravinex.cyhshop.h5.UserInfoPlugin", "getUserInfoData"},
    };

    private static final String[] H5_BIZ_HANDLERS = {
            "com.bravinex.cyhshop.h5.biz.CustomServiceBiz",
            "com.bravinex.cyhshop.h5.biz.GetScreenshotBiz",
            "com.bravinex.cyhshop.h5.biz.GoodsCartNumBiz",
            "com.bravinex.cyhshop.h5.biz.RemoveScreenshotBiz",
            "com.bravinex.cyhshop.h5.biz.ShopCartCountBiz",
    };

    private void wireH5() {
        ICaiH5Component h5 = Cai.getComponentByClass(ICaiH5Component.class);
        if (h5 != null) {
            for (String className : H5_BIZ_HANDLERS) {
                Object biz = newInstance(className);
                if (biz instanceof ICaiH5BizHandler) {
                    h5.registerBizHandler((ICaiH5BizHandler<?>) biz);
                }
            }
        }
        // Plugins go to the mPaaS container once it is set up (channel "_mPaaS").
        IChannelComponent channel = Cai.getComponentByClass(IChannelComponent.class);
        if (channel == null) {
            return;
        }
        synchronized (channel.getChannel("_mPaaS")) {
            if (channel.getChannelStatus("_mPaaS") == IChannelComponent.ChannelStatus.success) {
                registerH5Plugins();
            } else {
                channel.addStatusListener("_mPaaS", (channelId, status) -> {
                    if (status != IChannelComponent.ChannelStatus.success) {
                        return false;
                    }
                    registerH5Plugins();
                    return true;
                });
            }
        }
    }

    private void registerH5Plugins() {
        try {
            Method register = Class.forName("com.mpaas.nebula.adapter.api.MPNebula")
                    .getMethod("registerH5Plugin", String.class, String.class, String.class, String[].class);
            for (String[] plugin : H5_PLUGINS) {
                if (classExists(plugin[0])) {
                    register.invoke(null, plugin[0], "", "page", new String[]{plugin[1]});
                }
            }
        } catch (Throwable e) {
            CaiLog.error(TAG, "H5 plugin registration failed", e);
        }
    }

    // ---------------------------------------------------------------- Flutter

    /** Flutter pages opened through ARouter (paths with no native page, see RouteConstants). */
    private static final String[] FLUTTER_ROUTE_FIELDS = {
            "LOGIN_STORE_CREATE", "LOGIN_STORE_SELECT",
            "MANAGE_STORE_AUTH_RESPONSE", "MANAGE_STORE_LIST", "MANAGE_STORE_INFO",
            "MANAGE_STORE_MEMBER_LIST", "MANAGE_STORE_MEMBER_EDIT", "MANAGE_STORE_MEMBER_INCREASE",
    };

    private void wireFlutter() {
        IBridgeComponent bridge = Cai.getComponentByClass(IBridgeComponent.class);
        if (bridge != null) {
            Object userManager = staticCall("com.bravinex.cyhshop.channel.UserManager", "getInstance");
            registerApiHandler(bridge, staticString("com.bravinex.cyhshop.channel.UserManager", "LOGOUT"), userManager);
            Object storeManager = staticCall("com.bravinex.cyhshop.channel.StoreManager", "getInstance");
            registerApiHandler(bridge, staticString("com.bravinex.cyhshop.channel.StoreManager", "switchStoreApi"), storeManager);
            registerApiHandler(bridge, staticString("com.bravinex.cyhshop.channel.StoreManager", "getSelectShopApi"), storeManager);
            registerApiHandler(bridge, staticString("com.bravinex.cyhshop.channel.StatusBarManager", "STATUS_BAR_STYLE"),
                    newInstance("com.bravinex.cyhshop.channel.StatusBarManager"));
        }
        List<String> routes = new ArrayList<>();
        for (String field : FLUTTER_ROUTE_FIELDS) {
            String path = staticString("com.bravinex.cyhshop.constant.RouteConstants", field);
            if (path != null) {
                routes.add(path);
            }
        }
        try {
            CaiRouterManger.getInstance().registerRoutes(routes.toArray(new String[0]));
        } catch (Throwable e) {
            CaiLog.error(TAG, "flutter routes failed", e);
        }
    }

    private static void registerApiHandler(IBridgeComponent bridge, @Nullable String method, @Nullable Object handler) {
        if (method != null && handler instanceof NativeApiHandler) {
            bridge.registerApiHandler(method, (NativeApiHandler) handler);
        }
    }

    // ---------------------------------------------------------------- push and WeChat

    private void wirePush() {
        try {
            IComponent push = componentOf("com.bravinex.mobile.caibusinesskit.api.push.IPushComponent");
            if (push == null) {
                return;
            }
            callWithOne(push, "setMessageHandler", newInstance("com.bravinex.cyhshop.push.CaiMessageHandlerImpl"));
            callWithOne(push, "setUmDelegateHandler", newInstance("com.bravinex.cyhshop.push.CaiUMDelegateImpl"));
        } catch (Throwable e) {
            CaiLog.error(TAG, "push wiring failed", e);
        }
    }

    private void wireWechat() {
        String appId = staticString("com.bravinex.cyhshop.wxapi.WxConfig", "appId");
        if (appId != null) {
            WechatResultHelper.init(this, appId);
        }
    }

    /**
     * Keeps authActivityContext on the one-key login SDK's auth page while that page lives.
     */
    private void trackAuthActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean isAuthPage(Activity activity) {
                return "com.mobile.auth.gatewayauth.LoginAuthActivity".equals(activity.getClass().getName());
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (isAuthPage(activity)) {
                    authActivityContext = activity;
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == authActivityContext) {
                    authActivityContext = null;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    // ---------------------------------------------------------------- ARouter route tables

    /**
     * The @Route pages and services of the app: path, class, then "key:TypeKind ordinal" of each
     * @Autowired value (read from a deep link's query).
     */
    private static final String[][] ROUTES = {
            {"/buy/available/couponList", "com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity", "skuIds:9", "serialId:8"},
            {"/buy/commit", "com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity", "skuArray:11"},
            {"/buy/makeOrder", "com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity", "preSpm:8", "differenceAmount:8"},
            {"/buy/payResult", "com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity", "preSpm:8", "price:8", "orderId:8", "sourceType:3"},
            {"/caicommonkit/core/degradeService", "com.bravinex.mobile.caicommonkit.core.router.DegradeServiceImpl"},
            {"/caicommonkit/core/jsonService", "com.bravinex.mobile.caicommonkit.core.router.JsonServiceImpl"},
            {"/goods/coupon/availableList", "com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity", "consumeCondition:8", "amount:8", "validTime:8", "redpaperId:8", "preSpm:8"},
            {"/goods/coupon/classifyList", "com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity", "consumeCondition:8", "amount:8", "validTime:8", "redpaperId:8", "preSpm:8", "goodsLimitType:3"},
            {"/goods/detail", "com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity", "itemId:8", "skuId:8", "specId:8", "fromRequestId:8", "sourceModuleID:8", "itemOrder:8", "sortingRules:8", "searchKeywords:8", "flashSaleStatus:8", "paymentSuccessfulOrderID:8", "sourceModule:8", "preSpm:8", "jumpSource:8"},
            {"/main/index", "com.bravinex.cyhshop.ui.main.MainActivity", "bigCategoryId:8", "classifySource:8", "tab:8", "preSpm:8"},
            {"/mall/pathService", "com.bravinex.cyhshop.router.MallRoutePathService"},
            {"/market/activity/specialGoods", "com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity", "bannerId:8", "bannerName:8", "preSpm:8"},
            {"/market/deaw/coupon", "com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity"},
            {"/message/center", "com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity"},
            {"/message/list", "com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity"},
            {"/mine/debt", "com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity"},
            {"/mine/redPacket", "com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity"},
            {"/order/detail", "com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity", "orderId:8"},
            {"/order/list", "com.bravinex.cyhshop.ui.order.list.OrderListActivity", "scene:8"},
            {"/order/refundDetail", "com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity", "refundId:8"},
            {"/user/aboutUs", "com.bravinex.cyhshop.ui.user.setting.AboutUsActivity"},
            {"/user/accountBindManager", "com.bravinex.cyhshop.ui.user.accountBind.AccountBindActivity"},
            {"/user/mapAddress", "com.bravinex.cyhshop.ui.user.activity.SelectMapLocationActivity", "lon:8", "lat:8", "addressInfo:8"},
            {"/user/permissionManager", "com.bravinex.cyhshop.ui.user.setting.PermissionManagerActivity"},
            {"/user/privateManager", "com.bravinex.cyhshop.ui.user.setting.PrivateManagerActivity"},
            {"/user/receiverList", "com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity"},
            {"/user/secondLevelShopCart", "com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity", "preSpm:8"},
            {"/user/selectCity", "com.bravinex.cyhshop.ui.user.activity.SelectCityActivity"},
            {"/user/setting", "com.bravinex.cyhshop.ui.user.setting.SettingActivity"},
            {"/user/storeAuth/apply", "com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity", "storeId:8"},
    };

    /** The @Route services, by the ARouter service interface each one implements. */
    private static final String[][] PROVIDERS = {
            {"com.alibaba.android.arouter.facade.service.DegradeService", "/caicommonkit/core/degradeService"},
            {"com.alibaba.android.arouter.facade.service.SerializationService", "/caicommonkit/core/jsonService"},
            {"com.alibaba.android.arouter.facade.service.PathReplaceService", "/mall/pathService"},
    };

    /** The @Interceptor classes by priority. */
    private static final Object[][] INTERCEPTORS = {
            {1000, "com.bravinex.mobile.caicommonkit.core.router.DegradeInterceptor"},
            {990, "com.bravinex.mobile.flutter_container.FlutterRouteInterceptor"},
            {0, "com.bravinex.cyhshop.router.LoginInterceptor"},
    };

    /**
     * Hands the interceptor and provider tables (the app's and arouter-api's own) to
     * LogisticsCenter.register, the entry the arouter-register plugin calls, so they are loaded
     * without scanning dex files.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            register.invoke(null, RouteInterceptors.class.getName());
            register.invoke(null, RouteProviders.class.getName());
        } catch (Throwable e) {
            CaiLog.error(TAG, "ARouter tables failed", e);
        }
    }

    /**
     * Adds the app's route groups (ARouter.addRouteGroup takes one group at a time).
     */
    private static void registerRouteGroups() {
        List<String> groups = new ArrayList<>();
        for (String[] route : ROUTES) {
            String group = groupOf(route[0]);
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        for (String group : groups) {
            try {
                ARouter.getInstance().addRouteGroup(new RouteGroup(group));
            } catch (Throwable e) {
                CaiLog.error(TAG, "route group failed", group, e);
            }
        }
    }

    private static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    @Nullable
    private static RouteMeta routeMeta(String[] route) {
        Class<?> target = classOrNull(route[1]);
        if (target == null) {
            return null;
        }
        Map<String, Integer> params = new HashMap<>();
        for (int i = 2; i < route.length; i++) {
            String[] param = route[i].split(":");
            params.put(param[0], Integer.parseInt(param[1]));
        }
        RouteType type = Activity.class.isAssignableFrom(target) ? RouteType.ACTIVITY : RouteType.PROVIDER;
        return RouteMeta.build(type, target, route[0], groupOf(route[0]), params, -1, Integer.MIN_VALUE);
    }

    /** One group of ROUTES. */
    static final class RouteGroup implements IRouteGroup {
        private final String group;

        RouteGroup(String group) {
            this.group = group;
        }

        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            for (String[] route : ROUTES) {
                if (group.equals(groupOf(route[0]))) {
                    RouteMeta meta = routeMeta(route);
                    if (meta != null) {
                        atlas.put(route[0], meta);
                    }
                }
            }
        }
    }

    /** PROVIDERS as ARouter's providers index. */
    public static final class RouteProviders implements IProviderGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> providers) {
            for (String[] provider : PROVIDERS) {
                for (String[] route : ROUTES) {
                    if (route[0].equals(provider[1])) {
                        RouteMeta meta = routeMeta(route);
                        if (meta != null) {
                            providers.put(provider[0], meta);
                        }
                    }
                }
            }
        }
    }

    /** INTERCEPTORS as ARouter's interceptors index. */
    public static final class RouteInterceptors implements IInterceptorGroup {
        @Override
        @SuppressWarnings("unchecked")
        public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
            for (Object[] interceptor : INTERCEPTORS) {
                Class<?> type = classOrNull((String) interceptor[1]);
                if (type != null && IInterceptor.class.isAssignableFrom(type)) {
                    interceptors.put((Integer) interceptor[0], (Class<? extends IInterceptor>) type);
                }
            }
        }
    }

    // ---------------------------------------------------------------- lookups by name

    /**
     * The registered component implementing the named component interface, or null.
     */
    @Nullable
    private static IComponent componentOf(String interfaceName) {
        Class<?> type = classOrNull(interfaceName);
        return type == null ? null : Cai.getComponentByName(Cai.Companion.getInterfaceNames().get(type));
    }

    private static boolean classExists(String className) {
        return classOrNull(className) != null;
    }

    @Nullable
    private static Class<?> classOrNull(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            CaiLog.warn(TAG, "absent: " + className);
            return null;
        }
    }

    @Nullable
    private static Object newInstance(String className) {
        try {
            Class<?> type = classOrNull(className);
            return type == null ? null : type.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            CaiLog.error(TAG, "cannot create " + className, e);
            return null;
        }
    }

    @Nullable
    private static Object staticCall(String className, String method) {
        try {
            Class<?> type = classOrNull(className);
            return type == null ? null : type.getMethod(method).invoke(null);
        } catch (Throwable e) {
            CaiLog.error(TAG, "cannot call " + className + "." + method, e);
            return null;
        }
    }

    @Nullable
    private static String staticString(String className, String field) {
        try {
            Class<?> type = classOrNull(className);
            return type == null ? null : (String) type.getField(field).get(null);
        } catch (Throwable e) {
            CaiLog.error(TAG, "cannot read " + className + "." + field, e);
            return null;
        }
    }

    private static void callWithOne(Object target, String method, @Nullable Object argument) {
        if (argument == null) {
            return;
        }
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(argument)) {
                invoke(m, target, argument);
                return;
            }
        }
    }

    private static void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (Throwable e) {
            CaiLog.error(TAG, "call failed: " + method.getName(), e);
        }
    }
}
