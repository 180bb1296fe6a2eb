package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface INetComplete {
    /**
     * 操作完成回调
     * @param resultCode 结果码
     *                   RESULT_OK - 操作成功
     *                   RESULT_CANCEL - 操作取消
     */
    void onCompleted(int resultCode);

    /**
     * RESULT_OK is 0 and RESULT_CANCEL is 1. Errors go to onError rather than onCompleted with a
     * result code.
     */
    void onError(@NonNull CaiException e);

    /** 操作成功 */
    int RESULT_OK = 0;

    /** 操作取消 */
    int RESULT_CANCEL = 1;
}
