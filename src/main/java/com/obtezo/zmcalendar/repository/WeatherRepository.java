/*
 * Fetches weather by coordinates or by city name through WeatherUtils and publishes it through two
 * LiveData objects. weatherLive holds the raw response, and infoLive holds a string map of
 * parameters that builds up across loads. Both load paths drop responses that lack data or a city
 * before calling updateData. Only the location path records latestWeather and logs an event with
 * the city name.
 */
package com.obtezo.zmcalendar.repository;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.WeatherUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import com.torlevia.commonlib.util.EventTracker;

public class WeatherRepository {
    public static final String TAG = "WeatherRepository";

    public final MutableLiveData<Map<String, String>> infoLive = new MutableLiveData<>();
    public final MutableLiveData<WeatherResp> weatherLive = new MutableLiveData<>();

    public WeatherResp latestWeather;

    public Context context;

    public WeatherRepository(Context context) {
        this.context = context;
    }

    public void loadByLocation(double lat, double lon) {
        // The callback gets the repository back as its second argument and writes to that
        // instance, not to the captured one.
        WeakReference<WeatherRepository> ref = new WeakReference<>(this);
        WeatherUtils.fetchWeatherByLocation(lat, lon, ref, this::onLocationLoaded);
    }

    private void onLocationLoaded(WeatherResp resp, WeatherRepository repo) {
        // Responses without data or city are ignored, so latestWeather and both LiveData keep
        // their previous values.
        if (resp == null || resp.getData() == null || resp.getData().getCity() == null) {
            return;
        }
        this.latestWeather = resp;
        EventTracker.logKeyValueEvent(context, "GET_LOCATION_SUCCESS", resp.getData().getCity().getName());
        updateData(repo, resp);
    }

    public void loadByCity(String city) {
        WeakReference<WeatherRepository> ref = new WeakReference<>(this);
        // onCityLoaded is static, so city loads never change latestWeather.
        WeatherUtils.fetchWeatherByCity(city, ref, WeatherRepository::onCityLoaded);
    }

    public static void onCityLoaded(WeatherResp resp, WeatherRepository repo) {
        if (resp == null || resp.getData() == null || resp.getData().getCity() == null) {
            return;
        }
        updateData(repo, resp);
    }

    public static void updateData(WeatherRepository repo, WeatherResp resp) {
        // LiveData.setValue must run on the main thread, so both callbacks have to be delivered
        // there.
        repo.weatherLive.setValue(resp);
        // The current map is reused and changed in place. A key present in an earlier response but
        // missing from this one keeps its old value.
        Map<String, String> map = repo.infoLive.getValue();
        if (map == null) {
            map = new ArrayMap<>();
        }
        Map<String, String> info = WeatherUtils.toParamMap(resp);
        // An empty parameter map leaves infoLive unchanged, even though weatherLive was already
        // updated above.
        if (!info.isEmpty()) {
            DebugLog.d(TAG, "network: " + info.get("temp"));
            map.putAll(info);
            if (!map.isEmpty()) {
                repo.infoLive.postValue(map);
            }
        }
    }

    public WeatherResp getLatestWeather() {
        return latestWeather;
    }

    public LiveData<Map<String, String>> getInfoLive() {
        return infoLive;
    }

    public LiveData<WeatherResp> getWeatherLive() {
        return weatherLive;
    }
}
