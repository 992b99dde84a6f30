/*
 * Turns connectivity and package-added broadcasts into InstallListener calls. A network counts as
 * connected only when the network-info extra exists, is CONNECTED and is available. For a new
 * package, the installed version from PackageUtil is forwarded, and nothing is sent when none is
 * returned. With a null listener every broadcast is ignored.
 */
package com.fenvezo.ads.union.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.fenvezo.ads.union.util.PackageUtil;

public class FenvezoDownloadInstallReceiver extends BroadcastReceiver {

    private InstallListener listener;

    public FenvezoDownloadInstallReceiver(InstallListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(this.listener == null) {
            return;
        }
        // This literal is the value of ConnectivityManager.CONNECTIVITY_ACTION, the action the
        // dispatcher registers for.
        if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            NetworkInfo ni = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            boolean bConnected = ni != null && ni.getState() == NetworkInfo.State.CONNECTED && ni.isAvailable();
            listener.onConnectivityChanged(bConnected);

        } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_ADDED)){
            // For a package: URI, the scheme-specific part is the package name.
            Pair<String, Long> versionInfo = PackageUtil.getInstalledVersion(intent.getData().getSchemeSpecificPart());
            if (versionInfo != null) {
                listener.onPackageAdded(versionInfo.first, versionInfo.second);
            }
        }
    }

    /**
     * Implemented by DownloadDispatcher, which builds one receiver per broadcast filter.
     */
    public interface InstallListener {
        void onConnectivityChanged(boolean connected);
        void onPackageAdded(String pkg, long versionCode);
    }
}
