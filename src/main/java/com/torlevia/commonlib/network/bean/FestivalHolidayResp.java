/*
 * Gson-mapped response for festival data. The payload groups entries into three lists, and each
 * Data entry carries yyyy-MM-dd strings from which it derives display text. The formatting methods
 * split a string on hyphens and rebuild it with 年, 月 and 日 suffixes, giving an empty string when
 * the value is empty or does not have three parts. The day-count methods parse with
 * SimpleDateFormat in the device's default time zone and compare epoch milliseconds with the
 * current time.
 */
package com.torlevia.commonlib.network.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FestivalHolidayResp {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private FestivalData data;

    public int getCode() {
        return code;
    }

    public FestivalData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(FestivalData data) {
        this.data = data;
    }

    /**
     * Each of the three lists stays null when its key is absent, so callers must check before
     * iterating.
     */
    public static class FestivalData {
        /**
         * 节日
         */
        @SerializedName("jieri")
        private List<Data> jieri;

        /**
         * 节气
         */
        @SerializedName("jieqi")
        private List<Data> jieqi;

        /**
         * 假日
         */
        @SerializedName("holidays")
        private List<Data> holidays;

        public List<Data> getHolidays() {
            return holidays;
        }

        public List<Data> getJieqi() {
            return jieqi;
        }

        public List<Data> getJieri() {
            return jieri;
        }

        public void setHolidays(List<Data> holidays) {
            this.holidays = holidays;
        }

        public void setJieqi(List<Data> jieqi) {
            this.jieqi = jieqi;
        }

        public void setJieri(List<Data> jieri) {
            this.jieri = jieri;
        }
    }

    public static class Data {
        /**
         * 日期
         */
        @SerializedName("date")
        private String date;

        /**
         * 节日
         */
        @SerializedName("festival")
        private String festival;

        /**
         * id
         */
        @SerializedName("id")
        private String id;

        /**
         * 假日开始日期
         */
        @SerializedName("startDate")
        private String startDate;

        /**
         * 假日结束日期
         */
        @SerializedName("lastDate")
        private String lastDate;

        /**
         * 放假相关信息
         */
        @SerializedName("url")
        private String url;

        /**
         * Splits on '-' and keeps only the month and day, so a value a-b-c gives b月c日. A value
         * without exactly three parts, such as a bare year, gives an empty string rather than
         * partial text.
         */
        public String getDateText() {
            if (TextUtils.isEmpty(date)) {
                return "";
            }
            String[] split = date.split("-");
            if (split.length == 3) {
                return split[1] + "月" + split[2] + "日";
            } else {
                return "";
            }
        }

        /**
         * Same split as getDateText, but it keeps all three parts, so a-b-c gives a年b月c日.
         */
        public String getDateTextWithYear() {
            if (TextUtils.isEmpty(date)) {
                return "";
            }
            String[] split = date.split("-");
            if (split.length == 3) {
                return split[0] + "年" + split[1] + "月" + split[2] + "日";
            } else {
                return "";
            }
        }

        /**
         * Both ends are required. The result joins the start and end month-day texts with a
         * hyphen. If either end is non-empty but does not have three parts, that side comes out
         * empty while the hyphen stays.
         */
        public String getDurationDate() {
            if (TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(startDate)) {
                return "";
            }
            return getStartDateText() + "-" + getEndDateText();
        }

        /**
         * Same rule as getStartDateText, applied to lastDate.
         */
        public String getEndDateText() {
            if (TextUtils.isEmpty(lastDate)) {
                return "";
            }
            String[] split = lastDate.split("-");
            if (split.length == 3) {
                return split[1] + "月" + split[2] + "日";
            } else {
                return "";
            }
        }

        public String getHolidayDaysText() {
            if (TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(startDate)) {
                return "";
            }
            // A new formatter is created on each call because a SimpleDateFormat instance holds
            // mutable parse state.
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date from1 = dateFormat2.parse(startDate);
                Date from2 = dateFormat2.parse(lastDate);
                long of1 = from1.getTime();
                long of2 = from2.getTime();
                long days = of2 - of1;
                // The count includes both ends: the millisecond gap is divided into whole days and
                // 1 is added. For example, dates three days apart give 3 + 1 = 4 and the text 4天假,
                // and equal dates give 1. Integer division drops any part of a day left over.
                days = days / (1000 * 60 * 60 * 24) + 1;
                return days + "天假";
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Splits startDate into three parts and returns the month and day; anything else gives an
         * empty string.
         */
        public String getStartDateText() {
            if (TextUtils.isEmpty(startDate)) {
                return "";
            }
            String[] split = startDate.split("-");
            if (split.length == 3) {
                return split[1] + "月" + split[2] + "日";
            } else {
                return "";
            }
        }

        /**
         * 节假日距离今天
         */
        public String getXDaysLater() {
            if (TextUtils.isEmpty(date)) {
                return "";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                long now = System.currentTimeMillis();
                Date from = simpleDateFormat.parse(date);
                // Adding one day to the parsed midnight makes the whole target day count. At any
                // moment during that day, the gap is under 24 hours, so it truncates to 0 and the
                // method returns 今天. At noon the day before, the gap is 36 hours, which truncates
                // to 1 and gives 1天后. Once the day has ended, the method returns an empty string.
                long hintTime = from.getTime() + 1000 * 60 * 60 * 24;
                if (hintTime >= now) {
                    long days = (hintTime - now) / (1000 * 60 * 60 * 24);
                    if (days == 0) {
                        return "今天";
                    } else {
                        return days + "天后";
                    }
                } else {
                    return "";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";

        }

        /**
         * 年份
         */
        public String getYear() {
            if (TextUtils.isEmpty(date)) {
                return "";
            }
            // Takes the text before the first hyphen without checking the part count, so a value
            // with no hyphen is returned whole with 年 appended.
            return date.split("-")[0] + "年";
        }

        /**
         * Uses the same one-day offset and truncation as getXDaysLater, so it is true exactly when
         * that method would return 今天.
         */
        public boolean isToday() {
            if (TextUtils.isEmpty(date)) {
                return false;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                long now = System.currentTimeMillis();
                Date from = simpleDateFormat.parse(date);
                long hintTime = from.getTime() + 1000 * 60 * 60 * 24;
                if (hintTime >= now) {
                    long days = (hintTime - now) / (1000 * 60 * 60 * 24);
                    return days == 0;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return false;
        }

        public String getDate() {
            return date;
        }

        public String getFestival() {
            return festival;
        }

        public String getId() {
            return id;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getUrl() {
            return url;
        }

        private boolean firstYear;

        public boolean isFirstYear() {
            return firstYear;
        }

        public void setFirstYear(boolean firstYear) {
            this.firstYear = firstYear;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFestival(String festival) {
            this.festival = festival;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
