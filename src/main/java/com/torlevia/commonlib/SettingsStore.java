/*
 * Process-wide settings hub in which a lazily created singleton holds one MutableLiveData per
 * string key, so screens can observe and push setting changes. The style choice is also persisted
 * through CalendarPrefs. The static helpers all go through getInstance, so every caller using the
 * same key shares one LiveData. The key constants are the names passed to getLiveDataByKey.
 * MY_STYLE is the preference key, while STYLE holds the in-memory live value.
 */
package com.torlevia.commonlib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.torlevia.commonlib.util.CalendarPrefs;

import java.util.HashMap;
import java.util.Map;

public class SettingsStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile SettingsStore instance;
    /**
     * Plain HashMap with no locking. Entries are created on demand and never removed.
     */
    public final Map<String, MutableLiveData<Object>> liveDataMap = new HashMap();


    public static final String USER_INFO = "user_info";

    public static final String FIRST_DB_ISLOADED = "first_db_isLoaded";

    public static final String WEEK_FIRST_DAY = "Week_first_Day";

    public static final String DISABLE_BILL = "disable_bill";

    public static final String STYLE = "style";

    public static final String MY_STYLE = "my_style";

    public static final String LOGIN_STATUS= "login_status";

    public static final String INIT_LOCAL_DB_STATUS = "init_local_db_status";

    public static final String RIGHT_AD = "right_ad";

    public static final String VIEW_ISVISIBLE = "view_isvisible"; //农历是否可见  传入boolean值

    public static final String TEEN_MODE_CHANGE = "teen_mode_change"; //青少年模式开启或关闭

    public static final String MAIN_CALENDAR_MODE = "main_calendar_mode";//主界面模式切换事件

    public static final String MAIN_ZEJIRI_WORD = "main_zejiri_word";//宜忌界面文案点击事件

    public static final String HOLIDAY_VERSION = "holiday_version";//假期版本号

    public static final String IS_SHOWING_NEW_PROTOCOL = "is_showing_new_protocol";//是否显示用户隐私协议

    public static final String IS_DB_HUANGLI_TABLE_FINISH = "is_db_huangli_table_finish";

    public static final String IS_SPRING_TICKET_SHOW = "is_spring_ticket_show";//引导用户订阅春运票过期通知

    public static final String MAIN_PAGE_SPLASH_FULLSCREEN_SHOW_FLAG = "main_page_splash_fullscreen_show_flag";//主页开屏广告是否展示过

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized(SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }

        return instance;
    }

    //styleVal样式
    public static void saveStyle(Context mContext,int styleVal){
        CalendarPrefs.putInt(mContext.getApplicationContext(),MY_STYLE,styleVal);
        // setValue is the main-thread variant of MutableLiveData, so saveStyle must be called on
        // that thread. Observers see the new style only after it has been stored.
        SettingsStore.getLiveDataByKey(SettingsStore.STYLE, Integer.class).setValue(styleVal);
    }

    //农历日期显示隐藏
    public static void setViewVisible(boolean isvisible){
        SettingsStore.getLiveDataByKey(SettingsStore.VIEW_ISVISIBLE, Boolean.class).setValue(isvisible);
    }
    /**
     * clz only fixes the generic type. The cast is unchecked, so asking for one key with two
     * different classes fails only when a value is used.
     */
    public final <T> MutableLiveData<T> getLiveData(String key, Class<T> clz) {
        if (!this.liveDataMap.containsKey(key)) {
            MutableLiveData<Object> liveData = new MutableLiveData();
            this.liveDataMap.put(key, liveData);
        }

        return (MutableLiveData)this.liveDataMap.get(key);
    }

    public static int getSavedStyle(Context mContext){
       // Returns 2 when nothing is stored under MY_STYLE. This persisted value is separate from
       // the STYLE LiveData.
       int style = CalendarPrefs.getInt(mContext.getApplicationContext(), MY_STYLE,2);//默认三级界面样式
        return style;
    }

    public static <T> MutableLiveData<T> getLiveDataByKey(String key, Class<T> clz) {
        return getInstance().getLiveData(key, clz);
    }
}
