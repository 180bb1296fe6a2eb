/*
 * Holds the styling state for one ICaiUI owner and passes it to CaiUICore for drawing. The state
 * covers corner radii, fill, stroke, gradient, text and image values, each kept separately for the
 * normal, pressed, selected, focused and disabled states. Values arrive in two ways: public fluent
 * setters that callers chain, and package-private load methods that read one TypedArray attribute
 * each, with a fixed fallback when the attribute is absent. Nothing is drawn until apply,
 * applyBackground, applyTextColor or applyImage hands this helper to the matching CaiUICore static
 * method. Each loader overwrites its field even when the attribute is absent, so loading after
 * setting discards the values that were set.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleableRes;

/**
 * Generic on the owner type, so getOwner returns the concrete UI without a cast. The class is
 * final and its constructor is package-private, so helpers are created only from inside this
 * package. Fields are package-private with no getters, so code in the package reads them directly.
 */
final public class CaiUIHelper<UI extends ICaiUI> {
    /**
     * The five float radii start at -2.0F, the same fallback their loaders pass to getDimension,
     * so "never set" and "attribute absent" hold the same value. Loaders keep the fractional
     * pixels, while setters can only pass whole pixels.
     */
    float cornerRadius = -2.0F;
    float topLeftRadius = -2.0F;
    float topRightRadius = -2.0F;
    float bottomLeftRadius = -2.0F;
    float bottomRightRadius = -2.0F;
    /**
     * Colors use -2 as the unset value, the same fallback their loaders pass to getColor. As an
     * ARGB int, -2 is also a legal opaque color, so a color equal to -2 cannot be told apart from
     * unset by its value alone.
     */
    int solidColor = -2;
    int pressedColor = -2;
    int selectedColor = -2;
    int focusedColor = -2;
    int disabledColor = -2;
    /**
     * Stroke widths are whole pixels. Their loaders truncate through getDimensionPixelOffset, so
     * 1.5px becomes 1 and 0.3px becomes 0, which is then stored as a real zero width rather than
     * as unset.
     */
    int strokeWidth = -2;
    int pressedStrokeWidth = -2;
    int selectedStrokeWidth = -2;
    int focusedStrokeWidth = -2;
    int disabledStrokeWidth = -2;
    int strokeColor = -2;
    int pressedStrokeColor = -2;
    int selectedStrokeColor = -2;
    int focusedStrokeColor = -2;
    int disabledStrokeColor = -2;
    /**
     * These radii can be negative, and a real -2 px radius reads the same as not set. A loaded
     * -2.7 px also truncates to -2.
     */
    int backgroundCornerRadius = -2;
    /**
     * The per-corner background radii share the int type, the truncation and the -2 default of
     * backgroundCornerRadius above. Unlike the four float radii, these are cleared by reset.
     */
    int backgroundTopLeftRadius = -2;
    int backgroundTopRightRadius = -2;
    int backgroundBottomLeftRadius = -2;
    int backgroundBottomRightRadius = -2;
    /**
     * Three gradient stops (start, center, end) for each of the five states, fifteen fields in
     * all, each -2 until set or loaded.
     */
    int gradientStartColor = -2;
    int pressedGradientStartColor = -2;
    int selectedGradientStartColor = -2;
    int focusedGradientStartColor = -2;
    int disabledGradientStartColor = -2;
    int gradientCenterColor = -2;
    int pressedGradientCenterColor = -2;
    int selectedGradientCenterColor = -2;
    int focusedGradientCenterColor = -2;
    int disabledGradientCenterColor = -2;
    int gradientEndColor = -2;
    int pressedGradientEndColor = -2;
    int selectedGradientEndColor = -2;
    int focusedGradientEndColor = -2;
    int disabledGradientEndColor = -2;
    /**
     * Every state's orientation starts at TOP_BOTTOM. This is the same value toOrientation gives
     * for an absent attribute, because the loaders fall back to 0, so never-loaded and
     * loaded-but-absent agree.
     */
    GradientDrawable.Orientation  gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    GradientDrawable.Orientation  pressedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    GradientDrawable.Orientation  selectedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    GradientDrawable.Orientation  focusedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    GradientDrawable.Orientation  disabledGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * Text color per state, with -2 meaning unset, as for the other colors.
     */
    int textColor = -2;
    int pressedTextColor= -2;
    int selectedTextColor= -2;
    int focusedTextColor = -2;
    int disabledTextColor = -2;
    /**
     * The only style flag with no separate unset value: false is both the initial value and the
     * loaded fallback, so "not bold" and "never set" look the same.
     */
    boolean textBold = false;

