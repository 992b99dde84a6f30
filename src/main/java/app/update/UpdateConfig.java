/*
 * Holds static switches for the update check and performs the check itself. fetchUpdate sends the
 * given query string to the update endpoint with an HTTP GET and returns what DroiUpdateResponse.a
 * gives for the body. A null query, an empty body or any exception all give null.
 */
package app.update;

import android.text.TextUtils;

import util.HttpUtil;

import com.ixvirex.sdk.selfupdate.DroiUpdateResponse;

/**
 * DroiUpdate Config
 */
public class UpdateConfig
{
    public static boolean loggable = false;
    public static boolean useTestServer = false;

    public static String  appKey = "";
    public static String  channel = "";
    public static String  versionOverride = "";

    public static DroiUpdateResponse fetchUpdate(String qs)
    {
        if (qs != null)
        {
            try
            {
                // useTestServer picks which default base is passed to ApiClient.baseUrlFor under
                // the key "update", and the fixed path is appended to its result.
                String requestUrl = calendar.net.ApiClient.baseUrlFor("update", useTestServer ? "http://203.0.113.10:39099" : "https://update.example:1443") + "/v1/selfUpdating";
                // qs must not start with '?'; UpdateQueryBuilder.buildQueryString returns text in
                // that form.
                requestUrl += "?" + qs;

                Logger.info("DroiUpdateConnection", "request -> " + requestUrl);

                String resultString = HttpUtil.get(requestUrl);
                if (TextUtils.isEmpty(resultString))
                {
                    return null;
                }

                Logger.info("DroiUpdateConnection", "response -> " + resultString);

                if (TextUtils.isEmpty(resultString))
                {
                    return null;
                }

                return DroiUpdateResponse.a(resultString);
            } catch (Exception e)
            {
                // Only the exception message is logged, and only when loggable is set.
                Logger.error("DroiUpdateConnection", "Exception: " + e.getMessage());
            }
        }

        return null;
    }
}
