/*
 * Timer job that passes the queued reports to ReportManager.flushReports, using CtAuth.mContext as
 * the context.
 */
package cn.com.chinatelecom.account.api.report;

import cn.com.chinatelecom.account.api.CtAuth;

import java.util.TimerTask;

final class ReportFlushTask extends TimerTask {

    public final void run() {
        ReportManager.flushReports(CtAuth.mContext);
    }
}
