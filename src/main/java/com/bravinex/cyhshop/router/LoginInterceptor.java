/*
 * Runs before each router navigation: it reuses the home screen when the target path contains
 * "/main/index" and blocks the listed routes when no login token is stored, sending the user to
 * login instead.
 */
package com.bravinex.cyhshop.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.util.ArrayList;
import java.util.List;

@Interceptor(name = "LoginInterceptor", priority = 0)
public class LoginInterceptor implements IInterceptor {
    private static final String TAG = "LoginInterceptor";

    /**
     * 需要登录才能访问的路由地址
     */
    public static final List<String> loginRequiredPaths = new ArrayList<String>() {
        {
            add("/buy/commit");
            add("/market/deaw/coupon");
            add("/buy/makeOrder");
            add("/order/list");
            add("/order/detail");
            add("/goods/coupon/availableList");
            add("/goods/coupon/classifyList");
            add("/user/secondLevelShopCart");
            add("/buy/payResult");
        }
    };

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // A postcard built from a path has no URI, so the path is parsed into one to use the same
        // getPath checks.
        Uri uri;
        if (postcard.getUri() == null) {
            uri = Uri.parse(postcard.getPath());
        } else {
            uri = postcard.getUri();
        }
        if (uri.getPath().contains("/main/index")) {//主页
            // CLEAR_TOP with SINGLE_TOP brings an existing home activity to the front instead of
            // stacking a new one.
            postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        if (loginRequiredPaths.contains(uri.getPath()) && TextUtils.isEmpty(YCAppContext.getInstance().getLoginToken())) {
            //判断该路由地址，是否需要登录才能访问
            callback.onInterrupt(null);
            LoginActivity.startDebounced(CaiApp.getInstance());
            CaiToast.showShortMessage("您的账号信息已失效，请重新登录");
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
