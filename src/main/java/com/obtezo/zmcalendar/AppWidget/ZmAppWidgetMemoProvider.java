package com.obtezo.zmcalendar.AppWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.obtezo.zmcalendar.service.MemoAppWidgetService;

/**
 * Memo widget: each update asks MemoAppWidgetService to redraw the three memos.
 */
public class ZmAppWidgetMemoProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        context.startService(new Intent(context, MemoAppWidgetService.class));
    }
}
