/*
 * Adapts CaiVFragment to a fragment built from a layout id. initViews registers each plugin from
 * getPlugins as an observer of obtainLifecycle(), and initData calls the afterInit hook. Presenter
 * work is cancelled when the view is destroyed.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment
import com.bravinex.mobile.caicommonkit.ui.mvp.KitMVPWare
import com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.plugin.CaiBaseFragmentPlugin

@KitMVPWare
abstract class CaiKVFragment<P : CaiKIContract.KIPresenter<*>> : CaiVFragment<ViewBinding,P>(), CaiKIContract.KIView {


    override fun initViews() {
        // Nothing is registered if either call returns null. An observer added to an androidx
        // Lifecycle is first moved up to its current state, so a plugin's onCreate may run inside
        // this loop.
        getPlugins()?.forEach {
            obtainLifecycle()?.addObserver(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        afterInit()
    }





    override fun getLayoutId(): Int {
        return getLayoutResId()
    }


    @LayoutRes
    abstract fun getLayoutResId(): Int

    protected open fun afterInit() {

    }

    open fun getPlugins(): List<CaiBaseFragmentPlugin<*>>? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.cancelAll()
    }

    override fun createBinding(container: ViewGroup): ViewBinding? {
        return null
    }
}
