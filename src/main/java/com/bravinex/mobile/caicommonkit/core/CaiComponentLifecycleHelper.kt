/*
 * Fans out app lifecycle events to every observer added through addObserver, in the order they
 * were added. The dispatch methods are called from elsewhere, and the list takes no lock.
 */
package com.bravinex.mobile.caicommonkit.core

import android.app.Activity
import android.content.res.Configuration
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleObserver
import java.util.LinkedList

class CaiComponentLifecycleHelper : LifecycleHelper {
    private val observers: MutableList<LifecycleObserver> = LinkedList()
    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    fun dispatchBackground() {
        for (observer in observers) {
            observer.onBackground()
        }
    }

    fun dispatchConfigurationChanged(newConfig: Configuration?) {
        for (observer in observers) {
            // A null newConfig throws at the first observer; with no observers a null passes
            // silently.
            observer.onConfigurationChanged(newConfig!!)
        }
    }

    fun dispatchActivityAttached(activity: Activity?) {
        for (observer in observers) {
            // Same null rule as above: it throws only when at least one observer exists.
            observer.onActivityCreated(activity!!)
        }
    }

    fun dispatchForeground() {
        for (observer in observers) {
            observer.onForeground()
        }
    }

    fun dispatchTrimMemory(level: Int) {
        for (observer in observers) {
            observer.onTrimMemory(level)
        }
    }
}
