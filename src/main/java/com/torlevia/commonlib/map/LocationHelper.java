/*
 * Wraps a map presenter built from a Context and offers two static helpers. One checks whether the
 * GPS or network location provider is on. The other requests a batch of runtime permissions and
 * then runs a LocationStarter. The starter receives the context reference when no location
 * permission was refused, or null when one was, so implementations must handle a null argument.
 * LocationListener supplies empty default callbacks that callers override selectively.
 */
package com.torlevia.commonlib.map;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import runtimepermission.PermissionListener;
import runtimepermission.PermissionManager;

public class LocationHelper {
    /**
     * Created once per helper in the constructor. It is public and is also handed out by
     * getStarter, so callers share this single instance.
     */
    public BaiduMapPresenter starter;

    public LocationHelper(Context context) {
        starter = new BaiduMapPresenter(context);
    }

    //判断当前设备的定位功能是否开启
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider being on is enough. The result is false only when both are off.
        return gpsEnabled || networkEnabled;
    }

    /**
     * The weak reference lets the permission callback reach a Context without keeping it alive. A
     * collected context only skips the denial toast.
     */
    public static void requestLocation(final WeakReference<Context> contextRef, final LocationHelper.LocationStarter starter) {
        // Seven permissions are requested together, but only the two location ones decide which
        // branch runs.
        PermissionManager.getInstance().request(new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        LocationHelper.LocationStarter s = starter;
                        if (s != null) {
                            s.start(contextRef);
                        }
                    }

                    @Override
                    public void onDenied(List<String> noGranted) {
                        // Refusing either location permission takes the denial path, and so does a
                        // null list. Example: refusing only the storage permissions leaves both
                        // location entries out of the list, so the starter runs as if everything
                        // were granted.
                        if (noGranted != null
                                && !noGranted.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                                && !noGranted.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Only permissions unrelated to location were refused; location can start.
                            onGranted();
                            return;
                        }
                        // The context may already be collected, in which case no toast is shown.
                        Context c = contextRef.get();
                        if (c != null) {
                            ToastUtil.showToast(c, "请打开定位权限");
                        }
                        LocationHelper.LocationStarter s = starter;
                        if (s != null) {
                            // The starter still runs on denial, with null instead of the
                            // reference, so start must cope with a missing context.
                            s.start(null);
                        }
                    }
                });
    }

    public BaiduMapPresenter getStarter() {
        return starter;
    }

    /**
     * Every callback does nothing by default, except onCityLocated. It forwards the coordinates to
     * onLocation, so overriding only onLocation still receives city results.
     */
    public static class LocationListener {
        public void  onLocation(double latitude, double longitude) {

        }

        public void  onCityLocated(double latitude, double longitude, String city) {
            onLocation(latitude, longitude);
        }

        public void onLocationsFound(List<MyLocation> locations, MyLocation myLocation) {
        }

        public void onNoResults() {
        }

        public void onSuggestions(List<MyLocation> locations) {
        }

        public void onHistoryLoaded(List<MyLocation> locations) {
        }


    }

    /**
     * Receives the context reference after the permission request, or null when a location
     * permission was refused.
     */
    public interface LocationStarter {
        public void start(WeakReference<Context> contextRef);
    }



}
