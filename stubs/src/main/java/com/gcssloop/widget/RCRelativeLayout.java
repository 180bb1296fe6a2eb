// Stand-in for RCLayout (com.gcssloop.widget), not served: called members only, real work on Android views.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/** A RelativeLayout whose children are clipped to rounded corners (layout attribute round_corner, a dimension). */
public class RCRelativeLayout extends RelativeLayout {
    private float cornerRadius;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a literal value is read here, so a resource reference such as "@dimen/x" gives 0
        // and per-corner or stroke attributes are ignored; the library reads styled attributes and
        // resolves references.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("round_corner".equals(attrs.getAttributeName(i))) {
                cornerRadius = parseDimension(attrs.getAttributeValue(i));
            }
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(cornerRadius > 0);
    }

    /** Reads "12dp", "12dip", "12px" or "12sp"; anything else counts as 0. */
    private float parseDimension(String value) {
        if (value == null) {
            return 0;
        }
        String[][] units = {{"dip", "dp"}, {"dp", "dp"}, {"px", "px"}, {"sp", "sp"}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                try {
                    float n = Float.parseFloat(value.substring(0, value.length() - unit[0].length()));
                    int type = "dp".equals(unit[1]) ? TypedValue.COMPLEX_UNIT_DIP
                            : "sp".equals(unit[1]) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
                    return TypedValue.applyDimension(type, n, getResources().getDisplayMetrics());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }
}
