package com.torlevia.commonlib.map.viewModel;

import androidx.lifecycle.ViewModel;

import com.torlevia.commonlib.map.MyLocation;

/**
 * Row of a map search result list: the shown text, the address and the distance from the map
 * centre.
 */
public class MapSearchItemViewModel extends ViewModel {
    public final MyLocation location;
    public final String key;
    public final String address;
    public final String distance;

    public MapSearchItemViewModel(MyLocation location, String key) {
        this.location = location;
        this.key = key;
        // location must not be null; address and distance are read once here.
        this.address = location.getAddress();
        // Distance is rounded to whole metres and left empty when zero or negative. For example,
        // 12.6 shows as "13m" and 0 shows "".
        this.distance = location.getDistance() > 0 ? Math.round(location.getDistance()) + "m" : "";
    }
}
