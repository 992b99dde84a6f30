package com.fenvezo.ads.union.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;
import android.webkit.WebSettings;

import config.AdParams;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.api.OAIDProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private static String versionName = "";
    private static int versionCode = -1;
    private static String imeiCache = "";
    private static String macCache;
    private static String androidIdCache = "";
    private static String chipIdCache;
    private static DisplayMetrics displayMetrics;
    private static SharedPreferences prefs;
    private static String oaidCache = "";
    private static OAIDProvider oaidProvider;
    private static String keyAndroidId = "a1";
    private static String keyCid = "c1";
    private static String keyImei = "i1";
    private static String keyMac = "m1";
    private static String keyCustomerNo = "f1";
    private static String keyChannelNo = "f2";
    private static String keyCustomerBranch = "f3";
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static String customerNo;
    private static String channelNo;
    private static String customerBranch;
    private static String appId = "";
    private static String appKey = "";
    private static String userAgent;

    public static long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static String getHwidVersion(Context context) {
        String versionCode = getPackageVersionCode(context, "com.huawei.hwid");
        return versionCode == null ? "6.10.0.312" : versionCode;
    }

    public static String getOperatorType(String str) {
        String operate;
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        if (str.startsWith("46000") || str.startsWith("46002")) {
            operate = "1";
        } else if (str.startsWith("46001")) {
            operate = "2";
        } else {
            if (str.startsWith("46003")) {
                return "3";
            }
            operate = "0";
        }
        return operate;
    }

    public static Pair<String, Integer> getAppVersion(Context context) {
        if (!UrlMacroUtils.isNotBlank(versionName) || versionCode < 0) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            } catch (Throwable ignored) {
            }
        }
        return new Pair<>(versionName, versionCode);
    }

    private static void saveImei(String imei) {
        if (prefs != null) {
            if (UrlMacroUtils.isNotBlank(imei)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(keyImei, imei);
                editor.apply();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private static String queryImei(Context context) {
        if (UrlMacroUtils.isNotBlank(imeiCache)) {
            return imeiCache;
        }
        boolean needGet = needsDailyRefresh(context, "day_get_imi");
        if (!needGet) {
            return "";
        }
        boolean isReflectSucess = false;
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        try {
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            FenvezoLogger.warn("getDeviceIdException: " + e.getMessage());
        }
        if (imei == null) {
            imei = DeviceIdUtil.getDeviceId(context.getApplicationContext(), 1);
        }
        if (!TextUtils.isEmpty(imei)) {
            // 14位设备号时，尝试通过反射获取15位IMEI
            if (imei.length() == 14) {

                try {
                    final String telephonyClass = tm.getClass().getName();
                    Class<?> telephonyClassObject = Class.forName(telephonyClass);
                    Method getPhoneCountMethod = telephonyClassObject.getMethod("getPhoneCount");
                    getPhoneCountMethod.setAccessible(true);
                    int phoneCount = (int) getPhoneCountMethod.invoke(tm);
                    Method getDeviceIdMethod = telephonyClassObject.getMethod("getImei", int.class);
                    getDeviceIdMethod.setAccessible(true);

                    for (int i = 0; i < phoneCount; i++) {
                        String id = (String) getDeviceIdMethod.invoke(tm, i);
                        if (id != null && !id.equals("") && id.length() == 15) {
                            imei = id;
                            isReflectSucess = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    FenvezoLogger.warn("getDeviceIdException: " + e.getMessage());
                }

                if (!isReflectSucess) {
                    try {
                        final String telephonyClass = tm.getClass().getName();
                        Class<?> telephonyClassObject = Class.forName(telephonyClass);
                        Method getPhoneCountMethod = telephonyClassObject.getMethod("getPhoneCount");
                        getPhoneCountMethod.setAccessible(true);
                        int phoneCount = (int) getPhoneCountMethod.invoke(tm);

                        for (int i = 0; i < phoneCount; i++) {
                            Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", int.class);
                            getDeviceId.setAccessible(true);
                            String id = (String) getDeviceId.invoke(tm, i);
                            if (id != null && !id.equals("") && id.length() == 15) {
                                imei = id;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        FenvezoLogger.warn("getDeviceIdException: " + e.getMessage());
                    }
                }
            }
        } else {
            imei = "";
        }
        imeiCache = Sha256Utils.sha256(imei);
        return imeiCache;
    }

    public static String getImei(Context context) {
        if (!UrlMacroUtils.isNotBlank(imeiCache)) {
            String imei = queryImei(context);
            if (UrlMacroUtils.isNotBlank(imei)) {
                saveImei(imei);
            }
            return imei;
        } else {
            return imeiCache != null ? imeiCache : "";
        }
    }

    public static String getMacAddress(Context context) {
        if (macCache != null) {
            return macCache;
        }

        String mac = "";

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
                    try {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        WifiInfo info = wifiManager.getConnectionInfo();
                        mac = info.getMacAddress();
                    } catch (Exception e) {
                    }
                }
            }
            if (!UrlMacroUtils.isNotBlank(mac)) {
                mac = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
                if (!UrlMacroUtils.isNotBlank(mac)) {
                    if (Build.VERSION.SDK_INT < 24) {
                        mac = readWlanMacFile();
                    } else {
                        mac = getWlanMacFromInterface();
                    }
                }
            }
        } catch (Exception e) {
        }

        macCache = Sha256Utils.sha256(mac);
        saveToPrefs(keyMac, macCache);
        return macCache;
    }

    private static String getWlanMacFromInterface() {
        String mac = "";
        try {
            List<NetworkInterface> interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaceList) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] addrBytes = intf.getHardwareAddress();
                if (addrBytes == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte addrByte : addrBytes) {
                    buf.append(String.format("%02X:", addrByte));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception ignored) {

        }
        return mac;
    }

    @SuppressLint("MissingPermission")
    public static JSONObject getNetworkJson(Context context) {
        JSONObject result = new JSONObject();
        if(context == null){
            return result;
        }
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = cm.getActiveNetworkInfo();
            if ((info != null) && (info.isAvailable()) && (info.isConnected())) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    result.put("type", 1);
                } else {
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        switch (tm.getNetworkType()) {
                            case TelephonyManager.NETWORK_TYPE_UNKNOWN: {
                                result.put("type", 2);
                                break;
                            }
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD: {
                                result.put("type", 4);
                                break;
                            }
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                result.put("type", 3);
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE: {
                                result.put("type", 5);
                                break;
                            }
                            default: {
                                result.put("type", 2);
                            }
                        }

                    } else {
                        result.put("type", 2);
                    }
                }
            }
        } catch (Throwable ignored) {

        }

        if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    result.put("imsi", Sha256Utils.sha256(getOperatorType("")));
                } else {
                    result.put("imsi", Sha256Utils.sha256(getOperatorType(tm.getSubscriberId())));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            result.put("mac", getMacAddress(context));
            result.put("cellularOperator", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Pair<Float, Integer[]> getScreenInfo(Context context) {
        try {
            if (screenWidth <= 0 || screenHeight <= 0 || density <= 0) {
                if (displayMetrics == null) {
                    displayMetrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(displayMetrics);
                }
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
                density = displayMetrics.density;
            }
        } catch (Throwable e) {

        }
        return new Pair<>(density, new Integer[]{screenWidth, screenHeight});
    }

    public static Pair<Integer, String> getDeviceIdentifier(Context context) {

        try {
            if (UrlMacroUtils.isNotBlank(imeiCache)) {
                return new Pair<>(1, imeiCache);
            }

            if (UrlMacroUtils.isNotBlank(oaidCache)) {
                return new Pair<>(10, oaidCache);
            }

            String imei = queryImei(context);
            if (UrlMacroUtils.isNotBlank(imei)) {
                saveImei(imei);
                return new Pair<>(1, imeiCache);
            }

            String oaid = getOaid();
            if (UrlMacroUtils.isNotBlank(oaid)) {
                oaidCache = oaid;
                return new Pair<>(10, oaidCache);
            }
        } catch (Throwable ignored) {

        }
        return new Pair<>(0, "");
    }

    private static String readEfuseId() {

        String ecid = "";
        try {
            ecid = execCommand("cat sys/class/misc/sprd_efuse_otp/dump");
            if(TextUtils.isEmpty(ecid)){
                ecid = execCommand("cat sys/class/misc/sprd_otp_ap_efuse/dump");
            }
            String[] strings = ecid.split("\n");
            String string0 = strings[0];
            String string1 = strings[1];

            String s0 = string0.substring(5);
            String s1 = string1.substring(5);

            long hex0 = Long.parseLong(s0, 16);
            long hex1 = Long.parseLong(s1, 16);

            ecid = String.format("%s%s%s%s%s%s%02d%03d%03d",
                    (char) (((hex0 & 0xFC0000L) >> 18) + '0'),
                    (char) (((hex0 & 0x3F000L) >> 12) + '0'),
                    (char) (((hex0 & 0xFC0L) >> 6) + '0'),
                    (char) ((hex0 & 0x3FL) + '0'),
                    (char) (((hex1 & 0x7E000000L) >> 25) + '0'),
                    (char) (((hex1 & 0x1F80000L) >> 19) + '0'),
                    (hex1 & 0x7C000L) >> 14,
                    (hex1 & 0x3F89L) >> 7,
                    hex1 & 0x7FL);

        } catch (Exception ignored) {

        }
        return ecid;
    }

    public static String getUserAgent() {
        if(!UrlMacroUtils.isNotBlank(userAgent)){
            userAgent = WebSettings.getDefaultUserAgent(FenvezoInitProvider.getAppContext());
        }
        return userAgent;
    }

    public static String getAppMarketVersion(Context context) {
        String versionCode = getPackageVersionCode(context, "com.huawei.appmarket");
        return versionCode == null ? "12.6.1.301" : versionCode;
    }

    public static String getPackageVersionCode(Context context, String packageName) {
        String versionCode = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pi != null) {
                versionCode = String.valueOf(pi.versionCode);
            }
        } catch (Exception ignored) {

        }
        return versionCode;
    }

    public static void init(Context context, AdParams adParams) {

        if (adParams != null) {
            if (adParams.getOaidProvider() != null) {
                oaidProvider = adParams.getOaidProvider();
            }
            if (UrlMacroUtils.isNotBlank(adParams.getAppId())) {
                appId = adParams.getAppId();
            }
            if (UrlMacroUtils.isNotBlank(adParams.getAppKey())) {
                appKey = adParams.getAppKey();
            }
        }

        prefs = context.getSharedPreferences("fenvezo.union.device", Context.MODE_PRIVATE);
        String mac = prefs.getString("mac", null);
        if (UrlMacroUtils.isNotBlank(mac)) {
            macCache = mac;
        }
        String androidId = prefs.getString(keyAndroidId, null);
        if (UrlMacroUtils.isNotBlank(androidId)) {
            androidIdCache = androidId;
        }
        String chipId = prefs.getString(keyCid, null);
        if (UrlMacroUtils.isNotBlank(chipId)) {
            chipIdCache = chipId;
        }
        String imei = prefs.getString(keyImei, null);
        if (UrlMacroUtils.isNotBlank(imei)) {
            imeiCache = imei;
        }
        customerNo = prefs.getString(keyCustomerNo, null);
        channelNo = prefs.getString(keyChannelNo, null);
        customerBranch = prefs.getString(keyCustomerBranch, null);

        if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!UrlMacroUtils.isNotBlank(imeiCache)) {
                    String queriedImei = queryImei(context);
                    if (UrlMacroUtils.isNotBlank(queriedImei)) {
                        imeiCache = queriedImei;
                        saveImei(queriedImei);
                    }
                }
            }
        }

    }

    private static String queryFttService(String str) {

        Object serviceManager = null;
        Method getService = null;
        IBinder fttService = null;
        Parcel data = null;
        Parcel reply = null;
        String res = "";

        try {
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            serviceManager = serviceManagerClass.newInstance();
            getService = serviceManagerClass.getMethod("getService", String.class);
            fttService = (IBinder) getService.invoke(serviceManager, new String("FttService"));
        } catch (Exception ignored) {

        }
        if (fttService == null) {
            return res;
        }
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            data.writeString(str);
            boolean transact = fttService.transact(3, data, reply, 0);
            if (transact) {
                while (reply.dataPosition() < reply.dataSize()) {
                    int dataposition = reply.dataPosition();
                    int readInt = reply.readInt();
                    reply.setDataPosition(dataposition);
                    byte[] bys = new byte[readInt];
                    if (readInt != 0) {
                        reply.readByteArray(bys);
                    } else {
                        reply.readInt();
                    }
                    res += bytesToHex(bys);
                }
            }
        } catch (Throwable ignored) {

        }
        if (data != null) {
            data.recycle();
        }
        if (reply != null) {
            reply.recycle();
        }
        return res;
    }

    public static String getChipId(Context mContext){

        if(chipIdCache != null){
            return chipIdCache;
        }

        boolean needGet = needsDailyRefresh(mContext, "day_get_cid");
        if(!needGet){
            return "";
        }

        String chipId = readProcRid();
        if(TextUtils.isEmpty(chipId)){
            chipId = readSocSerial();
        }
        if(TextUtils.isEmpty(chipId)){
            chipId = readEfuseId();
        }
        if(TextUtils.isEmpty(chipId)){
            try { // 获取ChipId
                chipId = Settings.Global.getString(mContext.getContentResolver(), "security_chipid");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(chipId != null){
            chipIdCache = Sha256Utils.sha256(chipId.toUpperCase(Locale.ROOT));
            saveToPrefs(keyCid, chipIdCache);
            return chipIdCache;
        }
        return "";
    }

    private static String readProcRid() {

        if (Build.VERSION.SDK_INT >= 28) {
            return queryFttService("cat proc/rid");
        }

        InputStream is = null;
        String res = "";
        try {
            java.lang.Process hwQua = Runtime.getRuntime().exec("cat proc/rid");

            if (hwQua.waitFor() == 0) {
                is = hwQua.getInputStream();
                int len = is.available();
                byte[] bs = new byte[len];
                is.read(bs);
                res = bytesToHex(bs);
            }
        } catch (Throwable ignored) {

        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable e) {
            }
        }
        return res;
    }

    private static String readSocSerial() {

        String soc_serial_number = "";
        InputStream is = null;
        try {
            java.lang.Process socProcess = Runtime.getRuntime().exec("cat /sys/devices/soc0/serial_number");
            if (socProcess.waitFor() == 0) {
                is = socProcess.getInputStream();
                int len = is.available();
                byte[] bs = new byte[len];
                is.read(bs);
                soc_serial_number = new String(bs, "UTF-8");
                soc_serial_number = soc_serial_number.replace("\n", "");
                soc_serial_number = Long.toHexString(Long.parseLong(soc_serial_number));
            }

        } catch (Exception ignored) {

        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable e) {
            }
        }
        return soc_serial_number;
    }

    public static JSONObject parseVersionJson(String version) {

        JSONObject osVersionJson = new JSONObject();
        int[] versionParts = new int[]{0, 0, 0, 0};

        String[] split_osVersion = version.split("\\.");
        for (int index = 0; index < split_osVersion.length && index < 4; index++) {
            try {
                versionParts[index] = Integer.parseInt(split_osVersion[index]);
            } catch (Exception ignored) {
                FenvezoLogger.error("version:" + Build.VERSION.RELEASE);
            }
        }

        try {
            osVersionJson.put("major", versionParts[0]);
            osVersionJson.put("minor", versionParts[1]);
            osVersionJson.put("micro", versionParts[2]);
            osVersionJson.put("build", versionParts[3]);
        } catch (Exception e) {
            FenvezoLogger.error(e);
        }
        return osVersionJson;
    }

    public static JSONObject getOsVersionJson() {
        return parseVersionJson(Build.VERSION.RELEASE);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public static String getAppId() {
        return appId;
    }

    private static String readWlanMacFile() {
        String mac = "";
        try {
            BufferedReader br = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            mac = br.readLine();
        } catch (Exception ignored) {
        }
        return mac == null ? "" : mac;
    }

    public static String getChannelNo() {
        if (channelNo == null) {
            channelNo = SystemPropertyHelper.getChannelNo();
            saveToPrefs(keyChannelNo, channelNo);
        }
        return channelNo;
    }

    public static String getCustomerNo() {
        if (customerNo == null) {
            customerNo = SystemPropertyHelper.getCustomerNo();
            saveToPrefs(keyCustomerNo, customerNo);
        }
        return customerNo;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getOaid() {
        if (UrlMacroUtils.isNotBlank(oaidCache)) {
            return oaidCache;
        }
        if (oaidProvider != null) {
            oaidCache = oaidProvider.getOAID();
        }
        if (UrlMacroUtils.isNotBlank(oaidCache)) {
            oaidCache = Sha256Utils.sha256(oaidCache);
        }
        return oaidCache;
    }

    public static void saveToPrefs(String key, String value) {
        if (prefs == null) {
            return;
        }

        if (UrlMacroUtils.isNotBlank(value)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static String getCustomerBranch() {
        if (customerBranch == null) {
            customerBranch = SystemPropertyHelper.getCustomerBranch();
            saveToPrefs(keyCustomerBranch, customerBranch);
        }
        return customerBranch;
    }

    private static boolean needsDailyRefresh(Context context, String key) {

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        String currentDate = sf.format(new Date());

        SharedPreferences sp = context.getSharedPreferences("fenvezo.union.config", Context.MODE_PRIVATE);
        String savedDate = sp.getString(key, "");

        boolean requireResend = !currentDate.equals(savedDate);

        if (requireResend) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, currentDate);
            editor.commit();
        }
        return requireResend;
    }

    private static String execCommand(String command) throws IOException {
        Runtime runtime = Runtime.getRuntime();
        Process proc = runtime.exec(command);
        final InputStream inputStream = proc.getInputStream();
        final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line = null;
        StringBuilder sb = new StringBuilder("");
        while ((line = bufferedReader.readLine()) != null) {
            {
                if (line.contains("efuse")) {
                    continue;
                }
                sb.append(line);
                sb.append('\n');
            }
        }
        try {
            if (proc.waitFor() != 0) {
                System.err.println("exit value = " + proc.exitValue());
            }
        } catch (InterruptedException e) {
            System.err.println(e);
        }
        return sb.toString();
    }

    private static String bytesToHex(byte[] bytes) {
        String result = "";
        String hex;
        for (byte aByte : bytes) {
            hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() == 1) {
                result += '0';
                result += hex;
            } else {
                result += hex;
            }
        }
        return result.toUpperCase();
    }
}
