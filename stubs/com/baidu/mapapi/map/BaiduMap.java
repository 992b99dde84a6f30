// Stand-in for the Baidu map SDK's map controller: keeps the state set on it, draws no map tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapClickListener clickListener;
    private OnMapLongClickListener longClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; }
    public MyLocationData getLocationData() { return myLocationData; }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        MapStatus next = update.status;
        // A change that names no centre keeps the current one.
        LatLng target = next.target != null ? next.target : mapStatus.target;
        mapStatus = new MapStatus(target, next.zoom);
    }

    public MapStatus getMapStatus() { return mapStatus; }

    public void addOverlay(OverlayOptions options) {
        if (options != null) {
            overlays.add(options);
        }
    }

    public List<OverlayOptions> getOverlays() { return overlays; }

    public void clear() { overlays.clear(); }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { longClickListener = listener; }
}
