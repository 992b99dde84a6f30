/*
 * Plain data holder for one city or area, with no logic beyond getters and setters; the city
 * adapters read its name, its per text and its isFirstCity flag.
 */
package com.obtezo.zmcalendar.adapter.city;

/**
 * 市、地区模型
 */
public class CityInfo {
    private String id;

    private String city;

    private String per;

    private String province;

    /**
     * Marks the first city under its letter; CityAdapter shows the letter header only where this
     * is true.
     */
    private boolean isFirstCity;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getPer() {
        return per;
    }

    public String getProvince() {
        return province;
    }

    public boolean isFirstCity() {
        return isFirstCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstCity(boolean firstCity) {
        isFirstCity = firstCity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
