/*
 * Shows porcelain tiles in a two-column grid and stays hidden while there are none. setData fills
 * the adapter and then sets visibility from the adapter's list. Tapping a tile opens its route
 * through ARouter.
 */
package com.bravinex.cyhshop.ui.main.porcelain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.ui.view.CaiGridItemDecoration

class PorcelainArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val adapter = PorcelainAdapter()

    init {
        // Adds the child without requesting a layout pass, which is enough inside the constructor.
        addViewInLayout(
            recyclerView,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        recyclerView.apply {
            setHasFixedSize(true)

            layoutManager = GridLayoutManager(context, 2)
            // 16dp gaps in both directions between grid cells.
            addItemDecoration(
                CaiGridItemDecoration(
                    CaiDensityUtils.dp2px(16f),
                    CaiDensityUtils.dp2px(16f)
                )
            )

            // Qualified because inside apply, adapter refers to the RecyclerView's own property.
            adapter = this@PorcelainArea.adapter
        }

        visibility = GONE

        adapter.setOnItemClickListener { _, _, position ->
            val url = adapter.getItem(position).route
            // Tiles with a null or empty route ignore taps.
            if (url.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            ARouter.getInstance().build(url).navigation()
        }
    }

    fun setData(data: List<PorcelainData>?) {
        // A null list leaves the adapter empty, so the check below hides the area.
        adapter.setList(data)

        // 没数据不展示
        visibility = if (adapter.data.isEmpty()) View.GONE else VISIBLE
    }
}
