/*
 * A FrameLayout whose background styling and rounded-corner clipping come from a CaiUIHelper. The
 * constructors that take attributes read the same cui_* set as CaiUIEditText minus the text
 * entries, then call apply(); the one-argument constructor reads nothing. The crop helper's hooks
 * wrap draw and dispatchDraw, so children are drawn into a masked layer inside a clipped canvas.
 * invalidate and onSizeChanged keep the clip path in step with size and radii.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUIFrameLayout extends FrameLayout implements ICaiUI {

    /**
     * Assigned only after the FrameLayout constructor returns, hence the null check in invalidate.
     */
    private final CaiUIHelper<CaiUIFrameLayout> uiHelper = new CaiUIHelper<>(this);
    /**
     * Calls super directly, so no attributes are loaded and apply() never runs for views built
     * this way.
     */
    public CaiUIFrameLayout(Context context) {
        super(context);
    }

    /**
     * Chains to the four-argument form with zero defaults; that FrameLayout constructor needs API
     * 21 or later.
     */
    public CaiUIFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CaiUIFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Unlike CaiUIEditText, there is no early return for null attrs: attribute reading and apply()
     * run on every path that reaches here.
     */
    public CaiUIFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // defStyleAttr and defStyleRes supply defaults for attributes missing from the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaiUIFrameLayout, defStyleAttr, defStyleRes);
        uiHelper//corner
                .loadCornerRadius(a, R.styleable.CaiUIFrameLayout_cui_crop_radius)
                .loadTopLeftRadius(a, R.styleable.CaiUIFrameLayout_cui_crop_radius_top_left)
                .loadTopRightRadius(a, R.styleable.CaiUIFrameLayout_cui_crop_radius_top_right)
                .loadBottomLeftRadius(a, R.styleable.CaiUIFrameLayout_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(a, R.styleable.CaiUIFrameLayout_cui_crop_radius_bottom_right)
                //solid
                .loadSolidColor(a, R.styleable.CaiUIFrameLayout_cui_solid)
                .loadPressedColor(a, R.styleable.CaiUIFrameLayout_cui_solid_pressed)
                .loadSelectedColor(a, R.styleable.CaiUIFrameLayout_cui_solid_selected)
                .loadFocusedColor(a, R.styleable.CaiUIFrameLayout_cui_solid_focused)
                .loadDisabledColor(a, R.styleable.CaiUIFrameLayout_cui_solid_disabled)
                //stroke
                .loadStrokeWidth(a, R.styleable.CaiUIFrameLayout_cui_stroke_width)
                .loadPressedStrokeWidth(a, R.styleable.CaiUIFrameLayout_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(a, R.styleable.CaiUIFrameLayout_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(a, R.styleable.CaiUIFrameLayout_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(a, R.styleable.CaiUIFrameLayout_cui_stroke_width_disabled)

                .loadStrokeColor(a, R.styleable.CaiUIFrameLayout_cui_stroke_color)
                .loadPressedStrokeColor(a, R.styleable.CaiUIFrameLayout_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(a, R.styleable.CaiUIFrameLayout_cui_stroke_color_selected)
                .loadFocusedStrokeColor(a, R.styleable.CaiUIFrameLayout_cui_stroke_color_focused)
                .loadDisabledStrokeColor(a, R.styleable.CaiUIFrameLayout_cui_stroke_color_disabled)
                //corner
                .loadBackgroundCornerRadius(a, R.styleable.CaiUIFrameLayout_cui_corner)
                .loadBackgroundTopLeftRadius(a, R.styleable.CaiUIFrameLayout_cui_corner_top_left)
                .loadBackgroundTopRightRadius(a, R.styleable.CaiUIFrameLayout_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(a, R.styleable.CaiUIFrameLayout_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(a, R.styleable.CaiUIFrameLayout_cui_corner_bottom_right)

                .loadGradientStartColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_start_color)
                .loadDisabledGradientStartColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_start_color_focused)
                .loadPressedGradientStartColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_start_color_disabled)

                .loadGradientCenterColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_center_color)
                .loadPressedGradientCenterColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_center_color_disabled)

                .loadGradientEndColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_end_color)
                .loadPressedGradientEndColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(a, R.styleable.CaiUIFrameLayout_cui_gradient_end_color_disabled)

                .loadGradientOrientation(a, R.styleable.CaiUIFrameLayout_cui_gradient_direction)
                .loadPressedGradientOrientation(a, R.styleable.CaiUIFrameLayout_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(a, R.styleable.CaiUIFrameLayout_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(a, R.styleable.CaiUIFrameLayout_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(a, R.styleable.CaiUIFrameLayout_cui_gradient_direction_disabled);
        a.recycle();
        // apply() takes no TypedArray, so it works from what the load calls stored.
        uiHelper.apply();
    }

    /**
     * dispatchDraw draws the children, so the layer and mask here cut them at the rounded corners;
     * the background, drawn earlier in draw, is covered only by the clip from drawBefore.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.dispatchDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    /**
     * Saving and clipping before super.draw puts background, content and children inside the path.
     * drawAfter restores that save only after the nested layer from dispatchDraw has been
     * restored.
     */
    @Override
    public void draw(Canvas canvas) {
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }

    public CaiUIHelper<CaiUIFrameLayout> getUIHelper() {
        return uiHelper;
    }

    @Override
    public void invalidate() {
        // May run from the super constructor before the helper is assigned
        if (uiHelper != null)
            uiHelper.cropHelper.onInvalidate(this);
        // onInvalidate rebuilds the path from the current bounds and radii before the redraw is
        // requested.
        super.invalidate();
    }

    /**
     * Bounds update after super so the crop helper sees the final size. For example, a resize to
     * 300x120 makes the layer cover 0,0 to 300,120, and the path covers that rect less padding.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }
}
