// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served: called members only, real work on Android views.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/** A full-screen dialog: a tinted outside area with the picker content at the bottom. */
public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final FrameLayout root;
    private boolean outSideCancelable = true;

    protected BasePickerView(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        // The library by default adds the picker to the Activity's decor view, with slide
        // animations; this stub always shows it in a Dialog with no animation.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    protected void setContent(View content) {
        root.removeAllViews();
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected View getRoot() {
        return root;
    }

    protected void setOutSideColor(int color) {
        root.setBackgroundColor(color);
    }

    protected void setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
