/*
 * Binds settlement summary rows as a name and a value. The name may carry a label image span and
 * is bold when the adapter-wide flag is set. The value uses the row's server rich text if present;
 * otherwise it is built from the plain value and an optional value style, and in both cases the
 * first value label is attached. A trailing operate icon appears only when the row has an app
 * route.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettleInfoAdapter extends BaseQuickAdapter<SettleInfo.Rows, BaseViewHolder> {
    /**
     * One flag shared by every row; because convert reads it at bind time, rows already on screen
     * change only after they are rebound.
     */
    private Boolean fieldNameFlag = false;
    public SettleInfoAdapter(@Nullable List<SettleInfo.Rows> data) {
        super(R.layout.item_settle_info, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettleInfo.Rows item) {
        TextView fieldName = (TextView) helper.getView(R.id.tv_field_name);

        // 生成配置
        CaiSpanUtils fieldNameSpan = CaiSpanUtils.with(fieldName);
        // The label span is created before the label is checked, so it is built even when the row
        // has no label.
        CharacterStyle imgSpan = SpanUtils.createLabelSpanSized(
                item.fieldNameLabel, fieldName,
                UIUtils.dp2px(4), UIUtils.dp2px(4),
                UIUtils.dp2px(16), UIUtils.dp2px(16));

        BaseLabel fieldNameLabel = item.fieldNameLabel;
        if (fieldNameLabel != null && !TextUtils.isEmpty(fieldNameLabel.getText())) {
            fieldNameSpan.append(TextUtils.isEmpty(item.fieldNameLabel.getText()) ? "" : item.fieldNameLabel.getText())
                    .setSpans(imgSpan).append(" ").append(TextUtils.isEmpty(item.fieldName) ? "" : item.fieldName);
        } else {
            // With no label text, the span is set on a zero-width space, so nothing visible comes
            // before the field name.
            fieldNameSpan.append("\u200b").setSpans(imgSpan).append(TextUtils.isEmpty(item.fieldName) ? "" : item.fieldName);
        }

        if (fieldNameFlag) {
            fieldNameSpan.setBold();
        }
        fieldNameSpan.create();

        RichTextBean richTextBean = item.fieldValueRichText;

        if (richTextBean == null) {
            // 生成配置
            richTextBean = new RichTextBean();
            // The template has two placeholders. The first gets a zero-width space with a size-0
            // white style; the second gets the value, or another zero-width space when the value
            // is empty, so an empty value still renders without visible text.
            richTextBean.setText("%s%s");

            ArrayList<String> params = new ArrayList<>();
            params.add("\u200b");
            if (TextUtils.isEmpty(item.fieldValue)) {
                params.add("\u200b");
            } else {
                params.add(item.fieldValue);
            }
            richTextBean.setParamList(params);

            ArrayList<RichTextBean.TextStyle> styleList = new ArrayList<>();
            RichTextBean.TextStyle noStyle = new RichTextBean.TextStyle();
            noStyle.setSize(UIUtils.toTextSize(0));
            noStyle.setBgColor("#FFFFFF");
            noStyle.setColor("#FFFFFF");
            noStyle.setWeight("normal");
            noStyle.setTextDecoration("");
            styleList.add(noStyle);

            // A server value style is copied field by field; without one, the value falls back to
            // size 14 in #333333 on white.
            if (item.valueStyle != null) {
                RichTextBean.TextStyle style = new RichTextBean.TextStyle();
                style.setSize(item.valueStyle.size);
                style.setBgColor(item.valueStyle.bgColor);
                style.setColor(item.valueStyle.color);
                style.setWeight(item.valueStyle.weight);
                style.setTextDecoration(item.valueStyle.textDecoration);
                styleList.add(style);
            } else {
                RichTextBean.TextStyle style = new RichTextBean.TextStyle();
                style.setSize(14);
                style.setBgColor("#FFFFFF");
                style.setColor("#333333");
                style.setWeight("normal");
                style.setTextDecoration("");
                styleList.add(style);
            }

            richTextBean.setStyleList(styleList);
        }

        List<BaseLabel> fieldValueLabels = item.fieldValueLabels;
        if (fieldValueLabels != null && !fieldValueLabels.isEmpty()) {
            // Only the first value label is attached; any further labels are ignored.
            richTextBean.setLabel(item.fieldValueLabels.get(0));
        }
        SpanUtils.setRichTextWithLabelSized(
                (TextView)helper.getView(R.id.tv_field_value),
                richTextBean, false, SpanUtils.LabelAlign.LEFT,
                UIUtils.dp2px(6), UIUtils.dp2px(6),
                UIUtils.dp2px(16), UIUtils.dp2px(16), null);

        // The operate icon shows only for rows with a non-empty app route.
        helper.setGone(R.id.iv_operate, TextUtils.isEmpty(item.appRoute));
    }


    /**
     * Takes effect on rows bound after this call.
     */
    public void setFieldNameFlag(Boolean fieldNameFlag) {
        this.fieldNameFlag = fieldNameFlag;
    }

}
