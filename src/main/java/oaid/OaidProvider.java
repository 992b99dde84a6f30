/*
 * Contract every OAID source implements: an availability check, a support check, then the read of
 * the OAID.
 */
package oaid;

import android.content.Context;

// 安卓ADSDK - OAID
public interface OaidProvider {
    boolean isSupported(Context context);
    String getOaid(Context context);
    boolean isAvailable(Context context);
}
