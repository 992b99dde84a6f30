// Stand-in for the JD ad SDK's event reporting: keeps the reported render failures, sends nothing.
package com.jd.ad.sdk.mdt.service;

import java.util.ArrayList;
import java.util.List;

public class JADEventService {
    private final List<String> renderFailures = new ArrayList<>();

    public void reportRenderFailedEvent(String adId, int code, String message, Object extras) {
        renderFailures.add(adId + ":" + code + ":" + message);
    }

    public List<String> getRenderFailures() {
        return renderFailures;
    }
}
