// Stand-in for the China Telecom one-key auth SDK's entry: holds the app context the SDK was set up with.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class CtAuth {
    public static Context mContext;

    private CtAuth() {
    }

    public static void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }
}
