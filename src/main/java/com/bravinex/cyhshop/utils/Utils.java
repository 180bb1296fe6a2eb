/*
 * Static helpers for Android activities: status-bar colour and icon tone, app metadata and version
 * info, a global rapid-click guard, location setting checks, a device model check and the
 * RecyclerView scroll offset. setStatusBarDark chains the vendor methods. It tries the MIUI
 * reflection path, then the Meizu one, and falls back to the standard light-status-bar flag only
 * when both report failure. The only shared state is lastClickTime, read and written by
 * isFastClick.
 */
package com.bravinex.cyhshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.baselib.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {

    /**
     * 设置状态栏颜色（深色字体）
     *
     * @param activity
     * @param color
     */
    public static void setTransparentStatusBar(Activity activity, int color) {
        // Below Android M nothing changes. The translucent flag is cleared and bar backgrounds are
        // drawn so that setStatusBarColor takes effect. LIGHT_STATUS_BAR gives dark icons, and
        // LAYOUT_FULLSCREEN lets content draw under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // setSystemUiVisibility replaces every earlier visibility flag rather than adding to
            // them.
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param activity
     */
    public static void setStatusBarDark(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // Each vendor method returns false when its reflection fails, so this order decides
            // which mechanism is used.
            if (setStatusBarDarkMiui(window, true)) {
                return;
            } else if (setStatusBarDarkMeizu(window, true)) {
                return;
            }
            setStatusBarDarkFlag(window, true);
        }
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param window
     * @param dark
     */
    private static void setStatusBarDarkFlag(Window window, boolean dark) {
        // Also a no-op for a null window. Both branches overwrite the whole visibility value, so
        // dark=false clears LIGHT_STATUS_BAR and also drops any other flag set earlier, such as
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window != null) {
            if (dark) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 设置状态栏字体为暗色（仅支持MIUI）
     *
     * @param window
     * @param dark
     * @return 成功执行返回true
     */
    public static boolean setStatusBarDarkMiui(Window window, boolean dark) {
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Reads the dark-mode flag from a MIUI-only class. Where that class is absent,
                // Class.forName throws and false is returned before the window is touched.
                Class layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParamsCls);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Applies the standard flag before the MIUI call, so on success the window carries
                // both.
                setStatusBarDarkFlag(window, dark);
                if (dark) {
                    // The call takes a value and a mask: passing the flag as the value sets it,
                    // and passing 0 clears it within the same mask.
                    method.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    method.invoke(window, 0, darkModeFlag);
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 设置状态栏字体为暗色（仅支持魅族）
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setStatusBarDarkMeizu(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // These fields are looked up by name on LayoutParams. Where they are absent,
                // getDeclaredField throws, the exception is swallowed and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence getInt(null); meizuFlags is an instance
                // field read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                // The changed attributes only take effect once handed back through setAttributes.
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 设置全屏布局
     */
    public static void setFullScreenLayout(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    /**
     * 设置状态栏完全透明
     *
     * @param activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // From Lollipop the bar is fully transparent with content laid out beneath it; older
        // versions only get the system translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取metaData
     *
     * @param context
     * @param key
     * @return
     */
    public static String getMetaData(Context context, String key) {
        if (context == null) {
            return null;
        }

        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String result = null;

        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    // Concatenation with "" turns any stored type into a string, so an integer 3
                    // becomes "3" and an absent key becomes the string "null". Null is returned
                    // only for a null context, an empty key, missing metaData or a failed lookup.
                    result = info.metaData.get(key) + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Time of the last click that isFastClick accepted; it is static, so one guard is shared by
     * every caller in the process.
     */
    private static long lastClickTime = 0L;

    /**
     * 快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Within 500 ms of the last accepted click, this returns true without moving
        // lastClickTime, so the window counts from the accepted click. Example: accepted at 1000,
        // a call at 1300 is fast, a call at 1600 is accepted (600 ms). Math.abs also treats a
        // clock step backwards of under 500 ms as fast.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is read; earlier versions only have the int
            // field. Returns 0 if the package lookup fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.info("", e.getMessage());
        }
        return versionCode;
    }

    /**
     * Same result as getVersionName, but read through the application context with the failure
     * logged; both return "" on failure.
     */
    public static String getVersionNameLogged(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(e.getMessage());
        }
        return versionName;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL.trim();
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isGpsOpen(Context context) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Default used when the setting is missing, so result stays false.
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                // Any mode other than off counts as on, including network-only modes, so this
                // reports whether location is enabled, not the GPS provider in particular.
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    result = false;
                } else {
                    result = true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Before KitKat the setting is a list of allowed providers; any non-empty list counts
            // as on.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (TextUtils.isEmpty(locationProviders)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static boolean isZteDevice() {
        String device = getDeviceModel().toLowerCase();
        // Matches the model string only, ignoring case.
        return device.contains("zte");
    }

    /**
     * 获取recyclerView 垂直滚动距离
     *
     * @param recyclerView
     * @return
     */
    public static int getScrollDistance(RecyclerView recyclerView) {
        // The layout manager must be a LinearLayoutManager or a subclass, and at least one child
        // must be attached; getChildAt(0) is the topmost attached child.
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstChild = recyclerView.getChildAt(0); //获取可视的第一个view
        int firstVisibleItemPosition = layout.findFirstVisibleItemPosition();
        layout.getItemCount();
        recyclerView.getHeight();
        int itemHeight = firstChild.getHeight();
        // Result is item height times the items scrolled past, minus the first child's decorated
        // top. Example: height 200, first visible 3, top -50 gives 600 + 50 = 650. Every item is
        // assumed to have the same height.
        int childOffset = layout.getDecoratedTop(firstChild);
        //假设每个item的高度一致
        return itemHeight * firstVisibleItemPosition - childOffset;
    }
}
