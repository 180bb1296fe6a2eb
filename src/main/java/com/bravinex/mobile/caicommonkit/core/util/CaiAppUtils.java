/*
 * Reads facts about the running app and its process from PackageManager, ActivityManager and
 * /proc, and performs a few app-level actions. Most methods work on the Application held by
 * CaiApp. PackageManager lookups that throw are caught and mapped to null, an empty string, -1 or
 * 0, depending on the return type. Signature fingerprints pass from getSignatures through
 * CaiEncryptUtils and CaiConvertUtils into colon-separated strings. The process name is tried from
 * /proc, then ActivityManager, then reflection. Restart and APK install launch through
 * CaiActivityUtils.startIntent, so they inherit its resolution check and NEW_TASK handling.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @des: App相关的工具类<br/>
 */

public class CaiAppUtils {

    private CaiAppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断当前包名的进程是否运行
     *
     * @param context     上下文
     */
    public static boolean isAppProcessRunning(Context context) {
        // Requires both this process's own pid and a process name equal to the package name. So it
        // returns true only in the app's main process; a secondary process such as "pkg:remote"
        // gives false.
        final ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        final String packageName = context.getPackageName();
        final int pid = Process.myPid();

        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (pid == process.pid && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有指定的服务正在运行
     *
     * @param serviceClassFullName 服务类的全称
     * @return 如果服务正在运行则返回<code>true</code>，否则返回<code>false</code>
     */
    public static boolean isServiceRunning(@Nullable String serviceClassFullName) {
        if (TextUtils.isEmpty(serviceClassFullName)) {
            return false;
        }

        final ActivityManager activityManager =
                (ActivityManager) CaiApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the cap on how many running services are listed. Matching
        // compares the full class name only, not the owning package.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (CaiEmptyUtils.isEmpty(serviceList)) {
            return false;
        }

        // 遍历判断服务信息
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (serviceClassFullName.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 重启App
     */
    public static void restartApp() {
        Intent intent = CaiApp.getInstance().getPackageManager().getLaunchIntentForPackage(CaiApp.getInstance().getPackageName());

        // Without a launcher Intent there is nothing to relaunch, so the process is left running.
        if (intent == null) {
            return;
        }

        // CLEAR_TASK with NEW_TASK replaces the existing task, so the relaunch starts fresh
        // instead of on top of the old stack. The start request is issued before the process is
        // killed; reversing the order would end the process before anything launches.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // 启动上下文为Application
        CaiActivityUtils.startIntent(CaiApp.getInstance(), intent);

        // 杀死当前进程
        android.os.Process.killProcess(Process.myPid());
        // 关闭JVM
        System.exit(0);
    }

    /**
     * Get the icon of the app.
     *
     * @return the icon of the app
     */
    public static Drawable getAppIcon() {
        try {
            PackageManager pm = CaiApp.getInstance().getPackageManager();
            // Any failure is logged and returns null instead of a Drawable.
            return pm.getApplicationIcon(CaiApp.getInstance().getApplicationInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取APP的ICON
     *
     * @return 图标资源ID
     */
    public static int getAppIconRes() {
        try {
            // 0 is returned when the lookup throws; 0 is never a valid resource ID, so callers can
            // test for it.
            return CaiApp.getInstance().getApplicationInfo().icon;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 获取当前Application设置的MetaData值
     *
     * @param key meta-data的key
     * @return meta-data的value，如果返回<code>null</code>则可能没有数据
     */
    @Nullable
    public static String getAppMetaData(@Nullable String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            // GET_META_DATA is needed for metaData to be filled. Bundle.getString with a null
            // default returns null both for a missing key and for a value stored as another type,
            // such as a number.
            ApplicationInfo applicationInfo = CaiApp.getInstance().getPackageManager().getApplicationInfo(CaiApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData == null) {
                return null;
            }
            return applicationInfo.metaData.getString(key, null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    @NonNull
    public static String getAppName() {
        // An unreadable package yields an empty name rather than null.
        PackageInfo packageInfo = getPackageInfo();

        if (packageInfo == null) {
            return "";
        }

        return packageInfo.applicationInfo.loadLabel(CaiApp.getInstance().getPackageManager()).toString();
    }

    /**
     * 获取签名列表
     * @return 签名数组
     */
    public static Signature[] getSignatures() {
        try {
            PackageManager pm = CaiApp.getInstance().getPackageManager();

            // On API 28+ the signing data comes from GET_SIGNING_CERTIFICATES. With several
            // signers, the current APK signers are returned; otherwise the certificate history is
            // returned, which can hold more than one entry after key rotation. Older APIs read the
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // android 9.0以上已经弃用getPackageInfo.signatures属性
                PackageInfo packageInfo = pm.getPackageInfo(CaiApp.getInstance().getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null) {
                    return null;
                }

                SigningInfo signingInfo = packageInfo.signingInfo;
                // 包含签名数量大于1的话，代表App APK包内部的签名数量至少有2个及以上。
                if (signingInfo.hasMultipleSigners()) {
                    // APK content 的签名信息有多个
                    return signingInfo.getApkContentsSigners();
                } else {
                    // 签名数量有且只有1个，这时候可以用这个获取
                    return signingInfo.getSigningCertificateHistory();
                }
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(CaiApp.getInstance().getPackageName(), PackageManager.GET_SIGNATURES);
                if (packageInfo == null) {
                    return null;
                }

                return packageInfo.signatures;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取签名指纹列表，格式为冒号分隔的十六进制字符串
     * @param algorithm MD5,SHA1,SHA256
     */
    private static List<String> getSignatureDigests(String algorithm) {
        // A null or empty signature array leaves the result empty, so callers always get a list,
        // never null.
        List<String> resultList = new ArrayList<>();
        Signature[] signatures = getSignatures();
        if (null != signatures && signatures.length > 0) {
            for (Signature signature : signatures) {
                // Each signature's bytes are hashed with the named algorithm and turned into hex.
                // The pattern then puts ":" before every two-character pair that follows another
                // pair, so "AB12CD" becomes "AB:12:CD".
                byte[] bytes = signature.toByteArray();
                // 取签名指纹
                byte[] digestBytes = CaiEncryptUtils.digest(bytes, algorithm);
                // byte[] 转 Hex
                String digest = CaiConvertUtils.bytesToHex(digestBytes);
                // 添加到集合
                resultList.add(digest.replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0"));
            }
        }
        return resultList;
    }

    /**
     * 获取签名MD5指纹
     */
    @NonNull
    public static List<String> getSignatureMd5s() {
        // The algorithm name is passed unchanged to CaiEncryptUtils.digest.
        return getSignatureDigests("MD5");
    }

    /**
     * 获取签名SHA1指纹
     */
    @NonNull
    public static List<String> getSignatureSha1s() {
        return getSignatureDigests("SHA1");
    }

    /**
     * 获取签名SHA256指纹
     */
    @NonNull
    public static List<String> getSignatureSha256s() {
        return getSignatureDigests("SHA256");
    }

    /**
     * Get the version code of the app.
     *
     * @return the version code of the app
     */
    public static int getVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo == null) {
            // -1 marks a package whose info could not be read; otherwise the manifest's int
            // versionCode is returned.
            return -1;
        }

        return packageInfo.versionCode;
    }

    /**
     * 获取应用版本名
     *
     * @return 应用版本名
     */
    @NonNull
    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo == null) {
            return "";
        }

        return packageInfo.versionName;
    }

    /**
     * 获取App清单文件中注册Receiver的meta数据项value
     * 如果返回<code>null</code>可能是没有数据，或设置的数据非字符串类型
     *
     * @param receiverClass Receiver的类名（物理名称，包名开头）
     * @param key           要读取的meta数据项的Key
     * @return 存储的meta-data数据，可能为<code>null</code>
     */
    @Nullable
    public static String getReceiverMetaData(@NonNull String receiverClass, @NonNull String key) {
        if (TextUtils.isEmpty(receiverClass) || TextUtils.isEmpty(key)) {
            return null;
        }

        String packageName = CaiApp.getInstance().getPackageName();
        // The component pairs this app's package with the given class. A receiver class that is
        // not declared in this package raises NameNotFoundException and ends in null.
        ComponentName componentName = new ComponentName(packageName, receiverClass);
        try {
            PackageManager pm = CaiApp.getInstance().getPackageManager();
            // getReceiverInfo returns an ActivityInfo, the type PackageManager uses for receivers.
            ActivityInfo componentInfo = pm.getReceiverInfo(componentName, PackageManager.GET_META_DATA);
            if (componentInfo.metaData == null) {
                return null;
            }
            return componentInfo.metaData.getString(key, null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取 ProcessName
     */
    public static String getProcessName() {
        return resolveProcessName(CaiApp.getInstance());
    }

    /**
     * 获取 ProcessName
     */
    public static String resolveProcessName(Context context) {
        // Every source returns an empty string on failure, and that is what makes
        // TextUtils.isEmpty move on to the next fallback. Reflection is last, and its result is
        // returned even when empty.
        String name = getProcessNameFromProc();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        // 通过 ActivityManager 获取
        name = getProcessNameFromActivityManager(context);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        // 通过反射获取 ActivityThread
        return getProcessNameViaReflection(context);
    }

    /**
     * 获取 ProcessName
     */
    private static String getProcessNameFromAppContext() {
        // Same ActivityManager lookup, bound to the CaiApp instance.
        return getProcessNameFromActivityManager(CaiApp.getInstance());
    }

    /**
     * 获取 ProcessName
     */
    private static String getProcessNameFromActivityManager(Context context) {
        try {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                // An empty string rather than null keeps the fallback chain in resolveProcessName
                // working; swallowed exceptions end the same way.
                if (runningProcesses == null || runningProcesses.size() == 0) {
                    return "";
                }

                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
                    if (process.pid == pid && process.processName != null) {
                        return process.processName;
                    }
                }
            }
        } catch (Exception ignore) {
        }

        return "";
    }

    /**
     * Reads the process name from /proc/&lt;pid&gt;/cmdline
     */
    private static String getProcessNameFromProc() {
        try {
            // cmdline holds NUL-separated arguments and no newline, so readLine takes the whole
            // content. trim then strips leading and trailing NUL bytes, since it removes every
            // character up to U+0020. Any read failure returns an empty string.
            File cmdline = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdline));
            String name = reader.readLine().trim();
            reader.close();
            return name;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static String getReflectedProcessName() {
        // Runs the reflection lookup against the CaiApp instance.
        return getProcessNameViaReflection(CaiApp.getInstance());
    }

    private static String getProcessNameViaReflection(Context context) {
        String processName = "";

        try {
            // 获取LoadedApk对象
            Field mLoadedApkField = context.getClass().getField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(context); // 这里获取的是Context的mLoadedApk字段，为LoadedApk类型

            // 获取ActivityThread对象
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk); // 这里获取的是LoadedApk的mActivityThread字段，为ActivityThread类型

            // 调用getProcessName方法获取进程名
            Method getProcessNameMethod = mActivityThread.getClass().getDeclaredMethod("getProcessName");
            processName = (String) getProcessNameMethod.invoke(mActivityThread); // 这里获取的是ActivityThread的getProcessName方法的返回值，为String类型
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }

    @Nullable
    private static PackageInfo getPackageInfo() {
        // A missing CaiApp instance returns null before PackageManager is reached. Flags 0 request
        // only basic package data, which includes the applicationInfo, versionCode and versionName
        // read by the callers.
        if (CaiApp.getInstance() == null) {
            return null;
        }
        try {
            return CaiApp.getInstance().getPackageManager().getPackageInfo(CaiApp.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取App清单文件中注册Service的meta数据项value
     * 如果返回<code>null</code>可能是没有数据，或设置的数据非字符串类型
     *
     * @param serviceName Service的类名（物理名称，包名开头）
     * @param key         要读取的meta数据项的Key
     * @return 存储的meta-data数据，可能为<code>null</code>
     */
    @Nullable
    public static String getServiceMetaData(@NonNull String serviceName, @NonNull String key) {
        if (TextUtils.isEmpty(serviceName) || TextUtils.isEmpty(key)) {
            return null;
        }

        String packageName = CaiApp.getInstance().getPackageName();
        ComponentName componentName = new ComponentName(packageName, serviceName);
        try {
            PackageManager pm = CaiApp.getInstance().getPackageManager();
            // A service class not declared in this package raises NameNotFoundException, which is
            // logged and turned into null.
            ServiceInfo serviceInfo = pm.getServiceInfo(componentName, PackageManager.GET_META_DATA);
            if (serviceInfo.metaData == null) {
                return null;
            }
            return serviceInfo.metaData.getString(key, null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 安装APK
     *
     * @param context    上下文
     * @param apkFileUri 安装路径
     */
    public static void installApkFromUri(@NonNull Context context, @NonNull Uri apkFileUri) {
        // The package-archive MIME type and the default category let an installer Activity resolve
        // this Intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 设置Data
        intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        // 设置Category
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // 赋予URI临时访问权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all existing flags, and it runs before startIntent, so a NEW_TASK
            // flag that startIntent adds afterwards is kept. The read grant lets the installer
            // open the Uri on API 24+.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        CaiActivityUtils.startIntent(context, intent);
    }


    /**
     * 安装APK
     *
     * @param context 上下文
     * @param apkFile 安装路径
     */
    public static void installApk(@NonNull Context context, @NonNull File apkFile) {
        // CaiProvider.buildUri turns the file into the Uri handed to the installer; the read grant
        // from installApkFromUri applies to that Uri.
        installApkFromUri(context, CaiProvider.buildUri(context, apkFile));
    }

    /**
     * 是否为App Debug版本
     *
     * @return App是否为Debug版本Build
     */
    public static boolean isAppDebuggable() {
        Application context = CaiApp.getInstance();
        if(context == null){
            return false;
        }
        ApplicationInfo applicationInfo = CaiApp.getInstance().getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit of the installed package's ApplicationInfo; any nonzero
        // result of the mask means debuggable.
        return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 是否安装了指定App
     * <p>
     * SDK 30以后，要添加以下代码到清单文件
     * <queries>
     * <package android:name="包名" />
     * </queries>
     *
     * @param pkgName 包名
     * @return 是否安装
     */
    @SuppressLint("QueryPermissionsNeeded")
    public static boolean isAppInstalled(@Nullable String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }

        PackageManager pm = CaiApp.getInstance().getPackageManager();
        try {
            // Scans the whole installed list for an exact package name. Any exception returns
            // false, and packages hidden by visibility rules are missing from the list, so they
            // also give false.
            List<PackageInfo> appList = pm.getInstalledPackages(0);

            for (PackageInfo app : appList) {
                if (app.packageName.equals(pkgName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断当前App进程是否运行
     */
    public static boolean isCurrentAppProcessRunning() {
        // Uses the CaiApp instance, so the main-process rule of isAppProcessRunning applies.
        return isAppProcessRunning(CaiApp.getInstance());
    }

}
