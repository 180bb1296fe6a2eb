/*
 * Draws a vertical dashed line that runs the full height of the view, with its width forced to the
 * stroke width. The color, stroke width and dash length come from XML attributes in init, which
 * also builds a PathDashPathEffect stamping a small rectangle along the path. onSizeChanged
 * records the bounds used by onDraw and sets the paint width to the real measured width.
 */
package com.bravinex.cyhshop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PathEffect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bravinex.cyhshop.R
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils

class DashLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : View(context, attrs, style) {

    private val bounds = RectF()

    private val paint = Paint()

    /**
     * 虚线颜色
     */
    private var lineColor: Int = Color.WHITE

    /**
     * 画笔的宽度
     */
    private var strokeWidth: Float = -1f

    /**
     * 虚线的长度的
     */
    private var dashLength: Float = -1f

    //创建一个虚线的EffectPath
    private val path = Path()
    private var dashEffect: PathEffect? = null

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView)
        // Falls back to the main_color resource when no dash_color is set; the default stroke
        // width is 1.8dp and the default dash length is 2.5dp.
        lineColor = typeArray.getColor(R.styleable.DashLineView_dash_color, CaiColorUtils.getColor(R.color.main_color))
        strokeWidth = typeArray.getDimension(R.styleable.DashLineView_dash_stroke_width, CaiDensityUtils.dp2px(1.8f).toFloat())
        dashLength = typeArray.getDimension(R.styleable.DashLineView_dash_length, CaiDensityUtils.dp2px(2.5F).toFloat())
        // The TypedArray must be recycled after its values are read.
        typeArray.recycle()

        paint.apply {
            color = lineColor
            this.style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = this@DashLineView.strokeWidth
        }

        val dash = Path()
        dash.addRect(0f, 0f, strokeWidth, dashLength, Path.Direction.CW)
        // Each dash is stamped every 2 * dashLength with phase 0, so the gap equals the dash
        // length, e.g. a 2.5dp dash followed by a 2.5dp gap.
        dashEffect = PathDashPathEffect(dash, 2 * dashLength, 0f, PathDashPathEffect.Style.TRANSLATE)
        paint.pathEffect = dashEffect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The line runs down x = 0 from the top to the current height; bounds stays empty until
        // onSizeChanged runs.
        path.lineTo(0f, bounds.height())
        canvas.drawPath(path, paint)
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        // The parent's width mode is kept, but its size is replaced by the stroke width, truncated
        // to whole pixels.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(strokeWidth.toInt(), mode),
                heightMeasureSpec
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // The paint width follows the actual width here, but the stamped dash rectangle keeps the
        // width it was given in init.
        paint.strokeWidth = w.toFloat()
    }
}
