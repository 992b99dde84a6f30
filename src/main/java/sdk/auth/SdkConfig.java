/*
 * Holds compile-time build metadata and endpoint constants for the SDK. HOST and FALLBACK_HOST are
 * bare host names, while the base URLs carry a scheme and a trailing slash. BASE_URL,
 * SYSDK_BASE_URL and PUBLIC_KEY repeat the values in AuthConfig.
 */
package sdk.auth;

public final class SdkConfig {
    // Current project state.
    public static final boolean DEBUG = false;

    // Metadata.
    public static final String PACKAGE_NAME = "com.chuanglan.shanyan_sdk";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.chuanglan.shanyan_sdk";
    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 232;
    public static final String VERSION_NAME = "2.3.3";

    // Fields.
    public static final String HOST = "sy.cl2009.com";
    public static final String FALLBACK_HOST = "fs.cl2009.com";
    public static final String SYSDK_BASE_URL = "https://sysdk.cl2009.com/";
    public static final String BASE_URL = "https://sy.cl2009.com/";
    public static final String PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
}
