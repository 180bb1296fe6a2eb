/*
 * Lays out one horizontal row: a text view that fits its content, holding the leading text and an
 * optional styled label, then a single-line, end-aligned view for rich content that takes the rest
 * of the width. setData clears the earlier children and builds both views again on every call, so
 * nothing carries over from one call to the next.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

public class RowExtraView extends LinearLayout {
    public RowExtraView(Context context) {
        this(context, null);
    }

    public RowExtraView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowExtraView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each call removes the old children first, so calling it again replaces the row instead of
     * adding to it. The leading text view is always added, even when label and content are null.
     */
    public void setData(String start, BaseLabel label, RichTextBean content) {
        if (getChildCount() > 0) {
            removeAllViewsInLayout();
        }
        AppCompatTextView textView = new AppCompatTextView(getContext()) {
            {
                setText(start);
                setTextColor(UIUtils.getColor(R.color.color_333));
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                setGravity(Gravity.CENTER_VERTICAL);
                setIncludeFontPadding(false);
            }
        };
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(textView, layoutParams);
        CharacterStyle characterStyle = SpanUtils.createLabelSpan(label, textView);
        // The span builder is bound to textView. It repeats start and then adds a 4dp gap before
        // the optional label.
        CaiSpanUtils caiSpanUtils = CaiSpanUtils.with(textView)
                .append(start)
                .appendSpace(CaiDensityUtils.dp2px(4));
        // The label is drawn only when SpanUtils returns a style for it. A label whose text is
        // null or empty still gets that style over an empty string. A zero-width space follows the
        // label and adds no visible width.
        if (characterStyle != null && label != null) {
            caiSpanUtils.append(CaiEmptyUtils.isEmpty(label.getText()) ? "" : label.getText())
                    .setSpans(characterStyle)
                    .append("\u200B");
        }

        caiSpanUtils.create();
        AppCompatTextView contentView = new AppCompatTextView(getContext()) {
            {
                setTextColor(UIUtils.getColor(R.color.color_333));
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.END);
                setGravity(Gravity.END);
                setIncludeFontPadding(false);
            }
        };
        // contentView is built before this check but is only added when content is present.
        if (!CaiEmptyUtils.isNotEmpty(content)) {
            return;
        }
        SpanUtils.setRichTextWithLabel(contentView, content, false
                , SpanUtils.LabelAlign.LEFT, null);
        // With zero width and weight 0.6, this is the only weighted child, so it gets all the
        // width the leading view leaves, whatever the weight value. For example, in a 1080px row
        // with a 300px leading view it gets 780px, and longer content is cut with an ellipsis at
        // the end.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        addView(contentView, textViewParams);
    }


}
