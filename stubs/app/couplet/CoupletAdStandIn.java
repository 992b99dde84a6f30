// Stand-in for the ad service behind the couplet screens' banner rows: no ad fills, so those rows stay empty.
package app.couplet;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvirex.couplet.data.AdController;

import javax.inject.Inject;

public class CoupletAdStandIn implements AdController {

    @Inject
    public CoupletAdStandIn() {
    }

    @Override
    public void showSplashAd(@NonNull Activity activity) {
    }

    @Override
    public void showBannerAd(@NonNull String posId, @NonNull ViewGroup container, @Nullable Runnable callback) {
    }
}
