package com.torlevia.commonlib.mcp;

import java.util.UUID;

/**
 * Last source of a device identifier for DeviceIdHelper: a new random UUID.
 */
public class ApiResponse2 {

    /**
     * Each call returns a different value, so a caller must store it to keep one id.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString();
    }
}
