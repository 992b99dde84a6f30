package threadpool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

/**
 * 自定义异步任务分发线程池
 */
public class TaskDispatcherPool {

    /**
     * Every use of workers, tasks and pendingTags is guarded by synchronizing on that collection.
     */
    public ArrayList<ThreadHandler> workers = new ArrayList<>();

    public LinkedList<PendingTask> tasks = new LinkedList<>();

    /**
     * A PendingTask runs only if its tag is still in this set. Removing the tag before the task is
     * dequeued cancels it.
     */
    public HashSet<String> pendingTags = new HashSet<>();

    public int poolSize;
    public AtomicInteger activeCount = new AtomicInteger(0);

    public TaskDispatcherPool(int defPoolSize, int maxPoolSize) {
        // Creates poolSize workers up front. maxPoolSize is not read.
        ThreadHandler.init();
        poolSize = defPoolSize;
        for (int i = 0; i < poolSize; i++) {
            addWorker();
        }
    }

    /**
     * The idle timeout, in milliseconds, that a worker beyond poolSize waits before it retires.
     */
    public static long waitTimeMillis = 20000;

    public final void addWorker() {
        final ThreadHandler workerHandler = ThreadHandler.obtain(UUID.randomUUID().toString());
        synchronized (workers) {
            workers.add(workerHandler);
            Worker worker = new Worker(workerHandler);
            workerHandler.post(worker);
        }
    }

    public class PendingTask implements Runnable {
        public Runnable action;
        public String tag;
        public TaskDispatcherPool owner;

        @Override
        public void run() {
            boolean removed;
            // Checking and removing the tag together under one lock means a tag can run its action
            // at most once.
            synchronized (owner.pendingTags) {
                removed = owner.pendingTags.contains(tag);
                owner.pendingTags.remove(tag);
            }
            if (removed) {
                action.run();
            }
        }
    }

    public class Worker implements Runnable {
        public ThreadHandler handler;

        public Worker(ThreadHandler handler) {
            this.handler = handler;
        }

        public volatile boolean stopped = false;

        @Override
        public void run() {
            while (!stopped) {
                PendingTask activeTask;
                synchronized (tasks) {
                    try {
                        if (tasks.isEmpty()) {
                            // Only workers beyond poolSize use a timed wait. Core workers block
                            // until they are notified.
                            if (workers.size() > poolSize) {
                                tasks.wait(waitTimeMillis);
                            } else {
                                tasks.wait();
                            }
                            if (stopped) {
                                return;
                            }
                            // surplus idle worker: release its thread from the main thread
                            if (tasks.isEmpty()
                                    && workers.size() > poolSize) {
                                ThreadHandler mainThreadHandler = ThreadHandler.obtain("MainThread");
                                if (mainThreadHandler == null) {
                                    // If no main-thread handler is available, the worker keeps its
                                    // thread and loops again.
                                    continue;
                                }
                                synchronized (workers) {
                                    workers.remove(handler);
                                }
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        synchronized (workers) {
                                            ThreadHandler.release(handler.getName());
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    } catch (InterruptedException e) {
                        Logger.error("TaskDispatcherPool", e);
                        return;
                    }
                    if (stopped) {
                        return;
                    }
                    // A notify can arrive without a task being queued, so the queue is checked
                    // again before removeFirst.
                    if (tasks.isEmpty()) {
                        continue;
                    }
                    activeTask = tasks.removeFirst();
                }
                if (activeTask != null) {
                    try {
                        activeCount.incrementAndGet();
                        // A task that throws skips the decrement, so activeCount stays raised. The
                        // exception is logged and the worker keeps going.
                        activeTask.run();
                        activeCount.decrementAndGet();
                        Thread.sleep(1);
                    } catch (Exception e) {
                        Logger.error("TaskDispatcherPool", e);
                    }
                }
            }
        }
    }
}
