/*
 * Builds styled text for Android TextViews: label badges drawn as bordered, gradient, solid or
 * network-image spans, price strings whose parts get different font sizes, and rich text built
 * from a template with %s placeholders, parameter values, per-parameter styles and click actions.
 * Every setRichText variant goes through splitFormatText. That method either builds simple cases
 * itself and returns null, or returns the template pieces for the caller to interleave. Each
 * caller walks the pieces in order, appending piece i and then parameter i, styling that
 * parameter, and finally calling create() on the CaiSpanUtils bound to the view. The label
 * variants build one span with a createLabelSpan method and place it before or after the text
 * through appendLabel.
 */
package com.bravinex.cyhshop.utils;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.binaryfork.spanny.Spanny;
import com.bravinex.baselib.utils.ColorUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.BorderImageSpan;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.view.NetImageSpan;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Holds only static helpers, the label and style constants they compare against, a click callback
 * and an alignment enum, so there is no instance state to manage.
 */
public class SpanUtils {

    /**
     * 标签类型（边框 网路图片 渐变 纯色）
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LabelType {

        /**
         * A border label gets a 1dp stroke in the label color, a transparent fill at alpha 127
         * (about half of 255) and 2dp corners.
         */
        int BORDER = 10; //边框
        /**
         * A network-image label is drawn by NetImageSpan from the label's picture URL, centered on
         * the line, instead of from the label text.
         */
        int NET_IMAGE = 20; //网络图片
        /**
         * A gradient label fills a drawable with the label's gradientHex colors, and its text
         * defaults to white rather than main_color.
         */
        int GRADIENT = 30; //渐变
        /**
         * A solid label fills with the label color and always draws its text in white.
         */
        int SOLID = 40; //纯色
        /**
         * No branch in any builder here matches this value, so createLabelSpan returns null and
         * applyLabelToView sets only the text and padding.
         */
        int FIFTH_TYPE = 50;
        /**
         * Like FIFTH_TYPE, no builder here has a branch for this value, so it produces no span and
         * no background.
         */
        int SIXTH_TYPE = 60;
    }

    /**
     * 文字装饰线类型
     * line_through：中划线
     * underline：下划线
     * overline：上划线
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineDecorationType {
        /**
         * Matched against TextStyle.getTextDecoration(); this value adds a StrikethroughSpan to
         * the parameter just appended.
         */
        String LINE_THROUGH = "line_through";
        /**
         * This value adds an UnderlineSpan to the parameter just appended.
         */
        String UNDERLINE = "underline";
        /**
         * It shares a branch with default in each switch, so no span is added for it.
         */
        String OVERLINE = "overline"; //该字段暂时匹配不到
    }

    /**
     * 是否加粗
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeightStatus {
        /**
         * NORMAL and any unrecognized weight string leave the text as it is.
         */
        String NORMAL = "normal";
        /**
         * Only this value adds a FakeBoldSpan.
         */
        String BOLD = "bold";
    }

    /**
     * 标签类型
     */
    @Nullable
    public static CharacterStyle createLabelSpan(BaseLabel label, TextView textView) {
        // A null label gives a null span, and appendLabel then skips the label.
        if (label == null) {
            return null;
        }
        // Every branch starts from a fresh drawable, so spans never share drawable state.
        final GradientDrawable labelDrawable = new GradientDrawable();
        // The default color here is main_color, as in the other label builders.
        int labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
        // If getHexColor() cannot be parsed, parseColorOr falls back to main_color; the SOLID
        // branch still uses this as the fill.
        int type = label.getLabelType();
        if (type == LabelType.BORDER) {
            labelDrawable.setStroke(CaiDensityUtils.dp2px(1.0F), labelColor); //边框颜色
            labelDrawable.setAlpha(127); //透明度（0~255）
            labelDrawable.setColor(CaiColorUtils.getColor(R.color.transparent));
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F));
        } else if (type == LabelType.NET_IMAGE) {
            return new NetImageSpan(DynamicDrawableSpan.ALIGN_CENTER, label.getPicUrl(), textView);
        } else if (type == LabelType.GRADIENT) {
            // With a null or empty gradient list the drawable gets no colors and no corner radius,
            // but a span is still returned with the label text color.
            List<String> gradientHex = label.getGradientHex();
            if (CaiEmptyUtils.isNotEmpty(gradientHex)) {
                int[] colors = new int[gradientHex.size()];
                for (int i = 0; i < gradientHex.size(); i++) {
                    // A bad color entry becomes main_color instead of failing, so the array always
                    // has one color per list entry. For example, two valid colors and one bad one
                    // give three colors, the last being main_color.
                    colors[i] = ColorUtil.parseColorOr(gradientHex.get(i), UIUtils.getColor(R.color.main_color));
                }
                // RIGHT_LEFT puts the first list color at the right edge; applyLabelToView uses
                // LEFT_RIGHT, so the same label shades in the opposite direction there.
                labelDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                labelDrawable.setCornerRadius(UIUtils.dp2px(2));
                labelDrawable.setColors(colors);
            }
            // Re-parsed with a white default so gradient label text defaults to white, replacing
            // the main_color default used by the other types.
            labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.white));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F));
        } else if (type == LabelType.SOLID) {
            labelDrawable.setColor(labelColor);
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            // The text is forced to white whatever hex color the label carries, because that color
            // has already been used as the fill.
            return new BorderImageSpan(labelDrawable, CaiColorUtils.getColor(R.color.white), CaiDensityUtils.sp2px(10.0F));
        }
        return null;
    }

    /**
     * 指定标签范围
     */
    @Nullable
    public static CharacterStyle createLabelSpanInRange(BaseLabel label, TextView textView, int start, int end) {
        if (label == null) {
            return null;
        }
        final GradientDrawable labelDrawable = new GradientDrawable();
        int labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
        int type = label.getLabelType();
        if (type == LabelType.BORDER) {
            // Unlike the other builders, the stroke width here is 1 raw pixel rather than 1dp, so
            // on a 3x screen the border is a third as thick.
            labelDrawable.setStroke(1, labelColor); //边框颜色
            labelDrawable.setAlpha(127); //透明度（0~255）
            labelDrawable.setColor(CaiColorUtils.getColor(R.color.transparent));
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F), start,end);
        } else if (type == LabelType.NET_IMAGE) {
            return new NetImageSpan(DynamicDrawableSpan.ALIGN_CENTER, label.getPicUrl(), textView);
        } else if (type == LabelType.GRADIENT) {
            List<String> gradientHex = label.getGradientHex();
            if (CaiEmptyUtils.isNotEmpty(gradientHex)) {
                int[] colors = new int[gradientHex.size()];
                for (int i = 0; i < gradientHex.size(); i++) {
                    colors[i] = ColorUtil.parseColorOr(gradientHex.get(i), UIUtils.getColor(R.color.main_color));
                }
                labelDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                labelDrawable.setCornerRadius(UIUtils.dp2px(2));
                labelDrawable.setColors(colors);
            }
            // Gradient text color is parsed again with a white fallback, so gradient labels
            // without a valid hex color get white text.
            labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.white));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F), start,end);
        } else if (type == LabelType.SOLID) {
            labelDrawable.setColor(labelColor);
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            return new BorderImageSpan(labelDrawable, CaiColorUtils.getColor(R.color.white), CaiDensityUtils.sp2px(10.0F), start,end);
        }
        return null;
    }

    /**
     * 标签型TextView
     */
    @Nullable
    public static void applyLabelToView(BaseLabel label, TextView textView) {
        if (label == null) {
            return;
        }
        final GradientDrawable labelDrawable = new GradientDrawable();
        int labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
        // The padding is 6dp left and right and 1dp top and bottom, giving the background drawable
        // room around the text.
        textView.setPadding(UIUtils.dp2px(6), UIUtils.dp2px(1), UIUtils.dp2px(6), UIUtils.dp2px(1));
        textView.setText(label.getText());
        int type = label.getLabelType();
        if (type == LabelType.BORDER) {
            labelDrawable.setStroke(CaiDensityUtils.dp2px(1.0F), labelColor); //边框颜色
            labelDrawable.setAlpha(127); //透明度（0~255）
            labelDrawable.setColor(CaiColorUtils.getColor(R.color.transparent));
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            textView.setTextColor(labelColor);
            textView.setBackground(labelDrawable);
        } else if (type == LabelType.NET_IMAGE) {
            // An image label has no text background, so padding is cleared so that only the image
            // sets the view size.
            textView.setPadding(0, 0, 0, 0);
            NetImageSpan netImageSpan = new NetImageSpan(DynamicDrawableSpan.ALIGN_CENTER, label.getPicUrl(), textView);
            // A zero-width space carries the image span, which replaces the label text set above
            // with only the image.
            CaiSpanUtils.with(textView).append("\u200B").setSpans(netImageSpan).create();
        } else if (type == LabelType.GRADIENT) {
            List<String> gradientHex = label.getGradientHex();
            if (CaiEmptyUtils.isNotEmpty(gradientHex)) {
                int[] colors = new int[gradientHex.size()];
                for (int i = 0; i < gradientHex.size(); i++) {
                    colors[i] = ColorUtil.parseColorOr(gradientHex.get(i), UIUtils.getColor(R.color.main_color));
                }
                // LEFT_RIGHT here against RIGHT_LEFT in the span builders means the first gradient
                // color sits on the left when the label is a whole view.
                labelDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                labelDrawable.setCornerRadius(UIUtils.dp2px(2));
                labelDrawable.setColors(colors);
            }
            // The text color falls back to white when the hex color is missing or invalid, as in
            // the span builders.
            textView.setTextColor(ColorUtil.parseColorOr(label.getHexColor(), CaiColorUtils.getColor(R.color.white)));
            textView.setBackground(labelDrawable);
        } else if (type == LabelType.SOLID) {
            labelDrawable.setColor(labelColor);
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            textView.setTextColor(CaiColorUtils.getColor(R.color.white));
            textView.setBackground(labelDrawable);
        }
    }

    /**
     * 标签
     */
    @Nullable
    public static CharacterStyle createLabelSpanSized(BaseLabel label, TextView textView, int start, int end, int w, int h) {
        if (label == null) {
            return null;
        }
        int labelColor;
        final GradientDrawable labelDrawable = new GradientDrawable();
        labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.main_color));
        int type = label.getLabelType();
        if (type == LabelType.BORDER) {
            labelDrawable.setStroke(CaiDensityUtils.dp2px(1.0F), labelColor); //边框颜色
            labelDrawable.setAlpha(127); //透明度（0~255）
            labelDrawable.setColor(CaiColorUtils.getColor(R.color.transparent));
            labelDrawable.setCornerRadius(UIUtils.dp2px(2));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F), start, end);
        } else if (type == LabelType.NET_IMAGE) {
            // w and h are passed only here, so they size image labels and have no effect on the
            // text-based types.
            return new NetImageSpan(DynamicDrawableSpan.ALIGN_CENTER, label.getPicUrl(), textView, w, h);
        } else if (type == LabelType.GRADIENT) {
            List<String> gradientHex = label.getGradientHex();
            if (CaiEmptyUtils.isNotEmpty(gradientHex)) {
                int[] colors = new int[gradientHex.size()];
                for (int i = 0; i < gradientHex.size(); i++) {
                    colors[i] = ColorUtil.parseColorOr(gradientHex.get(i), UIUtils.getColor(R.color.main_color));
                }
                labelDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                labelDrawable.setCornerRadius(UIUtils.dp2px(2));
                labelDrawable.setColors(colors);
            }
            labelColor = ColorUtil.parseColorOr(label.getHexColor(), UIUtils.getColor(R.color.white));
            return new BorderImageSpan(labelDrawable, labelColor, CaiDensityUtils.sp2px(10.0F), start, end);
        } else if (type == LabelType.SOLID) {
            labelDrawable.setColor(labelColor);
            labelDrawable.setCornerRadius(UIUtils.dp2px(6));
            // Compared with the other builders, only this branch uses the 6dp radius and 12sp text
            // size, so solid labels look different between the sized and unsized paths.
            return new BorderImageSpan(labelDrawable, CaiColorUtils.getColor(R.color.white), CaiDensityUtils.sp2px(12.0F), start, end);
        }
        return null;
    }

    /**
     * 按 %s 拆分文案；无参数或无样式时直接生成文本并返回 null
     */
    @Nullable
    private static String[] splitFormatText(TextView textView, String text, List<String> paramList, List<RichTextBean.TextStyle> styleList, CaiSpanUtils spanUtils) {
        if (TextUtils.isEmpty(text)) {
            // An empty or null template clears the view, and the null return makes the caller stop
            // before it touches the lists.
            textView.setText(null);
            return null;
        }
        // A limit of -1 keeps trailing empty pieces, so "a%sb%s" splits into ["a","b",""] and a
        // placeholder at the very end still gets a parameter slot.
        String[] split = text.split("%s", -1);
        // With no parameters, the pieces are joined with the placeholders removed: "a%sb" shows
        // "ab".
        if (paramList == null || paramList.isEmpty()) {
            for (String str : split) {
                spanUtils.append(str);
            }
            spanUtils.create();
            return null;
        }
        // With parameters but no styles, parameters are interleaved unstyled: "a%sb%s" with
        // ["1","2"] shows "a1b2". Extra pieces or extra parameters are skipped by the index check.
        if (styleList == null || styleList.isEmpty()) {
            for (int i = 0, size = split.length; i < size; i++) {
                spanUtils.append(split[i]);
                if (i < paramList.size()) {
                    spanUtils.append(paramList.get(i));
                }
            }
            spanUtils.create();
            return null;
        }
        return split;
    }

    public static void setSplitColorText(TextView textView, String text, String param, @ColorInt int color) {
        // Splits the template on "$" and the parameters on ",", then colors each inserted
        // parameter. For example, "Total $ items, $ yuan" with "3,99" shows 3 and 99 in color.
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(param)) {
            textView.setText(null);
            return;
        }
        // "$" is escaped because split takes a regex. Without a limit, trailing empty pieces are
        // dropped, so "a$" gives ["a"] and receives only the first parameter.
        String[] split = text.split("\\$");
        String[] params = param.split(",");
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < params.length) {
                // The color is set right after its append, so it covers only the parameter and not
                // the template piece before it.
                spanUtils.append(params[i]).setForegroundColor(color);
            }
        }
        spanUtils.create();
    }

    /**
     * 分割文案类型设置
     */
    public static void setSplitBoldLastText(TextView textView, String text, String param, @ColorInt int color, @ColorInt int lastColor) {
        // Same "$" and "," splitting as setSplitColorText, except that a parameter appended after
        // the final template piece gets lastColor, the px_40 dimension size and fake bold.
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(param)) {
            textView.setText(null);
            return;
        }
        String[] split = text.split("\\$");
        String[] params = param.split(",");
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < params.length) {
                spanUtils.append(params[i]);
                // This is true only when a parameter follows the last piece. For example, "x$y"
                // with "1,2" splits into ["x","y"]: "1" gets color, and "2" after "y" gets the
                // emphasized style. With "x$" the only piece is "x", so index 0 is also the last
                // and "1" is emphasized.
                if (i == split.length - 1) {
                    spanUtils.setForegroundColor(lastColor).setFontSize(textView.getResources().getDimensionPixelOffset(R.dimen.px_40)).setSpans(new FakeBoldSpan());
                } else {
                    spanUtils.setForegroundColor(color);
                }
            }
        }
        spanUtils.create();
    }

    /**
     * 价格文案：小数点前后使用不同字号
     */
    public static SpannableStringBuilder buildSizedPriceText(String text, int leftSize, int rightSize) {
        // A null price gives an empty builder rather than null, so callers can set the result on a
        // view directly.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        // Trailing ".00" is dropped before sizing, but the split point below still uses the dot
        // position in the original text.
        String newStr = removeZeroDecimals(text);
        builder.append(newStr);
        // "12.50" gets leftSize on "12" and rightSize on ".50", the dot being in the right part.
        // "12.00" becomes "12": the left span covers 0..2 and the right span is the empty range
        // 2..2.
        if (text.contains(".")) {
            // The true argument makes the sizes device-independent pixels, not raw pixels.
            builder.setSpan(new AbsoluteSizeSpan(leftSize, true), 0, text.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(rightSize, true), text.indexOf("."), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With no dot, the whole text uses leftSize and rightSize is ignored.
            builder.setSpan(new AbsoluteSizeSpan(leftSize, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * styles must hold at least three style resources, used in order for intPart, the "¥" sign and
     * the symbol text. The output always has a "¥" between them, whether or not symbol contained
     * one.
     */
    public static Spanny buildAmountSpan(String intPart, String symbol, @StyleRes int[] styles) {
        String intStr = Util.nullToEmpty(intPart);
        // Any "¥" already in symbol is removed so that only the one appended below appears.
        String deStr = Util.nullToEmpty(symbol).replace("¥", "");
        Spanny spanny = new Spanny();
        spanny.append(intStr, new TextAppearanceSpan(UIUtils.getContext(), styles[0]))
                .append("¥", new TextAppearanceSpan(UIUtils.getContext(), styles[1]))
                .append(deStr, new TextAppearanceSpan(UIUtils.getContext(), styles[2]));
        return spanny;
    }

    /**
     * Empty or null input returns "", and only an exact "00" after the first dot is removed.
     * "8.00" gives "8", while "8.0", "8.50" and "8.005" are returned unchanged.
     */
    public static String removeZeroDecimals(String priceText) {
        if (TextUtils.isEmpty(priceText)) {
            return "";
        }
        if (priceText.contains(".")) {
            // Everything after the first dot is taken, so "1.2.00" gives "2.00", which does not
            // equal "00".
            String decimalText = priceText.substring(priceText.indexOf(".") + 1); //得到第一个点后的字符
            if (decimalText.equals("00")) {
                return priceText.substring(0, priceText.indexOf(".")); //去除点和后面的数
            }
        }
        return priceText;
    }


    /**
     * 解析富文本
     */
    public static void setRichText(TextView textView, RichTextBean textBean) {
        // A null bean clears the view rather than leaving the old text on screen.
        if (textBean == null) {
            textView.setText(null);
            return;
        }
        String text = textBean.getText();
        List<String> paramList = textBean.getParamList();
        List<RichTextBean.TextStyle> styleList = textBean.getStyleList();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        // After a non-null split, paramList and styleList are known to be non-empty, which is why
        // the loop below reads them without null checks.
        String[] split = splitFormatText(textView, text, paramList, styleList, spanUtils);
        if (split == null) {
            return;
        }
        // Each piece is followed by its parameter only while parameters remain, and a parameter is
        // styled only while styles remain. For example, "a%sb%sc" with ["X","Y"] and one style
        // gives "aXbYc" with only X styled.
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < paramList.size()) {
                spanUtils.append(paramList.get(i));
                if (i < styleList.size()) {
                    RichTextBean.TextStyle style = styleList.get(i);
                    // Each setter here applies to the parameter appended just above. An invalid
                    // color falls back to main_color and an invalid background to transparent, so
                    // a style entry always recolors its parameter.
                    spanUtils.setForegroundColor(ColorUtil.parseColorOr(style.getColor(), CaiColorUtils.getColor(R.color.main_color)));
                    spanUtils.setBackgroundColor(ColorUtil.parseColorOr(style.getBgColor(), CaiColorUtils.getColor(R.color.transparent)));
                    // A size of zero or below keeps the view's own text size.
                    if (style.getSize() > 0) {
                        spanUtils.setFontSize(style.getSize(), true);
                    }
                    if (style.getWeight() != null) {
                        switch (style.getWeight()) {
                            case WeightStatus.BOLD:
                                spanUtils.setSpans(new FakeBoldSpan());
                                break;
                            case WeightStatus.NORMAL:
                            default:
                                break;
                        }
                    }
                    // Decoration is applied on top of weight, so a parameter can be both bold and
                    // struck through or underlined.
                    if (CaiEmptyUtils.isNotEmpty(style.getTextDecoration())) {
                        switch (style.getTextDecoration()) {
                            case LineDecorationType.LINE_THROUGH:
                                spanUtils.setSpans(new StrikethroughSpan());
                                break;
                            case LineDecorationType.UNDERLINE:
                                spanUtils.setSpans(new UnderlineSpan());
                                break;
                            case LineDecorationType.OVERLINE:
                            default:
                                break;
                        }
                    }
                }
            }
        }
        spanUtils.create();
    }

    /**
     * 解析富文本
     */
    public static void setRichTextWithScale(TextView textView, RichTextBean textBean, boolean needScale) {
        if (textBean == null) {
            textView.setText(null);
            return;
        }
        String text = textBean.getText();
        List<String> paramList = textBean.getParamList();
        List<RichTextBean.TextStyle> styleList = textBean.getStyleList();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        String[] split = splitFormatText(textView, text, paramList, styleList, spanUtils);
        if (split == null) {
            return;
        }
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < paramList.size()) {
                spanUtils.append(paramList.get(i));
                if (i < styleList.size()) {
                    RichTextBean.TextStyle style = styleList.get(i);
                    spanUtils.setForegroundColor(ColorUtil.parseColorOr(style.getColor(), CaiColorUtils.getColor(R.color.main_color)));
                    spanUtils.setBackgroundColor(ColorUtil.parseColorOr(style.getBgColor(), CaiColorUtils.getColor(R.color.transparent)));
                    if (style.getSize() > 0) {
                        // With needScale, size 12 becomes designPxToPx(24), passed with the unit
                        // flag cleared. Without it, 12 is passed as is with the flag set, so the
                        // flag always equals !needScale.
                        spanUtils.setFontSize(needScale ? CaiDensityUtils.designPxToPx(style.getSize() * 2) : style.getSize(), !needScale);
                    }
                    if (style.getWeight() != null) {
                        switch (style.getWeight()) {
                            case WeightStatus.BOLD:
                                spanUtils.setSpans(new FakeBoldSpan());
                                break;
                            case WeightStatus.NORMAL:
                            default:
                                break;
                        }
                    }
                }
            }
        }
        spanUtils.create();
    }

    /**
     * 可点击型富文本
     */
    public static void setRichTextWithActions(TextView textView, RichTextBean textBean, OnActionSpanClick actionListener) {
        // Delegates with needScale false, so style sizes are used unscaled.
        setRichTextWithScaleAndActions(textView, textBean, false, actionListener);
    }

    /**
     * 可点击型富文本
     */
    public static void setRichTextWithScaleAndActions(TextView textView, RichTextBean textBean, boolean needScale, OnActionSpanClick actionListener) {
        // A transparent highlight hides the tap color on click spans. It is set before the null
        // check, so it also applies when the text is cleared.
        textView.setHighlightColor(UIUtils.getColor(R.color.transparent));
        if (textBean == null) {
            textView.setText(null);
            return;
        }
        String text = textBean.getText();
        List<String> paramList = textBean.getParamList();
        List<RichTextBean.TextStyle> styleList = textBean.getStyleList();
        // The list is raw; each entry is cast to RichTextBean.ActionBean only when clicked, so a
        // wrong element type fails at click time, not while building.
        List actionList = textBean.getActionList();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        String[] split = splitFormatText(textView, text, paramList, styleList, spanUtils);
        if (split == null) {
            return;
        }
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < paramList.size()) {
                spanUtils.append(paramList.get(i));
                if (i < styleList.size()) {
                    RichTextBean.TextStyle style = styleList.get(i);
                    spanUtils.setForegroundColor(ColorUtil.parseColorOr(style.getColor(), CaiColorUtils.getColor(R.color.main_color)));
                    spanUtils.setBackgroundColor(ColorUtil.parseColorOr(style.getBgColor(), CaiColorUtils.getColor(R.color.transparent)));
                    if (style.getSize() > 0) {
                        spanUtils.setFontSize(needScale ? CaiDensityUtils.designPxToPx(style.getSize() * 2) : style.getSize(), !needScale);
                    }
                    if (style.getWeight() != null) {
                        switch (style.getWeight()) {
                            case WeightStatus.BOLD:
                                spanUtils.setSpans(new FakeBoldSpan());
                                break;
                            case WeightStatus.NORMAL:
                            default:
                                break;
                        }
                    }
                }
                // Action i attaches to parameter i whether or not that parameter has a style, and
                // parameters beyond the action list stay plain.
                if (actionList != null && i < actionList.size()) {
                    // The index is copied into a final local so each anonymous span keeps its own
                    // position after the loop moves on.
                    final int pos = i;
                    spanUtils.setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The listener is checked at click time, so a null listener gives
                            // spans that do nothing when tapped.
                            if (actionListener != null) {
                                RichTextBean.ActionBean action = (RichTextBean.ActionBean) actionList.get(pos);
                                actionListener.onAction(action.getAction(), action.getUrl(), action.getAppRoute());
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Overriding without calling super means ClickableSpan's default link
                            // color and underline are never applied, so the color set by the style
                            // stays visible.
                            ds.setUnderlineText(false);
                        }
                    });
                }
            }
        }
        // A zero-width space is added after all pieces so the text never ends inside the last
        // click span.
        spanUtils.append("\u200B");
        spanUtils.create();
    }

    /**
     * 带有标签的富文本
     */
    public static void setRichTextWithLabel(TextView textView, RichTextBean textBean, boolean needScale, LabelAlign align, OnActionSpanClick actionListener) {
        textView.setHighlightColor(UIUtils.getColor(R.color.transparent));
        if (textBean == null) {
            textView.setText(null);
            return;
        }
        String text = textBean.getText();
        List<String> paramList = textBean.getParamList();
        List<RichTextBean.TextStyle> styleList = textBean.getStyleList();
        List actionList = textBean.getActionList();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        String[] split = splitFormatText(textView, text, paramList, styleList, spanUtils);
        if (split == null) {
            return;
        }
        //标签
        BaseLabel label = textBean.getLabel();
        CharacterStyle labelSpan = null;
        if (label != null) {
            // The label span is built once, before the loop, and placed by appendLabel at the
            // chosen end.
            labelSpan = SpanUtils.createLabelSpan(label, textView);
        }
        if (align == LabelAlign.LEFT) {
            appendLabel(spanUtils, label, labelSpan);
        }
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < paramList.size()) {
                spanUtils.append(paramList.get(i));
                if (i < styleList.size()) {
                    RichTextBean.TextStyle style = styleList.get(i);
                    spanUtils.setForegroundColor(ColorUtil.parseColorOr(style.getColor(), CaiColorUtils.getColor(R.color.main_color)));
                    spanUtils.setBackgroundColor(ColorUtil.parseColorOr(style.getBgColor(), CaiColorUtils.getColor(R.color.transparent)));
                    if (style.getSize() > 0) {
                        spanUtils.setFontSize(needScale ? CaiDensityUtils.designPxToPx(style.getSize() * 2) : style.getSize(), !needScale);
                    }
                    if (style.getWeight() != null) {
                        switch (style.getWeight()) {
                            case WeightStatus.BOLD:
                                spanUtils.setSpans(new FakeBoldSpan());
                                break;
                            case WeightStatus.NORMAL:
                            default:
                                break;
                        }
                    }
                    if (CaiEmptyUtils.isNotEmpty(style.getTextDecoration())) {
                        switch (style.getTextDecoration()) {
                            case LineDecorationType.LINE_THROUGH:
                                spanUtils.setSpans(new StrikethroughSpan());
                                break;
                            case LineDecorationType.UNDERLINE:
                                spanUtils.setSpans(new UnderlineSpan());
                                break;
                            case LineDecorationType.OVERLINE:
                            default:
                                break;
                        }
                    }
                }
                // Same click wiring as setRichTextWithScaleAndActions, but no zero-width space is
                // appended at the end of this variant.
                if (actionList != null) {
                    if (i < actionList.size()) {
                        final int pos = i;
                        spanUtils.setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (actionListener != null) {
                                    RichTextBean.ActionBean action = (RichTextBean.ActionBean) actionList.get(pos);
                                    actionListener.onAction(action.getAction(), action.getUrl(), action.getAppRoute());
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        });
                    }
                }
            }
        }
        // Appending after the loop puts the label after the final piece, following any trailing
        // parameter.
        if (align == LabelAlign.RIGHT) {
            appendLabel(spanUtils, label, labelSpan);
        }
        spanUtils.create();
    }

    /**
     * 带有标签的富文本
     */
    public static void setRichTextWithLabelSized(TextView textView, RichTextBean textBean, boolean needScale, LabelAlign align, int start, int end, int w, int h, OnActionSpanClick actionListener) {
        textView.setHighlightColor(UIUtils.getColor(R.color.transparent));
        if (textBean == null) {
            textView.setText(null);
            return;
        }
        String text = textBean.getText();
        List<String> paramList = textBean.getParamList();
        List<RichTextBean.TextStyle> styleList = textBean.getStyleList();
        List actionList = textBean.getActionList();
        CaiSpanUtils spanUtils = CaiSpanUtils.with(textView);
        String[] split = splitFormatText(textView, text, paramList, styleList, spanUtils);
        if (split == null) {
            return;
        }
        //标签
        BaseLabel label = textBean.getLabel();
        CharacterStyle labelSpan = null;
        if (label != null) {
            // w and h affect only an image label; start and end go to BorderImageSpan for the text
            // types.
            labelSpan = SpanUtils.createLabelSpanSized(label, textView, start, end, w, h);
        }
        if (align == LabelAlign.LEFT) {
            appendLabel(spanUtils, label, labelSpan);
        }
        for (int i = 0; i < split.length; i++) {
            spanUtils.append(split[i]);
            if (i < paramList.size()) {
                spanUtils.append(paramList.get(i));
                if (i < styleList.size()) {
                    RichTextBean.TextStyle style = styleList.get(i);
                    spanUtils.setForegroundColor(ColorUtil.parseColorOr(style.getColor(), CaiColorUtils.getColor(R.color.main_color)));
                    spanUtils.setBackgroundColor(ColorUtil.parseColorOr(style.getBgColor(), CaiColorUtils.getColor(R.color.transparent)));
                    if (style.getSize() > 0) {
                        spanUtils.setFontSize(needScale ? CaiDensityUtils.designPxToPx(style.getSize() * 2) : style.getSize(), !needScale);
                    }
                    if (style.getWeight() != null) {
                        switch (style.getWeight()) {
                            case WeightStatus.BOLD:
                                spanUtils.setSpans(new FakeBoldSpan());
                                break;
                            case WeightStatus.NORMAL:
                            default:
                                break;
                        }
                    }
                    if (CaiEmptyUtils.isNotEmpty(style.getTextDecoration())) {
                        switch (style.getTextDecoration()) {
                            case LineDecorationType.LINE_THROUGH:
                                spanUtils.setSpans(new StrikethroughSpan());
                                break;
                            case LineDecorationType.UNDERLINE:
                                spanUtils.setSpans(new UnderlineSpan());
                                break;
                            case LineDecorationType.OVERLINE:
                            default:
                                break;
                        }
                    }
                }
                if (actionList != null) {
                    if (i < actionList.size()) {
                        final int pos = i;
                        spanUtils.setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (actionListener != null) {
                                    RichTextBean.ActionBean action = (RichTextBean.ActionBean) actionList.get(pos);
                                    actionListener.onAction(action.getAction(), action.getUrl(), action.getAppRoute());
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        });
                    }
                }
            }
        }
        if (align == LabelAlign.RIGHT) {
            appendLabel(spanUtils, label, labelSpan);
        }
        spanUtils.create();
    }

    /**
     * labelSpan is non-null only if it was built from a non-null label, so label is safe to read
     * here. The span is applied to whatever this method appends: the label's own text for drawable
     * types, or a zero-width space for an image.
     */
    private static void appendLabel(CaiSpanUtils spanUtils, BaseLabel label, CharacterStyle labelSpan) {
        if (labelSpan != null) {
            int type = label.getLabelType();
            // These three types draw their text inside BorderImageSpan, so the label text must be
            // appended for the span to cover.
            if (type == LabelType.BORDER || type == LabelType.GRADIENT || type == LabelType.SOLID) {
                spanUtils.append(label.getText());
                spanUtils.setSpans(labelSpan);
            } else if (type == LabelType.NET_IMAGE) {
                // An image label needs one character to attach to; the zero-width space keeps the
                // label from adding any visible text.
                spanUtils.append("\u200B");
                spanUtils.setSpans(labelSpan);
            }
        }
    }

    /**
     * Span点击回调
     */
    public interface OnActionSpanClick {
        /**
         * Receives the action, URL and app route of the ActionBean whose index matches the clicked
         * parameter.
         */
        void onAction(String action, String url, String appRoute);
    }

    /**
     * 标签左右对齐
     */
    public enum LabelAlign {
        /**
         * LEFT places the label before the template text and RIGHT after it.
         */
        LEFT, RIGHT;
    }
}
