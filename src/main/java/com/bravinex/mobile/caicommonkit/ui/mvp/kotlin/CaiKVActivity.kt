/*
 * Base MVP Activity that takes its layout from a resource id rather than a view binding. During
 * initViews it registers optional plugins as lifecycle observers. It forwards initData(Bundle) to
 * a no-argument hook and cancels the presenter's tracked jobs on destroy.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp.kotlin

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.bravinex.mobile.caicommonkit.ui.mvp.KitMVPWare
import com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.plugin.CaiBaseActivityPlugin

@KitMVPWare
/*** MVP 结构的 Activity */
abstract class CaiKVActivity<KP : CaiKIContract.KIPresenter<*>> :
    CaiVActivity<ViewBinding, KP>(), CaiKIContract.KIView {

    override fun createBinding(): ViewBinding? {
        return null
    }

    override fun getLayoutId(): Int {
        return getLayoutRes()
    }

    /**获取布局文件id*/
    @LayoutRes
    abstract fun getLayoutRes(): Int

    //项目插件章节
    protected open fun getPlugins(): List<CaiBaseActivityPlugin<*>>? {
        return null
    }

    /** 将插件注册为生命周期观察者 */
    override fun initViews() {
        // Nothing is registered when getPlugins or obtainLifecycle is null.
        getPlugins()?.forEach {
            obtainLifecycle()?.addObserver(it)
        }
    }

    /**
     * Subclasses override this hook. The saved-state bundle is not passed on to it.
     */
    protected open fun initData() {}

    override fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels only jobs started with asyncExecute. Jobs from callAsync end with the
        // lifecycle scope.
        presenter?.cancelAll()
    }
}
