/*
 * Vertical stack that turns a list of CardBean into CardDetailView children, rebuilding all of
 * them on each setData call.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.CardBean;

import java.util.List;

public class CardListView extends LinearLayout {
    public CardListView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public CardListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

    }

    public void setData(List<CardBean> cardBeans) {
        // removeAllViewsInLayout skips the layout request, so both exits end with requestLayout
        // and invalidate.
        if (getChildCount() > 0)
            removeAllViewsInLayout();
        // A null list leaves the view empty; an empty list ends the same way, since the loop never
        // runs.
        if (cardBeans == null) {
            requestLayout();
            invalidate();
            return;
        }
        int horizontal = getResources().getDimensionPixelOffset(R.dimen.px_24);
        int bottom = getResources().getDimensionPixelOffset(R.dimen.px_30);
        // Every card gets px_24 side margins and a px_24 gap below, except the last, which gets
        // px_30; with three cards the bottoms are px_24, px_24, px_30, and a single card gets only
        // px_30.
        for (int i = 0; i < cardBeans.size(); i++) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i == cardBeans.size() - 1) {
                layoutParams.setMargins(horizontal, 0, horizontal, bottom);
            } else {
                layoutParams.setMargins(horizontal, 0, horizontal, horizontal);
            }
            CardDetailView detailView = new CardDetailView(getContext());
            detailView.setCardInfo(cardBeans.get(i));
            addView(detailView, layoutParams);
        }
        requestLayout();
        invalidate();
    }
}