    /**
     * Each state pairs an optional drawable, which is null when there is none, with a tint that is
     * -2 when unset. Drawable and tint are set and loaded independently, so a tint can exist for a
     * state whose drawable is null.
     */
    Drawable srcDrawable = null;
    int srcTint = -2;
    Drawable pressedSrcDrawable = null;
    int pressedSrcTint = -2;
    Drawable selectedSrcDrawable = null;
    int selectedSrcTint = -2;
    Drawable focusedSrcDrawable = null;
    int focusedSrcTint = -2;
    Drawable disabledSrcDrawable = null;
    int disabledSrcTint = -2;


    /**
     * One crop helper per instance, created together with the helper. No method in this class
     * configures it or replaces it.
     */
    CaiUICropHelper cropHelper = new CaiUICropHelper();


    /**
     * Fixed at construction and handed back by getOwner, so a helper is tied to one owner for its
     * whole life.
     */
    final UI owner;

    /**
     * The owner is stored as given, with no null check here.
     */
    CaiUIHelper(UI owner) {
        this.owner = owner;
    }

    /**
     * Maps the integer from a layout attribute to a GradientDrawable orientation. Only 0, 2 and 3
     * have explicit cases. 1 and every other value, negative or out of range, fall to LEFT_RIGHT,
     * so no input fails. For example, 2 gives TL_BR and 5 gives LEFT_RIGHT.
     */
    private static GradientDrawable.Orientation toOrientation(final int caiOrientation) {
        GradientDrawable.Orientation orientation;
        switch (caiOrientation) {
            // 0 is also the fallback the orientation loaders pass to getInt, so a missing
            // attribute arrives here and gives TOP_BOTTOM.
            case 0:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            // The default catches 1 and every unlisted number, so an unexpected attribute value
            // draws left to right rather than raising an error.
            default:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        return orientation;
    }

    /*
     * 将控件属性恢复为默认值，四个单独的裁剪圆角属性除外
     */
    public CaiUIHelper<UI> reset() {
        // These values must track the field initializers above. A field added to the class without
        // a line here keeps its old value across reset. Besides the four per-corner crop radii,
        // cropHelper and owner are also left untouched.
        cornerRadius = -2.0F;
        // The fill colors and all later fields go back to the same values as their initializers.
        // The per-state ordering here follows the field block so that gaps are easier to spot.
        solidColor = -2;
        pressedColor = -2;
        selectedColor = -2;
        focusedColor = -2;
        disabledColor = -2;
        strokeWidth = -2;
        pressedStrokeWidth = -2;
        selectedStrokeWidth = -2;
        focusedStrokeWidth = -2;
        disabledStrokeWidth = -2;
        strokeColor = -2;
        pressedStrokeColor = -2;
        selectedStrokeColor = -2;
        focusedStrokeColor = -2;
        disabledStrokeColor = -2;
        backgroundCornerRadius = -2;
        backgroundTopLeftRadius = -2;
        backgroundTopRightRadius = -2;
        backgroundBottomLeftRadius = -2;
        backgroundBottomRightRadius = -2;
        gradientStartColor = -2;
        pressedGradientStartColor = -2;
        selectedGradientStartColor = -2;
        focusedGradientStartColor = -2;
        disabledGradientStartColor = -2;
        gradientCenterColor = -2;
        pressedGradientCenterColor = -2;
        selectedGradientCenterColor = -2;
        focusedGradientCenterColor = -2;
        disabledGradientCenterColor = -2;
        gradientEndColor = -2;
        pressedGradientEndColor = -2;
        selectedGradientEndColor = -2;
        focusedGradientEndColor = -2;
        disabledGradientEndColor = -2;
        // Orientations return to TOP_BOTTOM, which matches both the initializers and the result of
        // loading an absent attribute.
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        pressedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        selectedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        focusedGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        disabledGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        textColor = -2;
        pressedTextColor = -2;
        selectedTextColor = -2;
        focusedTextColor = -2;
        disabledTextColor = -2;
        textBold = false;
        // Drawable references are set to null. Nothing else is done to the old drawable objects
        // here.
        srcDrawable = null;
        srcTint = -2;
        pressedSrcDrawable = null;
        pressedSrcTint = -2;
        selectedSrcDrawable = null;
        selectedSrcTint = -2;
        focusedSrcDrawable = null;
        focusedSrcTint = -2;
        disabledSrcDrawable = null;
        disabledSrcTint = -2;
        return this;
    }

    /**
     * Takes an int although the field is a float, so fractional radii can only come from
     * loadCornerRadius. For example, setCornerRadius(12) stores 12.0F.
     */
    public CaiUIHelper<UI> setCornerRadius(@Px int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * Like setCornerRadius, this stores the int widened to float. Values set here and in the next
     * three setters are kept across reset.
     */
    public CaiUIHelper<UI> setTopLeftRadius(@Px int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        return this;
    }

    public CaiUIHelper<UI> setTopRightRadius(@Px int topRightRadius) {
        this.topRightRadius = topRightRadius;
        return this;
    }

    public CaiUIHelper<UI> setBottomLeftRadius(@Px int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        return this;
    }

    public CaiUIHelper<UI> setBottomRightRadius(@Px int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        return this;
    }

    /**
     * Setters store the value as given, with no range check. Passing -2 makes the field look unset
     * again. Setting a value has no visible effect until one of the apply methods runs.
     */
    public CaiUIHelper<UI> setSolidColor(@ColorInt int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedColor(@ColorInt int pressedColor) {
        this.pressedColor = pressedColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedColor(@ColorInt int focusedColor) {
        this.focusedColor = focusedColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledColor(@ColorInt int disabledColor) {
        this.disabledColor = disabledColor;
        return this;
    }

    /**
     * Stroke width in whole pixels, stored as given. Negative values other than -2 are not
     * rejected here.
     */
    public CaiUIHelper<UI> setStrokeWidth(@Px int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CaiUIHelper<UI> setPressedStrokeWidth(@Px int pressedStrokeWidth) {
        this.pressedStrokeWidth = pressedStrokeWidth;
        return this;
    }

    public CaiUIHelper<UI> setSelectedStrokeWidth(@Px int selectedStrokeWidth) {
        this.selectedStrokeWidth = selectedStrokeWidth;
        return this;
    }

    /**
     * Stored as given. A later loadTextBold call replaces it, and an absent attribute replaces it
     * with false.
     */
    public CaiUIHelper<UI> setTextBold(boolean textBold) {
        this.textBold = textBold;
        return this;
    }

    public CaiUIHelper<UI> setFocusedStrokeWidth(@Px int focusedStrokeWidth) {
        this.focusedStrokeWidth = focusedStrokeWidth;
        return this;
    }

    public CaiUIHelper<UI> setDisabledStrokeWidth(@Px int disabledStrokeWidth) {
        this.disabledStrokeWidth = disabledStrokeWidth;
        return this;
    }

    public CaiUIHelper<UI> setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedStrokeColor(@ColorInt int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedStrokeColor(@ColorInt int selectedStrokeColor) {
        this.selectedStrokeColor = selectedStrokeColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedStrokeColor(@ColorInt int focusedStrokeColor) {
        this.focusedStrokeColor = focusedStrokeColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledStrokeColor(@ColorInt int disabledStrokeColor) {
        this.disabledStrokeColor = disabledStrokeColor;
        return this;
    }

    /**
     * Sets only the shared background radius. The four per-corner background radii are separate
     * fields, and this setter does not touch them.
     */
    public CaiUIHelper<UI> setBackgroundCornerRadius(@Px int backgroundCornerRadius) {
        this.backgroundCornerRadius = backgroundCornerRadius;
        return this;
    }

    public CaiUIHelper<UI> setBackgroundTopLeftRadius(@Px int backgroundTopLeftRadius) {
        this.backgroundTopLeftRadius = backgroundTopLeftRadius;
        return this;
    }

    public CaiUIHelper<UI> setBackgroundTopRightRadius(@Px int backgroundTopRightRadius) {
        this.backgroundTopRightRadius = backgroundTopRightRadius;
        return this;
    }

    public CaiUIHelper<UI> setBackgroundBottomLeftRadius(@Px int backgroundBottomLeftRadius) {
        this.backgroundBottomLeftRadius = backgroundBottomLeftRadius;
        return this;
    }

    public CaiUIHelper<UI> setBackgroundBottomRightRadius(@Px int backgroundBottomRightRadius) {
        this.backgroundBottomRightRadius = backgroundBottomRightRadius;
        return this;
    }

    /**
     * Start stop of the normal-state gradient. The center and end stops have their own setters,
     * and each state keeps its own three stops.
     */
    public CaiUIHelper<UI> setGradientStartColor(@ColorInt int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedGradientStartColor(@ColorInt int pressedGradientStartColor) {
        this.pressedGradientStartColor = pressedGradientStartColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedGradientStartColor(@ColorInt int selectedGradientStartColor) {
        this.selectedGradientStartColor = selectedGradientStartColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedGradientStartColor(@ColorInt int focusedGradientStartColor) {
        this.focusedGradientStartColor = focusedGradientStartColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledGradientStartColor(@ColorInt int disabledGradientStartColor) {
        this.disabledGradientStartColor = disabledGradientStartColor;
        return this;
    }

    public CaiUIHelper<UI> setGradientCenterColor(@ColorInt int gradientCenterColor) {
        this.gradientCenterColor = gradientCenterColor;
        return this;
    }

    /**
     * Normal-state text color only. The pressed, selected, focused and disabled text colors each
     * have their own setter.
     */
    public CaiUIHelper<UI> setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedTextColor(@ColorInt int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedTextColor(@ColorInt int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedGradientCenterColor(@ColorInt int pressedGradientCenterColor) {
        this.pressedGradientCenterColor = pressedGradientCenterColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedGradientCenterColor(@ColorInt int selectedGradientCenterColor) {
        this.selectedGradientCenterColor = selectedGradientCenterColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedTextColor(@ColorInt int focusedTextColor) {
        this.focusedTextColor = focusedTextColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledTextColor(@ColorInt int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedGradientCenterColor(@ColorInt int focusedGradientCenterColor) {
        this.focusedGradientCenterColor = focusedGradientCenterColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledGradientCenterColor(@ColorInt int disabledGradientCenterColor) {
        this.disabledGradientCenterColor = disabledGradientCenterColor;
        return this;
    }

    public CaiUIHelper<UI> setGradientEndColor(@ColorInt int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
        return this;
    }

    public CaiUIHelper<UI> setPressedGradientEndColor(@ColorInt int pressedGradientEndColor) {
        this.pressedGradientEndColor = pressedGradientEndColor;
        return this;
    }

    public CaiUIHelper<UI> setSelectedGradientEndColor(@ColorInt int selectedGradientEndColor) {
        this.selectedGradientEndColor = selectedGradientEndColor;
        return this;
    }

    public CaiUIHelper<UI> setFocusedGradientEndColor(@ColorInt int focusedGradientEndColor) {
        this.focusedGradientEndColor = focusedGradientEndColor;
        return this;
    }

    public CaiUIHelper<UI> setDisabledGradientEndColor(@ColorInt int disabledGradientEndColor) {
        this.disabledGradientEndColor = disabledGradientEndColor;
        return this;
    }

    /**
     * Stores the orientation object as given. Unlike the loaders, this setter can choose any
     * Orientation value, including ones toOrientation never produces, such as RIGHT_LEFT or
     * BOTTOM_TOP.
     */
    public CaiUIHelper<UI> setGradientOrientation(GradientDrawable.Orientation  orientation) {
        this.gradientOrientation = orientation;
        return this;
    }

    public CaiUIHelper<UI> setPressedGradientOrientation(GradientDrawable.Orientation  pressedGradientOrientation) {
        this.pressedGradientOrientation = pressedGradientOrientation;
        return this;
    }

    public CaiUIHelper<UI> setSelectedGradientOrientation(GradientDrawable.Orientation selectedGradientOrientation) {
        this.selectedGradientOrientation = selectedGradientOrientation;
        return this;
    }

    public CaiUIHelper<UI> setFocusedGradientOrientation(GradientDrawable.Orientation focusedGradientOrientation) {
        this.focusedGradientOrientation = focusedGradientOrientation;
        return this;
    }

    public CaiUIHelper<UI> setDisabledGradientOrientation(GradientDrawable.Orientation disabledGradientOrientation) {
        this.disabledGradientOrientation = disabledGradientOrientation;
        return this;
    }

    /**
     * Always overwrites the field. An absent attribute gives -2.0F, which erases any earlier
     * setCornerRadius call. getDimension keeps fractions, so 4dp at density 2.625 stores 10.5F.
     */
    CaiUIHelper<UI> loadCornerRadius(TypedArray typedArray, @StyleableRes int attr) {
        cornerRadius = typedArray.getDimension(attr, -2.0F);
        return this;
    }

    /**
     * Same pattern as loadCornerRadius: a fractional result from getDimension is kept, and an
     * absent attribute writes -2.0F over any earlier setter value.
     */
    CaiUIHelper<UI> loadTopLeftRadius(TypedArray typedArray, @StyleableRes int attr) {
        topLeftRadius = typedArray.getDimension(attr, -2.0F);
        return this;
    }

    CaiUIHelper<UI> loadTopRightRadius(TypedArray typedArray, @StyleableRes int attr) {
        topRightRadius = typedArray.getDimension(attr, -2.0F);
        return this;
    }

    CaiUIHelper<UI> loadBottomLeftRadius(TypedArray typedArray, @StyleableRes int attr) {
        bottomLeftRadius = typedArray.getDimension(attr, -2.0F);
        return this;
    }

    CaiUIHelper<UI> loadBottomRightRadius(TypedArray typedArray, @StyleableRes int attr) {
        bottomRightRadius = typedArray.getDimension(attr, -2.0F);
        return this;
    }

    /**
     * getColor returns the resolved ARGB value, or -2 when the attribute is absent. Either way the
     * result replaces whatever setSolidColor stored before.
     */
    CaiUIHelper<UI> loadSolidColor(TypedArray typedArray, @StyleableRes int attr) {
        solidColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * The pressed, selected, focused and disabled fill loaders below follow the same rule: an
     * absent attribute resets their state to -2.
     */
    CaiUIHelper<UI> loadPressedColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * getDimensionPixelOffset converts to pixels and truncates toward zero. For example, 1dp at
     * density 2.625 is 2.625px and stores 2.
     */
    CaiUIHelper<UI> loadStrokeWidth(TypedArray typedArray, @StyleableRes int attr) {
        strokeWidth = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadPressedStrokeWidth(TypedArray typedArray, @StyleableRes int attr) {
        pressedStrokeWidth = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedStrokeWidth(TypedArray typedArray, @StyleableRes int attr) {
        selectedStrokeWidth = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadTextBold(TypedArray typedArray, @StyleableRes int attr) {
        // An absent attribute gives false, which clears any earlier setTextBold(true).
        textBold = typedArray.getBoolean(attr, false);
        return this;
    }

    CaiUIHelper<UI> loadFocusedStrokeWidth(TypedArray typedArray, @StyleableRes int attr) {
        focusedStrokeWidth = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledStrokeWidth(TypedArray typedArray, @StyleableRes int attr) {
        disabledStrokeWidth = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadStrokeColor(TypedArray typedArray, @StyleableRes int attr) {
        strokeColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * Stroke colors load like fill colors: the resolved color, or -2 when absent, with the field
     * always overwritten.
     */
    CaiUIHelper<UI> loadPressedStrokeColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedStrokeColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedStrokeColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedStrokeColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedStrokeColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedStrokeColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledStrokeColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledStrokeColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * Background radii truncate like stroke widths, unlike the float radii, which keep fractions.
     * An attribute worth 10.5px loads as 10 here but as 10.5F through loadCornerRadius.
     */
    CaiUIHelper<UI> loadBackgroundCornerRadius(TypedArray typedArray, @StyleableRes int attr) {
        backgroundCornerRadius = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadBackgroundTopLeftRadius(TypedArray typedArray, @StyleableRes int attr) {
        backgroundTopLeftRadius = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadBackgroundTopRightRadius(TypedArray typedArray, @StyleableRes int attr) {
        backgroundTopRightRadius = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadBackgroundBottomLeftRadius(TypedArray typedArray, @StyleableRes int attr) {
        backgroundBottomLeftRadius = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadBackgroundBottomRightRadius(TypedArray typedArray, @StyleableRes int attr) {
        backgroundBottomRightRadius = typedArray.getDimensionPixelOffset(attr, -2);
        return this;
    }

    /**
     * Each gradient stop is loaded separately. A state whose start and end are given but whose
     * center is absent ends up with a center of -2.
     */
    CaiUIHelper<UI> loadGradientStartColor(TypedArray typedArray, @StyleableRes int attr) {
        gradientStartColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadPressedGradientStartColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedGradientStartColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedGradientStartColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedGradientStartColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedGradientStartColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedGradientStartColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledGradientStartColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledGradientStartColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadGradientCenterColor(TypedArray typedArray, @StyleableRes int attr) {
        gradientCenterColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * Text colors load with the same -2 fallback, replacing any color set earlier with
     * setTextColor.
     */
    CaiUIHelper<UI> loadTextColor(TypedArray typedArray, @StyleableRes int attr) {
        textColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadPressedTextColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedTextColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedTextColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedTextColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * The gradient center loaders below are interleaved with the text color loaders. Each one
     * still writes only its own field.
     */
    CaiUIHelper<UI> loadPressedGradientCenterColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedGradientCenterColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedGradientCenterColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedGradientCenterColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedTextColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedTextColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledTextColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledTextColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedGradientCenterColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedGradientCenterColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadDisabledGradientCenterColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledGradientCenterColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadGradientEndColor(TypedArray typedArray, @StyleableRes int attr) {
        gradientEndColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadPressedGradientEndColor(TypedArray typedArray, @StyleableRes int attr) {
        pressedGradientEndColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedGradientEndColor(TypedArray typedArray, @StyleableRes int attr) {
        selectedGradientEndColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedGradientEndColor(TypedArray typedArray, @StyleableRes int attr) {
        focusedGradientEndColor = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * An absent disabled end stop writes -2 over any value set through
     * setDisabledGradientEndColor.
     */
    CaiUIHelper<UI> loadDisabledGradientEndColor(TypedArray typedArray, @StyleableRes int attr) {
        disabledGradientEndColor = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadGradientOrientation(TypedArray typedArray, @StyleableRes int attr) {
        // Reads the raw integer and converts it through toOrientation. An absent attribute gives 0
        // and therefore TOP_BOTTOM, replacing any orientation set earlier through the setter.
        int orientation = typedArray.getInt(attr, 0);
        this.gradientOrientation = toOrientation(orientation);
        return this;
    }

    CaiUIHelper<UI> loadPressedGradientOrientation(TypedArray typedArray, @StyleableRes int attr) {
        int orientation = typedArray.getInt(attr, 0);
        this.pressedGradientOrientation = toOrientation(orientation);
        return this;
    }

    CaiUIHelper<UI> loadSelectedGradientOrientation(TypedArray typedArray, @StyleableRes int attr) {
        int orientation = typedArray.getInt(attr, 0);
        this.selectedGradientOrientation = toOrientation(orientation);
        return this;
    }

    CaiUIHelper<UI> loadFocusedGradientOrientation(TypedArray typedArray, @StyleableRes int attr) {
        int orientation = typedArray.getInt(attr, 0);
        this.focusedGradientOrientation = toOrientation(orientation);
        return this;
    }

    /**
     * Follows the same path as loadGradientOrientation: 3 loads as BL_TR, while 1 or any unlisted
     * number loads as LEFT_RIGHT.
     */
    CaiUIHelper<UI> loadDisabledGradientOrientation(TypedArray typedArray, @StyleableRes int attr) {
        int orientation = typedArray.getInt(attr, 0);
        this.disabledGradientOrientation = toOrientation(orientation);
        return this;
    }


    /*
     * 以下是各状态图片 drawable 与其着色的设置与读取方法
     */

    public CaiUIHelper<UI> setSrcDrawable(@Nullable Drawable srcDrawable) {
        // Null is accepted and clears the normal-state image. The drawable is kept by reference.
        this.srcDrawable = srcDrawable;
        return this;
    }

    /**
     * The tint is stored apart from the drawable. Setting it does not require a drawable to be
     * present, and -2 marks it unset again.
     */
    public CaiUIHelper<UI> setSrcTint(@ColorInt int srcTint) {
        this.srcTint = srcTint;
        return this;
    }

    public CaiUIHelper<UI> setPressedSrcDrawable(@Nullable Drawable pressedSrcDrawable) {
        this.pressedSrcDrawable = pressedSrcDrawable;
        return this;
    }

    public CaiUIHelper<UI> setPressedSrcTint(@ColorInt int pressedSrcTint) {
        this.pressedSrcTint = pressedSrcTint;
        return this;
    }

    public CaiUIHelper<UI> setSelectedSrcDrawable(@Nullable Drawable selectedSrcDrawable) {
        this.selectedSrcDrawable = selectedSrcDrawable;
        return this;
    }

    public CaiUIHelper<UI> setSelectedSrcTint(@ColorInt int selectedSrcTint) {
        this.selectedSrcTint = selectedSrcTint;
        return this;
    }

    public CaiUIHelper<UI> setFocusedSrcDrawable(@Nullable Drawable focusedSrcDrawable) {
        this.focusedSrcDrawable = focusedSrcDrawable;
        return this;
    }

    public CaiUIHelper<UI> setFocusedSrcTint(@ColorInt int focusedSrcTint) {
        this.focusedSrcTint = focusedSrcTint;
        return this;
    }

    public CaiUIHelper<UI> setDisabledSrcDrawable(@Nullable Drawable disabledSrcDrawable) {
        this.disabledSrcDrawable = disabledSrcDrawable;
        return this;
    }

    public CaiUIHelper<UI> setDisabledSrcTint(@ColorInt int disabledSrcTint) {
        this.disabledSrcTint = disabledSrcTint;
        return this;
    }

    /**
     * Drawable loading goes through CaiUICore.loadDrawable rather than reading the TypedArray
     * here. Whatever that call returns, including null, replaces the field.
     */
    CaiUIHelper<UI> loadSrcDrawable(TypedArray typedArray, @StyleableRes int attr) {
        this.srcDrawable = CaiUICore.loadDrawable(typedArray, attr);
        return this;
    }

    /**
     * Tints load with the same -2 fallback as the other colors, so an absent attribute clears a
     * tint set earlier.
     */
    CaiUIHelper<UI> loadSrcTint(TypedArray typedArray, @StyleableRes int attr) {
        this.srcTint = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadPressedSrcDrawable(TypedArray typedArray, @StyleableRes int attr) {
        this.pressedSrcDrawable = CaiUICore.loadDrawable(typedArray, attr);
        return this;
    }

    CaiUIHelper<UI> loadPressedSrcTint(TypedArray typedArray, @StyleableRes int attr) {
        this.pressedSrcTint = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadSelectedSrcDrawable(TypedArray typedArray, @StyleableRes int attr) {
        this.selectedSrcDrawable = CaiUICore.loadDrawable(typedArray, attr);
        return this;
    }

    CaiUIHelper<UI> loadSelectedSrcTint(TypedArray typedArray, @StyleableRes int attr) {
        this.selectedSrcTint = typedArray.getColor(attr, -2);
        return this;
    }

    CaiUIHelper<UI> loadFocusedSrcDrawable(TypedArray typedArray, @StyleableRes int attr) {
        this.focusedSrcDrawable = CaiUICore.loadDrawable(typedArray, attr);
        return this;
    }

    CaiUIHelper<UI> loadFocusedSrcTint(TypedArray typedArray, @StyleableRes int attr) {
        this.focusedSrcTint = typedArray.getColor(attr, -2);
        return this;
    }

    /**
     * The disabled image follows the same path as the other states, and its result replaces the
     * field unconditionally.
     */
    CaiUIHelper<UI> loadDisabledSrcDrawable(TypedArray typedArray, @StyleableRes int attr) {
        this.disabledSrcDrawable = CaiUICore.loadDrawable(typedArray, attr);
        return this;
    }

    CaiUIHelper<UI> loadDisabledSrcTint(TypedArray typedArray, @StyleableRes int attr) {
        this.disabledSrcTint = typedArray.getColor(attr, -2);
        return this;
    }

    // region 表层接口

    public void apply() {
        // Runs the three steps in this fixed order. Each step is also public on its own, for when
        // only part of the styling has changed.
        applyBackground();
        applyTextColor();
        applyImage();
    }

    /**
     * 应用背景
     */
    public void applyBackground() {
        // Hands the whole helper to CaiUICore, which decides which of the fields to read.
        CaiUICore.applyBackground(this);
    }

    /**
     * Passes the helper for the src drawables and tints, handled by CaiUICore.applyImage.
     */
    public void applyImage() {
        CaiUICore.applyImage(this);
    }

    /**
     * Passes the helper for the per-state text colors and the bold flag, handled by
     * CaiUICore.applyTextColor.
     */
    public void applyTextColor() {
        CaiUICore.applyTextColor(this);
    }

    /**
     * Returns the owner typed as UI, so a chain of setter calls can end with getOwner() and
     * continue on the concrete view.
     */
    public UI getOwner() {
        return owner;
    }

    // endregion;

}
