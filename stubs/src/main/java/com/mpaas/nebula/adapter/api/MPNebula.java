// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.mpaas.nebula.adapter.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5PageReadyListener;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebulacore.core.H5PageImpl;
import com.alipay.mobile.nebulacore.ui.H5Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The container's entry: plugins registered here are made afresh for each page; startUrl opens a page in
 * H5Activity; getH5View builds a page inside the caller's Activity. Params: "showTitleBar" (YES/NO),
 * "readTitle" (YES/NO: the page's own title replaces the default), "defaultTitle", and "url" for getH5View.
 */
public final class MPNebula {
    private static final List<PluginRegistration> PLUGINS = new ArrayList<>();
    private static H5ViewProvider viewProvider;

    private MPNebula() {
    }

    /** events: the actions the plugin takes, beside those its onPrepare names; scope is always a page here. */
    public static synchronized void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        for (PluginRegistration r : PLUGINS) {
            if (r.className.equals(className)) {
                return;
            }
        }
        PLUGINS.add(new PluginRegistration(className, events == null ? new ArrayList<>() : Arrays.asList(events)));
    }

    public static synchronized List<PluginRegistration> getPluginRegistrations() {
        return new ArrayList<>(PLUGINS);
    }

    public static void setCustomViewProvider(H5ViewProvider provider) {
        viewProvider = provider;
    }

    public static H5ViewProvider getCustomViewProvider() {
        return viewProvider;
    }

    public static void startUrl(String url, Bundle params) {
        Activity top = H5Activity.topActivityOrNull();
        Context context = top != null ? top : LauncherApplicationAgent.getInstance().getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("the H5 container is not set up (QuinoxlessFramework.setup)");
        }
        Intent intent = new Intent(context, H5Activity.class)
                .putExtra(H5Activity.EXTRA_URL, url)
                .putExtra(H5Activity.EXTRA_PARAMS, params != null ? params : new Bundle());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static View getH5View(Activity activity, Bundle params) {
        Bundle p = params != null ? params : new Bundle();
        return new H5PageImpl(activity, p.getString("url"), p).getRootView();
    }

    public static void getH5ViewAsync(Activity activity, Bundle params, H5PageReadyListener listener) {
        Bundle p = params != null ? params : new Bundle();
        new Handler(Looper.getMainLooper()).post(() -> listener.getH5Page(new H5PageImpl(activity, p.getString("url"), p)));
    }

    /** A plugin class and the actions registered with it. */
    public static final class PluginRegistration {
        public final String className;
        public final List<String> events;

        PluginRegistration(String className, List<String> events) {
            this.className = className;
            this.events = events;
        }
    }
}
