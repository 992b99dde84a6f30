/*
 * Reads and writes settings through one content provider at fixed URIs. Each query opens a cursor
 * inside use so it is closed. It reads column 0 of the first row and maps a null column to a
 * default value. Only getVipFromSecuritySP is gated by CommunicationManager.supportHmsAndVip
 * through checkSupport. Return values differ by method: null, -1, "" or false each mark a
 * different missing or failed case, so callers must check which one a given method uses.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.ixvirex.unionvipfusionclientlib.CommunicationManager

object ProviderUtil{

    /**
     * runner runs only when supportHmsAndVip is true. Otherwise the call logs and returns null,
     * the same value runner itself may return. method is used only in the log text.
     */
    fun <T> checkSupport(method: String = "", runner: () ->T?): T? {
        if (!CommunicationManager.supportHmsAndVip) {
            UnionVipUtil.logError("checkSupport ProviderUtil:${method} hms 或 安全不支持，请确认后在尝试绑定服务")
            return null
        } else {
            return runner.invoke()
        }
    }

    /**
     * 获取关闭vip广告时间
     */
    suspend fun getCloseVipAdTime(context: Context): Long? {
        // Returns null if the provider is missing; an empty cursor makes moveToFirst false and
        // gives -1, the same as no time stored.
        context.contentResolver.query(
            Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/client/time?key=adclose"),
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                if (!cursor.moveToFirst()) return -1
                UnionVipUtil.logDebug("getCloseVipAdDialogTimeFromSP>>>>>>>>>>>>》》》")
                // A null column and the elvis give -1. A stored 0 stays 0, so only -1 means "no
                // time".
                val a: Long = if (cursor.isNull(0)) {
                    null
                } else {
                    cursor.getLong(0)
                } ?: -1

                UnionVipUtil.logVerbose("getCloseVipAdDialogTimeFromSP>>>>>>" + a)
                return a
            }
        return null
    }

    /**
     * 查询是否隐私协议同意
     */
    fun isAgreePrivacy(context: Context): Boolean {
        // A null cursor gives false. Read errors inside use are caught below, but an exception
        // thrown by query itself is not.
        context.contentResolver.query(
            Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/isAgreePrivacy"),
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                try {
                    // The moveToFirst result is ignored. On an empty cursor the isNull read
                    // throws, and the catch turns that into false.
                    cursor.moveToFirst()
                    val a: Int = if (cursor.isNull(0)) {
                        null
                    } else {
                        cursor.getInt(0)
                    } ?: -1

                    UnionVipUtil.logVerbose("isAgreePrivacy>>>>>>${a}")
                    // Only exactly 1 counts as agreed. 0, other values and null (mapped to -1) all
                    // give false.
                    return if (a == 1) {
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    UnionVipUtil.logError("isAgreePrivacy is err: $e")
                }
            }
        return false
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfoFromSecuritySP(context: Context): String? {
        context.contentResolver.query(
            Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/login/state"),
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                // The string is returned exactly as stored.
                val isVip: String? = if (cursor.isNull(0)) {
                    null
                } else {
                    cursor.getString(0)
                }

                // decryptString is applied only inside the log message. The caller gets the raw
                // stored value.
                UnionVipUtil.logVerbose(
                    "getLoginInfoFromSecuritySP>>>>>>isVip>>>decrypt>>> ${
                        isVip?.let {
                            it.decryptString()
                        }
                    }"
                )

                return isVip
            }
        return null
    }

    /**
     * 获取vip
     */
    fun getVipFromSecuritySP(context: Context, vipPkg: String): String? {
        return checkSupport("getVipFromSecuritySP") {
            try {
                // The userAndDeviceVip path is tried first. The vip path is queried only when the
                // first query returns a null cursor. An empty but non-null cursor does not fall
                // back.
                var cursor: Cursor? = context.contentResolver.query(
                    Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/userAndDeviceVip/state?pkg=$vipPkg"),
                    null,
                    null,
                    null,
                    null
                )
                UnionVipUtil.logDebug("getVipFromSecuritySP>11>>${vipPkg}, $cursor")
                if(cursor == null) {
                    cursor = context.contentResolver.query(
                        Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/vip/state?pkg=$vipPkg"),
                        null,
                        null,
                        null,
                        null
                    )
                }
                UnionVipUtil.logDebug("getVipFromSecuritySP>22>>${vipPkg}, $cursor")
                // Both queries returned null, so the result is null, the same as a refused gate.
                if (cursor == null) {
                    return@checkSupport null
                }
                cursor.use {
                    // On an empty cursor the isNull call throws and is caught, and the method
                    // returns "".
                    it.moveToFirst()
                    UnionVipUtil.logDebug("getVipFromSecuritySP>>>>>iisVip>>>>>>>》》》${vipPkg}")
                    val isVip: String? = if (cursor.isNull(0)) {
                        null
                    } else {
                        cursor.getString(0)
                    }

                    UnionVipUtil.logVerbose(
                        "getVipFromSecuritySP>>>>>isVip>>>decrypt>>> ${
                            isVip?.let {
                                it.decryptString()
                            }
                        }}》》》$vipPkg"
                    )

                    return@checkSupport isVip
                }
            } catch (e: java.lang.Exception) {
                UnionVipUtil.logError("getVipFromSecuritySP err:p$e")
            }
            // This is reached only after an exception, so "" marks an error, while null marks a
            // refused gate, no cursor, or a null column.
            return@checkSupport  ""
        }
    }

    /**
     * 设置关闭vip时间
     */
    suspend fun setCloseVipAdTime(context: Context, currentTimeMillis: Long) {

        try {
            // Stores the key adclose, the same key getCloseVipAdTime passes in its query string. A
            // failed insert is only logged, and the caller is not told.
            context.contentResolver.insert(
                Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/client/time"),
                ContentValues().apply {
                    put("key", "adclose")
                    put("val", currentTimeMillis)
                }
            )
        } catch (e: java.lang.Exception) {
            UnionVipUtil.logDebug("getCloseVipAdDialogTimeFromSP>>>>>>$e")
        }
    }

    /**
     * 查询签名是否支持
     */
    suspend fun isSignatureSupport(context: Context): Boolean {
        val pkg = context.packageName
        // The signing info of this app's own package is put into the sign query parameter, so the
        // provider answers for the calling app.
        val s = UnionVipUtil.getPackageSingInfo(pkg, context)

        context.contentResolver.query(
            Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/sign/state?sign=$s"),
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                cursor.moveToFirst()
                // A null column defaults to 0 here rather than -1. Either way the result is false,
                // because only 1 gives true.
                val a: Int = if (cursor.isNull(0)) {
                    null
                } else {
                    cursor.getInt(0)
                } ?: 0
                // Both branches log the result they return.
                return if (a == 1) true.also { UnionVipUtil.logVerbose("isSignatureSupport=$it") } else false.also { UnionVipUtil.logVerbose("isSignatureSupport=$it") }
            }
        // A null cursor, such as when the provider cannot be resolved, gives false.
        return false.also { UnionVipUtil.logVerbose("isSignatureSupport=$it") }
    }
    /**
     * 查询vip功能是否启用（值为1时启用）
     */
    suspend fun isVipFunctionEnable(context: Context):Boolean{
        context.contentResolver.query(
            Uri.parse("content://com.obtezo.security.lite.huawei.OldInfoProvider/query/VipFunctionEnableV2"),
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                try {
                    // Same handling as isAgreePrivacy: an empty cursor throws on isNull and ends
                    // as false through the catch.
                    cursor.moveToFirst()
                    val a: Int = if (cursor.isNull(0)) {
                        null
                    } else {
                        cursor.getInt(0)
                    } ?: -1

                    UnionVipUtil.logVerbose("VipFunctionEnable>>>>>>${a}")
                    return if (a == 1) {
                        true
                    } else {
                        false
                    }
                }catch (e:Exception){
                    UnionVipUtil.logError("get provider is err: $e")
                }
            }
        return false
    }
}
