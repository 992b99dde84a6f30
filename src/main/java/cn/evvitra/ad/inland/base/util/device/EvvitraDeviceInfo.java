package cn.evvitra.ad.inland.base.util.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with an ad request. Identifiers come only through the privacy controller.
 */
public final class EvvitraDeviceInfo {
    private static final EvvitraDeviceInfo INSTANCE = new EvvitraDeviceInfo();

    public static EvvitraDeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getOs() {
        return "android";
    }

    public String getOsv() {
        return Build.VERSION.RELEASE;
    }

    public String getIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public String getMake() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /** 1 phone, 2 tablet (smallest width of 600dp or more). */
    public int getDevicetype(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }

    /** 0 unknown, 1 wifi, 2 mobile. */
    public int getConnectiontype(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The network operator code (MCC+MNC), "" when unknown. */
    public String getCarrier(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getNetworkOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    /** Latitude and longitude from the privacy controller, or null when location is not allowed. */
    public double[] getLocation(Context context) {
        if (!EvvitraPrivateInfo.isCanUseLocation()) {
            return null;
        }
        return new double[]{EvvitraPrivateInfo.getLocationLat(), EvvitraPrivateInfo.getLocationLon()};
    }

    public String getImei(Context context) {
        return EvvitraPrivateInfo.getImei();
    }

    public String getOaid() {
        return EvvitraPrivateInfo.getOaid();
    }

    public String getAndroidId(Context context) {
        if (!EvvitraPrivateInfo.isCanUsePhoneState()) {
            return "";
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public String getGaid(Context context) {
        return "";
    }
}
