/*
 * Singleton that routes WeChat SDK callbacks from the callback activity to the registered
 * WXHandler. attachActivity looks up and configures the handler, then lets its API parse the
 * activity's intent; handleResp later forwards the response to that handler's event handler and
 * closes the activity. The handler found by the latest attachActivity is the one handleResp uses.
 */
package com.bravinex.mobile.caibusinesskit.login.wechat;

import android.app.Activity;

import com.fentevik.caibusinesskit_login.PlatformConfig;
import com.fentevik.caibusinesskit_login.PlatformType;
import com.fentevik.caibusinesskit_login.SocialApi;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackManager {

    private static volatile WXCallbackManager instance;

    private WXHandler wxHandler;

    private WXCallbackManager() {
    }

    public static WXCallbackManager getInstance() {
        if (instance == null) {
            synchronized (WXCallbackManager.class) {
                if (instance == null) {
                    instance = new WXCallbackManager();
                }
            }
        }
        return instance;
    }


    public void attachActivity(Activity activity, IWXAPIEventHandler eventHandler) {
        if (activity == null){
            return;
        }
        if (eventHandler == null){
            return;
        }
        // The cast expects SocialApi to hold a WXHandler for WEIXIN; a null lookup stops here and
        // leaves wxHandler null, so later responses are not forwarded.
        wxHandler = (WXHandler) SocialApi.getInstance().getHandler(PlatformType.WEIXIN);
        if (wxHandler == null){
            return;
        }
        // configure sets up the handler's API from the WEIXIN platform config, which must happen
        // before handleIntent uses getApi.
        wxHandler.configure(PlatformConfig.getPlatform(PlatformType.WEIXIN));

        wxHandler.getApi().handleIntent(activity.getIntent(), eventHandler);

    }



    public void handleResp(Activity activity, BaseResp baseResp) {
        if (activity == null){
            return;
        }
        if (baseResp == null){
            return;
        }

        if (wxHandler != null) {
            if (baseResp != null) {
                try {
                    wxHandler.getEventHandler().onResp(baseResp);
                } catch (Exception e) {
                    CaiLog.error("_Login", e.getMessage());
                }
            }
        }
        // Finishes the activity for every non-null response, even when no handler is stored or
        // onResp threw and its message was logged.
        activity.finish();
    }



}
