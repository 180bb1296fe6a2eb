/*
 * Holds the settings of one guide page: mask color, an optional overlay layout with clickable ids,
 * enter and exit animations, whether a tap anywhere dismisses it, and an ordered list of
 * highlights. Setters and add methods return this, so a page is built by chaining calls after
 * newInstance. The many add variants only fill in defaults (rectangle shape, zero round, zero
 * padding, no guide) and delegate to four full methods, which wrap a RectF in HighlightRectF or a
 * View in HighlightView and append it. A supplied RelativeGuide is linked back to its new
 * highlight so it can place itself against it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc   : 高亮引导页
 *               1，设置主视图：页面蒙层布局、背景着色、进入动画、退出动画
 *               2.设置高亮布局：高亮区域图形、高亮区域布局、布局信息回调
 * </pre>
 */
public class GuidePage {
    /**
     * 高亮布局的资源ID，指的是app内部的布局文件。
     */
    private
    @LayoutRes
    int layoutResId;

    /**
     * 高亮布局中控件的ID。
     */
    private int[] layoutClickIds;

    /**
     * 高亮布局信息回调
     */
    private OnLayoutInflatedListener layoutInflatedListener;

    /**
     * 高亮绘制回调
     */
    private OnHighlightDrewListener highlightDrewListener;

    /**
     * 背景颜色
     */
    private
    @ColorInt
    int backgroundColor;

    /**
     * 高亮区域view [       view          +   图形]
     * 自定义高亮范围 [自定义位置和大小Rect + 图形]
     */
    private List<HighLight> highLights = new ArrayList<>();

    /**
     * 进入和退出的动画
     */
    private Animation enterAnimation;
    private Animation exitAnimation;

    /**
     * 是否点击任意位置关闭提示框
     */
    private boolean everywhereCancelable = true;

    /**
     * A fresh page has no layout id and no highlights, so isEmpty is true until one is added;
     * everywhereCancelable starts true.
     */
    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Collects options.relativeGuide from each highlight that has it, in the order the highlights were added.
     * Returns an empty list, never null, when no highlight has one.
     */
    public List<RelativeGuide> getRelativeGuides() {
        List<RelativeGuide> res = new ArrayList<>();
        for (HighLight light : highLights) {
            HighlightOptions options = light.getOptions();
            // The WithOptions methods accept null options and the guide-less add methods never
            // call setOptions, so both checks are needed before reading relativeGuide.
            if (options != null && options.relativeGuide != null) {
                res.add(options.relativeGuide);
            }
        }
        return res;
    }

    /**
     * 如果并没有可高亮的视图或者布局，那就算空
     *
     * @return true 空； false 非空
     */
    public boolean isEmpty() {
        // Empty only when no layout id was set (0 is the unset value) and no highlight exists; a
        // page with just a background color still counts as empty. For example, a page with layout
        // 0 and one view highlight gives false.
        return ((layoutResId == 0 && highLights.size() == 0));
    }

    // 是否点击任意位置关闭提示框
    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    /**
     * 背景蒙层着色
     *
     * @param color 颜色
     */
    public GuidePage setBackgroundColor(@ColorInt int color) {
        // Stored as given; the unset default 0 is a fully transparent ARGB color.
        this.backgroundColor = color;
        return this;
    }

    /**
     * 设置提示模式框的入场动画
     *
     * @param enterAnimation 动画
     */
    public GuidePage setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    /**
     * 是否允许通过点击提示框以外的区域关闭提示框
     *
     * @param everywhereCancelable true/false 允许/不允许
     */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    /**
     * 设置提示模式框的退场动画
     *
     * @param exitAnimation 动画
     */
    public GuidePage setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    /**
     * 设置要显示的提示模式框布局资源文件
     *
     * @param layoutResId    布局资源文件
     * @param layoutClickIds 布局中控件的ID
     */
    public GuidePage setLayout(@LayoutRes int layoutResId, int... layoutClickIds) {
        // The varargs array is kept as passed: setLayout(id) with no ids stores an empty array,
        // while a page that never called setLayout returns null from getLayoutClickIds.
        this.layoutResId = layoutResId;
      this.layoutClickIds = layoutClickIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.layoutInflatedListener = listener;
        return this;
    }

    public GuidePage addRectHighlight(RectF highLight) {
        // Defaults to a rectangle with zero corner round and no relative guide.
        return addRectHighlightFull(highLight, HighLight.Shape.RECTANGLE, 0, null);
    }

    public GuidePage addRectHighlightShaped(RectF highLight, HighLight.Shape shape) {
        return addRectHighlightFull(highLight, shape, 0, null);
    }

    public GuidePage addRectHighlightRadius(RectF highLight, HighLight.Shape shape, int round) {
        return addRectHighlightFull(highLight, shape, round, null);
    }

    public GuidePage addRectHighlightFull(RectF highLight,
        HighLight.Shape shape,
        int round,
        RelativeGuide relativeGuide) {
        // The RectF is wrapped as given; round is handed on as the corner value for the chosen
        // shape.
        HighlightRectF highlightRectF = new HighlightRectF(highLight, shape, round);
        // Options are built only for a non-null guide. The guide's highLight is pointed at the new
        // highlight first, so the guide can read its position later; the options carry nothing but
        // that guide.
        if (relativeGuide != null) {
            relativeGuide.highLight = highlightRectF;
            HighlightOptions options =
                new HighlightOptions.Builder().setRelativeGuide(relativeGuide).build();
            highlightRectF.setOptions(options);
        }
        // Kept in insertion order with no duplicate check, so adding the same rect twice gives two
        // entries.
        highLights.add(highlightRectF);
        return this;
    }

