/*
 * Started service that routes notification actions for a download task to FenvezoDownloadManager.
 * Each action needs a non-empty d_task_id extra. Install, pause and resume map to reportError,
 * reportShow and loadAd, and delete opens DownloadTaskDeleteActivity with the id and name. Unknown
 * actions and missing ids do nothing.
 */
package com.fenvezo.ads.union.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class FenvezoUnionDownloadService extends Service {

    private void launchDeleteActivity(String taskId, String taskName) {
        try {
            Intent intent = new Intent(this, DownloadTaskDeleteActivity.class);
            intent.putExtra("d_task_id", taskId);
            intent.putExtra("d_task_name", taskName);
            // Starting an activity from a service needs NEW_TASK; any failure here is swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            String id = intent.getStringExtra("d_task_id");
            if (!TextUtils.isEmpty(id)) {
                if ("fenvezo.union.intent.action.TO_INSTALL".equals(action)) { // 安装
                    FenvezoDownloadManager.getInstance().reportError(id);
                } else if ("fenvezo.union.intent.action.PAUSE_TASK".equals(action)) { // 暂停
                    FenvezoDownloadManager.getInstance().reportShow(id);
                } else if ("fenvezo.union.intent.action.RESUME_TASK".equals(action)) { // 继续
                    FenvezoDownloadManager.getInstance().loadAd(id);
                } else if ("fenvezo.union.intent.action.DOWNLOAD_DELETE".equals(action)) { // 删除
                    launchDeleteActivity(id, intent.getStringExtra("d_task_name"));
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. A restart may
        // deliver a null intent, which the check above already handles.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
