/*
 * Shows first-level categories as a list of icon and name rows, with one row highlighted as
 * selected. The selected index comes from a MutableLiveData that init observes for as long as the
 * adapter exists; a change stores the new index in selectedPosition and refreshes only the old and
 * new rows with a payload. Every full bind first runs the payload convert with an empty list,
 * which applies the selection styling at once, then sets the name and loads the icon. Payload
 * binds run the same styling but animate the icon's scale.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import android.graphics.Typeface
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.baselib.views.CircleImageView
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.context
import com.bravinex.mobile.caicommonkit.ui.brvah.setSelect
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView

/**
 * 一级分类
 */
class ClassifyOneAdapter(selectIndexLiveData: MutableLiveData<Int>) : BaseQuickAdapter<ClassifyTreeBean.CategoryListBean, BaseViewHolder>(
    R.layout.item_classify_one, null) {

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * before the LiveData emits anything.
     */
    var selectedPosition = 0

    init {
        //监听选中下标
        selectIndexLiveData.observeForever(object : Observer<Int> {
            override fun onChanged(index: Int?) {
                // The emitted index is converted with CaiNumUtils.toIntOrDefault using 0 as the
                // default.
                val currentSelectedPosition = CaiNumUtils.toIntOrDefault(index, 0)
                if (selectedPosition != currentSelectedPosition) {
                    // The old index is kept before it is overwritten so that both rows get
                    // refreshed; for example, a change from 2 to 5 rebinds row 2 as unselected and
                    // row 5 as selected.
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = currentSelectedPosition
                    //使用局部动态刷新
                    notifyItemChanged(oldSelectedPosition, Unit)
                    notifyItemChanged(selectedPosition, Unit)
                }
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyTreeBean.CategoryListBean) {
        // An empty payload list makes the styling apply at once with no animation, which also
        // clears scale and border left on a recycled holder.
        convert(holder, item, ArrayList())
        holder.setText(R.id.ctv_classify_one, item.firstCatName)
        //加载图片
        val ivClassify = holder.getView<ImageView>(R.id.civ_classify_one)
        // The same default icon is used as placeholder and error image, so a missing or failing
        // catPic still shows an icon.
        Glide.with(holder.context).load(item.catPic).placeholder(R.mipmap.ic_classify_def)
            .error(R.mipmap.ic_classify_def).into(ivClassify)
    }

    /**
     * 根据选中状态，改变item的属性
     */
    override fun convert(holder: BaseViewHolder, item: ClassifyTreeBean.CategoryListBean, payloads: List<Any>) {
        // Selection is decided by comparing the holder's current adapter position with
        // selectedPosition, not by any field of the item.
        val isSelected: Boolean = selectedPosition == holder.bindingAdapterPosition
        val circleImageView = holder.getView<CircleImageView>(R.id.civ_classify_one)
        val textView = holder.getView<CaiUITextView>(R.id.ctv_classify_one)

        // 设置缩放中心点
        circleImageView.pivotX = CaiDensityUtils.dpToPx(20f)
        // The pivot is set to (20dp, 40dp) so that the 1.15 scale grows from that point and not
        // from the view's centre.
        circleImageView.pivotY = CaiDensityUtils.dpToPx(40f)

        //大小变化
        if (CaiEmptyUtils.isEmpty(payloads)) {
            circleImageView.scaleX = if (isSelected) 1.15f else 1.0f
            circleImageView.scaleY = if (isSelected) 1.15f else 1.0f
        } else {
            // On a payload bind the icon animates over 300 ms, up to 1.15 when selected or back to
            // 1.0 when deselected.
            circleImageView.animate().setDuration(300).scaleX(if (isSelected) 1.15f else 1.0f).scaleY(if (isSelected) 1.15f else 1.0f)
        }

        //选中状态，是否显示选中标志
        holder.setSelect(R.id.ctv_classify_one, isSelected)
            .setVisible(R.id.view_flag, isSelected)

        //选中状态变化
        if (isSelected) {
            // A selected icon gets a main-colour border; an unselected one gets a white border.
            circleImageView.setBorderColor(context.resources.getColor(R.color.main_color))
            //加粗字体
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            circleImageView.setBorderColor(context.resources.getColor(R.color.white))
            //常规字体
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
