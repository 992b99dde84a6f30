package com.ixvirex.unionvipfusionclientlib;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.login.TestSignIn;
import com.obtezo.zmcalendar.PhoneSetup;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
