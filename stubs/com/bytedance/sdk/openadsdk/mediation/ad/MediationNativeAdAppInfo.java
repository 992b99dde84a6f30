// Stand-in for the GroMore download-app compliance info of a native ad; it only holds the values.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public class MediationNativeAdAppInfo {
    private String appName;
    private String authorName;
    private String versionName;
    private long packageSizeBytes;
    private String permissionsUrl;
    private Map<String, String> permissionsMap;
    private String privacyAgreement;

    public void setAppName(String appName) { this.appName = appName; }
    public String getAppName() { return appName; }
    public void setAuthorName(String authorName) { this.authorName = authorName; }
    public String getAuthorName() { return authorName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getVersionName() { return versionName; }
    public void setPackageSizeBytes(long packageSizeBytes) { this.packageSizeBytes = packageSizeBytes; }
    public long getPackageSizeBytes() { return packageSizeBytes; }
    public void setPermissionsUrl(String permissionsUrl) { this.permissionsUrl = permissionsUrl; }
    public String getPermissionsUrl() { return permissionsUrl; }
    public void setPermissionsMap(Map<String, String> permissionsMap) { this.permissionsMap = permissionsMap; }
    public Map<String, String> getPermissionsMap() { return permissionsMap; }
    public void setPrivacyAgreement(String privacyAgreement) { this.privacyAgreement = privacyAgreement; }
    public String getPrivacyAgreement() { return privacyAgreement; }
}
