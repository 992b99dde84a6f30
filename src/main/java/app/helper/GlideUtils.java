package app.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static wrappers over Glide. Each with* method casts the result to AppRequestManager, which
 * throws ClassCastException unless Glide returns that type.
 */
public final class GlideUtils {

    /**
     * Returns Glide's default photo cache directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Returns the photo cache directory with the given child cache dir name.
     */
    @Nullable
    public static File getPhotoCacheDirByName(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Initializes the static Glide object with the given builder.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Must run before the first Glide.get or Glide.with call, since it sets up the singleton
        // those calls use.
        Glide.init(context, builder);
    }

    /**
     * Initializes the static Glide object with the given instance.
     */

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlideWithGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * Tears down the static Glide instance.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * Begins a load tied to the given activity.
     *
     * @param activit The activity used to construct the request manager.
     */
    @NonNull
    public static AppRequestManager withActivity(@NonNull Activity activit) {
        // Ties loads to the activity's lifecycle; Glide rejects an activity that is already
        // destroyed.
        return (AppRequestManager) Glide.with(activit);
    }

    /**
     * Begins a load tied to the given framework fragment.
     */

    @Deprecated
    @NonNull
    public static AppRequestManager withFragment(@NonNull Fragment fragmen) {
        return (AppRequestManager) Glide.with(fragmen);
    }

    /**
     * Begins a load tied to the given context.
     *
     * @param context Any context.
     */
    @NonNull
    public static AppRequestManager withContext(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    /**
     * Begins a load tied to the given view.
     *
     * @param view The view to search for a containing activity.
     */
    @NonNull
    public static AppRequestManager withView(@NonNull View view) {
        // Looks up the enclosing fragment or activity of the view to pick the lifecycle the load
        // follows.
        return (AppRequestManager) Glide.with(view);
    }

    /**
     * Begins a load tied to the given {@link androidx.fragment.app.Fragment}.
     */
    @NonNull
    public static AppRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragmen) {
        return (AppRequestManager) Glide.with(fragmen);
    }

    /**
     * Begins a load tied to the given {@link FragmentActivity}.
     */
    @NonNull
    public static AppRequestManager withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (AppRequestManager) Glide.with(fragmentActivity);
    }

    /**
     * Enables hardware bitmaps in Glide.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * Returns the Glide singleton.
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }
}
