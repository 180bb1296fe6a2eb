/*
 * Shows a list of payment coupons, each row with its amount, spending threshold, title, usage
 * limits, validity, badge image and a selection mark. The constructor pre-selects the coupon whose
 * serial matches the given one. Taps on usable rows flip the select flags on the shared beans,
 * report the change through the optional toggle listener and redraw the whole list. The select
 * flag lives in the beans of the list passed in, so the caller's list sees every change.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.bravinex.baselib.lisenter.OnItemToggleListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;

import java.util.List;

public class PayCouponListAdapter extends RecyclerView.Adapter<PayCouponListAdapter.CouponListHolder> {
    /**
     * Optional; taps still toggle selection when it is null.
     */
    private OnItemToggleListener itemToggleListener;

    /**
     * Held as passed in, so the select flags set here are written into the caller's beans.
     */
    private final List<PayCouponListBean> couponList;

    /**
     * An empty or null serial selects nothing. Otherwise only the first coupon whose serial equals
     * it is selected: serials A, B, B with couponSrial B select the second item only.
     */
    public PayCouponListAdapter(List<PayCouponListBean> couponList, String couponSrial) {
        this.couponList = couponList;
        if (!TextUtils.isEmpty(couponSrial)) {
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).getSerial().equals(couponSrial)) {
                    couponList.get(i).setSelect(true);
                    break;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PayCouponListAdapter.CouponListHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        // Holders are not reused for other positions, so colours and visibility set for one coupon
        // do not carry over to another.
        holder.setIsRecyclable(false);
        // Set before the null check, so a null bean still shows the mark.
        holder.iv_select.setVisibility(View.VISIBLE);
        PayCouponListBean bean = couponList.get(position);
        if (bean == null) {
            return;
        }
        //红包样式
        Glide.with(context).load(bean.getBadgeUrl()).into(holder.iv_redpacket_label);
        // Drives the selected or unselected drawable state of the mark from the bean.
        holder.iv_select.setSelected(bean.isSelect());
        if (TextUtils.isEmpty(bean.getAmountYuan())) {
            holder.tv_coupon_price.setText("");
        } else {
            // Splits on a literal dot: "12.50" shows "12" in the price view and ".50" in the
            // decimal view, while "10" shows whole and leaves the decimal view unchanged.
            String[] split = bean.getAmountYuan().split("\\.");
            if (split.length > 1) {
                holder.tv_coupon_price.setText(split[0]);
                holder.tv_coupon_double_money.setText("." + split[1]);
            } else {
                holder.tv_coupon_price.setText(bean.getAmountYuan());
            }
        }

        // Builds the threshold line around the bean's amount, for example 100 gives 满100元可用.
        holder.tv_coupon_condition.setText("满" + couponList.get(position).getConsumeConditionYuan() + "元可用");
        holder.tv_coupon_title.setText(bean.getRedpaperName());
        if (!TextUtils.isEmpty(bean.getUseLimit())) {
            // Each comma in the limit text becomes a line break, so "a,b" shows on two lines. An
            // empty limit leaves the view's text as it was.
            holder.tv_coupon_vaildtime.setText(bean.getUseLimit().replace(",", "\n"));
        }
        holder.tv_time.setText("有效期:" + bean.getValidTimePeriod());
        // Unusable coupons are greyed in every text view. Usable ones keep the layout's colours.
        if (!bean.isIfCanUse()) {
            holder.tv_coupon_condition.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_coupon_price.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_coupon_title.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_coupon_vaildtime.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_coupon_money.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.tv_coupon_double_money.setTextColor(context.getResources().getColor(R.color.color_999));
        }
        // The reminder line appears only when a reason is given.
        if (!TextUtils.isEmpty(bean.getInvalidReason())) {
            holder.tv_coupon_remind.setVisibility(View.VISIBLE);
            holder.tv_coupon_remind.setText(bean.getInvalidReason());
        } else {
            holder.tv_coupon_remind.setVisibility(View.GONE);
        }
    }

    public void setItemToggleListener(OnItemToggleListener itemToggleListener) {
        this.itemToggleListener = itemToggleListener;
    }

    @NonNull
    @Override
    public PayCouponListAdapter.CouponListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The click listener is attached once per holder and reads the position at click time, so
        // it acts on whichever coupon the holder currently shows.
        final PayCouponListAdapter.CouponListHolder holder = new PayCouponListAdapter.CouponListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_coupon_new, viewGroup, false));
        holder.ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayCouponListBean bean = couponList.get(holder.getLayoutPosition());
                // Taps on unusable coupons do nothing.
                if (bean.isIfCanUse()) {
                    // A tap on the selected coupon unselects it. A tap on any other coupon clears
                    // every flag first, leaving only the tapped one selected.
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        for (int i = 0;i<couponList.size();i++){
                            couponList.get(i).setSelect(false);
                        }
                        bean.setSelect(true);
                    }
                    if (itemToggleListener!=null){
                        // Reports the position and the new state after the flags have changed.
                        itemToggleListener.onItemToggle(view,holder.getLayoutPosition(),bean.isSelect());
                    }
                    // Redraws the whole list so the row that was selected before also loses its
                    // mark.
                    notifyDataSetChanged();
                }

            }
        });
        return holder;
    }

    static class CouponListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_coupon)
        LinearLayout ll_coupon;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_coupon_condition)
        TextView tv_coupon_condition;
        @BindView(R.id.tv_coupon_title)
        TextView tv_coupon_title;
        @BindView(R.id.tv_coupon_vaildtime)
        TextView tv_coupon_vaildtime;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_coupon_remind)
        TextView tv_coupon_remind;
        @BindView(R.id.iv_redpacket_label)
        ImageView iv_redpacket_label;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_double_money)
        TextView tv_coupon_double_money;

        public CouponListHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated binding that fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
