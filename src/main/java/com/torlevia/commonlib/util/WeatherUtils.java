/*
 * Fetches weather through Retrofit calls and turns responses into display strings. Coordinate
 * requests go through buildWeatherCall, which stores a valid pair in shared preferences with the
 * current time and then prefers the stored pair, so a zero position still yields the last saved
 * place; city requests skip that store. Results reach either a plain callback tied to a Lifecycle
 * or a callback that also receives a weakly held owner, and failures call neither. toParamMap
 * flattens a response into a string map with fixed fallbacks, and the AQI helpers pick color
 * strings by fixed bands.
 */
package com.torlevia.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;

import com.torlevia.commonlib.AppContextHolder;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.network.NetworkRetrofit;
import com.torlevia.commonlib.network.bean.WeatherResp;
import calendar.net.ApiClient;
import notification.NotificationHelper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 说明：天气接口获取工具类
 */
public class WeatherUtils {
    /**
     * 上次加载位置缓存的key
     */
    public static final String CACHE_LOCATION_TIME_KEY = "CACHE_LOCATION_TIME";

    public static Bitmap bitmap;

    //天气描述
    public static final SparseArray<String> weatherDescriptions = new SparseArray<String>() {{
        // Keys are the condition ids from the response; only 0 to 31 and 53 are present, and
        // getWeatherDescription turns any other id into "无".
        put(0, "晴天");
        put(1, "多云");
        put(2, "阴");
        put(3, "阵雨");
        put(4, "雷阵雨");
        put(5, "雷阵雨伴有冰雹");
        put(6, "雨夹雪");
        put(7, "小雨");
        put(8, "中雨");
        put(9, "大雨");
        put(10, "暴雨");
        put(11, "大暴雨");
        put(12, "特大暴雨");
        put(13, "阵雪");
        put(14, "小雪");
        put(15, "中雪");
        put(16, "大雪");
        put(17, "暴雪");
        put(18, "雾");
        put(19, "冻雨");
        put(20, "沙尘暴");
        put(21, "小到中雨");
        put(22, "中到大雨");
        put(23, "大到暴雨");
        put(24, "暴雨到大暴雨");
        put(25, "大暴雨到特大暴雨");
        put(26, "小到中雪");
        put(27, "中到大雪");
        put(28, "大到暴雪");
        put(29, "浮尘");
        put(30, "扬沙");
        put(31, "强沙尘暴");
        put(53, "霾");
    }};
    //天气图标
    public static final SparseArray<Integer> weatherIcons = new SparseArray<Integer>() {{
        // Same keys as the descriptions, with some conditions sharing an icon: 11, 12, 24 and 25
        // all show weather_10, 21 to 23 show the icons of 7 to 9, and 29 and 30 share one; get
        // returns null for ids outside the table.
        put(0, R.mipmap.weather_0);
        put(1, R.mipmap.weather_1);
        put(2, R.mipmap.weather_2);
        put(3, R.mipmap.weather_3);
        put(4, R.mipmap.weather_4);
        put(5, R.mipmap.weather_5);
        put(6, R.mipmap.weather_6);
        put(7, R.mipmap.weather_7);
        put(8, R.mipmap.weather_8);
        put(9, R.mipmap.weather_9);
        put(10, R.mipmap.weather_10);
        put(11, R.mipmap.weather_10);
        put(12, R.mipmap.weather_10);
        put(13, R.mipmap.weather_13);
        put(14, R.mipmap.weather_14);
        put(15, R.mipmap.weather_15);
        put(16, R.mipmap.weather_16);
        put(17, R.mipmap.weather_16);
        put(18, R.mipmap.weather_18);
        put(19, R.mipmap.weather_19);
        put(20, R.mipmap.weather_20);
        put(21, R.mipmap.weather_7);
        put(22, R.mipmap.weather_8);
        put(23, R.mipmap.weather_9);
        put(24, R.mipmap.weather_10);
        put(25, R.mipmap.weather_10);
        put(26, R.mipmap.weather_14);
        put(27, R.mipmap.weather_15);
        put(28, R.mipmap.weather_16);
        put(29, R.mipmap.weather_29);
        put(30, R.mipmap.weather_29);
        put(31, R.mipmap.weather_20);
        put(53, R.mipmap.weather_53);
    }};

