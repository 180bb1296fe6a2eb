// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebulacore.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.webview.APFileChooserParams;
import com.alipay.mobile.nebulacore.web.MPH5OpenFileChooserProvider;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.List;

/**
 * One page: the title view (from the app's H5ViewProvider) over a WebView. The page's script calls
 * AlipayJSBridge.call(action, param, callback); the call runs through the plugins that take the action
 * (interceptEvent first, then handleEvent) and the plugin's sendBridgeResult reaches the callback.
 * Native code can make the same call with callFromWeb.
 */
public class H5PageImpl implements H5Page {
    private static final String BRIDGE_NAME = "__nebulaBridge";
    private static final String BRIDGE_JS = "(function(){if(window.AlipayJSBridge)return;var cbs={},n=0;"
            + "window.AlipayJSBridge={call:function(a,p,c){if(typeof p==='function'){c=p;p={};}"
            + "var id=c?'cb'+(++n):'';if(c)cbs[id]=c;" + BRIDGE_NAME + ".postMessage(a,JSON.stringify(p||{}),id);},"
            + "_callback:function(id,r){var c=cbs[id];delete cbs[id];if(c)c(r);}};"
            + "var e=document.createEvent('Events');e.initEvent('AlipayJSBridgeReady',false,false);"
            + "document.dispatchEvent(e);})();";
    private final Activity activity;
    private final Bundle params;
    private final LinearLayout root;
    private final WebView webView;
    private final H5TitleView titleView;
    private final List<PluginEntry> plugins = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final H5Bridge bridge = (action, data, callback) -> main.post(() -> evaluate(
            "(function(){var e=document.createEvent('Events');e.initEvent(" + JSON.toJSONString(action)
                    + ",false,false);e.data=" + JSON.toJSONString(data) + ";document.dispatchEvent(e);})();"));

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public H5PageImpl(Activity activity, String url, Bundle params) {
        this.activity = activity;
        this.params = params;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        H5ViewProvider provider = MPNebula.getCustomViewProvider();
        titleView = provider != null ? provider.createTitleView(activity) : null;
        if (titleView != null) {
            titleView.setH5Page(this);
            if (params.getString("defaultTitle") != null) {
                titleView.setTitle(params.getString("defaultTitle"));
            }
            if (!"NO".equals(params.getString("showTitleBar"))) {
                root.addView(titleView.getContentView());
            }
        }
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluate(BRIDGE_JS);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null && !"NO".equals(params.getString("readTitle"))) {
                    titleView.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams fileParams) {
                return chooseFile(callback, fileParams);
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        for (MPNebula.PluginRegistration r : MPNebula.getPluginRegistrations()) {
            H5SimplePlugin plugin;
            try {
                plugin = (H5SimplePlugin) Class.forName(r.className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("H5 plugin " + r.className + " can't be made", e);
            }
            H5EventFilter filter = new H5EventFilter();
            for (String action : r.events) {
                filter.addAction(action);
            }
            plugin.onPrepare(filter);
            plugin.onInitialize(this);
            plugins.add(new PluginEntry(plugin, filter));
        }
        if (url != null) {
            JSONObject param = new JSONObject();
            param.put("url", url);
            dispatch("h5PageShouldLoadUrl", param, null);
            webView.loadUrl(url);
        }
    }

    public View getRootView() {
        return root;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public H5Bridge getBridge() {
        return bridge;
    }

    /** Unhandled: a back tap goes back in the page's history or closes the Activity; others go to the page. */
    @Override
    public void sendEvent(String action, JSONObject param) {
        if (dispatch(action, param, null)) {
            return;
        }
        if ("h5ToolbarBack".equals(action)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        } else {
            bridge.sendDataWarpToWeb(action, param, null);
        }
    }

    /** A call as the page's script makes it; callback gets the plugin's answer, or an error if none takes it. */
    public void callFromWeb(String action, JSONObject param, H5CallBack callback) {
        if (!dispatch(action, param, callback) && callback != null) {
            JSONObject error = new JSONObject();
            error.put("error", 1);
            error.put("errorMessage", "no plugin takes " + action);
            callback.onCallBack(error);
        }
    }

    private boolean dispatch(String action, JSONObject param, H5CallBack callback) {
        H5Event event = new H5Event(action, param, this, activity);
        H5BridgeContext context = new H5BridgeContext() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public boolean sendBridgeResult(JSONObject result) {
                if (callback != null) {
                    callback.onCallBack(result);
                }
                return callback != null;
            }
        };
        List<PluginEntry> takers = new ArrayList<>();
        for (PluginEntry p : plugins) {
            if (p.filter.hasAction(action)) {
                takers.add(p);
            }
        }
        for (PluginEntry p : takers) {
            if (p.plugin.interceptEvent(event, context)) {
                return true;
            }
        }
        for (PluginEntry p : takers) {
            if (p.plugin.handleEvent(event, context)) {
                return true;
            }
        }
        return false;
    }

    private boolean chooseFile(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileParams) {
        Object provider = H5Utils.getProvider(MPH5OpenFileChooserProvider.class.getName());
        if (!(provider instanceof MPH5OpenFileChooserProvider)) {
            return false;
        }
        MPH5OpenFileChooserProvider chooser = (MPH5OpenFileChooserProvider) provider;
        APFileChooserParams p = new APFileChooserParams() {
            @Override
            public boolean isCaptureEnabled() {
                return fileParams != null && fileParams.isCaptureEnabled();
            }

            @Override
            public String[] getAcceptTypes() {
                return fileParams != null ? fileParams.getAcceptTypes() : new String[0];
            }
        };
        if (!chooser.needIntercept(activity, callback, true, p)) {
            return false;
        }
        chooser.openFileChooser(activity, callback, true, p);
        return true;
    }

    private void evaluate(String script) {
        webView.evaluateJavascript(script, null);
    }

    public void release() {
        for (PluginEntry p : plugins) {
            p.plugin.onRelease();
        }
        plugins.clear();
        webView.destroy();
    }

    private final class JsBridge {
        @JavascriptInterface
        public void postMessage(String action, String paramJson, String callbackId) {
            main.post(() -> {
                JSONObject param;
                try {
                    param = paramJson == null || paramJson.isEmpty() ? new JSONObject() : JSON.parseObject(paramJson);
                } catch (RuntimeException e) {
                    param = new JSONObject();
                }
                callFromWeb(action, param, callbackId == null || callbackId.isEmpty() ? null
                        : result -> main.post(() -> evaluate("AlipayJSBridge._callback(" + JSON.toJSONString(callbackId)
                        + "," + JSON.toJSONString(result) + ");")));
            });
        }
    }

    private static final class PluginEntry {
        final H5SimplePlugin plugin;
        final H5EventFilter filter;

        PluginEntry(H5SimplePlugin plugin, H5EventFilter filter) {
            this.plugin = plugin;
            this.filter = filter;
        }
    }
}
