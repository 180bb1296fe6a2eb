/*
 * Presenter base that runs requests in coroutines. The work runs on Dispatchers.IO, and the result
 * goes to an AsyncResponseCallBack. asyncExecute launches in GlobalScope and records each job in
 * jobs, so cancelAll can stop it later. callAsync launches in the view's lifecycle scope and is
 * not recorded. Both methods rethrow cancellation, so a cancelled request calls no callback.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin

import androidx.lifecycle.coroutineScope
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  MVP框架
 *  Presenter 层基类
 *  使用携程的方式进行处理网络请求
 *
 *   携程处理分两大部分
 *   1. 用于切换到子线程，防止主线程卡顿
 *   2. 用于切换到主线程并且关联Activity生命周期
 *
 */
abstract class CaiKPresenter<KV : CaiKIContract.KIView> : AbsPresenter<KV>(),
    CaiKIContract.KIPresenter<KV> {

    /**
     * Keyed by an insertion index and func.toString(), so each job keeps its own entry. Entries
     * are never removed.
     */
    private val jobs: HashMap<String, Job> = HashMap<String, Job>()


    /**
     * Any Exception thrown by func is printed and swallowed, and the method returns null. A null
     * result can therefore mean a failure or a func that returned null.
     */
    override suspend fun <T> async2sync(func: () -> T): T? {
        return withContext(Dispatchers.IO) {
            var result: T? = null
            try {
                result = func()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext result
        }
    }

    override fun cancelAll() {
        for (value in jobs.values) {
            value.cancel()
        }
    }

    override fun <T> asyncExecute(
        callback: AsyncResponseCallBack<T>?,
        func: suspend () -> T
    ): Job {
        // The callbacks run on Dispatchers.Default, not the main thread. The job is not tied to
        // the view lifecycle.
        val job = GlobalScope.launch(Dispatchers.Default) {
            try {
                val response = withContext(Dispatchers.IO) {
                    func()
                }
                callback?.onSuccess(response)
            } catch (e: CaiException) {
                callback?.onCaiError(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                callback?.onError(e)
            }
        }
        // The size prefix keeps keys distinct even when the same lambda is passed twice. The first
        // call stores "0:…" and the second "1:…".
        jobs["${jobs.size}:" + func.toString()] = job
        return job
    }

    override fun <T> callAsync(callback: AsyncResponseCallBack<T>?, func: suspend () -> T): Job {
        // This scope is the androidx lifecycle scope. It dispatches on the main thread and is
        // cancelled when the lifecycle is destroyed, so cancelAll never touches these jobs.
        return getView().obtainLifecycle().coroutineScope
            .launch {
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        func()
                    }
                }

                result.onSuccess {
                    callback?.onSuccess(it)
                }
                result.onFailure {
                    // runCatching also catches CancellationException, so it is rethrown here to
                    // let cancellation propagate.
                    if (it is CancellationException) throw it
                    if (it is CaiException) {
                        callback?.onCaiError(it)
                    } else {
                        callback?.onError(it)
                    }
                }
            }
    }
}
