/*
 * Binds one row of a pageable coupon list. The adapter-wide couponType chooses between an active
 * style and a greyed style for every row, while each item's expand flag controls the detail area,
 * the arrow icon and the corner shapes. The title is rebuilt each time, with an optional styled
 * label in front of the coupon name.
 */
package com.bravinex.cyhshop.ui.market.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.Records, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed for the adapter's lifetime. The value 1 gives main-colour prices, dark text, orange
     * borders and a visible use button. Any other value greys every row and hides the button.
     */
    private final int couponType;

    public CouponListAdapter(List<CouponListBean.Records> data, int couponType) {
        super(R.layout.item_coupon_new, data);
        this.couponType = couponType;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, CouponListBean.Records item) {
        // The context is needed below to load the arrow drawables.
        Context context = helper.itemView.getContext();
        ((PriceTextView) helper.findView(R.id.tv_coupon_price)).setRelativeSize(2F).setBold(true).setText(String.format("¥%s", CaiNumUtils.formatDecimalUnpadded(item.getAmountYuan())));

        // These colours are resolved on every bind and shared by the conditional setters in the
        // chain.
        final int disabled999Color = UIUtils.getColor(R.color.color_999);
        final int enabled666Color = UIUtils.getColor(R.color.color_666);
        final int enabled333Color = UIUtils.getColor(R.color.color_333);
        final int enabledMainColor = UIUtils.getColor(R.color.main_color);

        // A single chained pass styles the row. couponType picks the active or greyed colours,
        // divider and borders. isExpand() shows or hides ll_expand and the dashed bottom line, and
        // switches the left and right halves between top-only and full rounded backgrounds. Commas
        // in the use limit become line breaks, so "a,b" shows as two lines; null or empty gives
        // blank text.
        helper.setText(R.id.tv_coupon_condition, String.format("满%s可用", CaiNumUtils.formatDecimalUnpadded(item.getConsumeConditionYuan())))
                .setText(R.id.tv_time, String.format("%s", item.getValidTime()))
                .setText(R.id.tv_can_product, "去使用")
                .setGone(R.id.tv_can_product, couponType != 1)
                .setGone(R.id.ll_expand, !item.isExpand())

                .setText(R.id.tv_coupon_vaildtime, TextUtils.isEmpty(item.getUseLimit()) ? "" : item.getUseLimit().replace(",", "\n"))

                .setTextColor(R.id.tv_coupon_price, couponType != 1 ? disabled999Color : enabledMainColor)
                .setTextColor(R.id.tv_coupon_condition, couponType != 1 ? disabled999Color : enabledMainColor)
                .setTextColor(R.id.tv_coupon_title, couponType != 1 ? disabled999Color : enabled333Color)
                .setTextColor(R.id.tv_time, couponType != 1 ? disabled999Color : enabled666Color)
                .setTextColor(R.id.tv_rule, couponType != 1 ? disabled999Color : enabled666Color)
                .setTextColor(R.id.tv_coupon_vaildtime, couponType == 1 ? enabled666Color : disabled999Color)

                .setImageResource(R.id.view_line, couponType != 1 ? R.mipmap.ic_coupon_divider_gray : R.mipmap.ic_coupon_divider)
                .setImageResource(R.id.iv_bottom_line, couponType != 1 ? R.drawable.shape_dash_gap_line_gray : R.drawable.shape_dash_gap_line_fbc299)
                .setBackgroundResource(R.id.ll_bg, couponType != 1 ? R.drawable.rect_stroke_6_all_eee : R.drawable.rect_stroke_6_all_fbc299)

                .setBackgroundResource(R.id.rl_left, couponType != 1 ? (item.isExpand()?R.drawable.soild_top_left_6r_f5f8:R.drawable.soild_left_6r_f5f8) : (item.isExpand()?R.drawable.soild_top_left_6_ffefe6:R.drawable.soild_left_6_ffefe6))
                .setBackgroundResource(R.id.rl_right, (item.isExpand()?R.drawable.soild_top_right_14r_white:R.drawable.soild_right_14r_white))
                .setGone(R.id.iv_bottom_line, !item.isExpand());
        // setCompoundDrawables draws nothing without explicit bounds, so both arrows are sized to
        // their minimum dimensions first.
        TextView ruleTv = helper.findView(R.id.tv_rule);
        Drawable drawablUpTop = context.getResources().getDrawable(R.mipmap.ic_choose_up);
        Drawable drawableDownTop = context.getResources().getDrawable(R.mipmap.ic_choose_down);
        drawablUpTop.setBounds(0, 0, drawablUpTop.getMinimumWidth(), drawablUpTop.getMinimumHeight());
        drawableDownTop.setBounds(0, 0, drawableDownTop.getMinimumWidth(), drawableDownTop.getMinimumHeight());
        // The arrow points up while expanded and down while collapsed, matching the ll_expand
        // visibility set above.
        if (item.isExpand())
            ruleTv.setCompoundDrawables(null, null, drawablUpTop, null);
        else
            ruleTv.setCompoundDrawables(null, null, drawableDownTop, null);


        // With no label the title is just the red-paper name. Otherwise the label text carries a
        // span, followed by a space and the name.
        CaiSpanUtils spanUtils = CaiSpanUtils.with((TextView) helper.findView(R.id.tv_coupon_title));
        if (item.getLabel() == null) {
            spanUtils.append(item.getRedpaperName()).create();
        } else {
            // The span is built for each bind from the label and the title view it will style.
            CharacterStyle span = SpanUtils.createLabelSpan(item.getLabel(), (TextView) helper.findView(R.id.tv_coupon_title));
            spanUtils.append(item.getLabel().getText())
                    .setSpans(span)
                    .append(" ")
                    .append(item.getRedpaperName())
                    .create();
        }

    }
}
