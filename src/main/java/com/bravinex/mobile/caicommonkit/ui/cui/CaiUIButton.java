/*
 * A button that takes rounded clipping, a state-dependent solid, gradient or stroked background,
 * state-dependent text colors and an optional fake-bold text style from cui_* layout attributes.
 * The constructor passes those attributes into a CaiUIHelper and then calls its apply(). After
 * that, the draw, onDraw, onSizeChanged and invalidate overrides forward to the helper's
 * cropHelper. setText wraps non-empty text in a FakeBoldSpan whenever the helper's textBold flag
 * is set. The helper field is assigned only after the AppCompatButton constructor returns, so
 * overrides that the superclass constructor may call check it for null.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

public class CaiUIButton extends AppCompatButton implements ICaiUI {

    /**
     * One helper per view, holding the parsed attributes and the crop helper that the drawing
     * overrides use. As a field initializer it runs only after super(...) returns.
     */
    private final CaiUIHelper<CaiUIButton> uiHelper = new CaiUIHelper<>(this);

    public CaiUIButton(Context context) {
        // Both shorter constructors pass buttonStyle as the default style attribute so platform
        // button styling still applies. This one passes null attrs, so the early return below
        // skips attribute loading and apply().
        this(context, null, android.R.attr.buttonStyle);
    }

    public CaiUIButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CaiUIButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without an AttributeSet nothing is read and apply() is not called, so the helper keeps
        // its defaults and the background from the button style stays in place.
        if (attrs == null) {
            return;
        }
        // Attributes resolve from the layout first, then from the theme style named by
        // defStyleAttr; no default style resource is passed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaiUIButton, defStyleAttr, 0);
        // Each load call takes one index of the TypedArray, and the chain continues on its return
        // value. Every read must finish before recycle() below, after which the array may not be
        // used.
        uiHelper.loadCornerRadius(typedArray, R.styleable.CaiUIButton_cui_crop_radius)
                .loadTopLeftRadius(typedArray, R.styleable.CaiUIButton_cui_crop_radius_top_left)
                .loadTopRightRadius(typedArray, R.styleable.CaiUIButton_cui_crop_radius_top_right)
                .loadBottomLeftRadius(typedArray, R.styleable.CaiUIButton_cui_crop_radius_bottom_left)
                .loadBottomRightRadius(typedArray, R.styleable.CaiUIButton_cui_crop_radius_bottom_right)
                .loadSolidColor(typedArray, R.styleable.CaiUIButton_cui_solid)
                .loadPressedColor(typedArray, R.styleable.CaiUIButton_cui_solid_pressed)
                .loadSelectedColor(typedArray, R.styleable.CaiUIButton_cui_solid_selected)
                .loadFocusedColor(typedArray, R.styleable.CaiUIButton_cui_solid_focused)
                .loadDisabledColor(typedArray, R.styleable.CaiUIButton_cui_solid_disabled)
                .loadStrokeWidth(typedArray, R.styleable.CaiUIButton_cui_stroke_width)
                .loadPressedStrokeWidth(typedArray, R.styleable.CaiUIButton_cui_stroke_width_pressed)
                .loadSelectedStrokeWidth(typedArray, R.styleable.CaiUIButton_cui_stroke_width_selected)
                .loadFocusedStrokeWidth(typedArray, R.styleable.CaiUIButton_cui_stroke_width_focused)
                .loadDisabledStrokeWidth(typedArray, R.styleable.CaiUIButton_cui_stroke_width_disabled)
                .loadStrokeColor(typedArray, R.styleable.CaiUIButton_cui_stroke_color)
                .loadPressedStrokeColor(typedArray, R.styleable.CaiUIButton_cui_stroke_color_pressed)
                .loadSelectedStrokeColor(typedArray, R.styleable.CaiUIButton_cui_stroke_color_selected)
                .loadFocusedStrokeColor(typedArray, R.styleable.CaiUIButton_cui_stroke_color_focused)
                .loadDisabledStrokeColor(typedArray, R.styleable.CaiUIButton_cui_stroke_color_disabled)
                .loadBackgroundCornerRadius(typedArray, R.styleable.CaiUIButton_cui_corner)
                .loadBackgroundTopLeftRadius(typedArray, R.styleable.CaiUIButton_cui_corner_top_left)
                .loadBackgroundTopRightRadius(typedArray, R.styleable.CaiUIButton_cui_corner_top_right)
                .loadBackgroundBottomLeftRadius(typedArray, R.styleable.CaiUIButton_cui_corner_bottom_left)
                .loadBackgroundBottomRightRadius(typedArray, R.styleable.CaiUIButton_cui_corner_bottom_right)
                .loadGradientStartColor(typedArray, R.styleable.CaiUIButton_cui_gradient_start_color)
                .loadPressedGradientStartColor(typedArray, R.styleable.CaiUIButton_cui_gradient_start_color_pressed)
                .loadSelectedGradientStartColor(typedArray, R.styleable.CaiUIButton_cui_gradient_start_color_selected)
                .loadFocusedGradientStartColor(typedArray, R.styleable.CaiUIButton_cui_gradient_start_color_focused)
                .loadDisabledGradientStartColor(typedArray, R.styleable.CaiUIButton_cui_gradient_start_color_disabled)
                .loadGradientCenterColor(typedArray, R.styleable.CaiUIButton_cui_gradient_center_color)
                .loadPressedGradientCenterColor(typedArray, R.styleable.CaiUIButton_cui_gradient_center_color_pressed)
                .loadSelectedGradientCenterColor(typedArray, R.styleable.CaiUIButton_cui_gradient_center_color_selected)
                .loadFocusedGradientCenterColor(typedArray, R.styleable.CaiUIButton_cui_gradient_center_color_focused)
                .loadDisabledGradientCenterColor(typedArray, R.styleable.CaiUIButton_cui_gradient_center_color_disabled)
                .loadGradientEndColor(typedArray, R.styleable.CaiUIButton_cui_gradient_end_color)
                .loadPressedGradientEndColor(typedArray, R.styleable.CaiUIButton_cui_gradient_end_color_pressed)
                .loadSelectedGradientEndColor(typedArray, R.styleable.CaiUIButton_cui_gradient_end_color_selected)
                .loadFocusedGradientEndColor(typedArray, R.styleable.CaiUIButton_cui_gradient_end_color_focused)
                .loadDisabledGradientEndColor(typedArray, R.styleable.CaiUIButton_cui_gradient_end_color_disabled)
                .loadGradientOrientation(typedArray, R.styleable.CaiUIButton_cui_gradient_direction)
                .loadPressedGradientOrientation(typedArray, R.styleable.CaiUIButton_cui_gradient_direction_pressed)
                .loadSelectedGradientOrientation(typedArray, R.styleable.CaiUIButton_cui_gradient_direction_selected)
                .loadFocusedGradientOrientation(typedArray, R.styleable.CaiUIButton_cui_gradient_direction_focused)
                .loadDisabledGradientOrientation(typedArray, R.styleable.CaiUIButton_cui_gradient_direction_disabled)
                .loadTextColor(typedArray, R.styleable.CaiUIButton_cui_text_color)
                .loadPressedTextColor(typedArray, R.styleable.CaiUIButton_cui_text_color_pressed)
                .loadSelectedTextColor(typedArray, R.styleable.CaiUIButton_cui_text_color_selected)
                .loadFocusedTextColor(typedArray, R.styleable.CaiUIButton_cui_text_color_focused)
                .loadDisabledTextColor(typedArray, R.styleable.CaiUIButton_cui_text_color_disabled)
                .loadTextBold(typedArray, R.styleable.CaiUIButton_cui_text_bold);
        typedArray.recycle();
        // textBold is only known from here on; apply() re-sets the text, so text set during super
        // construction gets the fake bold span too.
        uiHelper.apply();
    }

    /**
     * Returns the live helper instance rather than a copy, so callers reach the same settings and
     * cropHelper this view draws with.
     */
    public CaiUIHelper<CaiUIButton> getUIHelper() {
        return uiHelper;
    }

    @Override
    public void draw(Canvas canvas) {
        // drawBefore and drawAfter bracket the full draw pass, background included, while the
        // hooks in onDraw bracket only the content pass.
        uiHelper.cropHelper.drawBefore(canvas);
        super.draw(canvas);
        uiHelper.cropHelper.drawAfter(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw paints only the button's own content such as its text, so these hooks see that
        // pass separately from the full pass in draw().
        uiHelper.cropHelper.onDrawBefore(canvas);
        super.onDraw(canvas);
        uiHelper.cropHelper.onDrawAfter(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after super so the view already holds the new size. The crop helper gets both old
        // and new dimensions, e.g. w=200, h=80 after oldw=0, oldh=0 on first layout.
        uiHelper.cropHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // 父类构造期间调用时 uiHelper 尚未初始化
        if (uiHelper != null && uiHelper.textBold && CaiEmptyUtils.isNotEmpty(text)) {
            // The span builder appends the incoming text and applies one FakeBoldSpan; the
            // BufferType is passed on unchanged.
            CharSequence newText = new CaiSpanUtils().append(text)
                    .setSpans(new FakeBoldSpan())
                    .create();
            super.setText(newText, type);
        } else {
            super.setText(text, type);
        }
    }

    @Override
    public void invalidate() {
        // The View constructor can call invalidate() before uiHelper is assigned, so the crop hook
        // is skipped then and only the platform invalidation runs.
        if(uiHelper!=null){
            uiHelper.cropHelper.onInvalidate(this);
        }
        super.invalidate();
    }

}
