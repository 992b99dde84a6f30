package cn.evvitra.ad.inland.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bidding round over several sources, one of which has no network adapter in the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiddingAdProxyTest {

    /** A network that answers every banner and splash request at once with a bid of 2.0. */
    static final class BiddingAdapter extends BaseAdAdapter {
        @Override
        public String getNetworkName() {
            return "bidder";
        }

        @Override
        public void initialize(Application application, EvvitraAdapterInitConfig initConfig,
                               EvvitraMediaInitCallback callback) {
            callback.onSuccess();
        }

        @Override
        public void loadBannerAD(Activity activity, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener listener) {
            listener.onAdBiddingSuccess(2.0);
        }
    }

    /** A network that is in the app but serves none of the formats: every load answers no fill. */
    static final class NoFillAdapter extends BaseAdAdapter {
        @Override
        public String getNetworkName() {
            return "nofill";
        }

        @Override
        public void initialize(Application application, EvvitraAdapterInitConfig initConfig,
                               EvvitraMediaInitCallback callback) {
            callback.onSuccess();
        }
    }

    private static AdSourceData source(BaseAdAdapter adapter) {
        return new AdSourceData(new EvvitraServiceConfig.DataBean.SourcesBean(), adapter,
                new EvvitraAdapterADConfig(), new EvvitraAdapterInitConfig("app-1", "key-1"));
    }

    /** Records the round's result. */
    static final class Result implements AdBiddingCallback {
        final AtomicReference<Double> price = new AtomicReference<>();
        final AtomicReference<EvvitraAdError> failure = new AtomicReference<>();

        @Override
        public void onAdBiddingSuccess(double p) {
            price.set(p);
        }

        @Override
        public void onAdBiddingFailure(EvvitraAdError error) {
            failure.set(error);
        }

        @Override
        public void onAdBiddingPrice(double p) {
            price.set(p);
        }

        @Override
        public void onAdLoadFailure(EvvitraAdError error) {
            failure.set(error);
        }
    }

    @Test
    public void sourceWithoutAdapterStillLetsLaterSourcesBid() {
        ArrayList<AdSourceData> sources = new ArrayList<>();
        sources.add(source(null));
        AdSourceData bidder = source(new BiddingAdapter());
        sources.add(bidder);
        BiddingAdProxy proxy = new BiddingAdProxy(RuntimeEnvironment.getApplication(), null, sources);
        Result result = new Result();

        proxy.loadBanner(null, result);

        assertEquals(1, bidder.getLoadSuccessState());
        assertNotNull("round finished with the bid", result.price.get());
        assertEquals(2.0, result.price.get(), 0.0);
    }

    @Test
    public void sourceWithoutAdapterAfterAFailedOneEndsTheRound() {
        ArrayList<AdSourceData> sources = new ArrayList<>();
        sources.add(source(new NoFillAdapter()));
        sources.add(source(null));
        BiddingAdProxy proxy = new BiddingAdProxy(RuntimeEnvironment.getApplication(), null, sources);
        Result result = new Result();

        proxy.loadSplash(null, result);

        assertNotNull("round finished with no fill", result.failure.get());
        assertEquals(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), result.failure.get().getErrorCode());
    }
}
