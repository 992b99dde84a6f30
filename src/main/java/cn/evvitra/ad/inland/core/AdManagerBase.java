package cn.evvitra.ad.inland.core;

import android.os.Handler;
import android.os.Looper;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * What every host-facing ad manager shares: its source manager and the load timer. When the
 * tolerate time passes before a result, LoadTimeOutTask ends the load.
 */
public abstract class AdManagerBase {
    /**
     * Uses the main looper, so the timeout task runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile LoadAdSourceManager loadAdSourceManager;
    public volatile boolean timedOut;
    private LoadTimeOutTask timeOutTask;

    /** Starts the load timer for the given tolerate time in seconds. */
    public final void startLoadTimer(float tolerateTimeSeconds) {
        // Cancels any earlier timer so that one manager never has two running.
        cancelLoadTimer();
        timedOut = false;
        timeOutTask = new LoadTimeOutTask(this);
        // Seconds become milliseconds, truncated: 2.5 s gives 2500 ms, and 0.0015 s gives 1 ms.
        handler.postDelayed(timeOutTask, (long) (tolerateTimeSeconds * 1000));
    }

    public final void cancelLoadTimer() {
        if (timeOutTask != null) {
            handler.removeCallbacks(timeOutTask);
            timeOutTask = null;
        }
    }

    /** The load ended without an ad. */
    public abstract void onLoadFailure(EvvitraAdError error);
}
