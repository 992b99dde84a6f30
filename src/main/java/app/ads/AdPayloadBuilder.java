package app.ads;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.DeviceInfo;

import org.json.JSONObject;

import config.AdParams;

/**
 * Builds the JSON body shared by ad requests and reports: media (app), device, network and the
 * requested slot.
 */
public final class AdPayloadBuilder {

    private AdPayloadBuilder() {
    }

    /** Returns null when the body cannot be built. */
    public static JSONObject buildMediaPayload(Context context, AdParams adParams, BaseAdRequest request) {
        try {
            JSONObject media = new JSONObject();
            // Without adParams, the app id and key fall back to DeviceInfo's.
            media.put("appId", adParams == null ? DeviceInfo.getAppId() : adParams.getAppId());
            media.put("appKey", adParams == null ? DeviceInfo.getAppKey() : adParams.getAppKey());
            media.put("packageName", context.getPackageName());
            Pair<String, Integer> version = DeviceInfo.getAppVersion(context);
            media.put("appVersion", version.first);
            media.put("appVersionCode", version.second);
            media.put("channelNo", DeviceInfo.getChannelNo());

            JSONObject device = new JSONObject();
            device.put("os", "android");
            device.put("osVersion", DeviceInfo.getOsVersionJson());
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("oaid", DeviceInfo.getOaid());
            device.put("userAgent", DeviceInfo.getUserAgent());
            // first is the density; second holds the width, then the height.
            Pair<Float, Integer[]> screen = DeviceInfo.getScreenInfo(context);
            device.put("density", screen.first);
            device.put("screenWidth", screen.second[0]);
            device.put("screenHeight", screen.second[1]);

            JSONObject payload = new JSONObject();
            payload.put("media", media);
            payload.put("device", device);
            payload.put("network", DeviceInfo.getNetworkJson(context));
            // Without a request the body carries no adSlot, only media, device and network.
            if (request != null) {
                JSONObject slot = new JSONObject();
                slot.put("slotId", request.getSlotId());
                slot.put("adCount", request.getAdCount());
                // Slot size is in pixels, as the request reports it.
                slot.put("width", request.getAdWithPx());
                slot.put("height", request.getAdHeightPx());
                payload.put("adSlot", slot);
            }
            return payload;
        } catch (Exception e) {
            return null;
        }
    }
}
