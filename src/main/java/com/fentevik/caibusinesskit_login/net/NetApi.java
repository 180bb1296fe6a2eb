/*
 * Annotated declaration of the remote login methods. Each annotation gives the remote method name
 * and, where set, a parameter type, and each return type names the expected response data.
 * NetApi$Call in this package holds static senders with the same method names and the same
 * response types.
 */
package com.fentevik.caibusinesskit_login.net;

import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

/**
 * Only ownMachineLogin and logout set paramType, to Map and Void. The others keep the annotation's
 * default. In NetApi$Call every sender except logout sets body params from a map, and logout sends
 * none.
 */
@CaiNetApi
interface NetApi {

    //-- 自有设备登录--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "m.uic.own.machine.login", paramType = CaiNetApiMethod.ParamType.Map)
    LoginBean ownMachineLogin();
    //-- 自有设备登录--------------------------------------------------------------------------------------end-------

    //-- 退出登录--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "m.uic.login.out", paramType = CaiNetApiMethod.ParamType.Void)
    Object logout();
    //-- 退出登录--------------------------------------------------------------------------------------end-------

    //-- 验证码登录--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "m.uic.sms.login")
    LoginBean smsLogin();
    //-- 验证码登录--------------------------------------------------------------------------------------end-------

    //-- 发送验证码--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.captcha.send")
    Object sendCaptcha();
    //-- 发送验证码--------------------------------------------------------------------------------------end-------

    //-- 钉钉登录--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "m.uic.ding.login")
    LoginBean dingLogin();
    //-- 钉钉登录--------------------------------------------------------------------------------------end-------

    //-- 微信登录--------------------------------------------------------------------------------------start-------
    @CaiNetApiMethod(value = "m.uic.wechat.login")
    LoginBean wechatLogin();
    //-- 微信登录--------------------------------------------------------------------------------------end-------
}
