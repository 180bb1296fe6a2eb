/*
 * Network component contract: requests with parameters, hosts and a cache argument, connectivity
 * checks, cache reads, log toggling and session lookup.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;

public interface INComponent extends IComponent {

    /**
     * 网络请求
     * */
    String request(final Context context, String url,
                   HashMap<String, String> params, String hosts, String from, final String cache);

    /**
     * 是否有网络
     * */
    boolean isNetworkAvailable(Context context);

    /**
     * May return null, for example when nothing is cached under the key.
     */
    @Nullable
    Object readCache(Context context, String key);
     void setLogEnabled(boolean enabled);

    /**
     * 登录
     * */
    @Nullable
    String getSessionId(Context context);



}
