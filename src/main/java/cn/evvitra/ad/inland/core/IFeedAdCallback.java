package cn.evvitra.ad.inland.core;

/** The host's listener for a feed ad. */
public interface IFeedAdCallback extends AdCallback {
}
