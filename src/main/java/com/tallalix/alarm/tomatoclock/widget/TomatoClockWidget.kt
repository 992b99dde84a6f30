/*
 * Home-screen widget provider that draws the tomato_clock_widget layout and hands the work to
 * TcWidgetManager, passing the value 1 on every update call. onUpdate walks each widget id through
 * updateWidget, while an update broadcast also goes to updateAppWidgetsByType for all widgets. A
 * click broadcast carries a widget id, a click value and a serialized TCSetting, which onReceive
 * unpacks for startTomatoClockSettings. Deleted ids are removed from TcWidgetManager one at a
 * time.
 */
package com.tallalix.alarm.tomatoclock.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.tallalix.alarm.R
import com.tallalix.alarm.model.TCSetting

class TomatoClockWidget : AppWidgetProvider() {

    @JvmField
    var remoteViews: RemoteViews? = null

    /**
     * Builds a fresh RemoteViews on each call rather than using the remoteViews field, so no views
     * object is shared between widget ids.
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.tomato_clock_widget)
        TcWidgetManager.updateAppWidget(context, appWidgetManager, appWidgetId, views, 1)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (widgetId in appWidgetIds) {
            TcWidgetManager.removeWidget(widgetId)
        }
    }

    override fun onDisabled(context: Context) {

    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base class already sends an update broadcast that carries widget ids to onUpdate, so
        // such a broadcast reaches onUpdate as well as the branch below.
        super.onReceive(context, intent)

        if (intent?.action==AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val views = RemoteViews(context.packageName, R.layout.tomato_clock_widget)
            TcWidgetManager.updateAppWidgetsByType(context, views, 1)
        }

        if (intent?.action=="android.appwidget.action.APPWIDGET_CLICK") {
            // Missing extras read as 0, and the !! below cannot throw because matching the action
            // already means intent is non-null.
            val widgetId = intent?.getIntExtra(TcWidgetManager.widgetIdKey,0)
            val clickVal = intent?.getIntExtra(TcWidgetManager.clickValueKey,0)
            val settingsKey = TcWidgetManager.settingsKey
            // API 33 and later use the typed lookup, and older versions cast with as?, so an
            // absent or foreign extra ends the receiver without opening settings.
            val setting = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(settingsKey, TCSetting::class.java)
            } else {
                intent?.getSerializableExtra(settingsKey) as? TCSetting
            }) ?: return
            TcWidgetManager.startTomatoClockSettings(context, widgetId!!, clickVal!!, setting)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds)
            updateWidget(context,appWidgetManager, widgetId)
    }

    override fun onEnabled(context: Context) {

    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

}
