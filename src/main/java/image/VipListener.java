package image;

import android.os.Looper;

/** Thread checks for the image loaders. */
public final class VipListener {
    private VipListener() {
    }

    public static void checkMainThread() {
        // A thread without a looper has a null looper, which also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}
