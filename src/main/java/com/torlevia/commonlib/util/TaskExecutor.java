package com.torlevia.commonlib.util;

import android.os.Handler;

/**
 * The name some callers use for {@link HandlerUtils}; getInstance() hands out the same pool.
 */
public class TaskExecutor extends HandlerUtils {
    /**
     * The very same Handler object as MAIN_HANDLER.
     */
    public static final Handler mainHandler = MAIN_HANDLER;

    /**
     * getInstance is the inherited static method, so it returns the HandlerUtils singleton, never
     * a TaskExecutor.
     */
    private TaskExecutor() {
    }
}
