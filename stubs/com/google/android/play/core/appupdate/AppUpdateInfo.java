// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core): whether and how an update can be started.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final PendingIntent immediate;
    private final PendingIntent flexible;

    private AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
                          Integer stalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload,
                          PendingIntent immediate, PendingIntent flexible) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = stalenessDays;
        this.updatePriority = updatePriority;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.immediate = immediate;
        this.flexible = flexible;
    }

    public static AppUpdateInfo create(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
                                       Integer stalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload,
                                       long additionalSpaceRequired, long assetPackStorageSize,
                                       PendingIntent immediateUpdateIntent, PendingIntent flexibleUpdateIntent,
                                       PendingIntent immediateDestructiveIntent, PendingIntent flexibleDestructiveIntent) {
        // The destructive intents and space figures are dropped, so an update that needs asset
        // pack deletion is never allowed here.
        return new AppUpdateInfo(packageName, availableVersionCode, updateAvailability, installStatus, stalenessDays,
                updatePriority, bytesDownloaded, totalBytesToDownload, immediateUpdateIntent, flexibleUpdateIntent);
    }

    public String packageName() { return packageName; }
    public int availableVersionCode() { return availableVersionCode; }
    public int updateAvailability() { return updateAvailability; }
    public int installStatus() { return installStatus; }
    public Integer clientVersionStalenessDays() { return clientVersionStalenessDays; }
    public int updatePriority() { return updatePriority; }
    public long bytesDownloaded() { return bytesDownloaded; }
    public long totalBytesToDownload() { return totalBytesToDownload; }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) return false;
        return appUpdateType == AppUpdateType.IMMEDIATE ? immediate != null : flexible != null;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // allowAssetPackDeletion is ignored; with it set, the library may allow the update through
        // a destructive intent.
        return isUpdateTypeAllowed(options.appUpdateType());
    }
}
