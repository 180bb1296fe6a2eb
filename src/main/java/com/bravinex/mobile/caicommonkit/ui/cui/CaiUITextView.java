/*
 * A TextView that reads a large set of custom XML attributes into a CaiUIHelper and lets that
 * helper drive its background, cropping and text styling. The constructor feeds each styled
 * attribute to the helper through one fluent chain, recycles the TypedArray, then calls apply().
 * After that, the view forwards size changes, invalidation and both draw passes to the helper's
 * cropHelper, with a before and after call around each super call. setText also reads the helper's
 * textBold flag, so bold text is built as a FakeBoldSpan-wrapped sequence.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

public class CaiUITextView extends AppCompatTextView implements ICaiUI {

    /**
     * The field initializer runs only after the AppCompatTextView constructor returns. Any
     * overridden method that the super constructor calls therefore sees this field as null, which
     * is why invalidate() and setText() guard against it.
     */
    private final CaiUIHelper<CaiUITextView> uiHelper = new CaiUIHelper<>(this);

    public CaiUITextView(Context context) {
        // Uses the platform textViewStyle as the default style, so themed text view defaults still
        // apply. With null attrs, the main constructor returns before loading anything.
        this(context, null, android.R.attr.textViewStyle);
    }

    public CaiUITextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CaiUITextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without an AttributeSet, no custom attribute is read and apply() is not called, so the
        // helper stays as constructed. The one-argument constructor always takes this path.
        if (attrs == null) {
            return;
        }
        // defStyleRes is 0, so values come only from attrs and from the theme style that
        // defStyleAttr points to.
        final TypedArray tarray = context.obtainStyledAttributes(attrs, R.styleable.CaiUITextView, defStyleAttr, 0);
        // Each load call returns the helper, which lets the whole chain run as one expression.
        // Every read here must happen before the recycle below.
        uiHelper.loadCornerRadius(tarray, R.styleable.CaiUITextView_cui_crop_radius)
                .loadTopLeftRadius(tarray, R.styleable.CaiUITextView_cui_crop_radius_top_left)
                .loadTopRightRadius(tarray, R.styleable.CaiUITextView_cui_crop_radius_top_right)
                .loadBottomLeftRadius(tarray, R.styleable.CaiUITextView_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(tarray, R.styleable.CaiUITextView_cui_crop_radius_bottom_right)
                .loadSolidColor(tarray, R.styleable.CaiUITextView_cui_solid)
                .loadPressedColor(tarray, R.styleable.CaiUITextView_cui_solid_pressed)
                .loadSelectedColor(tarray, R.styleable.CaiUITextView_cui_solid_selected)
                .loadFocusedColor(tarray, R.styleable.CaiUITextView_cui_solid_focused)
                .loadDisabledColor(tarray, R.styleable.CaiUITextView_cui_solid_disabled)
                .loadStrokeWidth(tarray, R.styleable.CaiUITextView_cui_stroke_width)
                .loadPressedStrokeWidth(tarray, R.styleable.CaiUITextView_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(tarray, R.styleable.CaiUITextView_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(tarray, R.styleable.CaiUITextView_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(tarray, R.styleable.CaiUITextView_cui_stroke_width_disabled)
                .loadStrokeColor(tarray, R.styleable.CaiUITextView_cui_stroke_color)
                .loadPressedStrokeColor(tarray, R.styleable.CaiUITextView_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(tarray, R.styleable.CaiUITextView_cui_stroke_color_selected)
                .loadFocusedStrokeColor(tarray, R.styleable.CaiUITextView_cui_stroke_color_focused)
                .loadDisabledStrokeColor(tarray, R.styleable.CaiUITextView_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(tarray, R.styleable.CaiUITextView_cui_corner)
                .loadBackgroundTopLeftRadius(tarray, R.styleable.CaiUITextView_cui_corner_top_left)
                .loadBackgroundTopRightRadius(tarray, R.styleable.CaiUITextView_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(tarray, R.styleable.CaiUITextView_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(tarray, R.styleable.CaiUITextView_cui_corner_bottom_right)
                .loadGradientStartColor(tarray, R.styleable.CaiUITextView_cui_gradient_start_color)
                .loadDisabledGradientStartColor(tarray, R.styleable.CaiUITextView_cui_gradient_start_color_pressed)
                .loadFocusedGradientStartColor(tarray, R.styleable.CaiUITextView_cui_gradient_start_color_selected)
                .loadSelectedGradientStartColor(tarray, R.styleable.CaiUITextView_cui_gradient_start_color_focused)
                .loadPressedGradientStartColor(tarray, R.styleable.CaiUITextView_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(tarray, R.styleable.CaiUITextView_cui_gradient_center_color)
                .loadPressedGradientCenterColor(tarray, R.styleable.CaiUITextView_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(tarray, R.styleable.CaiUITextView_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(tarray, R.styleable.CaiUITextView_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(tarray, R.styleable.CaiUITextView_cui_gradient_center_color_disabled)
                .loadGradientEndColor(tarray, R.styleable.CaiUITextView_cui_gradient_end_color)
                .loadPressedGradientEndColor(tarray, R.styleable.CaiUITextView_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(tarray, R.styleable.CaiUITextView_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(tarray, R.styleable.CaiUITextView_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(tarray, R.styleable.CaiUITextView_cui_gradient_end_color_disabled)
                .loadGradientOrientation(tarray, R.styleable.CaiUITextView_cui_gradient_direction)
                .loadPressedGradientOrientation(tarray, R.styleable.CaiUITextView_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(tarray, R.styleable.CaiUITextView_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(tarray, R.styleable.CaiUITextView_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(tarray, R.styleable.CaiUITextView_cui_gradient_direction_disabled)
                .loadTextColor(tarray, R.styleable.CaiUITextView_cui_text_color)
                .loadPressedTextColor(tarray, R.styleable.CaiUITextView_cui_text_color_pressed)
                .loadSelectedTextColor(tarray, R.styleable.CaiUITextView_cui_text_color_selected)
                .loadFocusedTextColor(tarray, R.styleable.CaiUITextView_cui_text_color_focused)
                .loadDisabledTextColor(tarray, R.styleable.CaiUITextView_cui_text_color_disabled)
                .loadTextBold(tarray, R.styleable.CaiUITextView_cui_text_bold);
        // Returns the TypedArray to the framework. Reading from it afterwards is not allowed, so
        // this comes only after the last load.
        tarray.recycle();
        // apply() runs once, after every attribute has been loaded, so it sees the complete set of
        // values.
        uiHelper.apply();
    }
    /**
     * Returns the live helper itself, so changes made through it act on the same object that the
     * size and draw hooks below use.
     */
    public CaiUIHelper<CaiUITextView> getUIHelper() {
        return uiHelper;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after super, so the view's own size is already updated. On the first layout, oldw
        // and oldh are 0, for example going from (0, 0) to (200, 48).
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    public void invalidate() {
        // uiHelper is still null when invalidate() runs from the super constructor
        if (null != uiHelper) {
            // The helper hears of each invalidation before the framework schedules the redraw.
            uiHelper.cropHelper.onInvalidate(this);
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw covers only the text content, so these hooks run nested inside the draw() hooks
        // below. The order is drawBefore, background, onDrawBefore, text, onDrawAfter, then
        // drawAfter.
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.onDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // draw() is the whole rendering pass, including the background and any foreground, so
        // drawBefore and drawAfter bracket everything the view paints, not just the text.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView's own constructor calls setText before uiHelper is assigned, hence the null
        // check. The text is wrapped with a FakeBoldSpan only when textBold is set and
        // CaiEmptyUtils.isNotEmpty(text) holds; otherwise it passes through unchanged, and the BufferType
        // is kept either way.
        if (uiHelper != null && uiHelper.textBold && CaiEmptyUtils.isNotEmpty(text)) {
            // textBold is read at each call, so this method does not rewrap text that was set
            // earlier. For example, text set while textBold is false stays plain until setText
            // runs again.
            super.setText(new CaiSpanUtils()
                    .append(text)
                    .setSpans(new FakeBoldSpan())
                    .create(), type);
        } else {
            super.setText(text, type);
        }
    }
}
