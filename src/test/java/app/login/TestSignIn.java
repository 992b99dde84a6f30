package app.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obtezo.zmcalendar.stubserver.StubServer;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

/** Test helper: the tests' stub user signs in on the local stub server; waiting runs the main looper. */
public final class TestSignIn {

    private TestSignIn() {
    }

    /** The first non-null value of c, running the main looper between tries (up to 5 s). */
    public static <T> T await(Callable<T> c) throws Exception {
        T v = null;
        // Stops at the first non-null answer. After 200 tries it returns null and leaves the check
        // to the caller's assertion.
        for (int i = 0; i < 200 && (v = c.call()) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }

    /** Starts the stub servers and signs 13800000000 in with its password; returns the servers' base address. */
    public static String signIn() throws Exception {
        String base = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager manager = LoginManager.getInstance();
        manager.init(app);
        // Cleared first, so the login below is a fresh one and not a remembered sign-in.
        manager.clearLocalLogin(app);
        AtomicReference<Integer> code = new AtomicReference<>();
        // The application lives for the whole test, so the weak reference is not cleared while the
        // login runs.
        manager.loginByPassword(new WeakReference<>(app), "13800000000", "123456", (c, m) -> code.set(c));
        assertEquals(LoginManager.LoginCallback.SUCCESS, await(code::get));
        return base;
    }
}
