/*
 * Shows a row of tile images in one RecyclerView whose grid has as many columns as there are
 * tiles, and hides itself when there are none. setData stores the parent data, hands the tile list
 * to PorcelainAdapterNew and recomputes the span count. A click navigates through ARouter and logs
 * the tile. Exposure is tracked by CaiRecyclerViewExposureHelper, which takes this view as its
 * listener, so onExposureStateChanged logs each exposed tile. provideExposureData refreshes that
 * helper and returns the parent data.
 */
package com.bravinex.cyhshop.ui.main.porcelain.last

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.cyhshop.view.dynamicHome.MarketGridItemDecoration
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData

/**
 * 动态配置模块，按数据条数分列展示图片
 */
class PorcelainAreaNew @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    lifecycleOwner: LifecycleOwner? = null,
) : FrameLayout(context, attributeSet, defStyle), IProvideExposureData, IExposureStateChangeListener<DynamicPorcelainData> {

    //列表
    private val recyclerView = RecyclerView(context)

    //容器
    private val adapter = PorcelainAdapterNew()

    //曝光管理
    private var exposureHelper: CaiRecyclerViewExposureHelper<DynamicPorcelainData>? = null

    //数据
    private var parentData: DynamicPorcelainParentData? = null

    init {
        // addViewInLayout attaches the list during construction without requesting a new layout
        // pass.
        addViewInLayout(
            recyclerView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )

        //尺寸固定
        recyclerView.setHasFixedSize(true)

        //列
        recyclerView.layoutManager = GridLayoutManager(context, 1)

        //间距
        MarketGridItemDecoration(CaiDensityUtils.dp2px(18f), CaiDensityUtils.dp2px(18f)).let {
            recyclerView.addItemDecoration(it)
        }

        //设置适配器
        recyclerView.adapter = adapter

        //初始化曝光配置
        exposureHelper = CaiRecyclerViewExposureHelper(recyclerView, 0, this, lifecycleOwner)

        // Stays hidden until setData supplies at least one tile.
        visibility = View.GONE

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads from the outer adapter field rather than the listener's adapter parameter
                // so the item is typed as DynamicPorcelainData.
                val data = this@PorcelainAreaNew.adapter.getItem(position)
                val url = data.router
                // A tile with a null or empty router still logs its click but does not navigate.
                if (!url.isNullOrEmpty()) {
                    ARouter.getInstance().build(url).navigation()
                }
                if (data.spm != null) {
                    ChsLogClickUtil.logClick(data)
                }
            }
        })
    }

    /**
     * For example, three tiles give three columns. Null data or a null list leaves the adapter
     * empty, the span count at 1 and the view gone. An empty list gives size 0, which is clamped
     * to 1 because GridLayoutManager rejects a span count below 1.
     */
    fun setData(data: DynamicPorcelainParentData?) {
        parentData = data
        adapter.setList(data?.tilesList)
        val spanCount = data?.tilesList?.size ?: 1
        (recyclerView.layoutManager as GridLayoutManager).setSpanCount(if (spanCount > 0) spanCount else 1)
        visibility = if (adapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onExposureStateChanged(bindExposureData: DynamicPorcelainData, position: Int, viewTag: Any?) {
        ChsLogClickUtil.logExposure(bindExposureData)
    }

    /**
     * Each time an outer tracker asks for this view's data, the helper first rechecks which tiles
     * are exposed.
     */
    override fun provideExposureData(): Any? {
        exposureHelper?.refreshExposure()
        return parentData
    }
}
