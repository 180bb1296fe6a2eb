/*
 * Entry point for external scheme links that defers them until the router is ready. While
 * routerReady is false, a link is kept in the static pendingScheme and the launcher activity
 * starts instead. onRouterReady then replays the link by starting this activity again. Once ready,
 * onCreate sends paths that have a group to ARouter and everything else to the H5 component.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

/**
 * Scheme跳转Activity
 */
public class SchemeActivity extends Activity {
    /**
     * Static so a link survives from this activity's early exit until onRouterReady; only the
     * latest link is kept.
     */
    public static String pendingScheme;
    public static boolean routerReady;

    /**
     * forceLaunch matters only before the router is ready. It then opens the launcher activity,
     * using the application when context is null.
     */
    public static void handleScheme(@Nullable Context context, @Nullable String scheme, boolean forceLaunch) {
        if (routerReady) {
            SchemeActivity.pendingScheme = null;
            startSchemeActivity(context, scheme);
        } else {
            SchemeActivity.pendingScheme = scheme;
            if (forceLaunch) {//还没有初始化Router，跳转到启动页
                if (context == null) {
                    context = CaiApp.getInstance();
                }
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                CaiActivityUtils.startIntent(context, intent);
            }
        }
    }

    public static boolean onRouterReady(@NonNull Context context) {
        // Set before replaying so the started SchemeActivity takes the routing branch instead of
        // storing the link again.
        routerReady = true;
        if (!TextUtils.isEmpty(SchemeActivity.pendingScheme)) {
            SchemeActivity.startSchemeActivity(context, SchemeActivity.pendingScheme);
            SchemeActivity.pendingScheme = null;
            return true;
        }
        return false;
    }

    private static void startSchemeActivity(Context context, String routerScheme) {
        if (context == null) {
            context = CaiApp.getInstance();
        }
        Intent intent = new Intent(context, SchemeActivity.class);
        // An empty scheme starts the activity with no data, and onCreate then just finishes.
        if (!CaiEmptyUtils.isNotEmpty(routerScheme)) {
            CaiActivityUtils.startIntent(context, intent);
            return;
        }
        intent.setData(Uri.parse(routerScheme));
        CaiActivityUtils.startIntent(context, intent);
    }

    private void forwardToH5(Uri uri) {
        ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
        if (h5Component != null) {
            h5Component.loadUrl(uri.toString());
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations keep this pass-through activity from showing a transition on exit.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (!routerReady) {
            // A launch without data clears any earlier pending link.
            pendingScheme = data == null ? null : data.toString();
            //还没有初始化Router，跳转到启动页
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // Clears activities above an existing launcher instance in the task instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (data != null) {
            String path = data.getPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
                try {
                    String group = path.substring(1, path.indexOf("/", 1));
                    if (TextUtils.isEmpty(group)) {
                        forwardToH5(data);
                        return;
                    }
                } catch (Exception e) {
                    forwardToH5(data);
                    return;
                }
                ARouter.getInstance().build(data).navigation(this);
                finish();
            } else {
                forwardToH5(data);
            }
        } else {
            finish();
        }
    }
}
