/*
 * Declares six entry points that each take a Runnable; how each one schedules it is left to
 * implementations.
 */
package ad.download;

public interface TaskScheduler {
    void postManagerTask(Runnable task);
    void submitToPool(Runnable task);
    void postToDispatcher(Runnable task);
    void runAtIdle(Runnable task);
    void runNow(Runnable task);
    void execute(Runnable bindTask);
}
