/*
 * Holds an app's compliance details (name, APK size, version, privacy and permission URLs, a
 * permission map and the developer), set once by the constructor and read back through the
 * IComplianceInfo getters. The fields are public, so callers can also change them directly, and
 * each getter returns whatever its field holds at call time.
 */
package ads.nativead.model;

import com.fenvezo.ads.union.nativead.api.IComplianceInfo;

import java.util.Map;

public class AppComplianceInfo implements IComplianceInfo {

    public String appName;
    public long apkSize;
    public String versionName;
    public String privacyUrl;
    public String permissionUrl;
    public Map<String, String> permissionsMap;
    public String developer;

    /**
     * Stores each argument as given and checks none of them for null. The map is kept by
     * reference, so later changes to the caller's map show through getPermissionsMap.
     */
    public AppComplianceInfo(String appName, long apkSize, String versionName, String privacyUrl, String permissionUrl, Map<String, String> permissionsMap, String developer) {
        this.appName = appName;
        this.apkSize = apkSize;
        this.versionName = versionName;
        this.privacyUrl = privacyUrl;
        this.permissionUrl = permissionUrl;
        this.permissionsMap = permissionsMap;
        this.developer = developer;
    }

    @Override
    public long getApkSize() {
        return apkSize;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getDeveloper() {
        return developer;
    }

    @Override
    public String getPermissionUrl() {
        return permissionUrl;
    }

    @Override
    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }

    @Override
    public String getPrivacyUrl() {
        return privacyUrl;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }
}
