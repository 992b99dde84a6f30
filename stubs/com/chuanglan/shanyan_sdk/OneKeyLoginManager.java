// Stand-in for the Shanyan one-key login SDK's manager: no carrier sign-in exists here, so prefetch fails and
// the login page reports that the user cancelled.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import ui.layout.c_2;

public class OneKeyLoginManager {
    /** Result code of a step that did not succeed. */
    public static final int CODE_FAILED = 1023;
    /** Result code of a step that succeeded. */
    public static final int CODE_OK = 1000;
    /** Result code when the user leaves the login page without signing in. */
    public static final int CODE_USER_CANCELLED = 1011;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private String appId;
    private c_2 uiConfig;
    private boolean authPageOpen;

    /** The single manager. */
    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Init with the app id; there is no carrier service behind the stand-in, so init reports failure. */
    public void init(Context context, String appId, InitListener listener) {
        this.appId = appId;
        if (listener != null) {
            listener.getInitStatus(CODE_FAILED, "one-key login is not available");
        }
    }

    /** Prefetches the phone number; no number can be had. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_FAILED, "no phone number prefetched");
        }
    }

    /** Sets the look of the login page. */
    public void setAuthThemeConfig(c_2 config) {
        this.uiConfig = config;
    }

    /** Opens the login page; the user cancels it, so no token is handed out. */
    public void openLoginAuth(boolean finishOnResult, OpenLoginAuthListener openListener, OneKeyLoginListener resultListener) {
        // The page opens and closes again within this call, so isAuthPageOpen is false once it
        // returns; the real SDK keeps its login page open until the user acts.
        authPageOpen = true;
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_OK, "auth page opened");
        }
        authPageOpen = false;
        if (resultListener != null) {
            resultListener.getOneKeyLoginStatus(CODE_USER_CANCELLED, "user cancelled");
        }
    }

    /** Closes the login page. */
    public void finishAuthActivity() {
        authPageOpen = false;
    }

    /** Drops the listeners given to the SDK (the prefetch result's among them). */
    public void removeAllListener() {
    }

    public String getAppId() { return appId; }
    public c_2 getUiConfig() { return uiConfig; }
    public boolean isAuthPageOpen() { return authPageOpen; }
}
