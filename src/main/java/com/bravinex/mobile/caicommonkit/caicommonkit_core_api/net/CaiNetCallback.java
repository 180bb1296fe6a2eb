package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * Both arguments are non-null, and failures arrive as CaiException.
 */
public interface CaiNetCallback<T> {
    /**
     * 请求成功回调
     *
     * @param data 响应数据
     */
    void onSuccess(@NonNull T data);

    /**
     * 请求失败回调
     *
     * @param e 异常对象
     */
    void onFailure(@NonNull CaiException e);
}
