/*
 * Binds flash-sale goods into horizontal item cards: image, cart icon, savings tag, label-prefixed
 * name, split-styled price and struck-through original price. A GoodsNumStepperHelper tracks the
 * cart quantity per item and calls back onCartNumUpdate to redraw the count badge. Holders are
 * bound to that helper in convert and unbound in onViewRecycled, so each bind is paired with a
 * release. The shared textPaint is reused by bindLabels to measure label text.
 */
package com.bravinex.cyhshop.ui.main.secondkill;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.ColorUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.BorderImageSpan;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.V3.Labels;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;

import java.util.List;

public class SecondKillAdapter extends BaseQuickAdapter<HomeSecKillBean.CurrentSecondKillGoodsVoList, CaiViewHolder> implements GoodsNumStepperHelper.OnCartNumUpdateListener<HomeSecKillBean.CurrentSecondKillGoodsVoList> {
    /**
     * Reads and writes each bean's cart count and SKU id through the BeanFormat below, and reports
     * changes to this adapter.
     */
    private final GoodsNumStepperHelper<HomeSecKillBean.CurrentSecondKillGoodsVoList> cartNumHelper;
    /**
     * Reused across binds only to measure label widths at 10sp; it never draws.
     */
    private final Paint textPaint = new Paint();

    public SecondKillAdapter(LifecycleOwner owner, @Nullable List<HomeSecKillBean.CurrentSecondKillGoodsVoList> data) {
        super(R.layout.item_second_kill_goods, data);
        // Tied to the owner's lifecycle; the three callbacks let the helper read the SKU and cart
        // count and write the count back into the bean.
        cartNumHelper = GoodsNumStepperHelper.create(owner, new GoodsNumStepperHelper.BeanFormat<HomeSecKillBean.CurrentSecondKillGoodsVoList>() {
            @Override
            public int getCartNum(HomeSecKillBean.CurrentSecondKillGoodsVoList bean) {
                return bean.getCartGoodsNum();
            }

            @Override
            public String getSkuId(HomeSecKillBean.CurrentSecondKillGoodsVoList bean) {
                return bean.getNewSkuId();
            }

            @Override
            public void setCartNum(HomeSecKillBean.CurrentSecondKillGoodsVoList bean, int num) {
                bean.setCartGoodsNum(num);
            }
        }, this);
        // Routes taps on the cart icon to the item child click listener set by the panel.
        addChildClickViewIds(R.id.iv_shopcart);
    }

