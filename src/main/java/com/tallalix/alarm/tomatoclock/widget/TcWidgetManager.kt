/*
 * Keeps the home-screen widgets of two provider classes in step with TCManager's setting and task
 * flows. updateAppWidget serves one widget id, and updateAppWidgetsByType serves every id of one
 * provider class. Each call pushes the given RemoteViews, then launches two collectors. These fill
 * in texts and a click broadcast that carries the widget id and the current setting, and push
 * again whenever a flow emits a non-null value. The jobs are stored so that the next call for the
 * same key cancels them, and removeWidget also cancels a widget's jobs and stops its clock.
 */
package com.tallalix.alarm.tomatoclock.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.tallalix.alarm.R
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.tomatoclock.TCManager
import com.tallalix.alarm.tomatoclock.TomatoClock
import com.tallalix.alarm.tomatoclock.TomatoClockActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object TcWidgetManager {
    private val remoteViewsById = mutableMapOf<Int, RemoteViews>()
    private val tomatoClocksById = mutableMapOf<Int, TomatoClock>()
    private val coroutineScope = MainScope()  // 创建一个主线程的 CoroutineScope
    /**
     * Each entry holds the pair [settingJob, taskJob]. jobsById is keyed by widget id, and
     * jobsByType by the type argument, where 1 means TomatoClockWidget and any other value means
     * TomatoClockWidget2.
     */
    private val jobsById = mutableMapOf<Int, List<Job>>()
    private val jobsByType = mutableMapOf<Int, List<Job>>()

    /**
     * These keys name the extras put on the click broadcast built in both update methods.
     */
    val clickValueKey = "click_value"
    val widgetIdKey = "widgetId"
    val settingsKey = "settings"
    // 启动番茄闹铃设置界面
    fun startTomatoClockSettings(context: Context, widgetId: Int,count:Int,settings:TCSetting) {
        TomatoClockActivity.start(context,settings)
    }


    // 移除一个widget实例
    fun removeWidget(widgetId: Int) {
        remoteViewsById.remove(widgetId)
        // The collectors are cancelled so they stop pushing views to a widget id that is gone.
        jobsById.remove(widgetId)?.forEach { it.cancel() }
        tomatoClocksById[widgetId]?.stop()
        tomatoClocksById.remove(widgetId)
    }

    // 发送更新UI的广播
    fun sendUpdateBroadcast(context: Context) {
        // This intent has no component or widget ids; it is limited to this app's package so
        // that the app's receivers for this action get it.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    /**
     * Each call starts two collectors on MainScope and cancels the ones started earlier for the
     * same widget, so only the latest call keeps repushing that widget.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,views:RemoteViews,type:Int) {
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // TCManager is initialised before its setting and task flows are collected below.
        TCManager.init(context)

        // Cancelling the previous pair first keeps at most one pair of collectors per widget id.
        jobsById.remove(appWidgetId)?.forEach { it.cancel() }
        val settingJob = coroutineScope.launch {
            TCManager.getSettingFlow().collect { setting ->
                if(setting!=null){
                    val clss = if(type==1) TomatoClockWidget::class.java else TomatoClockWidget2::class.java
                    val intent = Intent(context, clss).apply {
                        action = "android.appwidget.action.APPWIDGET_CLICK"
                        putExtra(clickValueKey, 1)
                        putExtra(widgetIdKey, appWidgetId)
                        putExtra(settingsKey, setting)
                    }
                    System.out.println("ccc wd:$setting")
                    // Using the widget id as the request code keeps each widget's broadcast
                    // separate, for example ids 7 and 8 get two intents. FLAG_CANCEL_CURRENT
                    // replaces the earlier intent with the same code, so the extras carry the
                    // newest setting.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // Both collectors change this same views object, so each push carries the
                    // latest setting texts together with the latest count.
                    views.setOnClickPendingIntent(R.id.tcw_start, pendingIntent)


                    views.setTextViewText(R.id.tcw_task,setting.name)
                    views.setTextViewText(R.id.tcw_task_time,setting.task.toString()+context.getString(R.string.tc_setting_time))
                    views.setTextViewText(R.id.tcw_rest_time,setting.rest.toString()+context.getString(R.string.tc_setting_time))


                    // Push widget update
                    AppWidgetManager.getInstance(context)
                        .updateAppWidget(
                            appWidgetId, views
                        )
                }
            }
        }
        val taskJob = coroutineScope.launch {
            TCManager.getTaskFlow().collect { task->
                if(task != null){
                    // A null task is skipped, so the count shown keeps its last value.
                    views.setTextViewText(R.id.tcw_count, task.count.toString())
                    // Push widget update
                    AppWidgetManager.getInstance(context)
                        .updateAppWidget(
                            appWidgetId, views
                        )
                }
            }
        }
        jobsById[appWidgetId] = listOf(settingJob, taskJob)
    }

    // 更新所有指定类型的小部件
    fun updateAppWidgetsByType(context: Context, views: RemoteViews, type: Int) {
        val awm = AppWidgetManager.getInstance(context)
        // On any failure the id list is empty. The old collectors for this type are then still
        // cancelled, and the method returns without launching new ones.
        val appWidgetIds = try {
            if (type==1) {
                awm.getAppWidgetIds(ComponentName(context, TomatoClockWidget::class.java))
            } else {
                awm.getAppWidgetIds(ComponentName(context, TomatoClockWidget2::class.java))
            }
        } catch (e: Throwable) {
            intArrayOf()
        }

        // This runs before the empty check, so when no widgets of this type remain, their old
        // collectors still stop.
        jobsByType.remove(type)?.forEach { it.cancel() }
        if (appWidgetIds.isEmpty()) {
            return
        }
        System.out.println("ccc ids updateAppWidget type:$type,appid size:${appWidgetIds.size}")
        // appWidgetIds is captured at call time, so widgets added later are not served until this
        // method is called again.
        val settingJob = coroutineScope.launch {
            TCManager.getSettingFlow().collect { setting ->
                if(setting!=null){
                    for (appWidgetId in appWidgetIds) {
                        val clss =
                            if (type == 1) TomatoClockWidget::class.java else TomatoClockWidget2::class.java
                        val intent = Intent(context, clss).apply {
                            action = "android.appwidget.action.APPWIDGET_CLICK"
                            putExtra(clickValueKey, 1)
                            putExtra(widgetIdKey, appWidgetId)
                            putExtra(settingsKey, setting)
                        }
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            appWidgetId,
                            intent,
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // The shared views get this id's intent right before the push for the same
                        // id. With ids [3, 5], id 3 is pushed with request code 3, then the intent
                        // is overwritten with request code 5 and id 5 is pushed.
                        views.setOnClickPendingIntent(R.id.tcw_start, pendingIntent)


                        views.setTextViewText(R.id.tcw_task, setting.name)
                        views.setTextViewText(
                            R.id.tcw_task_time,
                            setting.task.toString() + context.getString(R.string.tc_setting_time)
                        )
                        views.setTextViewText(
                            R.id.tcw_rest_time,
                            setting.rest.toString() + context.getString(R.string.tc_setting_time)
                        )


                        // Push widget update
                        awm
                            .updateAppWidget(
                                appWidgetId, views
                            )
                    }
                }
            }
        }
        val taskJob = coroutineScope.launch {
            TCManager.getTaskFlow().collect { task->
                if(task != null){
                    for (appWidgetId in appWidgetIds) {
                        // Every widget of the type gets the same count text, and one push is made
                        // per id.
                        views.setTextViewText(R.id.tcw_count, task.count.toString())
                        // Push widget update
                        AppWidgetManager.getInstance(context)
                            .updateAppWidget(
                                appWidgetId, views
                            )
                    }
                }
            }
        }
        // The new pair is stored so the next call for this type cancels it.
        jobsByType[type] = listOf(settingJob, taskJob)
    }

}
