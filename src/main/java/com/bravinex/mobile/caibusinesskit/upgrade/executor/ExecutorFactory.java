/*
 * Builds ThreadPoolExecutor instances from a ThreadPoolConfig, or a plain single-thread executor;
 * ExecutorManager calls these methods and caches the results.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.executor;

import com.bravinex.mobile.caibusinesskit.upgrade.config.ThreadPoolConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

    private ExecutorFactory() {

    }

    /**
     * 丢弃旧队列里面的任务
     *
     * @return executor
     */
    public static Executor createDiscardOldestExecutor(ThreadPoolConfig config) {
        // Uses an ArrayBlockingQueue of queueCapacity, so the queue is bounded. Once the queue is
        // full and maxPoolSize threads are busy, the oldest queued task is dropped to admit the
        // new one.
        return new ThreadPoolExecutor(
                config.getCorePoolSize(),
                config.getMaxPoolSize(),
                config.getKeepAliveSeconds(),
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(config.getQueueCapacity()),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static Executor createCallerRunsExecutor(ThreadPoolConfig config) {
        // The LinkedBlockingQueue is unbounded, so the pool stays at corePoolSize threads and
        // queues all further work. Caller-runs applies only when the executor rejects work, for
        // example after shutdown.
        return new ThreadPoolExecutor(
                config.getCorePoolSize(),
                config.getMaxPoolSize(),
                config.getKeepAliveSeconds(),
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public static Executor createSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
