package com.fentevik.caibusinesskit_login.api;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILogoutCallbackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;

/**
 * Login operations; results come back through the callback listeners, not return values.
 */
public interface ILogin {

    /**
     * 账号登陆
     */
    void loginByAccount(final String userName, final String password,
                        String checkCode, final ILoginCallBackListener callBack);

    // 自动登陆
    void autoLogin(ILoginCallBackListener callBack);

    /**
     * 退出登陆
     *
     * @param callBack 回调
     */
    void logout(ILogoutCallbackListener callBack);

    /**
     * 获取用户令牌token
     *
     * @return 令牌数据
     */
    @Nullable
    String getToken();

    /**
     * 清除登陆用户信息
     */
    void clearLoginInfo();

    /**
     * 登陆返回用户信息
     *
     * @return 登陆成功返回用户信息, 未登陆返回null
     */
    @Nullable
    LoginBean getLoginInfo();

    /**
     * 是否已登录
     */
    boolean isLogin();

    /**
     * 验证码登录
     *
     * @param username 手机号
     * @param code     验证码
     */
    void loginByPhone(String username, String code, ILoginCallBackListener callBack);

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     */
    void sendVeriCode(String mobile, ISendVeriCodeCallBackListener callback);


    /**
     * 授权码登录
     *
     * @param authCode 授权码
     * @param callBack 回调
     */
    void loginByWechat(String authCode, String redirectUri, ILoginCallBackListener callBack);

    /**
     * Takes no credentials; the device itself identifies the login.
     */
    void loginByDevice(ILoginCallBackListener callBack);
}
