/*
 * Wraps a ThreadPoolExecutor behind a plain Executor whose execute silently ignores tasks while no
 * pool is running. ensureStarted can rebuild the pool from the saved PoolConfig after a shutdown.
 * Pools use a 20-slot queue and drop excess work. Their threads come from NamedThreadFactory.
 * DIRECT_EXECUTOR instead runs each task on the calling thread.
 */
package com.netease.neliveplayer.util.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ManagedExecutor implements Executor {
    public static final Executor DIRECT_EXECUTOR = new Executor() {

        public void execute(Runnable command) {
            command.run();
        }
    };
    private final String name;
    private final PoolConfig config;
    private ExecutorService executor;

    public ManagedExecutor(String name, PoolConfig config) {
        this(name, config, true);
    }

    public ManagedExecutor(String name, PoolConfig config, boolean start) {
        this.name = name;
        this.config = config;
        if (start) {
            ensureStarted();
        }
    }

    public void ensureStarted() {
        synchronized (this) {
            // Shares the lock with execute, so a task never reaches a pool while it is being
            // replaced; calls on a running pool do nothing.
            if (executor == null || executor.isShutdown()) {
                executor = createPool(config);
            }
        }
    }

    private ExecutorService createPool(PoolConfig config) {
        // Threads beyond coreSize start only when the queue is full, and after that DiscardPolicy
        // drops the task without an exception. Example: with core 1 and max 3, one thread runs, 20
        // tasks queue, two more threads start, and the 24th pending task is lost.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(config.coreSize, config.maxSize
                , config.keepAliveMs
                , TimeUnit.MILLISECONDS
                , new LinkedBlockingQueue<Runnable>(20)
                , new NamedThreadFactory(name)
                , new ThreadPoolExecutor.DiscardPolicy());
        // ThreadPoolExecutor rejects true here when keepAliveMs is 0, and its constructor rejects
        // a maxSize below coreSize or below 1.
        executor.allowCoreThreadTimeOut(config.allowCoreTimeout);
        return executor;
    }

    public void execute(Runnable command) {
        synchronized (this) {
            if (executor != null && !executor.isShutdown()) {
                executor.execute(command);
            }
        }
    }

    /**
     * Fields are read only in createPool, so edits affect only pools built by a later
     * ensureStarted.
     */
    public static class PoolConfig {
        public int coreSize;
        public int maxSize;
        public int keepAliveMs;
        public boolean allowCoreTimeout;

        public PoolConfig(int coreSize, int maxSize, int keepAliveMs, boolean allowCoreTimeout) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            this.keepAliveMs = keepAliveMs;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public final ThreadGroup group;
        public final String prefix;
        public final AtomicInteger count = new AtomicInteger(1);

        public NamedThreadFactory(String name) {
            SecurityManager manager = System.getSecurityManager();
            group = manager != null ? manager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            prefix = name + "#";
        }

        public Thread newThread(Runnable r) {
            // Names run name#1, name#2 and so on; a stack size of 0 means the platform default.
            Thread thread = new Thread(group, r, prefix + count.getAndIncrement(), 0L);
            // Threads are forced to be non-daemon with priority 5, whatever the settings of the
            // creating thread.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }
}
