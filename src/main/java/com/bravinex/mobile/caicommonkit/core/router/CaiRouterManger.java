/*
 * Holds the one process-wide router registry. It registers routes with ARouter at runtime and
 * keeps the degrade table that DegradeInterceptor and DegradeServiceImpl read. It also keeps the
 * older Flutter route hooks that DegradeServiceImpl falls back to. Paths recorded during
 * registration feed hasRoutePath. All state lives in the single instance returned by getInstance.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.asm.ARouterUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaiRouterManger {
    /**
     * Declared volatile so that the double-checked lock in getInstance never hands out a partly
     * built instance.
     */
    private static volatile CaiRouterManger instance;
    /**
     * Filled inside each registered group's loadInto, with the path already prefixed by "/".
     * hasRoutePath sees a path only after that loadInto has run.
     */
    final List<String> routePaths = new ArrayList<>();
    /**
     * Maps a source URI string without its query to a redirect target string.
     */
    private final Map<String, String> degradeRoutes = new HashMap<>();
    public FlutterRouteInterceptor flutterRouteInterceptor = null;
    /**
     * Default parser that DegradeServiceImpl uses for lost Uris containing the Flutter path
     * segment.
     */
    private IFlutterRoute flutterRoute = new DefFlutterRouteImpl();

    private CaiRouterManger() {
    }

    public static CaiRouterManger getInstance() {
        if (instance == null) {
            synchronized (CaiRouterManger.class) {
                if (instance == null) {
                    instance = new CaiRouterManger();
                }
            }
        }
        return instance;
    }

    Map<String, String> getDegradeRoutes() {
        return degradeRoutes;
    }

    @Deprecated
    IFlutterRoute getFlutterRoute() {
        return flutterRoute;
    }

    @Deprecated
    public FlutterRouteInterceptor getFlutterRouteInterceptor() {
        return flutterRouteInterceptor;
    }

    public boolean hasRoutePath(String routePath) {
        return routePaths.contains(routePath);
    }

    /**
     * Keys are matched against the navigated Uri with its query cleared. So "/order/list" matches
     * "/order/list?id=3", but a key that contains a query never matches. A repeated fromPath
     * replaces the earlier target.
     */
    public void putDegradeRoute(String fromPath, String toPath) {
        degradeRoutes.put(fromPath, toPath);
    }

    /**
     * Adds a one-route group to ARouter as an ACTIVITY route. A null targetClass opens the class
     * named by CaiGlobalConfig.FLUTTER_ACTIVITY_CLASS, which is looked up when the group loads. An
     * empty routePath registers nothing.
     */
    public void registerRoute(final String routePath, @Nullable Class<?> targetClass) {
        if (CaiEmptyUtils.isEmpty(routePath)) {
            return;
        }

        final Class<?> clazz = targetClass;
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                Class<?> targetActivity = clazz;
                if (targetActivity == null) {
                    try {
                        targetActivity = Class.forName(CaiGlobalConfig.FLUTTER_ACTIVITY_CLASS);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // A path without a leading slash is normalised, so "order/list" is stored and
                // registered as "/order/list".
                String path = routePath.startsWith("/") ? routePath : "/" + routePath;
                CaiRouterManger.this.routePaths.add(path);
                String group = ARouterUtils.extractDefaultGroup(path);
                if (CaiEmptyUtils.isEmpty(group)) {
                    group = "";
                }
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, targetActivity, path, group, 0, 0));
            }
        });
    }

    /**
     * Resolves the Flutter activity class once. If it is not found, none of the paths is
     * registered. Each path gets its own group, normalised as in registerRoute.
     */
    public void registerRoutes(String... routePaths) {
        if (CaiEmptyUtils.isEmpty(routePaths)) {
            return;
        }
        Class<?> clazz;
        try {
            clazz = Class.forName(CaiGlobalConfig.FLUTTER_ACTIVITY_CLASS);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        for (final String routePath : routePaths) {
            ARouter.getInstance().addRouteGroup(new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> atlas) {
                    String path = routePath.startsWith("/") ? routePath : "/" + routePath;
                    CaiRouterManger.this.routePaths.add(path);
                    String group = ARouterUtils.extractDefaultGroup(path);
                    if (CaiEmptyUtils.isEmpty(group)) {
                        group = "";
                    }
                    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, clazz, path, group, 0, 0));
                }
            });
        }
    }


    @Deprecated
    public void setFlutterRoute(IFlutterRoute flutterRoute) {
        this.flutterRoute = flutterRoute;
    }

    @Deprecated
    public void setFlutterRouteInterceptor(FlutterRouteInterceptor flutterRouteInterceptor) {
        this.flutterRouteInterceptor = flutterRouteInterceptor;
    }
}
