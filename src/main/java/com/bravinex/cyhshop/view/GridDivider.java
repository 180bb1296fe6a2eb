/*
 * Item decoration that sets each item's offsets from its adapter position and the list's layout
 * manager. In a grid, horizontalSpacing is split across the columns. In a horizontal linear list
 * the gap goes before every item but the first. Any other layout, vertical lists included, puts
 * the gap above every item but the first.
 */
package com.bravinex.cyhshop.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a grid or linear list: horizontalSpacing between columns,
 * verticalSpacing between rows, none at the outer edges.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridDivider(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int column = position % spanCount;
            // Example with spanCount 3 and horizontalSpacing 30: columns 0, 1 and 2 get left/right
            // 0/20, 10/10 and 20/0. Each gap between neighbours adds up to 30, and every item
            // loses 20 in total, so columns stay equal in width.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Only items past the first row get a top gap, so the grid has none at its top edge.
            outRect.top = position >= spanCount ? verticalSpacing : 0;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? horizontalSpacing : 0;
        } else {
            outRect.top = position > 0 ? verticalSpacing : 0;
        }
    }
}
