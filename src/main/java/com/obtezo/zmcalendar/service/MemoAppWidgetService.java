/*
 * Builds the memo home-screen widget from up to three active memos and pushes it to every placed
 * instance of ZmAppWidgetMemoProvider. refreshWidgets reads active memos from the Room database,
 * picks which three to show, fills three text rows and sets click targets that open
 * ShortcutsActivity, then updates all widget ids at once. onHandleIntent runs it on the
 * IntentService worker thread and passes the "memoid" extra, so that memo is shown first.
 */
package com.obtezo.zmcalendar.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.tallalix.memo.database.MemoRoomDatabase;
import com.tallalix.memo.entity.Memo;
import com.obtezo.zmcalendar.AppWidget.ZmAppWidgetMemoProvider;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity;

import java.util.List;

public class MemoAppWidgetService extends IntentService {

    public MemoAppWidgetService() {
        // The name given here is used for the IntentService worker thread.
        super("MemoAppWidgetService");
    }

    /**
     * Slot 0 gets the memo whose id equals memoid, or the first active memo when none matches.
     * Slots 1 and 2 then take the next memos in list order with a different id. For memos
     * [A,B,C,D] and memoid C the widget shows C, A, B, and with an empty or unmatched memoid it
     * shows A, B, C. Slots left null show the add prompt.
     */
    public static void refreshWidgets(Context context, String memoid) {
        List<Memo> memos = MemoRoomDatabase.getDatabase(context.getApplicationContext()).getMemoDao().getActiveMemos();
        Memo[] showmemos = new Memo[3];

        if (memos != null && !memos.isEmpty()) {
            showmemos[0] = memos.get(0);
            if (!TextUtils.isEmpty(memoid)) {
                for (Memo memo : memos) {
                    if (memoid.equals(memo.getId())) {
                        showmemos[0] = memo;
                        break;
                    }
                }
            }

            // indexTmp is the next free slot; the loop stops once slots 1 and 2 are filled or the
            // list runs out.
            int indexTmp = 1;
            for (int i = 0; i < memos.size() && indexTmp < 3; i++) {
                if (!memos.get(i).getId().equals(showmemos[0].getId()) && indexTmp < 3) {
                    showmemos[indexTmp] = memos.get(i);
                    indexTmp++;
                }
            }
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.zm_memo_appwidget);

        Intent intentTmp = new Intent(context, ShortcutsActivity.class);
        intentTmp.setData(Uri.parse("shortcut_bq"));
        // Tapping the title opens ShortcutsActivity with the "shortcut_bq" data, and the same
        // PendingIntent is reused for any empty row.
        PendingIntent addPending = PendingIntent.getActivity(context, -516664999, intentTmp, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.title, addPending);

        // One Intent serves all three rows; PendingIntent.getActivity captures it when called, so
        // changing memo_id afterwards does not alter rows already set.
        Intent intent1 = new Intent(context, ShortcutsActivity.class);
        Uri uriTmp = Uri.parse("shortcut_bq_detail");
        intent1.putExtra("is_from_appwidget", true);
        intent1.setData(uriTmp);

        if (showmemos[0] != null) {
            remoteViews.setTextViewText(R.id.text1, showmemos[0].getTitle());
            remoteViews.setTextViewText(R.id.text1id, showmemos[0].getId());

            intent1.putExtra("memo_id", showmemos[0].getId());
            // Each row has its own request code because extras are ignored when matching
            // PendingIntents; with one shared code, FLAG_UPDATE_CURRENT would make every row open
            // the last memo.
            PendingIntent pending = PendingIntent.getActivity(context, 1718158980, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.item1, pending);
        } else {
            remoteViews.setTextViewText(R.id.text1, "点击添加新的便签");
            remoteViews.setOnClickPendingIntent(R.id.item1, addPending);
        }

        if (showmemos[1] != null) {
            remoteViews.setTextViewText(R.id.text2, showmemos[1].getTitle());
            remoteViews.setTextViewText(R.id.text2id, showmemos[1].getId());

            intent1.putExtra("memo_id", showmemos[1].getId());
            PendingIntent pending = PendingIntent.getActivity(context, 1718158981, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.item2, pending);
        } else {
            remoteViews.setTextViewText(R.id.text2, "点击添加新的便签");
            remoteViews.setOnClickPendingIntent(R.id.item2, addPending);
        }

        if (showmemos[2] != null) {
            remoteViews.setTextViewText(R.id.text3, showmemos[2].getTitle());
            remoteViews.setTextViewText(R.id.text3id, showmemos[2].getId());

            intent1.putExtra("memo_id", showmemos[2].getId());
            PendingIntent pending = PendingIntent.getActivity(context, 1718158982, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.item3, pending);
        } else {
            remoteViews.setTextViewText(R.id.text3, "点击添加新的便签");
            remoteViews.setOnClickPendingIntent(R.id.item3, addPending);
        }

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ZmAppWidgetMemoProvider.class);

        if (widgetManager != null) {
            int[] appWidgetIds = widgetManager.getAppWidgetIds(componentName);
            // When no widget has been placed the id array is empty and nothing is pushed.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                widgetManager.updateAppWidget(appWidgetIds, remoteViews);
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Runs on the worker thread, so the synchronous database query in refreshWidgets stays off
        // the main thread.
        refreshWidgets(this, intent.getStringExtra("memoid"));
    }
}
