/*
 * Helpers for image URLs loaded through Glide. registerCdnAuthKey installs a provider on
 * GlideCacheKey that reads the CDN auth config on every call. transformKey builds cache keys with
 * the configured auth query parameters removed, so URLs that differ only in those parameters share
 * one cache entry. transformParams copies the prefixed parameters into the params map.
 * appendImageQuality adds an image-quality query parameter chosen by the current network type.
 */
package com.bravinex.cyhshop.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.common.config.CDNUrlAuthConfig;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.mobile.caicommonkit.core.asm.GlideCacheKey;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlideImageUtils {

    /**
     * 注册Glide缓存key处理: 缓存key去除cdn鉴权参数
     */
    public static void registerCdnAuthKey() {
        GlideCacheKey.getInstance().setKeyProvider(new GlideCacheKey.IGlideCacheKey() {
            @NonNull
            @Override
            public Map<String, String> transformParams(String url, Map<String, String> params) {
                // The config is fetched on each call, so a changed config applies to later keys.
                // With no config, params is returned as it came in.
                CDNUrlAuthConfig config = ConfigHelper.getCdnUrlAuthConfig();
                if (config != null) {
                    String remote_auth_h_prefix = config.getRemote_auth_h_prefix();
                    Uri uri = Uri.parse(url);
                    if (CaiEmptyUtils.isNotEmpty(remote_auth_h_prefix)) {
                        // Only parameters whose names start with the prefix are copied; with
                        // prefix "h-", the query "?h-a=1&w=2" adds h-a=1. Repeated names
                        // contribute only their first value through getQueryParameter.
                        for (String name : uri.getQueryParameterNames()) {
                            if (name.startsWith(remote_auth_h_prefix)) {
                                params.put(name, uri.getQueryParameter(name));
                            }
                        }
                    }
                }
                return params;
            }

            @NonNull
            @Override
            public String transformKey(String url) {
                CDNUrlAuthConfig config = ConfigHelper.getCdnUrlAuthConfig();
                if (config != null) {
                    List<String> url_auth_params = config.getUrl_auth_params();
                    String remote_auth_h_prefix = config.getRemote_auth_h_prefix();
                    Uri uri = Uri.parse(url);
                    Uri.Builder builder1 = uri.buildUpon();
                    // With an empty or missing list the first builder keeps the full query;
                    // otherwise the query is rebuilt without the listed names, keeping only the
                    // first value of a repeated name.
                    if (CaiEmptyUtils.isNotEmpty(url_auth_params)) {
                        builder1.clearQuery();
                        for (String name : uri.getQueryParameterNames()) {
                            if (!url_auth_params.contains(name)) {
                                builder1.appendQueryParameter(name, uri.getQueryParameter(name));
                            }
                        }
                    }
                    // The prefix pass runs on the output of the list pass, so a name removed by
                    // either rule stays removed. With list [sign] and prefix "h-",
                    // "a.jpg?sign=x&h-t=1&w=2" becomes "a.jpg?w=2".
                    uri = builder1.build();
                    Uri.Builder builder2 = uri.buildUpon();
                    if (CaiEmptyUtils.isNotEmpty(remote_auth_h_prefix)) {
                        builder2.clearQuery();
                        for (String name : uri.getQueryParameterNames()) {
                            if (!name.startsWith(remote_auth_h_prefix)) {
                                builder2.appendQueryParameter(name, uri.getQueryParameter(name));
                            }
                        }
                    }
                    // Without config the url is returned untouched as the key.
                    url = builder2.build().toString();
                }
                return url;
            }
        });
    }

    public static String appendImageQuality(String url) {
        Map<String, Object> objectMap = new HashMap<>();
        // WiFi, 5G and 4G get quality 90, while 3G and 2G get 80; any other network type leaves
        // the url unchanged.
        switch (CaiNetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
            case NETWORK_5G:
            case NETWORK_4G:
                objectMap.put("x-oss-process", "image/quality,q_90");
                url = SystemParamUtil.appendParams(url, objectMap);
                break;
            case NETWORK_3G:
            case NETWORK_2G:
                objectMap.put("x-oss-process", "image/quality,q_80");
                url = SystemParamUtil.appendParams(url, objectMap);
                break;
            default:
                break;
        }
        return url;
    }
}
