/*
 * Gives a RelativeLayout configurable corner cropping and per-state solid, stroke and gradient
 * backgrounds, all held in a CaiUIHelper. Construction with attributes loads the cui_* values into
 * the helper, recycles the TypedArray and calls apply(). Afterwards, invalidation, resizing and
 * drawing are forwarded to the helper's cropHelper. drawBefore/drawAfter wrap the whole draw()
 * pass and onDrawBefore/onDrawAfter wrap only the drawing of the children inside it.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUIRelativeLayout extends RelativeLayout implements ICaiUI {

    /**
     * Bypasses the attribute chain entirely, so no cui_* values are read and apply() is never
     * called for layouts built this way.
     */
    public CaiUIRelativeLayout(Context context) {
        super(context);
    }

    public CaiUIRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        // Fills in zero defaults so that inflation always reaches the four-argument constructor.
        this(context, attrs, 0);
    }

    public CaiUIRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiUIRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The superclass constructor runs before uiHelper is initialised, so any invalidate() it
        // triggers finds the field null.
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads attributes from the XML tag, the defStyleAttr theme style and the defStyleRes
        // style, in that priority.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaiUIRelativeLayout, defStyleAttr, defStyleRes);
        // Each load reads one index and returns an object for the next call. Crop radii and
        // background corners are separate attribute groups, and most properties have default,
        // pressed, selected, focused and disabled variants; there are no src attributes here.
        uiHelper.loadCornerRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_crop_radius)
                .loadTopLeftRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_crop_radius_top_left)
                .loadTopRightRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_crop_radius_top_right)
                .loadBottomLeftRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_crop_radius_bottom_right)
                .loadSolidColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_solid)
                .loadPressedColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_solid_pressed)
                .loadSelectedColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_solid_selected)
                .loadFocusedColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_solid_focused)
                .loadDisabledColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_solid_disabled)
                .loadStrokeWidth(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_width)
                .loadPressedStrokeWidth(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_width_disabled)
                .loadStrokeColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_color)
                .loadPressedStrokeColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_color_selected)
                .loadFocusedStrokeColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_color_focused)
                .loadDisabledStrokeColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_corner)
                .loadBackgroundTopLeftRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_corner_top_left)
                .loadBackgroundTopRightRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(typedArray, R.styleable.CaiUIRelativeLayout_cui_corner_bottom_right)
                .loadGradientStartColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_start_color)
                .loadPressedGradientStartColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_start_color_focused)
                .loadDisabledGradientStartColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_center_color)
                .loadPressedGradientCenterColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_center_color_disabled)
                .loadGradientEndColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_end_color)
                .loadPressedGradientEndColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_end_color_disabled)
                .loadGradientOrientation(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_direction)
                .loadPressedGradientOrientation(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(typedArray, R.styleable.CaiUIRelativeLayout_cui_gradient_direction_disabled);
        // Comes after the final load; a recycled TypedArray cannot be read.
        typedArray.recycle();
        // Called once every value is in place, so the helper applies a consistent configuration.
        uiHelper.apply();
    }

    /**
     * Initialised after the superclass constructor finishes and before the load chain above
     * executes.
     */
    private final CaiUIHelper<CaiUIRelativeLayout> uiHelper = new CaiUIHelper<>(this);

    /**
     * Returns the helper that the constructor configured and that the drawing hooks share.
     */
    public CaiUIHelper<CaiUIRelativeLayout> getUIHelper() {
        return uiHelper;
    }

    /**
     * The null check covers calls made from the superclass constructor, before the field
     * initializer has run.
     */
    @Override
    public void invalidate() {
        //防止导致NullPointException
        if (uiHelper != null) {
            uiHelper.cropHelper.onInvalidate(this);
        }
        // Always reached, so standard invalidation happens whether or not the helper exists yet.
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass handles the size change first; the crop helper then gets the new and old
        // dimensions.
        super.onSizeChanged(w, h, oldw, oldh);
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }


    /**
     * Wraps child drawing rather than onDraw, because a ViewGroup may skip onDraw when it draws
     * nothing itself, while dispatchDraw still draws its children.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.dispatchDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // Surrounds the whole draw pass, including the background and the dispatchDraw pair,
        // giving the nesting drawBefore, onDrawBefore, onDrawAfter, drawAfter.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }
}
