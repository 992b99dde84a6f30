package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.torlevia.commonlib.util.ChannelUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Device facts of the report's base block (app.report.DeviceInfo): channel, CPU word size,
 * storage and memory sizes in bytes, and system properties.
 */
public class DeviceUtils {

    public static String getChannelId(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static int getCpuDigit(Context context) {
        // Any 64-bit ABI on the device counts as 64.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0 ? 64 : 32;
    }

    public static long getRomSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Total size of the data partition, not its free space.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getRamSize() {
        // MemTotal of /proc/meminfo, given in kB.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Non-digits are stripped, so "MemTotal: 3882048 kB" gives 3882048 × 1024 =
                    // 3975217152 bytes.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            // 0 means unknown, whether reading fails or no MemTotal line exists.
            return 0;
        }
        return 0;
    }

    public static String getSystemProperty(Context context, String key, String defaultValue) {
        try {
            // SystemProperties is reached by reflection; any failure or empty value yields
            // defaultValue.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, defaultValue);
            return TextUtils.isEmpty(value) ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
