// Stand-in for the HMS account sign-in service: reports HMS as unsupported, so login goes through LoginHelper.
package hms;

import android.content.Context;

public final class HmsAccountHelper {
    public static final HmsAccountHelper instance = new HmsAccountHelper();

    private HmsAccountHelper() {
    }

    public boolean isHmsSupported(Context context) {
        return false;
    }

    public void loginWithHms() {
    }
}
