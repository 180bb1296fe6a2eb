/*
 * Gives each cell of a grid RecyclerView its left, right and top spacing. Header views and shop
 * group rows are treated as full-width rows that get only the outer margins. Grid cells get
 * leftOffset on the outer left column, rightOffset on the outer right and half of spacing on inner
 * edges. While computing offsets it attaches an AdapterDataObserver to the BaseQuickAdapter. Every
 * data change then recounts the group rows into headerCount, which decides whether the first grid
 * row gets a top gap.
 */
package com.bravinex.cyhshop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter.RecommendType;

/**
 * RecyclerView 网格列表的间距样式，分组项单独处理
 */
public class ShopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int topOffset;// 上部偏移  （item 上边距离  和  分组边距）
    private final int leftOffset;// 左边偏移
    private final int rightOffset;// 右边偏移
    private final int spacing;// 间距

    public ShopSpaceItemDecoration(int topOffset, int leftOffset, int rightOffset, int spacing) {
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.spacing = spacing;
    }

    /**
     * The adapter the observer is registered on; null until the first getItemOffsets call with a
     * BaseQuickAdapter.
     */
    private BaseQuickAdapter adapter;

    /**
     * Every kind of change triggers a full recount, since inserts, removals, moves and in-place
     * updates can all change how many group rows exist.
     */
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateHeaderCount();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateHeaderCount();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            updateHeaderCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateHeaderCount();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            updateHeaderCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateHeaderCount();
        }
    };

    /**
     * Number of group-type items in the whole data list, not only those before a given position.
     * It keeps its last value (initially 0) for adapters that are not BaseMultiItemQuickAdapter.
     */
    private int headerCount;

    // 统计数据中分组类型（256~259）的条目数
    private void updateHeaderCount() {
        if (adapter instanceof BaseMultiItemQuickAdapter) {
            BaseMultiItemQuickAdapter multiItemQuickAdapter = (BaseMultiItemQuickAdapter) adapter;
            int count = 0;
            // Each data item is cast to MultiItemEntity, so every item of a multi-item adapter
            // must implement it.
            for (Object item : adapter.getData()) {
                boolean isHeader = false;
                switch (((MultiItemEntity) item).getItemType()) {
                    case RecommendType.SHOP_VALID:
                    case RecommendType.SHOP_VALID_EXTRA:
                    case RecommendType.SHOP_INVALID:
                    case RecommendType.SHOP_HEADER:
                        isHeader = true;
                        break;
                }
                if (isHeader) {
                    count++;
                }
            }
            this.headerCount = count;
        }
    }

    /**
     * Unregistering the stored adapter first keeps the observer registered only once, even though
     * getItemOffsets calls this for every item. Each call also rescans the data through
     * updateHeaderCount.
     */
    private void attachAdapter(BaseQuickAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(adapterObserver);
        updateHeaderCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call zeroes outRect, so each early return below leaves the item with no
        // spacing.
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
            // Any other layout manager, such as a linear one, gives every item the same top, left
            // and right margins with no span logic.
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

        // -1 means the layout manager has not assigned a span yet.
        if (spanIndex == -1) {
            return;
        }

        boolean hasHeader = false;
        if (adapter instanceof BaseQuickAdapter) {
            // 监听 adapter 中的数据改变（添加数据，移除数据，清空数据）
            attachAdapter((BaseQuickAdapter) adapter);

            // Header views count as adapter positions, so they shift every itemPos after them.
            hasHeader = ((BaseQuickAdapter) adapter).getHeaderLayoutCount() > 0;
        }

        // Header rows (view type HEADER_VIEW) get only the outer side margins and no top space.
        boolean isHeaderItem = parent.getChildViewHolder(view).getItemViewType() == BaseQuickAdapter.HEADER_VIEW;

        // 分组类型
        boolean isGroupTypeItem = false;
        switch (parent.getChildViewHolder(view).getItemViewType()) {
            case RecommendType.SHOP_VALID:
            case RecommendType.SHOP_VALID_EXTRA:
            case RecommendType.SHOP_INVALID:
            case RecommendType.SHOP_HEADER:
                isGroupTypeItem = true;
                break;
        }

        if (isHeaderItem) {
            outRect.left = leftOffset;
            outRect.right = rightOffset;
            outRect.top = 0;
            return;
        }

        if (isGroupTypeItem) {
            outRect.left = leftOffset;
            outRect.right = rightOffset;
            // A group row at position 0 gets no top gap; any later one gets topOffset to separate
            // it from the grid above.
            outRect.top = itemPos == 0 ? 0 : topOffset;
            return;
        }
        // 按所在列设置左右边距
        int modVal = spanIndex % spanCount;

        // Example with spanCount 3: span 0 gets leftOffset and spacing/2, span 1 gets spacing/2 on
        // both sides, and span 2 gets spacing/2 and rightOffset.
        if (modVal == 0) {
            outRect.left = leftOffset;
            outRect.right = spacing / 2;
        } else if (modVal < spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = rightOffset;
        }

        // With a header view, no group rows and spanCount 2, positions 1 and 2 (the first grid row
        // after the header) get top 0, and position 3 gets topOffset. Without a header, the first
        // spanCount positions get 0. Whenever headerCount is above 0, every grid cell gets
        // topOffset. The bottom offset is never set.
        if (hasHeader) {
            if (itemPos - headerCount > spanCount) {
                outRect.top = topOffset;
            } else {
                outRect.top = headerCount > 0 ? topOffset : 0;
            }
        } else {
            if (itemPos - headerCount < spanCount) {
                outRect.top = headerCount > 0 ? topOffset : 0;
            } else {
                outRect.top = topOffset;
            }
        }

    }

}
