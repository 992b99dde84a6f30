package cn.evvitra.ad.inland.core;

/** The host's listener for a banner ad. */
public interface IBannerAdCallback extends AdCallback {
}
