/*
 * Declares the map operations the activity calls: listener registration, moving the map, locating,
 * searching, setting a city, attaching a map view and forwarding lifecycle events.
 */
package com.torlevia.commonlib.map;

import android.view.View;

public interface MapPresenter {
    void setListener(LocationHelper.LocationListener listener);
    void moveTo(MyLocation latLng);
    void locate();
    void search(String cityKeyword);
    void setCity(String cityKeyword);
    void attachMap(View map_container_view);
    void onDestroy();

    void onPause();

    void onResume();
}
