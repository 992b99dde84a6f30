package ad.download;

/**
 * Decides where a Runnable runs: UI thread, worker, delayed, at idle or periodically.
 */
public interface TaskScheduler {
    void runOnUiThread(Runnable task);
    void runOnWorker(Runnable task);
    void runDelayed(Runnable task);
    void runAtIdle(Runnable task);
    void runPeriodic(Runnable task);
    void execute(Runnable bindTask);
}
