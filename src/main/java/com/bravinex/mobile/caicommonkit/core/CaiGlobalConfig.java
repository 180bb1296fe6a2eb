/*
 * Static, mostly mutable settings read across the kit: debug and log switches, tags, channel
 * defaults, design size, cache and timeout limits, the keyboard fix, the loading module, the app
 * name and the status bar color. Several fields are computed at class load from CaiAppUtils or
 * from CaiApp.getInstance(). For that reason the class must not be touched before CaiApp has
 * stored its instance.
 */
package com.bravinex.mobile.caicommonkit.core;

import com.bravinex.mobile.caicommonkit.core.common.IUILoadingModule;
import com.bravinex.mobile.caicommonkit.core.fix.CaiSoftKeyBoardFix;
import com.bravinex.mobile.caicommonkit.core.fix.DefSoftKeyBoardFixImpl;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;

import android.graphics.Color;

import java.io.File;

/**
 * Cai全局配置
 */
public final class CaiGlobalConfig {
    /**
     * 异常日志路径
     */
    public static final String EXCEPTION_LOG_PATH = CaiApp.getInstance().getExternalFilesDir(null) + File.separator + "LOG" + File.separator + "Exception";
    /**
     * 是否开启debug
     */
    public static boolean debugEnabled = true;
    /**
     * 是否开启ARouter调试
     */
    public static boolean arouterDebug = CaiAppUtils.isAppDebuggable();
    /**
     * 是否开启日志
     */
    public static boolean logEnabled = CaiAppUtils.isAppDebuggable();
    /**
     * 全局日志TAG
     */
    public static String LOG_TAG = "CaiLog";
    /**
     * 默认渠道值
     */
    public static String DEFAULT_FLAVOR = "def";
    /**
     * 合成渠道值的时候使用的key
     */
    public static String CHANNEL_KEY = "CAI_CHANNEL";
    /**
     * 默认int值
     */
    public static int DEFAULT_VALUE = -1;
    /**
     * 设计尺寸
     */
    public static int DESIGN_WIDTH = 750;
    /**
     * Together with DESIGN_WIDTH this gives a 750 by 1334 design size. MAX_CACHE_SIZE below is
     * evaluated in int as 262,144,000 bytes, which stays within int range.
     */
    public static int DESIGN_HEIGHT = 1334;
    /**
     * 最大缓存值 250M
     */
    public static long MAX_CACHE_SIZE = 1024 * 1024 * 250;
    /**
     * 超时时间
     */
    public static int TIMEOUT_MS = 15000;
    /**
     * 键盘处理
     */
    public static CaiSoftKeyBoardFix softKeyBoardFix = new DefSoftKeyBoardFixImpl();
    /**
     * 加载模块
     */
    public static IUILoadingModule uiLoadingModule = null;
    /**
     * APP名称
     */
    public static String appName = CaiAppUtils.getAppName();
    /**
     * 默认状态栏颜色(CaiActivity的默认状态栏样式使用，配浅色图标)
     */
    public static int statusBarDefaultColor = Color.BLACK;
    /**
     * 支持调用Flutter页面的Activity类全路径
     */
    public static String FLUTTER_ACTIVITY_CLASS = "com.bravinex.mobile.flutter_container.CaiFlutterBoostActivity";
}
