/*
 * Runs a self-contained MVP view piece inside a CaiActivity, driven by the lifecycle events it
 * observes once registered. On ON_CREATE it builds the presenter, then calls initArguments,
 * prepareView, layout inflation into the given container and bindViews, in that order. On
 * ON_DESTROY it detaches the presenter and cancels its work. Acting as its own view, it shows
 * toasts and a reused loading dialog on the UI thread.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.plugin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiActivity
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule
import com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.CaiKIContract

abstract class CaiBaseActivityPlugin<KP : CaiKIContract.KIPresenter<*>>(
    private val activity: CaiActivity, private val container: ViewGroup
) : CaiKIContract.KIView, LifecycleObserver {

    private var presenter: KP? = null

    private var rootView: View? = null
    private var dialog: IUIDialog? = null

    private fun inflateLayout() {
        prepareView()
        // With a non-null root and no attachToRoot argument, the layout is attached to container
        // and inflate returns container itself. So rootView holds the container, not the layout's
        // top view.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container)
        bindViews()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Both calls are skipped when no presenter was created or setPresenter cleared it.
        presenter?.detach()
        presenter?.cancelAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        // The presenter is created first so that initArguments and the view hooks can reach it
        // through getPresenter.
        presenter = createPresenter()
        initArguments()
        inflateLayout()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    /**
     * This runs on every lifecycle event, so the message is logged once per event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny() {
        CaiLog.info("CaiBaseActivityPlugin", "onAny")

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    protected abstract fun createPresenter(): KP

    protected abstract fun initArguments()

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun bindViews()

    protected abstract fun prepareView()


    protected fun getRootView(): View? {
        return rootView
    }

    protected fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    protected fun getPresenter(): KP? {
        return presenter
    }

    protected fun setPresenter(presenter: KP?) {
        this.presenter = presenter
    }

    override fun showToast(msg: Any?) {
        CaiToast.showShortMessage(msg)
    }

    override fun showLoading(msg: Any?) {
        // Returns at once if the activity is destroyed. Otherwise it installs the default loading
        // module when none is set; that module is a global setting, not one per plugin.
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (null == CaiGlobalConfig.uiLoadingModule) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance()
        }
        CaiThreadUtils.runOnUiThread(Runnable {
            // The state is checked again on the UI thread because it may change before the block
            // runs. DESTROYED and INITIALIZED both rank below CREATED, so in either state no
            // dialog is shown.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
                return@Runnable
            }
            val message = msg?.toString()
            // One dialog is created per plugin and reused on later calls.
            if (null == dialog) {
                dialog = CaiGlobalConfig.uiLoadingModule.createDialog(activity)
            }
            dialog?.show(activity, message)
        })

    }

    override fun hideLoading() {
        // Does nothing if showLoading never created a dialog.
        CaiThreadUtils.runOnUiThread(Runnable { dialog?.dismiss() })

    }

    override fun obtainLifecycle(): Lifecycle? {
        return null
    }
}
