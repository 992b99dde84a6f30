package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.torlevia.commonlib.log.DebugLog;

import java.io.File;

/**
 * Fallback when the silent install of a downloaded update fails: the system installer is opened
 * for the same file.
 */
public class ApiResponse2 {
    public static final String FILE_PROVIDER = "com.tallalix.zmcalendar.FileProvider";

    public static void onInstallFailed(Context context, File apkFile) {
        // Returns without logging when there is no context or the file is gone.
        if (context == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        try {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie in one of its paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), FILE_PROVIDER, apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets this start from a non-activity context.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without the read grant the installer cannot open the content URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } catch (Exception e) {
            DebugLog.e("PackageInstallerUtils", "open installer failed " + e);
        }
    }
}
