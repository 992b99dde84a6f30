package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import calendar.net.ApiClient;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.obtezo.zmcalendar.stubserver.UserServer;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.db.database.LoginInfoRoomDatabase;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.UserApi;
import com.tallalix.userinfo.util.UserRequestUtils;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Password and SMS-code login against the user server, remembered in the login database; a refused profile update
 * keeps the user info, and a data migration or a cancel-logout that cannot reach the server is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private Application app;
    private LoginManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = LoginManager.getInstance();
        manager.init(app);
        manager.clearLocalLogin(app);
        manager.loginInfo = null; // as at a new start: another test's sign-in record is not carried over
    }

    private int login(String phone, String password) throws InterruptedException {
        AtomicReference<Integer> result = new AtomicReference<>();
        manager.loginByPassword(new WeakReference<>(this), phone, password, (code, message) -> result.set(code));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("login answered", result.get());
        return result.get();
    }

    @Test
    public void rightPasswordLogsInAndRemembersTheAccount() throws Exception {
        assertEquals(LoginManager.LoginCallback.SUCCESS.intValue(), login("13800000000", "123456"));
        assertNotEquals(ELStatus.UNlOGIN, manager.getStatus());
        LoginInfoRoomDatabase db = LoginInfoRoomDatabase.getDatabase(app);
        for (int i = 0; i < 100 && db.LoginInfoDao().getLogin("13800000000") == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull("account stored", db.LoginInfoDao().getLogin("13800000000"));
        // the sign-in is kept encrypted in the settings, for the next start
        String saved = com.torlevia.commonlib.util.CalendarPrefs.getString(app, LoginManager.KEY_SP_USERINFO);
        org.junit.Assert.assertTrue(com.torlevia.commonlib.util.CryptoUtil.INSTANCE.decrypt(saved).contains(manager.getTokens().getToken()));
    }

    @Test
    public void smsCodeLoginTakesOnlyTheCodeSent() throws Exception {
        AtomicReference<Integer> sent = new AtomicReference<>(), wrong = new AtomicReference<>(), right = new AtomicReference<>();
        manager.sendLoginCode(new WeakReference<>(this), "13900000022", (code, message) -> sent.set(code));
        assertEquals(Integer.valueOf(0), TestSignIn.await(sent::get));
        manager.loginByCode(new WeakReference<>(this), "13900000022", "wrong", (code, message) -> wrong.set(code));
        assertEquals(LoginManager.LoginCallback.FAILURE, TestSignIn.await(wrong::get));
        assertEquals(ELStatus.UNlOGIN, manager.getStatus());
        String code = com.obtezo.zmcalendar.stubserver.UserServer.SMS_CODES.get("13900000022");
        manager.loginByCode(new WeakReference<>(this), "13900000022", code, (c, message) -> right.set(c));
        assertEquals(LoginManager.LoginCallback.SUCCESS, TestSignIn.await(right::get));
        assertEquals("13900000022", manager.getTokens().getPhone());
    }

    @Test
    public void anotherAccountSignedInAfterSignOutIsRemembered() throws Exception {
        assertEquals(LoginManager.LoginCallback.SUCCESS.intValue(), login("13800000000", "123456"));
        LoginInfoRoomDatabase db = LoginInfoRoomDatabase.getDatabase(app);
        String token = manager.getTokens().getToken(); // the record may stand from an earlier test: wait for this sign-in's save
        assertNotNull(TestSignIn.await(() -> db.LoginInfoDao().getLogin("13800000000") != null
                && token.equals(db.LoginInfoDao().getLogin("13800000000").getToken()) ? token : null));
        manager.clearLoginAndNotify(app);
        AtomicReference<Integer> sent = new AtomicReference<>(), right = new AtomicReference<>();
        manager.sendLoginCode(new WeakReference<>(this), "13900000033", (code, message) -> sent.set(code));
        assertEquals(Integer.valueOf(0), TestSignIn.await(sent::get));
        String code = com.obtezo.zmcalendar.stubserver.UserServer.SMS_CODES.get("13900000033");
        manager.loginByCode(new WeakReference<>(this), "13900000033", code, (c, message) -> right.set(c));
        assertEquals(LoginManager.LoginCallback.SUCCESS, TestSignIn.await(right::get));
        assertNotNull("second account stored", TestSignIn.await(() -> db.LoginInfoDao().getLogin("13900000033")));
    }

    @Test
    public void aProfileUpdateTheServerRefusesKeepsTheUserInfo() throws Exception {
        assertEquals(LoginManager.LoginCallback.SUCCESS.intValue(), login("13800000000", "123456"));
        UserInfo before = manager.getUserInfo();
        assertNotNull(before);
        UserServer.USERS.get("13800000000").token = "signed-in-elsewhere"; // the server no longer takes this sign-in
        UserInfo edited = new UserInfo();
        edited.setNickname("新昵称");
        AtomicReference<Integer> result = new AtomicReference<>();
        manager.updateUserInfo(null, edited, null, (code, message) -> result.set(code));
        assertEquals(Integer.valueOf(401), TestSignIn.await(result::get));
        assertSame("the refused answer does not replace the user info", before, manager.getUserInfo());
    }

    @Test
    public void aMigrationThatCannotReachTheServerIsReportedAsFailed() throws Exception {
        AtomicReference<Integer> result = new AtomicReference<>();
        withUnreachableServer(() -> manager.migrateHmsData(new WeakReference<>(this), "13800000000", "token", "123456", (code, message) -> result.set(code)));
        assertEquals(LoginManager.MigrateCallback.FAILURE, TestSignIn.await(result::get));
    }

    @Test
    public void aCancelLogoutThatCannotReachTheServerIsReportedAsFailed() throws Exception {
        assertEquals(LoginManager.LoginCallback.SUCCESS.intValue(), login("13800000000", "123456"));
        AtomicReference<Integer> result = new AtomicReference<>();
        withUnreachableServer(() -> manager.cancelLogout(null, (code, message) -> result.set(code)));
        assertEquals(LoginManager.LogoutCallback.FAILURE, TestSignIn.await(result::get));
    }

    /** Sends the user requests that run sends to an address nothing listens on. */
    private static void withUnreachableServer(Runnable run) {
        String served = System.getProperty(StubServer.BASE_URL_PROPERTY);
        UserApi api = UserRequestUtils.api;
        try {
            System.setProperty(StubServer.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
            UserRequestUtils.api = ApiClient.getRetrofit().create(UserApi.class);
            run.run();
        } finally {
            System.setProperty(StubServer.BASE_URL_PROPERTY, served);
            UserRequestUtils.api = api;
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndLeavesTheUserLoggedOut() throws Exception {
        assertEquals(LoginManager.LoginCallback.FAILURE.intValue(), login("13800000000", "wrong"));
        assertEquals(ELStatus.UNlOGIN, manager.getStatus());
    }
}
