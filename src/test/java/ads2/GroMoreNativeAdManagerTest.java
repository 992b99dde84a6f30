package ads2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A GroMore feed ad load reports its outcome to the holder that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class GroMoreNativeAdManagerTest {

    @Test
    public void feedLoadWithoutAdTellsTheHolderItFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] failed = {false};
        new GroMoreNativeAdManager(activity).loadAd(activity, "slot", "scene", new FrameLayout(activity), 300, new NativeAdHolder() {
            @Override public void onAdLoaded() {}
            @Override public void onVideoFinished(boolean isFinished) {}
            @Override public void onAdFailed() { failed[0] = true; }
        });
        assertTrue(failed[0]);
    }
}
