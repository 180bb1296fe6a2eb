/*
 * Returns exposureBindData from provideExposureData and keeps child views found by id so later
 * lookups skip findViewById.
 */
package com.bravinex.mobile.caicommonkit.log.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout

class CaiExposureFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CaiUIFrameLayout(context, attrs, defStyleAttr), IProvideExposureData {

    /**
     * Created on the first findCachedView call; entries persist until clearCachedViews runs.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun clearCachedViews() {
        viewCache?.clear()
    }

    var exposureBindData: Any? = null
    override fun provideExposureData(): Any? {
        return exposureBindData
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!!.let {
            // A miss caches findViewById's result even when null, and a cached null still misses,
            // so that id is looked up again every call.
            return@let it[id] ?: findViewById<View>(id).also { view ->
                it[id] = view
            }
        }
    }
}
