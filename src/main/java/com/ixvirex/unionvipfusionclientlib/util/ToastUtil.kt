/*
 * Shows toasts on the main thread while suppressing quick repeats. postToast posts onto a lazily
 * created main-looper Handler, so showThrottled and the shared fields are reached from the main
 * thread on that path. showThrottled keeps a single Toast and cancels it before showing a new
 * message.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlin.math.abs

/**
 * 处理Toast显示带来的稀缺资源
 */
internal object ToastUtil {

    private var lastMessage: String? = null
    private var lastShowTime = 0L
    private var currentTime = 0L
    private var toast: Toast? = null
    private var handler: Handler? = null

    fun showShortResource(context: Context, resId: Int) {
        postToast(context, context.resources.getString(resId), Toast.LENGTH_SHORT)
    }

    fun showResource(context: Context, msgId: Int, duration: Int) {
        postToast(context, context.resources.getString(msgId), duration)
    }

    fun showShort(context: Context, msg: String) {
        postToast(context, msg, Toast.LENGTH_SHORT)
    }

    fun postToast(context: Context, msg: String, duration: Int) {
        if (null == handler) {
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.post { showThrottled(context, msg, duration) }
    }

    fun showThrottled(context: Context, text: String, duration: Int) {
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext, text, duration)
            toast!!.show()
            lastShowTime = System.currentTimeMillis()
        } else {
            currentTime = System.currentTimeMillis()
            if (text == lastMessage) {
                // 同一内容两秒内不重复显示
                if (abs(currentTime - lastShowTime) > 2000L) {
                    showToast(context, text, duration)
                    lastShowTime = currentTime
                }
            } else {
                showToast(context, text, duration)
                lastMessage = text
                lastShowTime = currentTime
            }
        }
    }

    private fun showToast(context: Context, text: String, duration: Int) {
        // Cancelling the old toast lets the new text replace it at once instead of waiting in the
        // queue behind it.
        toast!!.cancel()
        toast = Toast.makeText(context.applicationContext, text, duration)
        toast!!.show()
    }
}
