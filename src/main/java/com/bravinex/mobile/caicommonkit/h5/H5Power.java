/*
 * Routes H5 page requests and native-to-page messages through a lazily created singleton. openUrl
 * is the hub for opening pages: it normalises the URL's scheme, reads the `_native*` query flags
 * with parseQuery, and picks a container. Flag 0 picks the legacy container, which is either the
 * registered ICaiH5OldContainer or OldH5Activity. Any other flag picks the Nebula container, whose
 * start bundle is merged from the bundle provider, the URL flags and the caller's bundle. The
 * open* helpers only prefill that caller bundle, and callJs and callTopPageJs wrap data in the
 * same "nativeCallJS" envelope.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageReadyListener;
import com.alipay.mobile.h5container.service.H5Service;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BundleProvider;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5OldContainer;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.h5.old_container.OldH5Activity;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5Power {
    private static final String TAG = "H5Power";

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile H5Power instance;

    /**
     * Null unless setOldContainer is called; while null, legacy-container URLs fall back to
     * launching OldH5Activity directly.
     */
    private ICaiH5OldContainer oldContainer;
    private ICaiH5BundleProvider bundleProvider;
    private H5Power() {
        // A default provider is installed, so the Nebula start bundle gets its base entries until
        // setBundleProvider replaces it; setting null skips that step entirely.
        this.bundleProvider = new DefH5BundleProvider();
    }

    public static H5Power getInstance() {
        if (instance == null) {
            synchronized (H5Power.class) {
                if (instance == null) {
                    instance = new H5Power();
                }
            }
        }
        return instance;
    }

    /**
     *  把？后面的键值分割保存到map中
     * @param url 待解析的链接
     */
    private static Map<String,String> parseQuery(String url) {
        Map<String,String> map = new HashMap<>();
        url = url.substring(url.lastIndexOf("?") + 1);
        String[] params = url.split("&");
        if (params == null) {
            return map;
        }
        for (String param : params) {
            String[] keyValue = param.split("=", -1);
            if (keyValue != null && keyValue.length >= 2) {
                map.put(keyValue[0],keyValue[1]);
            }
        }
        return map;
    }

    public View getH5View(Activity activity, Bundle bundle){
        return MPNebula.getH5View(activity,bundle);
    }

    public void getH5ViewAsync(Activity activity, Bundle bundle, H5PageReadyListener h5PageReadyListener){
        MPNebula.getH5ViewAsync(activity,bundle,h5PageReadyListener);
    }

    /**
     * 向H5页面发送消息。未生效说明调用方法时该H5还没加载呢。
     *
     * @param h5Page     H5页面
     * @param methodName 事件名称
     * @param param      参数（任意对象都支持，如String、Map、List、JSONObject、JSONArray等）
     */
    public void callJs(H5Page h5Page, String methodName, Object param) {
        if (h5Page == null) {
            return;
        }
        // The param is serialised to a JSON string, so the page receives text rather than an
        // object; for example, a Map {a=1} arrives as "{\"a\":1}", while null stays null.
        JSONObject obj = new JSONObject();
        obj.put("methodName", methodName);
        obj.put("param", param == null ? null : JSON.toJSONString(param));
        h5Page.getBridge().sendDataWarpToWeb("nativeCallJS", obj, null);
    }

    /**
     * 向H5页面发送消息
     *
     * @param methodName 事件名称
     * @param param      参数（任意对象都支持，如String、Map、List、JSONObject、JSONArray等）
     */
    void callTopPageJs(String methodName, Object param) {
        // The service is looked up on each call, and the message goes to whichever H5 page is on
        // top at that moment; if no page is showing, nothing is sent.
        H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5Service.class.getName());
        JSONObject obj = new JSONObject();
        obj.put("methodName", methodName);
        obj.put("param", param == null ? null : JSON.toJSONString(param));
        H5Page h5Page = h5Service.getTopH5Page();
        if (h5Page != null) {
            h5Page.getBridge().sendDataWarpToWeb("nativeCallJS", obj, null);
        }
    }



    void open(String url) {
        openUrl(url, null);
    }

    void openUrl(String url, @Nullable Bundle bundle) {
        CaiLog.wtf(TAG + " open url " + url);

        if (TextUtils.isEmpty(url)) {
            CaiLog.wtf(TAG + " url is null !");
            return;
        }

        Uri uri = Uri.parse(url);
        // 如果scheme类型不对，则默认使用http
        if (!schemes.contains(uri.getScheme())) {
            url = uri.buildUpon().scheme("http").toString();
        }
        Map<String,String> queryMap = parseQuery(url);
        // 1 is passed as the default, so a missing flag means show the title bar. Only the value 1
        // maps to "YES" below, so "_nativeShowTitle=2" becomes "NO".
        int showTitle = CaiNumUtils.toIntOrDefault(queryMap.get("_nativeShowTitle"), 1);// 默认显示title
        boolean hasTitle = queryMap.containsKey("_nativeShowTitle");// 是否指定title
        int readTitle = CaiNumUtils.toIntOrDefault(queryMap.get("_nativeReadTitle"), 1);// 默认读取system title
        boolean hasReadTitle = queryMap.containsKey("_nativeReadTitle");// 是否指定readTitle
        String myTitle = queryMap.get("_nativeTitle");// 默认标题title
        boolean hasTitleStr = queryMap.containsKey("_nativeTitle");// 是否指定title
        // Only an explicit 0 selects the legacy container; a missing flag or any other number goes
        // to Nebula.
        int nativeContainer = CaiNumUtils.toIntOrDefault(queryMap.get("_nativeContainer"), 1);// 默认新容器

        if (nativeContainer == 0) { // 老容器
            if (oldContainer == null) {
                // Uses the current activity when there is one, otherwise the application, so a
                // launch still happens with no activity in front.
                ContextWrapper context = CaiStackManager.getInstance().getCurrentActivity() == null ?
                        CaiApp.getInstance() : CaiStackManager.getInstance().getCurrentActivity();
                Intent intent = new Intent(context, OldH5Activity.class);
                intent.putExtra("loadUrl", url);
                intent.putExtra("nativeTitle", myTitle);
                CaiActivityUtils.startIntent(context, intent);
            } else {
                ContextWrapper context = CaiStackManager.getInstance().getCurrentActivity() == null ?
                        CaiApp.getInstance() : CaiStackManager.getInstance().getCurrentActivity();
                oldContainer.openLegacyPage(context, url, myTitle);
            }
        } else { // 新容器
            // Merge order sets precedence: provider entries first, then keys derived from URL
            // flags, then the caller's bundle last. For example, openWithoutReadTitle's
            // readTitle=NO overrides a URL carrying "_nativeReadTitle=1".
            Bundle params = new Bundle();
            if (bundleProvider != null) {
                Bundle providerBundle = bundleProvider.generate();
                if (providerBundle != null) {
                    params.putAll(providerBundle);
                }
            }

            // 指定有 title 参数则使用此，不指定则使用default
            if (hasTitle) {
                params.putString("showTitleBar", showTitle == 1 ? "YES" : "NO");
            }
            // 指定有 readTitle 参数则使用此，不指定则使用default
            if (hasReadTitle) {
                params.putString("readTitle", readTitle == 1 ? "YES" : "NO");
            }
            // 指定有 title 参数则使用此，不指定则使用default
            if (hasTitleStr) {
                params.putString("defaultTitle", myTitle);
            }

            if (bundle != null) {
                params.putAll(bundle);
            }
            MPNebula.startUrl(url, params);
        }
    }

    void openWithoutReadTitle(String url, String defaultTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("showTitleBar", "YES");
        bundle.putString("defaultTitle", defaultTitle);
        bundle.putString("readTitle", "NO");
        openUrl(url, bundle);
    }

    void openWithReadTitle(String url, String defaultTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("showTitleBar", "YES");
        bundle.putString("defaultTitle", defaultTitle);
        bundle.putString("readTitle", "YES");
        openUrl(url, bundle);
    }

    void openWithoutTitleBar(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("showTitleBar", "NO");
        openUrl(url, bundle);
    }

    void setBundleProvider(ICaiH5BundleProvider bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    void setOldContainer(ICaiH5OldContainer oldContainer) {
        this.oldContainer = oldContainer;
    }

    boolean isNativeContainerUrl(String url) {
        // A plain substring test for "_nativeContainer=1" rather than a parsed query. A URL
        // without the flag returns false here, even though openUrl would still open it in the new
        // container.
        return !TextUtils.isEmpty(url) && url.contains(nativeContainerParam);
    }

    static final String nativeContainerParam = "_nativeContainer=1";
    private static final List<String> schemes = Collections.unmodifiableList(Arrays.asList("file", "http", "https"));
}
