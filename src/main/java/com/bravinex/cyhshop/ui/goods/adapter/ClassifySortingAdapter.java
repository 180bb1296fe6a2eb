/*
 * Shows a row of sort options from a list of SortWayListBean. Each row shows the option's name, an
 * optional direction arrow and a bold highlight when the option is selected. A tap only reports
 * the row position to an OnItemClickListener. The caller has to update the beans' select and asc
 * values itself and then refresh the adapter, because this class never changes the list.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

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
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;

import java.util.List;

public class ClassifySortingAdapter extends RecyclerView.Adapter<ClassifySortingAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it show up at the next bind. A null
     * list would fail in getItemCount.
     */
    private final List<ClassifyTreeBean.SortWayListBean> sortWayList;
    private OnItemClickListener itemClickListener;

    public ClassifySortingAdapter(List<ClassifyTreeBean.SortWayListBean> sortWayList) {
        this.sortWayList = sortWayList;
    }

    @Override
    public int getItemCount() {
        return sortWayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifySortingAdapter.ViewHolder holder, int position) {
        holder.tv_tab_name.setText(sortWayList.get(position).getName());
        // Options that cannot be sorted hide the arrow. Setting the view to VISIBLE in the other
        // branch matters because a recycled holder may still carry GONE from an earlier row.
        if (!sortWayList.get(position).isSupportSort()) {
            holder.iv_sort.setVisibility(View.GONE);
        } else {
            holder.iv_sort.setVisibility(View.VISIBLE);
            // 排序的规则，如果等于1，则箭头朝上，如果等于2，则箭头朝下
            if (sortWayList.get(position).getAsc() == 1) {
                holder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_up);
            } else if (sortWayList.get(position).getAsc() == 2) {
                holder.iv_sort.setImageResource(R.mipmap.ic_sort_price_arrow_down);
            } else {
                holder.iv_sort.setImageResource(R.mipmap.ic_price_triangle);
            }
        }
        // Colour and typeface are set in both branches so that a recycled row does not keep the
        // previous row's bold highlight.
        if (sortWayList.get(position).isSelect()) {
            holder.tv_tab_name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.main_color));
            holder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_tab_name.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_333));
            holder.tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @NonNull
    @Override
    public ClassifySortingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassifySortingAdapter.ViewHolder holder = new ClassifySortingAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_classify_tab_sorting, parent, false));
        // The listener is attached once for each holder, when it is created. getLayoutPosition is
        // read at tap time, so a recycled holder reports the row it currently shows.
        holder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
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

    /**
     * The fields stay package-visible so that the companion _ViewBinding class can assign them.
     */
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
