/*
 * Routes an incoming custom-scheme link to the screen it names, first asking for the privacy
 * agreement when UserXyUtils.show_xy says it is needed. onCreate can stop at once; otherwise it
 * sets needAgreement and calls proceed. proceed either shows the agreement dialog, whose agree
 * callback then runs handleDeepLink, or calls handleDeepLink directly. handleDeepLink picks a
 * target from the URI text, its port and its path, and starts that activity. Unmatched links set
 * fallbackToSplash, so the finally block opens the splash screen and closes at once; otherwise the
 * activity closes itself one second later.
 */
package com.obtezo.zmcalendar.feature.deeplink

import agreement.AgreementStatus
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tallalix.bill.activity.BillManagerActivity
import com.tallalix.freemelite.knowledge.activity.FavoritesDetailActivity
import com.tallalix.games.answerbook.AnswerActivity
import com.tallalix.memo.activity.MemoManagerActivity
import com.tallalix.userinfo.ui.MyGreatActivity
import com.tallalix.userinfo.ui.MyReplyActivity
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.CalendarPrefs
import com.torlevia.commonlib.util.HandlerUtils
import com.torlevia.commonlib.util.NetworkStatus
import com.obtezo.zmcalendar.feature.Soul.SoulActivity
import com.obtezo.zmcalendar.feature.huangli.CalendarDetailNewActivity
import com.obtezo.zmcalendar.feature.idiom.IdiomActivity
import com.obtezo.zmcalendar.feature.luck.LuckSignActivity
import com.obtezo.zmcalendar.feature.main.health.HealthCardActivity
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity
import com.obtezo.zmcalendar.feature.splash.SplashActivity
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils
import helper.ScreenHelper
import app.login.LoginManager

class DeepLinkActivity : AppCompatActivity() {
    /**
     * Set in onCreate from UserXyUtils.show_xy before proceed reads it; true routes the link
     * through the agreement dialog first.
     */
    private var needAgreement: Boolean = false
    /**
     * Set only by handleDeepLink for an unmatched prefix or port, and read in its finally block to
     * choose between opening SplashActivity and the delayed finish.
     */
    private var fallbackToSplash: Boolean = false

