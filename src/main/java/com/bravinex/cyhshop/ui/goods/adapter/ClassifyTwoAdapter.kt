/*
 * Shows second-level categories, with the highlighted row following an index published through a
 * MutableLiveData. The observer is added in init, added again whenever the RecyclerView is
 * attached to a window, and removed when it is detached, through an attach-state listener that the
 * adapter installs in onAttachedToRecyclerView. Any index change rebinds the whole list, because
 * besides the selected row, the rows directly above and below it show corner images. Full binds
 * run the payload convert first with an empty list for the selection styling, then fill the name
 * text and the label image.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.setSelect

/**
 * 二级分类
 */
class ClassifyTwoAdapter(private val selectIndexLiveData: MutableLiveData<Int>) : BaseQuickAdapter<ClassifyTreeBean.CategoryListBean.ChildBean, BaseViewHolder>(
    R.layout.item_classify_two, null) {

    /**
     * Adapter position of the highlighted row; 0 until the LiveData emits a different index.
     */
    var selectedPosition = 0
    var previousPosition = 0

    // 监听选中下标，刷新列表
    private val selectIndexObserver = object : Observer<Int> {
        override fun onChanged(index: Int?) {
            // The emitted index is converted with CaiNumUtils.toIntOrDefault using 0 as the
            // default.
            val selectedIndex = CaiNumUtils.toIntOrDefault(index, 0)
            if (selectedPosition != selectedIndex) {
                previousPosition = selectedPosition
                selectedPosition = selectedIndex
                // The whole list is rebound because the corner images of the rows next to both the
                // old and the new selection change too; moving from 3 to 6 affects rows 2 to 7.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Ties the LiveData observer to the RecyclerView's window attachment, so index changes stop
     * reaching the adapter while the list is off-window and resume when it returns.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            selectIndexLiveData.observeForever(selectIndexObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            selectIndexLiveData.removeObserver(selectIndexObserver)
        }
    }

    init {
        // Observing from construction means an index set before the list is attached is still
        // recorded in selectedPosition.
        selectIndexLiveData.observeForever(selectIndexObserver)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is added for each RecyclerView the adapter is attached to and removed again
        // in onDetachedFromRecyclerView.
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
    }

    /**
     * 判断位置是否有效
     */
    private fun isValidPosition(position: Int): Boolean {
        return position in 0..<data.size && !data.isNullOrEmpty()
    }

    /**
     * 安全刷新指定位置
     */
    private fun refreshItemIfValid(position: Int) {
        if (isValidPosition(position)) {
            notifyItemChanged(position, Unit)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyTreeBean.CategoryListBean.ChildBean) {
        convert(holder, item, ArrayList())
        val secondCatName: String? = item.secondCatName
        // A null or empty secondCatName hides the text view, and the text is set only when there
        // is a name.
        holder.setGone(R.id.tv_classify_two, TextUtils.isEmpty(secondCatName))
        if (!TextUtils.isEmpty(secondCatName)) {
            holder.setText(R.id.tv_classify_two, item.secondCatName)
        }
        // The label image is hidden when labelUrl is empty, and Glide loads it only when a URL is
        // present.
        holder.setGone(R.id.iv_classify_two,TextUtils.isEmpty(item.labelUrl))
        if (!TextUtils.isEmpty(item.labelUrl)) {
            val ivClassify = holder.getView<ImageView>(R.id.iv_classify_two)
            Glide.with(holder.itemView.context).load(item.labelUrl).into(ivClassify)
        }
    }

    /**
     * 根据选中状态，改变item的属性
     */
    override fun convert(holder: BaseViewHolder, item: ClassifyTreeBean.CategoryListBean.ChildBean, payloads: List<Any>) {
        // Only the selected row gets the selected content state and shows the label card; all
        // other rows hide it.
        holder.setSelect(R.id.cll_classify_two_content, selectedPosition == holder.bindingAdapterPosition)
            .setGone(R.id.cv_classify_two_label, selectedPosition != holder.bindingAdapterPosition)

        val tvMsgTwo: TextView = holder.getView(R.id.tv_classify_two)
        val textPaint: TextPaint = tvMsgTwo.paint
        //加粗字体
        textPaint.setFakeBoldText(selectedPosition == holder.bindingAdapterPosition)

        // 右下、右上的圆角视图
        val ivBottomRight = holder.getView<AppCompatImageView>(R.id.iv_bottom_right)
        val ivTopRight = holder.getView<AppCompatImageView>(R.id.iv_top_right)
        // 选中项的上一项显示右下角，下一项显示右上角
        when (holder.bindingAdapterPosition) {
            selectedPosition - 1 -> {
                ivBottomRight.visibility = View.VISIBLE
                ivTopRight.visibility = View.GONE
            }

            selectedPosition + 1 -> {
                ivBottomRight.visibility = View.GONE
                ivTopRight.visibility = View.VISIBLE
            }

            else -> {
                // Both images are hidden explicitly so that a recycled holder that was once a
                // neighbour loses its corner image.
                ivBottomRight.visibility = View.GONE
                ivTopRight.visibility = View.GONE
            }
        }
    }
}
