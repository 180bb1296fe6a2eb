/*
 * Rewrites router paths before lookup by stripping a leading "mobile" or "/mobile" prefix, leaving
 * any path that contains "mobile/flutter" unchanged.
 */
package com.bravinex.cyhshop.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

/**
 * ARouter路由路径替换服务
 */
@Route(path = "/mall/pathService")
public class MallRoutePathService implements PathReplaceService {

    public static final String mobilePrefix = "mobile";//老系统路由前缀
    public static final String slashMobilePrefix = "/mobile";//老系统路由前缀
    static final String flutterPath = "mobile/flutter";

    @Override
    public void init(Context context) {
    }

    @Override
    public String forString(String path) {
        if (CaiEmptyUtils.isEmpty(path)) {
            return path;
        }
        // Example: "mobile/goods/detail" becomes "/goods/detail"; "/mobile/goods" skips this
        // branch and becomes "/goods" below.
        if (path.startsWith(mobilePrefix) && !path.contains(flutterPath)) {
            //只处理老系统打开出来的
            return path.replaceFirst(mobilePrefix, "");
        }
        if (path.startsWith(slashMobilePrefix) && !path.contains(flutterPath)) {
            //只处理老系统打开出来的
            return path.replaceFirst(slashMobilePrefix, "");
        }
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        if (CaiEmptyUtils.isEmpty(uri)) {
            return uri;
        }
        // Only the path is replaced; scheme, authority and query of the URI are kept.
        return uri.buildUpon().path(forString(uri.getPath())).build();
    }

}
