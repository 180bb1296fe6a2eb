/*
 * A plain View that takes the same crop, solid, stroke, corner and gradient attributes as the text
 * variant, minus the text ones, and hands them to a CaiUIHelper. Its four-argument constructor
 * loads them through one chain, recycles the TypedArray and calls apply(). The two- and
 * three-argument constructors route there with zero style defaults. Size changes, invalidation and
 * both draw passes are forwarded to the helper's cropHelper, each bracketing the matching super
 * call.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.ui.R;

public class CaiUIView extends View implements ICaiUI {

    /**
     * The field is assigned only after the View constructor returns, so an invalidate() issued
     * from inside that constructor sees null. That is why invalidate() checks it.
     */
    private final CaiUIHelper<CaiUIView> uiHelper = new CaiUIHelper<>(this);

    public CaiUIView(Context context) {
        // Calls super directly instead of chaining to the full constructor, so a view created this
        // way reads no custom attribute and apply() is never called.
        super(context);
    }

    public CaiUIView(Context context, @Nullable AttributeSet attrs) {
        // With no default style attribute or resource, values come only from attrs, including any
        // style it names.
        this(context, attrs, 0, 0);
    }

    public CaiUIView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiUIView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Both defStyleAttr and defStyleRes are passed through, so a caller of the four-argument
        // form can supply a default style resource.
        final TypedArray tarray = context.obtainStyledAttributes(attrs, R.styleable.CaiUIView, defStyleAttr, defStyleRes);
        // Each load call returns the helper, which lets the chain run as one expression. All reads
        // must finish before the recycle below.
        uiHelper.loadCornerRadius(tarray, R.styleable.CaiUIView_cui_crop_radius)
                .loadTopLeftRadius(tarray, R.styleable.CaiUIView_cui_crop_radius_top_left)
                .loadTopRightRadius(tarray, R.styleable.CaiUIView_cui_crop_radius_top_right)
                .loadBottomLeftRadius(tarray, R.styleable.CaiUIView_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(tarray, R.styleable.CaiUIView_cui_crop_radius_bottom_right)

                .loadSolidColor(tarray, R.styleable.CaiUIView_cui_solid)
                .loadPressedColor(tarray, R.styleable.CaiUIView_cui_solid_pressed)
                .loadSelectedColor(tarray, R.styleable.CaiUIView_cui_solid_selected)
                .loadFocusedColor(tarray, R.styleable.CaiUIView_cui_solid_focused)
                .loadDisabledColor(tarray, R.styleable.CaiUIView_cui_solid_disabled)

                .loadStrokeWidth(tarray, R.styleable.CaiUIView_cui_stroke_width)
                .loadPressedStrokeWidth(tarray, R.styleable.CaiUIView_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(tarray, R.styleable.CaiUIView_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(tarray, R.styleable.CaiUIView_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(tarray, R.styleable.CaiUIView_cui_stroke_width_disabled)

                .loadStrokeColor(tarray, R.styleable.CaiUIView_cui_stroke_color)
                .loadPressedStrokeColor(tarray, R.styleable.CaiUIView_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(tarray, R.styleable.CaiUIView_cui_stroke_color_selected)
                .loadFocusedStrokeColor(tarray, R.styleable.CaiUIView_cui_stroke_color_focused)
                .loadDisabledStrokeColor(tarray, R.styleable.CaiUIView_cui_stroke_color_disabled)

                .loadBackgroundCornerRadius(tarray, R.styleable.CaiUIView_cui_corner)
                .loadBackgroundTopLeftRadius(tarray, R.styleable.CaiUIView_cui_corner_top_left)
                .loadBackgroundTopRightRadius(tarray, R.styleable.CaiUIView_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(tarray, R.styleable.CaiUIView_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(tarray, R.styleable.CaiUIView_cui_corner_bottom_right)

                .loadGradientStartColor(tarray, R.styleable.CaiUIView_cui_gradient_start_color)
                .loadDisabledGradientStartColor(tarray, R.styleable.CaiUIView_cui_gradient_start_color_pressed)
                .loadFocusedGradientStartColor(tarray, R.styleable.CaiUIView_cui_gradient_start_color_selected)
                .loadSelectedGradientStartColor(tarray, R.styleable.CaiUIView_cui_gradient_start_color_focused)
                .loadPressedGradientStartColor(tarray, R.styleable.CaiUIView_cui_gradient_start_color_disabled)

                .loadGradientCenterColor(tarray, R.styleable.CaiUIView_cui_gradient_center_color)
                .loadPressedGradientCenterColor(tarray, R.styleable.CaiUIView_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(tarray, R.styleable.CaiUIView_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(tarray, R.styleable.CaiUIView_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(tarray, R.styleable.CaiUIView_cui_gradient_center_color_disabled)

                .loadGradientEndColor(tarray, R.styleable.CaiUIView_cui_gradient_end_color)
                .loadPressedGradientEndColor(tarray, R.styleable.CaiUIView_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(tarray, R.styleable.CaiUIView_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(tarray, R.styleable.CaiUIView_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(tarray, R.styleable.CaiUIView_cui_gradient_end_color_disabled)

                .loadGradientOrientation(tarray, R.styleable.CaiUIView_cui_gradient_direction)
                .loadPressedGradientOrientation(tarray, R.styleable.CaiUIView_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(tarray, R.styleable.CaiUIView_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(tarray, R.styleable.CaiUIView_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(tarray, R.styleable.CaiUIView_cui_gradient_direction_disabled);
        // Releases the TypedArray, so it must stay after the last load call.
        tarray.recycle();
        // Runs after every attribute is loaded, so the helper works from the full set of values.
        uiHelper.apply();
    }
    /**
     * Returns the live helper, so any change made through it reaches the same instance that the
     * hooks below use.
     */
    public CaiUIHelper<CaiUIView> getUIHelper() {
        return uiHelper;
    }
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super, so the new size is already in place. On the first layout, oldw and
        // oldh are 0.
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }
    @Override
    public void invalidate() {
        // uiHelper is still null when invalidate() runs from the super constructor
        if (null != uiHelper) {
            // Notifies the helper before super schedules the redraw.
            uiHelper.cropHelper.onInvalidate(this);
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.onDraw paints nothing itself, so these two hooks bracket an empty step. The
        // background is painted within draw(), between drawBefore and onDrawBefore.
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.onDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // These two calls bracket the whole pass, including background and foreground, so they
        // wrap the onDraw hooks above.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }
}
