/*
 * A ViewFlipper that cycles through search hint strings, each wrapped in an inflated text row.
 */
package com.bravinex.cyhshop.ui.goods.search.hints;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.cyhshop.R;

import java.util.ArrayList;

public class SearchViewFlipper extends ViewFlipper {
    public SearchViewFlipper(Context context) {
        this(context, null);
    }

    public SearchViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends one inflated hint view per string and keeps existing children, so each call adds to
     * what earlier calls added. An empty list adds nothing, and a null list throws
     * NullPointerException.
     */
    public void setData(ArrayList<String> data) {
        for (String hint : data) {
            View hintView = ViewFlipper.inflate(getContext(), R.layout.inner_view_search_goods, null);
            AppCompatTextView tvHint = hintView.findViewById(R.id.inner_tv_search_hint);
            tvHint.setText(hint);
            addView(hintView);
        }
    }
}
