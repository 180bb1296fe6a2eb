/*
 * Holds the settings for drawing one text label: its text, color string, size, horizontal and
 * vertical padding and an optional GradientDrawable background. It has no logic of its own. Each
 * getter returns exactly what the matching setter stored, and unset fields stay null or 0.
 */
package com.bravinex.cyhshop.bean;

import android.graphics.drawable.GradientDrawable;

public class CommonLabel
{
    private int    labelPaddingVerticalDp;//标签内文字上下padding
    private int    labelPaddingHorizontalDp;//标签内文字左右padding
    /**
     * Kept as a string rather than a parsed color int, so parsing it and handling a bad value are
     * left to the drawing code.
     */
    private String labelColor;
    /**
     * Stored as a bare int with no unit attached; the caller that draws the label decides how to
     * read it.
     */
    private int    labelSize;
    private String         labelStr;//标签文字
    private GradientDrawable LabelGradientDrawable;

    public String getLabelColor() {
        return labelColor;
    }

    public GradientDrawable getLabelGradientDrawable() {
        return LabelGradientDrawable;
    }

    public int getLabelPaddingHorizontalDp() {
        return labelPaddingHorizontalDp;
    }

    public int getLabelPaddingVerticalDp() {
        return labelPaddingVerticalDp;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelGradientDrawable(GradientDrawable labelGradientDrawable) {
        LabelGradientDrawable = labelGradientDrawable;
    }

    public void setLabelPaddingHorizontalDp(int labelPaddingHorizontalDp) {
        this.labelPaddingHorizontalDp = labelPaddingHorizontalDp;
    }

    public void setLabelPaddingVerticalDp(int labelPaddingVerticalDp) {
        this.labelPaddingVerticalDp = labelPaddingVerticalDp;
    }

    public void setLabelSize(int labelSize) {
        this.labelSize = labelSize;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }

}
