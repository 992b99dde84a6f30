/*
 * Shows each StationInfo's name in the tv_city text of an item_station_location row and passes a
 * tap on that text to an optional OnStationClickListener, whose interface StationSearchAdapter
 * also uses.
 */
package com.obtezo.zmcalendar.adapter.station;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class LocationStationAdapter extends BaseQuickAdapter<StationInfo, BaseViewHolder> {
    /**
     * Public and may be null or set after construction; it is checked only when a tap happens, so
     * taps are dropped while it is null.
     */
    public OnStationClickListener listener;

    public LocationStationAdapter(@Nullable List<StationInfo> data) {
        super(R.layout.item_station_location, data);
    }

    public LocationStationAdapter(@Nullable List<StationInfo> data, OnStationClickListener onItemClickListener) {
        super(R.layout.item_station_location, data);
        this.listener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, StationInfo stationInfo) {
        TextView tv_station = viewHolder.getView(R.id.tv_city);
        tv_station.setText(stationInfo.getName());
        // The click listener is set again on every bind, so a recycled row reports the station it
        // now shows.
        tv_station.setOnClickListener(view -> onItemClick(stationInfo, view));
    }

    private void onItemClick(StationInfo stationInfo, View view) {
        if (listener != null) {
            listener.onStationClick(stationInfo);
        }
    }

    public interface OnStationClickListener {
        void onStationClick(StationInfo stationInfo);
    }
}
