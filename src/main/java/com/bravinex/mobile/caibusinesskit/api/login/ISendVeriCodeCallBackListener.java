package com.bravinex.mobile.caibusinesskit.api.login;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * Description: 请求验证码回调
 */
public interface ISendVeriCodeCallBackListener {
    //请求成功
    void onSuccess();

    //请求失败
    void onFailure(CaiException e);
}
