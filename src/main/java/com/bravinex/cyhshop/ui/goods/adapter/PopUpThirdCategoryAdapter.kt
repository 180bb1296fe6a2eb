/*
 * Shows third-level category labels from an internal list that setLabelList fills. Each row shows
 * the label's name, and its isSelect flag chooses the background drawable, text colour and
 * background alpha. A tap on a row is passed to onItemClickListener with that row's position; the
 * adapter never changes the isSelect flags itself.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory

class PopUpThirdCategoryAdapter : RecyclerView.Adapter<PopUpThirdCategoryAdapter.PopUpThirdCategoryHolder>() {
    /**
     * 标签列表
     */
    private val labelList: ArrayList<ThirdCategory.LabelList> = arrayListOf()
    /**
     * Receives the tapped row's position; while it is null, taps do nothing.
     */
    var onItemClickListener: OnItemClick? = null

    override fun getItemCount(): Int = labelList.size

    override fun onBindViewHolder(holderPopUp: PopUpThirdCategoryHolder, position: Int) {
        holderPopUp.titleView?.text = labelList[position].categoryLabelName
        // Both branches set background, text colour and alpha, so a recycled holder carries no
        // styling from its earlier item.
        if (labelList[position].isSelect) {
            //标签背景
            holderPopUp.backgroundView?.background =
                holderPopUp.itemView.context.resources.getDrawable(R.drawable.shape_soild_main_color_10r)
            //文字颜色
            holderPopUp.titleView?.setTextColor(holderPopUp.itemView.context.resources.getColor(R.color.main_color))
            //标签透明度
            holderPopUp.backgroundView?.alpha = 0.1f
        } else {
            //标签背景
            holderPopUp.backgroundView?.background =
                holderPopUp.itemView.context.resources.getDrawable(R.drawable.shape_soild_f5f5f8_8r)
            //文字颜色
            holderPopUp.titleView?.setTextColor(holderPopUp.itemView.context.resources.getColor(R.color.color_666))
            //标签透明度
            holderPopUp.backgroundView?.alpha = 1.0f
        }

        //标签点击事件
        holderPopUp.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView adds the item view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopUpThirdCategoryHolder {
        return PopUpThirdCategoryHolder(
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_pop_up_third_category, parent, false))
    }


    /**
     * Looks up the title and background views once per holder, so binding does not repeat
     * findViewById.
     */
    inner class PopUpThirdCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var backgroundView: View? = null

        init {
            titleView = itemView.findViewById(R.id.tv_name_category)
            backgroundView = itemView.findViewById(R.id.view_bg)
        }
    }

    /**
     * The index passed is the adapter position, which is also the index into the label list.
     */
    interface OnItemClick {
        fun onItemClick(index: Int)
    }

    /**
     * 设置标签列表
     */
    fun setLabelList(labelList: ArrayList<ThirdCategory.LabelList>) {
        // The caller's elements are copied into the internal list, so later changes to the
        // caller's list do not reach the adapter; no notify call is made here, so the visible rows
        // change only when the adapter is refreshed.
        this.labelList.clear()
        this.labelList.addAll(labelList)
    }

}
