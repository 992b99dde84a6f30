/*
 * Wraps the Baidu map, location and search SDKs behind MapPresenter so a host screen can show a
 * map, the user's position and lists of nearby places. attachMap must run first: it takes the
 * MapView, creates the geocoder, suggestion and POI search clients with their listeners, and
 * starts location, so methods that touch baiduMap or geoCoder need it done. A location fix goes to
 * LocationReceiver, which centers the map, stores locationLatLng and city, stops the client and
 * schedules a kill of the ":remote" process ten seconds later through the handler. showLocation,
 * reached from moveTo, search and a long press, drops a marker, stores the keyword and starts a
 * reverse geocode. GeoCodeListener then reports nearby places and, for a non-empty keyword, runs a
 * nearby POI search whose results reach callback.onSuggestions. centerLatLng, keyword and city are
 * shared between the calling methods and the asynchronous listeners.
 */
package com.torlevia.commonlib.map;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Call setListener before results can arrive, because the geocode, suggestion, POI and map-click
 * listeners call callback directly.
 */
public class BaiduMapPresenter implements MapPresenter {

    //地图控件
    public MapView mapView;

    //百度地图控制器
    public BaiduMap baiduMap;

    //当前城市信息
    public String city;

    //定位工具
    public LocationClient locationClient;

    //Geo搜索
    public GeoCoder geoCoder;

    //下给列表回调接口
    public LocationHelper.LocationListener callback;

    //地理编码位置搜索
    public SuggestionSearch suggestionSearch;

    //Poi搜索
    public PoiSearch poiSearch;

    //定位坐标
    public LatLng locationLatLng;

    //当前屏幕中心位置
    public LatLng centerLatLng;

    //关键字
    public String keyword;

    /**
     * Used for the location-enabled checks, for the application context given to the SDK and the
     * location client, and for the service lookup and package name in killRemoteProcess.
     */
    public Context context;

    /**
     * Carries only message 1, the delayed request to kill the remote location process.
     */
    public Handler handler;

