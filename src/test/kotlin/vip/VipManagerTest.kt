package vip

import android.app.Application
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.obtezo.zmcalendar.stubserver.StubServer
import membership.MemberStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.math.abs

/** J30: the VIP client reads the union-VIP server through its encrypted protocol; with no paid membership every VIP check answers not-VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipManagerTest {

    @Test
    fun vipChecksAnswerNotVip() {
        val app = RuntimeEnvironment.getApplication()
        val serverTime = UnionVipUtil.getSdkServerTime(StubServer.start() + "api/v1/unionVip/getServerDate", app.packageName)
        assertTrue("server time decrypted: $serverTime", abs(serverTime - System.currentTimeMillis()) < 60_000)

        assertFalse(VipManager.isLoggedIn(app))
        assertFalse(VipManager.vipEnabled)
        assertFalse(MemberStatus.isAdFree())
        val expired = MealExpire(openId = "u1", vipType = 1, vipExpireTime = serverTime - 1000, serverNowTime = serverTime)
        assertFalse(UnionVipUtil.isVipNotCheckLogin(expired))
    }
}
