package com.obtezo.zmcalendar.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.torlevia.commonlib.network.bean.HotCityListResp;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.adapter.city.CityAdapter;
import com.obtezo.zmcalendar.adapter.city.CityInfo;
import com.obtezo.zmcalendar.adapter.city.CitySearchAdapter;
import com.obtezo.zmcalendar.adapter.city.CityType;
import com.obtezo.zmcalendar.databinding.ActivityCityListBinding;
import com.obtezo.zmcalendar.network.RequestUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.helper.CardListStore;

/**
 * City choice of the weather: the current city, the recent ones, the hot cities of the server and
 * every city of assets/city2.json by pinyin letter, with a search. The chosen city is kept first
 * in the recent list and broadcast to the home screen.
 */
public class CityListActivity extends AppCompatActivity {
    public static final String EXTRA_CURRENT_CITY = "current_city";
    public static final String KEY_RECENT_CITY_LIST = "MMKV_KEY_RECENT_CITY_LIST";
    public static final String ACTION_LOCATION_CHOOSE = "ACTION_LOCATION_CHOOSE";
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    private static final int MAX_RECENT = 8;

    public ActivityCityListBinding binding;
    public final List<CityType> cityTypes = new ArrayList<>();
    public final List<CityInfo> allCities = new ArrayList<>();
    public final List<CityInfo> searchResult = new ArrayList<>();
    public CityAdapter cityAdapter;
    public CitySearchAdapter searchAdapter;
    public CityType hotCityType;

