/*
 * Snaps a horizontally scrolling RecyclerView to whole pages, each as wide as the list.
 * attachToRecyclerView moves one shared scroll listener onto the given list. When scrolling goes
 * idle, snapToPage rounds the current offset to the nearest page and smooth-scrolls the remainder.
 * scrollToPosition and updateLayoutManager move the list directly.
 */
package com.bravinex.baselib.views.rcl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向整页滚动：滚动停止时对齐到最近的一页(按列表宽度分页)
 */
public class PagingScrollHelper {

    @Nullable
    private RecyclerView recyclerView;

    /**
     * One final instance, so the remove in attachToRecyclerView finds the same listener that was
     * added.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The snap's own scroll ends idle again, but then dx is 0 and nothing more
                // happens.
                snapToPage();
            }
        }
    };

    public void attachToRecyclerView(@Nullable RecyclerView rv) {
        if (recyclerView != null) {
            // Detaches the previous list first, so it stops snapping.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addOnScrollListener(scrollListener);
        }
    }

    /**
     * 换了LayoutManager后调用，回到第一页
     */
    public void updateLayoutManager() {
        if (recyclerView != null) {
            // Scrolls back by the whole current offset without animation, leaving the offset at 0.
            recyclerView.scrollBy(-recyclerView.computeHorizontalScrollOffset(), 0);
        }
    }

    /**
     * 滚到第page页
     */
    public void scrollToPosition(int page) {
        // A list not yet measured (width 0) has no page size, so nothing is done.
        if (recyclerView == null || recyclerView.getWidth() == 0) {
            return;
        }
        // Example: page 2 of a 1080-wide list targets 2160; from offset 500 the list scrolls by
        // 1660.
        int target = page * recyclerView.getWidth();
        recyclerView.smoothScrollBy(target - recyclerView.computeHorizontalScrollOffset(), 0);
    }

    private void snapToPage() {
        if (recyclerView == null || recyclerView.getWidth() == 0) {
            return;
        }
        int width = recyclerView.getWidth();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Example: width 1080, offset 1700 gives 1.57, so page 2 and dx = 460; offset 500 gives
        // 0.46, so page 0 and dx = -500.
        int page = Math.round((float) offset / width);
        int dx = page * width - offset;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }
}
