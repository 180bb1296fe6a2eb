/*
 * Plugs login into the component container. On init it registers a network pre-interceptor that
 * adds the stored user id and session token as request headers, tags the APM log with the current
 * uid, and passes share app ids from the loaded config to PlatformConfig. Every login, logout and
 * session method just delegates to the LoginManager singleton, which owns the token and user
 * state. Because the interceptor reads that state on each request, a later login or logout shows
 * in the very next request without registering anything again.
 */
package com.fentevik.caibusinesskit_login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ILogoutCallbackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm.IApmComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.util.Map;

/**
 * 登录实现类
 **/
@CaiComponent
public class LoginComponentImpl implements ILoginComponent {

    @Override
    public void init(Application application, @NonNull LifecycleHelper helper) {
        //步骤1：获取net模块组件
        INetComponent netComponent = Cai.getComponentByClass(INetComponent.class);
        // Without the net component init stops here, so the APM tag and platform ids below are
        // skipped as well.
        if (netComponent == null) {
            return;
        }
        //步骤2：交给net组件一个拦截器，为请求头加入 x-uid 和 x-sid
        netComponent.addPreInterceptor(new ICaiNetInterceptor() {
            @Override
            public boolean shouldInterceptRequest(@NonNull CaiNetEngineID caiNetType,
                                                  @NonNull CaiNetProtocol caiNetProtocol,
                                                  @NonNull String url, @NonNull Map<String,
                    String> headers,
                                                  @NonNull Map<String, String> addedHeaders,
                                                  @NonNull String body) {
                // Read per request rather than captured at init, so headers always follow the
                // current session.
                String token = LoginManager.getInstance().getToken();
                LoginBean bean = LoginManager.getInstance().getLoginInfo();
                String uid = "";
                if (bean != null) {
                    uid = bean.getUid();
                }
                // Null or empty values are left out rather than sent blank; a logged-out user gets
                // neither header.
                if (!TextUtils.isEmpty(uid)) {
                    addedHeaders.put("x-uid", uid);
                }
                if (!TextUtils.isEmpty(token)) {
                    addedHeaders.put("x-sid", token);
                }

                // Returns false for every request; the interceptor's only effect is the headers it
                // adds.
                return false;
            }


            @Override
            public void afterResponse(@NonNull CaiNetEngineID caiNetEngineID, @NonNull CaiNetProtocol caiNetProtocol, @NonNull String url, @NonNull Map<String, String> headers, @NonNull Map<String, String> responseHeaders, @NonNull String body, @NonNull String responseBody) {

            }

            @Override
            public void onRequestException(@NonNull CaiNetEngineID caiNetEngineID, @NonNull CaiNetProtocol caiNetProtocol, @NonNull String url, @NonNull Map<String, String> headers, @NonNull String body, @NonNull Exception e) {

            }

        });

        IApmComponent apmComponent = Cai.getComponentByClass(IApmComponent.class);
        // getLoginBean is called again to read the uid; an empty or null uid is logged as an empty
        // string.
        if (apmComponent != null && getLoginBean() != null) {
            apmComponent.logMessage(TextUtils.isEmpty(getLoginBean().getUid()) ? "" : getLoginBean().getUid());
        }
        ConfigInfo configInfo = Cai.loadConfigInfo();
        // Any level of the config chain may be missing; the platform ids are set only when all of
        // them are present.
        if (configInfo != null && configInfo.getUm() != null
                && configInfo.getUm().getShare() != null) {
            PlatformConfig.setWeixinToken(configInfo.getUm().getShare().getWxAppId());
            PlatformConfig.setDingdingToken(configInfo.getUm().getShare().getDdAppID());
        }

    }


    @Override
    public String name() {
        return "_Login";
    }

    @Override
    public void loginWithOauth(String mobile, String code, String unionId,
                               ILoginCallBackListener listener) {
        // Goes to the type 2 path, which sends mobile, code and unionId.
        LoginManager.getInstance().loginByAccount(mobile, code, unionId
                , listener);
    }

    @Override
    public void autoLogin(ILoginCallBackListener listener) {
        // Runs a PlatformType.WEIXIN authorization, then logs in with the returned code.
        LoginManager.getInstance().autoLogin(listener);
    }

    @Override
    public void logout(ILogoutCallbackListener listener) {
        LoginManager.getInstance().logout(listener);
    }

    @Nullable
    @Override
    public String getToken() {
        return LoginManager.getInstance().getToken();
    }

    @Override
    public void clearSession() {
        // Clears token and user info in memory and in storage, with no network call.
        LoginManager.getInstance().clearLoginInfo();
    }

    @Nullable
    @Override
    public LoginBean getLoginBean() {
        return LoginManager.getInstance().getLoginInfo();
    }

    /**
     * 是否登录
     */
    @Override
    public boolean isLogin() {
        // True whenever a non-empty token is held, whatever the user info holds.
        return LoginManager.getInstance().isLogin();
    }

    @Override
    public void loginWithPassword(String accessToken, String verifyId, ILoginCallBackListener listener) {
        // Sends accessToken and verifyId to the ownMachineLogin endpoint.
        LoginManager.getInstance().loginByPhone(accessToken, verifyId, listener);
    }

    @Override
    public void sendVeriCode(String mobile, ISendVeriCodeCallBackListener listener) {
        LoginManager.getInstance().sendVeriCode(mobile, listener);

    }

    @Override
    public void loginWithVeriCode(String mobile, String code, ILoginCallBackListener listener) {
        // Goes to LoginManager.loginByWechat, which posts mobile and code to the smsLogin
        // endpoint.
        LoginManager.getInstance().loginByWechat(mobile, code, listener);
    }

    @Override
    public void refreshLoginInfo(ILoginCallBackListener listener) {
        // Goes to LoginManager.loginByDevice, which authorizes through PlatformType.DINGDING and
        // logs in with that code.
        LoginManager.getInstance().loginByDevice(listener);
    }

}
