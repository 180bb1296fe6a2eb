/*
 * Shows text labels, each tinted by its own hex color, with main_color passed as the fallback to
 * ColorUtil.parseColorOr. Only the first two items of the data list are rendered. In highlighted
 * mode each label also gets a red stroke background, 6dp by 2dp padding and a fake-bold span.
 */
package com.bravinex.cyhshop.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.ColorUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.V3.Labels;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LabelAdapter extends BaseQuickAdapter<Labels, BaseViewHolder> {
    private boolean highlighted;

    public LabelAdapter(List<Labels> data) {
        this(data, false);
    }

    public LabelAdapter(List<Labels> data, boolean highlighted) {
        super(R.layout.item_home_label, data);
        this.highlighted = highlighted;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, Labels item) {
        TextView textView = helper.getView(R.id.tv_label_one);
        String hexColor = item.getHexColor();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        spanUtils.append(item.getText())
                .setForegroundColor(ColorUtil.parseColorOr(hexColor, UIUtils.getColor(R.color.main_color)));
        // The highlighted flag is fixed when the adapter is built, so every label in one adapter
        // gets the same treatment.
        if (highlighted) {
            textView.setBackgroundResource(R.drawable.shape_stroke1_red_4r);
            textView.setPadding(CaiDensityUtils.dp2px(6.0F), CaiDensityUtils.dp2px(2.0F), CaiDensityUtils.dp2px(6.0F), CaiDensityUtils.dp2px(2.0F));
            spanUtils.setSpans(new FakeBoldSpan());
        }
        spanUtils.create();
    }

    // 最多显示两个标签
    @Override
    protected int getDefItemCount() {
        // Five labels render 2 rows, one label renders 1, and an empty list renders 0.
        if (getData().size() > 1) {
            return 2;
        } else {
            return getData().size();
        }
    }
}