    public GuidePage addRectHighlightShapedGuided(RectF highLight, HighLight.Shape shape,
        RelativeGuide relativeGuide) {
        return addRectHighlightFull(highLight, shape, 0, relativeGuide);
    }

    public GuidePage addRectHighlightGuided(RectF highLight,
        RelativeGuide relativeGuide) {
        return addRectHighlightFull(highLight, HighLight.Shape.RECTANGLE, 0, relativeGuide);
    }

    /* ----- view相关 -----*/

    /**
     * 需要高亮显示的区域控件
     *
     * @param view   控件
     */
    public GuidePage addViewHighlight(View view) {
        // Defaults to a rectangle with zero round, zero padding and no guide.
        return addViewHighlightFull(view, HighLight.Shape.RECTANGLE, 0, 0, null);
    }

    public GuidePage addViewHighlightShaped(View view, HighLight.Shape shape) {
        return addViewHighlightFull(view, shape, 0, 0, null);
    }

    public GuidePage addViewHighlightRadius(View view, HighLight.Shape shape, int padding) {
        // The int here is forwarded as padding, with round fixed at 0.
        return addViewHighlightFull(view, shape, 0, padding, null);
    }

    public GuidePage addViewHighlightFull(View view, HighLight.Shape shape, int round, int padding,
        @Nullable RelativeGuide relativeGuide) {
        // HighlightView grows the view's measured rect by padding on every side, e.g. padding 5
        // turns (10,20,110,70) into (5,15,115,75).
        HighlightView highlightView = new HighlightView(view, shape, round, padding);
        // Same guide wiring as addRectHighlightFull: the guide is linked to this highlight before
        // it is wrapped in fresh options.
        if (relativeGuide != null) {
            relativeGuide.highLight = highlightView;
            HighlightOptions options = new HighlightOptions.Builder().setRelativeGuide(relativeGuide).build();
            highlightView.setOptions(options);
        }
        highLights.add(highlightView);
        return this;
    }

    public GuidePage addViewHighlightRadiusGuided(View view, HighLight.Shape shape, int padding,
        RelativeGuide relativeGuide) {
        return addViewHighlightFull(view, shape, 0, padding, relativeGuide);
    }

    public GuidePage addViewHighlightShapedGuided(View view, HighLight.Shape shape,
        RelativeGuide relativeGuide) {
        return addViewHighlightFull(view, shape, 0, 0, relativeGuide);
    }

    public GuidePage addViewHighlightGuided(View view, RelativeGuide relativeGuide) {
        return addViewHighlightFull(view, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide);
    }

    /* 下面全是带 HighlightOptions的 */
    public GuidePage addRectHighlightWithOptions(RectF highLight, HighLight.Shape shape, int round,
        HighlightOptions options) {
        // Options may be null and are handed to the highlight as given. If options.relativeGuide is set, it is
        // re-pointed at this highlight. So one options object reused for two highlights ends up
        // pointing at the later one.
        HighlightRectF highLightRectF = new HighlightRectF(highLight, shape, round);
        if (options != null) {
            if (options.relativeGuide != null) {
                options.relativeGuide.highLight = highLightRectF;
            }
        }
        // Set unconditionally, so a null argument leaves the highlight with null options.
        highLightRectF.setOptions(options);
        highLights.add(highLightRectF);
        return this;
    }

    public GuidePage addRectHighlightShapedWithOptions(RectF highLight, HighLight.Shape shape, HighlightOptions options) {
        return addRectHighlightWithOptions(highLight, shape, 0, options);
    }

    public GuidePage addDefaultRectHighlightWithOptions(RectF highLight, HighlightOptions options) {
        return addRectHighlightWithOptions(highLight, HighLight.Shape.RECTANGLE, 0, options);
    }


    /* ----- view相关 -----*/
    public GuidePage addViewHighlightWithOptions(View view, HighLight.Shape shape, int round, int padding,
        HighlightOptions options) {
        // Mirrors addRectHighlightWithOptions for a View, including re-pointing a shared options
        // object's guide at the highlight added last.
        HighlightView highlightView = new HighlightView(view, shape, round, padding);
        if (options != null) {
            if (options.relativeGuide != null) {
                options.relativeGuide.highLight = highlightView;
            }
        }
        highlightView.setOptions(options);
        highLights.add(highlightView);
        return this;
    }

    public GuidePage addViewHighlightShapedWithOptions(View view, HighLight.Shape shape,
        HighlightOptions options) {
        // Zero round and zero padding; only shape and options vary.
        return addViewHighlightWithOptions(view, shape, 0, 0, options);
    }

    public GuidePage addDefaultViewHighlightWithOptions(View view, HighlightOptions options) {
        // Rectangle with zero round and zero padding.
        return addViewHighlightWithOptions(view, HighLight.Shape.RECTANGLE, 0, 0, options);
    }


    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Null if setLayout was never called; an empty array if it was called without ids.
     */
    public int[] getLayoutClickIds() {
        return layoutClickIds;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this page's highlights.
     */
    public List<HighLight> getHighLights() {
        return highLights;
    }

    /**
     * 0 means no layout, and isEmpty relies on that.
     */
    public int getLayoutResId() {
        return layoutResId;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return layoutInflatedListener;
    }
}
