/*
 * Image view that clips its drawing to a rounded rectangle and returns whatever object is stored
 * in exposureBindData as its exposure data. The outline provider reads the view's current width
 * and height on each getOutline call. clipToOutline turns that outline into a clip, so the image
 * corners are cut off.
 */
package com.bravinex.cyhshop.ui.main.porcelain.last

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData

/**
 * 圆角图片，提供曝光数据
 */
class PorcelainImageViewNew @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyle), IProvideExposureData {

    companion object {
        //图圆角
        const val CORNER_RADIUS = 16f
    }

    //曝光管理的数据
    var exposureBindData: Any? = null

    //曝光数据获取
    override fun provideExposureData(): Any? {
        return exposureBindData
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, width, height, CaiDensityUtils.dp2px(CORNER_RADIUS).toFloat())
            }
        }
        clipToOutline = true
    }
}
