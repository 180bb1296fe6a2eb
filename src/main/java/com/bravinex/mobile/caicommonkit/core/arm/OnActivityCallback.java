package com.bravinex.mobile.caicommonkit.core.arm;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * ArmProxyFragment回调接口
 */
public interface OnActivityCallback {
    /**
     * 启动的Activity的resultCode为RESULT_OK时回调。
     * 如果不为RESULT_OK时，回调{@link #onCanceled()}。
     * @param data Intent, Can be null.
     */
    void onResult(@Nullable Intent data);

    /**
     * Called for every resultCode except RESULT_OK, RESULT_CANCELED and custom codes alike.
     */
    void onCanceled();
}
