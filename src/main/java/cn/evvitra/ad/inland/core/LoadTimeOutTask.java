/*
 * Times out a load on an AdManagerBase: it logs the current time and whether a source manager
 * exists, then either hands the timeout to that source manager or reports a not-filled timeout
 * failure.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * Runnable posted when a load times out.
 */
public final class LoadTimeOutTask implements Runnable {
    public final AdManagerBase manager;

    public LoadTimeOutTask(AdManagerBase manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        BooleanLogHelper.appendBooleanAndLog(LogBuilderUtil.createLogBuilder("EvvitraManagerBase loadTimeOver end=")
                .append(EvvitraDateUtils.getFormatDate(Long.valueOf(System.currentTimeMillis())))
                .append(" (null != evvitraLoadAdSourceManager)="), manager.loadAdSourceManager != null);
        // The shared timedOut flag is set before any handling, so later runs return early while it
        // stays true.
        if (manager.timedOut) return;
        manager.timedOut = true;

        if (manager.loadAdSourceManager != null) {
            manager.loadAdSourceManager.handleTimeOut();
        } else {
            // With no source manager, the timeout goes straight to the manager as a load failure,
            // with the last two error fields left empty.
            EvvitraAdBaseError timeout = EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT;
            manager.onLoadFailure(new EvvitraAdError(timeout.getErrorCode(), timeout.getErrorMessage(), "", ""));
        }
    }
}
