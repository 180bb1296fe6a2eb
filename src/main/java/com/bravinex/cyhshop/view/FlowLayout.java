/*
 * Arranges children left to right in wrapped rows. onMeasure measures each visible child and
 * groups it into Line objects held in lines, stopping once maxLines rows are filled. onLayout then
 * walks those same lines and positions their views, so layout relies on the last measure pass. The
 * spacing and alignment setters post a requestLayout, and setAdapter rebuilds all children from a
 * data list through an ItemView callback.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public final static int DEFAULT_SPACING = 20;
    private final List<Line> lines = new ArrayList<>();
    private int alignment = FlowLayout.AlienState.ALIGN_START;
    /**
     * Row cap checked in startNewLine; children after the last permitted row are neither measured
     * nor laid out.
     */
    private int maxLines = Integer.MAX_VALUE;
    boolean autoLayout = true;
    /**
     * Shared by every ViewHolder, and each new ViewHolder replaces it with an empty cache, so
     * lookups stay cached only for the most recently created holder.
     */
    private SparseArray<View> viewCache;


    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface AlienState {

        int ALIGN_END = 0;
        int ALIGN_START = 1;
        int ALIGN_CENTER = 2;

        @interface Val {
        }
    }


    /**
     * Helper class to track the attributes and dimensions of a line in the FlowLayout
     */
    class Line {
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> views = new ArrayList<>();

        /**
         * Places this row's views from the given top, each vertically centred in the row height
         * and separated by horizontalSpacing. For the first view, end alignment shifts l by the
         * free space, centre alignment shifts it by half, and start alignment resets it to the
         * left padding.
         */
        public void layoutChildren(int l, int t) {
            int childCount = getViewCount();
            // spaceWidth is the width left after the children and the gaps between them. With an
            // inner width of 300, children of 100 and 80 and a spacing of 20, it is 100. If it is
            // negative, it is taken as 0.
            int spaceWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lineWidth - horizontalSpacing * (childCount - 1));
            if (spaceWidth >= 0) {
                for (int i = 0; i < childCount; i++) {
                    View view = views.get(i);
                    int childMeasuredWidth = view.getMeasuredWidth();
                    int childMeasuredHeight = view.getMeasuredHeight();
                    //垂直居中
                    int vSpacing = (int) ((lineHeight - childMeasuredHeight) / 2.0 + 0.5);
                    if (vSpacing < 0) vSpacing = 0;
                    if (i == 0) {
                        switch (alignment) {
                            case FlowLayout.AlienState.ALIGN_END:
                                l += spaceWidth;
                                break;
                            case FlowLayout.AlienState.ALIGN_CENTER:
                                l += spaceWidth / 2;
                                break;
                            default:
                                l = getPaddingLeft();
                                break;
                        }
                    }
                    int childTop = t + vSpacing;
                    view.layout(l, childTop, l + childMeasuredWidth, childTop + childMeasuredHeight);
                    l += childMeasuredWidth + horizontalSpacing;
                }
            }
        }

        /**
         * lineWidth sums only the child widths, without spacing, and the row height is the tallest
         * child added so far.
         */
        public void addView(View view) {
            views.add(view);
            lineWidth += view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            lineHeight = lineHeight < measuredHeight ? measuredHeight : lineHeight;
        }


        public int getViewCount() {
            return views.size();
        }
    }

    /**
     * Converts dp to px with the display density and truncates the result; 8 dp at a density of
     * 2.75 gives 22 px.
     */
    public static int dipToPx(Context c, float dip_size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip_size, c.getResources().getDisplayMetrics());
    }

    private int horizontalSpacing = DEFAULT_SPACING;
    private int verticalSpacing = DEFAULT_SPACING;

    private Line currentLine = null;
    private int currentLineWidth = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int expandSize = widthSize - getPaddingRight() - getPaddingLeft();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        resetLines();
        for (int index = 0, childCount = getChildCount(); index < childCount; index++) {
            View view = getChildAt(index);
            if (view.getVisibility() == View.GONE) continue;
            // An EXACTLY parent size becomes AT_MOST for children, so each child is capped at the
            // inner width or height but may wrap its content; other modes pass through unchanged.
            view.measure(View.MeasureSpec.makeMeasureSpec(expandSize, widthMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.AT_MOST : widthMode),
                    View.MeasureSpec.makeMeasureSpec(height, heightMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.AT_MOST : heightMode));
            if (currentLine == null) {
                currentLine = new Line();
            }
            int childWidth = view.getMeasuredWidth();
            currentLineWidth += childWidth;
            // With an inner width of 300, spacing of 20 and three children of 100, the running
            // width reaches 120 after the first, 240 after the second, and 340 with the third, so
            // the third opens a new row that starts at 120.
            if (currentLineWidth <= expandSize) {
                currentLine.addView(view);
                currentLineWidth += horizontalSpacing;
                // A row that the trailing spacing fills or overflows is closed at once, so the
                // next child starts a fresh row.
                if (currentLineWidth >= expandSize) {
                    if (!startNewLine()) {
                        break;
                    }
                }
            } else {
                // A child wider than the whole row still gets a row of its own instead of being
                // dropped.
                if (currentLine.getViewCount() == 0) {
                    currentLine.addView(view);
                    if (!startNewLine()) {
                        break;
                    }
                } else {
                    if (!startNewLine()) {
                        break;
                    }
                    currentLine.addView(view);
                    currentLineWidth += childWidth + horizontalSpacing;
                }
            }
        }
        // When measuring stopped at the row cap, currentLine is already in lines, and the contains
        // check keeps it from being added twice.
        if (currentLine != null && currentLine.getViewCount() > 0 && !lines.contains(currentLine))
            lines.add(currentLine);
        int curWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int totalUse = 0;
        for (int index = 0, size = lines.size(); index < size; index++) {
            Line line = lines.get(index);
            totalUse += line.lineHeight;
        }
        // Height is the sum of row heights, plus one vertical gap between each pair of rows, plus
        // vertical padding, resolved against the height spec; the width always takes the spec's
        // size.
        totalUse += verticalSpacing * (lines.size() - 1);
        totalUse += getPaddingTop() + getPaddingBottom();
        int curHeight = resolveSize(totalUse, heightMeasureSpec);
        setMeasuredDimension(curWidth, curHeight);
    }

    /**
     * Commits currentLine and, while fewer than maxLines rows exist, opens an empty row and
     * returns true; returning false tells onMeasure to stop.
     */
    private boolean startNewLine() {
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new Line();
            currentLineWidth = 0;
            return true;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int actualTop = getPaddingTop();
        int actualLeft = getPaddingLeft();
        int lineCount = lines.size();
        for (int index = 0; index < lineCount; index++) {
            Line line = lines.get(index);
            line.layoutChildren(actualLeft, actualTop);
            actualTop += line.lineHeight + verticalSpacing;
        }
    }


    private void requestLayoutLater() {
        // Posting to the main looper makes the layout request always run on the main thread, after
        // the current message finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * Sets the alignment of the views within the FlowLayout.
     *
     * @param alignment 0 stands for right aligned,1 stands for left aligned ,real center by 2
     * @see FlowLayout.AlienState#ALIGN_END
     * @see FlowLayout.AlienState#ALIGN_START
     * @see FlowLayout.AlienState#ALIGN_CENTER
     */
    public void setAlignByCenter(@FlowLayout.AlienState.Val int alignment) {
        this.alignment = alignment;
        requestLayoutLater();
    }

    /**
     * Sets horizontal spacing between views in the FlowLayout to the given pixel size.
     *
     * @param horizontalSpacing the spacing between views in the FlowLayout
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        if (this.horizontalSpacing != horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            requestLayoutLater();
        }
    }

    /**
     * Sets vertical spacing between flexItems in the FlowLayout to the given pixel size.
     *
     * @param verticalSpacing the spacing between flexItems in the FlowLayout
     */
    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            requestLayoutLater();
        }
    }

    private void resetLines() {
        lines.clear();
        currentLine = new Line();
        currentLineWidth = 0;
    }

    public void setAdapter(List<?> data, int res, ItemView flAdapter) {
        if (data == null) return;
        removeAllViews();
        int space = dipToPx(getContext(), 8);
        setHorizontalSpacing(space);
        setVerticalSpacing(space);
        for (int position = 0, size = data.size(); position < size; position++) {
            Object item = data.get(position);
            // Inflating with a null parent drops the root layout params of the item layout, so
            // addView gives each item the group's default params.
            View itemView = LayoutInflater.from(getContext()).inflate(res, null);
            // convert fills the item while it is still detached, and the ViewHolder created here
            // is the one whose lookups the shared cache now holds.
            flAdapter.convert(item, new ViewHolder(itemView), itemView, position);
            addView(itemView);
        }
    }

    public static abstract class ItemView<T> {
        abstract void convert(T item, ViewHolder viewHolder, View itemView, int index);
    }

    class ViewHolder {
        View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
            viewCache = new SparseArray<>();
        }

        public <T extends View> T findView(int res) {
            // An id that findViewById does not find is cached as null, so it is looked up again on
            // every call.
            View view = viewCache.get(res);
            if (view == null) {
                view = itemView.findViewById(res);
                viewCache.put(res, view);
            }
            return (T) view;
        }

        public void setText(int res, String text) {
            TextView textView = findView(res);
            textView.setText(text);
        }

    }

}
