/*
 * Holds a weather reply: a result code and info string, a server time, and a data block. The block
 * holds the city, current conditions, an air-quality reading and daily forecasts, each forecast
 * split into day and night conditions. Values are reached from WeatherResp through Data to City,
 * Condition, Aqi and Dailys, and from Dailys through each Dailyweathers entry to its ConditionDay
 * and ConditionNight. No field has an annotation, so a mapper that binds by field name matches
 * keys exactly as the fields are spelled, mixed casing included. Every nested class except City is
 * a non-static inner class, so each instance belongs to an enclosing WeatherResp, and Java code
 * elsewhere must create one through an outer instance.
 */
package com.torlevia.commonlib.network.bean;

import java.util.List;

public class WeatherResp {

    private Data data;
    /**
     * resultcode is a String, so checking it means comparing text, unlike the int code fields in
     * the other reply beans.
     */
    private String resultcode;
    private String resultinfo;
    /**
     * servertime is a long, so it holds values beyond the int range used by fields such as
     * SoulTalkResp's createdAt.
     */
    private long servertime;

    public Data getData() {
        return data;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getResultinfo() {
        return resultinfo;
    }

    public long getServertime() {
        return servertime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setResultinfo(String resultinfo) {
        this.resultinfo = resultinfo;
    }

    public void setServertime(long servertime) {
        this.servertime = servertime;
    }

    /**
     * Each section getter returns null when the reply left that section out, so callers must check
     * city, condition, dailys and aqi one by one.
     */
    public class Data {

        private City city;
        private Condition condition;
        private Dailys dailys;
        /**
         * Data, Condition, Aqi, Dailyweathers and Dailys each declare their own mobilelink field.
         * Each level keeps its own value, and nothing copies one into another.
         */
        private String mobilelink;
        private Aqi aqi;

        public City getCity() {
            return city;
        }

        public Condition getCondition() {
            return condition;
        }

        public Dailys getDailys() {
            return dailys;
        }

        public String getMobilelink() {
            return mobilelink;
        }

        public Aqi getAqi() {
            return aqi;
        }

        public void setCity(City city) {
            this.city = city;
        }

        public void setCondition(Condition condition) {
            this.condition = condition;
        }

        public void setDailys(Dailys dailys) {
            this.dailys = dailys;
        }

        public void setMobilelink(String mobilelink) {
            this.mobilelink = mobilelink;
        }

        public void setAqi(Aqi aqi) {
            this.aqi = aqi;
        }
    }

    /**
     * Holds the current conditions. visibility is the only floating-point measure; the other
     * measures are int or long and hold whole numbers only.
     */
    public class Condition {

        private int cloudCover;
        /**
         * cnweatherid and weatherid are two separate codes; this class stores both and derives
         * neither from the other.
         */
        private int cnweatherid;
        private String comfortlink;
        private String compareFlag;
        private int feelTemperatureShade;
        private int humidity;
        private String mobilelink;
        private int pressure;
        private String pressureTendency;
        private int realfeel;
        private int temperature;
        /**
         * updatetime here is independent of Aqi's own updatetime, so each block carries its own
         * time.
         */
        private long updatetime;
        private double visibility;
        private int weatherid;
        private String winddir;
        private String windgustdir;
        private int windgustlevel;
        private int windgustspeed;
        private int windlevel;
        private int windspeed;
        /**
         * The field starts with a lower-case u, so its accessors are getuVIndex and setuVIndex,
         * and a mapper matching field names looks for the key spelled uVIndex.
         */
        private int uVIndex;

        public int getCloudCover() {
            return cloudCover;
        }

        public int getCnweatherid() {
            return cnweatherid;
        }

        public String getComfortlink() {
            return comfortlink;
        }

        public String getCompareFlag() {
            return compareFlag;
        }

        public int getFeelTemperatureShade() {
            return feelTemperatureShade;
        }

        public int getHumidity() {
            return humidity;
        }

        public String getMobilelink() {
            return mobilelink;
        }

        public int getPressure() {
            return pressure;
        }

        public String getPressureTendency() {
            return pressureTendency;
        }

        public int getRealfeel() {
            return realfeel;
        }

        public int getTemperature() {
            return temperature;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public double getVisibility() {
            return visibility;
        }

        public int getWeatherid() {
            return weatherid;
        }

        public String getWinddir() {
            return winddir;
        }

        public String getWindgustdir() {
            return windgustdir;
        }

        public int getWindgustlevel() {
            return windgustlevel;
        }

        public int getWindgustspeed() {
            return windgustspeed;
        }

        public int getWindlevel() {
            return windlevel;
        }

        public int getWindspeed() {
            return windspeed;
        }

        public int getuVIndex() {
            return uVIndex;
        }

        public void setCloudCover(int cloudCover) {
            this.cloudCover = cloudCover;
        }

        public void setCnweatherid(int cnweatherid) {
            this.cnweatherid = cnweatherid;
        }

        public void setComfortlink(String comfortlink) {
            this.comfortlink = comfortlink;
        }

        public void setCompareFlag(String compareFlag) {
            this.compareFlag = compareFlag;
        }

        public void setFeelTemperatureShade(int feelTemperatureShade) {
            this.feelTemperatureShade = feelTemperatureShade;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public void setMobilelink(String mobilelink) {
            this.mobilelink = mobilelink;
        }

        public void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public void setPressureTendency(String pressureTendency) {
            this.pressureTendency = pressureTendency;
        }

        public void setRealfeel(int realfeel) {
            this.realfeel = realfeel;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setVisibility(double visibility) {
            this.visibility = visibility;
        }

        public void setWeatherid(int weatherid) {
            this.weatherid = weatherid;
        }

        public void setWinddir(String winddir) {
            this.winddir = winddir;
        }

        public void setWindgustdir(String windgustdir) {
            this.windgustdir = windgustdir;
        }

        public void setWindgustlevel(int windgustlevel) {
            this.windgustlevel = windgustlevel;
        }

        public void setWindgustspeed(int windgustspeed) {
            this.windgustspeed = windgustspeed;
        }

        public void setWindlevel(int windlevel) {
            this.windlevel = windlevel;
        }

        public void setWindspeed(int windspeed) {
            this.windspeed = windspeed;
        }

        public void setuVIndex(int uVIndex) {
            this.uVIndex = uVIndex;
        }
    }

    /**
     * Holds one air-quality reading. aqivalue is a number and aqivaluetext a separate string, and
     * nothing here derives one from the other.
     */
    public class Aqi {

        private String aqidesc;
        private int aqivalue;
        private String aqivaluetext;
        /**
         * lv is kept as a string, not a number, so ordering by it needs conversion by the caller.
         */
        private String lv;
        private String mobilelink;
        /**
         * pm25 is an int, so the reading holds whole numbers only and reads 0 when the key is
         * absent.
         */
        private int pm25;
        private long updatetime;

        public String getAqidesc() {
            return aqidesc;
        }

        public int getAqivalue() {
            return aqivalue;
        }

        public String getAqivaluetext() {
            return aqivaluetext;
        }

        public String getLv() {
            return lv;
        }

        public String getMobilelink() {
            return mobilelink;
        }

        public int getPm25() {
            return pm25;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setAqidesc(String aqidesc) {
            this.aqidesc = aqidesc;
        }

        public void setAqivalue(int aqivalue) {
            this.aqivalue = aqivalue;
        }

        public void setAqivaluetext(String aqivaluetext) {
            this.aqivaluetext = aqivaluetext;
        }

        public void setLv(String lv) {
            this.lv = lv;
        }

        public void setMobilelink(String mobilelink) {
            this.mobilelink = mobilelink;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * The only static nested class in this file, so it can be created without a WeatherResp
     * instance. All of its fields are strings, codes and timezone included.
     */
    public static class City {

        private String ca;
        private String citycode;
        private String co;
        private String countryCode;
        private String countryname;
        private String name;
        private String parentcity;
        private String provincename;
        /**
         * timezone is kept as text with no parsing into a zone object.
         */
        private String timezone;

        public String getCa() {
            return ca;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCo() {
            return co;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryname() {
            return countryname;
        }

        public String getName() {
            return name;
        }

        public String getParentcity() {
            return parentcity;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setCa(String ca) {
            this.ca = ca;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public void setCo(String co) {
            this.co = co;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryname(String countryname) {
            this.countryname = countryname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentcity(String parentcity) {
            this.parentcity = parentcity;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    /**
     * Has the fields of ConditionDay except weathertext, so a night entry carries no text
     * description of the weather.
     */
    public class ConditionNight {

        private int cnweatherid;
        private int weatherid;
        private String winddir;
        private int windlevel;
        private int windspeed;

        public int getCnweatherid() {
            return cnweatherid;
        }

        public int getWeatherid() {
            return weatherid;
        }

        public String getWinddir() {
            return winddir;
        }

        public int getWindlevel() {
            return windlevel;
        }

        public int getWindspeed() {
            return windspeed;
        }

        public void setCnweatherid(int cnweatherid) {
            this.cnweatherid = cnweatherid;
        }

        public void setWeatherid(int weatherid) {
            this.weatherid = weatherid;
        }

        public void setWinddir(String winddir) {
            this.winddir = winddir;
        }

        public void setWindlevel(int windlevel) {
            this.windlevel = windlevel;
        }

        public void setWindspeed(int windspeed) {
            this.windspeed = windspeed;
        }
    }

    /**
     * Holds the daytime half of a forecast day. Apart from weathertext, it has the same codes and
     * wind fields as ConditionNight.
     */
    public class ConditionDay {

        private int cnweatherid;
        private int weatherid;
        /**
         * weathertext exists only on the day side, so code that shows a night description must
         * build it from the codes.
         */
        private String weathertext;
        private String winddir;
        private int windlevel;
        private int windspeed;

        public int getCnweatherid() {
            return cnweatherid;
        }

        public int getWeatherid() {
            return weatherid;
        }

        public String getWeathertext() {
            return weathertext;
        }

        public String getWinddir() {
            return winddir;
        }

        public int getWindlevel() {
            return windlevel;
        }

        public int getWindspeed() {
            return windspeed;
        }

        public void setCnweatherid(int cnweatherid) {
            this.cnweatherid = cnweatherid;
        }

        public void setWeatherid(int weatherid) {
            this.weatherid = weatherid;
        }

        public void setWeathertext(String weathertext) {
            this.weathertext = weathertext;
        }

        public void setWinddir(String winddir) {
            this.winddir = winddir;
        }

        public void setWindlevel(int windlevel) {
            this.windlevel = windlevel;
        }

        public void setWindspeed(int windspeed) {
            this.windspeed = windspeed;
        }
    }

    /**
     * One forecast day. Minimum and maximum temperature are ints, sun and moon times are longs,
     * and the day and night conditions are separate objects, each null if absent.
     */
    public class Dailyweathers {

        private String aqivaluetext;
        private ConditionDay conditionDay;
        private ConditionNight conditionNight;
        private String currentFestival;
        private String currentRestrict;
        private String currentlink;
        /**
         * maxtemp and mintemp are set separately, and each reads 0 when its key is absent.
         */
        private int maxtemp;
        private int mintemp;
        private String mobilelink;
        /**
         * moonRise, moonSet, sunRise and sunSet are longs stored as read, and none is converted to
         * a date or time type here.
         */
        private long moonRise;
        private long moonSet;
        private String moonphase;
        /**
         * publictime also appears on Dailys. The two are separate fields, so a forecast day and
         * its list can carry different values.
         */
        private long publictime;
        private String source;
        private int spanDays;
        private long sunRise;
        private long sunSet;

        public String getAqivaluetext() {
            return aqivaluetext;
        }

        public ConditionDay getConditionDay() {
            return conditionDay;
        }

        public ConditionNight getConditionNight() {
            return conditionNight;
        }

        public String getCurrentFestival() {
            return currentFestival;
        }

        public String getCurrentRestrict() {
            return currentRestrict;
        }

        public String getCurrentlink() {
            return currentlink;
        }

        public int getMaxtemp() {
            return maxtemp;
        }

        public int getMintemp() {
            return mintemp;
        }

        public String getMobilelink() {
            return mobilelink;
        }

        public long getMoonRise() {
            return moonRise;
        }

        public long getMoonSet() {
            return moonSet;
        }

        public String getMoonphase() {
            return moonphase;
        }

        public long getPublictime() {
            return publictime;
        }

        public String getSource() {
            return source;
        }

        public int getSpanDays() {
            return spanDays;
        }

        public long getSunRise() {
            return sunRise;
        }

        public long getSunSet() {
            return sunSet;
        }

        public void setAqivaluetext(String aqivaluetext) {
            this.aqivaluetext = aqivaluetext;
        }

        public void setConditionDay(ConditionDay conditionDay) {
            this.conditionDay = conditionDay;
        }

        public void setConditionNight(ConditionNight conditionNight) {
            this.conditionNight = conditionNight;
        }

        public void setCurrentFestival(String currentFestival) {
            this.currentFestival = currentFestival;
        }

        public void setCurrentRestrict(String currentRestrict) {
            this.currentRestrict = currentRestrict;
        }

        public void setCurrentlink(String currentlink) {
            this.currentlink = currentlink;
        }

        public void setMaxtemp(int maxtemp) {
            this.maxtemp = maxtemp;
        }

        public void setMintemp(int mintemp) {
            this.mintemp = mintemp;
        }

        public void setMobilelink(String mobilelink) {
            this.mobilelink = mobilelink;
        }

        public void setMoonRise(long moonRise) {
            this.moonRise = moonRise;
        }

        public void setMoonSet(long moonSet) {
            this.moonSet = moonSet;
        }

        public void setMoonphase(String moonphase) {
            this.moonphase = moonphase;
        }

        public void setPublictime(long publictime) {
            this.publictime = publictime;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSpanDays(int spanDays) {
            this.spanDays = spanDays;
        }

        public void setSunRise(long sunRise) {
            this.sunRise = sunRise;
        }

        public void setSunSet(long sunSet) {
            this.sunSet = sunSet;
        }
    }

    /**
     * Wraps the forecast list with its own publish time and link. dailyweathers is null when the
     * key is absent.
     */
    public class Dailys {

        private String mobilelink;
        private long publictime;
        private List<Dailyweathers> dailyweathers;

        /**
         * Returns the stored list itself, so a caller that sorts or trims it changes what every
         * other reader of this Dailys sees.
         */
        public List<Dailyweathers> getDailyweathers() {
            return dailyweathers;
        }

        public String getMobilelink() {
            return mobilelink;
        }

        public long getPublictime() {
            return publictime;
        }

        /**
         * Stores the given list as is, so later changes the caller makes to that list show up
         * here.
         */
        public void setDailyweathers(List<Dailyweathers> dailyweathers) {
            this.dailyweathers = dailyweathers;
        }

        public void setMobilelink(String mobilelink) {
            this.mobilelink = mobilelink;
        }

        public void setPublictime(long publictime) {
            this.publictime = publictime;
        }
    }
}
