/*
 * Builds and posts one status notification per download task, keyed by the task's file key,
 * through a lazily created shared instance. Each show method fills a fresh RemoteViews layout with
 * the name, size text, state and a progress bar, wires its button and the notification body to
 * PendingIntents that send an action and the file key to the download service, then posts through
 * one shared NotificationCompat.Builder under the id key.hashCode(). Every post stamps the key
 * with a rising sequence number in a map guarded by its own lock. Downloading updates are built
 * later on a pool and are dropped if a newer post for the same key has stamped it in between.
 */
package app.download3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.downloader.FenvezoUnionDownloadService;
import com.fenvezo.ads.union.util.FileSizeFormatter;

import download.DownloadTask2;
import thread.ThreadPool;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载通知栏显示
 */
public class DownloadNotifier {


    /**
     * Field initializers run before the constructor body, so context is already set when the
     * constructor calls initChannel; every RemoteViews, Intent and string lookup below uses this
     * application context.
     */
    public Context context = FenvezoInitProvider.getAppContext();
    /**
     * Created once in initChannel and handed by getBuilder to every show method, so all states
     * reuse one builder; each method sets content intent, time, ticker, icon, views, style, alert
     * and auto-cancel again, so those values never carry over from a previous state.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Set in initChannel; notify and cancel both use key.hashCode() as the id, so a task's
     * successive states replace one another in a single notification.
     */
    public NotificationManager notificationManager;

    /**
     * Written only by getInstance, but the constructor is public; stamps belong to each instance,
     * so stale downloading updates are filtered only among calls made on the same instance.
     */
    public static DownloadNotifier instance = null;

    // Latest update stamp per file key; a queued downloading update only shows if still latest.
    private final Map<String, Long> stamps = new HashMap<>();
    /**
     * Only changed inside synchronized (stamps) and only incremented, so every stamp is unique and
     * a later call always holds a larger value than an earlier one.
     */
    private long stampSeq = 0;

