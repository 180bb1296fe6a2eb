/*
 * A ConstraintLayout whose height is always derived from its width, and which carries one
 * arbitrary object for exposure logging. Whatever setExposureBindData stores is returned by both
 * provideExposureData and getExposureBindData, and it stays null until set.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import kotlin.math.roundToInt

/**
 * 根据宽度自适应高度的容器，同时实现曝光数据提供接口
 */
class MarketingConstraintLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IProvideExposureData {

    private var bindData:Any? = null
    override fun provideExposureData(): Any? {
        return bindData
    }

    companion object {
        // 高宽比 1.4
        const val HEIGHT_RATIO = 1.4f
    }

    fun getExposureBindData(): Any? {
        return bindData
    }

    fun setExposureBindData(bindData:Any?){
        this.bindData = bindData
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a 300 px width gives a 420 px height. The parent's height spec is ignored.
        val height = (width * HEIGHT_RATIO).roundToInt()
        val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
