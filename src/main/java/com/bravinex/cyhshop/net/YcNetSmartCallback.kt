/*
 * Delivers a network result to a presenter's view only when that view can take it. onSuccess and
 * onFailure both go through runWhenAlive, which drops the result if the presenter's view is
 * detached or its lifecycle is destroyed. It runs the result at once when callbackState is CREATED
 * or has already been reached. Otherwise it registers a one-shot LifecycleObserver that runs the
 * result when the matching lifecycle event arrives. Subclasses supply onData and may override
 * showError.
 */
package com.bravinex.cyhshop.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bravinex.baselib.base.YCBasePresenterImpl
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast

/**
 * 用于网络请求的回调
 */
abstract class YcNetSmartCallback<T> @JvmOverloads constructor(
    //提供视图及其生命周期的presenter
    private var presenter: YCBasePresenterImpl<*>?,
    //回调的时机，只有到了该时机才回调
    private var callbackState: Lifecycle.State = Lifecycle.State.CREATED
) : CaiNetCallback<T> {

    companion object {
        /**
         * Maps a required state to the event that enters it. Only STARTED and RESUMED are looked
         * up here, because CREATED returns earlier in runWhenAlive.
         */
        private val stateToEventMap = hashMapOf(
            Lifecycle.State.CREATED to Lifecycle.Event.ON_CREATE,
            Lifecycle.State.STARTED to Lifecycle.Event.ON_START,
            Lifecycle.State.RESUMED to Lifecycle.Event.ON_RESUME,
        )
    }

    /**
     * 等到支持的生命周期，在进行回调
     * @param caller
     */
    private fun runWhenAlive(caller:YcNetSmartCallback<*>,runnable: Runnable){
        if (caller.presenter?.isViewAttached != true) {
            //视图已解绑，不再回调
            return
        }
        //如果生命周期支持就直接回调
        if (caller.callbackState == Lifecycle.State.CREATED) {
            runnable.run()
            return
        }
        // A null view or null lifecycle drops the result silently, just as a detached view does.
        val lifecycleOwner =  caller.presenter?.view?.viewLifecycle?:return
        if (lifecycleOwner.currentState == Lifecycle.State.DESTROYED) {
            //生命周期已销毁，不再回调
            return
        }
        // Example: with callbackState STARTED and the lifecycle at RESUMED, the action runs now.
        // With the lifecycle at CREATED, it waits for ON_START.
        if(lifecycleOwner.currentState.isAtLeast(caller.callbackState)){
            //如果生命周期支持就直接回调
            runnable.run()
            return
        }
        //新增观察者
        lifecycleOwner.addObserver(LifecycleObserver(caller.callbackState,runnable))
    }


    override fun onFailure(e: CaiException) {
        runWhenAlive(this, Runnable {
            showError(e)
        })
    }

    open fun showError(e: CaiException){
        CaiToast.showShortMessage(e.message)
    }

    override fun onSuccess(data: T & Any) {
        runWhenAlive(this, Runnable {
            onData(data)
        })
    }

    abstract fun onData(data: T)


    /**
     * 生命周期观察者
     *
     */
    private class LifecycleObserver(
        lifeState:Lifecycle.State?,
        private val action:Runnable
    ):LifecycleEventObserver{
        private val event: Lifecycle.Event? = stateToEventMap[lifeState]

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if(event === this.event){
                // The observer removes itself before running, so the action runs once. If the
                // lifecycle is destroyed before the event arrives, the action never runs.
                source.lifecycle.removeObserver(this)
                action.run()
            }
        }

    }
}
