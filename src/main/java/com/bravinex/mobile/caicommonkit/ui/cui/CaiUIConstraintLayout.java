/*
 * A ConstraintLayout that clips itself and its children to rounded corners and paints a
 * state-dependent solid, gradient or stroked background, configured from cui_* attributes.
 * Construction reads those attributes into a CaiUIHelper and calls apply() once. After that, draw,
 * dispatchDraw, onSizeChanged and invalidate forward to the helper's cropHelper. It loads the same
 * background and crop attributes as CaiUIButton but no text attributes.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUIConstraintLayout extends ConstraintLayout implements ICaiUI {

    /**
     * Assigned only after the ConstraintLayout constructor returns, so any override that
     * constructor triggers sees null; invalidate() checks for that.
     */
    private final CaiUIHelper<CaiUIConstraintLayout> uiHelper = new CaiUIHelper<>(this);

    public CaiUIConstraintLayout(Context context) {
        // Calls super directly rather than chaining, so no cui_* attributes are read and apply()
        // never runs; the helper keeps its defaults.
        super(context);
    }

    public CaiUIConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        // The two- and three-argument forms fill in 0 for the missing default style attribute and
        // resource, so both end in the four-argument constructor.
        this(context, attrs, 0, 0);
    }

    public CaiUIConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiUIConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Unlike CaiUIButton there is no null check on attrs here, so loading and apply() run for
        // every constructor except the one-argument form.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaiUIConstraintLayout, defStyleAttr, defStyleRes);
        // Each load call reads one index of the TypedArray and the chain continues on its return
        // value. All reads must happen before recycle(), after which the array can no longer be
        // used.
        uiHelper.loadCornerRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_crop_radius)
                .loadTopLeftRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_crop_radius_top_left)
                .loadTopRightRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_crop_radius_top_right)
                .loadBottomLeftRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_crop_radius_bottom_right)
                .loadSolidColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_solid)
                .loadPressedColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_solid_pressed)
                .loadSelectedColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_solid_selected)
                .loadFocusedColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_solid_focused)
                .loadDisabledColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_solid_disabled)
                .loadStrokeWidth(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_width)
                .loadPressedStrokeWidth(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_width_disabled)
                .loadStrokeColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_color)
                .loadPressedStrokeColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_color_selected)
                .loadFocusedStrokeColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_color_focused)
                .loadDisabledStrokeColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_corner)
                .loadBackgroundTopLeftRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_corner_top_left)
                .loadBackgroundTopRightRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(typedArray, R.styleable.CaiUIConstraintLayout_cui_corner_bottom_right)
                .loadGradientStartColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_start_color)
                .loadPressedGradientStartColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_start_color_focused)
                .loadDisabledGradientStartColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_center_color)
                .loadPressedGradientCenterColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_center_color_disabled)
                .loadGradientEndColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_end_color)
                .loadPressedGradientEndColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_end_color_disabled)
                .loadGradientOrientation(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_direction)
                .loadPressedGradientOrientation(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(typedArray, R.styleable.CaiUIConstraintLayout_cui_gradient_direction_disabled);
        typedArray.recycle();
        // apply() runs only once every attribute is loaded, so it sees the complete configuration
        // at once.
        uiHelper.apply();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A ViewGroup draws its children in dispatchDraw, so bracketing this call places the child
        // views inside the content-level crop hooks.
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.dispatchDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // These hooks bracket the full draw pass, background included, while the dispatchDraw
        // hooks above bracket only the children.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after super so the helper gets the final size, with old and new dimensions,
        // e.g. 0x0 to 320x120 on first layout.
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    public void invalidate() {
        // Skips the crop hook for invalidate() calls made by the View constructor, which happen
        // before uiHelper is assigned.
        if(uiHelper!=null){
            uiHelper.cropHelper.onInvalidate(this);
        }
        super.invalidate();
    }

    public CaiUIHelper<CaiUIConstraintLayout> getUIHelper() {
        // Returns the live helper, the same object this layout draws through, so callers share its
        // state rather than a copy.
        return uiHelper;
    }
}
