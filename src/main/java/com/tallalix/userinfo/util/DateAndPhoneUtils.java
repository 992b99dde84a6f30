/*
 * Static helpers for dates and 11-digit phone numbers that begin with 1. getAgeGroup parses a
 * "yyyy年MM月" string and tests it against five-year buckets through isInDateRange, which treats
 * each start as inclusive and each end as exclusive. The status bar height is looked up once
 * through reflection and kept in a static field that later calls read. The two phone checks
 * differ: isMobileNumber only constrains the first two digits, while isValidPhone also limits the
 * three-digit prefix.
 */
package com.tallalix.userinfo.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateAndPhoneUtils {
    /**
     * -1 means not yet resolved; getStatusBarHeight leaves it at -1 when the lookup throws, so the
     * next call tries again.
     */
    public static int statusBarHeight = -1;

    // 当前年龄段
    public static String getAgeGroup(String nowData){
        String ageGroup;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        try {
            // Buckets are tested newest first, and each covers [start, start + 5 years). For
            // example, "1998年07月" fails the 05后 and 00后 ranges and lands in 95后 because 1995-01 <=
            // 1998-07 < 2000-01.
            if(isInDateRange(sdf.parse(nowData), sdf.parse("2005年1月"), sdf.parse("2010年1月"))){
                ageGroup = "05后";
            } else if(isInDateRange(sdf.parse(nowData), sdf.parse("2000年1月"), sdf.parse("2005年1月"))){
                ageGroup = "00后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1995年1月"), sdf.parse("2000年1月"))){
                ageGroup = "95后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1990年1月"), sdf.parse("1995年1月"))){
                ageGroup = "90后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1985年1月"), sdf.parse("1990年1月"))){
                ageGroup = "85后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1980年1月"), sdf.parse("1985年1月"))){
                ageGroup = "80后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1975年1月"), sdf.parse("1980年1月"))){
                ageGroup = "75后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1970年1月"), sdf.parse("1975年1月"))){
                ageGroup = "70后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1965年1月"), sdf.parse("1970年1月"))){
                ageGroup = "65后";
            }else if(isInDateRange(sdf.parse(nowData), sdf.parse("1960年1月"), sdf.parse("1965年1月"))){
                ageGroup = "60后";
            } else if(!sdf.parse(nowData).before(sdf.parse("2010年1月"))){
                ageGroup = "10后";
            } else {
                ageGroup = "60前";
            }
        } catch (Exception e){
            // Any parse failure, including a null input or a different format, yields an empty
            // string rather than a bucket.
            ageGroup = "";
        }

        return ageGroup;
    }

    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The input is in seconds, and multiplying by 1000 gives the milliseconds Date expects.
        // For example, 86400 becomes 86400000, one day after the epoch, formatted in the default
        // time zone.
        Date date = new Date(timestamp * 1000);
        return formatter.format(date);
    }

    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            try {
                // The platform's internal dimension class holds the status bar height resource id
                // as a field. Its value is turned into an int id through toString, then resolved
                // to pixels for this context's resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int resId = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 判断当前日期是否在指定日期之后
     * @param nowTime 当前日期
     * @param cTime  对比日期
     * @return boolean
     */
    public static boolean isAfterDate(Date nowTime, Date cTime) {
        // Strictly later: equal instants return false.
        return nowTime.getTime() > cTime.getTime();
    }

    /**
     * 判断当前日期是否在指定日期范围
     *
     * @param date  当前日期
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @return boolean
     */
    public static boolean isInDateRange(Date date, Date beginDate, Date endDate) {
        // An exact match on the start counts as inside. after() and before() are strict, so
        // without this check the start would be excluded; the end stays excluded.
        if (date.getTime() == beginDate.getTime()) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar begin = Calendar.getInstance();
        begin.setTime(beginDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        return calendar.after(begin) && calendar.before(end);
    }

    /**
     * 判断字符串否为是否为手机号码
     * @param number 待检测号码
     */
    public static boolean isMobileNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        // Eleven digits in total: a 1, a second digit from 3 to 9, then nine more. matches()
        // requires the whole string to fit, so "13812345678" passes and "+8613812345678" fails.
        String validNum="[1][3456789]\\d{9}";
        return number.matches(validNum);
    }

    // 判断输入是否手机号码
    public static boolean isValidPhone(String phoneNo) {
        if(TextUtils.isEmpty(phoneNo)){
            return false;
        }
        // The length and digit checks run before the regex, so input that is not exactly 11 ISO
        // digits is rejected without matching.
        if (phoneNo.length() != 11) {
            return false;
        } else {
            for (int i = 0; i < 11; i++) {
                if (!PhoneNumberUtils.isISODigit(phoneNo.charAt(i))) {
                    return false;
                }
            }
        }

        // The allowed prefixes are 13 plus any digit but 4; 134 when the next digit is not 9; 145
        // and 147; 15 plus any digit but 4; 173 and 176-178; 199; and 18 plus any digit. Eight
        // digits follow the three-digit prefix. Commas inside the classes cannot match, because
        // the digit loop has already rejected them.
        Pattern p = Pattern.compile("^((13[^4,\\D])|(134(?=[^9,\\D]))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(19[9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }

    // 手机号中间五位隐藏显示
    public static String maskPhone(String phone) {
        // Keeps the first three and last three digits of an 11-digit run and stars the five
        // between, e.g. "13812345678" becomes "138*****678". Every such run in the string is
        // replaced, and a null phone throws.
        return phone.replaceAll("(\\d{3})\\d{5}(\\d{3})","$1"+"*****"+"$2");
    }

    public static String getYear(String dataTime){
        // Returns the first four characters, e.g. "1998年07月" gives "1998". Strings shorter than
        // four characters throw StringIndexOutOfBoundsException.
        return dataTime.substring(0,4);
    }

}
