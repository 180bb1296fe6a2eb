/*
 * Shows a list of inventory category tabs and reports a user's pick to a listener. The selected
 * tab gets a marker, a white background and bold text. Selection is kept in two places that must
 * stay in step: each bean's isSelect flag drives drawing, and selectedTypeCode drives the check
 * that ignores taps on the tab already chosen. Both the click handler and selectTab clear every
 * flag, set one, record its type code and redraw the whole list.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;

import java.util.List;

public class InventoryClassifyFragmentAdapter extends RecyclerView.Adapter<InventoryClassifyFragmentAdapter.ViewHolder> {
    List<InventoryTabListBean> tabs;
    /**
     * Type code of the chosen tab, compared with equals when a tab is tapped.
     */
    private Integer selectedTypeCode;// 选中的代码

    public InventoryClassifyFragmentAdapter(List<InventoryTabListBean> tabs) {
        this.tabs = tabs;
        // The list must hold at least one tab, or get(0) throws. Only the code is recorded here;
        // the first tab is drawn as selected only if its bean's isSelect is already true.
        selectedTypeCode = tabs.get(0).getTypeCode();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (tabs.get(position).isSelect()) {
            holder.view_classify_select.setVisibility(View.VISIBLE);
            holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.view_classify_select.setVisibility(View.GONE);
            holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_F5F5F5));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.tv_classify_text.setText(tabs.get(position).getTypeName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_classify_new, viewGroup, false));
        viewHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION comes back when the holder has no bound position, for instance while
                // the list is changing; the tap is dropped then.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // 只有当点击的标签与当前选中的不同时才处理点击事件
                if (!selectedTypeCode.equals(tabs.get(position).getTypeCode())) {
                    // 1、第一步，将所有选中项清除
                    for (int index = 0; index < tabs.size(); index++) {
                        tabs.get(index).setSelect(false);
                    }
                    // 2、第二步，设置当前为选中项
                    tabs.get(position).setSelect(true);
                    // 记录当前选中的项目
                    selectedTypeCode = tabs.get(position).getTypeCode();
                    // 分发点击事件
                    if (itemClickListener != null) {
                        // The listener fires only on a change, and before the redraw. Example:
                        // with tabs coded 1 and 2 and code 1 selected, tapping the second tab
                        // clears both flags, selects it, records 2, calls the listener with
                        // position 1, then redraws; tapping it again does nothing.
                        itemClickListener.onItemClick(v, position);
                    }
                    // 触发所有视图更新
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Selects a tab from code without calling the listener and without the same-tab check, so it
     * redraws even when position is already selected. position must be inside the list.
     */
    public void selectTab(int position) {
        // 1、第一步，将所有选中项清除
        for (int index = 0; index < tabs.size(); index++) {
            tabs.get(index).setSelect(false);
        }
        // 2、第二步，设置当前为选中项
        tabs.get(position).setSelect(true);
        selectedTypeCode = tabs.get(position).getTypeCode();
        // 触发所有视图更新
        notifyDataSetChanged();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * InventoryClassifyFragmentAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_classify_select)
        View view_classify_select;
        @BindView(R.id.tv_classify_text)
        TextView tv_classify_text;
        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
