/*
 * Runs a location-picking screen that returns the chosen MyLocation to its caller. onCreate wires
 * a MapViewModel, a MapPresenter taken from LocationHelper, and three list adapters. Presenter
 * callbacks push results into the view model. View-model observers then refill the suggestion,
 * result and history lists and the current-location card. Taps on lists either move the map or
 * trigger a search, and selecting a result or the current-location card calls returnResult, which
 * sets the result and finishes the activity.
 */
package com.torlevia.commonlib.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.databinding.ActivityMapCommonBinding;
import com.torlevia.commonlib.databinding.MapsearchListItemLayoutBinding;
import com.torlevia.commonlib.map.searchhistory.MapSearchHistory;
import com.torlevia.commonlib.map.viewModel.MapSearchHistoryViewModel;
import com.torlevia.commonlib.map.viewModel.MapSearchItemViewModel;
import com.torlevia.commonlib.map.viewModel.MapViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import action.MapAction;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;
import permission.PermissionResult;

public class MapCommonActivity extends AppCompatActivity {

    /**
     * Intent extra key under which returnResult stores selectedLocation.
     */
    public static final String EXTRA_RESULT_INFO = "resultInfo";
    /**
     * The same code is passed to setResult whether or not a location was chosen. Callers tell the
     * two cases apart by a null data Intent.
     */
    public static final int RESULT_CODE = 1;

    public ActivityMapCommonBinding binding;
    public MapViewModel viewModel;
    public MapPresenter presenter;

    public SugInfoListAdapter sugAdapter;
    public GeoInfoListAdapter geoAdapter;
    public MapSearchHistoryAdapter historyAdapter;

    /**
     * Written by a tap on a bottom-list item and by the first geo result. Read only by
     * returnResult.
     */
    public MyLocation selectedLocation;

    public class MapSearchHistoryAdapter extends MyAdapter {
        public MapSearchHistoryAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @Override
        public void onBindItem(ViewDataBinding db, ViewModel item, final int position) {
            // The click handler captures the position at bind time and rechecks it against items
            // when tapped.
            db.getRoot().setOnClickListener(v -> onItemClick(position, v));
        }

        @Override
        public MapSearchHistoryViewModel getItem(int position) {
            return (MapSearchHistoryViewModel) super.getItem(position);
        }

        //点击历史界面
        private void onItemClick(int position, View v) {
            if (items == null || position < 0 || position >= items.size()) {
                return;
            }
            MapSearchHistoryViewModel model = getItem(position);
            MapSearchHistory history = model.getHistory();
            double latitude = history.getLatitude();
            double longitude = history.getLongitude();

            // Setting the keyword also fires the keyword observer, which passes the text to
            // presenter.setCity.
            viewModel.keyword.setValue(history.getContent());

            // An exact 0 in either coordinate is treated as unknown. Example: an entry with
            // latitude 0 and longitude 116 falls back to a text search of its content instead of
            // moving the map.
            if (latitude==0||longitude==0){
                presenter.search(history.getContent());
            }else {//经纬度都满足，直接移动到地图
                presenter.moveTo(new MyLocation(latitude, longitude));
            }

            // Runs on both branches, after the map has moved or the search has started.
            viewModel.updateHistory(history);
        }
    }

    public class SugInfoListAdapter extends MyAdapter {

        public SugInfoListAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @Override
        public void onBindItem(ViewDataBinding db, ViewModel item, final int position) {
            db.getRoot().setOnClickListener(v -> onItemClick(position, v));
        }

        @Override
        public MapSearchItemViewModel getItem(int position) {
            return (MapSearchItemViewModel) super.getItem(position);
        }

        //地址点击
        private void onItemClick(int position, View v) {
            if (items == null || position < 0 || position >= items.size()) {
                return;
            }
            MapSearchItemViewModel model = getItem(position);
            MyLocation myLocation = model.location;
            // The map moves first. Setting the keyword then triggers setCity, and the entry is
            // saved to history with its coordinates so a later history tap can move straight
            // there.
            presenter.moveTo(myLocation);
            viewModel.keyword.setValue(myLocation.getKey());
            viewModel.addLocationHistory(myLocation.getKey(), myLocation.getLatitude(), myLocation.getLongitude());
        }
    }

    public class GeoInfoListAdapter extends MyAdapter {

