package com.obtezo.zmcalendar.AppWidget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.torlevia.commonlib.NoramlDay;
import com.obtezo.zmcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.AlmanacText;
import weekday.WeekDayItem;

/**
 * Fills the week widget's grid: weekday, day of month and lunar day of each of the seven days,
 * marking today and the selected day; a tap sends the day's position to ZmAppWidgetWeekProvider.
 */
public class WeekWidgetService extends RemoteViewsService {
    /**
     * Picked by position % 7, so the day list must start on Monday for the names to line up.
     */
    private static final String[] WEEK_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    /** The days the provider last built; read and written under WeekWidgetService.class. */
    public static class ApiResponse2 {
        public static List<WeekDayItem> weekDays = new ArrayList<>();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context keeps the factory from holding on to the service.
        return new WeekFactory(getApplicationContext());
    }

    static class WeekFactory implements RemoteViewsFactory {
        private final Context context;
        private final List<WeekDayItem> days = new ArrayList<>();

        WeekFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // The snapshot is taken under the lock the provider writes under. Rendering then works
            // on a copy the provider cannot change midway.
            synchronized (WeekWidgetService.class) {
                days.clear();
                days.addAll(ApiResponse2.weekDays);
            }
        }

        @Override
        public void onDestroy() {
            days.clear();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // position stays below getCount() only because both read the same snapshot.
            WeekDayItem item = days.get(position);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_week_item);
            views.setTextViewText(R.id.week, WEEK_NAMES[position % 7]);
            views.setTextViewText(R.id.gCalendar, String.valueOf(item.calendar.get(Calendar.DAY_OF_MONTH)));
            long[] lunar = AlmanacText.getInstance().getLunarDate(item.calendar.getTime());
            views.setTextViewText(R.id.lCalendar, NoramlDay.lunarDays.get((int) lunar[2]));
            views.setViewVisibility(R.id.check, item.selected ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.today, isToday(item.calendar) ? View.VISIBLE : View.GONE);
            Intent fillIn = new Intent();
            // ZmAppWidgetWeekProvider reads "position" to find the tapped day in its own list.
            fillIn.putExtra("position", position);
            views.setOnClickFillInIntent(R.id.parent, fillIn);
            return views;
        }

        /**
         * Compares year and day of year in the default time zone, so any time of the same day
         * matches.
         */
        private static boolean isToday(Calendar c) {
            Calendar now = Calendar.getInstance();
            return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
        }

        @Override
        public RemoteViews getLoadingView() {
            // null keeps the system's default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; each rebuild keeps one row per weekday slot.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
