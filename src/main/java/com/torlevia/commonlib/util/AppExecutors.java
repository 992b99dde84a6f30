/*
 * Holds three executors for disk, network and main-thread work, shared through a lazily built
 * singleton or passed in through the second constructor, which accepts any Executor in their
 * place. By default disk tasks run one at a time on a single thread, network tasks share three
 * threads, and main-thread tasks are posted to the main looper.
 */
package com.torlevia.commonlib.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用程序执行器，用于管理不同类型的线程池。
 * 包含磁盘IO、网络IO和主线程三种线程池类型。
 */
public class AppExecutors {

    public static AppExecutors instance;

    public static final int NETWORK_THREAD_COUNT = 3;

    /**
     * 磁盘IO线程池，用于处理与本地存储相关的任务
     */
    @NonNull
    public final Executor diskIO;

    /**
     * 网络IO线程池，用于处理与网络请求相关的任务
     */
    @NonNull
    public final Executor networkIO;

    /**
     * 主线程执行器，用于在主线程中执行任务
     */
    @NonNull
    public final Executor mainThread;

    /**
     * 获取 AppExecutors 单例实例
     *
     * @return AppExecutors 实例
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // building two instances.
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数 - 初始化默认的线程池配置
     */
    public AppExecutors() {
        // A single disk thread means disk tasks never overlap and run in the order they were
        // submitted.
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(NETWORK_THREAD_COUNT),
                new MainThreadExecutor());
    }

    /**
     * 自定义构造函数 - 允许外部指定线程池实现
     *
     * @param diskIO      磁盘IO线程池
     * @param networkIO   网络IO线程池
     * @param mainThread  主线程执行器
     */
    public AppExecutors(@NonNull Executor diskIO,
                         @NonNull Executor networkIO,
                         @NonNull Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * 获取磁盘IO线程池
     *
     * @return 磁盘IO线程池执行器
     */
    @NonNull
    public Executor getDiskIO() {
        return diskIO;
    }

    /**
     * 获取主线程执行器
     *
     * @return 主线程执行器
     */
    @NonNull
    public Executor getMainThread() {
        return mainThread;
    }

    /**
     * 获取网络IO线程池
     *
     * @return 网络IO线程池执行器
     */
    @NonNull
    public Executor getNetworkIO() {
        return networkIO;
    }

    /**
     * 主线程执行器实现类，用于将任务提交到主线程执行
     */
    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper when constructed, so the executor can be built on any thread
         * and still runs its work on the main thread.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the task behind pending main-thread messages even when called from the
            // main thread, so it never runs inline.
            handler.post(command);
        }
    }
}
