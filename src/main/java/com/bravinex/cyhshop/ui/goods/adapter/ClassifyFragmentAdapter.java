/*
 * Shows the big-type tabs as a single-choice list whose selection lives in each bean's isSelect
 * flag. Tapping an unselected tab clears every flag, marks the tapped one, calls the listener and
 * redraws all rows. selectTab does the same from code but does not call the listener.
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
import com.bravinex.cyhshop.ui.goods.bean.ClassIfyTabListBean;

import java.util.List;

public class ClassifyFragmentAdapter extends RecyclerView.Adapter<ClassifyFragmentAdapter
        .ViewHolder> {
    /**
     * The adapter keeps the caller's list, not a copy, so the selection flags it sets are visible
     * to whoever holds the list.
     */
    List<ClassIfyTabListBean> tabs;
    private ClassifyFragmentAdapter.OnItemClickListener itemClickListener;

    public ClassifyFragmentAdapter(List<ClassIfyTabListBean> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyFragmentAdapter.ViewHolder holder, int position) {
        // A selected tab shows the marker view, a white background and bold text; the others hide
        // the marker and use a grey background with normal text.
        if (tabs.get(position).isSelect()) {
            holder.view_classify_select.setVisibility(View.VISIBLE);
            holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor
                    (R.color.white));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface
                    .BOLD));
        } else {
            holder.view_classify_select.setVisibility(View.GONE);
            holder.rl_tab.setBackgroundColor(holder.itemView.getContext().getResources().getColor
                    (R.color.color_F5F5F5));
            holder.tv_classify_text.setTypeface(Typeface.defaultFromStyle(Typeface
                    .NORMAL));
        }
        holder.tv_classify_text.setText(tabs.get(position).getBigTypeName());
    }


    @NonNull
    @Override
    public ClassifyFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classify_new, parent, false));
        // The click listener is attached once per holder and reads the holder's position at tap
        // time, so recycling does not leave it pointing at an old row.
        viewHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, and no callback is made.
                if (!tabs.get(viewHolder.getLayoutPosition()).isSelect()) {
                    for (int i = 0; i < tabs.size(); i++) {
                        tabs.get(i).setSelect(false);
                    }
                    tabs.get(viewHolder.getLayoutPosition()).setSelect(true);
                    if (itemClickListener != null) {
                        // The listener runs after the flags are updated but before the redraw, so
                        // it can already read the new selection.
                        itemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_classify_select)
        View view_classify_select;
        @BindView(R.id.tv_classify_text)
        TextView tv_classify_text;
        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ClassifyFragmentAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Selects a tab from code without calling the listener; every flag is cleared first, so an
     * out-of-range index throws from tabs.get after the clearing has happened.
     */
    public void selectTab(int currentPosition) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelect(false);
        }
        tabs.get(currentPosition).setSelect(true);
        // Redraws every row, because the old and new selections both change.
        notifyDataSetChanged();
    }

}
