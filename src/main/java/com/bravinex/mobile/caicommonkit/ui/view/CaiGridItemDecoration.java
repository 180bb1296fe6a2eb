/*
 * Item decoration that adds gaps between the cells of a RecyclerView grid and leaves the outer
 * edges of the grid without a gap. getItemOffsets works out each item's row or column from its
 * adapter position and the span count, and then sets the right and bottom offsets depending on the
 * orientation. The arithmetic treats every item as filling exactly one span.
 */
package com.bravinex.mobile.caicommonkit.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线
 */
public class CaiGridItemDecoration extends  RecyclerView.ItemDecoration{
    private int horizontalSpacing;
    private int verticalSpacing;

    public CaiGridItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The RecyclerView must use a GridLayoutManager, because any other layout manager makes
        // this cast throw.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = gridLayoutManager.getItemCount();//adapter中数据的数量
        //最后一行（列）中item的数量，为0表示刚好排满
        int lastLineCount = itemCount % gridLayoutManager.getSpanCount();
        //总行数
        int totalRowNum = itemCount / gridLayoutManager.getSpanCount();
        if (lastLineCount != 0) {
            totalRowNum++;
        }
        int itemPosition = parent.getChildPosition(view);
        //当前行号（是从1开始）
        int currentRowNum = itemPosition / gridLayoutManager.getSpanCount() + 1;
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //如果不是最后一行，给底部间隔
            if (currentRowNum != totalRowNum) {
                // With 7 items over 3 spans, positions 6 and up are in row 3, so they get no
                // bottom gap.
                outRect.bottom = verticalSpacing;
            }
            //如果不是行尾，给右边间隔
            if ((itemPosition + 1) % gridLayoutManager.getSpanCount() != 0) {
                // The right gap is skipped at positions 2, 5, 8 and so on, which are the ends of
                // the rows.
                outRect.right = horizontalSpacing;
            }
            outRect.top = 0;
            outRect.left = 0;
        }
        else // 当Orientation == HORIZONTAL
        {
            //最后一列 加right
            if (lastLineCount == 0 && itemPosition >= itemCount - gridLayoutManager.getSpanCount()) {
                // With 6 items and a span of 3, positions 3 to 5 form the last column and get a
                // right gap.
                outRect.right = horizontalSpacing;
            } else if (lastLineCount != 0 && itemPosition > itemCount - lastLineCount - 1) {
                // With 7 items and a span of 3, the check is position > 5, so only item 6 gets the
                // right gap.
                outRect.right = horizontalSpacing;
            }
            //每列的最后一个 加bottom
            if ((itemPosition + 1) % gridLayoutManager.getSpanCount() == 0) {
                outRect.bottom = verticalSpacing;
            }
            // In horizontal mode every item also gets a top and left gap, so the grid has spacing
            // on its outer top and left edges as well.
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn here; the gaps stay as empty space.
        super.onDraw(c, parent, state);
    }
}
