package com.bravinex.cyhshop.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.bravinex.cyhshop.bean.PriceExplanations
import com.bravinex.cyhshop.databinding.ItemCouponInfoChildBinding
import com.bravinex.cyhshop.databinding.ItemCouponInfoHeadBinding
import com.bravinex.cyhshop.utils.setContent
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView

/**
 * Builds one horizontal coupon price row from a list of PriceExplanations. The first entry becomes
 * a header, the second entry a symbol text, and each later entry becomes either a
 * description/value block (type 10) or another symbol. Views are rebuilt from scratch on every
 * setData call. onMeasure does not size children directly. It rewrites three shared LayoutParams
 * objects from the current width before the normal LinearLayout pass, so every child attached with
 * one of those objects picks up the new sizes.
 */
class CouponInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DESIGN_WIDTH = 345f
        private const val ITEM_HEIGHT = 60f
    }

    /**
     * Inflated once and reused; removeAllViews in setData detaches it, so addHeader can attach it
     * again without it already having a parent.
     */
    private var headBinding: ItemCouponInfoHeadBinding =
            ItemCouponInfoHeadBinding.inflate(LayoutInflater.from(context))
    private val headLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    /**
     * One params object is shared by every symbol view, and another by every child block, so
     * changing one instance in onMeasure resizes all views that use it.
     */
    private val symbolLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    private val childLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    /**
     * Holds a copy of the latest list; populateViews indexes into it and expects at least three
     * entries.
     */
    private val explanations = mutableListOf<PriceExplanations>()

    init {

        gravity = Gravity.BOTTOM
        orientation = HORIZONTAL
    }

    private fun addHeader(priceExplanations: PriceExplanations) {
        headBinding.tvDes.setContent(priceExplanations.priceExplanation)
        headBinding.tvContent.setContent(priceExplanations.price)
        // Top 13dp and bottom 7dp padding are converted to pixels on each call, and each call
        // overwrites the earlier padding.
        headBinding.root.setPadding(0, CaiDensityUtils.dp2px(13f), 0, CaiDensityUtils.dp2px(7f))
        addView(headBinding.root, headLayoutParams)
    }

    private fun populateViews() {
        addHeader(explanations[0])
        // The second entry is always treated as a symbol, whatever its type.
        addSymbolView(explanations[1])

        //类型为10 说明这个子代表的是一个文本的描述 其余类型代表的是符号
        val children = explanations.subList(2, explanations.size)
        // With exactly three entries this sublist holds just the last one.
        addChildViews(children)
    }

    private fun addChildViews(subList: List<PriceExplanations>) {
        for (explanation in subList) {
            //类型为10 说明这个子代表的是一个文本的描述 其余类型代表的是符号
            if (explanation.type == 10) {
                val itemBinding = ItemCouponInfoChildBinding.inflate(LayoutInflater.from(context))
                itemBinding.tvDes.setContent(explanation.priceExplanation)
                itemBinding.tvContent.setContent(explanation.price)
                addView(itemBinding.root, childLayoutParams)
            } else {
                addSymbolView(explanation)
            }
        }
    }


    private fun addSymbolView(symbolBean: PriceExplanations) {
        val textView = CaiUITextView(context)
        textView.setContent(symbolBean.symbols)
        // Symbols show only the symbols field; price and description are ignored here.
        addView(textView, symbolLayoutParams)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //父类宽度
        val fullWidth = MeasureSpec.getSize(widthMeasureSpec)

        //根据比例计算高度
        val itemHeight = fullWidth / (DESIGN_WIDTH / ITEM_HEIGHT)

        //获取优惠方向的宽度
        headLayoutParams.width = (fullWidth * 0.226f).toInt()

        //操作符的params
        symbolLayoutParams.leftMargin = CaiDensityUtils.dp2px(15f)
        // The symbol drops by 37/60 of the item height, e.g. 74 px when itemHeight is 120.
        symbolLayoutParams.topMargin = (37 / ITEM_HEIGHT * itemHeight).toInt()

        //数值区域的Params
        childLayoutParams.apply {
            // The block is 44/60 of the item height, e.g. 88 px at itemHeight 120, and it sits at
            // the bottom of the row.
            height = (itemHeight * (44 / ITEM_HEIGHT)).toInt()
            gravity = Gravity.BOTTOM
            leftMargin = CaiDensityUtils.dp2px(14f)
        }
        // The params are changed before this call, so the children are measured with the new sizes
        // in the same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setData(priceExplanations: List<PriceExplanations>) {
        if (CaiEmptyUtils.isListEmpty(priceExplanations) || priceExplanations.size < 3) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Clearing both the old views and the stored list keeps repeated calls from stacking
        // duplicate rows.
        removeAllViews()
        explanations.clear()
        explanations.addAll(priceExplanations)
        populateViews()
    }
}
