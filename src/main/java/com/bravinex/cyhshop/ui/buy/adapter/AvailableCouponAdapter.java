/*
 * Shows the coupons that can be applied at checkout as a mixed list of coupon rows (type 0,
 * PayCouponListBean) and section-title rows (type 1, PayCouponTitle). Each coupon row takes its
 * colours and backgrounds from whether the coupon is usable, and its expanded rule area from the
 * bean's expand flag. A coupon's selection mark and rule arrow are redrawn from the bean on every
 * bind. Taps on the rule text and on the choice icon go to the adapter's child-click listener; the
 * adapter itself never changes the expand or select flags, so whoever handles the click must
 * update the bean and refresh the row.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.PayCouponTitle;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 满足条件可用优惠券列表适配器
 */

public class AvailableCouponAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * The type ids registered here must match each item's getItemType: any type-0 item must be a
     * PayCouponListBean and any other type must be a PayCouponTitle, or the casts in convert fail.
     */
    public AvailableCouponAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_choice_coupon);//可用券
        addItemType(1, R.layout.item_choice_coupon_title);//类型分割线
        addChildClickViewIds(R.id.tv_rule, R.id.iv_choice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MultiItemEntity item) {
        // Any view type other than 0 falls to the title branch.
        if (holder.getItemViewType() == 0) {//可用券
            PayCouponListBean bean = (PayCouponListBean) item;
            Context mcontext = holder.itemView.getContext();
            //金额
            PriceTextView tvCouponPrice = holder.findView(R.id.tv_coupon_price);
            // The amount is shown with a "¥" prefix, bold, and at twice the relative size set on
            // the price view.
            tvCouponPrice.setRelativeSize(2.0F).setBold(true).setText(String.format("¥%s", CaiNumUtils.formatDecimalUnpadded(bean.getAmountYuan())));
            int gray = UIUtils.getColor(R.color.color_999);
            int gray1 = UIUtils.getColor(R.color.color_666);
            int gray3 = UIUtils.getColor(R.color.color_333);
            int red = UIUtils.getColor(R.color.main_color);//可用字体颜色
            // This one flag drives every colour and drawable choice below. Unusable coupons turn
            // gray, hide the choice icon and show the not-usable reason; usable coupons hide the
            // reason.
            boolean cannotUse = !bean.isIfCanUse();
            // Commas in the usage limit become line breaks, so "a,b" shows as two lines; a null or
            // empty limit shows nothing.
            holder.setText(R.id.tv_coupon_condition, String.format("满%s可用", CaiNumUtils.formatDecimalUnpadded(bean.getConsumeConditionYuan())))
                    .setText(R.id.tv_time, String.format("%s", bean.getValidTimePeriod()))
                    .setGone(R.id.ll_expand, !bean.isExpand())
                    .setGone(R.id.iv_bottom_line, !bean.isExpand())
                    .setGone(R.id.iv_use_line, !bean.isExpand())
                    .setText(R.id.tv_coupon_vaildtime, TextUtils.isEmpty(bean.getUseLimit()) ? "" : bean.getUseLimit().replace(",", "\n"))
                    .setTextColor(R.id.tv_coupon_price, cannotUse ? gray : red)
                    .setTextColor(R.id.tv_coupon_condition, cannotUse ? gray : red)
                    .setTextColor(R.id.tv_coupon_title, cannotUse ? gray : gray3)
                    .setTextColor(R.id.tv_time, cannotUse ? gray : gray1)
                    .setTextColor(R.id.tv_rule, cannotUse ? gray : gray1)
                    .setTextColor(R.id.tv_coupon_vaildtime, !cannotUse ? gray1 : gray)
                    .setImageResource(R.id.view_line, cannotUse ? R.mipmap.ic_coupon_divider_gray : R.mipmap.ic_coupon_divider)
                    .setImageResource(R.id.iv_bottom_line, cannotUse ? R.drawable.shape_dash_gap_line_gray : R.drawable.shape_dash_gap_line_fbc299)
                    .setBackgroundResource(R.id.ll_bg, cannotUse ? R.drawable.rect_stroke_6_all_eee : R.drawable.rect_stroke_6_all_fbc299)
                    .setBackgroundResource(R.id.rl_left, cannotUse ? bean.isExpand() ? R.drawable.soild_top_left_6r_f5f8 : R.drawable.soild_left_6r_f5f8 : bean.isExpand() ? R.drawable.soild_top_left_6_ffefe6 : R.drawable.soild_left_6_ffefe6)
                    .setBackgroundResource(R.id.rl_right, bean.isExpand() ? R.drawable.soild_top_right_14r_white : R.drawable.soild_right_14r_white)
                    .setGone(R.id.ll_not_use_reason, !cannotUse)
            .setGone(R.id.iv_choice, cannotUse);
            // Selection is reapplied on every bind because row views are recycled and would
            // otherwise keep another coupon's state.
            holder.getView(R.id.iv_choice).setSelected(bean.isSelect());
            TextView tvRule = holder.findView(R.id.tv_rule);
            // Bounds must be set here because setCompoundDrawables draws each drawable with
            // whatever bounds it already has. The up arrow marks an expanded row and the down
            // arrow a collapsed one.
            Drawable drawableUp = mcontext.getResources().getDrawable(R.mipmap.ic_choose_up);
            Drawable drawableDown = mcontext.getResources().getDrawable(R.mipmap.ic_choose_down);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            if (bean.isExpand()) {
                tvRule.setCompoundDrawables(null, null, drawableUp, null);
            } else {
                tvRule.setCompoundDrawables(null, null, drawableDown, null);
            }
            //优惠券 类型名称，标签
            CaiSpanUtils caiSpanUtils = CaiSpanUtils.with((TextView) holder.findView(R.id.tv_coupon_title));
            // Without a label only the coupon name is shown; with one, the label text carries its
            // span and is followed by a space and then the name.
            if (bean.getLabel() == null) {
                caiSpanUtils.append(bean.getRedpaperName()).create();
            } else {
                CharacterStyle characterStyle = SpanUtils.createLabelSpan(bean.getLabel(), (TextView) holder.findView(R.id.tv_coupon_title));
                caiSpanUtils.append(bean.getLabel().getText()).setSpans(characterStyle).append(" ").append(bean.getRedpaperName()).create();
            }
            //不可用原因
            CaiSpanUtils.with((TextView) holder.findView(R.id.tv_not_use_reason)).append("不可用原因：")
                    .setForegroundColor(CaiColorUtils.getColor(R.color.color_fe3031))
                    .setFontSize(11, true)
                    .append(bean.getInvalidReason() != null ? bean.getInvalidReason() : "")
                    .setForegroundColor(CaiColorUtils.getColor(R.color.color_666))
                    .setFontSize(11, true)
                    .create();
        } else {
            // Title rows carry only a section heading.
            String name = ((PayCouponTitle) item).getTitle();
            holder.setText(R.id.tv_title, name);
        }
    }
}
