/*
 * Sets per-item offsets for a RecyclerView so items get outer margins and an even gap between
 * columns. RecyclerView calls getItemOffsets for each child during layout. For a
 * StaggeredGridLayoutManager with 2 or 4 spans, it splits horizontalSpacing in half on each side
 * of inner column edges and uses leftSpacing and rightSpacing on the outer edges. For any other
 * layout manager it only sets a top gap. includeEdge is fixed at construction and changes the top
 * rule and the single-item right edge in the 2-span case.
 */
package com.bravinex.cyhshop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravinex.baselib.utils.LogUtil;

/**
 * 间距调整
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Top gap in pixels; in the 4-span case it is also the bottom gap of the last row.
     */
    int topSpacing;
    int leftSpacing;
    int rightSpacing;
    /**
     * Full gap between two neighbouring columns; each side gets half, so 20 gives 10 + 10, and an
     * odd 21 also gives 10 + 10 because of integer division.
     */
    int horizontalSpacing;
    private final boolean includeEdge;

    /**
     * Same as the five-argument constructor with includeEdge false.
     */
    public SpaceItemDecoration(int topSpacing, int leftSpacing, int rightSpacing, int horizontalSpacing) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without an adapter or layout manager the offsets stay as super set them.
        if (adapter == null || layoutManager == null) {
            return;
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            final int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            // The span index comes from the view's layout params, so the view must sit under this
            // StaggeredGridLayoutManager; -1 means no span is assigned yet, and such views are
            // skipped below.
            final int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            final int count = adapter.getItemCount();
            // rows holds the layout manager's item count, so the top rules below act on the list
            // as a whole: with one or two items in total, no item gets a top gap.
            final int rows = layoutManager.getItemCount();
            LogUtil.print("SpaceViewItemLine--count--" + count + "-----" + rows + "---索引--" + position + "---" + spanIndex);
            LogUtil.debug("SpaceViewItemLine spanCount", String.valueOf(spanCount));
            if (position < count && spanCount == 2 && spanIndex != -1) {
                // Even span (left column) gets the outer left margin and half the gap; odd span
                // gets half the gap and the outer right margin. Example: left 16, right 16,
                // horizontal 20 gives 16|10 and 10|16, so the two columns are 20 apart.
                if (spanIndex % 2 == 0) {
                    outRect.left = leftSpacing;
                    outRect.right = horizontalSpacing / 2;
                } else {
                    outRect.left = horizontalSpacing / 2;
                    outRect.right = rightSpacing;
                }
                // With includeEdge, a three-item list also gets top 0.
                if (rows == 1 || rows == 2 || (includeEdge && rows == 3)) {
                    outRect.top = 0;
                } else {
                    outRect.top = topSpacing;
                }
                // With includeEdge and a single item, that item gets the outer right margin on its
                // right side instead of half the gap.
                if (includeEdge) {
                    if (rows == 1) {
                        outRect.right = rightSpacing;
                    }
                }

            }

            if (position < count && spanCount == 4 && spanIndex != -1) {
                LogUtil.debug("XXX", String.valueOf(spanIndex));
                LogUtil.debug("XXX position", String.valueOf(position));
                // Span 3 is the right column; spans 1 and 2 are inner columns with half the gap on
                // both sides; span 0 is the left column.
                if (spanIndex == 3) {
                    outRect.left = horizontalSpacing / 2;
                    outRect.right = rightSpacing;
                } else if (spanIndex == 2 || spanIndex == 1) {
                    outRect.left = horizontalSpacing / 2;
                    outRect.right = horizontalSpacing / 2;
                } else {
                    outRect.left = leftSpacing;
                    outRect.right = horizontalSpacing / 2;
                }

                // 最后一行额外留出底部间距
                if (position < count - (count % 4 == 0 ? 4 : count % 4)) {
                    outRect.top = topSpacing;
                } else {
                    outRect.top = topSpacing;
                    outRect.bottom = topSpacing;
                }

            }
            return;
        }
        // Non-staggered layout managers get only a top gap; left, right and bottom stay as super
        // set them.
        outRect.top = topSpacing;
    }

    /**
     * includeEdge only changes the 2-span branch.
     */
    public SpaceItemDecoration(int topSpacing, int leftSpacing, int rightSpacing, int horizontalSpacing, boolean includeEdge) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdge = includeEdge;
    }
}
