package cn.evvitra.ad.inland.core;

/** The host's listener for a interstitial ad. */
public interface IInterstitialAdCallback extends AdCallback {
}
