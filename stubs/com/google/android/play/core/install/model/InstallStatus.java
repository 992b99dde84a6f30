// Stand-in for com.google.android.play.core.install.model.InstallStatus (Play Core): the stages of an install.
package com.google.android.play.core.install.model;

/**
 * The library also has REQUIRES_UI_INTENT = 10.
 */
public @interface InstallStatus {
    int UNKNOWN = 0;
    int PENDING = 1;
    int DOWNLOADING = 2;
    int INSTALLING = 3;
    int INSTALLED = 4;
    int FAILED = 5;
    int CANCELED = 6;
    int DOWNLOADED = 11;
}
