/*
 * Hosts a self-contained MVP view piece inside a CaiFragment and reacts only to the lifecycle
 * events it receives after being added as an observer. ON_CREATE creates the presenter, then runs
 * initArguments, prepareView, layout inflation into the given container and bindViews, in that
 * order. ON_DESTROY detaches the presenter and cancels its pending work. It also acts as its own
 * view, showing toasts and one reused loading dialog, with dialog work posted to the UI thread.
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
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiFragment
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule
import com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.CaiKIContract

abstract class CaiBaseFragmentPlugin<P : CaiKIContract.KIPresenter<*>>(
    private val fragment: CaiFragment, private val container: ViewGroup
) : CaiKIContract.KIView, LifecycleObserver {

    private var presenter: P? = null
    private var dialog: IUIDialog? = null
    private var rootView: View? = null

    private fun inflateLayout() {
        prepareView()
        // inflate with a non-null root and no attachToRoot argument attaches the layout to
        // container and returns container. So rootView ends up as the container, not the inflated
        // layout's top view.
        rootView =
            LayoutInflater.from(fragment.context).inflate(getLayoutId(), container)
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
        // Skipped when onCreate never ran or setPresenter set null.
        presenter?.detach()
        presenter?.cancelAll()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        // The presenter exists before initArguments and the view hooks run, so they can use
        // getPresenter.
        presenter = createPresenter()
        initArguments()
        inflateLayout()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    /**
     * Called for every lifecycle event. It is empty by default.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }


    protected abstract fun createPresenter(): P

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

    protected fun getPresenter(): P? {
        return presenter
    }

    protected fun setPresenter(presenter: P?) {
        this.presenter = presenter
    }

    override fun showToast(msg: Any?) {
        CaiToast.showShortMessage(msg)
    }

    override fun showLoading(msg: Any?) {
        // Stops early for a destroyed fragment. Otherwise it falls back to the default loading
        // module if the global one is unset.
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (null == CaiGlobalConfig.uiLoadingModule) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance()
        }
        CaiThreadUtils.runOnUiThread(Runnable {
            // The state is checked again when the posted block runs, since it may have changed
            // meanwhile. INITIALIZED and DESTROYED are both below CREATED, so either state skips
            // the dialog.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
                return@Runnable
            }
            val message = msg?.toString()
            // One dialog is created per plugin and reused on later calls.
            // fragment.context!! throws if the fragment has no context when this block runs.
            if (null == dialog) {
                dialog = CaiGlobalConfig.uiLoadingModule.createDialog(fragment.context!!)
            }
            dialog?.show(fragment.context!!, message)
        })

    }

    override fun hideLoading() {
        // Does nothing if no dialog was ever created by showLoading.
        CaiThreadUtils.runOnUiThread(Runnable { dialog?.dismiss() })

    }

    override fun obtainLifecycle(): Lifecycle? {
        return null
    }
}