    /**
     * 百度地图实现类
     * 具体实现百度地图的操作
     * @param context 环境
     */
    public BaiduMapPresenter(Context context) {
        // A Handler built without an explicit Looper binds to the current thread's Looper, so the
        // presenter must be constructed on a thread that has one.
        handler = new Handler(this::handleMessage);
        this.context = context;
        // The SDK is initialized with the application context before any MapView or search client
        // exists, which attachMap relies on.
        SDKInitializer.initialize(context.getApplicationContext());
        // BD09LL matches the "bd09ll" coordinate type requested from the location client, so fixes
        // can be put on the map without conversion.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * 处理资源释放的操作
     * @param msg 操作标识
     * @return 是否处理完成
     */
    private boolean handleMessage(Message msg) {
        // Message 1 is sent by LocationReceiver 10000 ms after a fix.
        if (msg.what == 1) {
            // 当主进程定位完成之后，10s后杀掉远程进程
            killRemoteProcess();
        }
        // Returning false lets the Handler's own handleMessage run as well; the Handler here is
        // not subclassed, so nothing more happens.
        return false;
    }

    @Override
    public void moveTo(MyLocation location) {
        // An empty address makes the later reverse geocode skip the keyword POI search, so only
        // the nearby places around the chosen location are reported.
        showLocation(location.getLatitude(), location.getLongitude(), "");
        city = location.getCity();
    }

    /**
     * 开始定位
     */
    @Override
    public void locate() {
        // Without location services the method returns silently and no fix, marker or search
        // follows.
        boolean enabled = LocationHelper.isLocationEnabled(context);
        if (!enabled) {
            return;
        }
        //定位服务已经开启
        if (locationClient != null && locationClient.isStarted()) {
            // A client that is already started means a fix is pending; returning here keeps a
            // second listener and client from being created.
            return;
        }
        //创建定位服务对象
        locationClient = new LocationClient(context.getApplicationContext());
        //定位配置相关
        LocationClientOption option = new LocationClientOption();
        //注册接收位置的回调函数，位置被实体化成对象
        LocationReceiver locationReceiver = new LocationReceiver();
        //封装需要发送定位信息的Callback
        locationClient.registerLocationListener(locationReceiver);
        //定位模式
        // LocationMode.Hight_Accuracy  高精度
        //LocationMode. Battery_Saving 电量较低模式
        //LocationMode.Device_Sensors   手机传感器
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位的坐标类型
        option.setCoorType("bd09ll");
        //设置扫描时间间隔
        option.setScanSpan(1000);
        //设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于"在北京天安门附近"，默认不需要
        option.setIsNeedLocationDescribe(true);
        //是否需要设备方向结果，默认为false
        option.setNeedDeviceDirect(false);
        //设置是否在gps有效时按照1s 1次频率输出gps结果，默认关闭
        option.setLocationNotify(true);
        //设置定位停止时不杀死定位进程
        option.setIgnoreKillProcess(true);
        //设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe中得到类似"在体育馆附近"
        option.setIsNeedLocationDescribe(true);
        //设置是否需要返回位置POI 信息
        option.setIsNeedLocationPoiList(true);
        //设置是否收集 CRASH 信息，默认收集
        option.SetIgnoreCacheException(false);
        //设置是否需要 GPS，默认需要
        option.setOpenGps(true);
        // LocationReceiver stops the client after its first valid fix, so these scan and notify
        // settings only matter until that fix arrives.
        option.setIsNeedAltitude(false);
        //设置打开自动回调位置模式
        option.setOpenAutoNotifyMode();
        //设置开启自动回调位置模式，并设置扫描间隔，单位ms
        option.setOpenAutoNotifyMode(3000, 1, 1);
        //设置定位服务的配置信息
        locationClient.setLocOption(option);
        //开始执行定位
        locationClient.start();
    }

    /**
     * 开始搜索
     */
    @Override
    public void search(String keyword) {
        // Like locate, nothing happens when location services are off.
        boolean enabled = LocationHelper.isLocationEnabled(context);
        if (!enabled) {
            return;
        }
        // restart asks for a fresh fix; when it arrives LocationReceiver updates locationLatLng
        // and centers the map again.
        if (locationClient != null) {
            //重新开启定位服务
            locationClient.restart();
        }
        // The last stored fix is used, not the one just requested, so a call before any fix only
        // restarts location. The keyword parameter shadows the field; showLocation stores it so
        // the reverse-geocode result can start a nearby search.
        if (locationLatLng != null && null != keyword) {
            //之前定位过
            LatLng latLng = locationLatLng;
            showLocation(latLng.latitude, latLng.longitude, keyword);
        }
    }

    /**
     * 通过城市和关键字查找地址
     * 获取POI的信息
     * 模糊搜索功能
     */
    @Override
    public void setCity(String keyword) {
        // A null keyword sends no request.
        if (keyword != null) {
            // suggestionSearch exists only after attachMap; before that the call does nothing.
            if (suggestionSearch != null) {
                // With no city from a fix or moveTo, a fixed default city name is used and kept in
                // the field for later calls.
                city = city == null ? "上海" : city;//设置默认城市
                // Results arrive asynchronously in SuggestionListener and are handed to
                // callback.onHistoryLoaded.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyword));
            }
        }
    }

    //绑定地图视图
    @Override
    public void attachMap(View mapView) {
        // The view must be a MapView; any other view throws ClassCastException.
        this.mapView = (MapView) mapView;
        baiduMap = this.mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // Sets the starting zoom to 18; moveMapCenter later changes only the target.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        //Geo搜索
        geoCoder = GeoCoder.newInstance();
        // Each search client gets its listener before any request can be made through it.
        geoCoder.setOnGetGeoCodeResultListener(new GeoCodeListener());
        //地理编码位置搜索
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new SuggestionListener());
        //Poi搜索
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchListener());
        baiduMap.setOnMapLongClickListener(new MapLongClickListener());

