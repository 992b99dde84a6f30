/*
 * Runs a sync through DataSyncManager on the IntentService worker thread while a foreground
 * notification is shown. The static starters build the intent, optionally with a "dbtype" extra,
 * and start the service only when the app is in the foreground. Each intent posts the
 * notification, restarts a 6000 ms timeout on timeoutHandler, then either pulls everything or
 * pushes one type. The timeout and onDestroy both end in closeNotification.
 */
package com.tallalix.others.sync;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tallalix.others.R;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;

import app.sync.DataSyncManager;

public class SyncIntentService extends IntentService {
    /**
     * The only message kind sent to timeoutHandler, so removing messages with this value cancels a
     * pending timeout.
     */
    public static final int MSG_STOP_FOREGROUND = 1;

    public DataSyncManager syncBiz;
    /**
     * The handler is created along with the service on the main thread, so this callback runs
     * there. It fires 6000 ms after the latest intent started, even if the sync is still running.
     */
    public final Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            DebugLog.d("SyncBiz", "stopForeground timeout");
            SyncIntentService.onForegroundTimeout(SyncIntentService.this);
            return false;
        }
    });

    /**
     * No extra is set, so onHandleIntent reads dbtype 0. On O and later, startForegroundService
     * requires a startForeground call soon after, which showNotification makes at the start of
     * every intent.
     */
    public static void startSync(Context mContext) {
        Intent intent = new Intent(mContext, com.tallalix.others.sync.SyncIntentService.class);
        if (AppUtils.isAppInForeground(mContext)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }

    /**
     * For example, type 2 leads to syncDbToServer(2), while type 0 behaves like startSync.
     */
    public static void startSyncWithType(Context mContext, int type) {
        Intent intent = new Intent(mContext, com.tallalix.others.sync.SyncIntentService.class);
        intent.putExtra("dbtype", type);
        if (AppUtils.isAppInForeground(mContext)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }

    public SyncIntentService() {
        super("SyncIntentService");
    }

    /**
     * Exceptions are logged and dropped, so the timeout and onDestroy may both call this.
     */
    public final void closeNotification() {
        try {
            stopForeground(true);
        } catch (Exception e) {
            DebugLog.d("SyncBiz", "closeNotification err:" + e);
        }
    }

    /**
     * The fixed id 3 and the channel "SyncIntentService" mean repeated calls replace the same
     * notification rather than stacking new ones.
     */
    public final void showNotification() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setSmallIcon(getApplicationInfo().icon)
                .setTicker(getApplication().getString(R.string.sync_intentservice_ticker))
                .setContentTitle(getApplication().getString(getApplicationInfo().labelRes))
                .setContentText(getApplication().getString(R.string.sync_intentservice_content));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("SyncIntentService", getApplication().getString(R.string.sync_intentservice_ticker), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("SyncIntentService");
        }
        startForeground(3, builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        syncBiz = new DataSyncManager(getApplication());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so its callback never runs after the service is destroyed.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        closeNotification();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        showNotification();

        // Clears a timeout left by an earlier intent so the 6000 ms window restarts for this one.
        if (timeoutHandler.hasMessages(MSG_STOP_FOREGROUND)) {
            timeoutHandler.removeMessages(MSG_STOP_FOREGROUND);
        }

        timeoutHandler.sendEmptyMessageDelayed(MSG_STOP_FOREGROUND, 6000);
        if (intent != null) {
            // 0 means sync everything from the server
            int dbType = intent.getIntExtra("dbtype", 0);
            if (dbType == 0) {
                this.syncBiz.syncFromServer();
            } else {
                this.syncBiz.syncDbToServer(dbType);
            }
        }
    }

    public static void onForegroundTimeout(SyncIntentService service) {
        service.closeNotification();
    }
}