    private fun handleDeepLink() {
        try {
            if (intent.scheme != null) {
                val uri = intent.data
                if (uri != null) {
                    val data = uri.toString()
                    // The branches are substring tests on the whole URI text, tried in this order,
                    // so any link containing this prefix is handled here whatever follows it and
                    // never reaches the later branches.
                    if (data.contains("zmcalendar://open")) {
                        // Uri.port is -1 when the link has no port, which falls to the else branch
                        // and the splash fallback. A listed port with a path other than the one it
                        // checks launches nothing and does not set the fallback either.
                        when (uri.port) {
                            6666 -> {
                                if ("/ui" == uri.path) {
                                    // Missing query parameters become empty strings, so the target
                                    // screen always receives non-null values.
                                    val knowledgeId = uri.getQueryParameter("knowledgeId") ?: ""
                                    val isPush = uri.getQueryParameter("push") ?: ""
                                    SoulActivity.start(this, knowledgeId, isPush)
                                }
                            }

                            6667 -> {
                                if ("/ui" == uri.path) {
                                    val knowledgeId = uri.getQueryParameter("knowledgeId") ?: ""
                                    // Only a case-insensitive "true" becomes true after toBoolean,
                                    // and a missing parameter defaults to "false"; for example
                                    // startMain=yes gives false.
                                    val startMain =
                                        uri.getQueryParameter("startMain") ?: "false"
                                    FavoritesDetailActivity.start(
                                        this,
                                        knowledgeId,
                                        startMain.toBoolean()
                                    )
                                }
                            }

                            6668 -> {
                                if ("/ui" == uri.path) {
                                    MyGreatActivity.start(this)
                                }
                            }

                            6669 -> {
                                if ("/ui" == uri.path) {
                                    MyReplyActivity.start(this)
                                }
                            }

                            6670 -> {
                                if ("/ui" == uri.path) {
                                    CalendarDetailNewActivity.startFromDeeplink(this)
                                }
                            }

                            6671 -> {
                                val intent = Intent(this, SplashActivity::class.java)
                                if ("/index" == uri.path) {
                                    intent.putExtra("main_tab_index", 0)
                                } else if ("/index/almanac" == uri.path) {
                                    intent.putExtra("main_tab_index", 1)
                                }
                                startActivity(intent)
                            }

                            6672 -> {
                                if ("/ui" == uri.path) {
                                    // The code value is placed into the page address as given; a
                                    // missing code leaves that parameter empty.
                                    val code = uri.getQueryParameter("code") ?: ""
                                    UserAgreementActivity.start(
                                        this,
                                        UserAgreementActivity.networkIconKey,
                                        "星座运势",
                                        "https://webapp.example/appui/xz/index.html#/star?code=$code",
                                        true,
                                        true
                                    )
                                }
                            }

                            7000 -> {
                                if ("/ui" == uri.path) {
                                    startActivity(Intent(this, MemoManagerActivity::class.java))
                                }
                            }

                            7002 -> {
                                if ("/ui" == uri.path) {
                                    startActivity(Intent(this, BillManagerActivity::class.java))
                                }
                            }

                            7003 -> {
                                if ("/ui" == uri.path) {
                                    UserAgreementActivity.start(
                                        this,
                                        UserAgreementActivity.networkIconKey,
                                        "那年今日",
                                        "https://webapp.example/history/index.html#/",
                                        true,
                                        true
                                    )
                                }
                            }

                            7004 -> {
                                if ("/ui" == uri.path) {
                                    UserAgreementActivity.start(
                                        this,
                                        UserAgreementActivity.networkIconKey,
                                        "笑话大全",
                                        "https://webapp.example/joke/index.html#/",
                                        true,
                                        true
                                    )
                                }
                            }

                            7005 -> {
                                if ("/ui" == uri.path) {
                                    val idiomIntent = Intent(this, IdiomActivity::class.java)
                                    // The isPush extra is always true on this path.
                                    idiomIntent.putExtra("isPush", true)
                                    startActivity(idiomIntent)
                                }
                            }

                            7006 -> {
                                if ("/ui" == uri.path) {
                                    startActivity(Intent(this, AnswerActivity::class.java))
                                }
                            }

                            else -> fallbackToSplash = true
                        }
                    } else if (data.contains("zmcalendar://zmcalendar_open")) {
                        when (uri.port) {
                            7007 -> {
                                if ("/ui" == uri.path) {
                                    val url = uri.getQueryParameter("url") ?: ""
                                    // showAd defaults to "1", the only value that turns ads on
                                    // below; any other value turns them off.
                                    val showAd = uri.getQueryParameter("showAd") ?: "1"
                                    val title = uri.getQueryParameter("title") ?: ""
                                    // The url is parsed only to test its scheme and host, and the
                                    // original string is what gets opened. A url that fails the
                                    // test opens nothing, and since fallbackToSplash stays false
                                    // the activity just closes after the delay.
                                    val target = Uri.parse(url)
                                    // Only the app's own pages open here: the topic pages that ThemeListView
                                    // opens under the same title, and the web app of the links above.
                                    if (target.scheme == "https" && (target.host == "topics.example" || target.host == "webapp.example")) {
                                        UserAgreementActivity.start(
                                            this,
                                            UserAgreementActivity.networkIconKey,
                                            "专题详情",
                                            url,
                                            showAd == "1",
                                            true
                                        )
                                    }
                                }
                            }

                            else -> fallbackToSplash = true
                        }
                    } else if (data.contains("zmcalendar://zmcalendar_yangsheng")) {
                        startActivity(Intent(this, HealthCardActivity::class.java))
                    } else if (data.contains("zmcalendar://zmcalendar_luckSign")) {
                        startActivity(Intent(this, LuckSignActivity::class.java))
                    } else {
                        fallbackToSplash = true
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from parsing or from starting an activity is only logged;
            // fallbackToSplash keeps the value it had, which is false unless an else branch
            // already ran.
            DebugLog.e("deeplink error = " + e.message)
        } finally {
            // Runs on every path, including after a caught exception, so the activity either
            // finishes here or schedules its own finish.
            if (fallbackToSplash) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            } else {
                // Matched links close one second later rather than at once; the delay is posted on
                // the shared main handler.
                HandlerUtils.MAIN_HANDLER.postDelayed({ finish() }, 1_000)
            }
        }
    }

    private fun proceed() {
        // While the agreement is pending, link handling waits for the dialog's agree callback.
        if (needAgreement) {
            initView()
        } else {
            handleDeepLink()
        }
    }

    override fun finish() {
        // Passing 0 for both animations removes the transition whenever this pass-through screen
        // closes.
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When NetworkStatus.checkActive returns true the link is dropped. super.onCreate still
        // runs first, because Android requires it before the activity may finish.
        if (NetworkStatus.checkActive(this)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // Portrait is locked on every Android version except API 26 exactly.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        needAgreement = UserXyUtils.show_xy(this)
        if (needAgreement) {
            // ScreenHelper.setup runs before super.onCreate, and only when the dialog will be
            // shown.
            ScreenHelper.setup(this, true, false)
        }

        super.onCreate(savedInstanceState)
        proceed()
    }

    private fun initView() {
        UserXyUtils.showPrivacyDialog(this, object : UserXyUtils.PrivacyXyCallBack {
            override fun agree() {
                // Agreeing records the current time under first_show_dialog_time, sets
                // AgreementStatus to 1 and initialises LoginManager with the application context,
                // all before the link is handled, so the target screen starts with them in place.
                CalendarPrefs.putLong(
                    this@DeepLinkActivity,
                    "first_show_dialog_time",
                    System.currentTimeMillis()
                )
                AgreementStatus.getInstance().update(1)
                LoginManager.getInstance().init(applicationContext)
                handleDeepLink()
            }

            override fun cancel() {
                // Declining closes the activity without handling the link or opening the splash
                // screen.
                finish()
            }
        })
    }
}
