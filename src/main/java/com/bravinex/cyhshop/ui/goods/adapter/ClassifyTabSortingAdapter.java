/*
 * Shows sort-type tabs from a list of SortTypeList, using the same row layout as
 * ClassifySortingAdapter. Each row shows a message label, an arrow for sortable types and a bold
 * highlight when the type is selected. A tap only forwards the layout position to an
 * OnItemClickListener. The caller updates the beans and refreshes the adapter.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.ClassIfyTabListBean;

import java.util.List;

public class ClassifyTabSortingAdapter extends RecyclerView.Adapter<ClassifyTabSortingAdapter.ViewHolder> {

    /**
     * The list is held by reference, so changes made by the caller appear on the next bind.
     */
    private final List<ClassIfyTabListBean.SortTypeList> sortTypeList;
    private OnItemClickListener itemClickListener;

    public ClassifyTabSortingAdapter(Context context, List<ClassIfyTabListBean.SortTypeList> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }

    @Override
    public int getItemCount() {
        return sortTypeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyTabSortingAdapter.ViewHolder holder, int position) {
        holder.tv_tab_name.setText(sortTypeList.get(position).getMessage());
        // Single types show no arrow. VISIBLE is set again in the other branch so that a recycled
        // row does not keep GONE.
        if (sortTypeList.get(position).isIfSingle()) {
            holder.iv_sort.setVisibility(View.GONE);
        } else {
            holder.iv_sort.setVisibility(View.VISIBLE);
            // 1:降序。 2:升序
            if (sortTypeList.get(position).getSortWay() == 1) {
                holder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_down);
            } else if (sortTypeList.get(position).getSortWay() == 2) {
                holder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_up);
            } else {
                holder.iv_sort.setImageResource(R.mipmap.ic_price_triangle);
            }
        }
        // Both branches set colour and typeface so that recycled rows drop the old highlight.
        if (sortTypeList.get(position).isSelect()) {
            holder.tv_tab_name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.main_color));
            holder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_tab_name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_333));
            holder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @NonNull
    @Override
    public ClassifyTabSortingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassifyTabSortingAdapter.ViewHolder holder = new ClassifyTabSortingAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_classify_tab_sorting, parent, false));
        // The listener is attached once when the holder is created. The position is read at tap
        // time, so it matches the row currently shown.
        holder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        @BindView(R.id.tv_tab_name)
        TextView tv_tab_name;
        @BindView(R.id.iv_sort)
        ImageView iv_sort;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
