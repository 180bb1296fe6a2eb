/*
 * Draws an image clipped to a rounded rectangle whose height follows from its width. onMeasure
 * fixes the height as width divided by ASPECT_RATIO. The outline provider rounds the corners using
 * the current size.
 */
package com.bravinex.cyhshop.ui.main.porcelain

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import kotlin.math.roundToInt

class PorcelainImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        const val CORNER_RADIUS_DP = 16f
        /**
         * Width-to-height ratio; e.g. width 1080px gives 1080 / 2.0538921 ≈ 525.83, rounded to
         * 526px high.
         */
        const val ASPECT_RATIO = 2.0538921f
    }

    init {

        // One-Shot 裁切 + OutLine 投影逻辑
        outlineProvider = object : ViewOutlineProvider() {
            // Uses the view's current width and height on each call, so the rounded rect follows
            // the measured size.
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    this@PorcelainImageView.width,
                    this@PorcelainImageView.height, CaiDensityUtils.dp2px(CORNER_RADIUS_DP).toFloat()
                )
            }

        }
        // Cuts drawn pixels to the outline, making the corners visible.
        clipToOutline = true
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec size whatever its mode, so an UNSPECIFIED width of 0 gives a height of 0.
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = w / ASPECT_RATIO

        super.onMeasure(
            widthMeasureSpec,

            // 瓷片建议的高
            MeasureSpec.makeMeasureSpec(
                h.roundToInt(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
