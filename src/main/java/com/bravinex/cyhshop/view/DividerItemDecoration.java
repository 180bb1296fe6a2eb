/*
 * Draws a divider drawable between RecyclerView items and reserves room for it. The drawable comes
 * from the theme's listDivider attribute unless setDivider replaces it. getItemOffsets adds its
 * intrinsic height below each item (vertical) or its intrinsic width to the right of each item
 * (horizontal), and onDraw paints the drawable into that space using the pass that matches the
 * orientation. setPadding can narrow vertical dividers to custom start and end insets.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.baselib.utils.UIUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private int startPadding = 0;
    private int endPadding = 0;
    private Drawable divider;
    private int orientation;
    /**
     * Kept only so setDivider can resolve a drawable resource id later.
     */
    private Context context;


    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
        // setOrientation throws IllegalArgumentException for any value other than 0 or 1, so
        // construction fails before the context is stored.
        setOrientation(orientation);
        this.context=context;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
    public void setDivider(int drawable) {
        divider = context.getResources().getDrawable(drawable);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the last attached child, so no divider is drawn under the bottom
        // visible row.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            int l, r;
            // A zero inset falls back to the parent's padding, while a non-zero one is an absolute
            // pixel distance from the parent's edge and is not added to its padding. For example,
            // insets of 32 px in a 1080 px wide list give a divider from x 32 to x 1048.
            if (startPadding == 0) {
                l = left;
            } else {
                l = startPadding;
            }
            if (endPadding == 0) {
                r = right;
            } else {
                r = parent.getWidth() - endPadding;
            }

            divider.setBounds(l, top, r, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 设置item左右的间距
     *
     * @param startDp dp
     * @param endDp   dp
     */
    public void setPadding(int startDp, int endDp) {
        this.startPadding = UIUtils.dp2px(startDp);
        this.endPadding = UIUtils.dp2px(endDp);
    }

    public int getStartPadding() {
        return startPadding;
    }

    public int getEndPadding() {
        return endPadding;
    }


}
