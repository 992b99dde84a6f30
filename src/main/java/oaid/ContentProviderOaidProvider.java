package oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ContentProviderOaidProvider implements OaidProvider {

    // 共享存储型
    public boolean checked = false;
    /**
     * Static while checked is per instance, so a new instance runs the check again and overwrites
     * the shared result.
     */
    public static boolean providerAvailable;
    public String authority;
    public String path;
    public String[] projection;
    public static String cachedOaid;

    public ContentProviderOaidProvider(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String getOaid(Context context) {
        // A null or empty cache triggers a new query; a failure stores null, so the next call
        // queries again.
        if (TextUtils.isEmpty(cachedOaid)) {
            try {
                String uriString = "content://" + authority + "/" + path;
                Uri uri = Uri.parse(uriString);
                // The projection array is passed in the selectionArgs position of query, with null
                // as the projection itself.
                Cursor cursor = context.getContentResolver().query(uri, null, null, projection, null);
                if (cursor != null) {
                    // A cursor with no rows or no value column makes getString throw, and the
                    // catch turns that into null.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("value");
                    cachedOaid = cursor.getString(columnIndex);
                }
            } catch (Throwable e) {
                cachedOaid = null;
            }
        }
        return cachedOaid;
    }

    public void setProjection(String[] projection) {
        this.projection = projection;
    }

    @Override
    public boolean isAvailable(Context context) {
        // 优化，首次检测结果将被缓存
        if (checked) {
            return providerAvailable;
        }
        // A null context returns false without marking the check done, so a later call can still
        // run it.
        if (context == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            providerAvailable = (pm != null && pm.resolveContentProvider(authority, 0) != null);
        } catch (Throwable ex) {
            providerAvailable = false;
        }
        // 缓存判定结果
        checked = true;
        return providerAvailable;
    }


}