    public static void start(Context context, String currentCity) {
        Intent intent = new Intent(context, CityListActivity.class);
        intent.putExtra(EXTRA_CURRENT_CITY, currentCity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String current = getIntent().getStringExtra(EXTRA_CURRENT_CITY);
        allCities.addAll(loadCities());
        // The first row is the location row. "fail" stands for no current city, and onCityClick
        // ignores taps on it.
        cityTypes.add(new CityType(TextUtils.isEmpty(current) ? "fail" : current));
        // The row order is location, recent, hot, then one row per city by letter. scrollToLetter
        // and the hot refresh index into this list.
        cityTypes.add(new CityType(CityType.TYPE_RECENT, readRecent()));
        hotCityType = new CityType(CityType.TYPE_HOT, new ArrayList<>());
        cityTypes.add(hotCityType);
        for (CityInfo info : allCities) {
            cityTypes.add(new CityType(info));
        }
        cityAdapter = new CityAdapter(cityTypes);
        cityAdapter.setOnItemClickListener(this::onCityClick);
        binding.rvCityList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCityList.setAdapter(cityAdapter);

        searchAdapter = new CitySearchAdapter(searchResult, this::onCityClick);
        binding.rvSearchCityList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchCityList.setAdapter(searchAdapter);
        binding.rvSearchCityList.setVisibility(View.GONE);
        binding.flEmpty.setVisibility(View.GONE);
        binding.overlay.setVisibility(View.GONE);

        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so text of only spaces shows the full list again.
                search(s.toString().trim());
            }
        });
        binding.viewLetterList.setOnTouchingLetterChangedListener(this::scrollToLetter);
        loadHotCities();
    }

    /** Reads the cities of the asset, gives each its pinyin letter and sorts them by it. */
    public final List<CityInfo> loadCities() {
        List<CityInfo> list = new ArrayList<>();
        try (InputStream in = getAssets().open("city2.json")) {
            // Any read or parse failure leaves the list empty. The screen then shows only the
            // location, recent and hot rows.
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<CityInfo> cities = GsonUtil.fromJsonList(json, CityInfo.class);
            if (cities != null) {
                list.addAll(cities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (CityInfo info : list) {
            info.setPer(letterOf(info.getCity()));
        }
        // Sorts by letter only. List.sort is stable, so cities keep their file order within a
        // letter.
        list.sort(Comparator.comparing(CityInfo::getPer));
        String last = null;
        // Marks the first city of each letter group, which depends on the sort above. For example,
        // letters A, A, B give true, false, true.
        for (CityInfo info : list) {
            info.setFirstCity(!info.getPer().equals(last));
            last = info.getPer();
        }
        return list;
    }

    /**
     * Returns the upper-cased first pinyin letter of the first character, e.g. "北京" gives "B". A
     * character with no pinyin keeps itself, e.g. "abc" gives "A". An empty name gives "#". For
     * characters with several readings, the first reading is used.
     */
    public static String letterOf(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        String first = pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c);
        return first.substring(0, 1).toUpperCase();
    }

    public final void loadHotCities() {
        RequestUtils.getHotCityList(getLifecycle(), new RequestUtils.DataCallback<HotCityListResp>() {
            @Override
            public void onSuccess2(HotCityListResp data) {
                // Any missing level of the response leaves the hot row empty.
                if (data == null || data.getData() == null || data.getData().getCityListCode() == null) {
                    return;
                }
                List<CityInfo> hot = new ArrayList<>();
                for (String name : data.getData().getCityListCode()) {
                    CityInfo info = new CityInfo();
                    info.setCity(name);
                    hot.add(info);
                }
                // Replaces the hot list, then refreshes only the hot row. hotCityType is the same
                // object added in onCreate, so indexOf finds it.
                hotCityType.setHotCityList(hot);
                cityAdapter.notifyItemChanged(cityTypes.indexOf(hotCityType));
            }
        });
    }

    public final void search(String key) {
        searchResult.clear();
        if (TextUtils.isEmpty(key)) {
            binding.rvSearchCityList.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.GONE);
            binding.rvCityList.setVisibility(View.VISIBLE);
        } else {
            for (CityInfo info : allCities) {
                // Matches a substring of the city or the province name. Matching is
                // case-sensitive.
                if (info.getCity().contains(key) || (info.getProvince() != null && info.getProvince().contains(key))) {
                    searchResult.add(info);
                }
            }
            binding.rvCityList.setVisibility(View.GONE);
            binding.rvSearchCityList.setVisibility(searchResult.isEmpty() ? View.GONE : View.VISIBLE);
            binding.flEmpty.setVisibility(searchResult.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Notifies even when nothing matched, so earlier results are cleared.
        searchAdapter.notifyDataSetChanged();
    }

    public final void scrollToLetter(String letter) {
        for (int i = 0; i < cityTypes.size(); i++) {
            CityInfo info = cityTypes.get(i).getCityInfo();
            // Only letter rows count. The first city of that letter is scrolled to the top. A
            // letter with no city does nothing and leaves the overlay text unchanged.
            if (cityTypes.get(i).getType() == CityType.TYPE_ALL && letter.equals(info.getPer())) {
                ((LinearLayoutManager) binding.rvCityList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                binding.overlay.setText(letter);
                return;
            }
        }
    }

    public final List<CityInfo> readRecent() {
        Type type = new TypeToken<ArrayList<CityInfo>>() {}.getType();
        List<CityInfo> recent = null;
        try {
            // A missing or unreadable stored list is read as empty.
            recent = CardListStore.INSTANCE.getObjectByType(KEY_RECENT_CITY_LIST, type);
        } catch (Exception ignored) {
        }
        return recent == null ? new ArrayList<>() : recent;
    }

    /** type 0 is a tap on the location row while it is locating or failed: nothing is chosen. */
    public final void onCityClick(CityInfo info, int type) {
        if (type == 0 || info == null || TextUtils.isEmpty(info.getCity()) || "fail".equals(info.getCity())) {
            return;
        }
        List<CityInfo> recent = readRecent();
        // Removes every earlier entry with the same city name. Walking backwards keeps removals
        // from shifting the indexes still to visit.
        for (int i = recent.size() - 1; i >= 0; i--) {
            if (info.getCity().equals(recent.get(i).getCity())) {
                recent.remove(i);
            }
        }
        // The newest city goes first and the list is capped at MAX_RECENT. Choosing a ninth city
        // drops the oldest.
        recent.add(0, info);
        while (recent.size() > MAX_RECENT) {
            recent.remove(recent.size() - 1);
        }
        CardListStore.INSTANCE.putObject(KEY_RECENT_CITY_LIST, recent);
        EventTracker.logEvent(this, "city_choose");
        Intent intent = new Intent(ACTION_LOCATION_CHOOSE);
        // The package is set, so only this app receives the chosen city.
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_LOCATION, info.getCity());
        sendBroadcast(intent);
        finish();
    }
}
