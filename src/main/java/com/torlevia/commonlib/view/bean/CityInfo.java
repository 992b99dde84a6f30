package com.torlevia.commonlib.view.bean;

/**
 * One city of the bundled city list, with the province it belongs to.
 */
public class CityInfo {
    /**
     * No constructor or setter in this class assigns these fields, so both read null unless
     * written from outside the class.
     */
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
