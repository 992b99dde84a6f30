package com.obtezo.zmcalendar.AppWidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obtezo.zmcalendar.service.MemoAppWidgetService;
import com.torlevia.commonlib.util.ToastUtil;

/**
 * Memo widget: each update asks MemoAppWidgetService to redraw the three memos. The app's memo
 * broadcast names the changed memo ("memo_id" in the widget bundle); the service shows it first.
 * Its sync broadcast without a bundle (sent on a delete) redraws the widget too.
 */
public class ZmAppWidgetMemoProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        context.startService(new Intent(context, MemoAppWidgetService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super turns a system update that carries widget ids into onUpdate; the branches below
        // handle the app's own broadcasts.
        super.onReceive(context, intent);
        Bundle args = intent.getBundleExtra(ToastUtil.APPWIDGET_BUNDLE);
        if (args != null && args.containsKey("memo_id")) {
            // The bundle key "memo_id" is passed to the service under the extra "memoid".
            context.startService(new Intent(context, MemoAppWidgetService.class).putExtra("memoid", args.getString("memo_id")));
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()) && !intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            // The app's bare sync broadcast (a memo deleted): redraw from the memos left.
            context.startService(new Intent(context, MemoAppWidgetService.class));
        }
    }
}
