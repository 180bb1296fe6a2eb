/*
 * Item decoration that puts a fixed gap between consecutive items of a RecyclerView using a
 * LinearLayoutManager. getItemOffsets looks at the orientation and at whether the layout is
 * reversed, and places the gap on the side that faces the next item. The last adapter item gets no
 * gap.
 */
package com.bravinex.mobile.caicommonkit.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CaiLineItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerSize;

    /**
     * dividerSize is measured in pixels and is applied unchanged as the offset.
     */
    public CaiLineItemDecoration(int dividerSize) {
        this.divider = new ColorDrawable();
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Works only with a LinearLayoutManager or a subclass of it, because the cast fails
        // otherwise.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int itemCount = linearLayoutManager.getItemCount();//adapter中数据的数量
        boolean reverseLayout = linearLayoutManager.getReverseLayout();//获取是否反向布局
        int itemPosition = parent.getChildPosition(view);//当前位置
        //VERTICAL 模式 只需要给bottom(反向布局时给top) 设置padding即可，不需要 设置 right ,如果设置了outRect.right 那么TextView也会对应计算right,导致右边空出padding的情况
        if(linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //不是最后一个时才加间距
            if (itemPosition != itemCount - 1) {
                // A reversed layout stacks items upward, so the gap goes on the top edge. For
                // example, with 5 items and a size of 8, positions 0 to 3 get 8 pixels.
                outRect.set(0, reverseLayout ? dividerSize : 0, 0, reverseLayout ? 0 : dividerSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {//如果是左右滑动的
            //不是最后一个时才加间距
            if (itemPosition != itemCount - 1) {
                //这里如果是反向布局，那么最后一项是数据第一项，不能设置右间距，反之依然
                if(reverseLayout){
                    // In a reversed horizontal list the next item sits to the left, so the gap is
                    // placed on the left edge.
                    outRect.set(dividerSize, 0,  0,0);
                } else {
                    outRect.set(0, 0,dividerSize, 0);
                }
            } else {
                outRect.set(0, 0,  0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is drawn here; only the offsets create the gaps.
        super.onDraw(c, parent, state);
    }
}
