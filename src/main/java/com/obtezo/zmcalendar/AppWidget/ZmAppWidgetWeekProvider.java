/*
 * Drives a week-view calendar widget whose header shows the selected day's number, lunar date and
 * yi/ji texts, and whose grid is served by WeekWidgetService. The week starts on the Monday of the
 * current week, and the static selectedPosition picks the shown day. updateWidget builds the
 * views; pushWidgetUpdate then applies them, rebuilds the shared
 * WeekWidgetService.ApiResponse2.weekDays list and asks the grid to reload. The yi/ji texts come
 * later from a background task that pushes its own copy of the views. A dataClickAction broadcast
 * with a position extra sets selectedPosition and rebuilds everything.
 */
package com.obtezo.zmcalendar.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.splash.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import almanac.LunarCalculator;
import almanac.AlmanacText;

import entity.DailyAlmanac;

import weekday.WeekDayItem;

import app.helper.CardListStore;

public class ZmAppWidgetWeekProvider extends AppWidgetProvider {

    /**
     * Action set on the grid's click template and matched in onReceive.
     */
    public static final String dataClickAction = "dataClick";
    /**
     * Static because a new receiver instance may handle each broadcast, and it lives only as long
     * as the process. It indexes the Monday-based week, so 0 is Monday and 6 is Sunday.
     */
    public static int selectedPosition = 0;

    public ZmAppWidgetWeekProvider() {
    }

    /**
     * Looks up the day's almanac entry from two fields of the lunar date array and keeps at most
     * the first two space-separated words of each text, so "a b c" becomes "a b". Without an
     * entry, both texts keep the placeholder; an empty text from the entry is shown as is. This
     * runs on a background thread and pushes the views it was given.
     */
    private void updateYiJi(Date date, Context context, RemoteViews remoteViews) {
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);

