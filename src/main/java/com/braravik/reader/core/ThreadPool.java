/*
 * Runs tasks on a shared executor; with zero core threads and an unbounded queue, tasks queue up
 * and run one at a time.
 */
package com.braravik.reader.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private static ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
