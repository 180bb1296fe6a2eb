/*
 * Gives a LinearLayout configurable corner cropping and per-state solid, stroke and gradient
 * backgrounds through a CaiUIHelper. The attribute-taking constructors read the cui_* XML
 * attributes into the helper and then call apply(). invalidate(), onSizeChanged(), dispatchDraw()
 * and draw() forward to the helper's cropHelper. During drawing, drawBefore/drawAfter bracket the
 * whole draw() while onDrawBefore/onDrawAfter bracket only the drawing of the children.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUILinearLayout extends LinearLayout implements ICaiUI {

    /**
     * Calls super directly, so a layout created this way skips attribute loading and apply(); the
     * helper keeps its initial state.
     */
    public CaiUILinearLayout(Context context) {
        super(context);
    }

    public CaiUILinearLayout(Context context, @Nullable AttributeSet attrs) {
        // Delegates with zero defaults so that every attribute-aware path funnels into the
        // four-argument constructor.
        this(context, attrs, 0);
    }

    public CaiUILinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiUILinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The superclass constructor may call the overridden invalidate() while uiHelper is still
        // null.
        super(context, attrs, defStyleAttr, defStyleRes);
        // Unlike the one-argument path, this always reads the styleable set, so apply() always
        // runs here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaiUILinearLayout, defStyleAttr, defStyleRes);
        // Same loader chain as the other cui views, minus the src drawable and tint attributes.
        // Each call returns an object that the following call chains on.
        uiHelper.loadCornerRadius(typedArray, R.styleable.CaiUILinearLayout_cui_crop_radius)
                .loadTopLeftRadius(typedArray, R.styleable.CaiUILinearLayout_cui_crop_radius_top_left)
                .loadTopRightRadius(typedArray, R.styleable.CaiUILinearLayout_cui_crop_radius_top_right)
                .loadBottomLeftRadius(typedArray, R.styleable.CaiUILinearLayout_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(typedArray, R.styleable.CaiUILinearLayout_cui_crop_radius_bottom_right)
                .loadSolidColor(typedArray, R.styleable.CaiUILinearLayout_cui_solid)
                .loadPressedColor(typedArray, R.styleable.CaiUILinearLayout_cui_solid_pressed)
                .loadSelectedColor(typedArray, R.styleable.CaiUILinearLayout_cui_solid_selected)
                .loadFocusedColor(typedArray, R.styleable.CaiUILinearLayout_cui_solid_focused)
                .loadDisabledColor(typedArray, R.styleable.CaiUILinearLayout_cui_solid_disabled)
                .loadStrokeWidth(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_width)
                .loadPressedStrokeWidth(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_width_disabled)
                .loadStrokeColor(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_color)
                .loadPressedStrokeColor(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_color_selected)
                .loadFocusedStrokeColor(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_color_focused)
                .loadDisabledStrokeColor(typedArray, R.styleable.CaiUILinearLayout_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(typedArray, R.styleable.CaiUILinearLayout_cui_corner)
                .loadBackgroundTopLeftRadius(typedArray, R.styleable.CaiUILinearLayout_cui_corner_top_left)
                .loadBackgroundTopRightRadius(typedArray, R.styleable.CaiUILinearLayout_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(typedArray, R.styleable.CaiUILinearLayout_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(typedArray, R.styleable.CaiUILinearLayout_cui_corner_bottom_right)
                .loadGradientStartColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_start_color)
                .loadPressedGradientStartColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_start_color_focused)
                .loadDisabledGradientStartColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_center_color)
                .loadPressedGradientCenterColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_center_color_disabled)
                .loadGradientEndColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_end_color)
                .loadPressedGradientEndColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_end_color_disabled)
                .loadGradientOrientation(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_direction)
                .loadPressedGradientOrientation(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(typedArray, R.styleable.CaiUILinearLayout_cui_gradient_direction_disabled);
        // Must follow every load, since the TypedArray cannot be read once recycled.
        typedArray.recycle();
        // Applied only after all state variants are loaded, so it works from the full set of
        // values.
        uiHelper.apply();
    }

    /**
     * Assigned after super() returns but before the rest of the constructor body, hence null
     * during the superclass constructor.
     */
    private final CaiUIHelper<CaiUILinearLayout> uiHelper = new CaiUIHelper<>(this);

    /**
     * Exposes the helper instance that the draw and size hooks use.
     */
    public CaiUIHelper<CaiUILinearLayout> getUIHelper() {
        return uiHelper;
    }

    @Override
    public void invalidate() {
        //防止导致NullPointException
        if (uiHelper != null)
            uiHelper.cropHelper.onInvalidate(this);
        // Runs even when the helper is not yet available, so the standard invalidation always
        // happens.
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after the superclass so the helper receives the layout's new size along with the
        // previous one.
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }


    /**
     * A ViewGroup may skip onDraw when it has nothing of its own to draw, whereas dispatchDraw
     * runs to draw the children. Hooking here makes the onDraw pair wrap the child views.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.dispatchDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // Brackets the full draw pass, which includes the background and the dispatchDraw pair, so
        // the calls nest as drawBefore, onDrawBefore, onDrawAfter, drawAfter.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }
}
