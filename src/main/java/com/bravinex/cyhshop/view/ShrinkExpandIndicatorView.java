/*
 * A text indicator with three states: NORMAL, SHRINK and EXPAND. Each state sets its own text, a
 * right-side arrow and padding. A tap switches EXPAND and SHRINK, redraws, and then tells the
 * listener; a tap in NORMAL only calls onNormal. setStatus redraws without notifying the listener.
 * The text setters take effect only at the next state change.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShrinkExpandIndicatorView extends AppCompatTextView implements View.OnClickListener {

    @Status
    private int status = Status.NORMAL;
    private OnStatusChangeListener statusChangeListener;
    private Drawable downDrawable, upDrawable;
    private String expandText = "收起";
    private String shrinkText = "展开";
    private String normalText = "";

    public ShrinkExpandIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public ShrinkExpandIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Arrow drawables can come from XML attributes; the mipmap arrows below fill any that
            // were not given.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ShrinkExpandIndicatorView);
            downDrawable = arr.getDrawable(R.styleable.ShrinkExpandIndicatorView_sei_shrunk_drawable);
            upDrawable = arr.getDrawable(R.styleable.ShrinkExpandIndicatorView_sei_expanded_drawable);
            arr.recycle();
        }
        // Default stroked background; setShowBg(false) removes it.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rect_stroke_8_all_e8));
        setGravity(Gravity.CENTER);

        if (downDrawable == null) {
            downDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_order_down);
        }
        if (upDrawable == null) {
            upDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_order_up);
        }

        // setCompoundDrawables uses the drawables' own bounds, so without these calls the arrows
        // would draw at zero size.
        downDrawable.setBounds(0, 0, downDrawable.getIntrinsicWidth(), downDrawable.getIntrinsicHeight());
        upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());

        setOnClickListener(this);

        // Applies the initial NORMAL state: no arrow and the empty normal text.
        updateState();
    }

    /**
     * SHRINK shows expandText with the up arrow, and EXPAND shows shrinkText with the down arrow.
     * The end padding is px_24 when an arrow is shown and px_30 when none is.
     */
    private void updateState() {
        switch (status) {
            case Status.NORMAL:
                setCompoundDrawables(null, null, null, null);
                setPadding(getResources().getDimensionPixelOffset(R.dimen.px_30), 0, getResources().getDimensionPixelOffset(R.dimen.px_30), 0);
                setText(normalText);
                break;
            case Status.SHRINK:
                setCompoundDrawables(null, null, upDrawable, null);
                setPadding(getResources().getDimensionPixelOffset(R.dimen.px_30), 0, getResources().getDimensionPixelOffset(R.dimen.px_24), 0);
                setText(expandText);
                break;
            case Status.EXPAND:
                setCompoundDrawables(null, null, downDrawable, null);
                setPadding(getResources().getDimensionPixelOffset(R.dimen.px_30), 0, getResources().getDimensionPixelOffset(R.dimen.px_24), 0);
                setText(shrinkText);
                break;
        }
    }

    public
    @Status
    int getStatus() {
        return status;
    }

    @Override
    public void onClick(View v) {
        // The state is updated before the listener is called, so getStatus inside a callback
        // already returns the new state.
        if (status == Status.EXPAND) {
            status = Status.SHRINK;
            updateState();
            if (statusChangeListener != null) {
                statusChangeListener.onShrink();
            }
        } else if (status == Status.SHRINK) {
            status = Status.EXPAND;
            updateState();
            if (statusChangeListener != null) {
                statusChangeListener.onExpand();
            }
            // Returning here stops the NORMAL check below from running after a SHRINK-to-EXPAND
            // tap.
            return;
        }
        if (status == Status.NORMAL) {
            if (statusChangeListener != null) {
                statusChangeListener.onNormal();
            }
        }
    }

    /**
     * None of the text setters call updateState, so a new text appears only after the next
     * setStatus or tap.
     */
    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public void setNormalText(String normalText) {
        this.normalText = normalText;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    /**
     * false removes any background, including the default one set in the constructor.
     */
    public void setShowBg(boolean showBg) {
        if (!showBg) {
            setBackground(null);
        } else {
            setBackgroundDrawable(UIUtils.getResources().getDrawable(R.drawable.rect_stroke_8_all_e8));
        }
    }

    public void setShrinkText(String shrinkText) {
        this.shrinkText = shrinkText;
    }

    /**
     * 设置View的状态，默认为{@link Status#NORMAL}
     *
     * @param status 状态
     */
    public void setStatus(@Status int status) {
        this.status = status;
        updateState();
    }

    /**
     * Source-only IntDef: lint checks the allowed values at build time, and at runtime they are
     * plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Status.NORMAL, Status.SHRINK, Status.EXPAND})
    public @interface Status {
        int NORMAL = 0;
        int SHRINK = 1;
        int EXPAND = 2;
    }

    /**
     * Only onShrink must be implemented; the other two callbacks default to no-ops.
     */
    public interface OnStatusChangeListener {
        default void onExpand() {
        }

        default void onNormal() {
        }

        void onShrink();
    }
}
