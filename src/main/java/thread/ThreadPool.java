package thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared background pool of the ad code, plus posting to the main thread.
 */
public final class ThreadPool {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Delay of executeDeferred. */
    private static final long DEFERRED_DELAY_MS = 1000L;

    /**
     * Cached pool: a new thread is made whenever none is idle, with no upper bound. Idle threads
     * end after a minute.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ad-pool-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive.
            t.setDaemon(true);
            return t;
        }
    });

    private ThreadPool() {
    }

    /** Runs the task on the background pool. */
    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /** Runs the task on the background pool and hands back its result. */
    public static <T> Future<T> submit(Callable<T> task) {
        return POOL.submit(task);
    }

    /** Runs the task on the background pool a little later. */
    public static void executeDeferred(Runnable task) {
        // The one-second wait runs on the main looper, and only then does the task reach the pool.
        MAIN.postDelayed(() -> POOL.execute(task), DEFERRED_DELAY_MS);
    }

    /** Queues the task on the main thread, also when called from it. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task on the main thread: at once when already there, else queued. */
    public static void executeOnMain(Runnable task) {
        // On the main thread the task runs inline, before the caller continues. From other threads
        // it runs after whatever is already queued on main.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Same as {@link #executeOnMain}. */
    public static void executeOnUiThread(Runnable task) {
        executeOnMain(task);
    }
}
