/*
 * Shows at most ten category banners, each with a picture and a name, and forwards a tap on a row
 * to an OnItemClickListener with the tapped view and adapter position. setBanners swaps the list
 * and redraws every row. The views of each row come from the ButterKnife binding in the nested
 * ViewHolder.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

import java.util.List;

public class HomeClassifyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeBannerBean.Banners> banners;
    private OnItemClickListener itemClickListener;

    public HomeClassifyAdapter(Context context, List<HomeBannerBean.Banners> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at ten: 15 banners give 10 rows, 3 give 3.
        return Math.min(banners.size(), 10);
    }

    public void setBanners(List<HomeBannerBean.Banners> banners) {
        this.banners = banners;
        // The whole list is replaced with no diff, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ((CaiExposureLinearLayout) holder.itemView).setExposureBindData(banners.get(holder.getBindingAdapterPosition()));
        viewHolder.tv_classify.setText(banners.get(holder.getLayoutPosition()).getBannerName());
        Glide.with(context)
                .load(banners.get(position).getPhoto())
                .into(viewHolder.iv_classify);
        viewHolder.ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the current data; the listener
                // must be set before any tap.
                itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_classify, parent, false));
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_classify)
        LinearLayout ll_classify;
        @BindView(R.id.iv_classify)
        ImageView iv_classify;
        @BindView(R.id.tv_classify)
        TextView tv_classify;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // HomeClassifyAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }
}
