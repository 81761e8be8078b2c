/*
 * Runs tasks on one static cached pool that reuses idle threads and otherwise adds new threads
 * without limit.
 */
package com.lorvonix.lib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared pool for short background tasks.
 */
public final class ThreadPoolUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadPoolUtils() {
    }

    public static void executeNewTask(Runnable task) {
        POOL.execute(task);
    }
}
