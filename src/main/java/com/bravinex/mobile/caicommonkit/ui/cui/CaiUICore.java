/*
 * Turns the values held in a CaiUIHelper into what a view displays: a StateListDrawable
 * background, a StateListDrawable image for ImageViews and a ColorStateList text color for
 * TextViews. UNSET_VALUE marks a value as not set, and each apply method returns early when the
 * owner is not of the type it handles. All three add their per-state entries in the order of
 * stateSets, so pressed wins over selected, then focused, then disabled, then the default.
 * applyBackground also hands the crop corner radii to the helper's cropHelper, apart from the
 * background's own corner radii.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiArrayUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.Arrays;

/**
 * ui view 的核心逻辑
 */
class CaiUICore {
    /**
     * 未设置的值
     */
    static final int UNSET_VALUE = -2;
    /**
     * StateListDrawable and ColorStateList pick the first entry whose state set matches, so this
     * order is the priority order. The empty set matches every state and must stay last as the
     * default. The disabled entry uses the negated enabled attribute, so it matches any view that
     * is not enabled.
     */
    static final int[][] stateSets = new int[][]{
            new int[]{android.R.attr.state_pressed}, // 按下
            new int[]{android.R.attr.state_selected}, // 选中
            new int[]{android.R.attr.state_focused}, // 获取焦点
            new int[]{-android.R.attr.state_enabled}, // 不可用
            new int[]{} // 默认
    };

    /**
     * Builds one state's GradientDrawable, or returns null when that state has no fill, gradient
     * or stroke set.
     */
    private static Drawable createDrawable(@ColorInt int solidColor, @Nullable float[] radius, @Nullable GradientDrawable.Orientation gradientOrientation, @Nullable int[] gradientColors, int strokeWidth, @ColorInt int strokeColor) {
        // 未设置填充色、渐变色和描边时，不创建 drawable
        if (solidColor == UNSET_VALUE && gradientColors == null && strokeWidth <= 0 && strokeColor == UNSET_VALUE) {
            return null;
        }
        // A gradient with no direction set runs from top to bottom.
        if (gradientOrientation == null) {
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        GradientDrawable drawable;
        // A gradient replaces the solid fill, so solidColor is ignored whenever gradientColors is
        // present. An unset solid color becomes 0, which is fully transparent.
        if (gradientColors == null) {
            drawable = new GradientDrawable();
            drawable.setColor(solidColor == UNSET_VALUE ? 0 : solidColor);
        } else {
            drawable = new GradientDrawable(gradientOrientation, gradientColors);
        }
        // The stroke is drawn only for a positive width. An unset stroke color becomes 0, so width
        // 2 with no color draws a transparent 2px stroke. A state with only a stroke color and
        // width 0 still gets a drawable, fully transparent.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor == UNSET_VALUE ? 0 : strokeColor);
        }
        if (radius != null) {
            drawable.setCornerRadii(radius);
        }
        return drawable;
    }

