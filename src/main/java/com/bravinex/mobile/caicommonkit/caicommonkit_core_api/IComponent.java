package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * description: 基础组件
 */
public interface IComponent {

    /**
     * 初始化入口
     *
     * @app : application context
     * @Param lifecycleHelper : 生命周期帮助类
     */
    void init(Application app, @NonNull LifecycleHelper lifecycleHelper);


    String name();
}
