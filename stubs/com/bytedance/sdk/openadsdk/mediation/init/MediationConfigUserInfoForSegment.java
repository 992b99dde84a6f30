// Stand-in for the GroMore segment (channel) info of the init config.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfigUserInfoForSegment {
    private String channel;
    private String subChannel;
    private Map<String, String> customInfos;

    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getSubChannel() { return subChannel; }
    public void setSubChannel(String subChannel) { this.subChannel = subChannel; }
    public Map<String, String> getCustomInfos() { return customInfos; }
    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
