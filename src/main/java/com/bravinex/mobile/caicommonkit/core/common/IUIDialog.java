package com.bravinex.mobile.caicommonkit.core.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * UI 弹窗接口。
 */
public interface IUIDialog {

    /**
     * 显示弹窗。
     *
     * @param context 上下文
     * @param message 弹窗参数，可为 null
     */
    void show(@NonNull Context context, @Nullable String message);

    /**
     * 关闭弹窗。
     */
    void dismiss();

    /**
     * 弹窗是否正在显示。
     *
     * @return true 表示弹窗可见
     */
    boolean isShowing();
}
