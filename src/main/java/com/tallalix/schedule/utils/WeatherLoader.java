package com.tallalix.schedule.utils;

import androidx.lifecycle.Lifecycle;

import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class WeatherLoader {
    public class WeatherInfo {
        public String address;
        public String weatherFrom;
        public String weatherTo;
        public String minTemp;
        public String maxTemp;

        /**
         * The text is "A" or "A转B" for the weather, then " min/max°". Null temperatures print as
         * "null".
         */
        public String getWeatherText() {
            String text = "";
            if (null != weatherFrom && null != weatherTo) {
                if (weatherFrom.equals(weatherTo)) {
                    text += weatherFrom;
                } else {
                    text += weatherFrom + "转" + weatherTo;
                }
            }
            text += " " + minTemp + "/" + maxTemp + "°";
            return text;
        }

        public String getDateAddress() {
            // Uses today's date, not the forecast's date, in the default locale, e.g. "3月05日
            // address".
            SimpleDateFormat formatter = new SimpleDateFormat("M月dd日");

            Date now = new Date();
            String text = formatter.format(now) + " " + address;
            return text;
        }
    }

    /**
     * Never returns null; a missing response or an empty parameter map gives an info with all
     * fields null.
     */
    public final WeatherInfo buildWeather(WeatherResp weather) {
        WeatherInfo info = new WeatherInfo();
        if (null != weather && null != weather.getData()) {
            Map<String, String> paramMap = WeatherUtils.toParamMap(weather);
            if (!paramMap.isEmpty()) {
                info.address = paramMap.get("address");
                info.weatherFrom = paramMap.get("weather1");
                info.weatherTo = paramMap.get("weather2");
                info.minTemp = paramMap.get("mintemp");
                info.maxTemp = paramMap.get("maxtemp");
            }
        }

        return info;
    }

    private void dispatchWeather(WeatherUtils.WeatherCallback cb, WeatherResp req) {
        cb.onResult(buildWeather(req));
    }

    public void fetchWeather(double lat,
                             double lng,
                             Lifecycle lc,
                             WeatherUtils.WeatherCallback<WeatherInfo> weatherCallBack) {
        // The result is delivered through WeatherUtils with the given lifecycle; the raw response
        // is converted to WeatherInfo before the callback runs.
        WeatherUtils.fetchWeather(lat, lng, lc, req -> dispatchWeather(weatherCallBack, req));
    }

    public void fetchWeatherAt(MyLocation location,
                               Lifecycle lc,
                               WeatherUtils.WeatherCallback<WeatherInfo> weatherCallBack) {
        // A null location throws NullPointerException.
        fetchWeather(location.getLatitude(), location.getLongitude(), lc, weatherCallBack);
    }
}
