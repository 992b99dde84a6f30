package vip

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's view of the union VIP membership: sign-in and membership state come from
 * CommunicationManager, which is started for this app's package on first use.
 */
object VipManager {
    /**
     * The application context. It stays null until the first start(), and until then the getters
     * below give null or empty values.
     */
    private var appContext: Context? = null

    /**
     * This is empty before start(). Every membership lookup is keyed by this package name.
     */
    private fun vipPkg(): String = appContext?.packageName.orEmpty()

    private fun start(context: Context) {
        // Identity check: init runs again only when a different application context arrives, so
        // repeated calls do no work.
        if (appContext !== context.applicationContext) {
            appContext = context.applicationContext
            // The cast holds because applicationContext is the Application object.
            CommunicationManager.init(context.applicationContext as Application, true)
            CommunicationManager.initVip(context.packageName)
            // checks the companion VIP app's support and binds its service, off the main thread
            CommunicationManager.scope.launch(Dispatchers.IO) { CommunicationManager.initVipData(context.packageName) }
        }
    }

    /**
     * Null before start(), so nickname, openId and avatarUrl fall back to "".
     */
    private fun loginInfo(): LoginInfo? = if (appContext == null) null else CommunicationManager.getLoginInfo(vipPkg())

    private fun mealExpire(): MealExpire? = if (appContext == null) null else CommunicationManager.getMealExpire(vipPkg())

    /**
     * This is the only public member that calls start(). The other members see nothing until it
     * has run once.
     */
    fun isLoggedIn(context: Context): Boolean {
        start(context)
        // Right after the first start, the IO job may still be running, so this can answer false
        // before the data arrives.
        return CommunicationManager.hasOpenId(vipPkg())
    }

    /** A trial, monthly or lifelong membership; purchases here answer unpaid, so none is set. */
    val vipEnabled: Boolean
        get() = mealExpire()?.let { UnionVipUtil.isVipNotCheckLogin(it) } ?: false

    val nickname: String
        get() = loginInfo()?.displayName.orEmpty()

    val openId: String
        get() = loginInfo()?.openID.orEmpty()

    val avatarUrl: String
        get() = loginInfo()?.headPictureUrl.orEmpty()

    /**
     * False when no membership information is known.
     */
    fun isTrial(): Boolean = mealExpire()?.vipTypeNotCheckLogin() == VipType.tryOut

    /** The membership's end as yyyy-MM-dd, empty when none is known. */
    val expireDate: String
        get() = mealExpire()?.vipExpireTime?.takeIf { it > 0 }
            ?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(it)) }.orEmpty()

    fun showVipDialog() {
        // Does nothing before start().
        appContext?.let { CommunicationManager.showVipDialog(it, vipPkg()) }
    }

    /** Calls back with the signed-in openId (empty when signed out) on each login change. */
    fun observeLoginState(owner: LifecycleOwner, onChange: (String) -> Unit) {
        // Before start() no observer is registered and onChange is never called. A later start()
        // does not add the observer afterwards.
        if (appContext == null) return
        // observe ties the observer to the owner's lifecycle; it is removed when the owner is
        // destroyed.
        CommunicationManager.getLoginInfoLiveData(vipPkg())?.observe(owner) { onChange(it?.openID.orEmpty()) }
    }

    fun observeMealExpire(owner: LifecycleOwner, onChange: () -> Unit) {
        if (appContext == null) return
        // onChange gets no value; read vipEnabled, isTrial() or expireDate again inside it.
        CommunicationManager.getMealExpireLiveData(vipPkg())?.observe(owner) { onChange() }
    }
}
