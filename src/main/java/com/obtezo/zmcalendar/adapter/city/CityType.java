/*
 * Row model for CityAdapter: its type, returned by getItemType, picks the layout, and only the
 * fields that type uses are filled. The list constructor keeps the list only for the recent or hot
 * type, and the CityInfo constructor makes a full-list row. The String constructor makes a
 * location row, whose name may be empty or "fail" to signal status.
 */
package com.obtezo.zmcalendar.adapter.city;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 城市类型模型
 */
public class CityType implements MultiItemEntity, Serializable {

    public static final int TYPE_LOCATION = 0;//定位
    public static final int TYPE_RECENT = 1;//最近访问
    public static final int TYPE_HOT = 2;//热门城市
    public static final int TYPE_ALL = 3;//全部


    private int type;
    private CityInfo cityInfo;
    private List<CityInfo> hotCityList;//热门城市列表
    private List<CityInfo> recentCityList;//最近访问城市列表

    /**
     * For any type other than TYPE_RECENT or TYPE_HOT the list is dropped; for example, passing
     * TYPE_ALL keeps neither list and leaves cityInfo null.
     */
    public CityType(int type, List<CityInfo> cityList) {
        this.type = type;
        if (TYPE_RECENT == type){
            recentCityList = cityList;
        }else if (TYPE_HOT == type){
            hotCityList = cityList;
        }
    }

    public CityType(CityInfo cityInfo) {
        this.type = TYPE_ALL;
        this.cityInfo = cityInfo;
    }

    //定位城市
    public CityType(String currentCity) {
        this.type = TYPE_LOCATION;
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCity(currentCity);
        this.cityInfo = cityInfo;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public List<CityInfo> getHotCityList() {
        return hotCityList;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public List<CityInfo> getRecentCityList() {
        return recentCityList;
    }

    public int getType() {
        return type;
    }

    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public void setHotCityList(List<CityInfo> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setRecentCityList(List<CityInfo> recentCityList) {
        this.recentCityList = recentCityList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
