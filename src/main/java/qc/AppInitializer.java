package qc;

import android.content.Context;

import com.obtezo.zmcalendar.App;
import com.tallalix.update.market.MarketHelperReceiver;

import app.helper.AdActivityRegistry;
import app.helper.ShortcutHelper;

/**
 * Start-up steps of App: initEarly runs in onCreate of every process that gets past the early
 * returns; initDeferred runs once, after the privacy agreement.
 */
public class AppInitializer {

    /** Screen adaptation settings that must be in place before the first activity. */
    public static void initEarly() {
        // Must run before the first activity is created, so it sits in initEarly, not
        // initDeferred.
        AdActivityRegistry.excludeActivitiesFromAutoSize();
    }

    /** Launcher shortcuts and the periodic app-store update check. */
    public static void initDeferred() {
        Context context = App.getContext();
        // Shortcuts and the update alarm follow the agreement; a user who never accepts gets
        // neither.
        ShortcutHelper.INSTANCE.addShortcuts(context);
        MarketHelperReceiver.scheduleUpdateAlarm(context);
    }
}
