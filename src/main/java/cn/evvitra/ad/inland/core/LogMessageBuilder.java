/*
 * Mutates the caller's StringBuilder in place and returns that same instance so calls can chain;
 * parts are appended in a fixed order with no separators added.
 */
package cn.evvitra.ad.inland.core;

/**
 * Appends the proxy's tag and three parts to the builder.
 */
public final class LogMessageBuilder {

    public static StringBuilder appendLogInfo(
            BiddingAdProxy biddingAdProxy,
            StringBuilder stringBuilder,
            String level,
            String mid,
            String detail) {
        stringBuilder.append(BiddingAdProxy.getTag(biddingAdProxy));
        stringBuilder.append(level);
        stringBuilder.append(mid);
        stringBuilder.append(detail);
        return stringBuilder;
    }
}
