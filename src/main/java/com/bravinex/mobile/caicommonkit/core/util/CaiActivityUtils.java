/*
 * Finds the live Activity behind any Context and starts Intents based on that.
 * getActivityForContext unwraps ContextWrapper chains, including the platform DecorContext read by
 * reflection, and drops Activities that are finishing or destroyed. The start methods all funnel
 * into startIntentIfResolvable. It adds FLAG_ACTIVITY_NEW_TASK when no live Activity is found,
 * checks that the Intent resolves, and reports a failed resolution through Closure. Manifest
 * meta-data lookup and the app settings screen use the Application held by CaiApp.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @des: Activity相关工具类
 */

public class CaiActivityUtils {

    private CaiActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @return 尝试获取Context对应的依附Activity
     */
    @Nullable
    public static Activity getActivityForContext(@Nullable Context context) {
        // Unwrapping alone can return an Activity that is finishing or destroyed; such a result
        // becomes null, so callers can treat null as "no usable Activity".
        Activity activity = findActivityFromContext(context);
        if (!isActivityAlive(activity)) {
            activity = null;
        }
        return activity;
    }

    /**
     * @return 通过上下文获取Activity对象
     */
    @Nullable
    private static Activity findActivityFromContext(@Nullable Context context) {
        if (null == context) {
            return null;
        }
        // Walks down the wrapper chain one getBaseContext step at a time. The list of Contexts
        // already visited stops the loop if a base leads back to an earlier wrapper, and the walk
        // returns null once it reaches a Context that is not a ContextWrapper.
        List<Context> prevContextList = new ArrayList<>();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }

            // A DecorContext is not an Activity but holds one, so it is checked at each level
            // before moving to the base Context.
            Activity activity = getActivityFromDecorContext(context);
            if (null != activity) {
                return activity;
            }

            prevContextList.add(context);
            context = ((ContextWrapper) context).getBaseContext();
            if (null == context) {
                return null;
            }

            // 如果已经遍历了这个Context
            if (prevContextList.contains(context)) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    private static Activity getActivityFromDecorContext(@Nullable Context context) {
        if (null == context) {
            return null;
        }
        // Matches the platform class by its name and reads its private mActivityContext
        // WeakReference. A reflection failure or a cleared reference both yield null.
        if (context.getClass().getName().equals("com.android.internal.policy.DecorContext")) {
            try {
                Field mActivityContextField = context.getClass().getDeclaredField("mActivityContext");
                mActivityContextField.setAccessible(true);
                return ((WeakReference<Activity>) mActivityContextField.get(context)).get();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * @return 获取app在清单文件中配置的Activity数据
     */
    @Nullable
    public static String getActivityMetaData(@NonNull String activityClass, @NonNull String key) {
        // Empty input returns null before PackageManager is touched.
        if (TextUtils.isEmpty(activityClass) || TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            ComponentName componentName = new ComponentName(CaiApp.getInstance().getPackageName(),
                    activityClass);
            PackageManager packageManager = CaiApp.getInstance().getPackageManager();
            // GET_META_DATA is needed for metaData to be filled. A class not declared as an
            // Activity of this package raises NameNotFoundException and ends in null; a missing
            // key or a non-String value also returns null.
            ActivityInfo info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle == null) {
                return null;
            }
            return bundle.getString(key, null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return Activity是否存活
     */
    public static boolean isActivityAlive(Activity activity) {
        // A null Activity counts as not alive, so callers can pass the unchecked result of an
        // unwrap here.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * @return Context对应的Activity是否存活
     */
    public static boolean isContextActivityAlive(Context context) {
        Activity activity = getActivityForContext(context);
        return isActivityAlive(activity);
    }

    /**
     * 打开App设置界面
     */
    public static void openAppSettings() {
        // NEW_TASK is required because the start uses the Application rather than an Activity; the
        // package: Uri points the settings screen at this app's own details page.
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + CaiApp.getInstance().getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CaiApp.getInstance().startActivity(appSettingsIntent);
    }

    /**
     * 启动Intent
     *
     * @param context 上下文对象
     * @param intent  意图
     */
    public static void startIntent(@Nullable Context context, @NonNull Intent intent) {
        // Passes no callback, so a failed resolution is silent and nothing starts.
        startIntentWithCallback(context, intent, null);
    }

    /**
     * 验证Intent的可解析性，如果可解析则启动Intent
     *
     * @param context 启动Intent所使用的上下文，如果传递为null则使用AppContext启动
     * @param intent  要启动的Intent
     * @param options 选项
     * @param closure 解析结果回调
     */
    @SuppressLint("QueryPermissionsNeeded")
    public static void startIntentIfResolvable(@Nullable // 可空上下文
                                               Context context,
                                               @NonNull Intent intent,
                                               @Nullable // 可空Options
                                               Bundle options,
                                               @Nullable // 可空回调
                                               Closure closure) {
        // 如果Activity目前不存活则添加新任务的Flag
        addNewTaskFlagIfNoActivity(intent, context);

        // The flag is added before this check so that a null or Activity-less context can still
        // start the Intent, including the Application fallback below. When nothing resolves, the
        // closure is the only signal.
        if (intent.resolveActivity(CaiApp.getInstance().getPackageManager()) == null) {
            if (null != closure) {
                closure.onResolveFailed();
            }
            return;
        }
        if (null != context) {
            context.startActivity(intent, options);
        } else {
            CaiApp.getInstance().startActivity(intent, options);
        }
    }

    /**
     * 启动Intent并监听结果
     *
     * @param context 启动Intent所使用的上下文，如果传递为null则使用AppContext启动
     * @param intent  要启动的Intent
     * @param closure 解析结果回调
     */
    public static void startIntentWithCallback(@Nullable // 可空上下文
                                               Context context,
                                               @NonNull Intent intent,
                                               @Nullable // 可空回调
                                               Closure closure) {
        startIntentIfResolvable(context, intent, null, closure);
    }

    /**
     * Mutates the caller's Intent in place. A null context, a non-Activity context, and a
     * finishing or destroyed Activity all count as having no Activity.
     */
    public static void addNewTaskFlagIfNoActivity(Intent intent, Context context) {
        Activity activity = getActivityForContext(context);
        if (null == activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Invoked only when the Intent has no resolving Activity; a successful start gives no
     * callback.
     */
    public interface Closure {
        void onResolveFailed();
    }

}
