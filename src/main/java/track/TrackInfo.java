package track;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "extension" block of a download ad (interface name and track data), sent back to the ad
 * server to look up the app's details.
 */
public class TrackInfo {
    private final String adId;
    private final String packageName;
    private final String interfaceName;
    private final String trackData;

    public TrackInfo(String adId, String packageName, String interfaceName, String trackData) {
        this.adId = adId;
        this.packageName = packageName;
        this.interfaceName = interfaceName;
        this.trackData = trackData;
    }

    /**
     * Keys are id, pkgName, interfaceName and trackData. A null value leaves its key out, because
     * JSONObject.put removes the name.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", adId);
        json.put("pkgName", packageName);
        json.put("interfaceName", interfaceName);
        json.put("trackData", trackData);
        return json;
    }
}
