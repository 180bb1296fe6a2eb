/*
 * Renders an advert-goods floor of the dynamic home page as a horizontal list and logs item
 * exposures. setData copies the parent bean's goods into the list the adapter shares, hides the
 * floor when there are none, and reapplies the style props. The exposure helper watches the
 * RecyclerView and calls onExposureStateChanged for each exposed item, which logs it.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravinex.cyhshop.ui.main.adapter.DynAdvertGoodsAdapter
import com.bravinex.cyhshop.ui.main.bean.DynamicAdvertGoodsBean
import com.bravinex.cyhshop.ui.main.bean.DynamicAdvertGoodsParentBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIHelper
import com.bravinex.mobile.caicommonkit.ui.cui.ICaiUI
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration

/**
 * 说明：广告商品楼层列表
 */
class AdvertGoodsAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,lifecycleOwner: LifecycleOwner?=null) : CaiUIFrameLayout(context, attrs, defStyleAttr), IDynamic, IExposureStateChangeListener<DynamicAdvertGoodsBean>,IProvideExposureData {

    /**
     * Last bean passed to setData, possibly null; it is returned as this floor's exposure data.
     */
    private var parentBean: DynamicAdvertGoodsParentBean? = null

    private val recyclerView=RecyclerView(context)
    /**
     * Same list instance the adapter reads, so it is changed in place and never reassigned.
     */
    private val goodsList= mutableListOf<DynamicAdvertGoodsBean>()
    private val adapter = DynAdvertGoodsAdapter(goodsList)

    private var exposureHelper:CaiRecyclerViewExposureHelper<in DynamicAdvertGoodsBean>

    init {
        recyclerView.layoutManager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        // The guard keeps the list to a single spacing decoration.
        if (recyclerView.itemDecorationCount<=0) recyclerView.addItemDecoration(CaiLineItemDecoration(14.dpToPx()))
        recyclerView.adapter=adapter
        // Added at index 0 without requesting a layout pass, with a 10dp left margin, a 3dp top
        // margin and no right margin.
        addViewInLayout(recyclerView,0,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(10.dpToPx(),3.dpToPx(),0,0)
        })

        // Reports to this view and uses the optional lifecycle owner from the constructor.
        exposureHelper= CaiRecyclerViewExposureHelper(recyclerView,0,this,lifecycleOwner)

        setOnClickListener {
            onClick(it)
        }

    }




    override fun <T:ICaiUI> applyStyle(uiHelper: CaiUIHelper<T>, props: HomeDynamicBean.PropsBean?) {
        // Calls IDynamic's implementation explicitly rather than any from CaiUIFrameLayout.
        super<IDynamic>.applyStyle(uiHelper, props)
    }



    override fun release() {

    }



    override fun onClick(view: View) {

    }



    override fun provideExposureData(): Any? {
        // Makes the helper recheck the visible items before the parent bean is returned.
        exposureHelper.checkExposure()
        return parentBean
    }


    override fun onExposureStateChanged(bindExposureData: DynamicAdvertGoodsBean, position: Int, viewTag: Any?) {
        ChsLogClickUtil.logExposure(bindExposureData)
    }



    /**
     * For example, a bean with three goods makes the floor visible with three items, while a null
     * bean or an empty goods list leaves the list empty and the floor GONE.
     */
    fun setData(data: DynamicAdvertGoodsParentBean?, props: HomeDynamicBean.PropsBean?) {
        parentBean=data
        goodsList.clear()
        if (data!=null&&!data.goodsList.isNullOrEmpty()){
            visibility=View.VISIBLE
            goodsList.addAll(data.goodsList)
        }else{
            visibility=View.GONE
        }
        // Full refresh, because the list is cleared and refilled rather than diffed.
        adapter.notifyDataSetChanged()
        applyStyle(uiHelper, props)
    }

}
