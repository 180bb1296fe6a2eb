package com.app.hubert.guide.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.util.LogUtil;
import com.app.hubert.guide.util.ViewUtils;

public class HighlightView implements com.app.hubert.guide.model.HighLight {
    private View view;
    private RectF rectF;
    private int round;
    private Shape shape;
    private int padding;
    private HighlightOptions options;

    public HighlightView(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    /**
     * Takes the rect from ViewUtils.getLocationInView and grows it by padding on each side. For example,
     * (10,20,110,70) with padding 5 gives (5,15,115,75).
     */
    private RectF computeRectF(View view) {
        final RectF rectF = new RectF();
        Rect result = ViewUtils.getLocationInView(view, this.view);
        rectF.left = result.left - padding;
        rectF.top = result.top - padding;
        rectF.right = result.right + padding;
        rectF.bottom = result.bottom + padding;
        return rectF;
    }

    /**
     * The rect is computed once and cached. It is recomputed only when options exist and options.fetchLocationEveryTime
     * is true. Otherwise later layout changes of the view are not picked up.
     */
    @Override
    public RectF getRectF(View targetView) {
        if (view == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        } else if (rectF == null) {
            rectF = computeRectF(targetView);
        } else if (options != null) {
            //       重新计算位置
            if (options.fetchLocationEveryTime) {
               rectF = computeRectF(targetView);
            }
       }

        LogUtil.d(view.getClass().getSimpleName() + "'s location:" + rectF);
        return rectF;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    public void setOptions(HighlightOptions options) {
        this.options = options;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }


    @Override
    public float getRadius() {
        if (view == null) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        // Halves use integer division before max. A 101x40 view with padding 4 gives max(50,20)+4
        // = 54.
        return Math.max(view.getWidth() / 2, view.getHeight() / 2) + padding ;
    }
}
