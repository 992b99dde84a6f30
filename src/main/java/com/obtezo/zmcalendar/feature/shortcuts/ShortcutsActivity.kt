/*
 * Routes launcher shortcuts: the intent's data string is matched against fixed shortcut ids, the
 * matching screen is opened, and the activity then closes without a transition animation. In
 * onCreate, UserXyUtils.show_xy decides whether the privacy dialog must come first. If the user
 * agrees, the code records the first-dialog time, updates AgreementStatus, initializes
 * LoginManager and then runs the same routing; cancelling simply finishes. Routing always ends in
 * finish(), even after an exception, so the activity never stays on screen once a shortcut has
 * been handled.
 */
package com.obtezo.zmcalendar.feature.shortcuts

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tallalix.freemelite.knowledge.activity.KnowledgeActivity
import com.tallalix.memo.activity.MemoDetailActivity
import com.tallalix.memo.activity.MemoManagerActivity
import com.tallalix.schedule.activity.AlarmListNewActivity
import com.torlevia.commonlib.ConstellationDefault
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.CalendarPrefs
import com.torlevia.commonlib.util.NetworkStatus
import com.obtezo.zmcalendar.feature.huangli.CalendarDetailNewActivity
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils
import helper.ScreenHelper
import helper.AppHelper
import java.util.Date
import app.login.LoginManager
import agreement.AgreementStatus

class ShortcutsActivity : AppCompatActivity() {
    // UserXyUtils.show_xy 的结果，为 true 时先显示隐私协议弹窗
    private var privacyAgreed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is applied on every SDK level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Both this check and the screen setup happen before super.onCreate, and the stored flag
        // later selects the branch in dispatchLaunch.
        privacyAgreed = UserXyUtils.show_xy(this)
        if (privacyAgreed) ScreenHelper.setup(this, true, false)
        super.onCreate(savedInstanceState)
        dispatchLaunch()
    }

    fun dispatchLaunch() {
        if (privacyAgreed) {
            initView()
        } else {
            handleDeepLink();
        }
    }

    fun handleDeepLink() {
        try {
            // An id that matches no branch, or a null data string, opens nothing and still reaches
            // finish below.
            val dataString = intent.dataString
            DebugLog.i("shortcuts", "dataString = $dataString")
            if (dataString != null) {
                when (dataString) {
                    "shortcut_alarmList" -> {
                        AlarmListNewActivity.start(this)
                    }

                    "shortcut_bq_detail" -> {
                        // memo_id is forwarded unchanged, and is null if the launching intent
                        // lacks it; both memo screens receive is_from_appwidget set to true.
                        val stringExtra = intent.getStringExtra("memo_id")
                        val intent1 = Intent(this, MemoDetailActivity::class.java)
                        intent1.putExtra("is_from_appwidget", true)
                        intent1.putExtra("memo_id", stringExtra)
                        startActivity(intent1)
                    }

                    "shortcut_calendarDetail" -> {
                        // When the network is not active the native CalendarDetailNewActivity
                        // opens; otherwise AppHelper.openCalendarDetail handles it.
                        if (!NetworkStatus.checkActive(this)) {
                            CalendarDetailNewActivity.start(this)
                        } else {
                            AppHelper.openCalendarDetail(this)
                        }
                    }

                    "shortcut_bq" -> {
                        val intent2 = Intent(this, MemoManagerActivity::class.java)
                        intent2.putExtra("is_from_appwidget", true)
                        startActivity(intent2)
                    }

                    "shortcut_xz" -> {
                        // -1 is the fallback, so any negative value means no saved code. In that
                        // case the code comes from ConstellationDefault.findByDate for the current
                        // date.
                        var code = CalendarPrefs.getInt(
                            this,
                            "constellation_code_sp",
                            -1
                        )
                        if (code < 0) {
                            code = ConstellationDefault.findByDate(Date()).code
                        }
                        // The resolved code is appended as the code query parameter of the page
                        // URL shown in UserAgreementActivity.
                        UserAgreementActivity.start(
                            this, UserAgreementActivity.networkIconKey,
                            "星座运势", "https://calendar.example/appui/xz/index.html#/star?code=" + code, true, false
                        )
                    }

                    "shortcut_knowledge" -> {
                        KnowledgeActivity.start(this)
                    }
                }
            }
        } catch (e: Exception) {
            // Routing failures are only logged and not rethrown, so the finally block still closes
            // the activity.
            DebugLog.e("deeplink error = " + e.message)
        } finally {
            finish()
        }
    }

    override fun finish() {
        // Passing zero for both animations suppresses the exit transition on every finish path,
        // including the dialog's cancel.
        overridePendingTransition(0, 0)
        super.finish()
    }

    /**
     * 显示隐私协议弹窗：
     * - 同意：记录首次弹窗时间并完成初始化，再处理快捷方式跳转
     * - 取消：关闭页面
     */
    fun initView() {
        // The callback decides the outcome: agree leads to the same handleDeepLink used when no
        // dialog is needed, and cancel closes without routing.
        UserXyUtils.showPrivacyDialog(this, object : UserXyUtils.PrivacyXyCallBack {
            override fun agree() {
                // The timestamp is stored before routing, so it is written even if handleDeepLink
                // then fails.
                CalendarPrefs.putLong(
                    this@ShortcutsActivity,
                    "first_show_dialog_time",
                    System.currentTimeMillis()
                )
                AgreementStatus.getInstance().update(1)
                LoginManager.getInstance().init(applicationContext)
                handleDeepLink();
            }

            override fun cancel() {
               finish();
            }
        })
    }
}
