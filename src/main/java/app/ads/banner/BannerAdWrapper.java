/*
 * Concrete banner ad that wraps one parsed BannerAdData and takes its interaction type and price
 * from it.
 */
package app.ads.banner;

public class BannerAdWrapper extends BannerAdBase {

    public BannerAdData ad;

    public BannerAdWrapper(BannerAdData ad) {
        this.ad = ad;
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public double getPrice() {
        return this.ad.getPrice();
    }

    @Override
    public BannerAdData getAdData() {
        return ad;
    }

}
