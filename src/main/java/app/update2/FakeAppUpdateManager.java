package app.update2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.InstallStateListenerRegistry;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Fake implementation of {@link AppUpdateManager} that simulates the states an update and install
 * can go through. The manager will not perform any real update. All state has to be manually set
 * to trigger an update process.
 */
public class FakeAppUpdateManager implements AppUpdateManager {
  /**
   * Supplies the package name reported in every published InstallState and AppUpdateInfo.
   */
  public final Context context;

  /**
   * Holds AppUpdateType values. getAppUpdateInfo creates pending intents only for types in this
   * list. Both allow methods clear it before refilling it.
   */
  public final List requestedTypes = new ArrayList<>();
  public final InstallStateListenerRegistry listenerRegistry;
  /**
   * UNKNOWN is the idle state. CANCELED, FAILED and INSTALLED are published and then reset to
   * UNKNOWN, so they are never held between calls.
   */
  @InstallStatus public int installStatus = InstallStatus.UNKNOWN;
  @InstallErrorCode public int installErrorCode = InstallErrorCode.NO_ERROR;

  public boolean updateRequested = false;
  public int availableVersionCode = 0;
  @Nullable public Integer stalenessDays = null;
  public int updatePriority = 0;
  public long bytesDownloaded = 0L;
  public long totalBytesToDownload = 0L;
  public boolean flexibleUpdateAllowed = false;
  public boolean immediateUpdateAllowed = false;
  public boolean installConfirmed = false;
  @Nullable public @AppUpdateType Integer pendingUpdateType;

  public FakeAppUpdateManager(Context context) {
    this.listenerRegistry = new InstallStateListenerRegistry(context);
    this.context = context;
  }

  /**
   * Sets the current state of the update op to {@link InstallStatus#PENDING}. This only has an
   * effect if either {@link #flexibleUpdateAllowed} or {@link #immediateUpdateAllowed} has been set
   * to true.
   */
  public void markPending() {
    if (flexibleUpdateAllowed || immediateUpdateAllowed) {
      // Only the flexible flag is cleared here. immediateUpdateAllowed stays set until a cancel,
      // fail or install resets it.
      flexibleUpdateAllowed = false;
      installStatus = InstallStatus.PENDING;
      // Listeners hear only flexible updates. An immediate update changes state without any
      // notification.
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
    }
  }

