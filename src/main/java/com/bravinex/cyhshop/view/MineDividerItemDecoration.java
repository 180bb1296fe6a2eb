package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical divider lines between neighbouring cells of a row (the "mine" page shortcut pager).
 * It draws only and adds no offsets, so the paging layout keeps its cell sizes. The line is inset
 * from the cell's top and bottom by the two space values (px).
 */
public class MineDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final RecyclerView.LayoutManager layoutManager;
    private int topSpace;
    private int bottomSpace;
    private Drawable divider;

    public MineDividerItemDecoration(Context context, RecyclerView.LayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    public void setSpace(int topSpace, int bottomSpace) {
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    public void setDividerDrawable(@DrawableRes int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = layoutManager.getChildCount();
        int width = Math.max(1, divider.getIntrinsicWidth());
        for (int i = 0; i < count - 1; i++) {
            View child = layoutManager.getChildAt(i);
            View next = layoutManager.getChildAt(i + 1);
            if (child == null || next == null || next.getTop() != child.getTop() || next.getLeft() < child.getRight()) {
                continue;
            }
            int left = child.getRight();
            divider.setBounds(left, child.getTop() + topSpace, left + width, child.getBottom() - bottomSpace);
            divider.draw(c);
        }
    }
}
