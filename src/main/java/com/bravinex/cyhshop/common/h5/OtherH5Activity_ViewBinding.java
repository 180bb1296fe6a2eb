/*
 * Binds the activity's rl_h5top field to the RelativeLayout with id rl_h5top under a source view,
 * which defaults to the window's decor view, and clears the field on unbind. The one-argument
 * constructor must run after the content view is set, or the required lookup throws.
 */
package com.bravinex.cyhshop.common.h5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class OtherH5Activity_ViewBinding implements Unbinder {
    private OtherH5Activity target;

    @UiThread
    public OtherH5Activity_ViewBinding(OtherH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherH5Activity_ViewBinding(OtherH5Activity target, View source) {
        this.target = target;
        target.rl_h5top = Utils.findRequiredViewAsType(source, R.id.rl_h5top, "field 'rl_h5top'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OtherH5Activity target = this.target;
        // A second unbind finds target already nulled and throws instead of silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_h5top = null;
    }
}
