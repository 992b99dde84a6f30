package com.torlevia.commonlib.mcp;

/**
 * Last source of the device id for DeviceIdHelper: the copy kept in the shared property file,
 * which outlives a reinstall of the app. Empty when the file holds none.
 */
public class ApiResponse2 {
    public static String getUuid() {
        String uuid = PropertyFileStore.loadProperties().getProperty(DeviceIdHelper.KEY_UUID2);
        return uuid == null ? "" : uuid;
    }
}
