// Stand-in for the JD ad SDK's shared constants (click sources).
package com.jd.ad.sdk.dl.common;

public class CommonConstants {
    public enum AdTriggerSourceType {
        CLICK,
        SHAKE,
        SWIPE
    }

    public enum ClickFrom {
        CLICK,
        CLOSE,
        CUSTOM_CLOSE
    }
}
