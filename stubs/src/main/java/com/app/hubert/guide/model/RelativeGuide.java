// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A layout placed beside its highlight: left, top, right or bottom of it (a Gravity), padding px away. */
public class RelativeGuide {
    public HighLight highLight;
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Inflates the layout into guideLayout, placed by the highlight's area in that layout. */
    public View getGuideLayout(ViewGroup guideLayout) {
        View view = LayoutInflater.from(guideLayout.getContext()).inflate(layout, guideLayout, false);
        android.graphics.RectF r = highLight.getRectF((View) guideLayout.getParent());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (gravity) {
            case Gravity.LEFT:
                lp.gravity = Gravity.RIGHT;
                lp.rightMargin = (int) (guideLayout.getWidth() - r.left + padding);
                lp.topMargin = (int) r.top;
                break;
            case Gravity.TOP:
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = (int) (guideLayout.getHeight() - r.top + padding);
                lp.leftMargin = (int) r.left;
                break;
            case Gravity.RIGHT:
                lp.leftMargin = (int) (r.right + padding);
                lp.topMargin = (int) r.top;
                break;
            default:
                lp.topMargin = (int) (r.bottom + padding);
                lp.leftMargin = (int) r.left;
                break;
        }
        view.setLayoutParams(lp);
        return view;
    }
}
