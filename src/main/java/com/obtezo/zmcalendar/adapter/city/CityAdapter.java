/*
 * Builds a city picker from CityType rows whose item type selects the layout. Type 0 shows the
 * located city or a locating or failed status. Types 1 and 2 share a titled layout holding a
 * nested four-column grid of recent or hot cities. Type 3 shows one city of the full list, with a
 * letter header on the first city of each letter. Taps on cities in the grids and the full list go
 * to one OnItemClickListener. An empty city name means location is still running, and the string
 * "fail" means it failed.
 */
package com.obtezo.zmcalendar.adapter.city;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CityAdapter extends BaseMultiItemQuickAdapter<CityType, BaseViewHolder> {

    /**
     * Copied into each nested adapter when that adapter is built, so a listener set later reaches
     * the recent and hot grids only after they are bound again; type 3 rows read this field at tap
     * time.
     */
    private OnItemClickListener onItemClickListener;

    public CityAdapter(List<CityType> data) {
        super(data);
        // Recent and hot rows both use item_city_hot, which supplies the tv_title and rv_cityList
        // views read in convert.
        addItemType(0, R.layout.item_city_location);
        addItemType(1, R.layout.item_city_hot);
        addItemType(2, R.layout.item_city_hot);
        addItemType(3, R.layout.item_city_list);
    }

    // type 0 定位   1  最近访问   2  热门城市   3  全部城市
    @SuppressLint({"SetTextI18n"})
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CityType cityType) {

        switch (cityType.getItemType()) {
            case 0:
                // For example, a city of "" shows "Locating...", "fail" shows "Location failed",
                // and a real name shows itself.
                if (TextUtils.isEmpty(cityType.getCityInfo().getCity()))
                    baseViewHolder.setText(R.id.tv_city, "定位中...");
                else if ("fail".equals(cityType.getCityInfo().getCity())) {
                    baseViewHolder.setText(R.id.tv_city, "定位失败");
                } else {
                    baseViewHolder.setText(R.id.tv_city, cityType.getCityInfo().getCity());
                }
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, "定位/最近访问城市");
                RecyclerView recent_recyclerView = baseViewHolder.getView(R.id.rv_cityList);
                // A null recent list leaves the nested list untouched.
                if (cityType.getRecentCityList() != null) {
                    recent_recyclerView.setAdapter(new ItemRecentCityAdapter(cityType.getRecentCityList(), onItemClickListener));
                    // A lone entry that is still locating or has failed gets a one-column linear
                    // list so its status text spans the row; a real city or a longer list uses a
                    // four-column grid.
                    if (cityType.getRecentCityList().size() == 1) {
                        if (TextUtils.isEmpty(cityType.getRecentCityList().get(0).getCity()) || "fail".equals(cityType.getRecentCityList().get(0).getCity())) {
                            recent_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        } else {
                            recent_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                        }
                    } else {
                        recent_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    }
                }
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_title, "热门城市");
                RecyclerView hot_recyclerView = baseViewHolder.getView(R.id.rv_cityList);
                hot_recyclerView.setAdapter(new ItemHotCityAdapter(cityType.getHotCityList(), onItemClickListener));
                hot_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                break;
            case 3:
                TextView tv_city = baseViewHolder.getView(R.id.tv_city);
                tv_city.setText(cityType.getCityInfo().getCity());
                // Taps in the full list always report type 1.
                tv_city.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(cityType.getCityInfo(), 1);
                    }
                });
                TextView tv_letter = baseViewHolder.getView(R.id.tv_letter);
                // 该字母下首个出现的城市才显示字母
                if (cityType.getCityInfo().isFirstCity()) {
                    tv_letter.setVisibility(View.VISIBLE);
                    tv_letter.setText(cityType.getCityInfo().getPer());
                } else {
                    tv_letter.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives taps from the full list and from both nested grids.
     */
    public interface OnItemClickListener {
        /**
         * @param type 1: 普通点击    0：定位中或定位失败时点击
         */
        void onClick(CityInfo info, int type);
    }

    /**
     * Cell for the recent and location grid; built with the one-argument constructor it has no
     * listener, and taps do nothing.
     */
    public static class ItemRecentCityAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

        private CityAdapter.OnItemClickListener onItemClickListener;

        public ItemRecentCityAdapter(@Nullable List<CityInfo> data) {
            super(R.layout.item_city_recent_item, data);
        }

        public ItemRecentCityAdapter(@Nullable List<CityInfo> data, CityAdapter.OnItemClickListener onItemClickListener) {
            super(R.layout.item_city_recent_item, data);
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, CityInfo cityInfo) {
            TextView tv_city = viewHolder.getView(R.id.tv_city);
            // Type stays 0 for an empty name or "fail", which are shown in color_C92F27 with the
            // search icon at the end. A real city sets type 1, clears the icon and uses
            // color_646A7D. Each branch sets all three properties because recycled cells keep the
            // previous ones.
            int type = 0;
            if (TextUtils.isEmpty(cityInfo.getCity())) {
                tv_city.setText("定位中...");
                tv_city.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(mContext, R.mipmap.search), null);
                tv_city.setTextColor(mContext.getResources().getColor(R.color.color_C92F27));
            } else if ("fail".equals(cityInfo.getCity())) {
                tv_city.setText("定位失败，点击重试");
                tv_city.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(mContext, R.mipmap.search), null);
                tv_city.setTextColor(mContext.getResources().getColor(R.color.color_C92F27));
            } else {
                type = 1;
                tv_city.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_city.setText(cityInfo.getCity());
                tv_city.setTextColor(mContext.getResources().getColor(R.color.color_646A7D));
            }
            // The lambda needs an effectively final copy of type.
            int clickType = type;
            tv_city.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(cityInfo, clickType);
                }
            });
        }

    }

    /**
     * Cell for the hot-city grid; every tap reports type 1.
     */
    public static class ItemHotCityAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

        private CityAdapter.OnItemClickListener onItemClickListener;

        public ItemHotCityAdapter(@Nullable List<CityInfo> data) {
            super(R.layout.item_city_hot_item, data);
        }

        public ItemHotCityAdapter(@Nullable List<CityInfo> data, CityAdapter.OnItemClickListener onItemClickListener) {
            super(R.layout.item_city_hot_item, data);
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, CityInfo cityInfo) {
            TextView tv_city = viewHolder.getView(R.id.tv_city);
            tv_city.setText(cityInfo.getCity());
            tv_city.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(cityInfo, 1);
                }
            });
        }
    }
}
