/*
 * Binds third-level category labels to chip rows, styling each one by its isSelect flag and
 * passing row taps by position to an optional OnItemClick listener. Labels with categoryLabelId
 * -9999 also get a trailing icon whose image follows isSelect.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory

class ThirdCategoryAdapter(
    private var labelList: ArrayList<ThirdCategory.LabelList>,
) : RecyclerView.Adapter<ThirdCategoryAdapter.ThirdCategoryHolder>() {

    /**
     * Looks up the label text view and the background view once per inflated row, so binding does
     * not repeat findViewById.
     */
    inner class ThirdCategoryHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameView: TextView? = null
        var bgView: View? = null

        init {
            nameView = itemView.findViewById(R.id.tv_name_category)
            bgView = itemView.findViewById(R.id.view_bg)
        }
    }

    /**
     * Set by the owner; while it is null, taps are ignored.
     */
    var onItemClick: OnItemClick? = null


    interface OnItemClick{
        fun onItemClick(position: Int)
    }




    override fun getItemCount(): Int {
        return labelList.size
    }

    override fun onBindViewHolder(holder: ThirdCategoryHolder, position: Int) {
        holder.nameView?.text = labelList[position].categoryLabelName

        // Both branches set the background, text colour and alpha, so a recycled row never keeps
        // the previous item's styling.
        if (labelList[position].isSelect){
            holder.bgView?.background = holder.itemView.context.resources.getDrawable(R.drawable.shape_soild_main_color_10r)
            holder.nameView?.setTextColor(holder.itemView.context.resources.getColor(R.color.main_color))
            // A selected row fades its background view to 10% opacity while the text takes the
            // main colour.
            holder.bgView?.alpha = 0.1f
        }else{
            holder.bgView?.background = holder.itemView.context.resources.getDrawable(R.drawable.shape_soild_f5f5f8_8r)
            holder.nameView?.setTextColor(holder.itemView.context.resources.getColor(R.color.color_666))
            holder.bgView?.alpha = 1.0f
        }

        //是否展示标签样式的筛选
        if (labelList[position].categoryLabelId == -9999) {
            val drawable =  if (labelList[position].isSelect)holder.itemView.context.resources.getDrawable(R.mipmap.ic_third_filter_down_main_color)
                            else holder.itemView.context.resources.getDrawable(R.mipmap.ic_third_filter_down)
            // setCompoundDrawables draws with the bounds it is given, so they are set to the
            // drawable's minimum size first; with its default empty bounds the icon would not
            // appear.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            holder.nameView?.setCompoundDrawables(null,null,drawable,null)
        }else{
            // Cleared explicitly because a recycled row may still hold the icon from a -9999
            // entry.
            holder.nameView?.setCompoundDrawables(null,null,null,null)
        }

        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Reports the position captured when this row was bound.
                onItemClick?.onItemClick(position)
            }

        })

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdCategoryHolder {

        return ThirdCategoryHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_third_category, parent, false)
        )
    }
}
