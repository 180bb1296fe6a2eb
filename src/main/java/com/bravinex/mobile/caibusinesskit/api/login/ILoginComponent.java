/*
 * Declares the login service as a component. Several ways to sign in (auto, OAuth, password,
 * verification code) report a LoginBean or a CaiException through ILoginCallBackListener.
 * getToken, getLoginBean and isLogin read the current state synchronously. logout reports through
 * its own listener, and clearSession takes no callback.
 */
package com.bravinex.mobile.caibusinesskit.api.login;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

/**
 * 描述：提供登录服务
 */
public interface ILoginComponent extends IComponent {

    /**
     * 触发检测登录信息逻辑（可能需要链接服务器检测）
     */
    void autoLogin(ILoginCallBackListener iLoginCallBackListener);

    /**
     * 三方oauth登录
     */
    void loginWithOauth(String openId, String nickName, String channel, ILoginCallBackListener iLoginCallBackListener);

    /**
     * 触发业务层退出登录
     */
    void logout(ILogoutCallbackListener iLogoutCallbackListener);

    /**
     * 获取登录token
     *
     * @return
     */
    @Nullable
    String getToken();

    /**
     * 清空缓存中的登录状态
     */
    void clearSession();

    /**
     * 获取登录后存储的用户信息
     *
     * @return
     */
    @Nullable
    LoginBean getLoginBean();

    /**
     * 获取当前登录状态
     *
     * @return
     */
    boolean isLogin();

    /**
     * 输入帐号密码登录
     */
    void loginWithPassword(String userName, String password, ILoginCallBackListener iLoginCallBackListener);

    /**
     * 请求验证码
     */
    void sendVeriCode(String mail, ISendVeriCodeCallBackListener iSendVeriCodeCallBackListener);

    /**
     * 帐号验证码登录
     */
    void loginWithVeriCode(String mail, String veriCode, ILoginCallBackListener iLoginCallBackListener);

    /**
     * Takes the same listener as the sign-in methods, so a refresh also answers with a LoginBean
     * on success or a CaiException on failure.
     */
    void refreshLoginInfo(ILoginCallBackListener iLoginCallBackListener);
}
