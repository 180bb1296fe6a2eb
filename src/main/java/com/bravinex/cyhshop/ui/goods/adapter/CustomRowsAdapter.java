/*
 * Renders each row of custom key/value fields as a name, optional name label, a styled value, a
 * horizontal strip of value labels and an optional action text and icon. convert decides
 * visibility from which fields are present, then styles the value text from the row's value style
 * or from fixed defaults. Rows that carry an action report it, together with the SKU last given to
 * setSku, to the listener set through setActionClickListener. The listener and the SKU are
 * adapter-wide state shared by every row, and both are read when a row is clicked, not when it is
 * bound.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.CustomRowsBean;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.adapter.LabelAdapter2;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomRowsAdapter extends BaseQuickAdapter<CustomRowsBean, BaseViewHolder> {

    /**
     * Receives action clicks from any row. It may be null, in which case clicks are ignored.
     */
    private ActionClickListener clickListener;

    /**
     * This is the SKU passed along with every action click. It is read at click time, so changing
     * it later affects rows that are already bound.
     */
    private GoodsDetailBean2.SkuListBean sku;

    public CustomRowsAdapter(@Nullable List<CustomRowsBean> data) {
        super(R.layout.item_custom_rows, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CustomRowsBean item) {
        // Each view is hidden when its data is absent. The spacer is hidden only when both the
        // name text and the name label are missing, so a row with just a label keeps the gap.
        helper.setGone(R.id.tv_name_label, item.getFieldNameLabel() == null)
                .setGone(R.id.tv_custom_rows_name, TextUtils.isEmpty(item.getFieldName()))
                .setGone(R.id.space, TextUtils.isEmpty(item.getFieldName()) && item.getFieldNameLabel() == null)
                .setGone(R.id.rv_custom_rows_value_label, item.getFieldValueLabels() == null || item.getFieldValueLabels().isEmpty())
                .setGone(R.id.tv_custom_rows_value, TextUtils.isEmpty(item.getFieldValue()))
                .setGone(R.id.tv_custom_rows_action, TextUtils.isEmpty(item.getActionDisplayName()))
                .setGone(R.id.iv_custom_rows_action, TextUtils.isEmpty(item.getAction()))
                .setText(R.id.tv_custom_rows_name, item.getFieldName())
                .setText(R.id.tv_custom_rows_value, item.getFieldValue())
                .setText(R.id.tv_custom_rows_action, item.getActionDisplayName());
        TextView nameLabelTextView = helper.getView(R.id.tv_name_label);
        SpanUtils.applyLabelToView(item.getFieldNameLabel(), nameLabelTextView);

        // Every styling property is set on both branches because row views are recycled, and a
        // value left unset would carry over from an earlier row.
        TextView valueTextView = helper.getView(R.id.tv_custom_rows_value);
        if (item.getValueStyle() != null) {
            valueTextView.setTextSize(item.getValueStyle().getSize());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the style's color and background must be valid color strings.
            valueTextView.setTextColor(Color.parseColor(item.getValueStyle().getColor()));
            // For "light" and unlisted weights, the typeface stays normal.
            valueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The same weight field drives both the typeface here and the text decoration below.
            // For example, "bold" gives bold text with no decoration, and "underline" gives normal
            // text that is underlined.
            switch (item.getValueStyle().getWeight()) {
                case "normal":
                    valueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case "bold":
                    valueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                case "light":
                    break;
            }
            valueTextView.setBackgroundColor(Color.parseColor(item.getValueStyle().getBgColor()));
            // Only these two values set paint flags. For any other weight, the flags stay cleared.
            valueTextView.getPaint().setFlags(0);
            // setFlags(0) also clears ANTI_ALIAS_FLAG, so anti-aliasing is switched back on right
            // after.
            valueTextView.getPaint().setAntiAlias(true);
            switch (item.getValueStyle().getWeight()) {
                case "line_through":
                    valueTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    valueTextView.getPaint().setAntiAlias(true);
                    break;
                case "underline":
                    // UNDERLINE_TEXT_FLAG alone replaces the anti-alias bit, which is why the next
                    // line sets it again.
                    valueTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    valueTextView.getPaint().setAntiAlias(true);
                    break;
            }
        } else {
            // The fallback style is 13 (setTextSize's default unit) in #333333, with normal
            // weight, no decoration and a transparent background.
            valueTextView.setTextSize(13);
            valueTextView.setTextColor(Color.parseColor("#333333"));
            valueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            valueTextView.getPaint().setFlags(0);
            valueTextView.getPaint().setAntiAlias(true);
            valueTextView.setBackgroundColor(Color.TRANSPARENT);
        }

        // A non-null but empty label list still sets up the strip even though it was hidden above.
        // With a null list the strip is left hidden and keeps whatever adapter it had before.
        if (item.getFieldValueLabels() != null) {
            RecyclerView labelRecyclerView = helper.getView(R.id.rv_custom_rows_value_label);
            labelRecyclerView.setNestedScrollingEnabled(false);
            // Horizontal scrolling is disabled so the labels stay fixed inside the row and never
            // scroll on their own.
            labelRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // The decoration survives recycling, so it is added only the first time. Adding it on
            // every bind would stack the 4dp gaps.
            if (labelRecyclerView.getItemDecorationCount() <= 0) {
                labelRecyclerView.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            }
            labelRecyclerView.setAdapter(new LabelAdapter2(item.getFieldValueLabels()));
        }

        // The listener is replaced on each bind so that it captures this row's item. Rows with an
        // empty action swallow the click.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getAction())) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onActionClick(item.getAction(), item.getAppRoute(), sku);
                }
            }
        });
    }

    public void setActionClickListener(ActionClickListener actionClickListener) {
        this.clickListener = actionClickListener;
    }

    public void setSku(GoodsDetailBean2.SkuListBean sku) {
        this.sku = sku;
    }

    public interface ActionClickListener {
        void onActionClick(String action, String appRouter, GoodsDetailBean2.SkuListBean sku);
    }
}
