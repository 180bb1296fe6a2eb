/*
 * Shows the middle-type tabs in a RecyclerView and highlights the one whose code equals the
 * selectedCode given to the constructor. The other tabs restore the text colours and background
 * captured when their holder was made. A tap hands the view and position to the listener. No
 * method in this class changes selectedCode after construction.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.ClassIfyTabListBean;

import java.util.List;

public class ClassifyBigTabAdapter extends RecyclerView.Adapter {
    private Context context;
    private String selectedCode;
    private List<ClassIfyTabListBean.MiddleTypeList> tabs;
    private OnMyChannelItemClickListener itemClickListener;

    public ClassifyBigTabAdapter(Context context, List<ClassIfyTabListBean.MiddleTypeList> tabs, String selectedCode) {
        this.context = context;
        this.tabs = tabs;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setOnItemClickListener(OnMyChannelItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeTabHolder tabHolder = (HomeTabHolder) holder;
        tabHolder.tv_tab.setText(tabs.get(position).getMiddleTypeName());
        // The match is by middle-type code, not by position.
        if (tabs.get(position).getMiddleTypeCode().equals(selectedCode)) {
            tabHolder.tv_tab.setTextColor(context.getResources().getColor(R.color.color_FF4C00));
            tabHolder.tv_tab.getPaint().setFakeBoldText(true);
            tabHolder.ll_tab.setBackgroundResource(R.drawable.shape_soild_dbf1df_10r);
        } else {
            // Restores the defaults saved in the holder, so a recycled holder that was highlighted
            // before loses the highlight.
            tabHolder.tv_tab.setTextColor(tabHolder.defaultTextColors);
            tabHolder.tv_tab.getPaint().setFakeBoldText(false);
            tabHolder.ll_tab.setBackground(tabHolder.defaultBackground);
        }
        // The click listener is set on every bind and calls itemClickListener without a null
        // check, so setOnItemClickListener must run before any tap.
        tabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at tap time rather than the position from
                // binding.
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder inflates item_home_tab_more without attaching it to the parent; RecyclerView
        // adds it.
        return new HomeTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_home_tab_more, parent, false));
    }

    class HomeTabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        ColorStateList defaultTextColors;
        Drawable defaultBackground;

        public HomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The defaults are captured before any bind changes the views, so they stay the
            // layout's original look.
            defaultTextColors = tv_tab.getTextColors();
            defaultBackground = ll_tab.getBackground();
        }
    }


    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }
}
