package com.torlevia.commonlib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main-thread handler and one shared background pool.
 */
public class HandlerUtils {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile HandlerUtils instance;

    /**
     * Cached pool: idle threads are reused, new ones are made without limit, and the pool is never
     * shut down.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Protected so TaskExecutor can extend this class.
     */
    protected HandlerUtils() {
    }

    public static HandlerUtils getInstance() {
        if (instance == null) {
            synchronized (HandlerUtils.class) {
                if (instance == null) {
                    instance = new HandlerUtils();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
