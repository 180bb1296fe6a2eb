/*
 * Draws grouped, sticky section titles for a RecyclerView whose items come from a list of
 * ISuspensionInterface. getItemOffsets reserves a title-high gap above each item that starts a
 * group (the first item, or one whose tag differs from the previous item's). onDraw paints the
 * title into that gap and draws dividers, and onDrawOver paints the current group's title pinned
 * at the top, sliding it up as the next group arrives. All three map a layout position to a data
 * index by subtracting headerCount, so items placed before the data list must be counted via
 * setHeaderCount.
 */
package com.bravinex.cyhshop.view.suspension;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 分组悬停标题
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /*** 笔 */
    private Paint paint;
    /***左边距*/
    private int leftPadding = 0;
    /** 右边距* */
    private int rightPadding = 0;
    /*** Drawable */
    private Drawable divider;
    /*** 数据 */
    private List<? extends ISuspensionInterface> datas;
    /*** 布局 填充 */
    private LayoutInflater inflater;
    /*** 标题的背景色*/
    private static int titleBackground = Color.parseColor("#F5F5F5");
    /*** 标题的高度 */
    private int suspensionHeight;
    /*** 标题的字体颜色 */
    private static int titleTextColor = Color.parseColor("#999999");
    /*** 文字边界 */
    private Rect textBounds;
    /** 字体大小 */
    private static int textSize;
    /**
     * Kept so setDividerResource can load a drawable after construction.
     */
    private Context context;
    /**
     * 外头有几个Header
     */
    private int headerCount = 0;

    /**
     * Sizes the title at 30dp and its text at 16sp for the current display density, and takes the
     * divider from the theme's listDivider attribute; the TypedArray is recycled right after it is
     * read.
     */
    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        paint = new Paint();
        textBounds = new Rect();
        suspensionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
        this.context = context;
    }

    /**
     * 画分割线
     */
    private void drawDivider(Canvas c, int left, int right, View view, RecyclerView parent, int position) {
        // A padding of 0 means unset, so the left/right passed in (the parent's padding) is kept.
        if (leftPadding != 0) {
            left = leftPadding;
        }
        if (rightPadding != 0) {
            // rightPadding is measured from the parent's right edge, e.g. width 1080 and padding
            // 48 give right = 1032.
            right = parent.getWidth() - rightPadding;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The divider sits directly under the given view's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 画标题
     */
    private void drawSuspension(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(titleBackground);
        // The background fills the gap getItemOffsets reserved above the child, from
        // suspensionHeight above the child's top margin down to that margin.
        c.drawRect(left, child.getTop() - params.topMargin - suspensionHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(titleTextColor);
        paint.getTextBounds(datas.get(position).getSuspensionTag(), 0, datas.get(position).getSuspensionTag().length(), textBounds);
        // The baseline is raised from the gap's bottom by half the gap minus half the text height,
        // which roughly centres the text; e.g. a 90px gap and 40px text put it 25px above the
        // child's top margin. Text starts at the child's left padding.
        c.drawText(datas.get(position).getSuspensionTag(), child.getPaddingLeft(), child.getTop() - params.topMargin - (suspensionHeight / 2 - textBounds.height() / 2), paint);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Subtracting headerCount turns the layout position into a data index, e.g. layout
        // position 5 with 2 headers reads datas.get(3); positions outside the list get no offset.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - getHeaderCount();
        if (datas != null && !datas.isEmpty() && position <= datas.size() - 1 && position > -1) {
            ISuspensionInterface item = datas.get(position);
            if (item.isShowSuspension()) {//如果悬停，则偏移
                // The first data item always starts a group, and it has no previous tag to compare
                // with.
                if (position == 0) {
                    outRect.set(0, suspensionHeight, 0, 0);
                } else {
                    // A later item with a null tag, or with the same tag as the item before it,
                    // gets no gap, so each group shows its title only once.
                    if (item.getSuspensionTag() != null) {
                        if (!item.getSuspensionTag().equals(datas.get(position - 1).getSuspensionTag())) {
                            outRect.set(0, suspensionHeight, 0, 0);
                        }
                    }
                }
            } else {
                // Items without a title get room for a divider below them instead.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }

        }
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    /**
     * The colour is kept in a static field, so it applies to every SuspensionDecoration instance;
     * setTitleTextColor works the same way.
     */
    public SuspensionDecoration setTitleBackground(int titleBackground) {
        SuspensionDecoration.titleBackground = titleBackground;
        return this;
    }

    public SuspensionDecoration setTitleTextColor(int titleTextColor) {
        SuspensionDecoration.titleTextColor = titleTextColor;
        return this;
    }

    /**
     * Replaces the theme divider; its intrinsic height also sets the space getItemOffsets reserves
     * below items.
     */
    public SuspensionDecoration setDividerResource(int resCode) {
        divider = context.getResources().getDrawable(resCode);
        return this;
    }

    /**
     * Set to the number of adapter items placed before the data list so that positions line up
     * with datas.
     */
    public SuspensionDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public SuspensionDecoration setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Titles span the parent's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        RecyclerView.LayoutParams params = null;
        View child = null;
        int position = 0;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            position = params.getViewLayoutPosition() - getHeaderCount();
            //跳过无效位置或不悬停的 item
            if (datas == null || datas.isEmpty() || position > datas.size() - 1 || position < 0 || !datas.get(position).isShowSuspension() || position <= -1) {
                continue;
            }
            // Uses the same group-start rule as getItemOffsets, so a title is drawn only where
            // space was reserved.
            if (position == 0) {
                drawSuspension(c, left, right, child, params, position);
            } else {
                if (datas.get(position).getSuspensionTag() != null) {
                    if (!datas.get(position).getSuspensionTag().equals(datas.get(position - 1).getSuspensionTag())) {
                        drawSuspension(c, left, right, child, params, position);
                    }
                }
                //画分割线
                drawDivider(c, left, right, child, parent, position);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //需要 LinearLayoutManager 来取当前置顶项的位置
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition()- getHeaderCount();
        // Nothing is pinned when the first visible item lies before or after the data list, or is
        // not marked to show a title.
        if (datas == null || datas.isEmpty() || position > datas.size() - 1 || position < 0 || !datas.get(position).isShowSuspension()) {
            return;
        }
        // Records whether the canvas was saved, so restore is called only to match a save.
        boolean needRestore = false;
        //获取要置顶的标题
        String tag = datas.get(position).getSuspensionTag();
        // The first visible item's view decides whether the pinned title must move; headerCount is
        // added back to get its layout position.
        View view = parent.findViewHolderForLayoutPosition(getHeaderCount() + position).itemView;
        if ((position + 1 < datas.size()) && (tag != null && !tag.equals(datas.get(position + 1).getSuspensionTag()))) {//下一个 item 的标题不同的时候
            // When the last item of the group has its bottom above the title height, the title
            // shifts up by the difference; e.g. title 90px, view top -60 and height 120 give
            // bottom 60 and a shift of -30px.
            if (view.getHeight() + view.getTop() < suspensionHeight) {//当前 item 的底部已高于标题的高度
                c.save();
                needRestore = true;
                //上移画布，让标题被下一组顶上去
                c.translate(0, view.getHeight() + view.getTop() - suspensionHeight);
            }
        }
        paint.setColor(titleBackground);
        // The pinned title is drawn at the parent's top padding across the full inner width; any
        // translation above moves it up along with the canvas.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + suspensionHeight, paint);
        paint.setColor(titleTextColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        c.drawText(tag, view.getPaddingLeft(), parent.getPaddingTop() + suspensionHeight - (suspensionHeight / 2 - textBounds.height() / 2), paint);
        if (needRestore) {
            c.restore();
        }
    }

    public SuspensionDecoration setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    /**
     * Changes only the paint, which both onDraw and onDrawOver use for all title text.
     */
    public SuspensionDecoration setTextSize(int textSize) {
        paint.setTextSize(textSize);
        return this;
    }

    /**
     * The list is read again on every layout and draw pass, so later changes to its contents are
     * picked up.
     */
    public SuspensionDecoration setDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    /**
     * Value in pixels; it sets both the reserved gap and the drawn title height.
     */
    public SuspensionDecoration setSuspensionHeight(int suspensionHeight) {
        this.suspensionHeight = suspensionHeight;
        return this;
    }

}
