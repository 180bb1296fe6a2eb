/*
 * Stacks one RowView per RowBean vertically and passes a row's click to a single listener. setData
 * clears and rebuilds every row. The listener must be registered before setData, because it is
 * attached to rows only while they are built, and rows built without it never report clicks.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RowBean;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

import java.util.List;

public class RowListView extends CaiUILinearLayout {
    private int itemSpacing = getResources().getDimensionPixelOffset(R.dimen.px_16);
    private RowListViewListener rowListViewListener;

    public RowListView(Context context) {
        super(context);
        init();
    }

    public RowListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(List<RowBean> rows, boolean isFloat) {
        if (getChildCount() > 0) {
            // Removal in layout does not request a layout itself. The requestLayout on either
            // return path below covers that.
            removeAllViewsInLayout();
        }
        if (rows == null || rows.isEmpty()) {
            requestLayout();
            invalidate();
            return;
        }
        // One LayoutParams instance is passed for every row: full width, with height wrapping each
        // row's content.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        for (int i = 0; i < rows.size(); i++) {

            final RowView rowView = new RowView(getContext());
            // Only index 0 receives the caller's isFloat. Rows from index 1 on are built with
            // false, so only the top row can drop its top padding.
            if (i == 0) {
                rowView.setData(rows.get(i), isFloat);
            } else {
                rowView.setData(rows.get(i), false);
            }
            if (rowListViewListener != null) {
                final int index = i;
                // The tap reads rows.get(index) when it happens, not when the row is built. If the
                // caller's list is reordered later, the tap reports a different bean, and if it
                // shrinks, get throws IndexOutOfBoundsException.
                rowView.setRowViewClickListener(new RowView.RowViewClickListener() {
                    @Override
                    public void onClick() {
                        rowListViewListener.onRowClick(rows.get(index));
                    }
                });
            }
            addView(rowView, layoutParams);
        }
        requestLayout();
        invalidate();
    }

    public void setRowListViewListener(RowListViewListener rowListViewListener) {
        this.rowListViewListener = rowListViewListener;
    }

    public interface RowListViewListener {
        void onRowClick(RowBean row);
    }
}
