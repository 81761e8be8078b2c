/*
 * Each call creates a new executor that runs its tasks one at a time, in submission order, on one
 * thread.
 */
package com.lorvonix.lib.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor factories.
 */
public final class ExecutorUtils {

    private ExecutorUtils() {
    }

    public static ExecutorService newSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
