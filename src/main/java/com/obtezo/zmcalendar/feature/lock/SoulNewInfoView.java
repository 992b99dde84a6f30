/*
 * Full-screen transparent RelativeLayout that shows the current time as HH:mm in a child TextView
 * and turns a vertical drag into unlock callbacks. On attach it updates the time, registers a
 * receiver for time-tick and battery broadcasts, and calls refresh. On detach it unregisters that
 * receiver and clears and drops the handler. A touch records its start point. Once the vertical
 * offset passes touchSlop, each move reports the straight-line drag distance over maxDistance as
 * progress. On release the listener gets onUnlock or onCancel, depending on whether that distance
 * passed two-thirds of maxDistance.
 */
package com.obtezo.zmcalendar.feature.lock;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.obtezo.zmcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SoulNewInfoView extends RelativeLayout {

    public Context context;
    /**
     * Built with a Callback on the looper of the thread that constructs the view. It is set to
     * null in onDetachedFromWindow and not recreated on reattach, so every user null-checks it.
     */
    public Handler handler = new Handler(this::handleMessage);

    /**
     * Returning false lets Handler run its own handleMessage after this callback; only what 0x0114
     * leads to refresh.
     */
    private boolean handleMessage(Message msg) {
        DebugLog.d("mHandler handleMessage getWeatherInfo calling :\n" + msg.what);

        switch (msg.what) {

            case 0x0114:
                refresh();

                break;


        }
        return false;
    }

    /**
     * Filled in initView from the default display's metrics, in pixels.
     */
    public int screenHeight = 0;
    public TextView timeText;
    public TextView dateText;
    public int pendingDrag = 0;
    public boolean interceptEnabled = false;

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    /**
     * May be null; every call site in onTouchEvent checks it first.
     */
    public SoulUnlockListener listener;

    public void setOnTouchToUnlockListener(SoulUnlockListener listener) {
        this.listener = listener;
    }

    /**
     * onProgress receives a ratio in 0..1, because drag distance is never negative and the ratio
     * is capped at 1.
     */
    public interface SoulUnlockListener {

        void onUnlock();

        void onCancel();

        void onPress();

        void onProgress(float progress);

    }


    /**
     * Every constructor stores the context before initView, which needs it for the Scroller and
     * the WindowManager lookup.
     */
    public SoulNewInfoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SoulNewInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SoulNewInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SoulNewInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Static forwarders that timeReceiver uses to reach the instance update methods.
     */
    public static void notifyTimeTick(SoulNewInfoView view) {
        view.updateTime();
    }

    public static void notifyBatteryChanged(SoulNewInfoView view, Intent intent) {
        view.updateBattery(intent);
    }

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow; null intents and
     * other actions are ignored.
     */
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                notifyTimeTick(SoulNewInfoView.this);
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                notifyBatteryChanged(SoulNewInfoView.this, intent);
            }
        }
    };

    /**
     * Posted by onResume with a 1200 ms delay and removed by onPause.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    /**
     * Logs the action and keeps the default interception decision, so children see events as
     * usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        Log.e("LC_UP", "onInterceptTouchEvent :" + ev.getAction());
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("LC_UP", "onInterceptTouchEvent :" + ev.getAction());
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Created with a BounceInterpolator in initView.
     */
    public Scroller scroller;
    /**
     * Start point of the current gesture, set on ACTION_DOWN.
     */
    public float downX;
    public float downY;


    /**
     * maxDistance is two-thirds of screen width, e.g. 1080 px wide gives 720, so the unlock
     * threshold on release is 480 px.
     */
    public final void initView() {
        maxDistance = AppUtils.getScreenWidth(this.getContext()) * 2 / 3f;

        // 创建回弹差值器
        BounceInterpolator interpolator = new BounceInterpolator();

        // 初始化 Scroller 并设置差值器
        scroller = new Scroller(context, interpolator);


        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;

        // Alpha 0 makes the layout's own background fully transparent.
        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }


    public void onPause() {
        // Null check is needed because onDetachedFromWindow clears the handler.
        if (null != handler) {
            handler.removeCallbacks(tickRunnable);
        }
        DebugLog.d("getWeatherInfo onPause:");
    }

    public void onResume() {

        DebugLog.d("getWeatherInfo onResume:");
        if (null != handler) {
            // Removing before posting keeps repeated onResume calls to at most one pending tick.
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, 1200);
        }
    }


    /**
     * Looks up lc_tv_time only on the first call and caches it, then formats the current time on a
     * 24-hour clock, e.g. 9:05 pm becomes "21:05". It is synchronized on this view, like
     * updateBattery and refresh.
     */
    public final synchronized void updateTime() {

        if (null == timeText)
            timeText = findViewById(R.id.lc_tv_time);
        Date date = new Date();
        SimpleDateFormat timeSimpleFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String timeStr = timeSimpleFormat.format(date);
        timeText.setText(timeStr);

    }

    /**
     * Returns only the weekday name, picked from Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is
     * Saturday; e.g. a Wednesday gives 4 and so "星期三". Each value matches exactly one branch.
     */
    public static String formatWeekday(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        String _date = "";

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        int dayofweek = mCalendar.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) _date += "星期日";
        if (dayofweek == 2) _date += "星期一";
        if (dayofweek == 3) _date += "星期二";
        if (dayofweek == 4) _date += "星期三";
        if (dayofweek == 5) _date += "星期四";
        if (dayofweek == 6) _date += "星期五";
        if (dayofweek == 7) _date += "星期六";
        return _date;
    }

    /**
     * A null intent returns at once. Missing extras default to 0, 0 and BATTERY_STATUS_UNKNOWN,
     * and any exception is swallowed.
     */
    public final synchronized void updateBattery(Intent intent) {
        if (intent == null)
            return;

        try {
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
        } catch (Exception ignored) {


        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Updating at once fills the clock before the first ACTION_TIME_TICK, which arrives once a
        // minute.
        updateTime();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // battery state straight away.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.setPriority(Integer.MAX_VALUE);
        context.registerReceiver(timeReceiver, filter);
        refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timeReceiver != null) {
            // Pairs with the registration in onAttachedToWindow.
            context.unregisterReceiver(timeReceiver);
        }
        if (handler != null) {
            DebugLog.d("getWeatherInfo ++++++++++++++++++++++++onDetachedFromWindowonDetachedFromWindowonDetachedFromWindowonDetachedFromWindow :mHandler"
                    + handler);
            // Drops pending tickRunnable posts and 0x0114 messages before the handler reference is
            // cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Vertical movement in pixels that must be exceeded before a drag begins.
     */
    public int touchSlop = 10;


    public float maxDistance = 0;
    public int dragMode;
    /**
     * Straight-line pixel distance from the down point, truncated to int by distance.
     */
    public int dragDistance = 0;
    public int dragState = STATE_IDLE;
    public int dragOffset;

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                LogUtils2.logTagged("SoulNewInfoView", ">>>>>>>>>>ACTION_DOWN");
                // 手指按下时初始化状态
                downX = x;
                downY = y;
                dragState = STATE_IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils2.logTagged("SoulNewInfoView", ">>>>>>>>>>ACTION_MOVE");
                int dy = (int) (y - downY);
                // Only vertical movement starts a drag, e.g. dy of 11 starts it and dy of 10 does
                // not. After that, horizontal movement also counts toward dragDistance.
                boolean isMoving = Math.abs(dy) > touchSlop;
                if (dragState == STATE_IDLE && isMoving) {
                    dragState = STATE_DRAGGING;
                }
                if (dragState == STATE_DRAGGING) {
                    dragDistance = distance(downX, downY, x, y);
                    invalidate();

                    if (listener != null) {
                        // E.g. a 500 px drag with maxDistance 720 reports about 0.69, and 900 px
                        // reports 1.
                        listener.onProgress((float) dragDistance / maxDistance > 1 ? 1 : (float) dragDistance / maxDistance);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils2.logTagged("SoulNewInfoView", ">>>>>>>>>>ACTION_UP");
                if (dragState == STATE_DRAGGING) {
                    if (listener != null) {
                        // With maxDistance 720 the threshold is 480, so a 500 px drag unlocks and
                        // a 400 px drag cancels.
                        if (dragDistance > (maxDistance * 2) / 3) {
                            listener.onUnlock();
                        } else {
                            listener.onCancel();
                        }
                    }
                    dragState = STATE_IDLE;
                    // Only downY is reset; downX and dragDistance stay until the next ACTION_DOWN
                    // and drag.
                    downY = 0;
                    invalidate();
                } else if (dragState == STATE_IDLE) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Euclidean distance truncated toward zero, e.g. (0,0) to (3,4) gives 5 and (0,0) to (1,1)
     * gives 1.
     */
    public final int distance(
            float x0, float y0, float x1,
            float y1) {
        final float dx = x1 - x0;
        final float dy = y1 - y0;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }


    /**
     * Called from onAttachedToWindow and for handler messages with what 0x0114.
     */
    public final synchronized void refresh() {
    }

}
