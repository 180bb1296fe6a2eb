/*
 * Shows red packets on a home screen, each row either as an image or as a card with title, end
 * time, spending threshold and amount. onBindViewHolder picks the form for each item from its view
 * type and toggles the two views inside one inflated layout, so one holder type serves both. The
 * list is held as given and only read.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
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
import com.bumptech.glide.request.RequestOptions;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.cyhshop.utils.SpanUtils;

import java.util.List;

public class RedPacketHomeAdapter extends RecyclerView.Adapter<RedPacketHomeAdapter.RedPacketHolder> {
    /**
     * Held as passed in. The adapter reads it but never changes it.
     */
    private final List<RedPacketList.Redpapers> redpaperList;

    public RedPacketHomeAdapter(List<RedPacketList.Redpapers> redpaperList) {
        this.redpaperList = redpaperList;
    }

    @Override
    public int getItemCount() {
        return redpaperList == null ? 0 : redpaperList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // View type 1 shows only the image. Any other value shows the card.
        if (redpaperList.get(position).getViewType()==1) {
            // Falls back to a default banner image when loading fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.photo_default_home_banner);
            Glide.with(context).load(redpaperList.get(position).getImageUrl()).apply(options).into(holder.iv_gift);
            // Both branches set both visibilities, because a holder may be rebound from the other
            // kind of item.
            holder.iv_gift.setVisibility(View.VISIBLE);
            holder.ll_red_packet.setVisibility(View.GONE);
        } else {
            holder.iv_gift.setVisibility(View.GONE);
            holder.ll_red_packet.setVisibility(View.VISIBLE);
            holder.tv_redpacket_title.setText(redpaperList.get(position).getRedpaperName());
            // Inserts the end time into a string resource.
            holder.tv_redpacket_time.setText(UIUtils.getString(R.string.valid_end_time,redpaperList.get(position).getValidEndTime()));
            // Expects a numeric string. A threshold of 0 or less hides the condition line, so
            // "0.00" hides it and "50" shows it.
            if (Double.parseDouble(redpaperList.get(position).getConsumeConditionYuan())>0){
                holder.tv_redpacket_condition.setVisibility(View.VISIBLE);
                holder.tv_redpacket_condition.setText(UIUtils.getString(R.string.red_limit_price,SpanUtils.removeZeroDecimals(redpaperList.get(position).getConsumeConditionYuan())));
            }else {
                holder.tv_redpacket_condition.setVisibility(View.GONE);
            }

            // The amount goes through a helper given the sizes 30 and 12, and the styled text it
            // returns replaces the price view's content.
            SpannableStringBuilder ssb = SpanUtils.buildSizedPriceText(redpaperList.get(position).getAmountYuan(), 30, 12);
            holder.tv_redpacket_price.setText(ssb);
        }
    }

    @Override
    public RedPacketHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new RedPacketHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_red_home_packet, viewGroup, false));
    }


    static class RedPacketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_red_packet)
        LinearLayout ll_red_packet;
        @BindView(R.id.tv_redpacket_title)
        TextView tv_redpacket_title;
        @BindView(R.id.tv_redpacket_condition)
        TextView tv_redpacket_condition;
        @BindView(R.id.tv_money_double)
        TextView tv_money_double;
        @BindView(R.id.tv_redpacket_price)
        TextView tv_redpacket_price;
        @BindView(R.id.tv_redpacket_time)
        TextView tv_redpacket_time;
        @BindView(R.id.iv_gift)
        ImageView iv_gift;

        public RedPacketHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
