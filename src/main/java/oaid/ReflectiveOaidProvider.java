/*
 * Gets the OAID by loading a system implementation class through reflection and calling its
 * getOAID(Context) method. isAvailable must run first, since it is what sets providerClass; the
 * result is cached per instance.
 */
package oaid;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectiveOaidProvider implements OaidProvider {
    public Class providerClass = null;
    public String cachedOaid;

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            try {
                // With providerClass still null this throws and the catch leaves the cache null;
                // each uncached call creates a new instance of the class.
                Object impl = providerClass.newInstance();
                Method method = providerClass.getMethod("getOAID", Context.class);
                Object value = method.invoke(impl, context);
                // A null result stays null, so it is not cached as the text "null".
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