    /**
     * Reads a drawable attribute written either as a color literal or as a resource reference; an
     * attribute with no value gives null.
     */
    static Drawable loadDrawable(@NonNull TypedArray typedArray, @StyleableRes int index) {
        TypedValue typedValue = new TypedValue();
        boolean success = typedArray.getValue(index, typedValue);
        if (!success) {
            return null;
        }
        // Literal colors become a ColorDrawable of that color directly, with no resource lookup.
        if ((typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            return new ColorDrawable(typedValue.data);
        }
        if (typedValue.resourceId != -1) {
            // References are resolved through AppCompatResources with the application instance
            // from CaiApp rather than a view's Context.
            return AppCompatResources.getDrawable(CaiApp.getInstance(), typedValue.resourceId);
        }
        return null;
    }

    /**
     * 建立圆角数组
     */
    private static float[] buildCornerRadii(CaiUIHelper<?> uiHelper) {
        // Eight values as x/y pairs in setCornerRadii order: top-left, top-right, bottom-right,
        // bottom-left. The base comes from backgroundCornerRadius, clamped to at least 0, and any
        // corner field of 0 or more overrides its pair. For example, with base 8,
        // backgroundTopRightRadius 0 and the others negative, the result is {8,8,0,0,8,8,8,8}.
        float[] radius = new float[8];
        Arrays.fill(radius, Math.max(uiHelper.backgroundCornerRadius, 0));
        if (uiHelper.backgroundTopLeftRadius >= 0) {
            radius[0] = uiHelper.backgroundTopLeftRadius;
            radius[1] = uiHelper.backgroundTopLeftRadius;
        }
        if (uiHelper.backgroundTopRightRadius >= 0) {
            radius[2] = uiHelper.backgroundTopRightRadius;
            radius[3] = uiHelper.backgroundTopRightRadius;
        }
        if (uiHelper.backgroundBottomRightRadius >= 0) {
            radius[4] = uiHelper.backgroundBottomRightRadius;
            radius[5] = uiHelper.backgroundBottomRightRadius;
        }
        if (uiHelper.backgroundBottomLeftRadius >= 0) {
            radius[6] = uiHelper.backgroundBottomLeftRadius;
            radius[7] = uiHelper.backgroundBottomLeftRadius;
        }
        return radius;
    }

    private static Drawable tintDrawable(Drawable drawable, int tintColor) {
        if (drawable == null || tintColor == UNSET_VALUE) {
            return drawable;
        }
        // mutate() comes before wrapping so the tint changes this drawable alone, not others
        // sharing its constant state. An unset tint returns the input untouched.
        Drawable target = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(target, tintColor);
        target.setBounds(0, 0, target.getIntrinsicWidth(), target.getIntrinsicHeight());
        return target;
    }

    /**
     * Returns null when no gradient color is set, which createDrawable treats as a plain solid
     * fill. Without a center color the gradient has two stops, otherwise three, and an unset start
     * or end becomes 0. For example start 0xFFFF0000 with center and end unset gives {0xFFFF0000,
     * 0}, a fade to transparent.
     */
    private static int[] buildGradientColors(int startColor, int centerColor, int endColor) {
        if (startColor == UNSET_VALUE && centerColor == UNSET_VALUE && endColor == UNSET_VALUE) {
            return null;
        }
        if (centerColor == UNSET_VALUE) {
            return new int[]{
                    startColor == UNSET_VALUE ? 0 : startColor,
                    endColor == UNSET_VALUE ? 0 : endColor
            };
        }
        return new int[]{
                startColor == UNSET_VALUE ? 0 : startColor,
                centerColor,
                endColor == UNSET_VALUE ? 0 : endColor
        };
    }

    /**
     * 应用到 UI View 中（支持继承了 ICaiUI 的所有 UI View。）
     * 应用 background 属性（Drawable类型，不是 view 中的颜色属性）。
     */
    static <UI extends ICaiUI> void applyBackground(CaiUIHelper<UI> uiHelper) {
        UI owner = uiHelper.getOwner();
        if (!(owner instanceof View)) return;
        // Each crop corner falls back to cornerRadius when its own value is negative, e.g.
        // cornerRadius 12 with topLeftRadius -2 clips the top-left at 12. The arguments go
        // top-left, top-right, bottom-left, bottom-right.
        uiHelper.cropHelper.setCornerRadii(
                ((View) owner),
                uiHelper.topLeftRadius < 0 ? uiHelper.cornerRadius : uiHelper.topLeftRadius,
                uiHelper.topRightRadius < 0 ? uiHelper.cornerRadius : uiHelper.topRightRadius,
                uiHelper.bottomLeftRadius < 0 ? uiHelper.cornerRadius : uiHelper.bottomLeftRadius,
                uiHelper.bottomRightRadius < 0 ? uiHelper.cornerRadius : uiHelper.bottomRightRadius
        );
        StateListDrawable stateListDrawable = new StateListDrawable();
        // One radius array is built and passed to all five state drawables, so every state has the
        // same corner shape.
        float[] radius = buildCornerRadii(uiHelper);
        Drawable normal = createDrawable(
                uiHelper.solidColor,
                radius,
                uiHelper.gradientOrientation,
                buildGradientColors(uiHelper.gradientStartColor, uiHelper.gradientCenterColor, uiHelper.gradientEndColor),
                // 描边
                uiHelper.strokeWidth, // 描边宽
                uiHelper.strokeColor // 描边颜色
        );
        Drawable pressed = createDrawable(
                uiHelper.pressedColor,
                radius,
                uiHelper.pressedGradientOrientation,
                buildGradientColors(uiHelper.pressedGradientStartColor, uiHelper.pressedGradientCenterColor, uiHelper.pressedGradientEndColor),
                // 描边
                uiHelper.pressedStrokeWidth, // 描边宽
                uiHelper.pressedStrokeColor // 描边颜色
        );
        Drawable selected = createDrawable(
                uiHelper.selectedColor,
                radius,
                uiHelper.selectedGradientOrientation,
                buildGradientColors(uiHelper.selectedGradientStartColor, uiHelper.selectedGradientCenterColor, uiHelper.selectedGradientEndColor),
                // 描边
                uiHelper.selectedStrokeWidth, // 描边宽
                uiHelper.selectedStrokeColor // 描边颜色
        );
        Drawable focused = createDrawable(
                uiHelper.focusedColor,
                radius,
                uiHelper.focusedGradientOrientation,
                buildGradientColors(uiHelper.focusedGradientStartColor, uiHelper.focusedGradientCenterColor, uiHelper.focusedGradientEndColor),
                // 描边
                uiHelper.focusedStrokeWidth, // 描边宽
                uiHelper.focusedStrokeColor // 描边颜色
        );
        Drawable disabled = createDrawable(
                uiHelper.disabledColor,
                radius,
                uiHelper.disabledGradientOrientation,
                buildGradientColors(uiHelper.disabledGradientStartColor, uiHelper.disabledGradientCenterColor, uiHelper.disabledGradientEndColor),
                // 描边
                uiHelper.disabledStrokeWidth, // 描边宽
                uiHelper.disabledStrokeColor // 描边颜色
        );
        // 添加状态
        stateListDrawable.addState(stateSets[0], pressed);
        stateListDrawable.addState(stateSets[1], selected);
        stateListDrawable.addState(stateSets[2], focused);
        stateListDrawable.addState(stateSets[3], disabled);
        // 如果主drawable为null，且有其他状态，因没有默认drawable。保证图形正常显示。因此设置一个空白状态
        normal = normal == null && stateListDrawable.getStateCount() > 0 ? new GradientDrawable() : normal;
        stateListDrawable.addState(stateSets[4], normal);
        // addState ignores a null drawable, so the count covers only configured states. With none,
        // the background is set to null, which also removes any background the view had before
        // this ran, such as one from its style.
        if (stateListDrawable.getStateCount() > 0) {
            ViewCompat.setBackground((View) owner, stateListDrawable);
        } else {
            ViewCompat.setBackground((View) owner, null);
        }
    }

    /**
     * 应用到 UI View 中（支持继承了 ICaiUI 的所有 UI View。）
     * 应用 image 属性（Drawable类型，不是 view 中的颜色属性）。
     */
    static <UI extends ICaiUI> void applyImage(CaiUIHelper<UI> uiHelper) {
        UI owner = uiHelper.getOwner();
        if (!(owner instanceof ImageView)) return;

        // Each state's drawable gets its own tint; a null drawable stays null and adds no state.
        Drawable srcDrawable = tintDrawable(uiHelper.srcDrawable, uiHelper.srcTint);
        Drawable pressedSrcDrawable = tintDrawable(uiHelper.pressedSrcDrawable, uiHelper.pressedSrcTint);
        Drawable selectedSrcDrawable = tintDrawable(uiHelper.selectedSrcDrawable, uiHelper.selectedSrcTint);
        Drawable focusedSrcDrawable = tintDrawable(uiHelper.focusedSrcDrawable, uiHelper.focusedSrcTint);
        Drawable disabledSrcDrawable = tintDrawable(uiHelper.disabledSrcDrawable, uiHelper.disabledSrcTint);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 添加状态
        stateListDrawable.addState(stateSets[0], pressedSrcDrawable);
        stateListDrawable.addState(stateSets[1], selectedSrcDrawable);
        stateListDrawable.addState(stateSets[2], focusedSrcDrawable);
        stateListDrawable.addState(stateSets[3], disabledSrcDrawable);
        stateListDrawable.addState(stateSets[4], srcDrawable);
        // Unlike applyBackground, when no state has an image the ImageView's current drawable is
        // kept rather than cleared.
        if (stateListDrawable.getStateCount() > 0) {
            ((ImageView) owner).setImageDrawable(stateListDrawable);
        }
    }

    /**
     * 应用到 UI View 中（支持继承了 ICaiUI 的所有 UI View。）
     * 应用 textColor 属性（ColorStateList）。
     */
    static <UI extends ICaiUI> void applyTextColor(CaiUIHelper<UI> uiHelper) {
        UI owner = uiHelper.getOwner();
        if (!(owner instanceof TextView)) return;
        // Going through setText again lets an owner's override, such as the fake-bold wrapping in
        // CaiUIButton, run with the current settings.
        TextView textView = (TextView) owner;
        // 重新设置文字以刷新显示
        textView.setText(textView.getText());
        // states and colors grow together, so states[i] pairs with colors[i], and only colors that
        // are set get an entry. For example pressed 0xFF000000 and default 0xFF888888 give states
        // {{state_pressed},{}} and colors {0xFF000000, 0xFF888888}.
        int[][] states = new int[][]{};
        int[] colors = new int[]{};
        if (uiHelper.pressedTextColor != UNSET_VALUE) {
            states = CaiArrayUtils.addRow(states, stateSets[0]);
            colors = CaiArrayUtils.add(colors, uiHelper.pressedTextColor);
        }
        if (uiHelper.selectedTextColor != UNSET_VALUE) {
            states = CaiArrayUtils.addRow(states, stateSets[1]);
            colors = CaiArrayUtils.add(colors, uiHelper.selectedTextColor);
        }
        if (uiHelper.focusedTextColor != UNSET_VALUE) {
            states = CaiArrayUtils.addRow(states, stateSets[2]);
            colors = CaiArrayUtils.add(colors, uiHelper.focusedTextColor);
        }
        if (uiHelper.disabledTextColor != UNSET_VALUE) {
            states = CaiArrayUtils.addRow(states, stateSets[3]);
            colors = CaiArrayUtils.add(colors, uiHelper.disabledTextColor);
        }
        if (uiHelper.textColor != UNSET_VALUE) {
            states = CaiArrayUtils.addRow(states, stateSets[4]);
            colors = CaiArrayUtils.add(colors, uiHelper.textColor);
        }
        // With no text color set the method stops here, after the text re-set, and the TextView
        // keeps its existing colors.
        if (CaiEmptyUtils.isEmpty(colors)) return;
        // 设置文字colorStateList
        textView.setTextColor(new ColorStateList(states, colors));
    }

}
