package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException

/**
 * Presenters call exactly one of these per request that is not cancelled. CaiException goes to
 * onCaiError, any other failure to onError.
 */
interface AsyncResponseCallBack<T> {

    fun onSuccess(t: T)

    fun onCaiError(e: CaiException)

    fun onError(e: Throwable)
}
