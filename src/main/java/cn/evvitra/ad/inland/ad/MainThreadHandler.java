package cn.evvitra.ad.inland.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler工具类，提供了获取主线程Handler的方法
 * 使用这个类可以简化在主线程中执行任务的过程
 */
public final class MainThreadHandler {

    /**
     * 获取主线程的Handler对象
     * 该方法用于获取一个关联到主线程的Handler对象，以便在主线程中执行任务
     *
     * @return 返回主线程的Handler，用于在主线程中调度消息和任务
     */
    public static Handler getMainHandler() {
        // 通过HandlerHolder类获取Handler实例
        return HandlerHolder.mainHandler;
    }

    /**
     * 内部类，用于持有主线程Handler的单例实例
     * 使用内部类的好处是可以确保Handler的唯一性，避免了重复创建Handler实例
     */
    public static final class HandlerHolder {
        /**
         * 主线程Handler的单例实例
         * 该Handler与主线程的Looper关联，用于在主线程中调度消息和任务
         */
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    }
}
