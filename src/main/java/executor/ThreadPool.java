package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One background pool and the main thread, for the ad code.
 */
public class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return POOL.submit(task);
    }

    /**
     * Queues the task on the main thread, even when called from it.
     */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Runs the task on the main thread, at once when already there.
     */
    public static void executeOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void executeOnUiThread(Runnable task) {
        executeOnMain(task);
    }

    /**
     * Runs the task on the main thread after the current message has finished.
     */
    public static void executeDeferred(Runnable task) {
        MAIN.post(task);
    }
}