    /**
     * Compared with compareTo, since BigDecimal.equals compares scale as well as value and a
     * double's text such as "0.0" has another scale.
     */
    public static final BigDecimal ZERO_DECIMAL = new BigDecimal(String.valueOf(0));

    /**
     * Built from the double's own string, so equals matches exactly when a coordinate is
     * Double.MIN_VALUE, since both sides then come from String.valueOf of the same double and
     * share a scale.
     */
    public static final BigDecimal MIN_DECIMAL = new BigDecimal(String.valueOf(Double.MIN_VALUE));


    /**
     * 说明：获取天气信息
     *
     * @param lat      纬度
     * @param lon      经度
     * @param callback 数据回调监听
     */
    public static void fetchWeather(double lat, double lon, Lifecycle lifecycle, WeatherCallback<WeatherResp> callback) {
        // The request is bound to the given Lifecycle through NetworkRetrofit; a successful
        // response passes its body, which may be null, to the callback.
        new NetworkRetrofit<WeatherResp, Object>(buildWeatherCall(lat, lon), lifecycle) {
            @Override
            public void handleResponse(Call<WeatherResp> call, Response<WeatherResp> response) {
                if (callback != null) {
                    callback.onResult(response.body());
                }
            }

            // Failures are ignored, so the callback is not invoked when the request fails.
            @Override
            public void handleFailure(Call<WeatherResp> call, Throwable t) {
            }
        }.execute();
    }

    /**
     * 说明：获取天气信息
     *
     * @param lat      纬度
     * @param lon      经度
     * @param callback 数据回调监听
     * @param ref      弱引用持有者(如：Activity、Fragment、View)
     */
    public static <W> void fetchWeatherByLocation(double lat, double lon, WeakReference<W> ref, WeatherRefCallback<WeatherResp, W> callback) {
        enqueueWeather(buildWeatherCall(lat, lon), ref, callback);
    }

    /**
     * 说明：获取天气信息
     *
     * @param city     城市名称
     * @param callback 数据回调监听
     * @param ref      弱引用持有者(如：Activity、Fragment、View)
     */
    public static <W> void fetchWeatherByCity(String city, WeakReference<W> ref, WeatherRefCallback<WeatherResp, W> callback) {
        // City lookups bypass buildWeatherCall, so the stored coordinates are neither read nor
        // updated.
        enqueueWeather(ApiClient.getInstance().getWeatherByCity(city), ref, callback);
    }

    public static <W> void enqueueWeather(Call<WeatherResp> call, WeakReference<W> ref, WeatherRefCallback<WeatherResp, W> callback) {
        // The owner comes from the weak reference held by NetworkRetrofit and is handed to the
        // callback together with the body.
        new NetworkRetrofit<WeatherResp, W>(call, ref) {
            @Override
            public void handleResponse(Call<WeatherResp> call, Response<WeatherResp> response) {
                if (callback != null) {
                    callback.onResult(response.body(), getOwner());
                }
            }

            @Override
            public void handleFailure(Call<WeatherResp> call, Throwable t) {
            }
        }.execute();
    }

