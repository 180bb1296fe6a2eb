/*
 * Holds four thread pool sizing values with chainable setters that return this. Instances come
 * only from the static factories, since the constructor is private.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.config;

public class ThreadPoolConfig {
    private int corePoolSize;
    private int maxPoolSize;
    private int keepAliveSeconds;
    private int queueCapacity;

    /**
     * Defaults: 4 core threads, at most 100 threads, idle threads kept 60 seconds, queue capacity
     * 50.
     */
    private ThreadPoolConfig() {
        corePoolSize = 4;
        maxPoolSize = 100;
        keepAliveSeconds = 60;
        queueCapacity = 50;
    }

    public static ThreadPoolConfig newInstance() {
        return new ThreadPoolConfig();
    }
    /**
     * Sets core, max and keep-alive to the same values the constructor assigns and leaves
     * queueCapacity at 50, so its result equals newInstance().
     */
    public static ThreadPoolConfig createDefault(){
        ThreadPoolConfig configDefault = newInstance();
        configDefault.setCorePoolSize(4);
        configDefault.setMaxPoolSize(100);
        configDefault.setKeepAliveSeconds(60);
        return configDefault;
    }

    public int getQueueCapacity() {
        return queueCapacity;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public int getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public ThreadPoolConfig setQueueCapacity(int queueCapacity) {
        this.queueCapacity = queueCapacity;
        return this;
    }

    public ThreadPoolConfig setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    public ThreadPoolConfig setKeepAliveSeconds(int keepAliveSeconds) {
        this.keepAliveSeconds = keepAliveSeconds;
        return this;
    }

    public ThreadPoolConfig setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }

}
