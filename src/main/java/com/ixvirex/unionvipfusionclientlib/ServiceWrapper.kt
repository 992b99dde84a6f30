/*
 * Forwards every CommunicationServer call to the wrapped service inside runLogged, which logs the
 * start time and elapsed time and turns any thrown Exception into null. Each method then maps null
 * to its own fallback: false for most Boolean checks, true for isRunning, -1 for getCount, an
 * empty string for getVersion and null for asBinder. Methods with no result simply drop the
 * failure. Because service is a var, replacing it sends all later calls to the new target.
 */
package com.ixvirex.unionvipfusionclientlib

import android.os.IBinder
import communication.CommunicationListener
import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.ixvirex.unionvipfusionclientlib.util.encryptString

class ServiceWrapper(var service: CommunicationServer) : CommunicationServer {

    // Runs a call on the wrapped service, logging start, duration and errors; returns null on failure
    inline fun <T> runLogged(methodName: String, action: () -> T): T? {
        // The start time is taken before the action, so the finally block still reports elapsed
        // milliseconds when the action throws; start 1000 and end 1250 logs "end: 250".
        val start = System.currentTimeMillis()
        UnionVipUtil.logDebug("IServiceWrapper wrapper $methodName: start: $start")
        return try {
            action()
        } catch (e: Exception) {
            UnionVipUtil.logError("IServiceWrapper wrapper $methodName: $e", e)
            null
        } finally {
            UnionVipUtil.logDebug("IServiceWrapper wrapper $methodName: end: ${System.currentTimeMillis() - start}")
        }
    }

    override fun hasItem(pkg: String): Boolean {
        // checkStatus goes through runLogged too, so a throwing status check also counts as false
        // and service.hasItem is never reached.
        if (!checkStatus(1)) {
            return false
        }
        return runLogged("hasListener") {
            service.hasItem(pkg)
        } ?: false
    }

    override fun isBlocked(vipPkg: String?): Boolean = runLogged("needShowVipDialog") {
        service.isBlocked(vipPkg)
    } ?: false

    override fun registerCallback(vipPkg: String?, listener: CommunicationListener?) {
        runLogged("unregisterCallBack") { service.registerCallback(vipPkg, listener) }
    }

    override fun cancel(vipPkg: String?) {
        runLogged("requestLoginInfo") { service.cancel(vipPkg) }
    }

    override fun getCount(): Int = runLogged("getServerVersion") {
        service.getCount()
    } ?: -1

    override fun prepare(pkg: String?) {
        runLogged("login") {
            // A null pkg skips encryption and is forwarded as null.
            val encrypted = pkg?.let{it.encryptString()}
            // Liveness is only logged and never blocks the call; a null binder reads as false.
            val isBinderAlive = service.asBinder()?.isBinderAlive ?: false
            UnionVipUtil.logDebug("login " + " " + service + ", isBinderAlive=" + isBinderAlive)
            service.prepare(encrypted)
        }
    }

    override fun remove(data: String) {
        // data must be non-null because it is encrypted before forwarding.
        runLogged("logout") { service.remove(data.encryptString()) }
    }

    override fun checkStatus(flag: Int): Boolean = runLogged("support") {
        service.checkStatus(flag)
    } ?: false

    override fun isRunning(vipPkg: String?): Boolean = runLogged("requestSecurityIsNetConnect") {
        // A failed call reports running, unlike the other checks.
        service.isRunning(vipPkg)
    } ?: true

    override fun getVersion(): String = runLogged("getServerUrl") {
        service.getVersion()
    } ?: ""

    override fun shutdown() {
        runLogged("checkLoginStatus") { service.shutdown() }
    }

    override fun registerCallbackWithFlag(vipPkg: String?, flag: Int, listener: CommunicationListener?) {
        runLogged("registerCallBack") { service.registerCallbackWithFlag(vipPkg, flag, listener) }
    }

    override fun stop(vipPkg: String?) {
        runLogged("requestMealExpireInfo") { service.stop(vipPkg) }
    }

    override fun update(vipPkg: String) {
        runLogged("requestReceiveVip") { service.update(vipPkg) }
    }

    override fun resume(vipPkg: String) {
        runLogged("requestLocalHuaweiOpenId") { service.resume(vipPkg) }
    }

    override fun start(vipPkg: String?) {
        runLogged("requestGivingTryOutInfo") { service.start(vipPkg) }
    }

    override fun clear(vipPkg: String?) {
        runLogged("requestDeviceMealExpireInfo") { service.clear(vipPkg) }
    }

    override fun asBinder(): IBinder? = runLogged("asBinder") {
        service.asBinder()
    }
}
