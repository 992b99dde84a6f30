/*
 * Shows StationInfo names in item_city_search rows with a view_line divider under every row but
 * the last, and reports taps on a name through LocationStationAdapter.OnStationClickListener so
 * both station lists can share one handler.
 */
package com.obtezo.zmcalendar.adapter.station;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class StationSearchAdapter extends BaseQuickAdapter<StationInfo, BaseViewHolder> {

    /**
     * Optional; taps on a name are ignored while this is null.
     */
    public LocationStationAdapter.OnStationClickListener listener;

    public StationSearchAdapter(@Nullable List<StationInfo> data) {
        super(R.layout.item_city_search, data);
    }

    public StationSearchAdapter(@Nullable List<StationInfo> data, LocationStationAdapter.OnStationClickListener onItemClickListener) {
        super(R.layout.item_city_search, data);
        this.listener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, StationInfo stationInfo) {
        TextView tv_station = viewHolder.getView(R.id.tv_city);
        View view_line = viewHolder.getView(R.id.view_line);
        tv_station.setText(stationInfo.getName());
        tv_station.setOnClickListener(view -> onItemClick(stationInfo, view));
        // Both branches set visibility because rows are recycled: with 5 items the count is 5, so
        // only position 4 hides its divider, and a holder reused from position 4 for position 2
        // shows it again.
        if (viewHolder.getAbsoluteAdapterPosition() == getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }

    private void onItemClick(StationInfo stationInfo, View view) {
        if (listener != null) {
            listener.onStationClick(stationInfo);
        }
    }
}
