/*
 * Opens a WeChat mini program named by an incoming link and then closes itself. onCreate locks
 * portrait on all versions but API 26, calls super.onCreate, then handleWeChatLink.
 * handleWeChatLink matches the URI text, port and path and passes a fixed program id to
 * WeChatLauncher. Unmatched links set unhandled, so the activity finishes at once; all others,
 * including failures that are only logged, finish one second later.
 */
package com.obtezo.zmcalendar.feature.deeplink

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.HandlerUtils
import nucleic.WeChatLauncher

class DeepLinkWeChatActivity : AppCompatActivity() {
    /**
     * Set only for a non-matching prefix or port; a listed port with another path, a missing
     * scheme or missing data leaves it false.
     */
    var unhandled: Boolean = false

    private fun handleWeChatLink() {
        try {
            if (intent.scheme != null) {
                val uri = intent.data
                if (uri != null) {
                    val data = uri.toString()

                    if (data.contains("zmcalendar://open_wechat")) {
                        // Ports 7000 and 7001 each pick their own mini program id; a link without
                        // a port reports -1 and counts as unhandled.
                        when (uri.port) {
                            7000 -> {
                                if ("/ui" == uri.path) {
                                    WeChatLauncher.launchMiniProgram(
                                        this@DeepLinkWeChatActivity,
                                        "YOUR_MINI_PROGRAM_ID_1",
                                        ""
                                    )
                                }
                            }

                            7001 -> {
                                if ("/ui" == uri.path) {
                                    WeChatLauncher.launchMiniProgram(
                                        this@DeepLinkWeChatActivity,
                                        "YOUR_MINI_PROGRAM_ID_2",
                                        ""
                                    )
                                }
                            }

                            else -> unhandled = true
                        }
                    } else {
                        unhandled = true
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.e("deeplink error = " + e.message)
        } finally {
            if (unhandled) {
                finish()
            } else {
                // The close is posted on the shared main handler one second after the launch
                // request.
                HandlerUtils.MAIN_HANDLER.postDelayed({ finish() }, 1_000)
            }
        }
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        handleWeChatLink()
    }
}
