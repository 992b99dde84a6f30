/*
 * Lists city search results as tappable names. Each tap reports its CityInfo with type 1 to the
 * listener given in the constructor, and without one taps are ignored. The divider under each row
 * is hidden on the last row.
 */
package com.obtezo.zmcalendar.adapter.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

    private CityAdapter.OnItemClickListener onItemClickListener;

    public CitySearchAdapter( @Nullable List<CityInfo> data) {
        super(R.layout.item_city_search, data);
    }

    public CitySearchAdapter(@Nullable List<CityInfo> data, CityAdapter.OnItemClickListener onItemClickListener) {
        super(R.layout.item_city_search, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, CityInfo cityInfo) {
        TextView tv_city = viewHolder.getView(R.id.tv_city);
        View view_line = viewHolder.getView(R.id.view_line);
        tv_city.setText(cityInfo.getCity());

        tv_city.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(cityInfo, 1);
            }
        });

        // For example, with five rows and nothing else counted in getItemCount, position 4 hides
        // its divider. The else branch is needed because a recycled holder may have had it hidden.
        if (viewHolder.getAbsoluteAdapterPosition() == getItemCount() - 1){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
