/*
 * Grid spacing with the same column rules as ShopSpaceItemDecoration but no group rows: header
 * views get no margins and the first grid row gets no top gap. It keeps no adapter state, so each
 * result depends only on the item's position, span and view type.
 */
package com.bravinex.cyhshop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.utils.LogUtil;

/**
 * RecyclerView 网格列表的间距样式
 */
public class SimpleSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int topOffset;// 上部偏移  （item 上边距离  和  分组边距）
    private final int leftOffset;// 左边偏移
    private final int rightOffset;// 右边偏移
    private final int spacing;// 间距

    public SimpleSpaceItemDecoration(int topOffset, int leftOffset, int rightOffset, int spacing) {
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call zeroes outRect, so each early return leaves the item without spacing.
        super.getItemOffsets(outRect, view, parent, state);
        int itemPos = parent.getChildAdapterPosition(view);

        if (itemPos == RecyclerView.NO_POSITION) {
            // 该view已经从RecyclerView中移除
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        if (adapter == null || manager == null) {
            return;
        }

        int spanCount;
        int spanIndex;
        if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            // Non-grid layout managers give every item the same top, left and right margins.
            outRect.top = topOffset;//没有在两种布局下 就只给每个item设置top，left，right
            outRect.left = leftOffset;
            outRect.right = rightOffset;
            return;
        }

        LogUtil.log("SpaceViewItemLine--count--" + adapter.getItemCount() + "-----" + manager.getItemCount() + "---索引--" + itemPos + "---" + spanIndex);
        LogUtil.log("SpaceViewItemLine spanCount", String.valueOf(spanCount));

        if (spanCount <= 0) {
            return;
        }

        // -1 means no span has been assigned yet.
        if (spanIndex == -1) {
            return;
        }

        // Header rows (view type HEADER_VIEW) get no margins at all.
        boolean isHeaderItem = parent.getChildViewHolder(view).getItemViewType() == BaseQuickAdapter.HEADER_VIEW;

        if (isHeaderItem) {
            outRect.left =0;
            outRect.right =0;
            outRect.top = 0;
            return;
        }
        // 按所在列设置左右边距
        int modVal = spanIndex % spanCount;

        // Example with spanCount 2: span 0 gets leftOffset and spacing/2, and span 1 gets
        // spacing/2 and rightOffset. The middle branch is used only with three or more columns.
        if (modVal == 0) {
            outRect.left = leftOffset;
            // A single column is both the first and the last column, so it gets both outer
            // margins.
            outRect.right = spanCount == 1 ? rightOffset : spacing / 2;
        } else if (modVal < spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = rightOffset;
        }

        boolean hasHeader = false;
        if (adapter instanceof BaseQuickAdapter) {
            hasHeader = ((BaseQuickAdapter) adapter).getHeaderLayoutCount() > 0;
        }

        // A header view takes position 0, so <= keeps the first grid row (positions 1 to
        // spanCount) flush. For example, spanCount 2 gives top 0 to positions 0 to 2 and topOffset
        // from position 3 on. The bottom offset is never set.
        if (hasHeader) {
            if (itemPos <= spanCount) {
                outRect.top = 0;
            } else {
                outRect.top = topOffset;
            }
        } else {
            if (itemPos < spanCount) {
                outRect.top =  0;
            } else {
                outRect.top = topOffset;
            }
        }

    }

}
