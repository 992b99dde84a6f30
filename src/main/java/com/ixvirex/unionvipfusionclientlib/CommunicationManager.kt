/*
 * Keeps one process-wide client for a remote VIP and login service. Each downstream package gets a
 * RemoteLiveData in vipCache, which is filled from secure local storage and from the bound
 * CommunicationServer, then pushed to LiveData observers and registered VipChangeListener objects.
 * init must run first, and initVip then creates a package's entry. After that, initVip data calls
 * check support, load stored data, register the broadcast receiver and start the binding checks.
 * Requests pass the cached support gate in requestWithCheck, then requestNotCheckSign calls the
 * service directly when its binder is alive and otherwise defers to a coroutine. Most work is
 * launched on scope, switching to IO or Default for storage and sync.
 */
package com.ixvirex.unionvipfusionclientlib

import android.annotation.SuppressLint
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import communication.CommunicationListener
import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.RemoteLiveData
import com.ixvirex.unionvipfusionclientlib.data.ServerData
import com.ixvirex.unionvipfusionclientlib.data.fromJson
import com.ixvirex.unionvipfusionclientlib.data.postValueToListeners
import com.ixvirex.unionvipfusionclientlib.data.toJson
import com.ixvirex.unionvipfusionclientlib.data.toMealExpire
import com.ixvirex.unionvipfusionclientlib.receiver.ServiceReceiver
import com.ixvirex.unionvipfusionclientlib.ui.VipExpirationDialog
import com.ixvirex.unionvipfusionclientlib.ui.VipExpirationDialogFragment
import com.ixvirex.unionvipfusionclientlib.ui.VipFreeDialog
import com.ixvirex.unionvipfusionclientlib.ui.VipFreeDialogFragment
import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.SharedPrefsUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.ixvirex.unionvipfusionclientlib.util.decryptString
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
object CommunicationManager {
    /**
     * Holds the application context taken in init, so the singleton keeps nothing tied to an
     * Activity. It is lateinit, and many default arguments read mContext.packageName, so any such
     * call made before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context
    internal var serviceConnection: ServiceConnection? = null
    /**
     * Cleared by unbindService; requestNotCheckSign calls it directly only while its binder
     * reports alive.
     */
    internal var service: CommunicationServer? = null
    /**
     * Shared support state: supported is written through postSupportValue, label by initVip, and
     * timestamp and code are read by getServerTime and getServerCode.
     */
    internal val supportState = ServerData()
    /**
     * MainScope uses the main dispatcher by default, so launches here without an explicit
     * dispatcher, such as requestMealExpireInfo or login, start on the main thread.
     */
    internal val scope = MainScope()
    /**
     * One RemoteLiveData per downstream package name, created only by initVip; most lookups treat
     * a missing entry as initVip not having been called and return null or do nothing.
     */
    internal val vipCache = mutableMapOf<String, RemoteLiveData>()
    internal var serverVersion = 0
    internal var unionEnabled = true //是否启用联运功能
    internal var keyguardUnlocked = true // 是否解锁的状态
    /**
     * A single receiver instance serves all three filters registered in initVipDataWithRequest and
     * dispatches on the intent action.
     */
    internal val serviceReceiver = object : ServiceReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            UnionVipUtil.logVerbose("ServiceReceiver,onReceive action=${intent.action}")
            when (intent.action) {
                "ACTION_VIP_SERVICE_START" -> {
                    // On service start, re-runs requestWithCheck with no action for every cached
                    // package, which registers a callback for any package that has none in
                    // requestCallbacks while the binder is alive.
                    vipCache.keys.forEach { vipPkg ->
                        requestWithCheck(vipPkg)
                    }
                }

                "ACTION_VIP_FUNCTION_ENABLE" -> {
                    // A function enable change drops the binding through supportChanged.
                    supportChanged()
                }

                Intent.ACTION_PACKAGE_CHANGED,
                Intent.ACTION_PACKAGE_REMOVED,
                Intent.ACTION_PACKAGE_ADDED -> {
                    // Package broadcasts carry a package URI, so the scheme-specific part is the
                    // affected package name; it is null when the intent has no data.
                    val packageName = intent.data?.schemeSpecificPart
                    UnionVipUtil.logDebug("ServiceReceiver,onReceive packageName=$packageName")
                    // Only these two packages, the same values as Config.SECURE_GUARD_PACKAGE and
                    // Config.HUAWEI_ID_PACKAGE, reset the binding; changes to any other package
                    // are logged and ignored.
                    if (packageName == "com.tallalix.miratra" || packageName == "com.huawei.hwid") {
                        supportChanged()
                    }
                }

                Intent.ACTION_USER_PRESENT -> {
                    keyguardUnlocked = true
                    //  解锁需要重新绑定服务
                    serverVersion = 0
                    // Runs the link-to-death check for the host package only, after serverVersion
                    // has been reset to 0.
                    checkForLinkToDeath(context.packageName)
                }
            }
        }
    }
    internal var vipInit = false

    // 上次同步时间戳
    @Volatile
    internal var lastSyncTime = -1L

    // 指数退避间隔（单位：秒）
    internal val retryIntervals = listOf(0L, 0L, 0L, 10L, 20L, 30L, 30L, 60L, 120L, 240L, 480L, 960L)
    /**
     * Each entry holds a package string, a second string and an action with the same signature as
     * the action parameter of requestNotCheckSign.
     */
    internal var pendingRequests = mutableListOf<Triple<String, String, (CommunicationServer?, String, String?) -> Unit>>()  // 请求队列
    internal var lastRequestTime = -1L
    /**
     * True when the last request was within 3 seconds either side of now, so abs also covers a
     * clock set backwards. While lastRequestTime is still -1, now minus -1 is far above 3000, so
     * the result is false.
     */
    internal fun isRecentRequest(): Boolean {
        val now = System.currentTimeMillis()
        // 3000ms内请求过
        return abs(now - lastRequestTime) <= 3000L
    }

    /**
     * Holds at most one VipListenerWrapper per package, because requestNotCheckSign registers a
     * wrapper with the service only when this map has none for that package.
     */
    internal val requestCallbacks = mutableMapOf<String, VipListenerWrapper>()
    /**
     * A copy-on-write list, so code can iterate it while listeners are added or removed on other
     * threads without a ConcurrentModificationException; unbindService empties it.
     */
    val listeners = CopyOnWriteArrayList<VipChangeListener>()

    internal val vipCheckCallbacks = mutableListOf<(Int) -> Unit>()
    internal var receiveVipTime = -1L
    internal var lastOpenidTime = -1L

    internal var syncJob: Job? = null

    /**
     * Reads only the last posted value and runs no checks. It keeps the ServerData default until
     * initVipDataWithRequest or supportHmsAndVipSync posts a result, and requestWithCheck,
     * initDataFromSp and requestSdkServerTime all return early while it is false.
     */
    internal val supportHmsAndVip: Boolean
        get() {
            UnionVipUtil.logVerbose("getSupportHmsAndVip: ${supportState.supported}, this=${CommunicationManager::class.java.hashCode()}")
            return supportState.supported
        }

    fun getSupportedLiveData(): LiveData<Boolean> = supportState.supportedLiveData

    internal fun supportChanged() {
        //vip服务重启
        scope.launch(Dispatchers.IO) {
            // Unbinding also clears every registered VipChangeListener, so listeners must register again
            // after a support change.
            unbindService(mContext)
            // vip service unbinder 的时候会在 checkForLinkToDeath 重新bind
        }
    }

    /**
     * Stores the application context and sets the log prefix. It also sets the union mode, which
     * later selects the last support rule and whether initVipDataWithRequest requests missing
     * data.
     */
    fun init(context: Application, isUnionEnabled: Boolean) {
        this.mContext = context.applicationContext
        UnionVipUtil.logPrefix = mContext.packageName
        unionEnabled = isUnionEnabled
    }

    /**
     * Runs every check afresh and stops at the first false one. The last term depends on union
     * mode: with unionEnabled false the device also needs phone login support, and with it true it
     * needs the VIP function switch read through ProviderUtil. The result is only returned here;
     * callers post it into supportState.
     */
    suspend fun supportHmsAndVip(flag: Int = 0): Boolean {

        val supportHmsAndVip =
            UnionVipUtil.isHmsOrWechatSupported(mContext) &&
                    UnionVipUtil.hasIServerService(mContext) &&
                    ProviderUtil.isSignatureSupport(mContext) &&
                    (if (!unionEnabled) {
                        UnionVipUtil.isPhoneLoginSupported(
                            mContext
                        )
                    } else {
                        ProviderUtil.isVipFunctionEnable(mContext)
                    })
        UnionVipUtil.logVerbose("supportHmsAndVip: supportHmsAndVip=$supportHmsAndVip")
        return supportHmsAndVip
    }


    /**
     * vip 数据，刷新处理
     *
     */
    internal fun refreshAllVipState() {
        // Iterates a snapshot, so changes to vipCache made while the loop runs do not affect it.
        val copy: Map<String, RemoteLiveData> = vipCache.toMap()
        UnionVipUtil.logVerbose("action copy=$copy")
        copy.forEach {
            val mealExpire = it.value.mealExpire.value
            UnionVipUtil.logDebug("action mealExpire=$mealExpire")
            val mealOpenID = mealExpire?.openId
            // When an openId is cached, the empty MealExpire goes through postMealExpireData,
            // which also runs PostMealExpireData on IO. Otherwise only the LiveData and its
            // listeners receive the empty value.
            if (!mealOpenID.isNullOrEmpty()) {
                postMealExpireData(it.key, MealExpire(), it.value)
            } else {
                vipCache[it.key]?.mealExpire?.let { it1 ->
                    postValueToListeners(
                        it1,
                        MealExpire(),
                        it.key
                    )
                }
            }
            val loginInfo = it.value.loginInfo.value
            UnionVipUtil.logDebug("action loginInfo=$loginInfo")
            val loginAOpenID = loginInfo?.openID
            // Login info is reset only when an openID is cached; unlike the meal expiry above,
            // there is no listener-only branch.
            if (!loginAOpenID.isNullOrEmpty()) {
                postLoginInfoData(it.key, LoginInfo(), it.value)
            }
            val allMeal = it.value.message.value
            if (!allMeal.isNullOrEmpty()) {
                // JSONObject().toString() yields "{}", and this post is keyed by the host package
                // name rather than by the cache key it.key.
                postValueToListeners(it.value.message, JSONObject().toString(), mContext.packageName)
            }
        }
    }

    /**
     * 初始化数据
     *
     * @param vipPkg
     */
    fun initVip(vipPkg: String = mContext.packageName) {
        //添加所有下游的 cache
        val serverUrl =
            SharedPrefsUtil.getString(mContext, SharedPrefsUtil.SERVER_URL_KEY)
        // A missing server URL becomes an empty label.
        supportState.label = serverUrl ?: ""
        // Keeps an existing entry, so repeated calls do not replace LiveData that observers
        // already hold.
        if (vipCache[vipPkg] == null) {
            vipCache[vipPkg] = RemoteLiveData()
        }
    }

    /**
     * @param vipPkg
     * @param fromResume
     */
    fun initVipDataWithRequest(vipPkg: String = mContext.packageName, fromResume: Boolean) {
        // Without a cache entry nothing runs, not even the receiver registration below.
        if (vipCache[vipPkg] == null) {
            UnionVipUtil.logVerbose("查看是否调用了initVip方法")
        } else {
            // The support checks run on an IO dispatcher so the calling thread is not blocked.
            scope.launch(Dispatchers.IO) {
                // Posts the fresh result into supportState, which the gated calls that follow,
                // such as initDataFromSp, then read.
                val supported = supportHmsAndVip(0)
                supported.postSupportValue(supportState)
                if (supported) {
                    vipCache[vipPkg]?.let {
                        // Passing !unionEnabled means missing stored data triggers requests only
                        // when union mode is off. With union mode on, only data that is already
                        // stored gets posted.
                        initDataFromSp(
                            vipPkg,
                            it,
                            !unionEnabled
                        )
                    }
                    // Each of these calls only launches a coroutine, so their work can interleave
                    // rather than finish in this order.
                    checkLoginStatus()
                    checkForLinkToDeath(vipPkg)
                    checkOpenidForResume(vipPkg)
                    if (fromResume && isVipInit()) {
                        //vip
                        val mealExpire = vipCache[vipPkg]?.mealExpire
                        val userTokenMealExpire = mealExpire?.value
                        UnionVipUtil.logVerbose("initVipData fromResume mealExpire==$mealExpire")
                        // A value equal to MealExpire() also counts as empty. For example, after
                        // refreshAllVipState posts MealExpire(), the next resume requests fresh
                        // data here.
                        if ((userTokenMealExpire == null || userTokenMealExpire == MealExpire())) {
                            UnionVipUtil.logDebug("initVipData 11requestMealExpireInfo userTokenMealExpire=$userTokenMealExpire")
                            // The request runs as the action of requestWithCheck, so it only
                            // happens after the support gate passes. It runs at once when the
                            // binder is alive, and otherwise is handed to requestNotCheckSignTask.
                            requestWithCheck(vipPkg) { _, _, _ ->
                                requestMealExpireInfo(vipPkg)
                            }
                        }
                        //金融服务
                        val loginInfo = vipCache[vipPkg]!!.loginInfo
                        val value = loginInfo.value
                        UnionVipUtil.logVerbose("initVipData loginInit loginInfo==${value}")
                        // An empty openID counts as missing, just like null.
                        if ((value == null || value.openID.isEmpty())) {
                            UnionVipUtil.logDebug("initVipData 11requestLonInInfo userTokenMealExpire=$value")
                            requestLoginInfoNoCache()
                        }
                    }
                }

            }

            UnionVipUtil.logDebug("initVipData registerReceiver====$vipPkg")
            try {
                // Removes any earlier registration first, so repeated calls do not register the
                // receiver twice; the IllegalArgumentException thrown when it was never registered
                // is ignored.
                mContext.unregisterReceiver(serviceReceiver)
            } catch (ignore: Exception) {
            }
            // 检查锁屏状态
            val keyguardManager =
                mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // Seeds keyguardUnlocked from the current lock state; after this, only
            // ACTION_USER_PRESENT sets it, and always to true.
            keyguardUnlocked = !keyguardManager.isKeyguardLocked
            mContext.registerReceiver(serviceReceiver, IntentFilter().apply {
                addAction("ACTION_VIP_SERVICE_START")
                addAction("ACTION_VIP_FUNCTION_ENABLE")
            })

            val packageFilter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_CHANGED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addDataScheme("package") // 必须添加此数据方案
                priority = Int.MAX_VALUE
            }
            mContext.registerReceiver(serviceReceiver, packageFilter)
            // Unlock events need their own filter: a filter that declares the package data scheme
            // would not match ACTION_USER_PRESENT, which carries no data.
            mContext.registerReceiver(serviceReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                packageFilter.priority = Int.MAX_VALUE
            })
        }

    }

    fun initVipData(vipPkg: String = mContext.packageName) {
        // Same as initVipDataWithRequest with fromResume true, so the resume-time requests for
        // missing data are included.
        initVipDataWithRequest(vipPkg, true)
    }

    internal fun requestNotCheckSign(
        vipPkg: String = mContext.packageName,
        phoneNumber: String? = null,
        action: ((CommunicationServer?, String, String?) -> Unit)? = null
    ) {
        // False when service is null or its binder is dead.
        val isBinderAlive = service?.asBinder()?.isBinderAlive == true
        UnionVipUtil.logVerbose("request: bindService isBinderAlive=$isBinderAlive, mIService=$service")
        if (service != null && isBinderAlive) {
            UnionVipUtil.logVerbose("request: service is alive  =  $vipPkg,  ${requestCallbacks[vipPkg]}")
            // Registers a callback only once per package; later calls reuse the wrapper stored in
            // requestCallbacks.
            if (requestCallbacks[vipPkg] == null) {
                service?.let {
                    val iAppCallback = VipListenerWrapper(vipPkg, this)
                    it.registerCallbackWithFlag(
                        vipPkg,
                        CommunicationListener.CLIENT_VERSION,
                        iAppCallback
                    )
                    requestCallbacks[vipPkg] = iAppCallback
                }
            }
            // With a live binder, the action runs synchronously on the caller's thread.
            action?.invoke(service, vipPkg, phoneNumber)
        } else {
            // Without a live binder, the whole request, action included, is handed to
            // requestNotCheckSignTask on the main scope.
            scope.launch {
                requestNotCheckSignTask(
                    action,
                    vipPkg,
                    phoneNumber
                )
            }
        }
    }

    internal fun postLoginInfoData(
        vipPkg: String,
        loginInfo: LoginInfo,
        vipRemote: RemoteLiveData? = vipCache[vipPkg]
    ) {
        UnionVipUtil.logVerbose("postLoginInfoData loginInfo=$loginInfo")
        // With no cache entry for vipPkg, observers get nothing, but the PostLoginInfoData step
        // below still runs.
        vipRemote?.loginInfo?.let { data ->
            postValueToListeners(data, loginInfo, vipPkg)
        }
        scope.launch(Dispatchers.IO) {
            PostLoginInfoData(vipPkg, loginInfo).run()
        }
    }

    internal fun postMealExpireData(
        vipPkg: String,
        mealExpire: MealExpire,
        vipRemote: RemoteLiveData? = vipCache[vipPkg]
    ) {
        UnionVipUtil.logVerbose("postMealExpireData mealExpire=$mealExpire")
        // Follows the same two steps as postLoginInfoData: update the LiveData and listeners, then
        // run PostMealExpireData on IO.
        vipRemote?.mealExpire?.let { data ->
            postValueToListeners(data, mealExpire, vipPkg)
        }
        scope.launch(Dispatchers.IO) {
            PostMealExpireData(vipPkg, mealExpire).run()
        }
    }


    /**
     * 初始化绑定服务连接AIDL，并且进行绑定服务，注意这里会判断是否安装了服务
     *
     * @param context
     * @param vipPkg
     */
    internal fun bind(context: Context, vipPkg: String): Flow<ConnectionData?> {
        UnionVipUtil.logDebug("bind111 linkToDeath  bind 1111")
        // callbackFlow is cold, so bindProducerBlock runs once for each collector when collection
        // starts, not when bind is called.
        return callbackFlow {
            bindProducerBlock(vipPkg, context)
        }
    }

    fun unregisterListener(listener: VipChangeListener) {
        listeners.remove(listener)
    }

    /**
     * @param listener
     */
    fun registerListener(listener: VipChangeListener) {
        // The listener is kept even without a cache entry, but RegisterListenerCoroutine runs on
        // IO only for packages already set up by initVip.
        listeners.add(listener)
        UnionVipUtil.logVerbose("registerListener vipPkg=" + listener.vipPkg + " ")
        vipCache[listener.vipPkg]?.let {
            scope.launch(Dispatchers.IO) {
                RegisterListenerCoroutine(listener, it).run()
            }
        }

    }

    fun unbindService(context: Context) {
        // Exceptions from unbinding, such as for a connection that is not bound, are ignored so
        // that the cleanup below still runs.
        try {
            serviceConnection?.let {
                mContext.applicationContext.unbindService(it)
            }
        } catch (ignore: Exception) {
        }
        // With service null, the next requestNotCheckSign takes the deferred path.
        service = null
        listeners.clear()
    }


    /**
     * 请求vip 订阅的阶段和时间
     *
     * @param vipPkg vipPkg 是个唯一标识的参数，对于数据的区分主要是通过对比下游的 packageName
     */
    fun getAllMealExpire(vipPkg: String): LiveData<String>? {
        // Falls back to the decrypted "all" entry in secure storage only when the LiveData holds
        // nothing. That fallback needs a cache entry for vipPkg, because the post uses !!.
        val value = vipCache[vipPkg]?.message?.value
        if (value == null) {
            UnionVipUtil.logDebug("getAllMealExpire 11requestMealExpireInfo=$vipPkg")
            val vipStr =
                ProviderUtil.getVipFromSecuritySP(mContext, "all")
                    ?.decryptString()
            UnionVipUtil.logVerbose("getAllMealExpire>>>>>>mealExpire>>vipStr:$vipStr")
            vipStr?.let {
                postValueToListeners(vipCache[vipPkg]!!.message, it, vipPkg)
            }
        }
        // Null when initVip was never called for vipPkg.
        return vipCache[vipPkg]?.message
    }

    /**
     * Unlike getAllMealExpire, returns the decrypted stored string itself rather than the
     * LiveData.
     */
    fun getAllMealExpireValue(vipPkg: String): String? {
        val value = vipCache[vipPkg]?.message?.value
        if (value == null) {
            UnionVipUtil.logDebug("getAllMealExpireValue 11requestMealExpireInfo=$vipPkg")
            val vipStr =
                ProviderUtil.getVipFromSecuritySP(mContext, "all")
                    ?.decryptString()
            UnionVipUtil.logVerbose("getAllMealExpireValue>>>>>>mealExpire>>vipStr:$vipStr")
            vipStr?.let {
                postValueToListeners(vipCache[vipPkg]!!.message, it, vipPkg)
            }
            return vipStr
        } else {
            return vipCache[vipPkg]?.message?.value
        }
    }


    internal fun requestMealExpireInfo(vipPkg: String = mContext.packageName) {
        UnionVipUtil.logVerbose("requestMealExpireInfo $vipPkg")
        scope.launch {
            requestMealExpireInfoCoroutine(vipPkg)
        }
    }


    /**
     * 通知联运的session过期或登出
     *
     * @param vipPkg
     * @param vip
     */
    fun notifyAllMealExpire(vipPkg: String = "", vip: String) {
        UnionVipUtil.logDebug("notifyAllMealExpire: vipPkg=$vipPkg, vip=$vip")
        // Posts only to packages that have a cache entry; any other package is logged and dropped.
        vipCache[vipPkg]?.let {
            UnionVipUtil.logVerbose("notifyAllMealExpire: vip=$vip")
            postValueToListeners(it.message, vip, vipPkg)
        }
    }

    /**
     * 通知下游
     */
    fun notifyLoginInfoBean(vipPkg: String, loginInfo: LoginInfo?) {
        UnionVipUtil.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, loginInfo=${loginInfo.toString()} ${vipCache[vipPkg]}")
        vipCache.let {
            // A null loginInfo is posted as an empty LoginInfo, so observers see a reset.
            postLoginInfoData(vipPkg, loginInfo ?: LoginInfo(), it[vipPkg])
        }
        loginInfo?.let {
            UnionVipUtil.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, isNotifyMealExpire=${loginInfo.isNotifyMealExpire}")
            // A blank openID both requests new data and immediately posts MealExpire(openId = "").
            // A non-blank one requests only when it differs from the cached meal expiry openId:
            // openID "a" against cached "b" requests, while against cached "a" nothing happens.
            if (loginInfo.isNotifyMealExpire) {
                if (loginInfo.openID.isNullOrBlank()) {
                    val e = MealExpire(openId = "")
                    requestMealExpireInfo(vipPkg)
                    notifyMealExpire(vipPkg, e)
                } else {
                    if (loginInfo.openID != vipCache[vipPkg]?.mealExpire?.value?.openId) {
                        UnionVipUtil.logVerbose("notifyLoginInfoBean 11requestMealExpireInfo=$vipPkg")
                        requestMealExpireInfo(vipPkg)
                    }
                }
            }
        }
    }

    fun notifyMealExpire(vipPkg: String, mealExpireInfo: MealExpire) {
        UnionVipUtil.logDebug("notifyMealExpire: vipPkg=$vipPkg, mealExpireInfo=$mealExpireInfo ${vipCache[vipPkg].toString()}")
        postMealExpireData(vipPkg, mealExpireInfo)
    }

    @Deprecated("服务器1.0版本 废弃该接口")
    fun notifyGivingTryOutInfo(vipPkg: String, result: Boolean) {
        UnionVipUtil.logDebug("notifyGivingTryOutInfo: vipPkg=$vipPkg, result=$result ")
        // Requires a cache entry for vipPkg; otherwise the !! throws NullPointerException.
        vipCache[vipPkg]!!.supported.postValue(result)
        if (result) {
            UnionVipUtil.logVerbose("notifyGivingTryOutInfo 11requestMealExpireInfo")
            requestMealExpireInfo(vipPkg)
        }

    }

    /**
     * False when the package has no cache entry, or when its login info has a null or empty
     * openID.
     */
    fun hasOpenId(vipPkg: String = mContext.packageName): Boolean {
        return !getLoginInfo(vipPkg)?.openID.isNullOrEmpty()
    }

    fun getLoginInfo(vipPkg: String): LoginInfo? {
        return if (vipCache[vipPkg] == null) {
            UnionVipUtil.logVerbose("查看是否调用了initVip方法")
            null
        } else {
            getLoginInfoBean(vipPkg)
        }
    }


    internal fun getLoginInfoBean(vipPkg: String): LoginInfo? {
        //查询本地
        val value = vipCache[vipPkg]!!.loginInfo.value
        if (value == null) {
            // Stored login info is one shared record, so the same read serves every vipPkg.
            val vipStr = ProviderUtil.getLoginInfoFromSecuritySP(mContext)
            var loginInfo: LoginInfo? = null
            if (vipStr != null) {
                loginInfo = fromJson(vipStr)
                UnionVipUtil.logDebug("getLoginInfoBean>>>>>>loginInfo>>>${loginInfo}》》》$vipPkg")
                postValueToListeners(vipCache[vipPkg]!!.loginInfo, loginInfo, vipPkg)
            }
            // Returns the parsed value, or null when nothing is stored.
            return loginInfo
        } else {
            return value
        }
    }

    @Deprecated("服务端接口不再使用")
    fun getSupported(vipPkg: String): LiveData<Boolean>? {
        return if (vipCache[vipPkg] == null) {
            UnionVipUtil.logVerbose("查看是否调用了initVip方法")
            null
        } else {
            vipCache[vipPkg]!!.supported
        }
    }

    fun getLoginInfoLiveData(vipPkg: String): LiveData<LoginInfo>? {
        return if (vipCache[vipPkg] == null) {
            UnionVipUtil.logVerbose("查看是否调用了initVip方法")
            null
        } else {
            // Called for its side effect: it loads stored login info into the LiveData before the
            // LiveData is returned.
            getLoginInfoBean(vipPkg)
            vipCache[vipPkg]!!.loginInfo
        }
    }

    /**
     * 用户是否达到领取vip条件的回调
     *
     * @param callback 展示类型
     */
    fun isReceiveVip(vipPkg: String = mContext.packageName, callback: (Int) -> Unit) {
        UnionVipUtil.logDebug("isReceiveVip:")
        scope.launch(Dispatchers.IO) {
            isReceiveVipTask(vipPkg, callback)
        }
    }

    fun getMealExpire(vipPkg: String): MealExpire? {
        return if (vipCache[vipPkg] == null) {
            UnionVipUtil.logError("查看是否调用了initVip方法")
            null
        } else {
            getMealExpireValue(vipPkg)
        }
    }

    internal fun getMealExpireValue(vipPkg: String): MealExpire? {

        //查询本地
        var mealExpire = vipCache[vipPkg]!!.mealExpire.value
        // A value equal to MealExpire() counts as empty, so a reset value is reloaded from the
        // per-package stored entry.
        if (mealExpire == null || mealExpire == MealExpire()) {
            val vipStr = ProviderUtil.getVipFromSecuritySP(mContext, vipPkg)
            UnionVipUtil.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>vipPkg:$vipPkg")
            if (vipStr != null) {
                mealExpire = vipStr.toMealExpire()
                UnionVipUtil.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>>${mealExpire}》》》$vipPkg")
                postValueToListeners(vipCache[vipPkg]!!.mealExpire, mealExpire, vipPkg)
            }
        }
        // When storage has nothing, the in-memory value is returned as is, and that may be
        // MealExpire() rather than null.
        return mealExpire
    }

    fun getMealExpireLiveData(vipPkg: String): LiveData<MealExpire>? {
        return if (vipCache[vipPkg] == null) {
            null.also {
                UnionVipUtil.logError("查看是否调用了initVip方法")
            }
        } else {
            // Called to load stored meal expiry into the LiveData before the LiveData is returned.
            getMealExpireValue(vipPkg)
            UnionVipUtil.logVerbose(">>>>>>getUserAndDeviceMealExpireInfo>>>${vipCache[vipPkg]!!.mealExpire.value.toString()}》》$vipPkg")
            vipCache[vipPkg]!!.mealExpire
        }
    }

    fun showExpirationVipDialog(context: Context, vipPkg: String = "", mealExpireName: String = "") {
        var success = false  // 标记是否执行成功

        // 优先使用隐式Intent方式
        if (ProviderUtil.isAgreePrivacy(mContext)) {
            // Tries the external dialog through the Config.VIP_DIALOG_ACTION intent with dialog
            // type 2, but only after privacy consent. If consent is missing or startActivity
            // throws, for example when no activity handles the action, the local dialog below is
            // shown instead.
            val result = runCatching {
                val intent = Intent("com.tallalix.vip.DIALOG").apply {
                    putExtra("vipDialogTypeExtra", 2)
                    putExtra("vipPkg", vipPkg)
                    putExtra("mealExpireName", mealExpireName)
                }
                context.startActivity(intent)
            }
            result.onSuccess {
                success = true  // 成功启动Activity
            }.onFailure {
                // 如果发生异常，记录异常信息
                UnionVipUtil.logError("showExpirationVipDialog: err:$it")
            }
        }

        // 如果隐式Intent方式未执行成功，使用本地方式
        if (!success) {
            // A FragmentActivity gets a DialogFragment through its supportFragmentManager; any
            // other context gets a plain dialog.
            if (context is FragmentActivity) {
                // 使用DialogFragment展示对话框
                VipExpirationDialogFragment.newInstance(
                    vipPkg,
                    mealExpireName
                ).show(
                    context.supportFragmentManager,
                    "VipExpirationDialogFragment"
                )
            } else {
                // 使用普通对话框展示
                VipExpirationDialog.create(
                    context,
                    vipPkg,
                    mealExpireName
                ).show()
            }
        }
    }

    fun showExpirationVipDialog(
        fragment: Fragment,
        vipPkg: String = "",
        mealExpireName: String = ""
    ) {
        var success = false  // 标记是否执行成功

        // 优先使用隐式Intent方式
        if (ProviderUtil.isAgreePrivacy(mContext)) {
            val result = runCatching {
                val intent = Intent("com.tallalix.vip.DIALOG").apply {
                    putExtra("vipDialogTypeExtra", 2)
                    putExtra("vipPkg", vipPkg)
                    putExtra("mealExpireName", mealExpireName)
                }
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached, and that case also falls through to the local dialog.
                fragment.startActivity(intent)
            }
            result.onSuccess {
                success = true  // 成功启动Activity
            }.onFailure {
                // 如果发生异常，记录异常信息
                UnionVipUtil.logError("showExpirationVipDialog: err:$it")
            }
        }

        // 如果隐式Intent方式未执行成功，使用DialogFragment展示对话框
        if (!success) {
            // Uses childFragmentManager, so the fallback dialog is bound to this fragment's
            // lifecycle.
            VipExpirationDialogFragment.newInstance(
                vipPkg,
                mealExpireName
            ).show(
                fragment.childFragmentManager,
                "VipExpirationDialogFragment"
            )
        }
    }

    fun showFreeVipDialog(
        context: Context,
        vipPkg: String = "",
        mealExpireName: String = "",
        onSuccess: () -> Unit = {}
    ) {
        // onSuccess runs as soon as show() returns without throwing; it says nothing about what
        // the user does, and failures are dropped silently.
        val result = runCatching {
            // 使用本地方式展示对话框
            if (context is FragmentActivity) {
                // 如果是Activity，使用DialogFragment展示对话框
                VipFreeDialogFragment.newInstance(
                    vipPkg,
                    mealExpireName
                ).show(context.supportFragmentManager, "VipFreeDialogFragment")
            } else {
                // 如果不是Activity，使用普通对话框展示
                VipFreeDialog.create(context, vipPkg, mealExpireName).show()
            }
        }

        // 处理展示结果
        result.onSuccess {
            // 如果展示成功，调用成功回调
            onSuccess()
        }
    }

    fun showFreeVipDialog(
        fragment: Fragment,
        vipPkg: String = "",
        mealExpireName: String = "",
        onSuccess: () -> Unit = {}
    ) {
        // As with the context variant, the callback means only that show() did not throw.
        val result = runCatching {
            // 使用DialogFragment展示对话框
            val dialogFragment = VipFreeDialogFragment.newInstance(
                vipPkg,
                mealExpireName
            )
            // 使用childFragmentManager显示DialogFragment，确保在Fragment生命周期中正确管理
            dialogFragment.show(fragment.childFragmentManager, "VipFreeDialogFragment")
        }

        // 处理展示结果
        result.onSuccess {
            // 如果展示成功，调用成功回调
            onSuccess()
        }
    }

    internal fun initDataFromSp(
        vipPkg: String = mContext.packageName,
        vipRemoteLiveData: RemoteLiveData,
        isRequestData: Boolean
    ) {
        // Gated on the cached support flag, so nothing is loaded until supportState has been
        // posted true.
        if (!supportHmsAndVip) {
            UnionVipUtil.logError("initDataFromSp: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }
        // Set when either stored record has an empty openId, which leads to
        // requestLocalHuaweiOpenId at the end.
        var isRequestOpenId = false
        //vip
        val vipStr = ProviderUtil.getVipFromSecuritySP(mContext, vipPkg)
        UnionVipUtil.logVerbose("initVip>>>>>>mealExpire>>vipPkg:$vipPkg")
        // Missing data is requested only when isRequestData is true. An empty stored string with
        // isRequestData false still reaches the parsing branch below.
        if (vipStr.isNullOrEmpty() && isRequestData) {
            requestMealExpireInfo(vipPkg)
        } else if (vipStr != null) {
            val mealExpire = vipStr.toMealExpire()
            UnionVipUtil.logDebug("initVip>>>>>>mealExpire>>>${mealExpire}》》》$vipPkg")
            postMealExpireData(vipPkg, mealExpire, vipRemoteLiveData)
            if (mealExpire.openId.isEmpty()) {
                isRequestOpenId = true
            }
        }
        //金融服务
        val loginVipStr = ProviderUtil.getLoginInfoFromSecuritySP(mContext)
        // Login info comes from the one shared record whatever vipPkg is, while the meal expiry
        // above is stored per package.
        if (loginVipStr.isNullOrEmpty() && isRequestData) {
            requestLoginInfoNoCache(vipPkg)
        } else if (loginVipStr != null) {
            val loginInfo = fromJson(loginVipStr)
            UnionVipUtil.logDebug("initVip>>>>>>loginInfo>>>${loginInfo}")
            postLoginInfoData(vipPkg, loginInfo, vipRemoteLiveData)
            if (loginInfo.openID.isEmpty()) {
                isRequestOpenId = true
            }
        }

        //all
        val vipAllStr = ProviderUtil.getVipFromSecuritySP(mContext, "all")
            ?.decryptString()
        UnionVipUtil.logDebug("initVip>>>>>>mealExpire>>>${vipAllStr}》》》$vipPkg")
        vipAllStr?.let {
            postValueToListeners(vipRemoteLiveData.message, it, vipPkg)
        }
        if (isRequestOpenId) {
            requestLocalHuaweiOpenId(vipPkg)
        }

    }

    /**
     * 通知下游
     *
     * 本地缓存的 openId 与传入的不同时，重新请求数据。
     *
     */
    fun notifyLocalHuaweiOpenId(localHuaweiOpenId: String?) {
        UnionVipUtil.logDebug("notifyLocalHuaweiOpenId localHuaweiOpenId=$localHuaweiOpenId")

        // With union mode off, only login info is compared, through
        // notifyLocalHuaweiOpenIdNotUseUnion.
        if (!unionEnabled) {
            notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiOpenId)
            return
        }

        // Works on a snapshot of the cache and stops at the first package whose ids disagree,
        // refreshing meal expiry and login info only for that package.
        vipCache.toMap().forEach {
            val mealExpire = it.value.mealExpire.value
            UnionVipUtil.logDebug("notifyLocalHuaweiOpenId mealExpire=${mealExpire}")
            val loginInfo = it.value.loginInfo.value
            UnionVipUtil.logVerbose("notifyLocalHuaweiOpenId loginInfo=${loginInfo}")
            // Skips the package when the given id and both cached ids are all null or empty, since
            // there is nothing to compare.
            if (localHuaweiOpenId.isNullOrEmpty() && mealExpire?.openId.isNullOrEmpty() && loginInfo?.openID.isNullOrEmpty()) {
                return@forEach
            }
            // Null cached ids count as empty strings. With local "x", meal openId "x" and login
            // openID "y" the check fails and the package is refreshed; if both cached ids were "x"
            // it would be skipped.
            if ((mealExpire?.openId ?: "") == localHuaweiOpenId && (loginInfo?.openID ?: "") == localHuaweiOpenId) {
                return@forEach
            }
            requestMealExpireInfo(it.key)
            requestLoginInfoNoCache(it.key)
            // This return leaves notifyLocalHuaweiOpenId itself, not just the lambda, so later
            // packages are not checked.
            return
        }
    }

    /**
     * 通知下游
     * 不使用联运的情况那么下游同步华为
     */
    fun notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiOpenId: String?) {
        UnionVipUtil.logDebug("notifyLocalHuaweiOpenIdNotUseUnion localHuaweiOpenId=$localHuaweiOpenId")
        vipCache.toMap().forEach {
            val loginInfo = it.value.loginInfo.value
            UnionVipUtil.logVerbose("notifyLocalHuaweiOpenIdNotUseUnion loginInfo=${loginInfo}")
            // A package is refreshed when at least one side has an id and the two differ. For
            // example, local null with a cached openID of "" is skipped, while local "x" with a
            // cached "" requests login info and stops.
            if (!localHuaweiOpenId.isNullOrEmpty() || !loginInfo?.openID.isNullOrEmpty()) {
                if ((loginInfo?.openID ?: "") != localHuaweiOpenId) {
                    requestLoginInfoNoCache(it.key)
                    return
                }
            }
        }
    }

    fun showVipDialog(context: Context, vipPkg: String = "", mealExpireName: String = "") {
        // The action object carries the context and names into the coroutine, where
        // showVipDialogFirst runs it on the main scope.
        val showVipDialogAction = VipDialogAction(context, vipPkg, mealExpireName)
        scope.launch {
            showVipDialogFirst(vipPkg, showVipDialogAction)
        }
    }


    fun showVipDialog(fragment: Fragment, vipPkg: String = "", mealExpireName: String = "") {

        val showVipDialogAction2 = FragmentVipDialogAction(vipPkg, mealExpireName, fragment)
        scope.launch {
            showVipDialogSecond(vipPkg, showVipDialogAction2)
        }
    }

    internal fun requestWithCheck(
        vipPkg: String = mContext.packageName,
        phoneNumber: String? = null,
        action: ((CommunicationServer?, String, String?) -> Unit)? = null
    ) {
        // Reads only the cached flag; it does not re-run the checks in supportHmsAndVip(flag).
        if (!supportHmsAndVip) {
            UnionVipUtil.logError("request: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }

        requestNotCheckSign(vipPkg, phoneNumber, action)
    }

    /**
     * 检查是不是需要存储或者删除 SP 的密钥到 provider
     */
    fun checkOpenidForResume(vipPkg: String) {
        scope.launch {
            checkOpenidForResumeBlock(vipPkg)
        }
    }

    internal fun requestLocalHuaweiOpenId(vipPkg: String) {
        scope.launch {
            requestLocalHuaweiOpenIdCoroutine(vipPkg)
        }
    }

    /**
     * 查询服务器 vip 开通情况
     */
    internal fun requestIsReceiveVip(vipPkg: String, callback: (Int) -> Unit) {
        // Uses the requestWithCheck defaults, so the service request is made for the host package,
        // while IsReceiveVipServiceCallback is built with the given vipPkg.
        requestWithCheck { s, v, l ->
            IsReceiveVipServiceCallback(vipPkg, callback).invoke(s, v, l)
        }
    }

    internal fun requestLoginInfoNoCache(vipPkg: String = mContext.packageName) {
        // 调用内部协程方法，确保在协程上下文中执行
        scope.launch {
            requestLoginInfoNoCacheCoroutine(vipPkg)
        }
    }

    fun loginNotCheckSign(loginRequest: LoginRequest) {
        UnionVipUtil.logVerbose("loginNotCheckSign: loginRequest=$loginRequest")
        // Serialized on the caller's thread before the coroutine starts.
        val data = loginRequest.toJson()
        UnionVipUtil.logDebug("loginNotCheckSign: data=$data")
        //相关账户类的操作，发起账户申请
        scope.launch {
            loginNotCheckSignTask(data)
        }
    }

    /** Opens the account page of the VIP service with the given JSON request. */
    fun openPersonalData(data: String) {
        scope.launch {
            // Uses the same loginTask as login, so the caller supplies the JSON that login would
            // otherwise build from a LoginRequest.
            loginTask(data)
        }
    }

    fun logoutNotCheckSign(data: String = "{}") {
        scope.launch {
            LogoutNotCheckSign(data).run()
        }
    }

    fun requestSdkServerTime() {
        if (!supportHmsAndVip) {
            UnionVipUtil.logError("requestSdkServerTime: hms 或 安全不支持，无法请求时间接口")
            return
        }
        // 取消之前的同步任务
        if (syncJob?.isActive == true) {
            syncJob?.cancel()
        }

        // 启动新的同步任务
        syncJob = scope.launch(Dispatchers.Default) {
            requestSdkServerTimeCoroutine()
        }
    }

    /**
     * Changed only through setVipInit; initVipDataWithRequest reads it to decide whether to make
     * the resume-time requests.
     */
    fun isVipInit(): Boolean = vipInit
    fun setVipInit(vipInit: Boolean) {
        this.vipInit = vipInit
    }

    /**
     * 登录
     *
     * @param loginRequest
     */
    fun login(loginRequest: LoginRequest) {
        UnionVipUtil.logVerbose("login: loginRequest=$loginRequest")
        val data = loginRequest.toJson()
        UnionVipUtil.logDebug("login: data=$data")
        scope.launch {
            loginTask(data)
        }
    }

    /**
     * 退出账号
     *
     * @param data json 字符串
     */
    fun logout(data: String = "{}") {
        scope.launch {
            logoutTask(data)
        }
    }

    fun checkLoginStatus() {
        scope.launch {
            checkLoginStatusBlock()
        }
    }

    internal fun checkForLinkToDeath(vipPkg: String) {
        scope.launch(Dispatchers.IO) {
            checkForLinkToDeathBlock(vipPkg)
        }
    }

    fun getServerTime(): Long {
        requestSdkServerTime()
        // Returns the timestamp already held, before the sync just started has finished, so it can
        // be the value from an earlier sync.
        return supportState.timestamp
    }

    fun getServerCode(): Int {
        // Returns -1 when supportState.code is null.
        return supportState.code ?: -1
    }


    /**
     * Blocks the calling thread until the checks finish, then posts the result into supportState
     * as initVipDataWithRequest does.
     */
    fun supportHmsAndVipSync(): Boolean = runBlocking {
        val result = supportHmsAndVip(0)
        result.postSupportValue(supportState)
        result
    }


    /**
     * 获取vip
     *
     * @param callback
     */
    internal fun checkVipDialog(callback: (Boolean) -> Unit) {
        scope.launch(Dispatchers.IO) {
            checkVipDialogTask(callback)
        }
    }


    fun notifyReceiveVip(code: Long) {
        scope.launch(Dispatchers.Default) {
            NotifyReceiveVip(code).run()
        }
    }


}
