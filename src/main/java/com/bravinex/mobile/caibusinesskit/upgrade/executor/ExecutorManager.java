/*
 * Hands out executors by type code: one shared default pool, plus per-tag single-thread or
 * single-slot pooled executors kept in a static map. The default pool is created on first use or
 * through initDefaultExecutor. Every method is synchronized on the class, so lookups and lazy
 * creation run one at a time.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.executor;

import com.bravinex.mobile.caibusinesskit.upgrade.config.ThreadPoolConfig;
import com.bravinex.mobile.caibusinesskit.upgrade.constants.TypeConstant;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * 执行器管理类
 */
public class ExecutorManager {

    /**
     * Single-thread and pooled executors share this map by tag, so whichever type first claims a
     * tag is the one returned for that tag afterwards, whatever type is asked for.
     */
    private static HashMap<String, Executor> executorCache = new HashMap<>();
    private static Executor defaultExecutor;

    public static synchronized void clearCache() {
        executorCache.clear();
    }

    public static synchronized Executor getExecutor(int code, String tag) {
        switch (code) {
            case TypeConstant.singleThreadType:
                return getSingleThreadExecutor(tag);

            case TypeConstant.defaultType:
                return getDefaultExecutor();

            case TypeConstant.pooledType:
                return getPooledExecutor(tag);

            default:
                return getDefaultExecutor();
        }
    }

    /**
     * Builds the default pool from ThreadPoolConfig.createDefault on first use.
     */
    public static synchronized Executor getDefaultExecutor() {
        if (defaultExecutor == null) {
            initDefaultExecutor(null);
        }
        return defaultExecutor;
    }

    /**
     * 创建的线程池 , 也只允许同一时刻只能执行一条任务 , 队列满时丢弃最旧的任务
     */
    public static synchronized Executor getPooledExecutor(String tag) {
        Executor executor = executorCache.get(tag);
        if (executor == null) {
            // One thread and a one-slot queue: with task A running and B queued, submitting C
            // drops B and queues C.
            ThreadPoolConfig config = ThreadPoolConfig.newInstance()
                    .setCorePoolSize(1)
                    .setQueueCapacity(1)
                    .setMaxPoolSize(1);
            executor = ExecutorFactory.createDiscardOldestExecutor(config);
            executorCache.put(tag, executor);
        }
        return executor;
    }

    public static synchronized Executor getSingleThreadExecutor(String tag) {
        Executor executor = executorCache.get(tag);
        if (executor == null) {
            executor = ExecutorFactory.createSingleThreadExecutor();
            executorCache.put(tag, executor);
        }
        return executor;
    }

    /**
     * 手动初始化线程池
     *
     * @param threadPoolConfig 线程池配置
     */
    public static synchronized void initDefaultExecutor(ThreadPoolConfig threadPoolConfig) {
        if (threadPoolConfig == null) {
            threadPoolConfig = ThreadPoolConfig.createDefault();
        }

        defaultExecutor = ExecutorFactory.createCallerRunsExecutor(threadPoolConfig);
        // Replacing the default also empties the tag cache, so later per-tag requests create new
        // executors.
        clearCache();
    }
}
