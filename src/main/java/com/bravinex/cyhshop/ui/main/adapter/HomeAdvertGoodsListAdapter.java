/*
 * Binds one goods card in a banner's horizontal list: its picture, an optional corner label
 * picture, an out-of-stock marker, the cart icon, a title prefixed by bordered label chips, and a
 * price split into sizes with a struck-through reference price. Cart quantities go through a
 * GoodsNumStepperHelper built in the constructor. Its BeanFormat reads and writes each record's
 * cart count and SKU id. convert binds each holder to it, onViewRecycled unbinds it, and it
 * reports counts back through onCartNumUpdate, which draws the count badge. Taps on the cart icon
 * arrive as child clicks because that id is registered in the constructor.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.ColorUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.BorderImageSpan;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.V3.Labels;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;

import java.util.List;

public class HomeAdvertGoodsListAdapter extends BaseQuickAdapter<HomeAdvertProductList.Records, CaiViewHolder> implements GoodsNumStepperHelper.OnCartNumUpdateListener<HomeAdvertProductList.Records> {
    private final GoodsNumStepperHelper<HomeAdvertProductList.Records> cartNumStepper;

    public HomeAdvertGoodsListAdapter(LifecycleOwner lifecycleOwner, @Nullable List<HomeAdvertProductList.Records> data) {
        super(R.layout.item_main_home_advert_goods, data);
        // Registers the cart icon so its taps reach the child-click listener that
        // HomeAdvertAdapter sets.
        addChildClickViewIds(R.id.iv_shopcart);
        // The stepper is tied to the given lifecycle owner, and this adapter receives its count
        // updates.
        cartNumStepper = GoodsNumStepperHelper.create(lifecycleOwner, new GoodsNumStepperHelper.BeanFormat<HomeAdvertProductList.Records>() {
            @Override
            public int getCartNum(HomeAdvertProductList.Records bean) {
                return bean.getCartGoodsNum();
            }

            @Override
            public String getSkuId(HomeAdvertProductList.Records bean) {
                return bean.getNewSkuId();
            }

            @Override
            public void setCartNum(HomeAdvertProductList.Records bean, int num) {
                bean.setCartGoodsNum(num);
            }
        }, this);
    }

    /**
     * The yuan price is split at the dot into an integer part that keeps the dot and a fraction
     * part; e.g. "12.50" gives "12." then "50", and "12" (no dot) gives "12" alone. A smaller bold
     * yen sign comes first, and a grey unit suffix comes last.
     */
    private void bindPrice(CaiViewHolder holder, HomeAdvertProductList.Records item) {
        int moneyColor = UIUtils.getColor(R.color.color_fe3031);
        String baseSalePriceYuan = item.getBaseSalePriceYuan();
        int dotIndex = baseSalePriceYuan.indexOf(".");
        int length = baseSalePriceYuan.length();
        CaiSpanUtils priceST = CaiSpanUtils.with(holder.getView(R.id.tv_price))
                .append("\u00A5").setFontSize(11, true).setSpans(new FakeBoldSpan()).setForegroundColor(moneyColor);
        priceST.append(baseSalePriceYuan.substring(0, dotIndex <= 0 ? length : dotIndex + 1)).setFontSize(15, true).setForegroundColor(moneyColor).setSpans(new FakeBoldSpan());
        if (dotIndex >= 0) {
            priceST.append(baseSalePriceYuan.substring(dotIndex + 1, length)).setFontSize(15, true).setForegroundColor(moneyColor).setSpans(new FakeBoldSpan());
        }
        // create() applies the whole built span text to tv_price.
        priceST.append("/" + item.getBaseUnitName()).setFontSize(10, true).setForegroundColor(UIUtils.getColor(R.color.color_999)).create();

        ((AppCompatTextView) holder.getView(R.id.tv_baseReference)).getPaint().setAntiAlias(true);//抗锯齿
        ((AppCompatTextView) holder.getView(R.id.tv_baseReference)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        ((AppCompatTextView) holder.getView(R.id.tv_baseReference)).setText(item.getBaseReferencePriceYuan());
    }

    /**
     * Shared across binds; bindTitle resets its size to 10sp before measuring chip text.
     */
    private final Paint textPaint = new Paint();

    /**
     * Builds the title as one span text: a bordered chip for each label with text, each followed
     * by a 3dp space, then the SPU name at 12sp.
     */
    private void bindTitle(CaiViewHolder holder, HomeAdvertProductList.Records item) {
        List<Labels> labels = item.getLabels();
        textPaint.setTextSize(UIUtils.sp2px(10));
        final CaiSpanUtils productNameST = CaiSpanUtils.with(holder.getView(R.id.tv_goods_name));
        if (labels != null && !labels.isEmpty()) {
            for (Labels label : labels) {
                GradientDrawable drawable = new GradientDrawable();
                // Falls back to the app's main colour when the label's hex colour can't be parsed.
                int color = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
                drawable.setStroke(2, color);
                drawable.setCornerRadius(UIUtils.dp2px(2));
                // Labels with empty text add neither a chip nor a space.
                if (!TextUtils.isEmpty(label.getText())) {
                    // The chip width is the measured 10sp text plus 6dp of padding; its height is
                    // 12dp.
                    drawable.setBounds(0, 0, (int) (textPaint.measureText(label.getText())) + UIUtils.dp2px(6), UIUtils.dp2px(12));
                    productNameST.append(label.getText()).setFontSize(10, true).setSpans(new BorderImageSpan(drawable, color, UIUtils.sp2px(10))).appendSpace(UIUtils.dp2px(3));
                }
            }
        }
        productNameST.append(item.getSpuName()).setFontSize(12, true).create();
    }

    @Override
    protected void convert(@Nullable CaiViewHolder holder, HomeAdvertProductList.Records item) {
        // Paired with unbindHolder in onViewRecycled, so the stepper follows only holders that are
        // on screen.
        cartNumStepper.bindHolder(this, holder);
        holder.itemView.setTag(R.id.tag_item_view_data, item);

        ((CaiExposureConstraintLayout) holder.itemView).setExposureBindData(item);

        // The out-of-stock marker is hidden for saleable goods, and the cart icon switches to its
        // empty form for unsaleable ones.
        holder.setGone(R.id.iv_out_stock, item.isSaleable())
                .setImageResource(R.id.iv_shopcart, item.isSaleable() ? R.mipmap.ic_commend_car : R.mipmap.ic_commend_car_empty);
        holder.loadImageWithError(R.id.iv_goods, item.getPhoto(), R.mipmap.default_photo_180);
        // When there is no label URL, the pending Glide request is cleared as well as the view
        // hidden, so a recycled view can't show the previous goods' label.
        if (CaiEmptyUtils.isEmpty(item.getPhotoLabelUrl())) {
            holder.setGone(R.id.iv_tag, true);
            Glide.with(holder.getContext()).clear((android.view.View) holder.getView(R.id.iv_tag));
        } else {
            holder.setGone(R.id.iv_tag, false);
            holder.loadImage(R.id.iv_tag, item.getPhotoLabelUrl());
        }

        bindTitle(holder, item);

        bindPrice(holder, item);
    }

    @Override
    public void onCartNumUpdate(BaseViewHolder holder, HomeAdvertProductList.Records bean, int num) {
        // The badge is hidden when the count is zero or less or the goods aren't saleable; counts
        // above 99 show "99+", e.g. 150 becomes "99+".
        holder.setGone(R.id.tv_num, !(num > 0) || !bean.isSaleable()).setText(R.id.tv_num, num > 99 ? "99+" : String.valueOf(num));
    }

    @Override
    public void onViewRecycled(@NonNull CaiViewHolder holder) {
        cartNumStepper.unbindHolder(this, holder);
    }
}
