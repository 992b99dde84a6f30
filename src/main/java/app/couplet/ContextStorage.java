/*
 * Forwards each analytics event to logcat at error level and then to two reporters, giving the
 * event name as both of their name arguments.
 */
package app.couplet;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ixvirex.couplet.data.AnalyticsEvents;
import com.torlevia.commonlib.mcp.McpReporter;

import ga.DialogHelper;

import javax.inject.Inject;

import oaid.OaidHelper;

public class ContextStorage implements AnalyticsEvents {

    public Context context;

    @Inject
    public ContextStorage(Application context) {
        this.context = context;
    }


    @Override
    public void logEvent(@NonNull String name, @NonNull String value) {
        Log.e("Couplet", "onEvent:" + name + "\t" + value);
        DialogHelper.report(this.context, name, name, value);
        // The last two arguments are an upper-cased string literal and the id OaidHelper returns
        // for the same Application context.
        McpReporter.reportEvent(this.context, name, name, value, "xiaomi".toUpperCase(), OaidHelper.getOaid(this.context));
    }
}