        DailyAlmanac DC = AlmanacText.getInstance().getDayFortune((int) lunar[4], (int) lunar[5], context);
        String yi = "暂无", ji = "暂无";
        if (DC != null) {
            yi = DC.getYi();
            if (!TextUtils.isEmpty(yi)) {
                String[] yiData = yi.split(" ");
                if (yiData.length > 1) {
                    yi = yiData[0] + " " + yiData[1];
                } else {
                    yi = yiData[0];
                }
            }
            ji = DC.getJi();
            if (!TextUtils.isEmpty(ji)) {
                String[] yiData = ji.split(" ");
                if (yiData.length > 1) {
                    ji = yiData[0] + " " + yiData[1];
                } else {
                    ji = yiData[0];
                }
            }
        }
        remoteViews.setTextViewText(R.id.yi, yi);
        remoteViews.setTextViewText(R.id.ji, ji);
        pushWidgetUpdate(context, remoteViews);
    }

    public final void setLunarText(RemoteViews remoteViews, Date date) {
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        LunarCalculator lunarCalculator = new LunarCalculator();
        // Indexes 1 and 2 of the lunar array pick the month and day names, index 3 goes to
        // textForCycle and index 0 to textForYear, and the year suffix follows.
        String chn = NoramlDay.lunarMonths.get((int) lunar[1]) + NoramlDay.lunarDays.get((int) lunar[2]);
        String res = chn + " " + lunarCalculator.textForCycle((int) lunar[3]) + lunarCalculator.textForYear((int) lunar[0]) + "年";
        remoteViews.setTextViewText(R.id.ltext, res);
    }

    public final void loadDayDetails(Date date, RemoteViews remoteViews, Context context) {
        // Until the calendar database flag is set, the yi/ji fields keep whatever the layout
        // holds.
        if (!CardListStore.INSTANCE.getBoolean("MMKV_KEY_IS_CALENDAR_DB_READY", false)) {
            return;
        }

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Cloning snapshots the views with the day and lunar texts already set, so the background
        // push shows them together with yi/ji. The task also does not share the RemoteViews the
        // caller still pushes.
        RemoteViews detailViews = remoteViews.clone();
        executorService.execute(() -> updateYiJi(date, context, detailViews));
    }

    public final void refreshWeekDays() {
        // Locks on WeekWidgetService.class, so the rebuild shares a monitor with any other code
        // synchronizing on that class. It can be reached from both the calling thread and the
        // yi/ji background thread.
        synchronized (WeekWidgetService.class) {
            ArrayList<WeekDayItem> weekDayItems = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            // 查询当前星期几
            int i = cal.get(Calendar.DAY_OF_WEEK);
            // Moves back to Monday: Thursday shifts by -3 and Sunday by -6, while Monday falls to
            // default with no shift.
            switch (i) {
                case Calendar.SUNDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -6);
                    break;
                case Calendar.TUESDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                    break;
                case Calendar.WEDNESDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -2);
                    break;
                case Calendar.THURSDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -3);
                    break;
                case Calendar.FRIDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -4);
                    break;
                case Calendar.SATURDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -5);
                    break;
                default:
                    break;
            }

            for(int j = 0; j < 7; j++){
                // Each item gets its own Calendar, copied before cal advances, so the seven items
                // hold Monday through Sunday instead of sharing one moving instance; the item
                // whose index equals selectedPosition is flagged.
                Calendar c = Calendar.getInstance();
                c.setTime(cal.getTime());
                cal.add(Calendar.DAY_OF_MONTH, 1);
                if (selectedPosition == j){
                    weekDayItems.add(new WeekDayItem(c, true));
                } else {
                    weekDayItems.add(new WeekDayItem(c, false));
                }
            }

            // Replaces the shared static list in a single assignment, and pushWidgetUpdate
            // requests the grid reload right after this call.
            WeekWidgetService.ApiResponse2.weekDays = weekDayItems;
        }
    }

    public void updateWidget(Context context) {
        RemoteViews remoteViews;

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.zm_calendar_appwidget);

        // Binds the grid to WeekWidgetService as its remote adapter.
        Intent serviceIntent = new Intent(context, WeekWidgetService.class);
        remoteViews.setRemoteAdapter(R.id.gridview, serviceIntent);

        // Style 0 and style 1 each choose a background; any other saved value leaves the layout's
        // own background.
        switch (SettingsStore.getSavedStyle(context)){
            case 0:
                remoteViews.setInt(R.id.lCalendarLayout,"setBackgroundResource",R.mipmap.appwidget_bg_2);
                break;
            case 1:
                remoteViews.setInt(R.id.lCalendarLayout,"setBackgroundResource",R.mipmap.appwidget_bg_3);
                break;
        }


        Intent it = new Intent(context, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, it, 0);
        remoteViews.setOnClickPendingIntent(R.id.lCalendarLayout, pendingIntent);

        Intent clickIntent = new Intent(context, ZmAppWidgetWeekProvider.class); // 点击事件对应的Intent
        clickIntent.setAction(dataClickAction);
        // Setting the intent's own URI as its data makes it distinct under Intent.filterEquals,
        // and FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. The
        // framework merges this template with each item's fill-in intent.
        clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent clickPI = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setPendingIntentTemplate(R.id.gridview, clickPI);

        // 查询当前星期几
        Calendar cal = Calendar.getInstance();
        // Same Monday alignment as in refreshWeekDays.
        int i = cal.get(Calendar.DAY_OF_WEEK);
        switch (i) {
            case Calendar.SUNDAY:
                cal.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case Calendar.TUESDAY:
                cal.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case Calendar.WEDNESDAY:
                cal.add(Calendar.DAY_OF_MONTH, -2);
                break;
            case Calendar.THURSDAY:
                cal.add(Calendar.DAY_OF_MONTH, -3);
                break;
            case Calendar.FRIDAY:
                cal.add(Calendar.DAY_OF_MONTH, -4);
                break;
            case Calendar.SATURDAY:
                cal.add(Calendar.DAY_OF_MONTH, -5);
                break;
            default:
                break;
        }


        // Advances from Monday to the selected day, so with selectedPosition 2 the loop breaks on
        // Wednesday. An index outside 0 to 6 sets none of the day fields.
        for(int j = 0; j < 7; j++){
            if (selectedPosition == j){
                // The "dd" pattern pads to two digits, so the 5th shows as "05".
                remoteViews.setTextViewText(R.id.day, new SimpleDateFormat("dd").format(cal.getTime()));
                setLunarText(remoteViews, cal.getTime());
                loadDayDetails(cal.getTime(), remoteViews, context);
                break;
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        pushWidgetUpdate(context, remoteViews);
    }

    public final void pushWidgetUpdate(Context context, RemoteViews remoteViews) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, ZmAppWidgetWeekProvider.class);
        if (appWidgetManager != null) {
            // With no placed instances, nothing is pushed and the week list is not rebuilt either.
            int appWidgetIDs[] = appWidgetManager.getAppWidgetIds(thisWidget);
            if (appWidgetIDs != null && appWidgetIDs.length > 0) {
                appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(thisWidget), remoteViews);
                // Order matters: the new views go out first, then the week list is rebuilt, and
                // only then is the grid told its data changed, so a reload picks up the fresh
                // list.
                refreshWeekDays();
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(thisWidget), R.id.gridview);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent == null)
            return;
        String action = intent.getAction();
        if (dataClickAction.equals(action)) {
            // A value of -1 means the extra is missing, and the broadcast is ignored.
            int position = intent.getIntExtra("position", -1);
            if (position != -1) {
                selectedPosition = position;
                updateWidget(context);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Every update request rebuilds the full view set from scratch.
        updateWidget(context);
    }
}
