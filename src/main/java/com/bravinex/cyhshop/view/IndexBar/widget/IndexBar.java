/*
 * Letter index view beside a list. setSourceDatas fills in each row's tag from its target text
 * and, when needRealIndex is on, replaces the default A–Z and # letters with the tags found in the
 * data. onDraw spaces the letters evenly over the padded height. onTouchEvent maps the finger's y
 * to a letter, shows it in the hint view and scrolls the layout manager to the first row with that
 * tag, shifted by the header count. setNeedRealIndex only counts if it is called before
 * setSourceDatas, and touches scroll only once both the layout manager and the data are set.
 */
package com.bravinex.cyhshop.view.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.view.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Vertical letter index beside a list. Touching a letter shows it in the hint view and scrolls the
 * list to the first row filed under it. Rows without a tag get the first letter of their target
 * (transliterated from Chinese where the platform can), or "#".
 */
public class IndexBar extends View {

    private static final List<String> DEFAULT_INDEX = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The letters drawn, in order. The list starts as the default set and is replaced only by
     * setSourceDatas when needRealIndex is on.
     */
    private final List<String> indexDatas = new ArrayList<>(DEFAULT_INDEX);
    /**
     * Held by reference. Tags are written into these beans only inside setSourceDatas, so rows
     * added later have no tag until it is called again.
     */
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView hintTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private int headerViewCount;
    /**
     * Created the first time a tag is needed on Android 10 or later, then reused.
     */
    private Transliterator transliterator;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public IndexBar setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
        return this;
    }

    /**
     * true: show only the letters that occur in the data, in data order.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Number of adapter rows above the data rows (adapter headers).
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                // Rows that ask for pinyin are always re-tagged; other rows keep an existing tag
                // and get a new one only when theirs is null.
                if (bean.isNeedToPinyin() || bean.getBaseIndexTag() == null) {
                    bean.setBaseIndexTag(tagOf(bean.getTarget()));
                }
            }
            if (needRealIndex) {
                // If needRealIndex is on and the data is empty, the index ends up empty, so the
                // bar draws nothing and ignores touches.
                indexDatas.clear();
                for (BaseIndexPinyinBean bean : sourceDatas) {
                    String tag = bean.getBaseIndexTag();
                    if (tag != null && !indexDatas.contains(tag)) {
                        // Tags are added in first-seen order, not sorted: rows tagged B, A, B give
                        // an index of B, A.
                        indexDatas.add(tag);
                    }
                }
            }
        }
        requestLayout();
        return this;
    }

    private String tagOf(String target) {
        if (target == null || target.isEmpty()) {
            return "#";
        }
        String text = target;
        // Before Android 10 the text is not transliterated, so a Chinese first character ends up
        // as #.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Only the first character is transliterated, e.g. a target starting with 北 gives bei,
            // hence the tag B.
            text = transliterator.transliterate(target.substring(0, 1));
        }
        String first = text.isEmpty() ? "#" : text.substring(0, 1).toUpperCase(Locale.ROOT);
        // Anything outside A–Z after upper-casing becomes #, e.g. a target starting with 3 gets
        // the tag #.
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    private float itemHeight() {
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a height of 540 with 20 padding top and bottom and 27 letters gives 500 / 27 ≈
        // 18.5 px per letter.
        return indexDatas.isEmpty() ? 0 : (float) usable / indexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + h * i + h / 2;
            // Subtracting the mean of ascent (negative) and descent centres each glyph on centerY
            // rather than sitting it on the baseline.
            canvas.drawText(indexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        // Before layout, or with no letters, there is nothing to hit, so the event goes to the
        // default handling.
        if (h <= 0) {
            return super.onTouchEvent(event);
        }
        int index = (int) ((event.getY() - getPaddingTop()) / h);
        // Clamped so that a drag above or below the bar still picks the first or last letter.
        index = Math.max(0, Math.min(indexDatas.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Runs on every move event, so dragging keeps updating the hint and the scroll
                // position.
                onIndexTouched(indexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintTextView != null) {
                    // Lifting or cancelling the touch hides the hint, while the list stays where
                    // it was scrolled.
                    hintTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexTouched(String tag) {
        if (hintTextView != null) {
            hintTextView.setVisibility(VISIBLE);
            hintTextView.setText(tag);
        }
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            // Linear search for the first row with the tag; a letter that no row has leaves the
            // list where it is.
            if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                // Adds headerViewCount because the adapter's header rows come before the data
                // rows; an offset of 0 puts the row at the top.
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
