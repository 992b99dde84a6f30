package helper;

import android.content.Context;

import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;

/**
 * Asks the home-screen widgets to redraw.
 */
public class WidgetHelper {
    /**
     * from names the trigger, for the log only.
     */
    public static void refreshWidgets(Context context, String from) {
        DebugLog.d("WidgetHelper", "refreshWidgets from " + from);
        ToastUtil.sendSyncBroadcast(context);
    }
}
