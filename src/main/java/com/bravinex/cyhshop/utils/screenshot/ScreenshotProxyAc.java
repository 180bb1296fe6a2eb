/*
 * Connects one activity to the screenshot singleton: startListening builds a ScreenShotView tied
 * to the activity's lifecycle and installs a listener that shows it with each reported path, while
 * stopListening removes that listener and dismisses the view. Both return at once when
 * ConfigHelper reports screenshots disabled.
 */
package com.bravinex.cyhshop.utils.screenshot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.view.ScreenShotView;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

public class ScreenshotProxyAc {
    public static final String LOG_TAG = "ScreenshotProxyAc";
    private FragmentActivity activity;
    private ScreenShotHelper.OnScreenShotListener screenShotListener;
    private ScreenShotView screenShotView;

    public ScreenshotProxyAc(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public void detachActivity() {
        activity = null;
    }

    /**
     * Removal matches by identity, so a listener installed later by another proxy stays in place.
     */
    public void stopListening() {
        if(!ConfigHelper.isScreenshotEnabled()) return;
        ScreenShotHelper.getInstance().removeListener(screenShotListener);
        if (screenShotView != null && screenShotView.isShowing()) {
            screenShotView.dismiss();
        }
        screenShotView = null;
        screenShotListener = null;
    }


    public void startListening() {
        if (!ConfigHelper.isScreenshotEnabled()) return;
        // After detachActivity no new view is built, but a view created earlier is still reused
        // and shown.
        if (activity != null) {
            if (screenShotView == null) {
                screenShotView = new ScreenShotView(activity);
            }
            screenShotView.observeLifecycle(activity);
        }
        screenShotListener = new ScreenShotHelper.OnScreenShotListener() {
            @Override
            public void onScreenshotTaken(@Nullable String screenshotPath) {
                CaiLog.error(LOG_TAG, "screenshotPath", screenshotPath);
                if (screenShotView != null) {
                    screenShotView.show(screenshotPath);
                }

            }
        };
        // Overwrites whatever listener was set before, since the singleton holds only one.
        ScreenShotHelper.getInstance().setListener(screenShotListener);
    }
}
