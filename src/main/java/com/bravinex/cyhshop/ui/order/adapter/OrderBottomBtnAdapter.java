/*
 * Shows order action buttons as a multi-type list. Item type 0 uses the order-detail layout with
 * 14-radius backgrounds, and type 1 uses the inner-list layout with 16-radius backgrounds. Each
 * bean's btnStyle picks both the background and the text colour from maps keyed 1 to 3, and any
 * style with no entry falls back to key 1. The bean's btnType is stored as the tag on tv_btn.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.ButtonListBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBottomBtnAdapter extends BaseMultiItemQuickAdapter<ButtonListBean, BaseViewHolder> {

    // 定义按钮背景的映射 Map
    private  final Map<Integer, Integer> radius14Backgrounds = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.rect_stroke_14_all_ddd);          // 灰色
        put(2, R.drawable.rect_stroke_14_all_main);         // 主题色
        put(3, R.drawable.rect_gradient_14_all_fe771e);     // 橙色
    }};

    private  final Map<Integer, Integer> radius16Backgrounds = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.rect_stroke_16_all_ddd);          // 灰色
        put(2, R.drawable.rect_stroke_16_all_main);         // 主题色
        put(3, R.drawable.rect_gradient_16_all_fe771e);     // 橙色
    }};


    // 定义按钮文字颜色的映射 Map
    private final Map<Integer, Integer> btnTextColors = new HashMap<Integer, Integer>() {{
        put(1, 0xFF333333); // 1 -> 灰色 (333333)
        put(2, 0xFFFF6A00); // 2 -> 橙色 (FF6A00)
        put(3, 0xFFFFFFFF); // 3 -> 白色 (FFFFFF)
    }};

    public OrderBottomBtnAdapter(@Nullable List<ButtonListBean> data) {
        super(data);
        // The layout is picked by each bean's item type; OrderInnerListAdapter sets every bean to
        // 1 before building this adapter.
        addItemType(0, R.layout.item_order_detail_bottom_btn);
        addItemType(1, R.layout.item_order_inner_bottom_btn);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RadiusType{
        int TOP = 0;
        int BOTTOM = 1;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ButtonListBean item) {
        // Any other item type skips both branches, leaving whatever background the recycled view
        // already had.
        if (helper.getItemViewType() == 0) {
            helper.setBackgroundResource(R.id.tv_btn, radius14Backgrounds.get(item.getBtnStyle()) == null ?
                    radius14Backgrounds.get(1) : radius14Backgrounds.get(item.getBtnStyle()));
        }else if (helper.getItemViewType() == 1){
            helper.setBackgroundResource(R.id.tv_btn, radius16Backgrounds.get(item.getBtnStyle()) == null ?
                    radius16Backgrounds.get(1): radius16Backgrounds.get(item.getBtnStyle()));
        }

        // setTextColor uses the same fallback as the backgrounds, so an unknown style gets the key
        // 1 text colour.
        helper.setText(R.id.tv_btn, item.getBtnName())
                .setTextColor(R.id.tv_btn, btnTextColors.get(item.getBtnStyle()) == null ?
                        btnTextColors.get(1) :
                        btnTextColors.get(item.getBtnStyle()));

        // Set on every bind so a recycled view never carries the previous button's type.
        helper.getView(R.id.tv_btn).setTag(item.getBtnType());
    }
}
