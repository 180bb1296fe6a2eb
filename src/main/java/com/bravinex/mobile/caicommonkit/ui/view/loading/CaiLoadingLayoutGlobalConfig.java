/*
 * Holds app-wide view factories for the loading view and the five slots, plus a default state,
 * built through the nested Builder.
 */
package com.bravinex.mobile.caicommonkit.ui.view.loading;

/**
 * <说明> 全局LoadingLayout配置类
 *      1.Builder 中未配置的视图，使用全局配置中的 GlobalCaiLoadingCreator 创建
 *      2.配置中拥有的UI组件：
 *        a.加载中
 *        b.错误页
 *        c.无网络页
 *        d.超时页
 *        e.登录页
 *        f.自定义页
 */
public final class CaiLoadingLayoutGlobalConfig {

    /**
     * Indexed like CaiLoadingLayout's slot order: 0 error, 1 no network, 2 timeout, 3 login, 4
     * custom. Null entries leave that slot empty.
     */
    final GlobalCaiLoadingCreator[] slotCreators;
    final GlobalCaiLoadingCreator loadingCreator;
    final int defaultState;

    private CaiLoadingLayoutGlobalConfig(Builder builder) {
        defaultState = builder.defaultState;
        loadingCreator = builder.loadingCreator;
        // The builder's array is assigned, not copied, so setting a creator on the Builder after
        // build() also changes this config.
        slotCreators = builder.slotCreators;
    }

    public static final class Builder {
        /**
         * STATE_CONTENT unless setDefaultState is called.
         */
        private int defaultState = CaiLoadingLayout.State.STATE_CONTENT;
        private final GlobalCaiLoadingCreator[] slotCreators = new GlobalCaiLoadingCreator[5];
        private GlobalCaiLoadingCreator loadingCreator;

        public CaiLoadingLayoutGlobalConfig build() {
            return new CaiLoadingLayoutGlobalConfig(this);
        }

        public Builder setDefaultState(@CaiLoadingLayout.State int state) {
            this.defaultState = state;
            return this;
        }

        public Builder setErrorCreator(GlobalCaiLoadingCreator creator) {
            slotCreators[0] = creator;
            return this;
        }

        public Builder setNoNetworkCreator(GlobalCaiLoadingCreator creator) {
            slotCreators[1] = creator;
            return this;
        }

        public Builder setTimeoutCreator(GlobalCaiLoadingCreator creator) {
            slotCreators[2] = creator;
            return this;
        }

        public Builder setLoginCreator(GlobalCaiLoadingCreator creator) {
            slotCreators[3] = creator;
            return this;
        }

        public Builder setCustomCreator(GlobalCaiLoadingCreator creator) {
            slotCreators[4] = creator;
            return this;
        }

        public Builder setLoadingCreator(GlobalCaiLoadingCreator creator) {
            loadingCreator = creator;
            return this;
        }
    }
}
