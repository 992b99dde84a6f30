/*
 * Umeng message service that turns each incoming push into a system notification. onMessage parses
 * the body extra as JSON into a UMessage and passes its title, its text and the raw body to
 * showNotification. That method builds two broadcasts to NotificationClickReceiver, one for a tap
 * and one for a dismissal. It then posts the notification under a new id from sNotifyId, and from
 * Android O onward it first creates a channel.
 */
package com.tallalix.zmcalendar.push.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class YouMengPushIntentService extends UmengMessageService {
    /**
     * Starts at the current time in seconds, cast to int; getAndIncrement then gives each
     * notification the next id, even across threads.
     */
    private static final AtomicInteger sNotifyId = new AtomicInteger((int) (System.currentTimeMillis() / 1000));
    /**
     * create a notification
     */
    @SuppressWarnings("deprecation")
    public void showNotification(Context context, String title, String msg, String body) {
        DebugLog.i("UmengPush", "title = " + title + ",msg = " + msg + ",s = " + body);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int unionId = sNotifyId.getAndIncrement();
        Intent clickIntent = new Intent(this, NotificationClickReceiver.class);
        clickIntent.putExtra("title", title);
        clickIntent.putExtra("msg", msg);
        clickIntent.putExtra("body",body);
        clickIntent.setAction(NotificationClickReceiver.ACTION_CLICKED);
        clickIntent.putExtra(NotificationClickReceiver.TYPE_KEY, 0);
        // unionId serves as both the request code and the notification id. The tap and dismiss
        // intents share it but have different actions, so they stay separate PendingIntents, and
        // FLAG_ONE_SHOT lets each fire once.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(this, unionId,
                clickIntent, PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent = new Intent(this, NotificationClickReceiver.class);
        cancelIntent.setAction(NotificationClickReceiver.ACTION_CANCELLED);
        clickIntent.putExtra("body",body);
        cancelIntent.putExtra(NotificationClickReceiver.TYPE_KEY, 1);
        PendingIntent cancelPendingIntent =PendingIntent.getBroadcast(this, unionId,
                cancelIntent, PendingIntent.FLAG_ONE_SHOT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This runs for every notification; creating a channel whose id already exists is
            // allowed by NotificationManager.
            NotificationChannel channel = new NotificationChannel("channel_id", "日程提醒", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            Notification.Builder builder = new Notification.Builder(context, "channel_id");
            builder.setSmallIcon(R.mipmap.tz_small_ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.tz_large_ic_launcher))
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(clickPendingIntent)
                    .setDeleteIntent(cancelPendingIntent);
            Notification notify = builder.build();
            manager.notify(unionId, notify);
        } else {
            // Before Android O there are no channels, so the single-argument Builder is used with
            // the same settings.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.tz_small_ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.tz_large_ic_launcher))
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(clickPendingIntent)
                    .setDeleteIntent(cancelPendingIntent);
            Notification notify = builder.build();
            manager.notify(unionId, notify);
        }

    }

    @Override
    public void onMessage(Context context, Intent intent) {
        DebugLog.i("UmengPush", "onMessage..");
        try {
            String message = intent.getStringExtra("body");
            // An empty body returns with no notification, and a JSON parse error is caught and
            // shows none either.
            if (TextUtils.isEmpty(message))return;
            UMessage msg = new UMessage(new JSONObject(message));
            showNotification(context, msg.title,msg.text,message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
