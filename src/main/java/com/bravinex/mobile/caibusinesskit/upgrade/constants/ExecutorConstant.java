/*
 * Holds shared constants: sizing values for a pooled thread executor (queue capacity, core and
 * maximum threads, keep-alive seconds) and a type name string for a single-thread executor.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.constants;

public class ExecutorConstant {

    //==============pooledExecutor================
    public static final int queueCapacity = 100;
    public static final int corePoolSize = 4;
    public static final int maxPoolSize = 50;
    public static final int keepAliveSeconds = 60;

    //==============singleExecutor================
    public static final String singleThreadPoolTypeName = "DEFAULT_CLASSIC_DOWNLOAD_SINGLE_THREAD_POOL_TYPE";
}
