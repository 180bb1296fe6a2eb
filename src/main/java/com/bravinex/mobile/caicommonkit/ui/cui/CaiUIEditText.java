/*
 * An EditText whose styling and corner clipping come from a CaiUIHelper. The three-argument
 * constructor reads the cui_* attributes into the helper and then calls apply(); the one-argument
 * form passes null attributes, so both steps are skipped. Drawing goes through the helper's
 * cropHelper in two nested pairs: draw clips the whole view and onDraw wraps text drawing in a
 * masked layer. invalidate and onSizeChanged keep the clip path current. setText adds a
 * FakeBoldSpan over non-empty text when the helper's textBold flag is on.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

public class CaiUIEditText extends AppCompatEditText implements ICaiUI{

    /**
     * Set by a field initializer, so it is still null while the AppCompatEditText constructor
     * runs; invalidate and setText guard for that.
     */
    private final CaiUIHelper<CaiUIEditText> uiHelper = new CaiUIHelper<>(this);

    /**
     * Both shorter constructors pass the platform editTextStyle theme attribute as defStyleAttr.
     */
    public CaiUIEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
    }

    public CaiUIEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CaiUIEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // With no attributes the constructor returns before apply(), leaving the helper as it was
        // constructed.
        if (attrs == null) {return;}
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaiUIEditText, defStyleAttr, 0);
        // Each load call reads one attribute index into the helper. The last one sets textBold,
        // which setText checks before adding the bold span.
        uiHelper//corner
                .loadCornerRadius(a, R.styleable.CaiUIEditText_cui_crop_radius)
                .loadTopLeftRadius(a, R.styleable.CaiUIEditText_cui_crop_radius_top_left)
                .loadTopRightRadius(a, R.styleable.CaiUIEditText_cui_crop_radius_top_right)
                .loadBottomLeftRadius(a, R.styleable.CaiUIEditText_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(a, R.styleable.CaiUIEditText_cui_crop_radius_bottom_right)
                //solid
                .loadSolidColor(a, R.styleable.CaiUIEditText_cui_solid)
                .loadPressedColor(a, R.styleable.CaiUIEditText_cui_solid_pressed)
                .loadSelectedColor(a, R.styleable.CaiUIEditText_cui_solid_selected)
                .loadFocusedColor(a, R.styleable.CaiUIEditText_cui_solid_focused)
                .loadDisabledColor(a, R.styleable.CaiUIEditText_cui_solid_disabled)
                //stroke
                .loadStrokeWidth(a, R.styleable.CaiUIEditText_cui_stroke_width)
                .loadPressedStrokeWidth(a, R.styleable.CaiUIEditText_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(a, R.styleable.CaiUIEditText_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(a, R.styleable.CaiUIEditText_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(a, R.styleable.CaiUIEditText_cui_stroke_width_disabled)

                .loadStrokeColor(a, R.styleable.CaiUIEditText_cui_stroke_color)
                .loadPressedStrokeColor(a, R.styleable.CaiUIEditText_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(a, R.styleable.CaiUIEditText_cui_stroke_color_selected)
                .loadFocusedStrokeColor(a, R.styleable.CaiUIEditText_cui_stroke_color_focused)
                .loadDisabledStrokeColor(a, R.styleable.CaiUIEditText_cui_stroke_color_disabled)
                //corner
                .loadBackgroundCornerRadius(a, R.styleable.CaiUIEditText_cui_corner)
                .loadBackgroundTopLeftRadius(a, R.styleable.CaiUIEditText_cui_corner_top_left)
                .loadBackgroundTopRightRadius(a, R.styleable.CaiUIEditText_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(a, R.styleable.CaiUIEditText_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(a, R.styleable.CaiUIEditText_cui_corner_bottom_right)

                .loadGradientStartColor(a, R.styleable.CaiUIEditText_cui_gradient_start_color)
                .loadDisabledGradientStartColor(a, R.styleable.CaiUIEditText_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(a, R.styleable.CaiUIEditText_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(a, R.styleable.CaiUIEditText_cui_gradient_start_color_focused)
                .loadPressedGradientStartColor(a, R.styleable.CaiUIEditText_cui_gradient_start_color_disabled)

                .loadGradientCenterColor(a, R.styleable.CaiUIEditText_cui_gradient_center_color)
                .loadPressedGradientCenterColor(a, R.styleable.CaiUIEditText_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(a, R.styleable.CaiUIEditText_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(a, R.styleable.CaiUIEditText_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(a, R.styleable.CaiUIEditText_cui_gradient_center_color_disabled)

                .loadGradientEndColor(a, R.styleable.CaiUIEditText_cui_gradient_end_color)
                .loadPressedGradientEndColor(a, R.styleable.CaiUIEditText_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(a, R.styleable.CaiUIEditText_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(a, R.styleable.CaiUIEditText_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(a, R.styleable.CaiUIEditText_cui_gradient_end_color_disabled)

                .loadGradientOrientation(a, R.styleable.CaiUIEditText_cui_gradient_direction)
                .loadPressedGradientOrientation(a, R.styleable.CaiUIEditText_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(a, R.styleable.CaiUIEditText_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(a, R.styleable.CaiUIEditText_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(a, R.styleable.CaiUIEditText_cui_gradient_direction_disabled)
                //text
                .loadTextColor(a, R.styleable.CaiUIEditText_cui_text_color)
                .loadPressedTextColor(a, R.styleable.CaiUIEditText_cui_text_color_pressed)
                .loadSelectedTextColor(a, R.styleable.CaiUIEditText_cui_text_color_selected)
                .loadFocusedTextColor(a, R.styleable.CaiUIEditText_cui_text_color_focused)
                .loadDisabledTextColor(a, R.styleable.CaiUIEditText_cui_text_color_disabled)
                .loadTextBold(a, R.styleable.CaiUIEditText_cui_text_bold);
        // Recycled before apply(), so every attribute the helper needs must be read by the chain
        // above.
        a.recycle();
        uiHelper.apply();
    }

    /**
     * super.draw runs the whole view pass, including onDraw below, so the clip saved here encloses
     * the layer opened there; restores unwind in reverse order, the layer first and then the clip.
     */
    @Override
    public void draw(Canvas canvas) {
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }

    /**
     * Returns the same helper instance the view draws with, so callers can change its values after
     * construction.
     */
    public CaiUIHelper<CaiUIEditText> getUIHelper() {
        return uiHelper;
    }

    @Override
    public void invalidate() {
        // May run from the super constructor before the helper is assigned
        if (uiHelper != null)
            uiHelper.cropHelper.onInvalidate(this);
        super.invalidate();
    }

    /**
     * onDrawBefore opens a layer the size of bounds, the text draws into it, and onDrawAfter masks
     * that layer with the clip path and restores it. Both calls must stay paired or the canvas
     * save stack is left unbalanced.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.onDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    /**
     * super runs first so the new size is in place; the crop helper then records w by h as its
     * bounds and rebuilds the path unless clipping is off.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The null check covers text set by the TextView constructor before uiHelper is assigned;
        // that text is passed through without the span.
        if (uiHelper != null && uiHelper.textBold && CaiEmptyUtils.isNotEmpty(text)) {
            // Builds a new spanned sequence that holds the text with one FakeBoldSpan, and sets it
            // in place of the original.
            super.setText(new CaiSpanUtils().append(text).setSpans(new FakeBoldSpan()).create(), type);
        } else {
            // Null or empty text, or textBold turned off, is passed through unchanged.
            super.setText(text, type);
        }
    }
}
