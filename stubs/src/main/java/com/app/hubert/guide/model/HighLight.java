// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** An area left clear in the guide's veil. */
public interface HighLight {
    Shape getShape();

    /** The area in the coordinates of view (the view the guide covers). */
    RectF getRectF(View view);

    float getRadius();

    int getRound();

    HighlightOptions getOptions();

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
