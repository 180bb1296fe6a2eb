/*
 * Fills the whole view with a vertical linear gradient that runs from the app's main colour at the
 * top edge to fully transparent at the bottom edge. The shader is built when the size changes, and
 * each draw reuses it.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravinex.cyhshop.R;

/**
 * Page header background: the main colour fading downwards to transparent.
 */
public class MyGradientView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyGradientView(Context context) {
        this(context, null);
    }

    public MyGradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int start = ContextCompat.getColor(getContext(), R.color.main_color);
        // The gradient spans y 0 to the new height h, so it has to be rebuilt whenever the height
        // changes. CLAMP holds the end colours outside that range.
        paint.setShader(new LinearGradient(0, 0, 0, h, start, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers the full bounds with the gradient paint. The view's background, if one is set, is
        // drawn before onDraw runs.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