  /**
   * Sets the current state of the update op to {@link InstallStatus#CANCELED}. This is only allowed
   * if the update op has either been marked to {@link InstallStatus#PENDING} or {@link
   * InstallStatus#DOWNLOADING}. If that is the case and the update type is {@link
   * AppUpdateType#FLEXIBLE}, it'll notify all registered listeners with {@link
   * InstallStatus#CANCELED}.
   */
  public void cancelUpdate() {
    if (installStatus != InstallStatus.PENDING && installStatus != InstallStatus.DOWNLOADING) {
      return;
    }

    // The order matters: CANCELED is published first, then the state drops to UNKNOWN so
    // getUpdateAvailability reports UPDATE_AVAILABLE again. Resetting first would publish UNKNOWN.
    installStatus = InstallStatus.CANCELED;
    if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
      publishInstallState();
    }
    pendingUpdateType = null;
    immediateUpdateAllowed = false;
    installStatus = InstallStatus.UNKNOWN;
  }

  /** Notifies all listeners with the most recent {@link InstallState}. */
  public final void publishInstallState() {
    // Builds a snapshot of the current fields, so assign any field before publishing.
    InstallState state =
        InstallState.create(
            installStatus,
            bytesDownloaded,
            totalBytesToDownload,
            installErrorCode,
            context.getPackageName());
    listenerRegistry.publish(state);
  }

  /**
   * Marks as started the update op if the filter for {@link AppUpdateOptions} passes. This is
   * triggered when {@link #startUpdateFlow} or {@link #startUpdateFlowForResult} gets called.
   */
  public final boolean markUpdateRequested(AppUpdateInfo appUpdateInfo, AppUpdateOptions options) {
    // Passes if the options are allowed as given. It also passes if they equal the default options
    // for their type and that type alone is allowed.
    if (appUpdateInfo.isUpdateTypeAllowed(options)
        || (AppUpdateOptions.defaultOptions(options.appUpdateType()).equals(options)
                && appUpdateInfo.isUpdateTypeAllowed(options.appUpdateType()))) {
      // Any type other than IMMEDIATE is recorded as FLEXIBLE.
      if (options.appUpdateType() == AppUpdateType.IMMEDIATE) {
        immediateUpdateAllowed = true;
        pendingUpdateType = AppUpdateType.IMMEDIATE;
      } else {
        flexibleUpdateAllowed = true;
        pendingUpdateType = AppUpdateType.FLEXIBLE;
      }
      return true;
    }
    return false;
  }

  @Override
  public final Task<Integer> startUpdateFlow(
      AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
    // A refused request carries an InstallException with ERROR_INSTALL_NOT_ALLOWED. An accepted
    // one carries Activity.RESULT_OK.
    return markUpdateRequested(appUpdateInfo, options)
        ? Tasks.forResult(Activity.RESULT_OK)
        : Tasks.forException(new InstallException(InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED));
  }

  @Override
  public final boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options, int requestCode) {
    // The activity and request code are ignored; only the request is recorded.
    return markUpdateRequested(appUpdateInfo, options);
  }

  @Override
  public final boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      IntentSenderForResultStarter resultStarter,
      AppUpdateOptions options,
      int requestCode) {
    return markUpdateRequested(appUpdateInfo, options);
  }

  @Override
  public boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      @AppUpdateType int appUpdateType,
      Activity activity,
      int requestCode) {
    // Builds options from the type alone, so the default-options branch of markUpdateRequested
    // applies.
    return markUpdateRequested(
        appUpdateInfo, AppUpdateOptions.newBuilder(appUpdateType).build());
  }

  @Override
  public boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo,
      @AppUpdateType int appUpdateType,
      IntentSenderForResultStarter resultStarter,
      int requestCode) {
    return markUpdateRequested(
        appUpdateInfo, AppUpdateOptions.newBuilder(appUpdateType).build());
  }

  @Override
  public Task<Void> completeUpdate() {
    // A set error code overrides every state, and nothing is changed.
    if (installErrorCode != InstallErrorCode.NO_ERROR) {
      return Tasks.forException(new InstallException(installErrorCode));
    }
    if (installStatus == InstallStatus.DOWNLOADED) {
      installStatus = InstallStatus.INSTALLING;
      // installConfirmed is set only here and cleared by markInstalled and failInstall.
      installConfirmed = true;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
      return Tasks.forResult(null);
    } else if (installStatus == InstallStatus.INSTALLING) {
      return Tasks.forException(
          new InstallException(InstallErrorCode.ERROR_INSTALL_IN_PROGRESS));
    } else {
      return Tasks.forException(new InstallException(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT));
    }
  }

  @Override
  public Task<AppUpdateInfo> getAppUpdateInfo() {
    if (installErrorCode != InstallErrorCode.NO_ERROR) {
      return Tasks.forException(new InstallException(installErrorCode));
    }
    int updateAvailability = getUpdateAvailability();
    PendingIntent pendingIntentFlexible = null;
    PendingIntent pendingIntentImmediate = null;
    PendingIntent pendingIntentFlexibleResult = null;
    PendingIntent pendingIntentImmediateResult = null;
    // Intents stay null unless an update is offered and its type was requested.
    if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
      if (requestedTypes.contains(AppUpdateType.FLEXIBLE)) {
        Intent deliveryInfo = new Intent();
        // Both intents share one empty Intent and request code 0, so they match each other for
        // PendingIntent lookup.
        pendingIntentFlexible =
            PendingIntent.getBroadcast(context, /* requestCode= */ 0, deliveryInfo, getPendingIntentFlags());
        pendingIntentFlexibleResult =
            PendingIntent.getBroadcast(context, /* requestCode= */ 0, deliveryInfo, getPendingIntentFlags());
      }
      if (requestedTypes.contains(AppUpdateType.IMMEDIATE)) {
        Intent deliveryInfo = new Intent();
        pendingIntentImmediate =
            PendingIntent.getBroadcast(context, /* requestCode= */ 0, deliveryInfo, getPendingIntentFlags());
        pendingIntentImmediateResult =
            PendingIntent.getBroadcast(context, /* requestCode= */ 0, deliveryInfo, getPendingIntentFlags());
      }
    }
    return Tasks.forResult(
        AppUpdateInfo.create(
            context.getPackageName(),
            availableVersionCode,
            updateAvailability,
            installStatus,
            stalenessDays,
            updatePriority,
            bytesDownloaded,
            totalBytesToDownload,
            0L,
            0L,
            pendingIntentImmediate,
            pendingIntentFlexible,
            pendingIntentImmediateResult,
            pendingIntentFlexibleResult));
  }

  @Override
  public void registerListener(InstallStateUpdatedListener listener) {
    listenerRegistry.add(listener);
  }

  @Override
  public void unregisterListener(InstallStateUpdatedListener listener) {
    listenerRegistry.remove(listener);
  }

  public static int getPendingIntentFlags() {
    // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
  }

  /**
   * Sets the download status to {@link InstallStatus#DOWNLOADED}. If the update op is type {@link
   * AppUpdateType#FLEXIBLE}, listeners are notified; if it is {@link AppUpdateType#IMMEDIATE},
   * {@link #completeUpdate} is called right away.
   */
  public void setDownloaded() {
    if (installStatus == InstallStatus.DOWNLOADING || installStatus == InstallStatus.PENDING) {
      installStatus = InstallStatus.DOWNLOADED;
      // Download counters return to zero once the download finishes.
      bytesDownloaded = 0;
      totalBytesToDownload = 0;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      } else if (Integer.valueOf(AppUpdateType.IMMEDIATE).equals(pendingUpdateType)) {
        // An immediate update goes straight on to INSTALLING with no user confirmation. If an
        // error code is set, the result is discarded and the state stays DOWNLOADED.
        completeUpdate();
      }
    }
  }

  /**
   * Sets the state to {@link InstallStatus#FAILED}. At this point the update op has finished and
   * will not retry.
   */
  public void failUpdate() {
    if (installStatus != InstallStatus.PENDING && installStatus != InstallStatus.DOWNLOADING) {
      return;
    }
    // Like cancel, FAILED is published first and then reset to UNKNOWN, with updateRequested kept,
    // so the update is offered again.
    installStatus = InstallStatus.FAILED;
    if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
      publishInstallState();
    }
    pendingUpdateType = null;
    immediateUpdateAllowed = false;
    installStatus = InstallStatus.UNKNOWN;
  }

  /**
   * Sets the state to {@link InstallStatus#DOWNLOADING}. This is only allowed if {@link
   * #markPending} has been called to simulate first the {@link InstallStatus#PENDING} state.
   */
  public void startDownloading() {
    // Only PENDING may start downloading, so markPending must come first.
    if (installStatus == InstallStatus.PENDING) {
      installStatus = InstallStatus.DOWNLOADING;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
    }
  }

  /** Sets the state to {@link InstallStatus#INSTALLED} after the package has been installed. */
  public void markInstalled() {
    if (installStatus == InstallStatus.INSTALLING) {
      installStatus = InstallStatus.INSTALLED;
      // These fields are cleared before publishing, so the INSTALLED state reports zero bytes and
      // the update is no longer offered.
      updateRequested = false;
      availableVersionCode = 0;
      stalenessDays = null;
      updatePriority = 0;
      bytesDownloaded = 0L;
      totalBytesToDownload = 0L;
      immediateUpdateAllowed = false;
      installConfirmed = false;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
      pendingUpdateType = null;
      installStatus = InstallStatus.UNKNOWN;
    }
  }

  /** Sets the state to {@link InstallStatus#FAILED} if the installation process fails. */
  public void failInstall() {
    if (installStatus == InstallStatus.INSTALLING) {
      installStatus = InstallStatus.FAILED;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
      pendingUpdateType = null;
      // updateRequested is kept, so a failed install leaves the update available.
      installConfirmed = false;
      immediateUpdateAllowed = false;
      installStatus = InstallStatus.UNKNOWN;
    }
  }

  /**
   * Sets the number of bytes downloaded onto the mocked update object and notifies all registered
   * listeners with the number of bytes downloaded.
   */
  public void setBytesDownloaded(long bytesDownloaded) {
    // Values above the total are silently ignored, so set the total first. With a total of 100, 40
    // is accepted and 120 is dropped.
    if (installStatus == InstallStatus.DOWNLOADING && bytesDownloaded <= totalBytesToDownload) {
      this.bytesDownloaded = bytesDownloaded;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
    }
  }

  /**
   * Sets the total number of bytes to be downloaded onto the mocked update object and notifies
   * all registered listeners with the total bytes to download.
   */
  public void setTotalBytesToDownload(long totalBytesToDownload) {
    // The new total is not checked against bytesDownloaded.
    if (installStatus == InstallStatus.DOWNLOADING) {
      this.totalBytesToDownload = totalBytesToDownload;
      if (Integer.valueOf(AppUpdateType.FLEXIBLE).equals(pendingUpdateType)) {
        publishInstallState();
      }
    }
  }

  /** Makes both update types available with the given version code. */
  public void allowBothUpdateTypes(int newVersionCode) {
    // updateRequested gates setStalenessDays and setUpdatePriority.
    updateRequested = true;
    requestedTypes.clear();
    requestedTypes.add(AppUpdateType.FLEXIBLE);
    requestedTypes.add(AppUpdateType.IMMEDIATE);
    availableVersionCode = newVersionCode;
  }

  /** Makes only the given {@link AppUpdateType} available with the given version code. */
  public void allowUpdateType(int newVersionCode, @AppUpdateType int newType) {
    updateRequested = true;
    requestedTypes.clear();
    requestedTypes.add(newType);
    availableVersionCode = newVersionCode;
  }

  /** Sets the current staleness of the update. Has no effect if update has not been requested. */
  public void setStalenessDays(@Nullable Integer stalenessDays) {
    if (updateRequested) {
      this.stalenessDays = stalenessDays;
    }
  }

  /** Sets the Install Error state. This error is returned by calls that impact the update. */
  public void setInstallErrorCode(@InstallErrorCode int installErrorCode) {
    // Setting NO_ERROR restores normal behaviour for completeUpdate and getAppUpdateInfo.
    this.installErrorCode = installErrorCode;
  }

  /** Clears current staleness */
  public void clearStaleness() {
    // This also withdraws the offered update, because updateRequested is cleared too.
    updateRequested = false;
    stalenessDays = null;
  }

  /** Clears pending update state */
  public void clearPendingUpdate() {
    // Don't do anything if pending flag was not set
    if (!flexibleUpdateAllowed && !immediateUpdateAllowed) {
      return;
    }
    // requestedTypes and availableVersionCode are left as they were.
    flexibleUpdateAllowed = false;
    immediateUpdateAllowed = false;
    pendingUpdateType = null;
    installStatus = InstallStatus.UNKNOWN;
  }

  /** Sets the Install Priority. Has no effect if update has not been requested. */
  public void setUpdatePriority(int updatePriority) {
    if (updateRequested) {
      this.updatePriority = updatePriority;
    }
  }

  /** Returns the update availability derived from the requested update and the install status. */
  @UpdateAvailability
  public final int getUpdateAvailability() {
    // Not requested gives NOT_AVAILABLE. The idle or finished states give AVAILABLE. PENDING,
    // DOWNLOADING, DOWNLOADED and INSTALLING give IN_PROGRESS.
    if (!updateRequested) {
      return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }
    if (installStatus == InstallStatus.UNKNOWN
        || installStatus == InstallStatus.INSTALLED
        || installStatus == InstallStatus.FAILED
        || installStatus == InstallStatus.CANCELED) {
      return UpdateAvailability.UPDATE_AVAILABLE;
    }
    return UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
  }

  /** Returns the pending {@link AppUpdateType} operation. */
  @Nullable
  public @AppUpdateType Integer getPendingUpdateType() {
    return pendingUpdateType;
  }

  /** Returns true if a flexible update was triggered, false otherwise. */
  public boolean isFlexibleUpdateAllowed() {
    return flexibleUpdateAllowed;
  }

  /** Returns true if an immediate update was triggered, false otherwise. */
  public boolean isImmediateUpdateAllowed() {
    return immediateUpdateAllowed;
  }

  /** Returns true if an install was confirmed through {@link #completeUpdate()}. */
  public boolean isInstallConfirmed() {
    return installConfirmed;
  }
}
