/*
 * Provides the download TaskScheduler with two ways to run work: one background HandlerThread that
 * runs posted tasks one at a time in post order, and a thread pool for the downloads themselves.
 * postManagerTask, postToDispatcher and runAtIdle all post to that same handler, so their tasks
 * share one queue and never run at the same time. submitToPool and execute both go to the pool,
 * and runNow runs on the caller's thread. The handler thread is started in the constructor before
 * its looper is read.
 */
package app.download2;

import android.os.Handler;
import android.os.HandlerThread;

import ad.download.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DispatchExecutor implements TaskScheduler {
    public HandlerThread dispatchThread;
    public Handler handler; //独立任务处理线程
    public ExecutorService executor; // 下载线程池

    /**
     * The SynchronousQueue holds no tasks, so each submission goes straight to an idle thread or
     * to a new one. With no real upper bound on threads, work never waits in a queue, and threads
     * beyond the three core ones end after 40 seconds idle.
     */
    public DispatchExecutor() {
        dispatchThread = new HandlerThread("dispatch-thread");
        // The thread is started before getLooper is called on the next line, because getLooper
        // waits until the thread has a looper.
        dispatchThread.start();
        //创建handler
        handler = new Handler(dispatchThread.getLooper());
        // 实际下载线程池
        executor = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
                40L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new DispatchExecutor.NamedThreadFactory("downloader"));
    }


    public static class NamedThreadFactory implements ThreadFactory {
        public String namePrefix;
        public int threadIndex = 0;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(final Runnable r) {
            // Names count up per factory, for example downloader-thread-0, then
            // downloader-thread-1.
            Thread t = new Thread(r, namePrefix + "-thread-" + threadIndex) {
                // setThreadPriority with one argument acts on the calling thread, so it is set
                // inside run, on the new thread itself, before the task starts.
                @Override
                public void run() {
                    // Set priority to background
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
            threadIndex++;
            return t;
        }
    }

    /**
     * 投递到分发线程
     */
    @Override
    public void postManagerTask(Runnable r) {
        handler.post(r);
    }

    /**
     * 提交到下载线程池
     */
    @Override
    public void submitToPool(Runnable r) {
        executor.execute(r);
    }

    /**
     * 投递到分发线程
     */
    @Override
    public void postToDispatcher(Runnable r) {
        handler.post(r);
    }

    /**
     * 投递到分发线程
     */
    @Override
    public void runAtIdle(Runnable r) {
        handler.post(r);
    }

    /**
     * 在当前线程直接执行
     */
    @Override
    public void runNow(Runnable r) {
        r.run();
    }


    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
