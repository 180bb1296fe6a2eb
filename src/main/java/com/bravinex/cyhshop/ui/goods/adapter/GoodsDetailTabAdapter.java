/*
 * Shows a row of text tabs and highlights the one at the selected index with a visible underline,
 * the main color and bold text. The other tabs get the grey color and no underline. Selecting a
 * tab goes through setSelectedPosition, which rebinds every row. Taps are passed on as a view and
 * its position to the listener set through setOnItemClickListener.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.cyhshop.R;

import java.util.List;

public class GoodsDetailTabAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Each entry is the title of one tab, and the list size is the tab count.
     */
    private List<String> tabTitles;

    /**
     * Starts at 0, so the first tab is highlighted until changed. A value of -1 highlights no tab.
     */
    private int selectedPosition;

    public GoodsDetailTabAdapter(Context context, List<String> tabTitles) {
        this.context = context;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition=selectedPosition;
        // All rows are rebound so that the old tab loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tv_tab.setText(tabTitles.get(holder.getLayoutPosition()));
        mHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it stays correct after rows move.
                // The listener must be set before any tab is tapped.
                itemClickListener.onItemClick(view,holder.getLayoutPosition());
            }
        });
        // Both branches set the underline, the color and the bold flag, because recycled holders
        // would otherwise keep a previous row's highlight.
        if (selectedPosition!=-1){
            if (selectedPosition==position) {
                mHolder.view_line.setVisibility(View.VISIBLE);
                mHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.main_color));
                mHolder.tv_tab.getPaint().setFakeBoldText(true);
            } else {
                mHolder.view_line.setVisibility(View.GONE);
                mHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.color_666));
                mHolder.tv_tab.getPaint().setFakeBoldText(false);
            }
        }else {
            mHolder.view_line.setVisibility(View.GONE);
            mHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.color_666));
            mHolder.tv_tab.getPaint().setFakeBoldText(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills in the three annotated fields from the inflated item_goods_tab layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
