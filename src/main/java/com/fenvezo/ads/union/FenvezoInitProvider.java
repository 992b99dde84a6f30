package com.fenvezo.ads.union;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Started by the system with the app process (declared in the manifest); it keeps the application
 * context for the ad union code. It serves no data.
 */
public class FenvezoInitProvider extends ContentProvider {
    /**
     * It is null until onCreate runs. Providers are created before Application.onCreate, so app
     * code after that sees it set. It is volatile for readers on other threads.
     */
    private static volatile Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // The application context is kept so that no activity outlives its lifecycle through
            // this static.
            appContext = context.getApplicationContext();
        }
        // True tells the system the provider started. The data methods below answer nothing.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
