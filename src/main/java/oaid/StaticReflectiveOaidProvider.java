/*
 * Same reflective lookup as the instance-cached reflective provider, but the cached OAID is static
 * and shared by all instances.
 */
package oaid;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class StaticReflectiveOaidProvider implements OaidProvider {
    public Class providerClass = null;
    public static String cachedOaid;

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            try {
                // Needs providerClass from isAvailable; a null class or a failing call stores
                // null, so the next call tries again.
                Object impl = providerClass.newInstance();
                Method method = providerClass.getMethod("getOAID", Context.class);
                Object value = method.invoke(impl, context);
                cachedOaid = value == null ? null : String.valueOf(value);
            } catch (Throwable ex) {
                cachedOaid = null;
            }
        }
        return cachedOaid;
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }
}