    @Override
    protected void convert(@Nullable CaiViewHolder holder, HomeSecKillBean.CurrentSecondKillGoodsVoList item) {
        // Registers this holder with the helper before the fields are set, so count updates can
        // reach the badge.
        cartNumHelper.bindHolder(this, holder);

        ((CaiExposureConstraintLayout) holder.itemView).setExposureBindData(item);
        holder.itemView.setTag(R.id.tag_item_view_data, item);
        holder.loadImageWithError(R.id.iv_goods, item.getPhoto(), R.mipmap.default_photo_180);
        // Non-saleable goods show the empty cart icon; the click handler in the panel also rejects
        // them.
        if (item.isSaleable()) {
            holder.setImageResource(R.id.iv_shopcart, R.mipmap.ic_commend_car);
        } else {
            holder.setImageResource(R.id.iv_shopcart, R.mipmap.ic_commend_car_empty);
        }
        //优惠价
        if (TextUtils.isEmpty(item.getSavePriceYuan())) {
            // The savings tag is hidden when there is no saving text, so an empty string and null
            // both collapse it.
            holder.setGone(R.id.ll_tag, true);
        } else {
            holder.setGone(R.id.ll_tag, false).setText(R.id.tv_discount, item.getSavePriceYuan());
        }

        bindLabels(holder, item);
        bindPrice(holder, item);

        TextView tvOriginPrice = holder.getView(R.id.tv_origin_price);
        // The original price is always prefixed with a yen sign; a null value renders as the text
        // null.
        tvOriginPrice.setText("¥" +item.getBaseReferencePriceYuan());
        //添加	划线注释
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onCartNumUpdate(BaseViewHolder holder, HomeSecKillBean.CurrentSecondKillGoodsVoList bean, int num) {
        // The badge is hidden when the count is zero or less or the item is not saleable; counts
        // above 99 show as 99+, for example 150 shows 99+ and 7 shows 7.
        holder.setGone(R.id.tv_num, num <= 0 || !bean.isSaleable())
                .setText(R.id.tv_num, num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * Renders the price as a small yen sign, the whole part and the decimal part in red at 15sp,
     * and a grey unit suffix at 10sp.
     */
    private void bindPrice(CaiViewHolder helper, HomeSecKillBean.CurrentSecondKillGoodsVoList item) {
        String basePriceStr = item.getBaseSalePriceYuan();
        // For "12.50", pointIndex is 2, so the first piece is substring(0, 3) = "12." and the
        // decimal piece is "50"; for "12" with no point, pointIndex is -1 and the whole string
        // goes into the first piece.
        int pointIndex = basePriceStr.indexOf(".");
        int length = basePriceStr.length();
        CaiSpanUtils priceSpan = CaiSpanUtils
                .with((TextView) helper.getView(R.id.tv_price))
                .append("¥").setFontSize(11, true).setSpans(new FakeBoldSpan()).setForegroundColor(UIUtils.getColor(R.color.color_fe3031))
                //整数
                .append(basePriceStr.substring(0, pointIndex <= 0 ? length : pointIndex + 1)).setFontSize(15, true).setForegroundColor(UIUtils.getColor(R.color.color_fe3031)).setSpans(new FakeBoldSpan());
        // Only a string that contains a point gets a second, decimal piece.
        if (pointIndex >= 0) {
            //小数
            priceSpan.append(basePriceStr.substring(pointIndex + 1, length)).setFontSize(15, true).setForegroundColor(UIUtils.getColor(R.color.color_fe3031)).setSpans(new FakeBoldSpan());
        }
        // The unit always follows a slash, for example "/box", and create applies the built spans
        // to the text view.
        priceSpan.append("/" + item.getBaseUnitName()).setFontSize(10, true).setForegroundColor(UIUtils.getColor(R.color.color_999)).create();
    }

    /**
     * Builds the goods name with one bordered inline tag per label before the name itself.
     */
    private void bindLabels(CaiViewHolder helper, HomeSecKillBean.CurrentSecondKillGoodsVoList item) {
        List<Labels> labels = item.getLabels();
        // Text size matches the 10sp label font, so the measured width fits the drawn text.
        textPaint.setTextSize(UIUtils.sp2px(10));
        CaiSpanUtils nameSpan = CaiSpanUtils.with((TextView) helper.getView(R.id.tv_goods_name));
        // Null and empty label lists both skip straight to the plain name.
        if (!(labels == null || labels.isEmpty())) {
            for (Labels label : labels) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Falls back to the main color when the label's hex color cannot be parsed; the
                // same color is used for the border and the text.
                int borderColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
                // Stroke width is 2 pixels, not dp.
                gradientDrawable.setStroke(2, borderColor);
                gradientDrawable.setCornerRadius(UIUtils.dp2px(2));
                //UIUtils.dp2px(6) 标签左右padding 各3dp
                gradientDrawable.setBounds(0, 0, (int) textPaint.measureText(label.getText()) + UIUtils.dp2px(6), UIUtils.dp2px(12));
                // The drawable bounds set above define the tag box that BorderImageSpan draws; a
                // 3dp space follows each tag.
                nameSpan.append(label.getText()).setFontSize(10, true).setSpans(new BorderImageSpan(gradientDrawable, borderColor, UIUtils.sp2px(10))).appendSpace(UIUtils.dp2px(3));
            }
        }
        // The name is appended after all tags at 12sp.
        nameSpan.append(item.getSpuName()).setFontSize(12, true).create();
    }

    @Override
    public void onViewRecycled(@NonNull CaiViewHolder holder) {
        // Pairs the bindHolder in convert, so a recycled holder stops taking count updates for its
        // old item.
        cartNumHelper.unbindHolder(this, holder);
    }
}
