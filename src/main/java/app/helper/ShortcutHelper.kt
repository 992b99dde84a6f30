/*
 * Builds and publishes launcher long-press shortcuts that open ShortcutsActivity, each with a data
 * URI chosen by its shortcut id. addShortcuts builds entries through createShortcut and registers
 * them with ShortcutManagerCompat. When NetworkStatus.checkActive returns true, it instead removes
 * all three ids through removeShortcuts. The id constants link creation, URI routing and removal,
 * so renaming one affects all three.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.melvirex.proxy.R
import com.torlevia.commonlib.util.NetworkStatus
import com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity
import java.util.Collections

/**
 * 桌面长按快捷方式
 */
object ShortcutHelper {

    /** 青少年版本 Key */
    const val TEEN_MODE_KEY = "MMKV_KEY_LAST_TEEN_MODE"

    /** 知识id */
    const val KNOWLEDGE_SHORTCUT_ID = "SHORTCUTS_KNOWLEDGE"

    /** 提醒id */
    const val ALARM_SHORTCUT_ID = "SHORTCUTS_ALARM"

    /** 日历id */
    const val LUNAR_SHORTCUT_ID = "SHORTCUTS_LUNAR"

    /**
     * 创建单个长按快捷方式
     * @param context 上下文
     * @param id  id 唯一id
     * @param shortLabel 快捷方式的名字
     * @param icon 快捷方式图标(Drawable 目录下的资源图片id)
     */
    fun createShortcut(context: Context, id: String?, shortLabel: String?, @DrawableRes icon: Int): ShortcutInfoCompat {
        val intent = Intent(context, ShortcutsActivity::class.java)
        intent.action = Intent.ACTION_VIEW //action必须设置，不然报错
        // The id picks the URI that ShortcutsActivity receives. Any other id gets an empty URI.
        val uri : Uri = when (id) {
            LUNAR_SHORTCUT_ID -> {
                Uri.parse("shortcut_calendarDetail")
            }
            ALARM_SHORTCUT_ID -> {
                Uri.parse("shortcut_alarmList")
            }
            KNOWLEDGE_SHORTCUT_ID -> {
                Uri.parse("shortcut_knowledge")
            }
            else -> {
                Uri.parse("")
            }
        }
        intent.data = uri
        // id and shortLabel must be non-null here, since a null value throws at these unwrapping
        // calls.
        return ShortcutInfoCompat.Builder(context, id!!)
                .setShortLabel(shortLabel!!)
                .setIcon(IconCompat.createWithResource(context, icon))
                .setIntent(intent)
                .build()
    }

    /**
     * 创建多个长按快捷方式
     */
    fun addShortcuts(context: Context){
        // Dynamic shortcuts need API 25 (N_MR1). On older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (NetworkStatus.checkActive(context)) {
                // Returns right after removing, so none of the three shortcuts stays registered.
                removeShortcuts(context)
                return
            }

            val knowledgeShortcut = createShortcut(context, KNOWLEDGE_SHORTCUT_ID,
                    "传思之美", R.mipmap.knowledge_icon)
            val scheduleShortcut = createShortcut(context, ALARM_SHORTCUT_ID,
                    "事件提醒", R.mipmap.shortcut_schedule_icon)

            val shortcuts = mutableListOf<ShortcutInfoCompat>().apply {
                add(knowledgeShortcut)
                add(scheduleShortcut)
                // The lunar shortcut is added only while checkActive returns false, which gives
                // three entries at most.
                if (!NetworkStatus.checkActive(context)) {
                    val lunarShortcut = createShortcut(context, LUNAR_SHORTCUT_ID,
                            "黄历宜忌", R.mipmap.huangli_icon)
                    add(lunarShortcut)
                }
            }
            // Entries whose id is already registered are updated in place rather than duplicated.
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        }
    }

    fun removeShortcuts(context: Context){
        // Each id is removed in its own call, covering all three ids that addShortcuts can
        // register.
        ShortcutManagerCompat.removeDynamicShortcuts(context, Collections.singletonList(LUNAR_SHORTCUT_ID))
        ShortcutManagerCompat.removeDynamicShortcuts(context, Collections.singletonList(ALARM_SHORTCUT_ID))
        ShortcutManagerCompat.removeDynamicShortcuts(context, Collections.singletonList(KNOWLEDGE_SHORTCUT_ID))
    }
}
