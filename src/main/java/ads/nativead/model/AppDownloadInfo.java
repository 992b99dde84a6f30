/*
 * Turns the download part of an ad response into an app description plus lists of event URLs for
 * the download and install stages. The constructor reads app details from the nested "adAppInfo"
 * object and the URL lists from the top-level response. When input is missing or parsing fails, it
 * clears the valid flag instead of throwing, and NativeAd checks isValid to reject the whole ad.
 * applyTouchMacros can rewrite apkUrl later, but resolvedApkMd5 is computed only once during
 * construction, so a hash taken from the URL reflects the URL as first parsed.
 */
package ads.nativead.model;

import android.text.TextUtils;

import com.fenvezo.ads.union.util.Sha256Utils;
import com.fenvezo.ads.union.util.UrlMacroUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDownloadInfo {

    public String appName;
    public String iconUrl;
    public long fileSize;
    public String pkgName;
    public long versionCode;
    public String versionName;
    public String apkUrl;
    public String apkMd5;
    public String resolvedApkMd5;
    public NativeAd adData;
    /**
     * Only non-empty entries of "screenShot" are kept here. The event URL lists below keep every
     * array entry as optString returns it, empty strings included.
     */
    public List<String> screenShots = new ArrayList<>(); 
    public List<String> downloadStartUrls = new ArrayList<>();
    public List<String> downloadPauseUrls = new ArrayList<>();
    public List<String> downloadResumeUrls = new ArrayList<>();
    public List<String> downloadCancelUrls = new ArrayList<>();
    public List<String> downloadUrls = new ArrayList<>();

    public List<String> installStartUrls = new ArrayList<>();
    public List<String> installUrls = new ArrayList<>();
    /**
     * Read from "isGetApkUrl" and false when that key is absent.
     */
    public boolean apkUrlGot = false;
    public String updateDate;
    public String privacyFileUrl;
    public String developer;
    /**
     * Filled only when no appPermissionUrl is given, so a response carries either a permission URL
     * or an inline list, not both.
     */
    public Map<String, String> permissionMap = new HashMap<>();
    public String appPermissionUrl;
    public String hint;
    /**
     * Starts true. The constructor clears it on missing input or on any Throwable during parsing.
     */
    public boolean valid = true;

    public AppDownloadInfo(NativeAd adData, JSONObject respObj) {
        // A null ad, a null response or a missing "adAppInfo" object returns early. All strings
        // then stay null, adData stays null and every list stays empty.
        if (null == adData || null == respObj || null == respObj.optJSONObject("adAppInfo")) {
            valid = false;
            return;
        }
        try {
            JSONObject appDlJo = respObj.optJSONObject("adAppInfo");
            this.appName = appDlJo.optString("appName");
            this.iconUrl = appDlJo.optString("iconUrl");
            this.fileSize = appDlJo.optLong("fileSize");
            this.pkgName = appDlJo.optString("pkgName");
            this.versionCode = appDlJo.optLong("versionCode");
            this.versionName = appDlJo.optString("versionName");
            this.apkUrl = appDlJo.optString("apkUrl");
            this.apkMd5 = appDlJo.optString("apkMd5");
            // Must run after apkUrl and apkMd5 are assigned, because resolveApkMd5 reads both.
            // With an apkMd5 that UrlMacroUtils.isNotBlank rejects, the stored value becomes the
            // SHA-256 of the apkUrl read just above.
            this.resolvedApkMd5 = resolveApkMd5();
            this.adData = adData;

            JSONArray screenShotJa = appDlJo.optJSONArray("screenShot");
            if (null != screenShotJa && screenShotJa.length() > 0) {
                for (int i = 0; i < screenShotJa.length(); i++) {
                    String surl = screenShotJa.optString(i);
                    if (!TextUtils.isEmpty(surl)) {
                        screenShots.add(surl);
                    }
                }
            }

            this.updateDate = appDlJo.optString("updateDate");
            this.privacyFileUrl = appDlJo.optString("privacy_file");
            this.hint = appDlJo.optString("hint");
            this.developer = appDlJo.optString("developer");

            this.appPermissionUrl = appDlJo.optString("appPermissionUrl");
            // Entries without both a title and content are skipped. When two entries share a
            // title, the later one replaces the earlier in the map.
            if (TextUtils.isEmpty(this.appPermissionUrl)) {
                JSONArray permissionsJa = appDlJo.optJSONArray("appPermission");
                if (null != permissionsJa && permissionsJa.length() > 0) {
                    for (int i = 0; i < permissionsJa.length(); i++) {
                        JSONObject pmOne = permissionsJa.optJSONObject(i);
                        if (null != pmOne) {
                            String title = pmOne.optString("title");
                            String desc = pmOne.optString("content");
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc)) {
                                permissionMap.put(title, desc);
                            }
                        }
                    }
                }
            }

            this.apkUrlGot = appDlJo.optBoolean("isGetApkUrl", false);

            //下载的URLrespObj
            JSONArray downloadStartJa = respObj.optJSONArray("appDownloadStart");
            // These event lists come from the top-level response rather than from adAppInfo. A
            // missing or empty array leaves the matching list empty.
            if (null != downloadStartJa && downloadStartJa.length() > 0) {
                for (int i = 0; i < downloadStartJa.length(); i++) {
                    downloadStartUrls.add(downloadStartJa.optString(i));
                }
            }

            JSONArray downloadPauseJa = respObj.optJSONArray("appDownloadPause");
            if (null != downloadPauseJa && downloadPauseJa.length() > 0) {
                for (int i = 0; i < downloadPauseJa.length(); i++) {
                    downloadPauseUrls.add(downloadPauseJa.optString(i));
                }
            }

            JSONArray downloadResumeJa = respObj.optJSONArray("appDownloadResume");
            if (null != downloadResumeJa && downloadResumeJa.length() > 0) {
                for (int i = 0; i < downloadResumeJa.length(); i++) {
                    downloadResumeUrls.add(downloadResumeJa.optString(i));
                }
            }

            JSONArray downloadCancelJa = respObj.optJSONArray("appDownloadCancel");
            if (null != downloadCancelJa && downloadCancelJa.length() > 0) {
                for (int i = 0; i < downloadCancelJa.length(); i++) {
                    downloadCancelUrls.add(downloadCancelJa.optString(i));
                }
            }

            JSONArray downloadJa = respObj.optJSONArray("appDownload");
            if (null != downloadJa && downloadJa.length() > 0) {
                for (int i = 0; i < downloadJa.length(); i++) {
                    downloadUrls.add(downloadJa.optString(i));
                }
            }

            //安装的URLrespObj
            JSONArray installStartJa = respObj.optJSONArray("appInstallStart");
            if (null != installStartJa && installStartJa.length() > 0) {
                for (int i = 0; i < installStartJa.length(); i++) {
                    installStartUrls.add(installStartJa.optString(i));
                }
            }

            JSONArray installJa = respObj.optJSONArray("appInstall");
            if (null != installJa && installJa.length() > 0) {
                for (int i = 0; i < installJa.length(); i++) {
                    installUrls.add(installJa.optString(i));
                }
            }
        } catch (Throwable t) {
            valid = false;
        }
    }

    /**
     * Only channel 128 with positive x and y takes part; other channels or a missing ad do
     * nothing. The result of the macro replacement is stored back into apkUrl.
     */
    public void applyTouchMacros(int x, int y, float bx, float by, float cx, float cy) {
        int chl = adData == null ? 0 : adData.getChannel();
        if (chl == 128) {
            if (x > 0 && y > 0) {
                // Only apkUrl changes here; resolvedApkMd5 keeps the value computed in the
                // constructor.
                this.apkUrl = UrlMacroUtils.replaceSizeAndTouchMacros(this.apkUrl, x, y, bx, by, cx, cy);
            }
        }
    }

    /**
     * Final, so subclasses cannot override a method that the constructor calls. A non-blank apkMd5
     * from the response is returned unchanged; otherwise the fallback is Sha256Utils.sha256 of the
     * current apkUrl.
     */
    public final String resolveApkMd5() {
        if (UrlMacroUtils.isNotBlank(getApkMd5())) {
            return getApkMd5();
        } else {
            return Sha256Utils.sha256(this.apkUrl);
        }
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isApkUrlGot() {
        return apkUrlGot;
    }

    public NativeAd getAdData() {
        return adData;
    }

    /**
     * Replaces the URL without recomputing resolvedApkMd5.
     */
    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeveloper() {
        return developer;
    }

    /**
     * The getters return the live lists and map, not copies, so a caller's edits change this
     * object.
     */
    public List<String> getDownloadCancelUrls() {
        return downloadCancelUrls;
    }

    public List<String> getDownloadUrls() {
        return downloadUrls;
    }

    public List<String> getDownloadPauseUrls() {
        return downloadPauseUrls;
    }

    public List<String> getDownloadResumeUrls() {
        return downloadResumeUrls;
    }

    public List<String> getDownloadStartUrls() {
        return downloadStartUrls;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getInstallUrls() {
        return installUrls;
    }

    public List<String> getInstallStartUrls() {
        return installStartUrls;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    /**
     * Empty when the response supplied appPermissionUrl, because the inline list is then never
     * parsed.
     */
    public Map<String, String> getPermissionsMap() {
        return permissionMap;
    }

    public String getPrivacyFileUrl() {
        return privacyFileUrl;
    }

    public List<String> getScreenShots() {
        return screenShots;
    }

    /**
     * Fixed at construction, as described at resolveApkMd5.
     */
    public String getResolvedApkMd5() {
        return resolvedApkMd5;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
