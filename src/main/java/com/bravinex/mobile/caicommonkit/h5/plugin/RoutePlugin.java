/*
 * Opens native pages for H5 through ARouter and returns the opened page's result to H5.
 * handleEvent parses the url's query for a requestCode, picks a random one when there is none,
 * stores the bridge context in pendingContexts under that code and navigates with it. The entry is
 * removed and answered in one of three places: onLost or onInterrupt reply an error, and
 * onGetResult, called through H5ActivityResultManager, replies success. onPrepare registers this
 * plugin with that manager and onRelease unregisters it.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.activity.H5ActivityResultManager;
import com.alipay.mobile.nebula.activity.OnH5ActivityResult;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiConvertUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//页面跳转插件,入参可解析url即可跳转，出参支持结果回调
public class RoutePlugin extends H5SimplePlugin implements OnH5ActivityResult {

    private static final String logTag="RoutePlugin";
    public static final String startRouterAction = "startRouter";
    public static final String urlKey = "url";
    //打开跳转时可刻意设置返回监听时的requestCode;startActivityForResult需要
    public static final String requestCodeKey = "requestCode";

    /**
     * Maps a request code to the bridge context waiting for its result. A second call with the
     * same code replaces the earlier context, which then gets no reply.
     */
    private final ArrayMap<Integer, H5BridgeContext> pendingContexts = new ArrayMap<>();

    /**
     * 生成一个随机requestCode
     *
     * @return 随机requestCode
     */
    private static int randomRequestCode() {
        Random random = new Random();
        // 2^8 is 256, so the code lies in 0 to 255.
        return random.nextInt((int) Math.pow(2.0, 8.0));
    }

    /**
     * 提取Url内的Query参数
     *
     * @param url url
     * @return query
     */
    private static Map<String, String> parseQuery(String url) {
        Map<String, String> queryMap = new HashMap<>();
        String query = url.substring(url.lastIndexOf("?") + 1);
        String[] pairs = query.split("&");
        if (pairs == null) return queryMap;
        for (String pair : pairs) {
            String[] keyValue = pair.split("=", -1);//不排除末尾字符为空
            if (keyValue == null || keyValue.length < 2) continue;
            // Only the first two pieces are kept, so "k=a=b" stores "a" for k; values are not
            // URL-decoded.
            queryMap.put(keyValue[0], keyValue[1]);
        }
        return queryMap;
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        if (!startRouterAction.equals(action)) return false;
        String url = h5Event.getParam().getString(urlKey);
        if (CaiEmptyUtils.isEmpty(url)) {
            H5Result.sendError(h5BridgeContext, "h5_1000", "跳转链接不能为空");
            return true;
        }
        Map<String, String> queries = parseQuery(url);
        // A requestCode value in the url lets the page choose the code. When the helper yields -1,
        // a random code is used instead.
        int requestCode = CaiNumUtils.toIntOrDefault(queries.get(requestCodeKey), -1);
        if (requestCode == -1) {
            requestCode = randomRequestCode();
        }
        // A final copy is needed because requestCode may be reassigned above, and the anonymous
        // callback can capture only effectively final locals.
        final int callbackRequestCode = requestCode;
        // The context is stored before navigation, so it is already present if a result or a lost
        // callback arrives.
        pendingContexts.put(requestCode, h5BridgeContext);
        ARouter.getInstance()
                .build(Uri.parse(url))
                .navigation(
                        h5BridgeContext.getActivity(),
                        requestCode,
                        new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {
                                // Dropping the entry here means a later result with this code
                                // finds no context and is only logged.
                                pendingContexts.remove(callbackRequestCode);
                                H5Result.sendError(h5BridgeContext, "h5_1300", "路由丢失,转发至H5兜底");
                                //使用h5兜底方案
                                DegradeService degradeService=ARouter.getInstance().navigation(DegradeService.class);
                                if(degradeService!=null){
                                    degradeService.onLost(CaiApp.getInstance(),postcard);
                                }
                            }

                            @Override
                            public void onArrival(Postcard postcard) {

                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                                pendingContexts.remove(callbackRequestCode);
                                H5Result.sendError(h5BridgeContext, "h5_1300", "路由丢失,转发至H5兜底");
                            }
                        });
        return true;
    }

    @Override
    public void onGetResult(int requestCode, int resultCode, Intent data) {
        // remove both fetches and clears the entry, so each context is answered at most once.
        H5BridgeContext pendingContext = pendingContexts.remove(requestCode);
        if (pendingContext == null) {
            CaiLog.error(logTag, CaiStringUtils.format("onGetResult miss requestCode=%d, resultCode=%d", requestCode, resultCode));
            return;
        }
        // A cancelled page, or one that returns no result Intent, still yields success with null
        // data.
        if (resultCode != Activity.RESULT_OK || data == null) {
            H5Result.sendSuccess(pendingContext, null);
            return;
        }
        // The result extras are converted to a map and sent as data.
        Map<String, Object> resultMap = CaiConvertUtils.bundleToMap(data.getExtras());
        H5Result.sendSuccess(pendingContext, resultMap);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(startRouterAction);
        H5ActivityResultManager.getInstance().put(this);
    }

    @Override
    public void onRelease() {
        H5ActivityResultManager.getInstance().remove(this);
    }

}
