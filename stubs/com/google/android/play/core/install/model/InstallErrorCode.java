// Stand-in for com.google.android.play.core.install.model.InstallErrorCode (Play Core): why an install failed.
package com.google.android.play.core.install.model;

/**
 * The library defines more codes, such as ERROR_API_NOT_AVAILABLE.
 */
public @interface InstallErrorCode {
    int NO_ERROR = 0;
    int ERROR_INSTALL_NOT_ALLOWED = -6;
    int ERROR_DOWNLOAD_NOT_PRESENT = -7;
    int ERROR_INSTALL_IN_PROGRESS = -8;
    int ERROR_INTERNAL_ERROR = -100;
}
