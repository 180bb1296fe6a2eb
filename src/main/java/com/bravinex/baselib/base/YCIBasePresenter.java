package com.bravinex.baselib.base;

import io.reactivex.disposables.Disposable;

/**
 * Describe: Presenter公共接口
 */
public interface YCIBasePresenter {
    /**
     * 方法描述：Fragment 页面是否可操作
     */
    boolean isVisible();

    /**
     * 方法描述：Fragment 页面是否可操作
     */
    void setVisible(boolean visible);

    /**
     * 是否活跃
     */
    void setActive(boolean active);

    /**
     * 添加订阅者
     */
    void addDisposable(Disposable disposable);

    /**
     * 是否活跃
     */
    boolean isActive();

    /**
     * 清楚所有订阅者
     */
    void clearDisposables();
}
