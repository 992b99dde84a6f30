package com.tallalix.sh_news

import android.os.SystemClock

/**
 * 维护一个与服务器对时的单调时钟：
 * 1) 获取到服务器时间（毫秒）时调用 setServerTime(serverMillis)；
 * 2) 之后 now() 返回按本机单调时钟推进的服务器时间，不会因用户改系统时间而大跳；
 *    未对时前返回系统时间。
 */
object TimeSync {
    /**
     * Until setServerTime runs, now() follows the wall clock and can jump if the user changes the
     * time.
     */
    private
    var synced = false     // 是否已经与服务器对时

    private var offsetMillis = 0L   // 基准 = 服务器时间 - 本机开机单调时钟

    fun now(): Long = if (!synced) System.currentTimeMillis()
    else offsetMillis + SystemClock.elapsedRealtime()

    fun setServerTime(serverTime: Long) {
        // Example: server 1,000,000 at elapsed 5,000 gives offset 995,000; ten seconds later now()
        // returns 1,010,000.
        offsetMillis = serverTime - SystemClock.elapsedRealtime()
        synced = true
    }
}
