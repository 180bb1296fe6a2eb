package com.bravinex.mobile.caicommonkit.core.common;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Factory that supplies a new IUIDialog for the given Context.
 */
public interface IUILoadingModule {
    /**
     * 创建一个通用 UI 弹窗实例。
     *
     * @param context 上下文
     * @return IUIDialog 实例
     */
    IUIDialog createDialog(@NonNull Context context);
}
