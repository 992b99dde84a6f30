/*
 * Checks an app market's content provider for a newer build of this app and tells the user, either
 * with a notification shown at most once per day or with a bottom dialog. queryUpdate reads the
 * provider off the main thread through queryAppInfo, then routes the result by type on the main
 * thread to showUpdateNotification or showUpdateDialog. scheduleUpdateAlarm sets an exact alarm
 * that broadcasts ACTION_MARKET back to this receiver; onReceive then checks again and re-arms the
 * alarm, so each alarm sets up the next. The notification's button broadcasts ACTION_CLICK, which
 * closes the shade, removes the notification and opens the market details link.
 */
package com.tallalix.update.market

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.tallalix.update.R
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.AppUtils
import com.torlevia.commonlib.util.CalendarPrefs
import com.torlevia.commonlib.util.ToastUtil
import com.torlevia.commonlib.view.BottomDialog

import java.lang.reflect.Method
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MarketHelperReceiver : BroadcastReceiver() {
    companion object {
        /**
         * 5 × 60 × 60 × 1000 = 18,000,000 ms, the delay scheduleUpdateAlarm adds to the current
         * wall-clock time for the next check.
         */
        const val UPDATE_INTERVAL_MS = 5 * 60 * 60 * 1000 // 5 hours

        /**
         * A fixed id, so each new update notification replaces the previous one, and the click
         * handler can cancel it by this same id.
         */
        const val NOTIFICATION_ID = 20230915

        const val ACTION_MARKET = "com.tallalix.zmcalendar.ACTION_MARKET"
        const val ACTION_CLICK = "com.tallalix.zmcalendar.ACTION_CLICK"
        const val EXTRA_DEEPLINK = "deeplink"
        /**
         * Preference key that holds the day-of-year of the last notification attempt, read and
         * written only by showUpdateNotification.
         */
        const val PREF_UPDATE_SHOW_INDEX = "updateShowIndex"

        /**
         * The type values pick what queryUpdate does with a result: TYPE_NOTIFICATION and
         * TYPE_MARKET_CHECK both post the notification, and TYPE_DIALOG opens the dialog and also
         * toasts when no update is found.
         */
        const val TYPE_NOTIFICATION = 1
        const val TYPE_MARKET_CHECK = 2
        const val TYPE_DIALOG = 3

        @JvmStatic
        fun queryUpdate(
            context: Context,
            type: Int = TYPE_NOTIFICATION
        ) {
            // The coroutine starts on Main and returns at once, so callers, including onReceive,
            // finish before the result arrives; only the provider query runs on IO because of
            // flowOn.
            GlobalScope.launch(Dispatchers.Main) {
                flow {
                    val appInfo = queryAppInfo(context)
                    emit(appInfo)
                }.flowOn(Dispatchers.IO).collect { info ->
                    if (info != null) {
                        when (type) {
                            TYPE_NOTIFICATION -> {
                                showUpdateNotification(
                                    context,
                                    info.appName,
                                    info.packageName,
                                    info.versionName,
                                    info.versionCode,
                                    info.fileSize,
                                    type
                                )
                            }

                            TYPE_MARKET_CHECK -> {
                                showUpdateNotification(
                                    context,
                                    info.appName,
                                    info.packageName,
                                    info.versionName,
                                    info.versionCode,
                                    info.fileSize,
                                    type
                                )
                            }

                            TYPE_DIALOG -> {
                                showUpdateDialog(
                                    context,
                                    info.appName,
                                    info.packageName,
                                    info.versionName,
                                    info.versionCode,
                                    info.fileSize,
                                    info.updateDesc,
                                    type
                                )
                            }

                            else -> {
                                // Do nothing
                            }
                        }
                    } else {
                        // A null result means no newer build, or a failed query. Only the
                        // user-started dialog check reports it, so background checks stay silent.
                        if (type == TYPE_DIALOG) {
                            // latest version
                            ToastUtil.showToast(context, R.string.update_latest)
                        }
                    }
                }
            }
        }

        /**
         * Range is suppressed because getColumnIndex returns -1 for a missing column. Any
         * resulting exception is caught below and makes the method return null.
         */
        @SuppressLint("Range")
        @JvmStatic
        fun queryAppInfo(context: Context): UpdateAppInfo? {
            val packageName = context.packageName
            val versionCode = AppUtils.getVersionCode(context)

            var info: UpdateAppInfo? = null
            var cr: Cursor? = null
            try {
                val uri = Uri.parse("content://com.obtezo.market.provider.update/check")
                // The query passes no selection, only selectionArgs of this app's package name and
                // its current version code as text. The provider is expected to answer with a row
                // only when a newer build exists.
                cr = context.contentResolver.query(
                    uri,
                    null,
                    null,
                    arrayOf(packageName, "$versionCode"), null
                )

                if (cr != null) {
                    if (cr.count > 0) {
                        // Only the first row is read, and its values become the returned info.
                        cr.moveToFirst()
                        val appName = cr.getString(cr.getColumnIndex("appName"))
                        // This shadows the outer packageName, so the info carries the package name
                        // reported by the provider.
                        val packageName = cr.getString(cr.getColumnIndex("packageName"))
                        val code = cr.getLong(cr.getColumnIndex("versionCode"))
                        val versionName = cr.getString(cr.getColumnIndex("versionName"))
                        val fileSize = cr.getLong(cr.getColumnIndex("fileSize"))
                        // A missing or unreadable description column falls back to an empty string
                        // rather than dropping the whole result.
                        val updateDesc: String = try {
                            cr.getString(cr.getColumnIndex("updateDesc"))
                        } catch (e: Exception) {
                            ""
                        }
                        DebugLog.d(
                            "MarketHelperReceiver",
                            "ccc appname:" + appName
                                    + ",packageName:" + packageName
                                    + ",versionCode:" + code
                                    + ",versionName:" + versionName
                                    + ",fileSize:" + fileSize
                                    + ",desc:" + updateDesc
                        )
                        info = UpdateAppInfo(
                            appName,
                            packageName,
                            code,
                            versionName,
                            fileSize,
                            updateDesc
                        )
                    } else {
                        DebugLog.d("MarketHelperReceiver", "ccc no app info")
                    }
                } else {
                    DebugLog.d("MarketHelperReceiver", "ccc cursor is null")
                }
            } catch (e: java.lang.Exception) {
                DebugLog.e("MarketHelperReceiver", "ccc queryMarket errror:$e")
            } finally {
                // The cursor is closed on every path, including after an exception, and the method
                // then returns null unless a row was fully read.
                cr?.close()
            }
            return info
        }

        private fun openDeepLink(context: Context, deepLink: String) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is required because the context here can be a receiver or
                // application context rather than an activity. If no app can handle the link,
                // startActivity throws and the throw is swallowed.
                val intent = Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.data = Uri.parse("${deepLink}")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Throwable) {
                // ignore
            }
        }

        private fun ensureNotificationChannel(
            compat: NotificationManagerCompat,
            channelId: String,
            channelName: String
        ) {
            // Channels exist only on API 26 and above. A channel is created only when
            // notifications are enabled and no channel with this id exists yet, so repeat calls
            // leave the existing channel's settings as they are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val enabled = compat.areNotificationsEnabled()
                    if (enabled && compat.getNotificationChannel(channelId) == null) {
                        val ch = NotificationChannel(
                            channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        ch.enableLights(true)
                        ch.lightColor = Color.GREEN
                        ch.setShowBadge(true)
                        compat.createNotificationChannel(ch)
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        private fun showUpdateDialog(
            context: Context,
            appName: String,
            packageName: String,
            versionName: String,
            versionCode: Long,
            fileSize: Long,
            updateDesc: String,
            type: Int
        ) {
            val dialog = BottomDialog(
                context,
                UpdateDialogView(
                    context,
                    versionName,
                    fileSize,
                    updateDesc,
                    object : UpdateDialogView.UpdateDialogListener {
                        // Confirm opens the market details page for the package name from the
                        // query result.
                        override fun onConfirm() {
                            val deepLink =
                                "market://details?id=${packageName}&fromPackage=${packageName}"
                            openDeepLink(context, deepLink)
                        }

                        override fun onCancel() {
                        }
                    }),
                false,
                false
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        private fun showUpdateNotification(
            context: Context,
            appName: String,
            packageName: String,
            versionName: String,
            versionCode: Long,
            fileSize: Long,
            type: Int
        ) {
            // Once-a-day gate: if the stored value is 258 and today is day 258, nothing is posted.
            // The day is stored before the permission checks, so an attempt stopped by those
            // checks still counts for the day.
            val oldShowIndex =
                CalendarPrefs.getInt(context, PREF_UPDATE_SHOW_INDEX, 0)
            val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            if (oldShowIndex == nowDay) {
                // had show in one day
                return
            }
            CalendarPrefs.putInt(context, PREF_UPDATE_SHOW_INDEX, nowDay)

            // don't have permission
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val compat = NotificationManagerCompat.from(context)
            if (!compat.areNotificationsEnabled()) {
                println("ccc permission areNotificationsEnabled err")
                return
            }
            val channelId = "zm_update_channel_id"
            val channelName = context.getString(R.string.update_channel_name)
            ensureNotificationChannel(compat, channelId, channelName)
            // Size in MB, as a float: 15,728,640 bytes / 1024 = 15,360 (a Long), then / 1024.0f =
            // 15.0. The first division is on integers, so any remainder below 1 KB is dropped.
            val text =
                String.format(context.getString(R.string.update_content), versionName, fileSize / 1024 / 1024.0f)
            val contentView =
                RemoteViews(context.packageName, R.layout.updateself_notification_endbutton)
            contentView.setImageViewResource(android.R.id.icon, context.applicationInfo.icon)
            contentView.setTextViewText(R.id.title, appName);
            contentView.setTextViewText(R.id.text, text);
            // The explicit component sends the click broadcast straight to this receiver, with the
            // market link carried in EXTRA_DEEPLINK for onReceive to open.
            val intent = Intent(ACTION_CLICK)
            intent.component = ComponentName(context, MarketHelperReceiver::class.java);
            intent.putExtra(EXTRA_DEEPLINK, "market://details?id=${packageName}&fromPackage=${packageName}")
            val pendingIntent: PendingIntent
            // On API 31 and above, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is passed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,  /* no requestCode */
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,  /* no requestCode */
                    intent,
                    0
                )
            }
            // Only the layout's button gets the click intent. The notification itself has no
            // content intent.
            contentView.setOnClickPendingIntent(R.id.button, pendingIntent)
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setContentText(text)
            builder.setContentTitle(appName)
            builder.setWhen(System.currentTimeMillis())
            builder.setCustomContentView(contentView)
            builder.setAutoCancel(true)
            builder.setChannelId(channelId)
            builder.setSmallIcon(context.applicationInfo.icon)
            builder.setGroupSummary(false)
            builder.setGroup("update")
            val notification = builder.build()
            // Auto-cancel is set on both the builder and the built flags, so a tap removes the
            // notification.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            compat.notify(NOTIFICATION_ID, notification)
        }

        @JvmStatic
        fun scheduleUpdateAlarm(context: Context) {
            // The alarm broadcast is also addressed explicitly to this receiver, and onReceive
            // handles it as a background TYPE_MARKET_CHECK.
            val intent = Intent(ACTION_MARKET)
            intent.component = ComponentName(context, MarketHelperReceiver::class.java)
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE)
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
            }
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // An equal PendingIntent matches the one from any earlier call, so cancelling first
            // leaves only one pending alarm however often this is called.
            alarmManager.cancel(pendingIntent)
            DebugLog.d("MarketHelperReceiver", "ccc start alarm")
            // setExactAndAllowWhileIdle can still fire during Doze on API 23 and above. Older
            // versions use plain setExact with the same RTC_WAKEUP time, now + 18,000,000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + UPDATE_INTERVAL_MS, pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + UPDATE_INTERVAL_MS, pendingIntent
                )
            }
        }
        @JvmStatic
        fun hasMarketProvider(context: Context) : Boolean {
            return try {
                val pm: PackageManager = context.packageManager
                // resolveContentProvider returns null when no installed app exposes this
                // authority. Any exception is also treated as no provider.
                pm.resolveContentProvider("com.obtezo.market.provider.update", 0) != null
            } catch (e: java.lang.Exception) {
                false
            }
        }
    }

    private fun collapseStatusBar(context: Context) {
        try {
            //获取StatusBarManager对象的实例
            @SuppressLint("WrongConstant")
            val sbservice = context.getSystemService("statusbar")
            //获取StatusBarManager的Class对象
            var statusbarManager: Class<*>? = null
            // A null service fails this assertion, and the catch below handles it like any
            // reflection failure, so the click flow carries on.
            statusbarManager = sbservice!!.javaClass

            //使用getMethod配合invoke实现折叠通知栏
            val collapseStatusBar: Method
            collapseStatusBar = statusbarManager.getMethod("collapsePanels")
            collapseStatusBar.invoke(sbservice)
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        DebugLog.d("MarketHelperReceiver", "ccc  alarm receive")
        val action = intent.action
        when (action) {
            ACTION_MARKET -> {
                // The check is started first, then the next alarm is set at once, without waiting
                // for the check's result.
                queryUpdate(context, TYPE_MARKET_CHECK)
                scheduleUpdateAlarm(context)
            }

            ACTION_CLICK -> {
                // The shade is closed first, so the market page opened below is not left behind
                // the open notification panel.
                collapseStatusBar(context)
                val compat = NotificationManagerCompat.from(context)
                compat.cancel(NOTIFICATION_ID)
                // A missing extra skips the launch, but the notification is still removed.
                val deeplink = intent.getStringExtra(EXTRA_DEEPLINK)
                if (deeplink != null) {
                    openDeepLink(context, deeplink)
                }
            }

            else -> {
                // do nothing.
            }
        }
    }
}
