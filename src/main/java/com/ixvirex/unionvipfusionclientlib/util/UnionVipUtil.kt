/*
 * Groups the membership client's helpers in one singleton: tagged logging, a blocking HTTP GET,
 * server-time retrieval, the daily refresh decision, system-property and package-manager probes,
 * phone-number validation, dp conversion and membership checks. getSdkServerTime builds on httpGet
 * and turns any failure into -1. needUpdateMealExpire combines a locally stored timestamp with
 * CommunicationManager's server time. hasIServerService and the two meta-data checks go through
 * resolveVipService, and isHmsOrWechatSupported falls back to isHuaweiSupported when no meta-data
 * is present. The only shared mutable state is logPrefix, which appears in every log line, and the
 * cached reflective getter.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.util.Log
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.data.toMealExpire
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONObject

/**
 * 联合会员工具类
 */
object UnionVipUtil {
    const val TAG = "UnionVip_Client"
    /**
     * Inserted between the fixed prefix and the message in every line written by the three log
     * helpers; it stays empty until a caller sets it.
     */
    var logPrefix: String = ""

    /**
     * Cached reflective handle to SystemProperties.get, filled on the first successful lookup so
     * that later calls skip Class.forName.
     */
    private var sysPropGetter: Method? = null

    /**
     * Output appears only when VERBOSE logging is enabled for TAG.
     */
    fun logVerbose(mas: String = "") {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "sdk>>$logPrefix>>>$mas")
        }
    }

    fun logDebug(mas: String = "") {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "sdk>>$logPrefix>>>$mas")
        }
    }

    /**
     * Errors are written whether or not the tag is loggable, and the stack trace is attached only
     * when a throwable is passed.
     */
    fun logError(mas: String = "", e: Throwable? = null) {
        e?.let {
            Log.e(TAG, "sdk>>$logPrefix>>>$mas", it)
        } ?: Log.e(TAG, "sdk>>$logPrefix>>>$mas")
    }

    /**
     * 发起GET请求，返回响应内容
     */
    fun httpGet(url: String?, pkg: String): String {
        // Stays empty unless the server answers 200, so callers get an empty result for any non-OK
        // status or thrown exception and must treat that as failure.
        var result = ""
        try {
            // A null url makes the URL constructor throw, and the catch turns that into an empty
            // result.
            val objUrl = URL(url)
            val con = objUrl.openConnection() as HttpURLConnection
            con.requestMethod = "GET"
            con.setRequestProperty("Content-Type", "application/json")
            // Sends the caller's package name in the custom header "p".
            con.setRequestProperty("p", pkg)
            // Each timeout is 8 seconds, so a dead server can block the calling thread for about
            // that long per phase. On Android the call must run off the main thread, otherwise the
            // thrown exception is caught and the result is empty.
            con.connectTimeout = 8000
            con.readTimeout = 8000
            val code = con.responseCode
            logDebug("get*********code=$code")
            if (code == HttpURLConnection.HTTP_OK) {
                val inputStream = con.inputStream
                val outSteam = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len: Int
                // Copies the body in 1 KB chunks until read returns -1, holding the whole body in
                // memory before decoding it as UTF-8.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outSteam.write(buffer, 0, len)
                }
                val data: ByteArray = outSteam.toByteArray()
                result = String(data, Charsets.UTF_8)
                logDebug("get*********cxxxxxx result =$result")
            }

        } catch (e: Exception) {
            logError("get*********err=$e")
            e.printStackTrace()
        }
        return result
    }

    fun getSdkServerTime(serverUrl: String?, pkg: String): Long {
        logVerbose("getSdkServerTime: url=$serverUrl")
        // A null or empty serverUrl falls back to the built-in endpoint.
        val url = serverUrl ?: ""
        val finalUrl =
            url.ifEmpty { "https://server.example/api/v1/unionVip/getServerDate" }
        var serverNowTime: Long
        // Any exception from fetching, decrypting or parsing, including a missing data object or
        // serverNowTime field, yields -1.
        try {
            val serverRes = httpGet(finalUrl, pkg)
            logDebug("getSdkServerTime:serverDecrypt serverRes= $serverRes")
            //解密服务器返回的字符串
            val serverDecrypt = serverRes.decryptString()
            logDebug("getSdkServerTime:serverDecrypt serverDecrypt= $serverDecrypt")
            val jb = JSONObject(serverDecrypt)
            val data = jb.getJSONObject("data")
            serverNowTime = data.getLong("serverNowTime")
        } catch (e: Exception) {
            logDebug("getSdkServerTime:serverDecrypt err= $e")
            serverNowTime = -1
        }
        logVerbose("getSdkServerTime:serverNowTime = $serverNowTime")
        return serverNowTime
    }

    // 是否到1天了 / 本地时间和服务器时间比较是否相差1天 ，是的话更新数据
    suspend fun needUpdateMealExpire(
        context: Context, serverUrl: String,
        localKey: String, serverKey: String
    ): Boolean {
        val localTime = SharedPrefsUtil.getLong(context, localKey)
        // True when the device clock is more than 86,400,000 ms from the stored local timestamp in
        // either direction, so abs also catches a clock set backwards. Example: stored 100,000,000
        // and now 190,000,000 differ by 90,000,000, so a request is needed.
        var needRequest = abs(System.currentTimeMillis() - localTime) > 1 * 24 * 3600 * 1000

        if (needRequest) {
            logVerbose(" needRequest 11 = $localKey")
        }

        // The server time is compared only when the local check did not already decide. This
        // branch writes the new server time under serverKey and never writes the local key.
        if (!needRequest) {
            val lastServiceTime = SharedPrefsUtil.getLong(context, serverKey)
            val serverTime = CommunicationManager.getServerTime()
            // A stored server time of zero or less skips the comparison, so this path neither
            // triggers a refresh nor stores anything.
            if (lastServiceTime > 0) {
                // The threshold is 86,400 units of server time. Example: stored 1,000,000 and
                // current 1,090,000 differ by 90,000, which triggers the update.
                if (abs(serverTime - lastServiceTime) > 24 * 3600) {
                    needRequest = true
                    SharedPrefsUtil.putLong(context, serverKey, serverTime)
                    logVerbose("postMealExpireData 222=$serverTime")
                }
            }
        }
        return needRequest
    }

    fun getPackageSingInfo(packageName: String, application: Context): String {
        return PackageSignatureUtil.getMd5(application, packageName)
    }

    /**
     * 通过反射获取系统属性值
     */
    fun getSystemProperty(name: String): String? {
        // If the reflective lookup fails, the field stays null and the next call retries. Any
        // failure, including a non-String result, returns null.
        return try {
            if (sysPropGetter == null) {
                val mc = Class.forName("android.os.SystemProperties")
                sysPropGetter = mc.getMethod("get", String::class.java)
            }
            sysPropGetter?.invoke(null, name) as? String
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 通过包管理器查询会员服务是否存在
     */
    fun resolveVipService(context: Context): ResolveInfo? {
        // Targets one explicit package and action, so the result is non-null only when that
        // package exposes a matching service. GET_META_DATA is requested so callers can read the
        // service's meta-data.
        val packageManager = context.packageManager
        val intent = Intent()
        intent.action = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"
        intent.setPackage("com.tallalix.miratra")

        val resolveInfo = packageManager.resolveService(intent, PackageManager.GET_META_DATA)
        logDebug("resolveVipService resolveInfo=$resolveInfo")
        return resolveInfo
    }

    /**
     * 获取会员支持功能的元数据
     */
    private fun readSupportMetaData(context: Context): String? {
        val resolveInfo = resolveVipService(context)
        // Null when the service, its serviceInfo, the meta-data bundle or the key is absent.
        return resolveInfo?.serviceInfo?.metaData?.getString("unionvip.support.functions")
    }

    /**
     * 检查会员服务是否存在
     */
    fun hasIServerService(context: Context): Boolean {
        val resolveInfo = resolveVipService(context)
        logDebug("UnionVip_Client hasIServerService: resolveInfo=$resolveInfo")
        return resolveInfo != null
    }

    /**
     * 检查是否支持华为服务和微信服务
     */
    fun isHmsOrWechatSupported(context: Context): Boolean {
        val metaData = readSupportMetaData(context)
        logDebug("isSupportHmsOrWechat metaData is $metaData")
        // A missing or empty meta-data string falls back to the account-package check instead of
        // returning false.
        if (metaData.isNullOrEmpty()) {
            return isHuaweiSupported(context)
        }
        // Matches whole comma-separated tokens without trimming, so "3,5" gives true while "3, 5"
        // and "15" give false.
        return metaData.split(",").contains("5")
    }

    fun isPhoneLoginSupported(context: Context): Boolean {
        val metaData = readSupportMetaData(context)
        logDebug("isSupportHmsOrWechat metaData is $metaData")
        if (metaData.isNullOrEmpty()) {
            return false
        }
        // Uses the same exact token match as above, but with no fallback: without meta-data the
        // answer is false.
        return metaData.split(",").contains("phoneLogin")
    }


    /**
     * 检查华为帐号服务是否可用且系统标签属性非空
     */
    fun isHuaweiSupported(context: Context): Boolean {
        // Requires an installed, enabled account package and a non-blank ro.build.freemeos_label
        // property. A failed property read counts as blank.
        val hasInstallIService = isPackageEnabled(context, "com.huawei.hwid")
        if (hasInstallIService) {
            val freemeosLabel = getSystemProperty("ro.build.freemeos_label")
            return !freemeosLabel.isNullOrBlank()
        }
        return false
    }

    /**
     * 检查包是否已安装且可用
     */
    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        return try {
            val pm = context.packageManager
            // For an absent package either lookup throws, and the catch turns that into false; a
            // disabled app also yields false.
            val packageInfo = pm.getPackageInfo(packageName, 0)
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            packageInfo != null && applicationInfo.enabled
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 拉起华为帐号设置界面
     */
    fun openHuaweiAccountSettings(context: Context) {
        try {
            val intent = Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS")
            // NEW_TASK allows starting from a non-Activity context. If no activity handles the
            // action, the exception is only printed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage("com.huawei.hwid")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 验证手机号码格式
     */
    fun isValidPhoneNumber(phoneNum: String): Boolean {
        // Accepts exactly 11 digits: 1, then 3–9, then nine more. Example: 13812345678 passes,
        // 12812345678 fails on the second digit, and any 10-digit number fails on length.
        val regex: String = "^[1]([3-9])[0-9]{9}$"
        return Pattern.compile(regex).matcher(phoneNum).matches()
    }


    /**
     * 解析会员过期时间信息
     */
    fun parseMealExpire(mealExpireInfo: String): MealExpire? {
        return mealExpireInfo.toMealExpire()
    }

    fun dpToPx(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest. Example: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (dpValue * scale + 0.5).toInt()
    }

    /**
     * 判断服务期限是否为会员身份
     */
    @Deprecated(
        "1.0.7",
        ReplaceWith("isVipNotCheckLogin")
    )
    /**
     * Only tryOut, normal and lifelong count as member; every other VipType gives false.
     */
    fun isVip(mealExpire: MealExpire): Boolean {
        val vipType = mealExpire.vipType()
        logVerbose("isVip: vipType=$vipType")
        return when (vipType) {
            VipType.tryOut -> true
            VipType.normal -> true
            VipType.lifelong -> true
            else -> false
        }
    }

    /**
     * Uses the same mapping as isVip, but takes the type from vipTypeNotCheckLogin.
     */
    fun isVipNotCheckLogin(mealExpire: MealExpire): Boolean {
        val vipType = mealExpire.vipTypeNotCheckLogin()
        logVerbose("isVipNotCheckLogin: vipType=$vipType")
        return when (vipType) {
            VipType.tryOut -> true
            VipType.normal -> true
            VipType.lifelong -> true
            else -> false
        }
    }

}
