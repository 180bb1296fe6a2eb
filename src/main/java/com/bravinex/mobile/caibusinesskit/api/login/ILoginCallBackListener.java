package com.bravinex.mobile.caibusinesskit.api.login;

import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * 描述：[登录方法回调接口]
 */
public interface ILoginCallBackListener {
    //登陆成功
    void onSuccess(LoginBean loginBean);

    //登陆失败
    void onFailure(CaiException e);
}
