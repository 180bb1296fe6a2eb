/*
 * Handles navigations that ARouter could not match, and only the first step that applies runs. In
 * order, it re-sends a text path carrying a query as a Uri, then follows a degrade redirect from
 * CaiRouterManger. After that it tries the deprecated Flutter hooks, and finally it loads the Uri
 * in the H5 component.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

@Route(path = "/caicommonkit/core/degradeService")
public class DegradeServiceImpl implements DegradeService {

    private static final String TAG = "DegradeServiceImpl";

    @Deprecated
    private boolean tryFlutterRoute(Uri uri, Bundle extras) {
        IFlutterRoute flutterRoute = CaiRouterManger.getInstance().getFlutterRoute();
        if (flutterRoute == null) {
            return false;
        }
        FlutterRouteInfo flutterRouteInfo = flutterRoute.parseRoute(uri, extras);
        if (flutterRouteInfo == null) {
            return false;
        }
        FlutterRouteInterceptor flutterRouteInterceptor = CaiRouterManger.getInstance().getFlutterRouteInterceptor();
        if (flutterRouteInterceptor == null) {
            CaiLog.warn(TAG, CaiStringUtils.format("no FlutterRouteInterceptor impl %s", uri.toString()));
        } else {
            CaiLog.debug(TAG, CaiStringUtils.format("Hit In Flutter %s", uri.toString()));
            // The context comes from CaiStackManager, not from the caller of onLost.
            flutterRouteInterceptor.intercept(CaiStackManager.getInstance().getContext(), flutterRouteInfo.getUri(),
                    flutterRouteInfo.getFlutterRoute(), flutterRouteInfo.getParam(), extras);
        }
        return true;
    }

    @Override
    public void init(Context context) {
        CaiLog.debug(TAG, "DegradeService Init Success !");
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        Uri uri = postcard.getUri() == null ? Uri.parse(postcard.getPath()) : postcard.getUri();
        // The lookup key is the Uri without its query, the same form DegradeInterceptor uses.
        String pureUri = uri.buildUpon().clearQuery().toString();
        String redirect = CaiRouterManger.getInstance().getDegradeRoutes().get(pureUri);
        if (postcard.getUri() == null && uri.getQuery() != null) {
            // A path given as text with a query ("/order/list?scene=1") goes again as a Uri, whose query ARouter passes on.
            ARouter.getInstance().build(uri).with(postcard.getExtras()).navigation(context);
        } else if (!CaiEmptyUtils.isEmpty(redirect)) {
            CaiLog.debug(TAG, CaiStringUtils.format("Hit Degrade %s => %s", uri.toString(), redirect));
            Uri redirectTarget = Uri.parse(redirect);
            String ownQuery = redirectTarget.getEncodedQuery();
            String lostQuery = uri.getEncodedQuery();
            // The two queries are joined with the redirect's first: redirect "/a/b?x=1" and lost
            // "y=2" give "x=1&y=2". If either side is empty, the other is used alone.
            String mergedQuery = TextUtils.isEmpty(ownQuery) ? lostQuery
                    : TextUtils.isEmpty(lostQuery) ? ownQuery : ownQuery + "&" + lostQuery;
            Uri redirectUri = redirectTarget.buildUpon().encodedQuery(mergedQuery).build();
            // The lost postcard's extras travel with the redirect.
            ARouter.getInstance().build(redirectUri).with(postcard.getExtras()).navigation();
        } else if (!tryFlutterRoute(uri, postcard.getExtras())) {
            String postcardUri = uri.toString();
            CaiLog.debug(TAG, CaiStringUtils.format("Hit Degrade In H5 %s", postcardUri));
            if (TextUtils.isEmpty(postcardUri)) {
                CaiLog.debug(TAG, "postcardUri is null");
                return;
            }
            // If no H5 component is registered, the navigation is dropped without notice.
            ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
            if (h5Component != null) {
                h5Component.loadUrl(postcardUri);
            }
        }
    }
}
