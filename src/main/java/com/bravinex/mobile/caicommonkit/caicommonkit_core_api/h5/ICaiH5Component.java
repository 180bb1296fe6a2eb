/*
 * Opens and loads H5 pages. openPage takes a url and an optional options Bundle, the three open
 * helpers fix how the title bar and page title behave, loadUrl loads a link, and canHandleUrl
 * reports whether a link can be handled. Business handlers are registered by their generic type,
 * invokeBridge calls a named bridge method with an optional params map, and setLegacyContainer
 * also accepts null.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

import java.util.Map;

public interface ICaiH5Component extends IComponent {
    /**
     * 打开H5页面
     */
    void openPage(String url, @Nullable Bundle options);

    /**
     * 打开H5页面，不读取网页标题
     */
    void openWithoutReadTitle(String url, String defaultTitle);

    /**
     * 打开H5页面，读取网页标题
     */
    void openWithReadTitle(String url, String defaultTitle);

    /**
     * 打开H5页面，不显示标题栏
     */
    void openWithoutTitleBar(String url);

    /**
     * 注册通用的H5业务处理器
     */
    <T> void registerBizHandler(@NonNull ICaiH5BizHandler<T> handler);

    /**
     * JSAPI调用扩展能力
     */
    void invokeBridge(@NonNull String method, @Nullable Map<String, Object> params);

    /**
     * 设置H5旧版容器
     */
    void setLegacyContainer(@Nullable ICaiH5OldContainer container);

    /**
     * 加载H5链接
     */
    void loadUrl(String url);

    /**
     * 判断链接是否可被处理
     */
    boolean canHandleUrl(String url);
}
