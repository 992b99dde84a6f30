package cn.evvitra.ad.inland.core;

/** The host's listener for a splash ad. */
public interface ISplashAdCallback extends AdCallback {
}
