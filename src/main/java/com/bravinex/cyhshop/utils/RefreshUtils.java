/*
 * Throttles pull-to-refresh per page. recordRefreshTime stores the current time under a page key
 * in a static map, and isNeedRefresh returns true only once more than five minutes have passed
 * since that record. Pages are independent, and a key that was never recorded always counts as
 * due.
 */
package com.bravinex.cyhshop.utils;

import com.bravinex.baselib.utils.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * 刷新工具类 - 用于缓存下拉刷新时间
 * 支持多页面独立时间管理
 */
public class RefreshUtils {

    /**
     * 页面名称常量，用于区分不同页面
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageName {
        /**
         * Fields of an annotation type are implicitly public static final, so these serve as plain
         * String constants for the pageName arguments.
         */
        String INVENTORY_FRAGMENT = "inventory_fragment";
        String CLASSIFY_FRAGMENT = "classify_fragment";
        String MINE_FRAGMENT = "mine_fragment";
    }

    // 刷新间隔：5分钟 = 300000毫秒
    private static final int REFRESH_INTERVAL_MS = 5 * 60 * 1000;

    // 存储每个页面的上次刷新时间
    private static final Map<String, Long> LAST_REFRESH_TIMES = new HashMap<>();

    /**
     * 检查指定页面是否可以刷新
     * @param pageName 页面名称（使用PageName中定义的常量）
     * @return true: 可以刷新, false: 不能刷新
     */
    public static boolean isNeedRefresh(String pageName) {
        long nowTime = System.currentTimeMillis();
        long lastRefreshTime = getLastRefreshTime(pageName);

        LogUtil.log(pageName," canRefresh endTime "+nowTime);
        LogUtil.log(pageName," canRefresh startTime "+lastRefreshTime);
        long diffTime = nowTime - lastRefreshTime;
        LogUtil.log(pageName," diffTime "+diffTime);
        // The comparison is strict: after a record at T, a check at T+300000 ms is still false and
        // one at T+300001 is true. A page with no entry uses 0, so the difference is the full
        // current timestamp and the result is true.
        return diffTime > REFRESH_INTERVAL_MS;
    }

    /**
     * 获取指定页面的上次刷新时间
     * @param pageName 页面名称
     * @return 上次刷新时间（毫秒时间戳）
     */
    private static long getLastRefreshTime(String pageName) {
        return LAST_REFRESH_TIMES.get(pageName)==null?0:LAST_REFRESH_TIMES.get(pageName);
    }

    /**
     * 记录指定页面的刷新时间
     * @param pageName 页面名称
     */
    public static void recordRefreshTime(String pageName) {
        long nowTimer = System.currentTimeMillis();
        LogUtil.log(pageName,"nowTime "+nowTimer);
        LAST_REFRESH_TIMES.put(pageName, nowTimer);
    }

}
