/*
 * WeChat implementation of CaiSSOHandler for authorization. configure must run before authorize or
 * isAvailable, because it creates the IWXAPI from the WEIXIN token and the stack manager's
 * context. authorize sends a SendAuth request tagged with a fresh transaction; the shared
 * eventHandler accepts only send-auth responses carrying that exact transaction. handleAuthResp
 * then maps the error code to success, cancel or error on the stored IAuthListener.
 */
package com.bravinex.mobile.caibusinesskit.login.wechat;

import android.text.TextUtils;

import com.fentevik.caibusinesskit_login.CaiSSOHandler;
import com.fentevik.caibusinesskit_login.PlatformConfig;
import com.fentevik.caibusinesskit_login.PlatformType;
import com.fentevik.caibusinesskit_login.api.IAuthListener;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXHandler extends CaiSSOHandler {

    private static String SCOPE = "snsapi_userinfo,snsapi_friend,snsapi_message";
    private static String STATE = "none";
    /**
     * Empty until the first authorize; each authorize overwrites it, so a response to an earlier
     * request no longer matches and is ignored.
     */
    private String transaction = "";
    private IWXAPI api;
    private IAuthListener authListener;
    private PlatformConfig.Weixin weixinConfig;


    private IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onResp(BaseResp baseResp) {
            // A response with a different transaction is dropped; a null baseResp.transaction also
            // fails equals and is dropped.
            if( transaction.equals(baseResp.transaction) == false ) return;
            if( baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH ){
                handleAuthResp((SendAuth.Resp)baseResp);
            }
        }

        @Override
        public void onReq(BaseReq baseReq) {

        }
    };

    /**
     * Appends the current milliseconds to the type, so a clock reading of 1234 gives
     * authorize1234; a null type yields just 1234.
     */
    private String buildTransaction(final String type)
    {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void authorize(IAuthListener authListener) {
        // This error path reports through the listener passed in, not the stored one, and leaves
        // the stored authListener unchanged.
        if(!isAvailable()){
            authListener.onError(weixinConfig.getName(), "未安装微信");
            CaiLog.error("_Login", "未安装微信");
            return;
        }

        this.authListener = authListener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        transaction = buildTransaction("authorize");
        req.transaction = transaction;
        // When sendReq returns false an error is reported; transaction has already been replaced,
        // so a response to the previous request would be ignored.
        if(!api.sendReq(req)){
            this.authListener.onError(weixinConfig.getName(), "sendReq fail");
            CaiLog.error("_Login", "wxApi sendReq fail");
        }
    }

    @Override
    public boolean isAvailable() {
        return api.isWXAppInstalled();
    }

    @Override
    public void configure(PlatformConfig.Platform config) {
        super.configure(config);
        weixinConfig = (PlatformConfig.Weixin)config;
        api = WXAPIFactory.createWXAPI(CaiStackManager.getInstance().getContext(), weixinConfig.token);
        api.registerApp(weixinConfig.token);
    }


    public IWXAPI getApi(){
        return api;
    }

    public IWXAPIEventHandler getEventHandler(){
        return eventHandler;
    }

    protected void handleAuthResp(SendAuth.Resp resp){
        CharSequence text = null;
        int errorCode = resp.errCode;
        switch( errorCode ) {
            case BaseResp.ErrCode.ERR_OK:
                Map<String, String> params = new HashMap<>();
                // Only the authorization code is passed on, under the key code.
                params.put("code", resp.code);
                if( authListener != null ) authListener.onSuccess(PlatformType.WEIXIN, params);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if( authListener != null ) authListener.onCancel(PlatformType.WEIXIN);
                break;
            default:
                // Any other code builds a message from the code and errStr, so errCode 5 with
                // errStr x gives weixin auth error (5):x.
                text = TextUtils.concat("weixin auth error (", String.valueOf(errorCode), "):", resp.errStr);
                if( authListener != null ) authListener.onError(PlatformType.WEIXIN, text.toString());
                break;
        }
    }



}
