/*
 * White rounded card listing one CardBean: setCardInfo clears the children, then adds an optional
 * single-line bold title with a thin divider under it, then one RowView per row. Each constructor
 * computes the same paddings and divider and calls applyDefaults, so orientation, padding and
 * background are the same however the view is created.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.CardBean;
import com.bravinex.cyhshop.common.bean.RowBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.List;

public class CardDetailView extends LinearLayout {

    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * One divider instance per card; it can be re-added on every setCardInfo call only because the
     * old children, including it, are removed first, as a view may have one parent.
     */
    private final View divider;

    public CardDetailView(Context context) {
        super(context);
        // Horizontal padding comes from the px_24 dimension and vertical padding is 10 dp, which
        // is also used as the title's own top and bottom padding.
        horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.px_24);
        verticalPadding = CaiDensityUtils.dp2px(10);
        divider = new View(getContext()) {
            {
                setBackgroundColor(UIUtils.getColor(R.color.color_eee));
                setMinimumWidth(1);
            }
        };
        applyDefaults();
    }

    public CardDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.px_24);
        verticalPadding = CaiDensityUtils.dp2px(10);
        divider = new View(getContext()) {
            {
                setBackgroundColor(UIUtils.getColor(R.color.color_eee));
                setMinimumWidth(1);
            }
        };
        applyDefaults();
    }

    public CardDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.px_24);
        verticalPadding = CaiDensityUtils.dp2px(10);
        divider = new View(getContext()) {
            {
                setBackgroundColor(UIUtils.getColor(R.color.color_eee));
                setMinimumWidth(1);
            }
        };
        setOrientation(LinearLayout.VERTICAL);

        applyDefaults();
    }

    private void applyDefaults() {
        setOrientation(LinearLayout.VERTICAL);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setBackgroundResource(R.drawable.rect_8_all_white);
    }

    /**
     * A second call replaces the previous content; with a null card the view is left empty and the
     * method returns before the layout requests at the end.
     */
    public void setCardInfo( CardBean card) {
        int textSize = getResources().getDimensionPixelOffset(R.dimen.textsize_32);
        if (getChildCount() > 0) {
            // removeAllViewsInLayout does not request a layout by itself, which is why
            // requestLayout and invalidate follow the additions.
            removeAllViewsInLayout();
        }
        if (card == null) return;
        if (CaiEmptyUtils.isNotEmpty(card.getCardTitle())) {
            //添加标题
            addView(new BoldTextView(getContext()) {
                {
                    // An anonymous BoldTextView, so this setText goes through its fake-bold
                    // override; the size is in pixels from textsize_32.
                    setText(card.getCardTitle());
                    setTextColor(UIUtils.getColor(R.color.color_3a3a3a));
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    setSingleLine();
                    setEllipsize(TextUtils.TruncateAt.END);
                    setPadding(0, verticalPadding, 0, verticalPadding);
                }
            });
            //添加分割线
            addView(divider,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UtilTools.dp2px(getContext(), 0.8f)));
        }
        // Rows are added even without a title, in which case no divider appears.
        List<RowBean> rowBeans = card.getRowList();
        if (CaiEmptyUtils.isNotEmpty(rowBeans)) {
            for (int i = 0; i < rowBeans.size(); i++) {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Each row is a fresh RowView at full width with wrap-content height.
                RowView rowView = new RowView(getContext());
                rowView.setData(rowBeans.get(i),false);
                addView(rowView, layoutParams);
            }
        }
        requestLayout();
        invalidate();
    }
}
