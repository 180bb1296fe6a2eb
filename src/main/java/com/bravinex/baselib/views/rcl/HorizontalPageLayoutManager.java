/*
 * Lays out items as a series of horizontally scrolling pages, each a rows-by-columns grid as wide
 * and tall as the list minus its padding. The scroll position lives only in offsetX. Each layout
 * or scroll detaches all views and adds back only the items that overlap the visible width,
 * placing each one from its page number and from its row and column within that page.
 */
package com.bravinex.baselib.views.rcl;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 横向分页的网格：每页rows行columns列，项按行依次排满一页后进入下一页，每页宽为列表宽
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Rows and columns are raised to at least 1, so the page-size divisions never divide by
        // zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    public int getPageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        // Ceiling division: 10 items at 2 by 4 per page gives (10 + 7) / 8 = 2 pages.
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int totalWidth() {
        return getPageCount() * pageWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            offsetX = 0;
            return;
        }
        // Clamping keeps an old offset valid after the items or size change: if two 1000px pages
        // shrink to one, the maximum becomes 0 and offsetX returns to 0.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth() - pageWidth()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int itemWidth = pageWidth / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / getPageSize();
            int indexInPage = i % getPageSize();
            // With 2 rows, 4 columns, a 1000px page and no padding, item 10 is on page 1 at index
            // 2, which is column 2, so left is 1000 + 500 - offsetX.
            int left = getPaddingLeft() + page * pageWidth + (indexInPage % columns) * itemWidth - offsetX;
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            int top = getPaddingTop() + (indexInPage / columns) * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Detached views that were not reused are recycled; the list is copied first because
        // recycleView removes entries from the scrap list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalWidth() - pageWidth());
        // dx is cut so offsetX stays between 0 and max, and returning the part actually used tells
        // RecyclerView when an edge is reached.
        int consumed = Math.max(-offsetX, Math.min(dx, max - offsetX));
        offsetX += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page that holds the position; the clamp in onLayoutChildren
        // keeps the result in range.
        offsetX = (position / getPageSize()) * pageWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
