package util;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties, which is hidden from apps, by reflection.
 */
public class SystemProperties {
    public static String get(Context context, String key, String def) {
        try {
            // Looked up on every call. Any reflection failure, or a null value, yields def.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, def);
            return value == null ? def : value;
        } catch (Exception e) {
            return def;
        }
    }
}
