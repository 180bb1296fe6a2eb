/*
 * Static string helpers that add a parameter map to a URL and check whether a URL is a
 * native-container page or a route path rather than a web address.
 */
package com.bravinex.cyhshop.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiMapUtils;

import java.util.Map;

public class SystemParamUtil {

    /**
     * 拼接url 和 参数
     *
     * @param url    必填
     * @param params 最后拼接在url 后面的
     * @return 拼接后的url
     */
    public static String appendParams(String url, @Nullable Map<String, Object> params) {
        if (params != null && !TextUtils.isEmpty(url)) {
            String parasName = Uri.parse(url).getFragment();
            boolean containRoot = false;
            if (!TextUtils.isEmpty(parasName)) {
                containRoot = parasName.contains("?");
            }
            String paramsURl = CaiMapUtils.join(params, "&");
            if (containRoot) {
                url = url + "&" + paramsURl;
            } else {
                url = url + "?" + paramsURl;
            }

        }
        return url;
    }


    // 是否是NativeContainer容器页面
    public static boolean isNativeContainer(String entryUrl) {
        // Plain substring match, so the flag is found anywhere in the string, query or fragment
        // alike.
        return !TextUtils.isEmpty(entryUrl) && entryUrl.contains("_nativeContainer=1");
    }

    // 是否是路由（ARouter path，以 "/" 开头）而不是网页地址
    public static boolean isRouterPath(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("/");
    }

    public static String getBaseUrl() {
        return ConfigHelper.getCustomerServiceTelephone();
    }
}
