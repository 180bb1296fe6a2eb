/*
 * Shows a horizontal row of small single-line text labels with a thin vertical divider between
 * them. setData rebuilds the row from a list of strings and splits any entry on the full-width bar
 * character into several labels. addLabel creates each TextView with padding chosen so text sits
 * flush at the outer edges and is spaced evenly around the inner dividers.
 */
package com.bravinex.cyhshop.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravinex.cyhshop.R;

import java.util.List;

public class LabelLinearLayout extends LinearLayout {
    public LabelLinearLayout(Context context) {
        this(context, null);
    }

    public LabelLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        // Dividers appear only between children, inset by px_4 at top and bottom because the
        // layout is horizontal.
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.line_vertical_2_cdcdcd));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerPadding(getResources().getDimensionPixelOffset(R.dimen.px_4));
    }

    private void addLabel(int startPadding, int lastPadding, String item) {
        TextView text = new TextView(getContext());
        text.setText(item);
        text.setTextSize(10);
        text.setTextColor(getResources().getColor(R.color.color_333));
        text.setSingleLine(true);
        text.setIncludeFontPadding(false);
        text.setPadding(startPadding, 0, lastPadding, 0);
        // Adds the child without a layout pass per child; setData requests a single layout once
        // all labels are in.
        addViewInLayout(text, -1, generateDefaultLayoutParams());
    }

    public void setData(List<String> data) {
        // Null or empty input hides the row entirely instead of leaving a blank strip.
        if (data == null || data.isEmpty()) {
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        removeAllViewsInLayout();
        setVisibility(VISIBLE);
        int paddingSize = getResources().getDimensionPixelOffset(R.dimen.px_6);
        for (String item : data) {
            // Example: "A｜B｜C" yields three labels padded (0, px_6), (px_6, px_6) and (px_6, 0),
            // so each divider has equal space on both sides. An entry without the bar becomes one
            // unpadded label.
            if (item.contains("｜")) {
                String[] split = item.split("｜");
                // An entry made only of bars splits to an empty array, because trailing empty
                // strings are removed, and falls back to one label with the raw text.
                if (split.length != 0) {
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            addLabel(0, paddingSize, split[i]);
                        } else if (i == split.length - 1) {
                            addLabel(paddingSize, 0, split[i]);
                        } else {
                            addLabel(paddingSize, paddingSize, split[i]);
                        }
                    }
                } else {
                    addLabel(0, 0, item);
                }
            } else {
                addLabel(0, 0, item);
            }
        }
        invalidate();
        requestLayout();
    }
}
