// Stand-in for the China Telecom auth SDK's report upload: there is no report server, so the reports are kept in memory.
package cn.com.chinatelecom.account.api.report.upload;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportSender {
    private static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());

    private ReportSender() {
    }

    public static void sendReport(Context context, String body) {
        if (body != null) {
            SENT.add(body);
        }
    }

    public static void sendReports(Context context, List reports) {
        if (reports == null) {
            return;
        }
        for (Object report : reports) {
            sendReport(context, String.valueOf(report));
        }
    }

    public static List<String> getSentReports() {
        return new ArrayList<>(SENT);
    }
}
