/*
 * Concrete interstitial that holds its parsed data, reports the data's price, and starts rendering
 * on ThreadPool as soon as it is constructed.
 */
package ad.interstitial;

import thread.ThreadPool;

public class InterstitialAdImpl extends InterstitialAdBase {
    public InterstitialAdData data;

    public InterstitialAdImpl(InterstitialAdData data) {
        this.data = data;
        // Rendering is posted rather than run inline, so the constructor returns before render()
        // runs.
        ThreadPool.post(new Runnable() {
            @Override
            public void run() {
                doRender(InterstitialAdImpl.this);
            }
        });
    }

    public static void doRender(InterstitialAdImpl interstitialAd) {
        interstitialAd.render();
    }

    @Override
    public double getPrice() {
        return data.getPrice();
    }

    @Override
    public InterstitialAdData getAdData() {
        return data;
    }
}
