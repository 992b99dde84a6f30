/*
 * Starts FenvezoAdsUnion when the mediation SDK initializes this custom network. initializeADN
 * reads three optional values from the extra map: debug mode, an OAID provider and a wx app id.
 * Each value falls back to false or null when its key is missing, holds the wrong type, or the
 * lookup throws. The values are passed, together with the mediation app id and the application
 * context, to FenvezoAdsUnion.initialize. Only a successful start is reported back, through
 * callInitSuccess.
 */
package com.fenvezo.adn.gm.loader;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import config.AdParams;

import com.fenvezo.adn.gm.FenvezoAdnConstant;
import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.api.OAIDProvider;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import init.InitCallback;

@Keep
public class FenvezoCustomInitLoader extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationConfig, Map<String, Object> extra) {
        boolean debugMode = false;
        // Each of the three lookups has its own try block, so a failure reading one value does not
        // stop the other two from being read.
        try {
            if (extra != null) {
                Object configMode = extra.get(FenvezoAdnConstant.KEY_EXTRA_FENVEZO_DEBUG_MODE);
                if (configMode instanceof Boolean) {
                    // A value of any type other than Boolean leaves debug mode false.
                    debugMode = (boolean) configMode;
                }
            }
        } catch (Throwable e) {
        }

        OAIDProvider oaidProvider = null;
        try {
            if (extra != null) {
                Object providerObj = extra.get(FenvezoAdnConstant.KEY_EXTRA_OAID_PROVIDER);
                if (providerObj instanceof OAIDProvider) {
                    oaidProvider = (OAIDProvider) providerObj;
                } else {
                    FenvezoLogger.warn("OAIDProvider not found!");
                }
            }
        } catch (Throwable e) {
        }

        String wxAppId = null;
        try {
            if (extra != null) {
                Object appIdObj = extra.get(FenvezoAdnConstant.KEY_EXTRA_WEIXIN_APP_ID);
                if (appIdObj instanceof String) {
                    wxAppId = (String) appIdObj;
                } else {
                    FenvezoLogger.warn("WxAppId not found!");
                }
            }
        } catch (Throwable e) {
        }

        // The application context is used instead of the given context, which may be an activity.
        FenvezoAdsUnion.initialize(context.getApplicationContext(), new AdParams.Builder()
                .appId(mediationConfig.getAppId())
                .debugMode(debugMode)
                .oaidProvider(oaidProvider)
                .wxAppId(wxAppId)
                .build(), new InitCallback() {
            @Override
            public void onSuccess() {
                // This is the only path back to the mediation layer, and it runs only when the SDK
                // reports that it started.
                callInitSuccess();
            }

            @Override
            public void onError(@NonNull FenvezoError error) {
            }
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        return "12.0.0.19";
    }
}
