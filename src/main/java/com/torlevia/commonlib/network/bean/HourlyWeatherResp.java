/*
 * Holds a weather reply as Gson parses it: an envelope of an int code, msg and an int now around
 * one DataDTO. DataDTO gathers summary strings and descList plus four nested groups: DailysDTO
 * wrapping a list of DailyweathersDTO, each with a ConditionDayDTO; HourlysDTO wrapping a list of
 * HourlyweathersDTO; a single DayweatherDTO; and a list of LiveInfosDTO. Gson writes the private
 * fields by reflection from the @SerializedName keys, so the accessors serve only app code. Absent
 * keys leave 0, 0L or null, and any nested object or list may be null. Several values arrive
 * twice, as a long and as a String key, and nothing here derives one from the other.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HourlyWeatherResp {

    @SerializedName("code")
    private int code;
    /**
     * data may be null, in which case every nested getter call must be skipped.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * now is an int: 42 parses, but a value past 2147483647 or with a fraction makes Gson's parse
     * throw, unlike the long fields of the nested classes, which take larger numbers.
     */
    @SerializedName("now")
    private int now;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNow(int now) {
        this.now = now;
    }

    /**
     * The payload: summary strings are kept exactly as sent, and descList, liveInfos and the
     * nested lists keep the JSON array order; nothing here sorts, filters or trims them.
     */
    public static class DataDTO {

        @SerializedName("conditionDesc")
        private String conditionDesc;
        @SerializedName("daysDesc")
        private String daysDesc;
        @SerializedName("dailys")
        private DailysDTO dailys;
        @SerializedName("hourDesc")
        private String hourDesc;
        @SerializedName("hourlys")
        private HourlysDTO hourlys;
        /**
         * dayweather is one object, not a list, while dailys and hourlys are wrapper objects that
         * each pair a list with their own expiretime.
         */
        @SerializedName("dayweather")
        private DayweatherDTO dayweather;
        @SerializedName("liveInfos")
        private List<LiveInfosDTO> liveInfos;
        /**
         * This weatherDesc is separate from the weatherDesc of each HourlyweathersDTO; the same
         * key at two levels fills two unrelated fields.
         */
        @SerializedName("weatherDesc")
        private String weatherDesc;
        @SerializedName("descList")
        private List<String> descList;

        public String getConditionDesc() {
            return conditionDesc;
        }

        public DailysDTO getDailys() {
            return dailys;
        }

        public String getDaysDesc() {
            return daysDesc;
        }

        public DayweatherDTO getDayweather() {
            return dayweather;
        }

        /**
         * Returns the stored list itself; an absent key gives null and an empty JSON array gives
         * an empty list.
         */
        public List<String> getDescList() {
            return descList;
        }

        public String getHourDesc() {
            return hourDesc;
        }

        public HourlysDTO getHourlys() {
            return hourlys;
        }

        public List<LiveInfosDTO> getLiveInfos() {
            return liveInfos;
        }

        public String getWeatherDesc() {
            return weatherDesc;
        }

        public void setConditionDesc(String conditionDesc) {
            this.conditionDesc = conditionDesc;
        }

        public void setDailys(DailysDTO dailys) {
            this.dailys = dailys;
        }

        public void setDaysDesc(String daysDesc) {
            this.daysDesc = daysDesc;
        }

        public void setDayweather(DayweatherDTO dayweather) {
            this.dayweather = dayweather;
        }

        public void setDescList(List<String> descList) {
            this.descList = descList;
        }

        public void setHourDesc(String hourDesc) {
            this.hourDesc = hourDesc;
        }

        public void setHourlys(HourlysDTO hourlys) {
            this.hourlys = hourlys;
        }

        public void setLiveInfos(List<LiveInfosDTO> liveInfos) {
            this.liveInfos = liveInfos;
        }

        public void setWeatherDesc(String weatherDesc) {
            this.weatherDesc = weatherDesc;
        }

        /**
         * Wraps the day list with expiretime and publictime longs, a publictimeFmt string and a
         * mobilelink string; each value is parsed from its own key and none is computed from
         * another.
         */
        public static class DailysDTO {

            @SerializedName("dailyweathers")
            private List<DailyweathersDTO> dailyweathers;
            @SerializedName("expiretime")
            private long expiretime;
            @SerializedName("mobilelink")
            private String mobilelink;
            @SerializedName("publictime")
            private long publictime;
            /**
             * publictimeFmt arrives as its own key, so setting publictime through its setter
             * leaves this string unchanged; keep the two in step by hand when editing.
             */
            @SerializedName("publictimeFmt")
            private String publictimeFmt;

            public List<DailyweathersDTO> getDailyweathers() {
                return dailyweathers;
            }

            public long getExpiretime() {
                return expiretime;
            }

            public String getMobilelink() {
                return mobilelink;
            }

            public long getPublictime() {
                return publictime;
            }

            public String getPublictimeFmt() {
                return publictimeFmt;
            }

            public void setDailyweathers(List<DailyweathersDTO> dailyweathers) {
                this.dailyweathers = dailyweathers;
            }

            public void setExpiretime(long expiretime) {
                this.expiretime = expiretime;
            }

            public void setMobilelink(String mobilelink) {
                this.mobilelink = mobilelink;
            }

            public void setPublictime(long publictime) {
                this.publictime = publictime;
            }

            public void setPublictimeFmt(String publictimeFmt) {
                this.publictimeFmt = publictimeFmt;
            }

            /**
             * One element of the day list, holding that day's maxtemp and mintemp, a
             * ConditionDayDTO, a resultcode string, and sunSet as both a long and a string.
             */
            public static class DailyweathersDTO {

                @SerializedName("conditionDay")
                private ConditionDayDTO conditionDay;
                /**
                 * maxtemp and mintemp are ints read separately: 21 or 21.0 reads as 21, 21.5 makes
                 * Gson's parse fail, and nothing checks that maxtemp is at least mintemp.
                 */
                @SerializedName("maxtemp")
                private int maxtemp;
                @SerializedName("mintemp")
                private int mintemp;
                /**
                 * This publictimeFmt belongs to the entry and is a separate field from the one on
                 * DailysDTO.
                 */
                @SerializedName("publictimeFmt")
                private String publictimeFmt;
                /**
                 * resultcode is a String, unlike the int code on the envelope, so compare it as
                 * text; a JSON number here is kept as its digits, e.g. 0 becomes "0".
                 */
                @SerializedName("resultcode")
                private String resultcode;
                /**
                 * sunSet and sunSetFmt are parsed from separate keys, and setting one does not
                 * update the other.
                 */
                @SerializedName("sunSet")
                private long sunSet;
                @SerializedName("sunSetFmt")
                private String sunSetFmt;

                public ConditionDayDTO getConditionDay() {
                    return conditionDay;
                }

                public int getMaxtemp() {
                    return maxtemp;
                }

                public int getMintemp() {
                    return mintemp;
                }

                public String getPublictimeFmt() {
                    return publictimeFmt;
                }

                public String getResultcode() {
                    return resultcode;
                }

                public long getSunSet() {
                    return sunSet;
                }

                public String getSunSetFmt() {
                    return sunSetFmt;
                }

                public void setConditionDay(ConditionDayDTO conditionDay) {
                    this.conditionDay = conditionDay;
                }

                public void setMaxtemp(int maxtemp) {
                    this.maxtemp = maxtemp;
                }

                public void setMintemp(int mintemp) {
                    this.mintemp = mintemp;
                }

                public void setPublictimeFmt(String publictimeFmt) {
                    this.publictimeFmt = publictimeFmt;
                }

                public void setResultcode(String resultcode) {
                    this.resultcode = resultcode;
                }

                public void setSunSet(long sunSet) {
                    this.sunSet = sunSet;
                }

                public void setSunSetFmt(String sunSetFmt) {
                    this.sunSetFmt = sunSetFmt;
                }

                /**
                 * A day's condition: cnweatherid as an int and weathertext as a string, from
                 * separate keys with nothing checking that they agree, plus windGustDir as text
                 * and windlevel as an int with no range check.
                 */
                public static class ConditionDayDTO {

                    @SerializedName("cnweatherid")
                    private int cnweatherid;
                    @SerializedName("weathertext")
                    private String weathertext;
                    @SerializedName("windGustDir")
                    private String windGustDir;
                    @SerializedName("windlevel")
                    private int windlevel;

                    public int getCnweatherid() {
                        return cnweatherid;
                    }

                    public String getWeathertext() {
                        return weathertext;
                    }

                    public String getWindGustDir() {
                        return windGustDir;
                    }

                    public int getWindlevel() {
                        return windlevel;
                    }

                    public void setCnweatherid(int cnweatherid) {
                        this.cnweatherid = cnweatherid;
                    }

                    public void setWeathertext(String weathertext) {
                        this.weathertext = weathertext;
                    }

                    public void setWindGustDir(String windGustDir) {
                        this.windGustDir = windGustDir;
                    }

                    public void setWindlevel(int windlevel) {
                        this.windlevel = windlevel;
                    }
                }
            }
        }

        /**
         * Wraps the hour list with an expiretime of its own, independent of the expiretime on
         * DailysDTO and on each LiveInfosDTO.
         */
        public static class HourlysDTO {

            @SerializedName("expiretime")
            private long expiretime;
            @SerializedName("hourlyweathers")
            private List<HourlyweathersDTO> hourlyweathers;

            public long getExpiretime() {
                return expiretime;
            }

            /**
             * Returns the stored list itself, in the order of the JSON array; null if the key was
             * absent.
             */
            public List<HourlyweathersDTO> getHourlyweathers() {
                return hourlyweathers;
            }

            public void setExpiretime(long expiretime) {
                this.expiretime = expiretime;
            }

            public void setHourlyweathers(List<HourlyweathersDTO> hourlyweathers) {
                this.hourlyweathers = hourlyweathers;
            }

            /**
             * One element of the hour list. It carries cnweatherid and weatherid as separate ints,
             * and the time as a long date beside a dateStr string; none of these is checked
             * against the others.
             */
            public static class HourlyweathersDTO {

                @SerializedName("cnweatherid")
                private int cnweatherid;
                @SerializedName("date")
                private long date;
                @SerializedName("dateStr")
                private String dateStr;
                /**
                 * rainprobability is an int kept as sent, with no range check here; a fractional
                 * value in the reply makes Gson's parse fail.
                 */
                @SerializedName("rainprobability")
                private int rainprobability;
                /**
                 * temp is an int, so the same whole-number rule applies as for maxtemp and
                 * mintemp.
                 */
                @SerializedName("temp")
                private int temp;
                @SerializedName("wd")
                private String wd;
                @SerializedName("weatherDesc")
                private String weatherDesc;
                @SerializedName("weatherid")
                private int weatherid;
                @SerializedName("wp")
                private int wp;

                public int getCnweatherid() {
                    return cnweatherid;
                }

                public long getDate() {
                    return date;
                }

                public String getDateStr() {
                    return dateStr;
                }

                public int getRainprobability() {
                    return rainprobability;
                }

                public int getTemp() {
                    return temp;
                }

                public String getWd() {
                    return wd;
                }

                public String getWeatherDesc() {
                    return weatherDesc;
                }

                public int getWeatherid() {
                    return weatherid;
                }

                public int getWp() {
                    return wp;
                }

                public void setCnweatherid(int cnweatherid) {
                    this.cnweatherid = cnweatherid;
                }

                public void setDate(long date) {
                    this.date = date;
                }

                public void setDateStr(String dateStr) {
                    this.dateStr = dateStr;
                }

                public void setRainprobability(int rainprobability) {
                    this.rainprobability = rainprobability;
                }

                public void setTemp(int temp) {
                    this.temp = temp;
                }

                public void setWd(String wd) {
                    this.wd = wd;
                }

                public void setWeatherDesc(String weatherDesc) {
                    this.weatherDesc = weatherDesc;
                }

                public void setWeatherid(int weatherid) {
                    this.weatherid = weatherid;
                }

                public void setWp(int wp) {
                    this.wp = wp;
                }
            }
        }

        /**
         * A single summary object with temp, maxtemp, mintemp and cnweatherid as ints and
         * weathertext as a string. It shares key names with ConditionDayDTO and HourlyweathersDTO,
         * but each class is filled on its own.
         */
        public static class DayweatherDTO {

            @SerializedName("cnweatherid")
            private int cnweatherid;
            @SerializedName("maxtemp")
            private int maxtemp;
            @SerializedName("mintemp")
            private int mintemp;
            @SerializedName("temp")
            private int temp;
            @SerializedName("weathertext")
            private String weathertext;

            public int getCnweatherid() {
                return cnweatherid;
            }

            public int getMaxtemp() {
                return maxtemp;
            }

            public int getMintemp() {
                return mintemp;
            }

            public int getTemp() {
                return temp;
            }

            public String getWeathertext() {
                return weathertext;
            }

            public void setCnweatherid(int cnweatherid) {
                this.cnweatherid = cnweatherid;
            }

            public void setMaxtemp(int maxtemp) {
                this.maxtemp = maxtemp;
            }

            public void setMintemp(int mintemp) {
                this.mintemp = mintemp;
            }

            public void setTemp(int temp) {
                this.temp = temp;
            }

            public void setWeathertext(String weathertext) {
                this.weathertext = weathertext;
            }
        }

        /**
         * One entry of the liveInfos list. Here code is a String, unlike the envelope's int code,
         * so a JSON number such as 5 is kept as the text "5"; day and status are likewise plain
         * strings.
         */
        public static class LiveInfosDTO {

            @SerializedName("code")
            private String code;
            @SerializedName("content")
            private String content;
            @SerializedName("day")
            private String day;
            @SerializedName("expiretime")
            private long expiretime;
            /**
             * level is an int with no range check; whatever whole number the reply sends is kept.
             */
            @SerializedName("level")
            private int level;
            @SerializedName("name")
            private String name;
            @SerializedName("status")
            private String status;
            /**
             * expiretime and updatetime are longs read from separate keys; nothing here compares
             * them or checks that one follows the other.
             */
            @SerializedName("updatetime")
            private long updatetime;

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getDay() {
                return day;
            }

            public long getExpiretime() {
                return expiretime;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setExpiretime(long expiretime) {
                this.expiretime = expiretime;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }
    }
}
