package com.bravinex.mobile.caicommonkit.ui.view.loading;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * CaiLoadingLayout 配置
 */
public class CaiLoadingLayoutBuilder {

    /**
     * This is required by build(), because the layout reads its context and wraps it.
     */
    final View targetView;// 被装饰的View

    /**
     * -1 means unset, and the layout then keeps its current state.
     */
    int defaultState = -1;

    View loadingView = null;// 加载中 的展示View
    /**
     * -1 means unset, and setLoadingView takes precedence when both are given.
     */
    int loadingLayoutId = -1;

    /**
     * Indexed like the layout's slot constants: 0 error, 1 no network, 2 timeout, 3 login, 4
     * custom. A view set here takes precedence over the layout id at the same index.
     */
    final View[] slotViews = new View[5];// 除 contentView 外剩余 用于（错误、无网络、超时、登录、自定义……）的View， 默认（隐藏）
    /**
     * -1 marks an unset layout id for that slot, and then the global creator is used.
     */
    final int[] slotLayoutIds = new int[]{-1, -1, -1, -1, -1};
    /**
     * null or empty means no click wiring for that slot, and ids apply to builder-supplied views
     * only.
     */
    final int[][] slotClickIds = new int[5][];

    public CaiLoadingLayoutBuilder(View targetView) {
        this.targetView = targetView;
    }

    public CaiLoadingLayout build() {
        return new CaiLoadingLayout(this);
    }

    /**
     * 配置默认状态
     * <p>若不调用，则 CaiLoadingLayout 保持当前状态（初始为 CaiLoadingLayout.State.STATE_CONTENT）
     *
     * @param defaultState 默认状态
     */
    public CaiLoadingLayoutBuilder setDefaultState(@CaiLoadingLayout.State int defaultState) {
        this.defaultState = defaultState;
        return this;
    }

    /**
     * 设置 错误页 需要进行click 的id
     *
     * @param ids
     */
    public CaiLoadingLayoutBuilder setErrorIds(@IdRes int... ids) {
        slotClickIds[0] = ids;
        return this;
    }

    /**
     * 设置 错误页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setErrorLayoutId(@LayoutRes int layoutId) {
        slotLayoutIds[0] = layoutId;
        return this;
    }

    /**
     * 设置 错误页 view
     *
     * @param v view
     */
    public CaiLoadingLayoutBuilder setErrorView(View v) {
        slotViews[0] = v;
        return this;
    }

    /**
     * 设置 无网络页 需要进行click 的id
     *
     * @param ids 要进行click的id
     */
    public CaiLoadingLayoutBuilder setNoNetworkIds(@IdRes int... ids) {
        slotClickIds[1] = ids;
        return this;
    }

    /**
     * 设置 无网络页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setNoNetworkLayoutId(@LayoutRes int layoutId) {
        slotLayoutIds[1] = layoutId;
        return this;
    }

    /**
     * 设置 无网络页 view
     *
     * @param v view
     */
    public CaiLoadingLayoutBuilder setNoNetworkView(View v) {
        slotViews[1] = v;
        return this;
    }

    /**
     * 设置 超时页 需要进行click 的id
     *
     * @param ids 要进行click的id
     */
    public CaiLoadingLayoutBuilder setTimeoutIds(@IdRes int... ids) {
        slotClickIds[2] = ids;
        return this;
    }

    /**
     * 设置 超时页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setTimeoutLayoutId(@LayoutRes int layoutId) {
        slotLayoutIds[2] = layoutId;
        return this;
    }

    /**
     * 设置 超时页 view
     *
     * @param v view
     */
    public CaiLoadingLayoutBuilder setTimeoutView(View v) {
        slotViews[2] = v;
        return this;
    }

    /**
     * 设置 登录页 需要进行click 的id
     *
     * @param ids 要进行click的id
     */
    public CaiLoadingLayoutBuilder setLoginIds(@IdRes int... ids) {
        slotClickIds[3] = ids;
        return this;
    }

    /**
     * 设置 登录页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setLoginLayoutId(@LayoutRes int layoutId) {
        slotLayoutIds[3] = layoutId;
        return this;
    }

    /**
     * 设置 登录页 view
     *
     * @param v view
     */
    public CaiLoadingLayoutBuilder setLoginView(View v) {
        slotViews[3] = v;
        return this;
    }

    /**
     * 设置 自定义页 需要进行click 的id
     *
     * @param ids 要进行click的id
     */
    public CaiLoadingLayoutBuilder setCustomIds(@IdRes int... ids) {
        slotClickIds[4] = ids;
        return this;
    }

    /**
     * 设置 自定义页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setCustomLayoutId(@LayoutRes int layoutId) {
        slotLayoutIds[4] = layoutId;
        return this;
    }

    /**
     * 设置 自定义页 view
     *
     * @param v view
     */
    public CaiLoadingLayoutBuilder setCustomView(View v) {
        slotViews[4] = v;
        return this;
    }

    /**
     * 设置 加载中页 布局id
     *
     * @param layoutId 布局id
     */
    public CaiLoadingLayoutBuilder setLoadingLayoutId(@LayoutRes int layoutId) {
        loadingLayoutId = layoutId;
        return this;
    }

    /**
     * 设置 加载中 view
     *
     * @param v View
     */
    public CaiLoadingLayoutBuilder setLoadingView(View v) {
        loadingView = v;
        return this;
    }

    /**
     * Leaves targetView null, so build() cannot be used from a builder made this way.
     */
    public CaiLoadingLayoutBuilder() {
        targetView = null;
    }

}
