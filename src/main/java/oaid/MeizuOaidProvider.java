/*
 * Content-provider OAID source fixed to one authority with an empty path, adding a support check
 * and a fetch that asks for the oaid column.
 */
package oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class MeizuOaidProvider extends ContentProviderOaidProvider {

    // 共享存储型
    public boolean checked2 = false;
    public boolean supported = false;

    public MeizuOaidProvider() {
        super("com.meizu.flyme.openidsdk", "");
    }

    /**
     * If the authority does not resolve, asks it for a support row and treats a value of 0 as
     * supported; if it resolves, support is assumed without a query. Returns for a null cursor, an
     * empty value or an exception skip setting checked2.
     */
    public boolean checkSupport(Context context) {
        if (!super.isAvailable(context)) {
            String uriString = "content://com.meizu.flyme.openidsdk/";
            Uri uri = Uri.parse(uriString);
            try {
                Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{"support"}, null);
                if (cursor == null) {
                    return false;
                }
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("value");
                if (index >= 0) {
                    String value = cursor.getString(index);
                    if (TextUtils.isEmpty(value)) {
                        return false;
                    }
                    // 魅族：0代表支持
                    supported = "0".equals(value);
                } else {
                    supported = false;
                }
            } catch (Throwable e) {
                supported = false;
                return false;
            }
        } else {
            supported = true;
        }
        checked2 = true;
        return supported;
    }

    public String fetchOaid(Context context) {
        // Sets the projection before delegating, so the base query sends it along with the
        // authority and the empty path.
        setProjection(new String[]{"oaid"});
        return super.getOaid(context);
    }
}
