package app.config5;

import android.os.Environment;

import calendar.net.ApiClient;

/**
 * Addresses of the app's H5 pages and agreements (on the calendar server named by ApiClient's
 * setting), the keys that name them to UserAgreementActivity, and the push sign keys.
 */
public class UrlConfig {

    public static final String ENTRY_URL = ApiClient.getBaseUrl() + "h5/entry.html";
    public static final String USER_AGREEMENT_URL = ApiClient.getBaseUrl() + "protocols/user_agreement.html";
    public static final String PRIVACY_STATEMENT_URL = ApiClient.getBaseUrl() + "protocols/privacy.html";
    public static final String agreementUrl = USER_AGREEMENT_URL;
    public static final String privacyUrl = PRIVACY_STATEMENT_URL;

    /** Entrance keys for UserAgreementActivity. */
    public static final String agreementKey = "agreement";
    public static final String privacyKey = "privacy";
    /** Source of an update check started from the main screen. */
    public static final String mainKey = "main";

    /** Umeng push secrets of the test and the release build. */
    public static final String signKeyA = "YOUR_UMENG_MESSAGE_SECRET_TEST";
    public static final String signKeyB = "YOUR_UMENG_MESSAGE_SECRET";

    /** Folder of the files the app writes for the user. */
    public static final String externalDir = Environment.getExternalStorageDirectory().getPath() + "/qdr";
}
