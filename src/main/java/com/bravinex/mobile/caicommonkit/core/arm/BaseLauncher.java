package com.bravinex.mobile.caicommonkit.core.arm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

/**
 * activity跳转封装类
 */
public class BaseLauncher {
    final Activity activity;
    protected final Intent intent;

    /**
     * activity may be null; such launchers always start directly, and no callback is used.
     */
    public BaseLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * 启动activity
     *
     * @param activity    所在Activity
     * @param intent      启动Intent
     * @param requestCode The request code of the activity
     * @param options     An optional bundle of animation functions.
     * @param callback    回调{@link OnActivityCallback}
     */
    private static void launchActivity(Activity activity, Intent intent, int requestCode,
                                       Bundle options, OnActivityCallback callback) {
        // requestCode == -1 或没有Activity时直接启动，否则通过fragment获取结果
        if (requestCode == -1 || activity == null) {
            //Activity跳转
            CaiActivityUtils.startIntentIfResolvable(activity, intent, options, null);
        } else {
            // Any requestCode other than -1 goes through ArmProxyFragment, which passes the result
            // to callback.
            ArmProxyFragment.launchForResult(activity, intent, options, requestCode, callback);
        }
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * 启动activity
     */
    public void start() {
        // -1 selects the direct start path, so no result is delivered.
        launchActivity(activity, intent, -1, null, null);
    }

    /**
     * options may be null; options and callback pass unchanged to ArmProxyFragment.
     */
    public void startForResultWithOptions(int requestCode, @Nullable Bundle options, @NonNull OnActivityCallback callback) {
        launchActivity(activity, intent, requestCode, options, callback);
    }

    /**
     * 启动activity返回结果
     *
     * @param requestCode 请求码
     * @param callback    activity回调{@link OnActivityCallback}
     */
    public void startForResult(int requestCode, @NonNull OnActivityCallback callback) {
        launchActivity(activity, intent, requestCode, null, callback);
    }

    public void startWithOptions(@Nullable Bundle options) {
        launchActivity(activity, intent, -1, options, null);
    }

}
