/*
 * Shows a row of claimable coupons in a RecyclerView, choosing between two item layouts by how
 * many coupons the list holds. getItemViewType picks the type, and onCreateViewHolder inflates the
 * matching layout into ViewHolder or ViewHolderSingle, each of which binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the coupon bean at that position. Taps
 * on a row's get-coupon button go through the holder's OnClickView to the GetCouponClickListener
 * set by setClickListener, along with the item view and adapter position. The coupon list is held
 * by reference and replaced wholesale by setCouponList.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.ui.market.bean.HomeGetCouponsListBean;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureFrameLayout;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

import java.util.List;

public class HomeGetCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SINGLE = 0;//只有一个券
    public static final int TYPE_MULTI = 1;//大于多个券

    /**
     * getItemCount reads this list's size, and onBindViewHolder indexes it by position, so both
     * must see the same list.
     */
    private List<HomeGetCouponsListBean.CouponReceiveVOSBean> couponList;
    private GetCouponClickListener clickListener;

    public HomeGetCouponsAdapter(List<HomeGetCouponsListBean.CouponReceiveVOSBean> couponList) {
        this.couponList = couponList;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (couponList == null && couponList.size() == 0) {
            return super.getItemViewType(position);
        }
        // The type depends on the whole list, not the position. A one-coupon list gives
        // TYPE_SINGLE, while a list of three gives TYPE_MULTI for positions 0, 1 and 2 alike.
        if (couponList.size() == 1) {
            return TYPE_SINGLE;
        }
        return TYPE_MULTI;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so a refresh must be triggered
     * separately for the new data to show.
     */
    public void setCouponList(List<HomeGetCouponsListBean.CouponReceiveVOSBean> couponList) {
        this.couponList = couponList;
    }

    public void setClickListener(GetCouponClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts itemView to the root type of its own layout; a layout with a different
        // root would fail here with ClassCastException.
        if (holder instanceof ViewHolder) {
            ((CaiExposureLinearLayout) ((ViewHolder) holder).itemView).setExposureBindData(couponList.get(position));
            // Both visibilities are set because a recycled holder keeps the state of its previous
            // row; only the first row gets the leading space.
            if (position == 0) {
                ((ViewHolder) holder).spaceStart.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).spaceStart.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).tvCouponAmount.setRelativeSize(2.0f).setBold(true).setText("¥" + couponList.get(position).getAmountStr());
            ((ViewHolder) holder).tvCouponName.setText(couponList.get(position).getCouponName());
            ((ViewHolder) holder).tvCouponCondition.setText(couponList.get(position).getLimitAmountStr());
            ((ViewHolder) holder).tvGetCoupon.setText(couponList.get(position).getButtonDisplayName());

            // Button state comes from getButtonDisplayType. A value of 10 keeps the button enabled
            // and opaque, and 30 disables it and dims it to 0.4 alpha. Any other value switches to
            // the empty background and disables the button at alpha 0, so it cannot be seen.
            if (couponList.get(position).getButtonDisplayType() == 10) {
                ((ViewHolder) holder).rlCouponBg.setBackgroundResource(R.mipmap.bg_home_get_coupon);
                ((ViewHolder) holder).tvGetCoupon.setEnabled(true);
                ((ViewHolder) holder).tvGetCoupon.setAlpha(1.0f);
            } else if (couponList.get(position).getButtonDisplayType() == 30) {
                ((ViewHolder) holder).rlCouponBg.setBackgroundResource(R.mipmap.bg_home_get_coupon);
                ((ViewHolder) holder).tvGetCoupon.setEnabled(false);
                ((ViewHolder) holder).tvGetCoupon.setAlpha(0.4f);
            } else {
                ((ViewHolder) holder).rlCouponBg.setBackgroundResource(R.mipmap.bg_home_get_coupon_empty);
                ((ViewHolder) holder).tvGetCoupon.setEnabled(false);
                ((ViewHolder) holder).tvGetCoupon.setAlpha(0);
            }

        } else if (holder instanceof ViewHolderSingle) {
            ((CaiExposureFrameLayout) ((ViewHolderSingle) holder).itemView).setExposureBindData(couponList.get(position));
            ((ViewHolderSingle) holder).tvCouponAmountSingle.setIncludeDecimals(true).setBold(true).setText("¥" + couponList.get(position).getAmountStr());
            ((ViewHolderSingle) holder).tvCouponNameSingle.setText(couponList.get(position).getCouponName());
            ((ViewHolderSingle) holder).tvCouponConditionSingle.setText(couponList.get(position).getLimitAmountStr());
            ((ViewHolderSingle) holder).tvGetCouponSingle.setText(couponList.get(position).getButtonDisplayName());

            // Same three-way choice as the multi layout, but with the single-layout backgrounds
            // and the single holder's views.
            if (couponList.get(position).getButtonDisplayType() == 10) {
                ((ViewHolderSingle) holder).rlCouponBgSingle.setBackgroundResource(R.mipmap.bg_home_get_coupon_single);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setEnabled(true);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setAlpha(1.0f);
            } else if (couponList.get(position).getButtonDisplayType() == 30) {
                ((ViewHolderSingle) holder).rlCouponBgSingle.setBackgroundResource(R.mipmap.bg_home_get_coupon_single);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setEnabled(false);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setAlpha(0.4f);
            } else {
                ((ViewHolderSingle) holder).rlCouponBgSingle.setBackgroundResource(R.mipmap.bg_home_get_coupon_single_empty);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setEnabled(false);
                ((ViewHolderSingle) holder).tvGetCouponSingle.setAlpha(0);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SINGLE) {
            // Inflating against the parent with attachToRoot false gives the view the parent's
            // layout params while leaving attachment to RecyclerView.
            return new ViewHolderSingle(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_get_coupons_single, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_get_coupons, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay package-visible so the binding class can assign them, and all are null
         * again after that binding's unbind.
         */
        @BindView(R.id.tv_coupon_amount)
        PriceTextView tvCouponAmount;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;
        @BindView(R.id.tv_get_coupon)
        TextView tvGetCoupon;
        @BindView(R.id.rl_coupon_bg)
        RelativeLayout rlCouponBg;
        @BindView(R.id.space_start)
        Space spaceStart;
        @BindView(R.id.space_end)
        Space spaceEnd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_get_coupon})
        void OnClickView(View view) {
            if (view.getId() == R.id.tv_get_coupon) {
                if (clickListener != null) {
                    // A holder whose row was removed or not yet laid out reports NO_POSITION (-1),
                    // and the click is dropped instead of passing that to the listener.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onCouponClick(itemView, getAdapterPosition());
                }
            }
        }
    }

    class ViewHolderSingle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_amount_single)
        PriceTextView tvCouponAmountSingle;
        @BindView(R.id.tv_coupon_name_single)
        TextView tvCouponNameSingle;
        @BindView(R.id.tv_coupon_condition_single)
        TextView tvCouponConditionSingle;
        @BindView(R.id.tv_get_coupon_single)
        TextView tvGetCouponSingle;
        @BindView(R.id.rl_coupon_bg_single)
        RelativeLayout rlCouponBgSingle;

        public ViewHolderSingle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_get_coupon_single})
        void OnClickView(View view) {
            // Same flow as ViewHolder.OnClickView: nothing happens without a listener or a valid
            // adapter position.
            if (view.getId() == R.id.tv_get_coupon_single) {
                if (clickListener != null) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onCouponClick(itemView, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Receives the clicked row's root view and its adapter position at click time, which the
     * caller can use to index the list it supplied.
     */
    public interface GetCouponClickListener {
        void onCouponClick(View itemView, int position);
    }
}
