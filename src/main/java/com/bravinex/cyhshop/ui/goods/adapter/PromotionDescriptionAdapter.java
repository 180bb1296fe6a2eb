/*
 * Shows promotion description rows and forwards action taps to an ActionClickListener. Each row
 * can have a name label, a name, value text, value labels and an action. Each part is shown only
 * when its data is present. The value text's look comes from the row's value style, or from fixed
 * defaults when there is none. Size, colour, background and paint flags are set on every bind in
 * both branches, since rows are reused.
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
import com.bravinex.cyhshop.common.adapter.LabelAdapter2;
import com.bravinex.cyhshop.common.listener.ActionClickListener;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PromotionDescriptionAdapter extends BaseQuickAdapter<CustomRowsBean, BaseViewHolder> {
    private ActionClickListener actionListener;

    public PromotionDescriptionAdapter(@Nullable List<CustomRowsBean> data) {
        super(R.layout.item_promotion_description, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CustomRowsBean item) {
        // The space view is gone only when both the name and the name label are absent. The
        // value-label list hides when it is null or empty. The action arrow follows the action,
        // while the action text follows its display name.
        helper
                .setGone(R.id.tv_name_label, item.getFieldNameLabel() == null)
                .setGone(R.id.tv_custom_rows_name, TextUtils.isEmpty(item.getFieldName()))
                .setGone(R.id.space, TextUtils.isEmpty(item.getFieldName()) && item.getFieldNameLabel() == null)
                .setGone(R.id.rv_custom_rows_value_label, item.getFieldValueLabels() == null || item.getFieldValueLabels().isEmpty())
                .setGone(R.id.tv_custom_rows_value, TextUtils.isEmpty(item.getFieldValue()))
                .setGone(R.id.tv_custom_rows_action, TextUtils.isEmpty(item.getActionDisplayName()))
                .setGone(R.id.iv_custom_rows_action, TextUtils.isEmpty(item.getAction()))
                .setText(R.id.tv_custom_rows_name, item.getFieldName())
                .setText(R.id.tv_custom_rows_value, item.getFieldValue())
                .setText(R.id.tv_custom_rows_action, item.getActionDisplayName());

        TextView tvNameLabel = helper.getView(R.id.tv_name_label);
        SpanUtils.applyLabelToView(item.getFieldNameLabel(), tvNameLabel);

        TextView text = helper.getView(R.id.tv_custom_rows_value);
        // Example: a style with weight bold gets a bold typeface and, through the second switch's
        // default, only the anti-alias flag. Weight line_through leaves the typeface as it is and
        // strikes the text through.
        if (item.getValueStyle() != null) {
            text.setTextSize(item.getValueStyle().getSize());
            text.setTextColor(Color.parseColor(item.getValueStyle().getColor()));
            // 内置文字样式
            switch (item.getValueStyle().getWeight()) {
                case "normal":
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case "bold":
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                default: {
                    // 不设置
                    break;
                }
            }
            // 背景色
            text.setBackgroundColor(Color.parseColor(item.getValueStyle().getBgColor()));

            // This switch reads the same weight value as the one above. setFlags replaces all
            // paint flags, so the default branch also clears a strike or underline left on a
            // reused view.
            switch (item.getValueStyle().getWeight()) {
                case "line_through":
                    text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
                    text.getPaint().setAntiAlias(true);//设置抗锯齿
                    break;
                case "underline":
                    text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                    text.getPaint().setAntiAlias(true);//设置抗锯齿
                    break;
                default: {
                    // 无划线效果
                    text.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    break;
                }
            }
        } else {

            // With no style: 13 sp (setTextSize takes sp), a fixed colour, normal weight, no paint
            // flags and a transparent background.
            text.setTextSize(13);
            text.setTextColor(Color.parseColor("#333333"));
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text.getPaint().setFlags(0);//无效果
            text.setBackgroundColor(Color.TRANSPARENT);
            text.getPaint().setAntiAlias(true);//设置抗锯齿
        }

        RecyclerView rcl = helper.getView(R.id.rv_custom_rows_value_label);
        // The list is set up whenever the labels are non-null, even if empty; in that case it was
        // already hidden above.
        if (item.getFieldValueLabels() != null) {
            rcl.setNestedScrollingEnabled(false);
            rcl.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            if (rcl.getItemDecorationCount() <= 0)
                rcl.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            // A new adapter on each bind keeps a reused row from showing the previous row's
            // labels.
            rcl.setAdapter(new LabelAdapter2(item.getFieldValueLabels()));
        }

        // The whole action container takes the tap. Rows with no action ignore it; otherwise the
        // action and its app route go to the listener.
        helper.getView(R.id.ll_custom_rows_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getAction())) return;
                if (actionListener != null) {
                    actionListener.onAction(item.getAction(), item.getAppRoute());
                }
            }
        });
    }

    /**
     * Without a listener, action taps are ignored.
     */
    public void setActionListener(ActionClickListener listener) {
        this.actionListener = listener;
    }

}
