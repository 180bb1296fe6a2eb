/*
 * Supplies a ViewPager2 with one HomeInnerFragment per recommend tab, keyed by stable IDs taken
 * from each tab's recommendId. The IDs live in itemIds, which is built from tabs at construction
 * and rebuilt from tabs by an observer on every notify callback. getItemId and containsItem read
 * only itemIds, while createFragment reads tabs directly. So after replacing tabs, a caller must
 * fire a notify call before paging, or the IDs describe the old list.
 */
package com.bravinex.cyhshop.ui.main.home.v2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravinex.cyhshop.ui.main.bean.RecommendTabBean
import com.bravinex.cyhshop.ui.main.home.inner.HomeInnerFragment

class CaiPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, data: List<RecommendTabBean>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning a new list here leaves itemIds untouched until a notify call on this adapter
     * reaches the observer below.
     */
    var tabs: List<RecommendTabBean> = data
    /**
     * Holds one ID per position, in tabs order; a tab with a null recommendId gets 1L here.
     */
    private var itemIds = mutableListOf<Long>()
    private val recordedIds = HashSet<Long>()

    companion object {
        // Used by createFragment when a tab has no recommendId.
        const val NO_ID = -1L
    }

    override fun getItemCount() = tabs.size

    init {
        for (item in tabs) {
            itemIds.add(item.recommendId?.toLong() ?: 1L)
        }

        // Every range callback falls through to onChanged, which rebuilds the whole list whatever
        // the range; e.g. after removing the third tab from tabs and calling notifyItemRemoved(2),
        // itemIds is rebuilt from the shorter tabs.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // 数据变化时按 tabs 重建页面 ID
            override fun onChanged() {
                itemIds.clear()
                for (item in tabs) {
                    itemIds.add(item.recommendId?.toLong() ?: 1L)
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }
        })
    }

    //以 recommendId 作为页面 ID
    override fun getItemId(position: Int): Long {
        // Throws if position is past itemIds, which can happen when tabs grew but no notify call
        // followed.
        return itemIds[position]
    }

    //只有当前页面列表中的 ID 才视为存在
    override fun containsItem(itemId: Long): Boolean {
        // An ID counts as present while it is in itemIds, i.e. in tabs as of construction or the
        // last notify.
        return itemIds.contains(itemId)
    }

    /**
     * Reads tabs rather than itemIds, so the fragment gets the current tab's recommendId (or -1
     * when null) and subTitle.
     */
    public override fun createFragment(position: Int): Fragment {
        val model = tabs[position]
        recordedIds.add(model.recommendId?.toLong() ?: NO_ID)
        return HomeInnerFragment.newInstance(
            model.recommendId ?: -1,
            model.subTitle
        )
    }
}
