/*
 * Describes the advertised app: its name, developer, version, package size, privacy and permission
 * links, and a map of its permissions.
 */
package com.fenvezo.ads.union.nativead.api;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface IComplianceInfo {

    String getAppName();

    String getPrivacyUrl();

    String getPermissionUrl();

    String getDeveloper();

    long getApkSize();

    String getVersionName();

    Map<String,String> getPermissionsMap();

}
