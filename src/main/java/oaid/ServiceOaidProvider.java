/*
 * Gets an OAID by binding to a service in another package and making one binder call with the
 * app's package name and signature hash. Order matters: isAvailable checks the service package is
 * installed, isSupported binds and waits for the connection, and only then can getOaid transact. A
 * non-empty OAID is cached statically and the service is then unbound. getTransactCode and
 * getOuidKey return 1 and OUID here and can be overridden.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public class ServiceOaidProvider implements OaidProvider {

    // 服务绑定型 - REQUIRED
    public String servicePackage;
    public String serviceClass;
    public String serviceAction;
    public String descriptor;
    // 服务绑定型 - Optional
    public String cachedPackage;
    public String cachedSignature;
    public OaidServiceConnection connection;
    /**
     * Static, so the first cached answer is reused by every instance, whatever package it was
     * built with.
     */
    public static boolean supportChecked;
    public static boolean supported;
    /**
     * One latch for all instances and connections, counting down only once; any wait after the
     * first connection returns at once.
     */
    public static final CountDownLatch bindLatch = new CountDownLatch(1);
    public static String cachedOaid;

    public ServiceOaidProvider(String servicePackage, String serviceClass, String serviceAction, String descriptor) {
        this.servicePackage = servicePackage;
        this.serviceClass = serviceClass;
        this.serviceAction = serviceAction;
        this.descriptor = descriptor;
    }

    @Override
    public boolean isSupported(Context context) {
        // Without a service package there is nothing to bind to.
        if (context == null || TextUtils.isEmpty(servicePackage)) return false;
        if (null == connection) {
            connection = new OaidServiceConnection(descriptor, bindLatch);
        }
        Intent intent = new Intent();
        // With no class name the intent is scoped to the package, otherwise it names the exact
        // component; the action is added only when set.
        if (TextUtils.isEmpty(serviceClass)) {
            intent.setPackage(servicePackage);
        } else {
            intent.setComponent(new ComponentName(servicePackage, serviceClass));
        }
        if (!TextUtils.isEmpty(serviceAction)) {
            intent.setAction(serviceAction);
        }
        return connection.bindAndWait(context, intent);
    }

    public int getTransactCode() {
        return 1;
    }

    public String getOuidKey() {
        return "OUID";
    }

    @Override
    public String getOaid(Context context) {
        if (!TextUtils.isEmpty(cachedOaid)) {
            return cachedOaid;
        }
        // Until isSupported has bound successfully there is no service to call, and the cached
        // value, null or empty, is returned.
        if (null == connection || null == connection.getService()) {
            return cachedOaid;
        }
        try {
            // Arguments go in the order package name, signature hash, key, then transaction code.
            cachedOaid = connection.getService().transactForString(getPackageName(context), getSignatureHash(context), getOuidKey(), getTransactCode());
            // 获取成功后解绑服务
            if (!TextUtils.isEmpty(cachedOaid)) {
                context.unbindService(connection);
            }
        } catch (Throwable e) {
            // ignore
        }
        return cachedOaid;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (supportChecked) {
            return supported;
        }
        if (context == null || TextUtils.isEmpty(servicePackage)) {
            supported = false;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(servicePackage, 0);
                // On API 28 and later the long version code is checked and the result returns
                // without setting supportChecked, so this check runs again on each call; a version
                // code below 1 counts as not installed, and a failed lookup returns false
                // uncached.
                if (Build.VERSION.SDK_INT >= 28) {
                    // 来自安卓 9开始的要求
                    return !(info == null || info.getLongVersionCode() < 1);
                } else {
                    supported = !(info == null || info.versionCode < 1);
                }
            } catch (Throwable e) {
                return false;
            }
        }
        supportChecked = true;
        return supported;
    }

    public String getPackageName(Context context) {
        // The package name is read from the context once and kept.
        if (TextUtils.isEmpty(cachedPackage)) {
            cachedPackage = context.getPackageName();
        }
        return cachedPackage;
    }

    public String getSerialNumber(Context context) {
        return null;
    }

    public String getImei(Context context) {
        return null;
    }

    /**
     * Hex SHA1 of the app's first signing certificate, cached after the first success; with no
     * signatures or on failure it returns whatever is cached, null or empty.
     */
    public String getSignatureHash(Context context) {
        // 来自计算的结果缓存
        if (!TextUtils.isEmpty(cachedSignature)) {
            return cachedSignature;
        }
        try {
            String packageName = getPackageName(context);
            PackageManager packageManager = context.getPackageManager();
            PackageInfo rawPackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = rawPackageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                byte[] signatureBytes = digest.digest(signatures[0].toByteArray());
                StringBuilder ret = new StringBuilder();
                for (byte b : signatureBytes) {
                    // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps two with any
                    // leading zero: byte 0x0A gives 10a, then 0a.
                    String temp = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
                    ret.append(temp);
                }
                cachedSignature = ret.toString();
            }
        } catch (Throwable e) {
            //ignore
        }
        return cachedSignature;
    }
}
