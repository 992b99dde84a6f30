package com.obtezo.zmcalendar.feature.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.map.LocationHelper;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

/**
 * Keeps the home title bar's location: the last fix is kept in the settings ("last_latitude",
 * "last_longitude"), pushed to the view model for the weather, and refreshed from the location
 * service when the permission is granted. The warning row shows while no location is known.
 */
public class LocationLifecycleObserver implements DefaultLifecycleObserver {
    public static final String KEY_LATITUDE = "last_latitude";
    public static final String KEY_LONGITUDE = "last_longitude";

    private final Activity activity;
    private final View warningView;
    private final MainActivityViewModel viewModel;
    private LocationHelper locationHelper;

    public LocationLifecycleObserver(Activity activity, LifecycleOwner owner, View warningView,
            MainActivityViewModel viewModel) {
        this.activity = activity;
        this.warningView = warningView;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        pushLastLocation();
        checkAndRequestLocation();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The helper exists only after a request was made with the permission granted.
        if (locationHelper != null) {
            locationHelper.getStarter().onDestroy();
        }
    }

    /** The last known latitude and longitude; 0.0 when none is stored. */
    public double[] getLastLocation() {
        return new double[]{read(KEY_LATITUDE), read(KEY_LONGITUDE)};
    }

    /** Sends the stored location to the view model, or shows the warning when there is none. */
    public void pushLastLocation() {
        double[] last = getLastLocation();
        // A latitude of exactly 0.0 is read as no location, whatever the longitude.
        boolean known = last[0] != 0.0;
        warningView.setVisibility(known ? View.GONE : View.VISIBLE);
        if (known) {
            viewModel.updateLocation(last[0], last[1]);
        }
    }

    /** Asks the location service for a fix when the permission is granted. */
    public void checkAndRequestLocation() {
        // Without coarse location permission, or with location services off, nothing is requested
        // and the stored location stays in use.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || !LocationHelper.isLocationEnabled(activity)) {
            return;
        }
        // The helper and its listener are made once. Later calls only ask for a new fix.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(activity);
            locationHelper.getStarter().setListener(new LocationHelper.LocationListener() {
                @Override
                public void onLocation(double latitude, double longitude) {
                    // Stored as strings and re-read through pushLastLocation, so the view model
                    // gets the same values a later launch would read.
                    CalendarPrefs.putString(activity, KEY_LATITUDE, String.valueOf(latitude));
                    CalendarPrefs.putString(activity, KEY_LONGITUDE, String.valueOf(longitude));
                    pushLastLocation();
                }
            });
        }
        locationHelper.getStarter().locate();
    }

    /**
     * A missing, empty or unparsable value reads as 0.0. Without an activity, it also reads as
     * 0.0.
     */
    private double read(String key) {
        Context context = activity;
        String value = context == null ? null : CalendarPrefs.getString(context, key, "");
        if (TextUtils.isEmpty(value)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
