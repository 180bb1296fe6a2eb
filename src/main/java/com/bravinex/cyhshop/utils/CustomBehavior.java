package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior whose dragging of the bar itself can be switched off (e.g. while the page
 * shows an empty state).
 */
public class CustomBehavior extends AppBarLayout.Behavior {

    private boolean dragDisabled;

    public CustomBehavior() {
        super();
        init();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return !dragDisabled;
            }
        });
    }

    public void setDragDisabled(boolean dragDisabled) {
        this.dragDisabled = dragDisabled;
    }
}
