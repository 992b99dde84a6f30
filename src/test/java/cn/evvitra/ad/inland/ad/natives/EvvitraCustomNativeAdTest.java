package cn.evvitra.ad.inland.ad.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import cn.evvitra.ad.inland.ad.AdRequestBuilder;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import com.obtezo.zmcalendar.stubserver.StubServer;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The custom network's native ad asks the (local) ad server, which has no bid: the load reports no fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvvitraCustomNativeAdTest {

    @Test
    public void nativeLoadWithoutBidReportsNoFill() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        EvvitraCustomSDk.init(app, "app-1", false, null);
        EvvitraAdapterADConfig config = new EvvitraAdapterADConfig();
        config.setSlotID("slot-1");
        config.setAdType(3);
        AtomicReference<Integer> failure = new AtomicReference<>();
        EvvitraCustomNativeAd ad = new EvvitraCustomNativeAd(app, config);
        ad.setCustomFeedAdListener(new EvvitraNativeADSourceLoadListener() {
            @Override
            public void onAdLoadSuccess(EvvitraNativeAdvert advert) {
            }

            @Override
            public void onAdLoadFailure(int errorCode, String message) {
                failure.set(errorCode);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onExposure() {
            }
        });
        ad.loadAd();
        for (int i = 0; i < 200 && failure.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("load answered", failure.get());
        assertEquals(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), (int) failure.get());
    }

    @Test
    public void requestWithoutPrivacyControllerSendsNoAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        EvvitraCustomSDk.init(app, "app-1", false, null);
        EvvitraAdapterADConfig config = new EvvitraAdapterADConfig();
        config.setSlotID("slot-1");
        assertFalse(AdRequestBuilder.buildRequestJson(config, 3).contains("a1b2c3d4e5f60718"));
    }
}
