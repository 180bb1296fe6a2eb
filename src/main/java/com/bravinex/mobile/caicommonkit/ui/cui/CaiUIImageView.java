/*
 * Gives an image view configurable corner cropping and per-state background, stroke, gradient and
 * source drawables, all driven by one CaiUIHelper. The constructor reads the cui_* XML attributes
 * into the helper and then calls apply(). After that, the view's invalidate, size-change and draw
 * callbacks pass each event to the helper's cropHelper. During a draw pass, drawBefore/drawAfter
 * bracket the whole draw() and onDrawBefore/onDrawAfter bracket only onDraw, so the calls nest in
 * the order drawBefore, onDrawBefore, onDrawAfter, drawAfter.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUIImageView extends AppCompatImageView implements ICaiUI {

    public CaiUIImageView(Context context) {
        // Passing null attrs makes the three-argument constructor return early, so a view built in
        // code never has attributes loaded or apply() called.
        this(context, null);
    }

    public CaiUIImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every XML inflation path ends here, with defStyleAttr as the only default style source.
     */
    public CaiUIImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The superclass constructor can call the overridden invalidate() before uiHelper is
        // assigned, which is why invalidate() checks for null.
        super(context, attrs, defStyleAttr);
        // Without attributes there is nothing to read, so the helper keeps its initial state until
        // it is configured through getUIHelper().
        if (attrs == null) return;
        // Passes 0 for defStyleRes, so values come only from the XML tag, the theme's defStyleAttr
        // style and the theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaiUIImageView, defStyleAttr, 0);
        // Each load call reads one styleable index and returns an object that the next call chains
        // on. Crop radii (cui_crop_radius*) are kept separate from background corners
        // (cui_corner*). Most properties come as a default plus pressed, selected, focused and
        // disabled variants, and only this view also loads src drawables and tints.
        uiHelper.loadCornerRadius(typedArray, R.styleable.CaiUIImageView_cui_crop_radius)
                .loadTopLeftRadius(typedArray, R.styleable.CaiUIImageView_cui_crop_radius_top_left)
                .loadTopRightRadius(typedArray, R.styleable.CaiUIImageView_cui_crop_radius_top_right)
                .loadBottomLeftRadius(typedArray, R.styleable.CaiUIImageView_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(typedArray, R.styleable.CaiUIImageView_cui_crop_radius_bottom_right)
                .loadSolidColor(typedArray, R.styleable.CaiUIImageView_cui_solid)
                .loadPressedColor(typedArray, R.styleable.CaiUIImageView_cui_solid_pressed)
                .loadSelectedColor(typedArray, R.styleable.CaiUIImageView_cui_solid_selected)
                .loadFocusedColor(typedArray, R.styleable.CaiUIImageView_cui_solid_focused)
                .loadDisabledColor(typedArray, R.styleable.CaiUIImageView_cui_solid_disabled)
                .loadStrokeWidth(typedArray, R.styleable.CaiUIImageView_cui_stroke_width)
                .loadPressedStrokeWidth(typedArray, R.styleable.CaiUIImageView_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(typedArray, R.styleable.CaiUIImageView_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(typedArray, R.styleable.CaiUIImageView_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(typedArray, R.styleable.CaiUIImageView_cui_stroke_width_disabled)
                .loadStrokeColor(typedArray, R.styleable.CaiUIImageView_cui_stroke_color)
                .loadPressedStrokeColor(typedArray, R.styleable.CaiUIImageView_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(typedArray, R.styleable.CaiUIImageView_cui_stroke_color_selected)
                .loadFocusedStrokeColor(typedArray, R.styleable.CaiUIImageView_cui_stroke_color_focused)
                .loadDisabledStrokeColor(typedArray, R.styleable.CaiUIImageView_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(typedArray, R.styleable.CaiUIImageView_cui_corner)
                .loadBackgroundTopLeftRadius(typedArray, R.styleable.CaiUIImageView_cui_corner_top_left)
                .loadBackgroundTopRightRadius(typedArray, R.styleable.CaiUIImageView_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(typedArray, R.styleable.CaiUIImageView_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(typedArray, R.styleable.CaiUIImageView_cui_corner_bottom_right)
                .loadGradientStartColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_start_color)
                .loadPressedGradientStartColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_start_color_focused)
                .loadDisabledGradientStartColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_center_color)
                .loadPressedGradientCenterColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_center_color_disabled)
                .loadGradientEndColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_end_color)
                .loadPressedGradientEndColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(typedArray, R.styleable.CaiUIImageView_cui_gradient_end_color_disabled)
                .loadGradientOrientation(typedArray, R.styleable.CaiUIImageView_cui_gradient_direction)
                .loadPressedGradientOrientation(typedArray, R.styleable.CaiUIImageView_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(typedArray, R.styleable.CaiUIImageView_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(typedArray, R.styleable.CaiUIImageView_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(typedArray, R.styleable.CaiUIImageView_cui_gradient_direction_disabled)
                .loadSrcDrawable(typedArray, R.styleable.CaiUIImageView_cui_src)
                .loadSrcTint(typedArray, R.styleable.CaiUIImageView_cui_src_tint)
                .loadPressedSrcDrawable(typedArray, R.styleable.CaiUIImageView_cui_src_pressed)
                .loadPressedSrcTint(typedArray, R.styleable.CaiUIImageView_cui_src_tint_pressed)
                .loadSelectedSrcDrawable(typedArray, R.styleable.CaiUIImageView_cui_src_selected)
                .loadSelectedSrcTint(typedArray, R.styleable.CaiUIImageView_cui_src_tint_selected)
                .loadFocusedSrcDrawable(typedArray, R.styleable.CaiUIImageView_cui_src_focused)
                .loadFocusedSrcTint(typedArray, R.styleable.CaiUIImageView_cui_src_tint_focused)
                .loadDisabledSrcDrawable(typedArray, R.styleable.CaiUIImageView_cui_src_disabled)
                .loadDisabledSrcTint(typedArray, R.styleable.CaiUIImageView_cui_src_tint_disabled);
        // Must come after the last load, because a recycled TypedArray can no longer be read.
        typedArray.recycle();
        // Runs once all values are loaded, so apply() sees the complete configuration rather than
        // a partial one.
        uiHelper.apply();
    }

    /**
     * Java runs this initializer after the superclass constructor returns but before the rest of
     * the constructor body. So the field is set by the time the load chain runs, yet it is still
     * null during super().
     */
    private final CaiUIHelper<CaiUIImageView> uiHelper = new CaiUIHelper<>(this);

    /**
     * Returns the same helper that the constructor configured and that the size and draw hooks
     * use.
     */
    public CaiUIHelper<CaiUIImageView> getUIHelper() {
        return uiHelper;
    }

    /**
     * Guards against the call that can arrive from the superclass constructor before the field
     * initializer has run; super.invalidate() still runs in that case.
     */
    @Override
    public void invalidate() {
        //防止导致NullPointException
        if (uiHelper != null)
            uiHelper.cropHelper.onInvalidate(this);
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass updates the view first, then the crop helper is given both the new and
        // the old width and height.
        super.onSizeChanged(w, h, oldw, oldh);
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw paints only the image content, so this pair wraps the image but not the
        // background or foreground.
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.onDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the entire draw() pass, including background, the onDraw pair above, and
        // foreground.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }
}
