/*
 * Shows coupon-center entries in a RecyclerView using ButterKnife-bound holders. Each bind fills
 * the amount, name, limits, validity, claimed percentage and received count from the item, and
 * enables the claim button only for display type 10. Button clicks are turned into row positions
 * and passed to two optional listeners set from outside.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.view.BoldTextView;

import java.util.List;

public class GetCouponsCenterAdapter extends RecyclerView.Adapter<GetCouponsCenterAdapter.GetCouponsCenterHolder> {
    /**
     * The list is held by reference, not copied. Changes made by the caller show up only after the
     * adapter is notified.
     */
    private final List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> coupons;
    private OnGetCouBtnClickListener couBtnClickListener;
    private OnValidGoodsBtnClickListener validGoodsBtnClickListener;

    public GetCouponsCenterAdapter(List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        // The item count is the list size, so a null list throws here.
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GetCouponsCenterHolder holder, int pos) {
        // The raw amount string is prefixed with ¥ without number formatting.
        holder.tvCouponAmount.setRelativeSize(2F).setBold(true).setText("¥" + coupons.get(pos).getAmountStr());
        holder.tvCouponName.setText(coupons.get(pos).getCouponName());
        holder.tvCouponLimitAmount.setText(coupons.get(pos).getLimitAmountStr());
        holder.tvGetCoupon.setText(coupons.get(pos).getButtonDisplayName());

        // "A,B" puts A in the limit view and shows B in the use-type view. "A," shows an empty use
        // type, because the -1 limit keeps trailing empty parts. "A,B,C" drops C. A string with no
        // comma hides the use type. An empty string leaves both views unchanged.
        if (!TextUtils.isEmpty(coupons.get(pos).getUseLimitStr())) {
            if (coupons.get(pos).getUseLimitStr().contains(",")) {
                holder.tvCouponUseType.setVisibility(View.VISIBLE);
                String[] parts = coupons.get(pos).getUseLimitStr().split(",", -1);
                holder.tvCouponUseLimit.setText(parts[0]);
                holder.tvCouponUseType.setText(parts[1]);
            } else {
                holder.tvCouponUseType.setVisibility(View.GONE);
                holder.tvCouponUseLimit.setText(coupons.get(pos).getUseLimitStr());
            }
        }
        holder.tvValidTime.setText(String.format("有效期:%s", coupons.get(pos).getValidTimeStr()));
        // A value of 35 shows as 已抢35% and sets the progress bar to 35.
        holder.tvPercentage.setText("已抢" + coupons.get(pos).getPercentageNum() + "%");
        holder.pbPercentage.setProgress(coupons.get(pos).getPercentageNum());
        // The received-count line is hidden when the string is null or empty.
        if (TextUtils.isEmpty(coupons.get(pos).getUserReceivedNumStr())) {
            holder.tvReceiveNum.setVisibility(View.GONE);
        } else {
            holder.tvReceiveNum.setVisibility(View.VISIBLE);
            holder.tvReceiveNum.setText(coupons.get(pos).getUserReceivedNumStr());
        }
        // Only type 10 leaves the claim button enabled at full opacity. Type 30 and every other
        // type disable it and dim it to 0.4 alpha, which also stops its click handler.
        if (coupons.get(pos).getButtonDisplayType() == 10) {
            holder.tvGetCoupon.setEnabled(true);
            holder.tvGetCoupon.setAlpha(1.0f);
        } else if (coupons.get(pos).getButtonDisplayType() == 30) {
            holder.tvGetCoupon.setEnabled(false);

            holder.tvGetCoupon.setAlpha(0.4f);
        } else {
            holder.tvGetCoupon.setEnabled(false);
            holder.tvGetCoupon.setAlpha(0.4f);
        }
    }

    @NonNull
    @Override
    public GetCouponsCenterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent still supplies layout params.
        return new GetCouponsCenterHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_get_coupons, viewGroup, false));
    }

    /**
     * The class is non-static so OnClickView can read the adapter's listener fields.
     */
    class GetCouponsCenterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_amount)
        PriceTextView tvCouponAmount;
        @BindView(R.id.tv_coupon_limit_amount)
        TextView tvCouponLimitAmount;
        @BindView(R.id.tv_coupon_name)
        BoldTextView tvCouponName;
        @BindView(R.id.tv_coupon_use_limit)
        TextView tvCouponUseLimit;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.pb_percentage)
        ProgressBar pbPercentage;
        @BindView(R.id.tv_get_coupon)
        TextView tvGetCoupon;
        @BindView(R.id.tv_valid_time)
        TextView tvValidTime;
        @BindView(R.id.tv_see_use_goods)
        BoldTextView tvSeeUseGoods;
        @BindView(R.id.tv_receive_num)
        TextView tvReceiveNum;
        @BindView(R.id.tv_coupon_use_type)
        TextView tvCouponUseType;

        public GetCouponsCenterHolder(View itemView) {
            super(itemView);
            // Binding fills every @BindView field and routes taps on both buttons to OnClickView
            // through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tv_get_coupon, R.id.tv_see_use_goods})
        void OnClickView(View v) {
            // Both listeners receive the whole row view rather than the tapped button, together
            // with the adapter position. A click with no listener set is dropped.
            if (v.getId() == R.id.tv_see_use_goods) {
                if (validGoodsBtnClickListener != null) {
                    // RecyclerView.NO_POSITION is returned while the row is being removed or before
                    // layout. Such clicks are dropped so no listener gets an invalid index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    validGoodsBtnClickListener.onClick(itemView, getAdapterPosition());
                }
            } else if (v.getId() == R.id.tv_get_coupon) {
                if (couBtnClickListener != null) {
                    // The same position guard applies to claim clicks.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    couBtnClickListener.onClick(itemView, getAdapterPosition());
                }
            }
        }
    }

    /**
     * This replaces any earlier listener. Passing null stops claim clicks from being reported.
     */
    public void setCouBtnClickListener(OnGetCouBtnClickListener couBtnClickListener) {
        this.couBtnClickListener = couBtnClickListener;
    }

    /**
     * This replaces any earlier listener. Passing null stops see-goods clicks from being reported.
     */
    public void setValidGoodsBtnClickListener(OnValidGoodsBtnClickListener validGoodsBtnClickListener) {
        this.validGoodsBtnClickListener = validGoodsBtnClickListener;
    }

    /**
     * Receives the row view and adapter position when the claim button is tapped.
     */
    public interface OnGetCouBtnClickListener {
        void onClick(View view, int pos);
    }

    /**
     * Receives the row view and adapter position when the see-goods view is tapped.
     */
    public interface OnValidGoodsBtnClickListener {
        void onClick(View view, int pos);
    }
}
