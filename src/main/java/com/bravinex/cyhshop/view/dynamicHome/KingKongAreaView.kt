/*
 * Hosts the category strip: a horizontal RecyclerView fed by KingKongAdapter, with an HIndicator
 * below it that follows its scroll. setData turns the flat category list into columns through
 * KingKongEntry.buildEntries and hides the whole view when there is nothing to show. An exposure
 * helper watches the list and calls onExposureStateChanged for each exposed column, which logs its
 * categories. provideExposureData runs that check before handing the raw list to the outer
 * exposure system.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.bean.DynamicCategoryList
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.cyhshop.view.HIndicator
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIHelper
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout
import com.bravinex.mobile.caicommonkit.ui.cui.ICaiUI
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration

/**
 * 金刚区
 */
class KingKongAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    // 曝光上下文, 用于 LifeCycle 绑定
    lifecycleOwner: LifecycleOwner? = null
) : CaiUILinearLayout(context, attrs, defStyleAttr), IDynamic, IExposureStateChangeListener<KingKongEntry>, IProvideExposureData {

    private val logTag = "KingKongAreaView"
    private val recyclerView: RecyclerView = RecyclerView(context)
    private val indicator: HIndicator = HIndicator(context)
    private var adapter: KingKongAdapter? = null
    /**
     * Assigned in init, so it is ready before provideExposureData can be called.
     */
    private lateinit var mCaiRclExposureHelper: CaiRecyclerViewExposureHelper<in KingKongEntry>
    private var data: DynamicCategoryList? = null

    init {
        adapter = KingKongAdapter()
        orientation = VERTICAL
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val indicatorLp = LayoutParams(40.dpToPx(), 4.dpToPx()).apply {
            setMargins(0, 12.dpToPx(), 0, 0)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The list is new and has no decorations here, so this adds exactly one spacing
        // decoration.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(CaiLineItemDecoration(itemSpacing))
        }
        // addViewInLayout attaches the child without requesting a layout pass. Index 0 puts the
        // list above the indicator, which goes in at index 1.
        addViewInLayout(recyclerView, 0, params)
        // lifecycleOwner may be null and is passed through to the helper unchanged.
        mCaiRclExposureHelper = CaiRecyclerViewExposureHelper(
            recyclerView,
            exposureStateChangeListener = this,
            lifecycleOwner = lifecycleOwner
        )
        indicator.setBgColor(CaiColorUtils.parseColor("#CCFFFFFF"))
        indicator.setIndicatorColor(CaiColorUtils.getColor(R.color.main_color))
        indicator.bindRecyclerView(recyclerView)
        addViewInLayout(indicator, 1, indicatorLp)
        // Whole-view clicks go to onClick, whose body is empty.
        setOnClickListener {
            onClick(it)
        }
    }

    override fun <T : ICaiUI> applyStyle(uiHelper: CaiUIHelper<T>, props: HomeDynamicBean.PropsBean?) {
        super.applyStyle(uiHelper, props)
    }

    override fun release() {
        super.release()
    }

    override fun onClick(view: View) {

    }

    /**
     * 设置数据
     *
     * @param data 数据源
     * @param props 样式
     * @param placeHolder 是否是占位状态
     */
    fun setData(data: DynamicCategoryList?, props: HomeDynamicBean.PropsBean?, placeHolder: Boolean) {
        // The data is stored before the empty check, so provideExposureData returns even a null or
        // empty list.
        this.data = data
        if (data == null || data.categoryList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        applyStyle(uiHelper, props)
        visibility = View.VISIBLE
        adapter?.setPlaceHolder(placeHolder)
        // Margins come from props in dp and fall back to 0 without props. They are set before
        // setList so the new binds use the matching width.
        adapter?.updateMargins(props?.let { it.leftMargin.dpToPx() } ?: 0, props?.let { it.rightMargin.dpToPx() } ?: 0)
        adapter?.setList(KingKongEntry.buildEntries(data.categoryList))
    }

    override fun provideExposureData(): Any? {
        // Running an exposure pass first may fire onExposureStateChanged for visible columns
        // before the data is returned.
        mCaiRclExposureHelper.checkExposure()
        return data
    }

    /**
     * Each column holds two categories, so each present half is logged on its own.
     */
    override fun onExposureStateChanged(bindExposureData: KingKongEntry, position: Int, viewTag: Any?) {
        bindExposureData.top?.let { ChsLogClickUtil.logExposure(it) }
        bindExposureData.bottom?.let { ChsLogClickUtil.logExposure(it) }
    }

    companion object {
        const val COLUMN_COUNT: Int = 5
        /**
         * Converted to pixels once when the companion is initialized. The decoration and the
         * adapter's width math share this value.
         */
        val itemSpacing: Int = 20.dpToPx()
    }
}
