package statement;

import app.config5.UrlConfig;
import calendar.net.ApiClient;

/**
 * Entrances of the legal statements that the about page opens in UserAgreementActivity: the user
 * agreement and privacy statement by their keys, the others by their page address.
 */
public final class StatementTypes {
    /**
     * These first two are keys, not addresses. All the entries below are full page addresses.
     */
    public static final String USER_AGREEMENT = UrlConfig.agreementKey;
    public static final String PRIVACY_STATEMENT = UrlConfig.privacyKey;
    /**
     * Built once, when the class loads, from the base address at that moment. A later change of
     * ApiClient's base address is not picked up.
     */
    public static final String PRIVACY_STATEMENT_OUTLINE = ApiClient.getBaseUrl() + "protocols/privacy_outline.html";
    public static final String COPYRIGHT_STATEMENT = ApiClient.getBaseUrl() + "protocols/copyright.html";
    public static final String PERSONAL_INFO_STATEMENT = ApiClient.getBaseUrl() + "protocols/personal_info.html";
    public static final String PERMISSION_STATEMENT = ApiClient.getBaseUrl() + "protocols/permission.html";
    public static final String QUALIFICATION_CERTIFICATE = ApiClient.getBaseUrl() + "protocols/qualification.html";
    public static final String SDK_STATEMENT = ApiClient.getBaseUrl() + "protocols/sdk.html";
    public static final String BEIAN = ApiClient.getBaseUrl() + "protocols/beian.html";

    private StatementTypes() {
    }
}