    /**
     * Synchronized on the class, so concurrent first calls create one instance and set up the
     * channel once.
     */
    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier();
        }
        return instance;
    }

    /**
     * The manager and builder must exist before any show method runs, since each of them calls
     * getBuilder and notificationManager.
     */
    public DownloadNotifier() {
        initChannel();
    }

    /**
     * Failed state: the size line carries the failed text, the state text and progress bar are
     * removed, the button sends RESUME_TASK, and tapping the body sends DOWNLOAD_DELETE with the
     * file key and display name.
     */
    public void showFailedNotification(final DownloadTask2 task) {

        // From Build.VERSION_CODES.S on, a PendingIntent must state its mutability, so
        // FLAG_IMMUTABLE is used; older versions use FLAG_UPDATE_CURRENT, which puts these extras
        // into an existing matching PendingIntent.
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // A new RemoteViews each call, so visibility changes made for an earlier state, such as a
        // hidden progress bar, are not inherited.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getDisplayName());
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_size, context.getString(R.string.fenvezo_union_download_notification_state_failed));
        // GONE takes the state text and progress bar out of the layout, unlike the INVISIBLE used
        // for the paused bar, which keeps its space.
        contentView.setViewVisibility(R.id.fenvezo_union_download_notification_state, View.GONE);
        contentView.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.GONE);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_resume));
        Intent resumeIntent = new Intent(context, FenvezoUnionDownloadService.class);
        resumeIntent.putExtra("d_task_id", task.getFileKey());
        resumeIntent.setAction("fenvezo.union.intent.action.RESUME_TASK");
        // The request code is the file key's hash, as is the notification id; the delete
        // PendingIntent shares it but has another action, and since PendingIntents are matched on
        // action and request code but not extras, the two stay distinct.
        PendingIntent resumePendingIntent = PendingIntent
                .getService(context, task.getFileKey().hashCode(), resumeIntent, flag);
        contentView.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePendingIntent);

        //删除
        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        // In every state except downloaded, tapping the notification body sends this delete action
        // rather than resume or pause.
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getFileKey());
        deleteIntent.putExtra("d_task_name", task.getDisplayName());
        PendingIntent deletePendingIntent = PendingIntent.getService(
                context, task.getFileKey().hashCode(), deleteIntent, flag);


        // Auto-cancel stays off, so tapping the body, which sends delete, does not by itself
        // remove the notification.
        Notification notification = getBuilder()
                .setContentIntent(deletePendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_paused, task.getDisplayName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setContent(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                        /*
                        不允许点击后清除
                         */
                .setAutoCancel(false).build();

        // Goes through notifyState so this stamp replaces one held by a queued downloading update,
        // which then skips its notify instead of covering the failed state.
        notifyState(task.getFileKey(), notification);

    }

    /**
     * Like the failed state but keeps the size as downloaded/total and the progress value, with
     * the state text set to paused and the button sending RESUME_TASK.
     */
    public void showPausedNotification(final DownloadTask2 task) {

        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getDisplayName());
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_size, FileSizeFormatter.formatFileSize(task.getDownloadedBytes()) + "/" + FileSizeFormatter.formatFileSize(task.getFileLength()));
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_paused));
        // Computed in float: 1,048,576 × 100 / 4,194,304 = 25.0, cast to 25. A file length of 0
        // does not throw; the quotient is NaN (cast to 0) when nothing is downloaded, or Infinity
        // (cast to Integer.MAX_VALUE) otherwise.
        int progress = (int) (task.getDownloadedBytes() * 100f / task.getFileLength());
        contentView.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, progress, false);
        // The bar still gets its value but is INVISIBLE, which keeps its space in the layout while
        // hiding it.
        contentView.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.INVISIBLE);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_resume));
        Intent resumeIntent = new Intent(context, FenvezoUnionDownloadService.class);
        resumeIntent.putExtra("d_task_id", task.getFileKey());
        resumeIntent.setAction("fenvezo.union.intent.action.RESUME_TASK");
        PendingIntent resumePendingIntent = PendingIntent
                .getService(context, task.getFileKey().hashCode(), resumeIntent, flag);
        contentView.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePendingIntent);


        //删除
        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getFileKey());
        deleteIntent.putExtra("d_task_name", task.getDisplayName());

        PendingIntent deletePendingIntent = PendingIntent.getService(
                context, task.getFileKey().hashCode(), deleteIntent, flag);

        Notification notification = getBuilder()
                .setContentIntent(deletePendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_paused, task.getDisplayName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setContent(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                        /*
                        不允许点击后清除
                         */
                .setAutoCancel(false).build();
        // Stamps the key so a downloading update queued before the pause is dropped rather than
        // replacing the paused state.
        notifyState(task.getFileKey(), notification);

    }

    /**
     * Used by every state except downloading; stamp and notify happen under one lock, so a queued
     * downloading update either posts before this or sees the new stamp and skips.
     */
    private void notifyState(String key, Notification notification) {
        synchronized (stamps) {
            stamps.put(key, ++stampSeq);
            notificationManager.notify(key.hashCode(), notification);
        }
    }

    /**
     * Declared final, so no subclass can override what the constructor calls. From O on,
     * notifications need a channel, so one high-importance channel with vibration and lights off
     * is created and the builder is bound to its id; older versions use the channel-less builder
     * constructor.
     */
    public final void initChannel() {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("FenveZoUnion", "FenveZoUnion", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationManager.createNotificationChannel(notificationChannel);
            // The builder must name the same id as the channel created just above, or its
            // notifications target a channel that does not exist.
            notificationBuilder = new NotificationCompat.Builder(context, "FenveZoUnion");

        } else {
            notificationBuilder = new NotificationCompat.Builder(context);

        }

    }

    /**
     * Waiting state: same size and progress as paused, but the button pauses the queued task
     * instead of resuming it.
     */
    public void showWaitingNotification(final DownloadTask2 task) {

        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getDisplayName());
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_size, FileSizeFormatter.formatFileSize(task.getDownloadedBytes()) + "/" + FileSizeFormatter.formatFileSize(task.getFileLength()));
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_waiting));
        int progress = (int) (task.getDownloadedBytes() * 100f / task.getFileLength());
        contentView.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, progress, false);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_pause));
        Intent resumeIntent = new Intent(context, FenvezoUnionDownloadService.class);
        // The variable is named resumeIntent, but its action is PAUSE_TASK.
        resumeIntent.setAction("fenvezo.union.intent.action.PAUSE_TASK");
        resumeIntent.putExtra("d_task_id", task.getFileKey());
        PendingIntent resumePendingIntent = PendingIntent
                .getService(context, task.getFileKey().hashCode(), resumeIntent, flag);
        contentView.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePendingIntent);


        //删除
        Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
        deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
        deleteIntent.putExtra("d_task_id", task.getFileKey());
        deleteIntent.putExtra("d_task_name", task.getDisplayName());

        PendingIntent deletePendingIntent = PendingIntent.getService(
                context, task.getFileKey().hashCode(), deleteIntent, flag);


        // The ticker uses the waiting string; the body tap still sends DOWNLOAD_DELETE.
        Notification notification = getBuilder()
                .setContentIntent(deletePendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_waiting, task.getDisplayName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setContent(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                        /*
                        不允许点击后清除
                         */
                .setAutoCancel(false).build();

        notifyState(task.getFileKey(), notification);

    }

    /**
     * Completed state: the size line shows only the total length, the progress bar is removed and
     * the button hidden, and the only action is tapping the body, which sends TO_INSTALL with the
     * file key.
     */
    public void showDownloadedNotification(final DownloadTask2 task) {

        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getDisplayName());
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_size, FileSizeFormatter.formatFileSize(task.getFileLength()));
        contentView.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_downloaded));
        contentView.setViewVisibility(R.id.fenvezo_union_download_notification_progress, View.GONE);

        // INVISIBLE hides the button while keeping its slot; no click PendingIntent is attached to
        // it here.
        contentView.setViewVisibility(R.id.fenvezo_union_download_notification_button, View.INVISIBLE);
        Intent downloadedIntent = new Intent(context, FenvezoUnionDownloadService.class);
        downloadedIntent.setAction("fenvezo.union.intent.action.TO_INSTALL");
        downloadedIntent.putExtra("d_task_id", task.getFileKey());

        // Same request code as the other intents for this key, but a different action, so it is a
        // separate PendingIntent.
        PendingIntent pendingIntent = PendingIntent
                .getService(context, task.getFileKey().hashCode(), downloadedIntent, flag);

        // Only this state turns auto-cancel on, so tapping to install also removes the
        // notification.
        Notification notification = getBuilder()
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_downloaded, task.getDisplayName()))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
                .setContent(contentView)
                .setCustomHeadsUpContentView(contentView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setAutoCancel(true).build();
        // Stamping here stops a late downloading update from replacing the completed notification.
        // Example: a downloading update with stamp 7 is queued, this call stamps 8 and posts; when
        // the queued one runs it finds 8, not 7, and skips.
        notifyState(task.getFileKey(), notification);

    }

    /**
     * 更新下载通知进度
     */
    public void showDownloadingNotification(final DownloadTask2 task) {
        // The notification is built inside a Runnable handed to ThreadPool.post, not on the
        // caller's thread. Task fields are read when it runs, not when this method is called.
        final long stamp;
        // The stamp is taken now on the caller's thread, so call order, not run order on the pool,
        // decides which update is newest.
        synchronized (stamps) {
            stamp = ++stampSeq;
            stamps.put(task.getFileKey(), stamp);
        }
        ThreadPool.post(new Runnable() {
            @Override
            public void run() {

                int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

                RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.fenvezo_union_layout_download_notification);
                contentView.setTextViewText(R.id.fenvezo_union_download_notification_title, task.getDisplayName());
                contentView.setTextViewText(R.id.fenvezo_union_download_notification_size, FileSizeFormatter.formatFileSize(task.getDownloadedBytes()) + "/" + FileSizeFormatter.formatFileSize(task.getFileLength()));
                contentView.setTextViewText(R.id.fenvezo_union_download_notification_state, context.getString(R.string.fenvezo_union_download_notification_state_downloading));
                // Same float formula as the paused state: 512 of 2,048 bytes gives 25; a file
                // length of 0 gives 0 or Integer.MAX_VALUE instead of throwing.
                int progress = (int) (task.getDownloadedBytes() * 100f / task.getFileLength());
                contentView.setProgressBar(R.id.fenvezo_union_download_notification_progress, 100, progress, false);
                contentView.setTextViewText(R.id.fenvezo_union_download_notification_button, context.getString(R.string.fenvezo_union_download_notification_button_pause));
                Intent resumeIntent = new Intent(context, FenvezoUnionDownloadService.class);
                resumeIntent.setAction("fenvezo.union.intent.action.PAUSE_TASK");
                resumeIntent.putExtra("d_task_id", task.getFileKey());
                PendingIntent resumePendingIntent = PendingIntent
                        .getService(context, task.getFileKey().hashCode(), resumeIntent, flag);
                //点击通知栏暂停
                contentView.setOnClickPendingIntent(R.id.fenvezo_union_download_notification_button, resumePendingIntent);

                //删除
                Intent deleteIntent = new Intent(context, FenvezoUnionDownloadService.class);
                deleteIntent.setAction("fenvezo.union.intent.action.DOWNLOAD_DELETE");
                deleteIntent.putExtra("d_task_id", task.getFileKey());
                deleteIntent.putExtra("d_task_name", task.getDisplayName());

                PendingIntent deletePendingIntent = PendingIntent.getService(
                        context, task.getFileKey().hashCode(), deleteIntent, flag);


                Notification notification = getBuilder()
                        .setContentIntent(deletePendingIntent)
                        .setWhen(System.currentTimeMillis())
                        .setTicker(context.getString(R.string.fenvezo_union_download_notification_ticker_downloading, task.getDisplayName()))
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setCustomContentView(contentView)
                        .setCustomBigContentView(contentView)
                        .setContent(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setOnlyAlertOnce(true)
                        /*
                        不允许点击后清除
                         */
                        .setAutoCancel(false).build();
                // The check and the notify share the lock used by notifyState, so no other post
                // for this key can come between them.
                synchronized (stamps) {
                    Long latest = stamps.get(task.getFileKey());
                    // latest is a Long and stamp a long, so == unboxes and compares values.
                    // Example: calls stamped 3 and 4 queue two runnables; if 4 runs first it
                    // posts, and 3 then finds 4 and skips, so older progress never replaces newer.
                    if (latest != null && latest == stamp) {
                        notificationManager.notify(task.getFileKey().hashCode(), notification);
                    }
                }

            }
        });
    }

    /**
     * Uses the same key.hashCode() id as notify, so it removes whichever state is showing for that
     * key.
     */
    public void cancelNotification(String key) {

        notificationManager.cancel(key.hashCode());

    }

    /**
     * Returns the single shared builder, not a new one, so each caller must set every field it
     * relies on before build().
     */
    public final NotificationCompat.Builder getBuilder() {
        return notificationBuilder;
    }


}
