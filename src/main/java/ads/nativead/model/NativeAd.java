/*
 * Base model for one native ad parsed from a JSON response. The constructor validates in three
 * guarded stages and records failure in the valid flag instead of throwing. Stage one reads
 * identity and display fields and rejects channels that ErrorCodeSet does not contain. Stage two
 * settles the interaction: type 1 needs a landing page, a complete set of wx fields or a click
 * URL, type 2 hands off to AppDownloadInfo, and any other type is invalid. Stage three collects
 * impression, click-monitor and close URLs. Only an ad that passes every stage gets a reporter
 * from BaseReporter.create.
 */
package ads.nativead.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import adreport.BaseReporter;
import adreport.Reporter;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ErrorCodeSet;

import config.AdParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import track.TrackInfo;

public abstract class NativeAd {

    private String description;

    private String imageUrl;

    private String logoUrl;

    private List<String> impressionUrls = new ArrayList<>();

    private String title;

    private String adId;

    private int materialType;

    private String clickUrl;

    private AppDownloadInfo appInfo;

    private int interactionType;

    private TrackInfo trackInfo;

    private int channel;

    @Nullable
    private Reporter adRenderer;

    private double price;

    private String landingPage;

    private String wxaid;

    private String extData = "";

    private String wxoid;

    private String wxp;

    private List<String> clickMonitorUrls = new ArrayList<>();

    private List<String> closeUrls = new ArrayList<>();

    private AdParams config;
    private BaseAdRequest adRequest;

    /**
     * An early return in the constructor leaves every later field at its default, so callers
     * should check isValid before using the rest of the ad.
     */
    protected boolean valid = true;

    public NativeAd(JSONObject respJO, AdParams config, BaseAdRequest adRequest) {
        // With a null response, config and adRequest also stay null, because they are assigned
        // after this check.
        if (respJO == null) {
            valid = false;
            return;
        }
        this.config = config;
        this.adRequest = adRequest;
        try {
            this.adId = respJO.optString("id");
            this.channel = respJO.optInt("channel");
            // org.json's optDouble gives NaN, not 0, when "price" is absent.
            this.price = respJO.optDouble("price");
            this.title = respJO.optString("title");
            this.description = respJO.optString("description");
            this.materialType = respJO.optInt("nativeMaterialType");
            this.logoUrl = respJO.optString("logoUrl");
            this.imageUrl = respJO.optString("imageUrl");
            // The display fields read above stay set even when the channel is rejected here.
            if (!ErrorCodeSet.containsCode(this.channel)) {
                valid = false;
                return;
            }
        } catch (Throwable e) {
            valid = false;
            return;
        }

        try {
            this.interactionType = respJO.optInt("interactionType");
            if (this.interactionType == 1) {
                this.clickUrl = respJO.optString("clickCrl");
                // The landing page takes priority, then the wx fields, then a bare click URL.
                // Example: "landingPage" is empty and "wxoid" and "wxp" are set, but neither
                // config.getWxAppId() nor "wxaid" is non-empty. The wx branch is then skipped, and
                // the ad is valid only if "clickCrl" held a non-empty value.
                if (!TextUtils.isEmpty(respJO.optString("landingPage"))) {
                    this.landingPage = respJO.optString("landingPage");
                } else if (!TextUtils.isEmpty(respJO.optString("wxoid")) && !TextUtils.isEmpty(respJO.optString("wxp"))
                        && (!TextUtils.isEmpty(config.getWxAppId()) || !TextUtils.isEmpty(respJO.optString("wxaid")))) {
                    this.wxaid = respJO.optString("wxaid");
                    this.wxoid = respJO.optString("wxoid");
                    this.wxp = respJO.optString("wxp");
                    // extData keeps its empty-string default when the key is missing.
                    this.extData = respJO.optString("extData","");

                } else {
                    if (TextUtils.isEmpty(this.clickUrl)) {
                        valid = false;
                        return;
                    }
                }
            } else if (this.interactionType == 2) {
                // Passes this ad in; channel is already set, which applyTouchMacros later reads
                // through getChannel.
                this.appInfo = new AppDownloadInfo(this, respJO);
                if (!this.appInfo.isValid()) {
                    valid = false;
                    return;
                }
            } else {
                valid = false;
                return;
            }
            // trackInfo is built only when appInfo exists. During construction that means download
            // ads only, because type 1 never sets appInfo.
            JSONObject extJO = respJO.optJSONObject("extension");
            if (extJO != null) {
                String clsName = extJO.optString("interfaceName");
                String dataStr = extJO.optString("trackData");
                if (!TextUtils.isEmpty(clsName) && !TextUtils.isEmpty(dataStr) && this.appInfo != null) {
                    this.trackInfo = new TrackInfo(respJO.optString("id"), this.appInfo.getPkgName(), clsName, dataStr);
                }
            }
        } catch (Throwable e) {
            valid = false;
            return;
        }

        try {
            JSONArray impArr = respJO.optJSONArray("impressionLogUrl");
            if (null != impArr && impArr.length() > 0) {
                for (int i = 0; i < impArr.length(); i++) {
                    // Entries are added unfiltered, so an empty string in the array becomes an
                    // empty URL.
                    impressionUrls.add(impArr.optString(i));
                }
            }

            JSONArray clickMonitorArr = respJO.optJSONArray("clickMonitorUrl");
            if (null != clickMonitorArr && clickMonitorArr.length() > 0) {
                for (int i = 0; i < clickMonitorArr.length(); i++) {
                    clickMonitorUrls.add(clickMonitorArr.optString(i));
                }
            }

            JSONArray closeArr = respJO.optJSONArray("closeUrl");
            if (null != closeArr && closeArr.length() > 0) {
                for (int i = 0; i < closeArr.length(); i++) {
                    closeUrls.add(closeArr.optString(i));
                }
            }
        } catch (Throwable e) {
            valid = false;
            return;
        }

        // Runs last, so BaseReporter.create sees a fully parsed ad. Any early return skips it,
        // which leaves adRenderer null.
        adRenderer = BaseReporter.create(this, config, adRequest);
    }

    public double getPrice() {
        return price;
    }

    /**
     * Replaces appInfo without changing interactionType or trackInfo.
     */
    public void setAppInfo(AppDownloadInfo appInfo) {
        this.appInfo = appInfo;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public List<String> getCloseUrls() {
        return closeUrls;
    }

    public String getDescription() {
        return description;
    }

    public Reporter getAdRenderer() {
        return adRenderer;
    }

    /**
     * Builds a new EditTextUtil on every call; nothing is cached.
     */
    public report.EditTextUtil getReport() {
        return new report.EditTextUtil(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Returns the same value as getInteractionType.
     */
    public int getInteractionTypeCode() {
        return interactionType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }

    /** The ad's log URLs ("impressionLogUrl"), which the reporters send their event reports to. */
    public List<String> getReportUrls() {
        // This is the same list object that getImpressionUrls returns.
        return impressionUrls;
    }

    public int getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public AppDownloadInfo getAppInfo() {
        return appInfo;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }


    @Nullable
    public BaseAdRequest getAdRequest() {
        return adRequest;
    }

    @Nullable
    public AdParams getConfig() {
        return config;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getWxaid() {
        return wxaid;
    }

    public String getExtData() {
        return extData;
    }

    public String getWxoid() {
        return wxoid;
    }

    public String getWxp() {
        return wxp;
    }

    /**
     * For a valid ad, true also means appInfo is non-null, because type 2 fails construction
     * without a valid AppDownloadInfo.
     */
    public boolean isAppDownload() {
        return this.interactionType == 2;
    }

    public boolean isValid() {
        return valid;
    }

}
