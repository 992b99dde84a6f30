/*
 * Refreshes the home-screen widget with the day, the month and the first knowledge item. As an
 * IntentService, onHandleIntent runs on a worker thread, where updateWidget uses the result of
 * KnowledgeRequestUtils.fetchDetailList directly. bindKnowledge saves the item as JSON in prefs,
 * fills the title, source and image, makes a tap open SplashActivity, and pushes the views to
 * every placed ZmAppWidgetProvider instance. Nothing happens while UserXyUtils.show_xy returns
 * true.
 */
package com.obtezo.zmcalendar.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.ImageLoader;
import com.obtezo.zmcalendar.AppWidget.ZmAppWidgetProvider;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.splash.SplashActivity;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;

import java.util.Calendar;
import java.util.List;

import app.helper.DensityUtil2;

public class KnowledgeAppWidgetService extends IntentService {
    public static final String DATA_KEY = "Knowledge_appwidget_data";

    public KnowledgeAppWidgetService() {
        super("KnowledgeAppWidgetService");
    }

    public static void updateWidget(Context context) {
        // Returns before any views are built, so placed widgets keep their previous content.
        if (UserXyUtils.show_xy(context))
            return;

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.zm_appwidget);
        remoteViews.setTextViewText(R.id.day, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/");
        // Calendar.MONTH is zero-based and the addition runs left to right, so MONTH 0 gives 0 + 1
        // = 1 before the suffix is appended.
        remoteViews.setTextViewText(R.id.month, Calendar.getInstance().get(Calendar.MONTH) + 1 + "月");
        KnowledgeDetailList detail = KnowledgeRequestUtils.fetchDetailList(null, 1);
        if (detail != null) {
            // A null result leaves the widget unchanged, including the day and month set above.
            bindKnowledge(detail, context, remoteViews);
        }
    }

    public static void bindKnowledge(KnowledgeDetailList detail,
                                     Context context, RemoteViews remoteViews) {
        List<Knowledge> data = detail.getData();
        if (data == null || data.isEmpty())
            return;
        // Only the first item is shown.
        Knowledge knowledge = data.get(0);
        // Saved even when no widget instances are placed.
        CalendarPrefs.putString(context, DATA_KEY, GsonUtil.toJson(knowledge));
        remoteViews.setTextViewText(R.id.title, knowledge.getTitle());
        remoteViews.setTextViewText(R.id.source, knowledge.getSource());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ZmAppWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // The image is loaded only when instances exist; ImageLoader is given the views and ids,
        // with a 125 by 93 dp target.
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            ImageLoader.getInstance().loadWidget(context, knowledge.getBackground(),
                    DensityUtil2.dp2px(context, 125.0F), DensityUtil2.dp2px(context, 93.0F),
                    R.id.image, remoteViews, appWidgetIds);
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 and flags 0, so an existing matching PendingIntent is reused unchanged.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent,
                        0);
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
        // With no placed instances, nothing is pushed.
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The IntentService stops itself once every queued intent has been handled.
        updateWidget(this);
    }
}
