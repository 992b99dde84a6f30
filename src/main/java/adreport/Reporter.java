package adreport;

import com.fenvezo.ads.union.util.ClickInfo;

/**
 * Sends an ad's tracking reports; BaseReporter.create picks the implementation by the ad's channel.
 */
public interface Reporter {
    void reportWithSize(int width, int height);

    void reportOnImpression();

    void reportOnFill();

    void reportOnTouch();

    /**
     * The touch report that carries ClickInfo, beside the plain reportOnTouch.
     */
    void reportWithTouch(ClickInfo clickInfo);

    void reportOnPlay();

    void reportOnPlayEnd();

    void reportOnClose();

    void reportOnExpose();

    void reportOnError();
}
