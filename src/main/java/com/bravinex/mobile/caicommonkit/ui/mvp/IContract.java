package com.bravinex.mobile.caicommonkit.ui.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;

/**
 * MVP - 接口
 *
 */
public interface IContract {

    /**
     * The view attaches itself. Results from request only reach the view while it stays attached.
     */
    interface IPresenter<V extends IContract.IView> {

        /**
         * view是否已绑定
         *
         * @return 是否已绑定
         */
        boolean isViewAttached();

        /**
         * 解绑View
         */
        void detach();

        /**
         * 由View主动绑定，解绑由View和Presenter一起执行
         *
         * @param view view引用
         */
        void attach(@NonNull V view);

        /**
         * 发起网络请求，View 仍绑定时才回调结果
         */
        <T> void request(CaiRequest<T> request, CaiNetCallback<T> resultCallback);

        /**
         * 返回View实例，子类控制器中通过此方法使用view层方法
         *
         * @return view实例
         */
        V getView();
    }

    /**
     * obtainLifecycle lets callbacks defer delivery until the page reaches a required state.
     */
    interface IView {

        /**
         * Must tolerate being called when no loading dialog was ever shown.
         */
        void hideLoading();

        /**
         * 获取 View 的 Lifecycle
         */
        Lifecycle obtainLifecycle();

        /**
         * toast消息提示
         *
         * @param msg 消息内容，大部分都是String
         */
        void showToast(@Nullable Object msg);

        /**
         * 显示加载框
         *
         * @param msg 消息内容，大部分都是String
         */
        void showLoading(@Nullable Object msg);
    }
}
