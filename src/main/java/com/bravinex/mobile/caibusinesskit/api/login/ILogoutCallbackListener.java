package com.bravinex.mobile.caibusinesskit.api.login;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * Description: 登出回调
 */
public interface ILogoutCallbackListener {
    //登出成功
    void onSuccess();

    //登出失败
    void onFailure(CaiException e);
}
