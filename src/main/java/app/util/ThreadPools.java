/*
 * Runs background tasks on one shared, process-wide executor whose threads are named from a
 * counter and drop to background priority before running. Up to four core threads stay alive. With
 * a SynchronousQueue and a maximum of Integer.MAX_VALUE, each task goes straight to an idle thread
 * or a new one, and extra threads idle for 40 seconds end.
 */
package app.util;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final Executor executor = createExecutor();

    public static Executor createExecutor() {
        return new ThreadPoolExecutor(4, Integer.MAX_VALUE,
                40L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                new NamedThreadFactory("appDownloader"));
    }


    /**
     * A rejected task is dropped silently and never runs.
     */
    public static void execute(Runnable run) {
        try {
            executor.execute(run);
        } catch (RejectedExecutionException ignored) {
        }
    }


    public static class NamedThreadFactory implements ThreadFactory {
        public int count = 0;
        public String threadName;

        public NamedThreadFactory(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // count is read before it is incremented, so threads are named appDownloader-thread-0,
            // appDownloader-thread-1 and so on.
            Thread th = new Thread(r, threadName + "-thread-" + count) {
                @Override
                public void run() {
                    // Set inside run so the priority applies to the new thread itself, not to the
                    // thread that called newThread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
            count++;
            return th;
        }

    }
}
