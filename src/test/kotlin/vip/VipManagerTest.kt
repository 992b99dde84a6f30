package vip

import android.app.Application
import android.content.Intent
import android.view.View
import app.login.TestSignIn
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.obtezo.zmcalendar.App
import com.obtezo.zmcalendar.PhoneSetup
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.feature.main.Main4Activity
import com.obtezo.zmcalendar.feature.main.fragment.MineFragment
import com.obtezo.zmcalendar.stubserver.StubServer
import membership.MemberStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** The VIP client reads the union-VIP server through its encrypted protocol; with no paid membership every VIP check answers not-VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipManagerTest {

    @Test
    fun vipChecksAnswerNotVip() {
        val app = RuntimeEnvironment.getApplication()
        // StubServer.start returns the base URL, and the server date is fetched from the stub.
        val serverTime = UnionVipUtil.getSdkServerTime(StubServer.start() + "api/v1/unionVip/getServerDate", app.packageName)
        // A correctly read time lies within 60 s of the local clock.
        assertTrue("server time decrypted: $serverTime", abs(serverTime - System.currentTimeMillis()) < 60_000)

        assertFalse(VipManager.isLoggedIn(app))
        assertFalse(VipManager.vipEnabled)
        assertFalse(MemberStatus.isAdFree())
        // The expiry is 1000 ms before the server's now, so the membership has already expired.
        val expired = MealExpire(openId = "u1", vipType = 1, vipExpireTime = serverTime - 1000, serverNowTime = serverTime)
        assertFalse(UnionVipUtil.isVipNotCheckLogin(expired))
    }

    /**
     * TestSignIn.await treats null as not done yet, so false maps to null.
     */
    private fun await(done: () -> Boolean) = assertTrue(TestSignIn.await { if (done()) true else null } == true)

    /** On a phone with the companion VIP app, 立即开通 on the mine tab offers membership; accepting it answers unpaid. */
    @Test
    @Config(application = App::class)
    fun buyVipOffersTheDialogAndThePurchaseAnswersUnpaid() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        PhoneSetup.setUp(app)
        val start = Intent(app, Main4Activity::class.java).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE)
        val main = Robolectric.buildActivity(Main4Activity::class.java, start).setup().get()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // Waits until the companion VIP app is reported as supported before tapping.
        await { CommunicationManager.getSupportedLiveData().value == true }

        assertFalse("立即开通 shows once: the member card's notice_text is hidden", mine.findViewById<View>(R.id.notice_text)!!.isShown)
        // Taken before the tap. The later wait accepts only an answer whose server time is at or
        // after it, so an earlier answer cannot pass.
        val tapped = System.currentTimeMillis()
        mine.findViewById<View>(R.id.tv_buy_vip)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_ok_btn)!!.performClick()
        await { (CommunicationManager.getMealExpire(app.packageName)?.serverNowTime ?: 0) >= tapped }
        // The purchase answer must report no VIP.
        assertEquals(VipType.NotHaveVip, CommunicationManager.getMealExpire(app.packageName)!!.vipTypeNotCheckLogin())
        assertFalse(VipManager.vipEnabled)
    }
}
