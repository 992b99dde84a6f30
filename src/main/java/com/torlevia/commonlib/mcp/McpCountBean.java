/*
 * Payload that McpReporter serializes with Gson, so field names become the JSON keys sent out;
 * active carries the event map and base carries device and app details gathered once, when Base is
 * constructed.
 */
package com.torlevia.commonlib.mcp;

import android.content.Context;
import android.os.Build;

import com.torlevia.commonlib.util.AppUtils;

import java.io.Serializable;

public class McpCountBean implements Serializable {
    public Object active;
    public Base base;
    public String extra;
    public String source;

    public void setActive(Object active) {
        this.active = active;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * A non-static inner class, built as bean.new Base(...); its constructor reads and may write
     * the identifier file through DeviceIdHelper.
     */
    public class Base implements Serializable{
        private String uid1;
        private String uid2;
        private String channel;
        private final String brand;
        private String model;
        private String manufacturer;
        private String appName;
        private int appCode;
        private int sdkVersion;
        private String gOaid;
        private String imei;

        public Base(Context context, String channel, String oaid) {
            this.uid1 = DeviceIdHelper.ensureDeviceUuid(context);
            // Read after ensureDeviceUuid so it sees that call's write; on a first run uid1 and
            // uid2 come out equal.
            this.uid2 = DeviceIdHelper.getUuid2(context);
            this.channel = channel;
            this.brand = Build.BRAND;
            this.model = Build.MODEL;
            this.manufacturer = Build.MANUFACTURER;
            this.appName = AppUtils.getVersionName(context);
            this.appCode = AppUtils.getVersionCode(context);
            this.sdkVersion = Build.VERSION.SDK_INT;
            this.gOaid = oaid;
            this.imei = AppUtils.getDeviceId(context);
        }
    }
}