        public GeoInfoListAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @Override
        public void onBindItem(ViewDataBinding db, ViewModel item, final int position) {
            // Out-of-range positions are left unstyled and without a click listener.
            if (items == null || position < 0 || position >= items.size()) {
                return;
            }
            MapsearchListItemLayoutBinding binding = (MapsearchListItemLayoutBinding) db;
            binding.contentLayout.setBackground(MapCommonActivity.this.getResources().getDrawable(R.drawable.round_bg_f8_common));
            db.getRoot().setOnClickListener(v -> onItemClick(position, v));
        }

        @Override
        public MapSearchItemViewModel getItem(int position) {
            return (MapSearchItemViewModel) super.getItem(position);
        }

        /**
         * Choosing any bottom-list item ends the screen at once with that location as the result.
         */
        private void onItemClick(int position, View v) {
            MapSearchItemViewModel model = getItem(position);
            selectedLocation = model.location;
            returnResult();
        }
    }

    //显示建议列表
    private void showSuggestions(List<MyLocation> suggestions) {
        // A null or empty keyword clears the top list whatever suggestions arrive.
        if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
            this.sugAdapter.setItems(null);
        } else {
            List<ViewModel> items = new ArrayList<>();
            // A null suggestion list yields an empty item list rather than null.
            for (int i = 0; suggestions != null && i < suggestions.size(); i++) {
                items.add(new MapSearchItemViewModel(suggestions.get(i), suggestions.get(i).getKey()));
            }
            this.sugAdapter.setItems(items);
        }
    }

    //显示搜索出的地址
    private void showGeoResults(List<MyLocation> results) {
        // A null list clears the bottom list. An empty list shows a toast and still sets an empty
        // item list. A non-empty list preselects its first entry and hides the suggestion list.
        if (results != null) {
            AppUtils.hideKeyboard(binding.searchText);
            if (results.isEmpty()) {
                ToastUtil.showToast(this, "请重新选择地点");
            } else {
                // The first result becomes the default selection, so tapping the current-location
                // card returns it without picking from the list.
                selectedLocation = results.get(0);
                binding.recyclerviewTop.setVisibility(View.GONE);
            }
            List<ViewModel> items = new ArrayList<>();
            for (MyLocation loc : results) {
                items.add(new MapSearchItemViewModel(loc, loc.getName()));
            }
            this.geoAdapter.setItems(items);
        } else {
            this.geoAdapter.setItems(null);
        }
    }

    //显示搜索历史
    private void showHistory(List<MapSearchHistory> histories) {
        List<ViewModel> items = new ArrayList<>();
        // A null history list shows as an empty list.
        for (int i = 0; histories != null && i < histories.size(); i++) {
            MapSearchHistory history = histories.get(i);
            items.add(new MapSearchHistoryViewModel(history));
        }
        this.historyAdapter.setItems(items);
    }

    private void showSelectedLocation(MyLocation info) {
        // A null location keeps whatever the card showed before, while the colours and background
        // below are still applied.
        if (info != null) {
            binding.nowLocationLayout.setViewModel(new MapSearchItemViewModel(info, info.getName()));
        }
        binding.nowLocationLayout.keyText.setTextColor(Color.parseColor("#1E8EFF"));
        binding.nowLocationLayout.addressText.setTextColor(Color.parseColor("#333333"));
        binding.nowLocationLayout.getRoot().setBackground(getResources().getDrawable(R.drawable.round_bg_f8_common));
    }

    /**
     * Needs binding and viewModel to be assigned first. It ends by resetting both result streams
     * before onCreate attaches their observers.
     */
    public final void initAdapters() {

        sugAdapter = new SugInfoListAdapter(this, R.layout.mapsearch_list_item_layout, new ArrayList<ViewModel>());
        geoAdapter = new GeoInfoListAdapter(this, R.layout.mapsearch_list_item_layout, new ArrayList<ViewModel>());
        historyAdapter = new MapSearchHistoryAdapter(this, R.layout.mapsearch_history_layout, new ArrayList<ViewModel>());

        binding.recyclerviewTop.setAdapter(sugAdapter);
        binding.recyclerviewTop.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerviewBottom.setAdapter(geoAdapter);
        binding.recyclerviewBottom.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerviewHistory.setAdapter(historyAdapter);
        binding.recyclerviewHistory.setLayoutManager(new LinearLayoutManager(this));

        viewModel.setSuggestions(null);
        viewModel.setGeoResults(null);
    }

    public final void returnResult() {
        Intent data = new Intent();

        // With no selection, the result carries null data instead of an empty Intent.
        if (selectedLocation == null) {
            data = null;
        } else {
            data.putExtra(EXTRA_RESULT_INFO, selectedLocation);
        }
        setResult(RESULT_CODE, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter comes from a fresh LocationHelper and is used by every adapter and
        // callback in this activity.
        presenter = new LocationHelper(this).getStarter();

        ToastUtil.setImmersiveStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_common);
        binding.myToolbar.setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        // The repository is set before the view model is bound to the layout.
        viewModel.setRepository(new repository.MapRepository(getApplication()));
        // The lifecycle owner lets the layout observe the view model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setViewAction(new MapAction() {
            @Override
            public void onImageViewClick() {
                finish();
            }

            @Override
            public void onSearchTextClick() {
                // Tapping the search box clears both lists and shows the top list, ready for new
                // suggestions.
                viewModel.setSuggestions(null);
                binding.recyclerviewTop.setVisibility(View.VISIBLE);
                viewModel.setGeoResults(null);
            }

            @Override
            public void onMyLocationClick() {
                viewModel.handleLocationClick();
            }

            @Override
            public void onTitleClick() {
                // The title triggers a search with an empty keyword.
                presenter.search("");
            }

            @Override
            public TextView.OnEditorActionListener getEditorActionListener() {
                return (v, actionId, event) -> {
                    // Only the Done action searches and records the keyword in history. Returning
                    // true consumes the event, while other actions return false.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        presenter.search(viewModel.keyword.getValue());
                        viewModel.addSearchHistory(viewModel.keyword.getValue());
                        return true;
                    }
                    return false;
                };
            }
        });

        // Tapping the current-location card returns selectedLocation, which may be null.
        binding.nowLocationLayout.getRoot().setOnClickListener(v->onRootClick(v));

        //申请定位权限
        PermissionRequester.with(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale("万年历需要您授权定位权限才能获取当前位置信息")
                .request(new PermissionCallback() {
                    @Override
                    public void onResult(@NonNull PermissionResult result) {
                        // The map view is attached to the presenter only after the location
                        // permissions are granted. On refusal the map stays unattached and only a
                        // toast is shown.
                        if (result.isGranted()) {
                            presenter.attachMap(binding.bmapView);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "请打开定位权限再操作");
                        }
                    }
                });

        //设置定位回调
        presenter.setListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationsFound(List<MyLocation> locations,MyLocation location) {
                // Found locations update both the current-location card and the bottom list.
                viewModel.setMyLocation(location);
                viewModel.setGeoResults(locations);
            }

            @Override
            public void onNoResults() {
                viewModel.setSuggestions(null);
                viewModel.setGeoResults(null);
                // With no results, both lists are cleared and the con view is hidden.
                binding.con.setVisibility(View.GONE);
            }

            @Override
            public void onSuggestions(List<MyLocation> suggestions) {
                // Presenter suggestions are routed into the bottom geo list, so they pass through
                // showGeoResults and preselect their first entry.
                viewModel.setGeoResults(suggestions);
            }

            @Override
            public void onHistoryLoaded(List<MyLocation> locations) {
                // Loaded history locations fill the top suggestion list, which stays empty while
                // the keyword is empty.
                viewModel.setSuggestions(locations);
            }
        });


        // Called after the presenter listener is set and before the observers below are
        // registered.
        initAdapters();

        // Registered last, so the adapters already exist when the first values arrive.
        viewModel.keyword.observe(this, s -> onSearchTextChanged(s));
        viewModel.getSuggestions().observe(this, list -> showSuggestions(list));
        viewModel.getGeoResults().observe(this, results -> showGeoResults(results));
        viewModel.getHistories().observe(this, histories -> showHistory(histories));
        viewModel.getMyLocation().observe(this, info -> showSelectedLocation(info));
    }

    private void onRootClick(View v) {
        returnResult();
    }

    private void onSearchTextChanged(String key) {
        // Every keyword change reaches setCity, including changes made by list taps.
        presenter.setCity(key);
    }
}
