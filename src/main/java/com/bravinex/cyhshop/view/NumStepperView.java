/*
 * Shows a quantity stepper: a number between decrease and increase icons, with the value clamped
 * to a minimum and maximum. XML attributes set the margins, icon colour pair, icon and text size,
 * limits and starting value. Changes to the value or the limits go through setCurrentNum. It
 * clamps the value, shows the number, and disables the icon at whichever limit is reached. Taps on
 * the two click areas and on the number are only reported to the listener, with the current value
 * and whether the matching icon is disabled. The view does not change its own number on a tap, so
 * the listener must call setCurrentNum.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.ViewNumStepperBinding;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils;

/**
 * 商品数量加减框
 */
public class NumStepperView extends ConstraintLayout {

    private final ViewNumStepperBinding viewBinding;
    private OnStepperCtrlListener stepperListener;
    /**
     * Limits default to 0 and Integer.MAX_VALUE and the value to 1; attributes or setMinNum and
     * setMaxNum override them.
     */
    private int minNum = 0;
    private int maxNum = Integer.MAX_VALUE;
    /**
     * Value reported in click callbacks; after construction it changes only through setCurrentNum,
     * which clamps it.
     */
    private int num = 1;

    public NumStepperView(@NonNull Context context) {
        this(context, null);
    }

    public NumStepperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumStepperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors chain here, passing zero for any style arguments they lack.
     */
    public NumStepperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates with this view as parent, so the binding's views belong to this
        // ConstraintLayout.
        viewBinding = ViewNumStepperBinding.inflate(LayoutInflater.from(context), this);

        int ml = 0;
        int mt = 0;
        int mr = 0;
        int mb = 0;
        int colorType = 0;
        // Defaults used when there are no attributes or one is absent: 10 dp icons and 12 sp text,
        // both in pixels.
        int iconSize = CaiDensityUtils.dp2px(10);
        int textSize = CaiDensityUtils.sp2px(12);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumStepperView);
            ml = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_margin_left, ml);
            mt = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_margin_top, mt);
            mr = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_margin_right, mr);
            mb = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_margin_bottom, mb);
            colorType = ta.getInt(R.styleable.NumStepperView_stepper_style_color_type, colorType);
            iconSize = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_num_icon_size, iconSize);
            // Text size is read as a pixel dimension and applied with COMPLEX_UNIT_PX, so an sp
            // value from XML keeps its scaling without being scaled twice.
            textSize = ta.getDimensionPixelOffset(R.styleable.NumStepperView_stepper_text_size, textSize);
            minNum = ta.getInt(R.styleable.NumStepperView_stepper_num_min, minNum);
            maxNum = ta.getInt(R.styleable.NumStepperView_stepper_num_max, maxNum);
            // The starting value is read unclamped; setCurrentNum below clamps it against the
            // limits read above.
            num = ta.getInt(R.styleable.NumStepperView_stepper_num_value, num);

            ta.recycle();
        }

        // The margins go on the background view inside the stepper, not on the stepper's own
        // layout params.
        MarginLayoutParams layoutParams = (MarginLayoutParams) viewBinding.viewBg.getLayoutParams();
        layoutParams.setMargins(ml, mt, mr, mb);


        // An out-of-range colour type is clamped into the table: with two rows, -1 becomes 0 and 5
        // becomes 1.
        colorType = Math.max(Math.min(colorType, COLOR_PAIRS.length - 1), 0);
        // Column 0 is the enabled icon color; column 1 is the disabled color, though it is set as
        // the focused tint.
        viewBinding.ivDecrease.getUIHelper()
                .setSrcDrawable(CaiImageUtils.loadDrawableRes(R.drawable.svg_decrease))
                .setSrcTint(COLOR_PAIRS[colorType][0])
                .setFocusedSrcTint(COLOR_PAIRS[colorType][1])
                .applyImage();
        viewBinding.ivIncrease.getUIHelper()
                .setSrcDrawable(CaiImageUtils.loadDrawableRes(R.drawable.svg_increase))
                .setSrcTint(COLOR_PAIRS[colorType][0])
                .setFocusedSrcTint(COLOR_PAIRS[colorType][1])
                .applyImage();

        // Both icons get the same square size by changing their layout params in place, before the
        // first layout pass.
        ViewGroup.LayoutParams ivLp = viewBinding.ivDecrease.getLayoutParams();
        ivLp.width = iconSize;
        ivLp.height = iconSize;

        ivLp = viewBinding.ivIncrease.getLayoutParams();
        ivLp.width = iconSize;
        ivLp.height = iconSize;

        viewBinding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Sets the shown number and both icons' enabled state before any click can arrive.
        setCurrentNum(num);

        viewBinding.spaceDecreaseClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stepperListener != null) {
                    // The disabled flag lets the listener tell a tap at the minimum from a real
                    // decrease; the number itself is left unchanged here.
                    stepperListener.onDecrease(NumStepperView.this, num, !viewBinding.ivDecrease.isEnabled(), v);
                }
            }
        });

        viewBinding.spaceIncreaseClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stepperListener != null) {
                    stepperListener.onIncrease(NumStepperView.this, num, !viewBinding.ivIncrease.isEnabled(), v);
                }
            }
        });

        viewBinding.tvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stepperListener != null) {
                    stepperListener.onNumClick(NumStepperView.this, num, v);

                }
            }
        });

    }

    /**
     * Each row is one colour type from stepper_style_color_type. The colours are resolved once,
     * when the class is initialised.
     */
    private static final int[][] COLOR_PAIRS = new int[][]{
            {CaiColorUtils.getColor(R.color.color_FF6A00), CaiColorUtils.getColor(R.color.color_66FF6A00)},
            {CaiColorUtils.getColor(R.color.color_333), CaiColorUtils.getColor(R.color.color_ccc)}
    };

    public void setCurrentNum(int num) {
        // Clamps into [minNum, maxNum]: with min 1 and max 5, 0 becomes 1 and 9 becomes 5.
        // Math.max is applied last, so when minNum exceeds maxNum the result is minNum.
        this.num = Math.max(Math.min(num, maxNum), minNum);
        viewBinding.tvNum.setText(String.valueOf(this.num));

        // Each icon is disabled only at its own limit; when min equals max, both are disabled.
        if (this.num == minNum) {
            viewBinding.ivDecrease.setEnabled(false);
        } else {
            viewBinding.ivDecrease.setEnabled(true);
        }

        if (this.num == maxNum) {
            viewBinding.ivIncrease.setEnabled(false);
        } else {
            viewBinding.ivIncrease.setEnabled(true);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A corner radius of half the height gives fully rounded ends. It is reapplied whenever
        // the size changes.
        viewBinding.viewBg.getUIHelper().setCornerRadius(h / 2).applyBackground();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // Re-applies the current value so it is clamped against the new limit and the icons are
        // updated; setMinNum does the same.
        setCurrentNum(num);
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        setCurrentNum(num);
    }

    public void setOnStepperCtrlListener(OnStepperCtrlListener stepperListener) {
        this.stepperListener = stepperListener;
    }

    public interface OnStepperCtrlListener {

        /**
         * isDisable is true when the tapped icon is disabled, meaning the value already sits at
         * that limit.
         */
        void onIncrease(NumStepperView stepperView, int num, boolean isDisable, View v);

        void onDecrease(NumStepperView stepperView, int num, boolean isDisable, View v);

        void onNumClick(NumStepperView stepperView, int num, View v);
    }
}
