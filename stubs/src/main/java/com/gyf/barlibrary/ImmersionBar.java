// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served: called members only, real work on the Window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar for one Activity: the content runs under a transparent status bar and the title bar view
 * grows by the status bar's height so its own content stays below it. Settings take effect on init().
 */
public final class ImmersionBar {
    private final Activity activity;
    private boolean darkFont;
    private float statusAlpha;
    private int titleBarId;
    private View titleBar;
    private int addedHeight;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons; statusAlpha (0-1) is the black veil used where dark icons are unsupported. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.statusAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        this.titleBarId = viewId;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean darkIcons = darkFont && android.os.Build.VERSION.SDK_INT >= 23;
        int veil = darkFont && !darkIcons ? Math.round(statusAlpha * 255) : 0;
        window.setStatusBarColor(Color.argb(veil, 0, 0, 0));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        View view = titleBarId != 0 ? activity.findViewById(titleBarId) : null;
        if (view != null && view != titleBar) {
            undoTitleBar();
            int height = statusBarHeight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
            titleBar = view;
            addedHeight = height;
        }
    }

    /** Gives the title bar back its own size and forgets the Activity's views. */
    public void destroy() {
        undoTitleBar();
    }

    private void undoTitleBar() {
        if (titleBar == null) {
            return;
        }
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        if (lp != null && lp.height > addedHeight) {
            lp.height -= addedHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() - addedHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        titleBar = null;
        addedHeight = 0;
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
