package helper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the app's home-screen widgets (date and knowledge, week calendar, constellation) to redraw
 * themselves: each placed widget gets an update broadcast, tagged with where it came from.
 */
public class WidgetHelper {
    public static final String EXTRA_FROM = "from";
    /**
     * These are referenced by class name, so renaming a provider class must update this list.
     */
    public static final String[] PROVIDERS = {
            "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetProvider",
            "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetWeekProvider",
            "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetXinzuoProvider",
    };

    public static void refreshWidgets(Context context, String from) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (String provider : PROVIDERS) {
            ComponentName component = new ComponentName(context, provider);
            int[] ids = manager.getAppWidgetIds(component);
            // Providers with no placed widget get no broadcast.
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // An explicit component limits the broadcast to this app's provider.
            intent.setComponent(component);
            // The update reaches only the ids listed here, and every placed widget of this
            // provider is listed.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            intent.putExtra(EXTRA_FROM, from);
            context.sendBroadcast(intent);
        }
    }
}
