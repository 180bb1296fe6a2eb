/*
 * Shows an image whose height is set from its width at a fixed ratio, clipped to rounded corners
 * over a white background. The outline provider reads the view's current size each time it is
 * asked, so the rounded clip follows every new layout.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.bravinex.cyhshop.R
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import kotlin.math.roundToInt

class MarketImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        // 宽高比 1.05
        const val ASPECT_RATIO = 1.05f
        // 圆角半径 (dp)
        const val CORNER_RADIUS_DP = 6f
    }

    init {
        // 开启硬件裁剪 (API 21+)
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            // The outline is built from the view's own width and height, not from the arguments,
            // so a null view still gets a correct outline.
            override fun getOutline(view: View?, outline: Outline?) {
                // 裁剪圆角矩形
                outline?.setRoundRect(0, 0, width, height, CaiDensityUtils.dpToPx(CORNER_RADIUS_DP))
            }
        }
        // 设置背景色为白色
        setBackgroundColor(CaiColorUtils.getColor(R.color.white))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is the width divided by the ratio and rounded. For example, a 210 px width
        // gives a 200 px height, forced as EXACTLY whatever the parent offered.
        val height = (width / ASPECT_RATIO).roundToInt()
        val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
