package com.ixvirex.unionvipfusionclientlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.login.TestSignIn;
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil;
import com.obtezo.zmcalendar.PhoneSetup;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The union VIP client's requests to the companion VIP app's service (the stand-in answers: nobody is a member). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunicationManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PhoneSetup.setUp(app);
        CommunicationManager.INSTANCE.init(app, true);
        CommunicationManager.INSTANCE.initVip(app.getPackageName());
    }

    @Test
    public void receiveVipQueryHandsTheServiceAnswerToTheCaller() throws Exception {
        AtomicReference<Integer> answer = new AtomicReference<>();
        CommunicationManager.INSTANCE.isReceiveVip(app.getPackageName(), v -> {
            answer.set(v);
            return Unit.INSTANCE;
        });
        assertEquals(Integer.valueOf(0), TestSignIn.await(answer::get));
    }

    @Test
    public void freeVipDialogKeepsItsPackageAfterTheActivityIsRecreated() {
        ShadowLog.setLoggable(UnionVipUtil.TAG, Log.VERBOSE);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CommunicationManager.INSTANCE.showFreeVipDialog(controller.get(), app.getPackageName(), "month", () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("VipFreeDialogFragment");
        dialog.requireView().findViewById(R.id.vip_ok_btn).performClick();
        assertTrue(ShadowLog.getLogsForTag(UnionVipUtil.TAG).stream()
                .anyMatch(l -> l.msg.contains("login: data=") && l.msg.contains("\"vipPkg\":\"" + app.getPackageName() + "\"")));
    }
}
