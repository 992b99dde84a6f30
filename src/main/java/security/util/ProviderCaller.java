package security.util;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * Resolves ContentProvider clients and executes provider calls on them.
 */
public final class ProviderCaller {

    public static final String[] ALLOWED_METHODS = {"GET_TOKEN", "GET_PHONE_NUMBER"};

    /**
     * Calls the provider registered for {@code authority} with the given method and extras.
     *
     * @param authority provider authority without scheme
     * @param context context used to resolve the provider
     * @param method method name sent to the provider
     * @param extras arguments forwarded to the provider
     * @return the bundle returned by the provider, or null if unavailable or the call failed
     */
    public static Bundle callProvider(String authority, Context context, String method, Bundle extras) {
        Uri providerUri = Uri.parse("content://" + authority);
        ContentProviderClient localClient = null;
        Bundle result = null;
        try {
            // Uses an unstable client so that a crash in the provider's process does not also kill
            // this process.
            localClient = context.getContentResolver().acquireUnstableContentProviderClient(providerUri);
            if (localClient != null) {
                // The client is null when no provider is registered for the authority. In that
                // case, the method returns null.
                result = localClient.call(method, null, extras);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.i("ProviderCall", "provider call error", e);
        } finally {
            // Runs on every path, including exceptions, so the client is always released.
            closeClient(localClient);
        }
        return result;
    }

    /**
     * Accepts null. close() exists only from API 24, so older levels use release(). Exceptions
     * thrown while closing are ignored.
     */
    public static void closeClient(ContentProviderClient client) {
        if (client != null && Build.VERSION.SDK_INT >= 24) {
            try {
                client.close();
            } catch (Exception e) {
                // no-op
            }
            return;
        }
        if (client != null) {
            try {
                client.release();
            } catch (Exception e) {
                // no-op
            }
        }
    }
}
