/*
 * Integer codes that ExecutorManager.getExecutor switches on to pick a single-thread, default or
 * pooled executor.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.constants;

public class TypeConstant {

    /**
     * 单线程
     */
    public static final int singleThreadType = 0;

    /**
     * 默认 , 单 callRun
     */
    public static final int defaultType = 1;

    /**
     * 线程池类型 , 同时只能一个线程在执行
     */
    public static final int pooledType = 2;
}
