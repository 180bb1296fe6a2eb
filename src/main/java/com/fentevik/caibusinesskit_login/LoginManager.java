/*
 * Singleton that owns the login session: token and LoginBean are loaded from CaiSPUtil storage
 * when the instance is first built, replaced together by saveLoginData after a login succeeds, and
 * cleared together by clearLoginInfo. Each login flow builds a parameter map, calls one
 * NetApi$Call endpoint, and on success usually saves the session before handing the LoginBean to
 * the caller. The two authorize flows first get a platform code from SocialApi, then send it to a
 * login endpoint. Logout unbinds push when a push component exists, then asks the server, and
 * clears local state only after the server succeeds.
 */
package com.fentevik.caibusinesskit_login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.caibusinesskit_login.api.IAuthListener;
import com.fentevik.caibusinesskit_login.api.ILogin;
import com.fentevik.caibusinesskit_login.net.NetApi$Call;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILogoutCallbackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent;
import com.bravinex.mobile.caibusinesskit.api.push.PushActionCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm.IApmComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginManager implements ILogin {
    /**
     * Storage keys for the token string and the stored LoginBean; both are written in
     * saveLoginData and set to null in clearLoginInfo.
     */
    public static final String KEY_TOKEN = "_token";
    public static final String KEY_INFO = "_info";
    private static volatile LoginManager instance;
    private final SocialApi socialApi;
    /**
     * volatile makes each write visible to other threads, but token and loginBean are separate
     * fields, so a reader can see one updated before the other.
     */
    private volatile String token;
    private volatile LoginBean loginBean;

    /**
     * Runs once, inside getInstance's lock; a missing stored token reads as null, so isLogin
     * starts false on a fresh install.
     */
    private LoginManager() {
        token = CaiSPUtil.getDefault().getString(KEY_TOKEN, null);
        loginBean = CaiSPUtil.getDefault().getObject(KEY_INFO, LoginBean.class);
        socialApi = SocialApi.getInstance();
    }

    /**
     * 通过第三方授权码登录
     *
     * @param thirdPartyCode 第三方授权码
     * @param callback       回调监听
     */
    private void loginByThirdPartyCode(String thirdPartyCode, ILoginCallBackListener callback) {

        // type 1 with thirdPartyCode, sent to the dingLogin endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("thirdPartyCode", thirdPartyCode);

        NetApi$Call.dingLogin(params, new CaiNetCallback<CaiRespV2.BizData<LoginBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<LoginBean> data) {
                // Saved on every success here, with no isNeedBind check, unlike loginWithType and
                // loginByPhone.
                saveLoginData(data);
                if (callback != null) {
                    callback.onSuccess(data.getData());
                }
            }
        });
    }

    /**
     * 请求服务端登出，成功后清除本地登录信息
     *
     * @param callback 回调
     */
    private void requestLogout(ILogoutCallbackListener callback) {
        NetApi$Call.logout(new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> data) {
                // Local state is cleared only when the server succeeds; on failure the token stays
                // and isLogin remains true.
                clearLoginInfo();
                IApmComponent apmComponent = Cai.getComponentByClass(IApmComponent.class);
                if (apmComponent != null) {
                    // Resets the APM tag to empty, the counterpart of the uid tag written at
                    // login.
                    apmComponent.logMessage("");
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    public static LoginManager getInstance() {
        // Double-checked locking: the second check inside the lock keeps two threads that both saw
        // null from each building an instance, and the volatile field makes a thread that skips
        // the lock see a fully built one.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存登录态
     */
    private void saveLoginData(@NonNull CaiRespV2.BizData<LoginBean> bizData) {
        // bizData.getData() must be non-null here; the token is taken from the LoginBean itself,
        // so both fields come from one response. Memory is updated before storage.
        token = bizData.getData().getToken();
        loginBean = bizData.getData();
        CaiSPUtil.getDefault().putString(KEY_TOKEN, token);
        CaiSPUtil.getDefault().putObject(KEY_INFO, loginBean);

        IApmComponent apmComponent = Cai.getComponentByClass(IApmComponent.class);
        if (apmComponent != null && loginBean != null) {
            apmComponent.logMessage(TextUtils.isEmpty(loginBean.getUid()) ? "" : loginBean.getUid());
        }
        // Push is started after each saved login; logout's unbindDevice is the matching step.
        IPushComponent pushComponent = Cai.getComponentByClass(IPushComponent.class);
        if (pushComponent != null) {
            pushComponent.startPush();
        }
    }

    private void loginWithType(int type, String mobile, String code,
                               String unionId, String thirdPartyCode,
                               ILoginCallBackListener callback) {

        // Unused arguments are still put as null entries, so the map always holds these five keys;
        // loginByWeChatCode, for example, sends type 1 with only thirdPartyCode set.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("unionId", unionId);
        params.put("thirdPartyCode", thirdPartyCode);

        NetApi$Call.wechatLogin(params, new CaiNetCallback<CaiRespV2.BizData<LoginBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<LoginBean> data) {
                // If the response needs binding, nothing is saved and the session stays as it was,
                // yet the caller still receives the LoginBean and can check isNeedBind.
                if (!data.getData().isNeedBind()) {
                    saveLoginData(data);
                }
                if (callback != null) {
                    callback.onSuccess(data.getData());
                }
            }
        });
    }

    /**
     * 使用微信授权 code 登录
     *
     * @param code     微信授权 code
     * @param listener 回调
     */
    private void loginByWeChatCode(String code, ILoginCallBackListener listener) {
        loginWithType(1,
                null,
                null,
                null,
                code,
                listener);
    }

    /**
     * 使用手机号、验证码和 unionId 登录
     *
     * @param mobile   手机号码
     * @param code     验证码
     * @param unionId  unionId
     * @param callback 回调
     */
    @Override
    public void loginByAccount(String mobile, String code, String unionId,
                               ILoginCallBackListener callback) {
        // type 2: mobile, code and unionId, with thirdPartyCode null.
        loginWithType(2,
                mobile,
                code,
                unionId,
                null,
                callback);
    }


    /**
     * 通过微信授权获取 code 后登录
     *
     * @param callback 回调
     */
    @Override
    public void autoLogin(ILoginCallBackListener callback) {
        socialApi.authorize(PlatformType.WEIXIN, new IAuthListener() {
            @Override
            public void onError(PlatformType platformType, String message) {
                if (callback != null) {
                    callback.onFailure(new CaiException(message));
                }
            }

            @Override
            public void onSuccess(PlatformType platformType, Map<String, String> data) {
                // A null or empty result map, or one with no code entry, is reported as a failure
                // instead of sending a null code.
                if (data != null && data.size() != 0 && data.get("code") != null) {
                    loginByWeChatCode(data.get("code"), callback);
                } else {
                    if (callback != null) {
                        callback.onFailure(new CaiException("未获取到code"));
                    }
                }
            }

            @Override
            public void onCancel(PlatformType platformType) {
                if (callback != null) {
                    // Cancellation reaches the caller as onFailure, told apart from errors only by
                    // its message.
                    callback.onFailure(new CaiException("用户取消"));
                }
            }
        });
    }

    /**
     * 登出
     *
     * @param callback 回调
     */
    @Override
    public void logout(ILogoutCallbackListener callback) {
        IPushComponent pushComponent = Cai.getComponentByClass(IPushComponent.class);
        // With no push component, logout goes straight to the server.
        if (pushComponent == null) {
            requestLogout(callback);
            return;
        }
        pushComponent.unbindDevice(new PushActionCallback() {
            @Override
            public void onFailure(Exception e) {
                // An unbind failure does not stop logout; both outcomes go on to requestLogout, so
                // the caller sees only the server result.
                requestLogout(callback);
            }

            @Override
            public void onSuccess() {
                requestLogout(callback);
            }
        });

    }


    @Override
    @Nullable
    public String getToken() {
        return token;
    }

    /**
     * 清除登录信息
     */
    @Override
    public void clearLoginInfo() {
        // No server call; memory is cleared first, then null is written under both storage keys.
        token = null;
        loginBean = null;
        CaiSPUtil.getDefault().putString(KEY_TOKEN, null);
        CaiSPUtil.getDefault().putObject(KEY_INFO, null);
    }

    @Override
    @Nullable
    public LoginBean getLoginInfo() {
        return loginBean;
    }

    /**
     * 是否登录
     */
    @Override
    public boolean isLogin() {
        // Checks only the token; loginBean is not consulted.
        return !TextUtils.isEmpty(token);
    }

    /**
     * 手机号登录
     */
    @Override
    public void loginByPhone(String accessToken, String verifyId, ILoginCallBackListener callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("verifyId", verifyId);

        // Sent to ownMachineLogin; success handling matches loginWithType, including the
        // isNeedBind check.
        NetApi$Call.ownMachineLogin(params, new CaiNetCallback<CaiRespV2.BizData<LoginBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<LoginBean> data) {
                if (!data.getData().isNeedBind()) {
                    saveLoginData(data);
                }
                if (callback != null) {
                    callback.onSuccess(data.getData());
                }
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param mobile   手机号码
     * @param callback 回调
     */
    @Override
    public void sendVeriCode(String mobile, ISendVeriCodeCallBackListener callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);

        NetApi$Call.sendCaptcha(params, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> data) {
                // The response body is ignored; only success is reported.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param mobile           手机号码
     * @param code             验证码
     * @param listener         回调
     */
    @Override
    public void loginByWechat(String mobile, String code, ILoginCallBackListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);

        // Posts mobile and code to smsLogin and saves the session on every success, without an
        // isNeedBind check.
        NetApi$Call.smsLogin(params, new CaiNetCallback<CaiRespV2.BizData<LoginBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<LoginBean> data) {
                saveLoginData(data);
                if (listener != null) {
                    listener.onSuccess(data.getData());
                }
            }
        });
    }

    /**
     * 通过钉钉授权获取 code 后登录
     *
     * @param callback 回调
     */
    @Override
    public void loginByDevice(ILoginCallBackListener callback) {
        // Same code checks as autoLogin, but authorizes with PlatformType.DINGDING and logs in
        // through loginByThirdPartyCode.
        socialApi.authorize(PlatformType.DINGDING, new IAuthListener() {
            @Override
            public void onError(PlatformType platformType, String message) {
                if (callback != null) {
                    callback.onFailure(new CaiException(message));
                }
            }

            @Override
            public void onSuccess(PlatformType platformType, Map<String, String> data) {
                if (data != null && data.size() != 0 && data.get("code") != null) {
                    loginByThirdPartyCode(data.get("code"), callback);
                } else {
                    if (callback != null) {
                        callback.onFailure(new CaiException("未获取到code"));
                    }
                }
            }

            @Override
            public void onCancel(PlatformType platformType) {
                if (callback != null) {
                    // Reported through onFailure, as in autoLogin, so callers cannot tell a cancel
                    // from an error except by message.
                    callback.onFailure(new CaiException("用户取消"));
                }
            }
        });
    }

}
