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
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.utils.wepay.WechatResultHelper;
import com.bravinex.cyhshop.channel.StatusBarManager;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.constant.RouteConstants;
import com.bravinex.cyhshop.db.MallDB;
import com.bravinex.cyhshop.h5.CompatJSPlugin;
import com.bravinex.cyhshop.h5.FilePickerPlugin;
import com.bravinex.cyhshop.h5.PayPlugin;
import com.bravinex.cyhshop.h5.UserInfoPlugin;
import com.bravinex.cyhshop.h5.biz.CustomServiceBiz;
import com.bravinex.cyhshop.h5.biz.GetScreenshotBiz;
import com.bravinex.cyhshop.h5.biz.GoodsCartNumBiz;
import com.bravinex.cyhshop.h5.biz.RemoveScreenshotBiz;
import com.bravinex.cyhshop.h5.biz.ShopCartCountBiz;
import com.bravinex.cyhshop.net.NetExceptionHandlerImpl;
import com.bravinex.cyhshop.net.YCHttpUrl;
import com.bravinex.cyhshop.push.CaiMessageHandlerImpl;
import com.bravinex.cyhshop.push.CaiUMDelegateImpl;
import com.bravinex.cyhshop.router.LoginInterceptor;
import com.bravinex.cyhshop.router.MallRoutePathService;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;
import com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;
import com.bravinex.cyhshop.ui.user.accountBind.AccountBindActivity;
import com.bravinex.cyhshop.ui.user.activity.SelectCityActivity;
import com.bravinex.cyhshop.ui.user.activity.SelectMapLocationActivity;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity;
import com.bravinex.cyhshop.ui.user.setting.AboutUsActivity;
import com.bravinex.cyhshop.ui.user.setting.PermissionManagerActivity;
import com.bravinex.cyhshop.ui.user.setting.PrivateManagerActivity;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;
import com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity;
import com.bravinex.cyhshop.wxapi.WxConfig;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent;
import com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity;
import com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.IBridgeComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.router.CaiRouterManger;
import com.bravinex.mobile.caicommonkit.core.router.DegradeInterceptor;
import com.bravinex.mobile.caicommonkit.core.router.DegradeServiceImpl;
import com.bravinex.mobile.caicommonkit.core.router.JsonServiceImpl;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;
import com.bravinex.mobile.flutter_container.FlutterRouteInterceptor;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mpaas.nebula.adapter.api.MPNebula;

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
        ILoginComponent login = Cai.getComponentByClass(ILoginComponent.class);
        if (login == null) {
            return null;
        }
        return login.getToken();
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
        NetExceptionHandlerImpl handler = new NetExceptionHandlerImpl();
        net.setBizErrorHandler(handler);
        // The handler's handleException(CaiException) takes V1's expired-login codes (-1/-2).
        // The gateway reports an ended session with its TOKEN_ codes, which the handler
        // leaves alone: they end the session here and open the login page.
        net.setLoginExpireListener(e -> {
            if (e.isGW()) {
                UserManager.getInstance().logout();
                LoginActivity.start(this);
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8007));
            } else {
                try {
                    handler.handleException(e);
                } catch (Throwable t) {
                    CaiLog.error(TAG, "call failed: handleException", t);
                }
            }
        });
        net.setEnv(env);
        net.putBaseUrl("_default_okhttp_baseurl_v1", v1BaseUrl);
    }

    // ---------------------------------------------------------------- local database

    /**
     * Opens the Room database (migrating the old saved store) and restores the saved store choice.
     */
    private void wireDb() {
        MallDB.initialize();
        StoreManager.getInstance().loadSelectStoreFromDb();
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
            {CompatJSPlugin.class.getName(), "h5PageShouldLoadUrl"},
            {FilePickerPlugin.class.getName(), "filePicker"},
            {PayPlugin.class.getName(), "callPay"},
            {UserInfoPlugin.class.getName(), "getUserInfoData"},
    };

    private void wireH5() {
        ICaiH5Component h5 = Cai.getComponentByClass(ICaiH5Component.class);
        if (h5 != null) {
            h5.registerBizHandler(new CustomServiceBiz());
            h5.registerBizHandler(new GetScreenshotBiz());
            h5.registerBizHandler(new GoodsCartNumBiz());
            h5.registerBizHandler(new RemoveScreenshotBiz());
            h5.registerBizHandler(new ShopCartCountBiz());
        }
        // Plugins go to the mPaaS container once it is set up (channel "_mPaaS").
        IChannelComponent channel = Cai.getComponentByClass(IChannelComponent.class);
        if (channel == null) {
            return;
        }
        synchronized (channel.getChannelLock("_mPaaS")) {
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
        for (String[] plugin : H5_PLUGINS) {
            MPNebula.registerH5Plugin(plugin[0], "", "page", new String[]{plugin[1]});
        }
    }

    // ---------------------------------------------------------------- Flutter

    /** Flutter pages opened through ARouter (paths with no native page, see RouteConstants). */
    private static final String[] FLUTTER_ROUTES = {
            RouteConstants.LOGIN_STORE_CREATE, RouteConstants.LOGIN_STORE_SELECT,
            RouteConstants.MANAGE_STORE_AUTH_RESPONSE, RouteConstants.MANAGE_STORE_LIST, RouteConstants.MANAGE_STORE_INFO,
            RouteConstants.MANAGE_STORE_MEMBER_LIST, RouteConstants.MANAGE_STORE_MEMBER_EDIT, RouteConstants.MANAGE_STORE_MEMBER_INCREASE,
    };

    private void wireFlutter() {
        IBridgeComponent bridge = Cai.getComponentByClass(IBridgeComponent.class);
        if (bridge != null) {
            bridge.registerApiHandler(UserManager.LOGOUT, UserManager.getInstance());
            StoreManager storeManager = StoreManager.getInstance();
            bridge.registerApiHandler(StoreManager.switchStoreApi, storeManager);
            bridge.registerApiHandler(StoreManager.getSelectShopApi, storeManager);
            bridge.registerApiHandler(StatusBarManager.STATUS_BAR_STYLE, new StatusBarManager());
        }
        CaiRouterManger.getInstance().registerRoutes(FLUTTER_ROUTES);
    }

    // ---------------------------------------------------------------- push and WeChat

    private void wirePush() {
        IPushComponent push = Cai.getComponentByClass(IPushComponent.class);
        if (push == null) {
            return;
        }
        push.setMessageHandler(new CaiMessageHandlerImpl());
        push.setUmDelegateHandler(new CaiUMDelegateImpl());
    }

    private void wireWechat() {
        String appId = WxConfig.appId;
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
                return activity.getClass() == LoginAuthActivity.class;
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
    private static final Object[][] ROUTES = {
            {"/buy/available/couponList", AvailableCommitListActivity.class, "skuIds:9", "serialId:8"},
            {"/buy/commit", BuyCommitActivity.class, "skuArray:11"},
            {"/buy/makeOrder", MakeOrderActivity.class, "preSpm:8", "differenceAmount:8"},
            {"/buy/payResult", PayResultActivity.class, "preSpm:8", "price:8", "orderId:8", "sourceType:3"},
            {"/caicommonkit/core/degradeService", DegradeServiceImpl.class},
            {"/caicommonkit/core/jsonService", JsonServiceImpl.class},
            {"/goods/coupon/availableList", CouponProductActivity.class, "consumeCondition:8", "amount:8", "validTime:8", "redpaperId:8", "preSpm:8"},
            {"/goods/coupon/classifyList", CouponClassifyProductActivity.class, "consumeCondition:8", "amount:8", "validTime:8", "redpaperId:8", "preSpm:8", "goodsLimitType:3"},
            {"/goods/detail", GoodsDetailActivity.class, "itemId:8", "skuId:8", "specId:8", "fromRequestId:8", "sourceModuleID:8", "itemOrder:8", "sortingRules:8", "searchKeywords:8", "flashSaleStatus:8", "paymentSuccessfulOrderID:8", "sourceModule:8", "preSpm:8", "jumpSource:8"},
            {"/main/index", MainActivity.class, "bigCategoryId:8", "classifySource:8", "tab:8", "preSpm:8"},
            {"/mall/pathService", MallRoutePathService.class},
            {"/market/activity/specialGoods", MarketClassifyActivity.class, "bannerId:8", "bannerName:8", "preSpm:8"},
            {"/market/deaw/coupon", GetCouponsActivity.class},
            {"/message/center", CaiMessageCenterActivity.class},
            {"/message/list", CaiMessageListActivity.class},
            {"/mine/debt", OverdraftDetailActivity.class},
            {"/mine/redPacket", CouponActivity.class},
            {"/order/detail", OrderDetailActivity.class, "orderId:8"},
            {"/order/list", OrderListActivity.class, "scene:8"},
            {"/order/refundDetail", RefundDetailActivity.class, "refundId:8"},
            {"/user/aboutUs", AboutUsActivity.class},
            {"/user/accountBindManager", AccountBindActivity.class},
            {"/user/mapAddress", SelectMapLocationActivity.class, "lon:8", "lat:8", "addressInfo:8"},
            {"/user/permissionManager", PermissionManagerActivity.class},
            {"/user/privateManager", PrivateManagerActivity.class},
            {"/user/receiverList", ReceiverListActivity.class},
            {"/user/secondLevelShopCart", SubShoppingCartActivity.class, "preSpm:8"},
            {"/user/selectCity", SelectCityActivity.class},
            {"/user/setting", SettingActivity.class},
            {"/user/storeAuth/apply", StoreAuthActivity.class, "storeId:8"},
    };

    /** The @Route services, by the ARouter service interface each one implements. */
    private static final String[][] PROVIDERS = {
            {"com.alibaba.android.arouter.facade.service.DegradeService", "/caicommonkit/core/degradeService"},
            {"com.alibaba.android.arouter.facade.service.SerializationService", "/caicommonkit/core/jsonService"},
            {"com.alibaba.android.arouter.facade.service.PathReplaceService", "/mall/pathService"},
    };

    /** The @Interceptor classes by priority. */
    private static final Object[][] INTERCEPTORS = {
            {1000, DegradeInterceptor.class},
            {990, FlutterRouteInterceptor.class},
            {0, LoginInterceptor.class},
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds the app's route groups (ARouter.addRouteGroup takes one group at a time).
     */
    private static void registerRouteGroups() {
        List<String> groups = new ArrayList<>();
        for (Object[] route : ROUTES) {
            String group = groupOf((String) route[0]);
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        for (String group : groups) {
            ARouter.getInstance().addRouteGroup(new RouteGroup(group));
        }
    }

    private static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    private static RouteMeta routeMeta(Object[] route) {
        String path = (String) route[0];
        Class<?> target = (Class<?>) route[1];
        Map<String, Integer> params = new HashMap<>();
        for (int i = 2; i < route.length; i++) {
            String[] param = ((String) route[i]).split(":");
            params.put(param[0], Integer.parseInt(param[1]));
        }
        RouteType type = Activity.class.isAssignableFrom(target) ? RouteType.ACTIVITY : RouteType.PROVIDER;
        return RouteMeta.build(type, target, path, groupOf(path), params, -1, Integer.MIN_VALUE);
    }

    /** One group of ROUTES. */
    static final class RouteGroup implements IRouteGroup {
        private final String group;

        RouteGroup(String group) {
            this.group = group;
        }

        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            for (Object[] route : ROUTES) {
                if (group.equals(groupOf((String) route[0]))) {
                    atlas.put((String) route[0], routeMeta(route));
                }
            }
        }
    }

    /** PROVIDERS as ARouter's providers index. */
    public static final class RouteProviders implements IProviderGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> providers) {
            for (String[] provider : PROVIDERS) {
                for (Object[] route : ROUTES) {
                    if (route[0].equals(provider[1])) {
                        providers.put(provider[0], routeMeta(route));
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
                interceptors.put((Integer) interceptor[0], (Class<? extends IInterceptor>) interceptor[1]);
            }
        }
    }
}
