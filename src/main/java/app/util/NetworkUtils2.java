/*
 * Classifies the active connection as unavailable, Wi-Fi, a cellular generation or unknown,
 * returning one of the int constants below. On API 24 and later it inspects the active network's
 * NetworkCapabilities and asks TelephonyManager for the data network type. Earlier releases read
 * the legacy NetworkInfo type and subtype. Both paths turn a raw telephony network type into a
 * generation through getNetworkClass.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class NetworkUtils2 {

    /**
     * Returned when there is no active network, or on older releases none that is both available
     * and connected.
     */
    public static final int NETWORK_UNAVAILABLE = -2;

    /**
     * Returned for an active network that is neither Wi-Fi nor cellular, when its capabilities
     * cannot be read, or when an error occurs before cellular is detected.
     */
    public static final int NETWORK_UNKNOWN = -1;
    public static final int NETWORK_WIFI = 0;

    /** Cellular connection whose generation could not be determined. */
    public static final int NETWORK_MOBILE = 1;

    public static final int NETWORK_2_G = 2;
    public static final int NETWORK_3_G = 3;
    public static final int NETWORK_4_G = 4;

    public static final int NETWORK_5_G = 5;

    /**
     * Return general network class of Wi-Fi, 2G, 3G, 4G, 5G given a Context.
     * On API level 24 and above the cellular generation is only read when
     * {@link android.Manifest.permission#READ_PHONE_STATE} is granted.
     */
    public static final int getNetworkGeneration(Context context) {
        // Set before the permission check and type lookup, so the catch below can still report
        // NETWORK_MOBILE if a later call throws.
        boolean isCellular = false;
        int networkClass = NETWORK_UNKNOWN;
        try{
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                    if (nc != null){
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                            return NETWORK_WIFI;
                        }else  if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
                            isCellular = true;
                            networkClass = NETWORK_MOBILE;
                            // Without READ_PHONE_STATE the generation is not looked up and the
                            // result stays NETWORK_MOBILE.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                networkClass = telephonyManager.getDataNetworkType();
                                networkClass = getNetworkClass(networkClass);
                            }
                        }else{
                            return NETWORK_UNKNOWN;
                        }
                    }

                }else{
                    return NETWORK_UNAVAILABLE;
                }

            }else{
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info == null || !info.isAvailable() || !info.isConnected()){
                    return NETWORK_UNAVAILABLE;
                }
                // The transport constants are compared with the legacy type: TRANSPORT_WIFI and
                // TYPE_WIFI are both 1, and TRANSPORT_CELLULAR and TYPE_MOBILE are both 0.
                if (NetworkCapabilities.TRANSPORT_WIFI == info.getType()) {
                    return NETWORK_WIFI;
                }else if (NetworkCapabilities.TRANSPORT_CELLULAR == info.getType()) {
                    isCellular = true;
                    // getSubtype reports the same telephony network type codes as
                    // getDataNetworkType, so the shared mapping applies.
                    networkClass = info.getSubtype();
                    networkClass = getNetworkClass(networkClass);
                }else{
                    return NETWORK_UNKNOWN;
                }
            }
        }catch (Throwable e){
            // Catches Throwable, so errors as well as exceptions, such as a null system service,
            // fall back to these two values.
            return isCellular ? NETWORK_MOBILE : NETWORK_UNKNOWN;
        }
        return networkClass;
    }


    /**
     * Return general network class of 2G, 3G, 4G, 5G given a networkType
     * as retrieved from {@link TelephonyManager#getDataNetworkType()} or
     * {@link NetworkInfo#getSubtype()}; other types count as {@link #NETWORK_MOBILE}.
     */
    private static int getNetworkClass(int networkType) {
        // NETWORK_TYPE_LTE, for example, maps to 4; any code not listed, including an unknown or
        // newer type, falls to NETWORK_MOBILE.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4_G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3_G;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NETWORK_2_G;
            default:
                return NETWORK_MOBILE;
        }
    }
}
