/*
 * Declares the Kotlin MVP contract. Views add nothing to IContract.IView. Presenters add coroutine
 * helpers: one runs blocking work off the main thread, two launch requests that report through
 * AsyncResponseCallBack, and one cancels tracked jobs.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin

import com.bravinex.mobile.caicommonkit.ui.mvp.IContract
import kotlinx.coroutines.Job

interface CaiKIContract {

    interface KIView : IContract.IView {
    }

    interface KIPresenter<V : KIView> : IContract.IPresenter<V> {

        /*** 同步调用子线程接口  */
        suspend fun <T> async2sync(func: () -> T): T?

        /** 取消协程异步任务  */
        fun cancelAll()

        /** 调用异步线程接口  */
        @SuppressWarnings("DeferredResultUnused")
        @Deprecated("使用GlobalScope 来管理还是有缺陷", replaceWith = ReplaceWith("callAsync"))
        fun <T> asyncExecute(callback: AsyncResponseCallBack<T>?, func: suspend () -> T): Job

        /**
         * 第二种形式的异步请求接口
         */
        fun <T> callAsync(callback: AsyncResponseCallBack<T>?, func: suspend () -> T): Job
    }
}
