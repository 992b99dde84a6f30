package com.obtezo.zmcalendar.feature.main.spring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlevia.commonlib.network.bean.HotCityListResp;
import com.torlevia.commonlib.network.bean.StationListResp;
import com.obtezo.zmcalendar.adapter.station.LocationStationAdapter;
import com.obtezo.zmcalendar.adapter.station.StationInfo;
import com.obtezo.zmcalendar.adapter.station.StationSearchAdapter;
import com.obtezo.zmcalendar.databinding.ActivityStationListBinding;
import com.obtezo.zmcalendar.network.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import event.EventBus;

/**
 * Station choice of the train-ticket card: the stations of the current city (or, without one, the
 * hot cities, each opening its stations) and a search by city. The picked station is posted on
 * "SELECTED_STATION" with its from/to side, and the screen closes.
 */
public class StationListActivity extends AppCompatActivity {
    public static final String EXTRA_CITY = "city_name";
    public static final String EXTRA_IS_FROM = "is_from";

    public ActivityStationListBinding binding;
    public boolean isFrom;
    public final List<StationInfo> stations = new ArrayList<>();
    public final List<StationInfo> searchResult = new ArrayList<>();
    public LocationStationAdapter stationAdapter;
    public StationSearchAdapter searchAdapter;

    public static void start(Activity activity, String cityName, boolean isFrom) {
        Intent intent = new Intent(activity, StationListActivity.class);
        intent.putExtra(EXTRA_CITY, cityName);
        intent.putExtra(EXTRA_IS_FROM, isFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String city = getIntent().getStringExtra(EXTRA_CITY);
        // A missing extra counts as the departure side.
        isFrom = getIntent().getBooleanExtra(EXTRA_IS_FROM, true);

        searchAdapter = new StationSearchAdapter(searchResult, this::onStationPicked);
        binding.rvSearchStationList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchStationList.setAdapter(searchAdapter);
        // All search views start hidden. Only an answer for the current key shows them.
        binding.llSearch.setVisibility(View.GONE);
        binding.rvSearchStationList.setVisibility(View.GONE);
        binding.flEmpty.setVisibility(View.GONE);
        binding.rvStationList.setLayoutManager(new LinearLayoutManager(this));

        if (TextUtils.isEmpty(city)) {
            // Without a located city the hot cities are listed; a tap searches that city's stations.
            binding.llLocation.setVisibility(View.GONE);
            // Entries in this mode carry only a name, so a tap never posts them as a station. It
            // fills the box, and the text watcher then searches that city.
            stationAdapter = new LocationStationAdapter(stations, info -> binding.etSearch.setText(info.getName()));
            binding.rvStationList.setAdapter(stationAdapter);
            loadHotCities();
        } else {
            binding.tvCity.setText(city);
            stationAdapter = new LocationStationAdapter(stations, this::onStationPicked);
            binding.rvStationList.setAdapter(stationAdapter);
            // Only success is handled here. Until it arrives, the station list stays empty.
            RequestUtils.getStationList(getLifecycle(), city, new RequestUtils.DataCallback<StationListResp>() {
                @Override
                public void onSuccess2(StationListResp data) {
                    stations.clear();
                    stations.addAll(toStations(data));
                    stationAdapter.notifyDataSetChanged();
                }
            });
        }

        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        // Repeats the search for the current text, trimmed like in the watcher.
        binding.ivSearch.setOnClickListener(v -> search(binding.etSearch.getText().toString().trim()));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText from a hot city tap or the clear button.
                // Clearing the box therefore restores the first list through the empty-key branch.
                search(s.toString().trim());
            }
        });
    }

    public final void loadHotCities() {
        RequestUtils.getHotCityList(getLifecycle(), new RequestUtils.DataCallback<HotCityListResp>() {
            @Override
            public void onSuccess2(HotCityListResp data) {
                // A response missing any level leaves the list already shown.
                if (data == null || data.getData() == null || data.getData().getCityListCode() == null) {
                    return;
                }
                stations.clear();
                for (String name : data.getData().getCityListCode()) {
                    StationInfo info = new StationInfo();
                    info.setName(name);
                    stations.add(info);
                }
                stationAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Looks up the stations of the typed city; an empty key goes back to the first list. */
    public final void search(String key) {
        // No request is sent for an empty key. A request still in flight then finds the box
        // changed and is dropped by the check in its callback.
        if (TextUtils.isEmpty(key)) {
            searchResult.clear();
            searchAdapter.notifyDataSetChanged();
            binding.llSearch.setVisibility(View.GONE);
            binding.rvSearchStationList.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.GONE);
            binding.rvStationList.setVisibility(View.VISIBLE);
            return;
        }
        RequestUtils.getStationList(getLifecycle(), key, new RequestUtils.DataCallback<StationListResp>() {
            @Override
            public void onSuccess2(StationListResp data) {
                // A late answer for an older key is dropped.
                if (!key.equals(binding.etSearch.getText().toString().trim())) {
                    return;
                }
                searchResult.clear();
                searchResult.addAll(toStations(data));
                searchAdapter.notifyDataSetChanged();
                binding.rvStationList.setVisibility(View.GONE);
                binding.llSearch.setVisibility(View.VISIBLE);
                // An empty answer shows the empty view in place of the list.
                binding.rvSearchStationList.setVisibility(searchResult.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flEmpty.setVisibility(searchResult.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A null response or null data gives an empty list. The city name fills name, and the city
     * code fills trains, which TicketListActivity sends to getTrainsList as the station code.
     */
    public static List<StationInfo> toStations(StationListResp data) {
        List<StationInfo> list = new ArrayList<>();
        if (data != null && data.getData() != null) {
            for (StationListResp.Station s : data.getData()) {
                StationInfo info = new StationInfo();
                info.setName(s.getCityName());
                info.setTrains(s.getCityCode());
                list.add(info);
            }
        }
        return list;
    }

    public final void onStationPicked(StationInfo info) {
        // The side is set on the picked object itself before it is posted, and the screen closes
        // right after.
        info.setFrom(isFrom);
        EventBus.INSTANCE.post("SELECTED_STATION", info);
        finish();
    }
}