    public static Call<WeatherResp> buildWeatherCall(double lat, double lon) {
        // Parsed from the double's string form so the comparisons see the same digits that get
        // stored, e.g. 39.9 stays 39.9 rather than its long binary expansion.
        BigDecimal latDecimal = new BigDecimal(String.valueOf(lat));
        BigDecimal lonDecimal = new BigDecimal(String.valueOf(lon));
        // These stay null unless a valid pair is given with a context or a stored pair is chosen;
        // with a null context no branch assigns them, so both are sent as null.
        String latitude = null;
        String longitude = null;
        Context context = AppContextHolder.getContext();
        long curLocationTime = System.currentTimeMillis();
        // Defaults to now, so with no context or no stored time the age check sees a difference of
        // zero.
        long cacheLocationTime = curLocationTime;
        String defaultLatStr = "0";
        String defaultLonStr = "0";
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences("ZmCalendar", Context.MODE_MULTI_PROCESS);
            // Zero in either coordinate rejects the pair; compareTo treats "0.0" and "0" as equal,
            // which equals would not.
            if (latDecimal.compareTo(ZERO_DECIMAL) != 0 && lonDecimal.compareTo(ZERO_DECIMAL) != 0) {
                if (!latDecimal.equals(MIN_DECIMAL) && !lonDecimal.equals(MIN_DECIMAL)) {
                    latitude = lat + "";
                    longitude = lon + "";
                    // apply writes to disk in the background but updates the in-memory values at
                    // once, so the reads just below already see the new pair.
                    pref.edit().putString("latitude", latitude)
                            .putString("longitude", longitude).putLong(CACHE_LOCATION_TIME_KEY, curLocationTime).apply();
                }
            }
            defaultLatStr = pref.getString("latitude", defaultLatStr);
            defaultLonStr = pref.getString("longitude", defaultLonStr);
            cacheLocationTime = pref.getLong(CACHE_LOCATION_TIME_KEY, curLocationTime);
        }
        // The difference is stored time minus now, so a time saved earlier is negative: saved 5
        // minutes ago gives -300000, which is at most 43200000 (12 hours), so the flag is true.
        boolean overTwelveHour = cacheLocationTime - System.currentTimeMillis() <= 43200000L;
        // A single coordinate other than "0" is enough to count as a stored location.
        boolean haveLastLoc = !"0".equals(defaultLatStr) || !"0".equals(defaultLonStr);
        //有上次缓存的经纬度时使用缓存的经纬度，否则使用传入的经纬度
        if (overTwelveHour && haveLastLoc) {
            // Example: a call with 0, 0 stores nothing, and if "31.2" and "121.5" were saved
            // earlier those are sent; a valid new pair was stored just above, so the same pair is
            // read back and sent.
            latitude = defaultLatStr;
            longitude = defaultLonStr;
        }
        // The API takes longitude before latitude.
        return ApiClient.getInstance().getWeatherByLocation(longitude, latitude);
    }

    /**
     * 说明：天气信息转换成显示参数
     *
     * @param data 天气数据实体
     */
    public static Map<String, String> toParamMap(WeatherResp data) {
        Map<String, String> paramsMap = new HashMap<>();
        // A null response or data section yields an empty map, without any of the fallback keys.
        if (data == null || data.getData() == null) {
            return paramsMap;
        }
        WeatherResp.Data weatherData = data.getData();

        WeatherResp.Condition condition = weatherData.getCondition();
        if (condition != null) {
            // 实时温度
            paramsMap.put("temp", condition.getTemperature() + "");
            // 实时天气
            paramsMap.put("weather", getWeatherDescription(condition.getCnweatherid()));
            // 天气详情h5链接
            paramsMap.put("mobilelink", condition.getMobilelink());
        } else {
            // Without a condition block, fixed temperature, weather and detail-link values fill
            // in.
            paramsMap.put("temp", "25");
            paramsMap.put("weather", "晴天");
            paramsMap.put("mobilelink", "https://h5.zuimeitianqi.com/page/zh/today.html?cityId=0101260120&partner=YOUR_PARTNER_ID&weaId=0");
        }

        WeatherResp.Aqi aqi = weatherData.getAqi();
        if (aqi != null) {
            //空气质量
            paramsMap.put("aqivalue", aqi.getAqivalue() + "");
            //空气质量
            paramsMap.put("aqivaluetext", aqi.getAqivaluetext());
        } else {
            // Fixed values are used when the response has no AQI block.
            paramsMap.put("aqivalue", "25");
            paramsMap.put("aqivaluetext", "良好");
        }

        WeatherResp.City city = weatherData.getCity();
        if (city != null) {
            String provincename = city.getProvincename();
            String name = city.getName();
            String countryName = city.getCountryname();
            // Name wins, then province, then country: with name "" and province "广东" the address
            // is "广东", and a non-empty name replaces either.
            String address = TextUtils.isEmpty(provincename) ? countryName : provincename;
            address = TextUtils.isEmpty(name) ? address : name;
            paramsMap.put("address", address);
            // The province listener on NotificationHelper is told only when the province is
            // non-empty and a listener is set.
            if (!TextUtils.isEmpty(provincename) && NotificationHelper.getInstance().provinceListener != null) {
                NotificationHelper.getInstance().provinceListener.onProvince(provincename);
            }
        } else {
            // Fallback address when the response has no city block.
            paramsMap.put("address", "北京");
        }

        // A response without a dailys section yields a null list, so no daily values are added.
        List<WeatherResp.Dailyweathers> dailyweathersList = weatherData.getDailys() != null ? weatherData.getDailys().getDailyweathers() : null;
        Calendar currentData = Calendar.getInstance();
        Calendar dailyData = Calendar.getInstance();

        if (dailyweathersList != null && !dailyweathersList.isEmpty()) {
            for (WeatherResp.Dailyweathers dailyweathers : dailyweathersList) {
                // Matching uses the day of month alone, and when several records match, the values
                // of the last one remain in the map.
                dailyData.setTimeInMillis(dailyweathers.getPublictime());
                int currentDay = currentData.get(Calendar.DAY_OF_MONTH);
                int dailyDay = dailyData.get(Calendar.DAY_OF_MONTH);
                if (currentDay == dailyDay) {
                    // 最低气温
                    paramsMap.put("mintemp", dailyweathers.getMintemp() + "");
                    // 最高气温
                    paramsMap.put("maxtemp", dailyweathers.getMaxtemp() + "");
                    // 白天天气
                    paramsMap.put("weather1", getWeatherDescription(dailyweathers.getConditionDay().getCnweatherid()));
                    // 夜间天气
                    paramsMap.put("weather2", getWeatherDescription(dailyweathers.getConditionNight().getCnweatherid()));
                }
            }
        }

        return paramsMap;
    }

    public static String getWeatherDescription(int weatherId) {
        // SparseArray.get returns null for an unknown id, which TextUtils.isEmpty also treats as
        // empty.
        String description = weatherDescriptions.get(weatherId);
        if (TextUtils.isEmpty(description)) {
            return "无";
        } else {
            return description;
        }
    }

    /**
     * 说明：空气质量对应的背景颜色
     *
     * @param aqi 空气质量
     */
    public static String aqiBackgroundColor(int aqi) {
        // Bands have inclusive upper bounds of 50, 100, 150, 200 and 300; e.g. 120 falls in the
        // third band and gives "#339C890D", and anything at or below 50, negatives included, gets
        // the first.
        if (aqi <= 50) {//优
            // Each background string is the matching aqiTextColor value with a 0x33 alpha prefix,
            // giving a translucent version of the text color.
            return "#336DD400";
        } else if (aqi <= 100) {//良
            return "#3389A908";
        } else if (aqi <= 150) {//轻度污染
            return "#339C890D";
        } else if (aqi <= 200) {//中度污染
            return "#33B16A13";
        } else if (aqi <= 300) {//重度污染
            return "#33C44A18";
        } else {//严重污染
            return "#33E02020";
        }
    }

    /**
     * 说明：空气质量对应的文字颜色
     *
     * @param aqi 空气质量
     */
    public static String aqiTextColor(int aqi) {
        // Same bands as aqiBackgroundColor, but fully opaque colors.
        if (aqi <= 50) {//优
            return "#6DD400";
        } else if (aqi <= 100) {//良
            return "#89A908";
        } else if (aqi <= 150) {//轻度污染
            return "#9C890D";
        } else if (aqi <= 200) {//中度污染
            return "#B16A13";
        } else if (aqi <= 300) {//重度污染
            return "#C44A18";
        } else {//严重污染
            return "#E02020";
        }
    }

    /**
     * 说明：天气信息数据回调监听
     */
    public interface WeatherCallback<T> {
        /**
         * 说明：数据请求结果返回
         * @param data 返回实体
         */
        void onResult(T data);
    }

    /**
     * 说明：天气信息回调监听(使用弱引用持有业务参数，在匿名内部类中避免内存泄漏)
     */
    public interface WeatherRefCallback<T,W> {
        /**
         * 说明：数据请求结果返回
         * @param data 返回实体
         * @param ref 弱引用持有者
         */
        void onResult(T data, W ref);
    }
}