        baiduMap.setOnMapClickListener(new MapClickListener());
        // Location starts last, so the receiver finds baiduMap already set when it updates the
        // map.
        locate();

    }

    //销毁资源
    @Override
    public void onDestroy() {
        // Clearing messages first stops a pending remote-process kill from running after the
        // screen is gone.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        //停止定位
        if (locationClient != null) {
            locationClient.stop();
        }
        if (baiduMap != null) {
            // 关闭定位图层
            baiduMap.setMyLocationEnabled(false);
            // With baiduMap set to null, a late fix still reaches the callback but
            // LocationReceiver skips the map updates.
            baiduMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    public void onPause() {
        // Forwards the host's lifecycle to the MapView; before attachMap it does nothing.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    //重新回到当前Activity[界面]
    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    //请求开启定位服务
    public void requestLocation() {
        // Works only after locate has created the client. Because the receiver stops the client
        // after each fix, it is restarted before the new request.
        if (locationClient != null) {
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
            locationClient.requestLocation();
        }
    }

    @Override
    public void setListener(LocationHelper.LocationListener callback) {
        // The single receiver for located cities, nearby places, suggestions, POI results and map
        // taps.
        this.callback = callback;
    }

    public void showLocation(double lat, double lng, String address) {
        // clear removes every overlay, so only the newest marker stays on the map.
        baiduMap.clear();
        //添加地图标识图标
        BitmapDescriptor bitMarker = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon2);
        //定位标记
        LatLng locationLatLng = new LatLng(lat, lng);
        MarkerOptions locationMarker = (new MarkerOptions()).position(locationLatLng).icon(bitMarker);
        //添加标记到地图上
        baiduMap.addOverlay(locationMarker);

        //保存搜索关键字
        keyword = address;
        //执行反地址编码操作
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // radius(500) limits the POI list that comes back with the address to places within 500 m
        // of the point.
        reverseGeoCodeOption.location(locationLatLng).newVersion(1).radius(500);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);

        // moveMapCenter also sets centerLatLng. The reverse geocode answers asynchronously, so by
        // the time its listener computes distances the new center is already stored.
        moveMapCenter(locationLatLng);
    }

    public final void moveMapCenter(LatLng loc) {
        // centerLatLng is the reference point for the distances computed in all three result
        // listeners.
        centerLatLng = loc;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(loc);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public final void killRemoteProcess() {
        try {
            // Any failure here, including the service lookup, is caught and only logged.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (null == am) {
                return;
            }
            List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
            if (null == procList || procList.size() <= 0) {
                return;
            }
            for (ActivityManager.RunningAppProcessInfo procInfo : procList) {
                // Only a process named exactly package name plus ":remote" matches; the first
                // match is killed and the loop ends.
                if (procInfo.processName.equals(context.getPackageName() + ":remote")) {
                    android.os.Process.killProcess(procInfo.pid);
                    return;
                }
            }
        } catch (Exception e) {
            DebugLog.e("stopBDProcess:" + e);
        }
    }


    /**
     * 定位结果监听
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A latitude of Double.MIN_VALUE is treated as no fix and returns before the client is
            // stopped, so scanning continues until a usable fix arrives.
            if (location != null && location.getLatitude() == Double.MIN_VALUE) {
                return;
            }
            //对定位的结果进行解析
            if (null != location) {
                if (callback != null) {
                    // The callback receives every usable fix, even when no map is attached.
                    callback.onCityLocated(location.getLatitude(), location.getLongitude(), location.getCity());
                }
                if (null != baiduMap) {
                    //先配置需要在地图显示定位的信息
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())        //定位精度
                            .direction(location.getDirection())    //获取方向
                            .latitude(location.getLatitude())      //获取纬度的信息
                            .longitude(location.getLongitude())    //获取经度的信息
                            .build();
                    //在地图上显示定位图层
                    baiduMap.setMyLocationData(locData);
                    // Stored so a later search can reuse this position without waiting for a new
                    // fix.
                    locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    //移动到定位点
                    moveMapCenter(locationLatLng);
                    city = location.getCity();
                }
            }
            // Stopping after a fix makes location one-shot; requestLocation or search starts it
            // again. A null location also reaches this point and stops the client.
            if (null != locationClient) {
                //关闭定位服务
                locationClient.stop();
            }
            DebugLog.d("will start stopBDProcess location:" + location);
            if (location != null) {
                DebugLog.d("will start stopBDProcess getLatitude:" + location.getLatitude() + ",getLongitude:" + location.getLongitude());
            }
            if (handler != null) {
                // Removing earlier messages resets the timer, so with several fixes the process is
                // killed 10 s after the last one.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(1, 10000);
            }
        }
    }


    public class GeoCodeListener implements OnGetGeoCoderResultListener {

        //正地址编码的结果回调方法
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        //反地址编码的结果回调方法
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A missing or failed result reports null for both the list and the address.
            if (null == result || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //地址编码结果异常
                callback.onLocationsFound(null, null);
            } else {
                //如果成功解析了，就搜索附近的POI坐标信息
                // 结果中应该包含当前经纬度所指的地址
                //获取附近的坐标信息
                List<PoiInfo> idList = result.getPoiList();
                List<MyLocation> locations = new ArrayList<>();
                //对数据类型转换
                for (int i = 0; (null != idList) && (i < idList.size()); i++) {
                    MyLocation tmp = new MyLocation(idList.get(i));
                    // Each place's coordinates are read directly, so every PoiInfo in the list
                    // needs a non-null location.
                    LatLng location = new LatLng(idList.get(i).location.latitude, idList.get(i).location.longitude);
                    // DistanceUtil returns meters; a place 300 m from the tapped point gets a
                    // distance of about 300.
                    tmp.setDistance(DistanceUtil.getDistance(location, centerLatLng));
                    // 设置省
                    if (tmp.getProvince() == null) {
                        // A place without a province takes it from the address detail of the whole
                        // result.
                        tmp.setProvince(result.getAddressDetail().province);
                    }
                    locations.add(tmp);
                }
                //加载到搜索 列表上
                callback.onLocationsFound(locations, new MyLocation(result));
                // Only a non-empty keyword, from search, starts the nearby search; moveTo and a
                // long press pass "" and stop here. It is centered on the geocoded point with a
                // 4000 m radius and 30 results per page, and results reach PoiSearchListener.
                if (!TextUtils.isEmpty(keyword)) {
                    //根据关键字再次搜索
                    PoiNearbySearchOption option = new PoiNearbySearchOption();
                    // 设置搜索中心点
                    option.location(result.getLocation());
                    // 设置搜索半径
                    option.radius(4000);
                    // 设置分页容量
                    option.pageCapacity(30);
                    // 设置搜索关键字
                    option.keyword(keyword);
                    //执行搜索操作
                    poiSearch.searchNearby(option);
                }
            }
        }
    }

    /**
     * A long press behaves like choosing a point: marker, reverse geocode without a keyword, and
     * recentering.
     */
    public class MapLongClickListener implements BaiduMap.OnMapLongClickListener {
        @Override
        public void onMapLongClick(LatLng latLng) {
            //移动到定位点
            showLocation(latLng.latitude, latLng.longitude, "");
        }
    }

    /**
     * A tap on the map itself only tells the host to clear its results.
     */
    public class MapClickListener implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            callback.onNoResults();
        }

        /**
         * Taps on map POIs are ignored.
         */
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    }

    public class SuggestionListener implements OnGetSuggestionResultListener {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            // A missing or failed result reports null instead of an empty list.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                callback.onHistoryLoaded(null);
                return;
            } else {
                List<SuggestionResult.SuggestionInfo> idList = result.getAllSuggestions();
                List<MyLocation> locations = new ArrayList<>();
                for (int i = 0; (null != idList) && (i < idList.size()); i++) {
                    MyLocation tmp = new MyLocation(idList.get(i));
                    // Suggestions without a point are dropped, so the list can be shorter than the
                    // results or empty.
                    if (null != idList.get(i).pt) {
                        LatLng location = new LatLng(idList.get(i).pt.latitude, idList.get(i).pt.longitude);
                        tmp.setDistance(DistanceUtil.getDistance(location, centerLatLng));
                        locations.add(tmp);
                    }
                }
                callback.onHistoryLoaded(locations);
            }
        }
    }

    //Poi点搜索的结果回调
    public class PoiSearchListener implements OnGetPoiSearchResultListener {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            // A missing or failed search reports null to onSuggestions.
            if (null == poiResult || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有获取到换成坐标信息，返回空的List集合
                callback.onSuggestions(null);
            } else {
                //获取附近的坐标信息
                List<PoiInfo> idList = poiResult.getAllPoi();
                List<MyLocation> locations = new ArrayList<>();
                //对数据格式的转换
                for (int i = 0; (null != idList) && (i < idList.size()); i++) {
                    MyLocation tmp = new MyLocation(idList.get(i));
                    //创建经纬度的坐标
                    LatLng location = new LatLng(idList.get(i).location.latitude, idList.get(i).location.longitude);
                    //使用工具类获得与当前屏幕中心点的距离
                    tmp.setDistance(DistanceUtil.getDistance(location, centerLatLng));
                    // Places are kept in the order the search returned them, each with its
                    // distance to the current center.
                    locations.add(tmp);
                }
                callback.onSuggestions(locations);
            }
        }

        /**
         * These detail and indoor callbacks are required by the interface and are left empty, as
         * no such searches are started.
         */
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {}

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {}

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {}
    }
}
