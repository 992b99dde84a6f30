package com.obtezo.security.evnelor.service;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.widget.FrameLayout;

import overlay.ParentLayoutHelper;
import overlay.DragListener;
import overlay.EvnelorWindowParamsBuilder;

import app.lorsalor.OverlayWindow;

import app.util2.DebugLog2;

import java.util.List;

// 用于控制悬浮窗的显示和隐藏
public class EvnelorService extends Service {

    //广播接收器，接收屏幕熄灭的广播。
    public class ScreenOffReceiver extends BroadcastReceiver {

        public ScreenOffReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                EvnelorService.this.handler.removeCallbacksAndMessages(null);
                EvnelorService.this.handler.sendEmptyMessageDelayed(2, (long) EvnelorService.DELAY_MILLIS);
                EvnelorService.this.handler.sendEmptyMessageDelayed(3, (long) EvnelorService.DELAY_MILLIS);
            }
        }
    }

    public static final int DELAY_MILLIS = 600;

    public static final int MSG_CHECK_TOP = 3;

    public static final int MSG_HIDE_PARENT = 1;

    //删除整个面板
    public static final int MSG_REMOVE_PARENT = 2;

    public static final int MSG_UPDATE_LAYOUT = 0;

    public ActivityManager activityManager;

    // 首次启动时 onCreate 已初始化父布局
    public boolean firstStart = false;

    public KeyguardManager keyguardManager;

    public FrameLayout parentLayout;

    public ScreenOffReceiver screenOffReceiver;

    public String topPackage = null;

    // mEvnelorWindowManager其实是OverlayWindow对象。
    public OverlayWindow windowManager;

    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case MSG_UPDATE_LAYOUT:
                    EvnelorService.this.updateLayout((int[]) message.obj);
                    return;

                case MSG_HIDE_PARENT:
                    EvnelorService.this.hideParent();
                    return;

                case MSG_REMOVE_PARENT:
                    EvnelorService.handleRemoveParent(EvnelorService.this);
                    return;

                case MSG_CHECK_TOP:
                    // 轮询前台应用，切换应用时重新初始化悬浮面板
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;

                    if (EvnelorService.getActivityManager(EvnelorService.this) == null) {
                        EvnelorService.setActivityManager(EvnelorService.this, (ActivityManager) EvnelorService.this.getSystemService("activity"));
                    }

                    try {
                        runningTaskInfos = EvnelorService.getActivityManager(EvnelorService.this).getRunningTasks(1);
                    } catch (Exception e) {
                    }

                    String topPackage = null;
                    String topClass = "";
                    if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
                        topPackage = runningTaskInfos.get(0).topActivity.getPackageName();
                        topClass = runningTaskInfos.get(0).topActivity.getClassName();
                    }
                    if (EvnelorService.getTopPackage(EvnelorService.this) == null) {
                        DebugLog2.info("topPackage = " + topPackage);
                        EvnelorService.setTopPackage(EvnelorService.this, topPackage);
                    } else if (!EvnelorService.getTopPackage(EvnelorService.this).equals(topPackage) && !topClass.equals("com.obtezo.security.service.pushsystem.FenvezoBannerActivity")) {
                        DebugLog2.info("topPackage = " + topPackage);
                        EvnelorService.setTopPackage(EvnelorService.this, topPackage);
                        EvnelorService.reinitParent(EvnelorService.this);
                    }
                    EvnelorService.getHandler(EvnelorService.this).sendEmptyMessageDelayed(3, (long) EvnelorService.DELAY_MILLIS);
                    return;

                default:
                    return;
            }
        }
    };

    public Context context;

    public void updateLayout(int[] mEvnelorLayoutParamsBounds) {

        DebugLog2.info("mEvnelorWindowManager = " + windowManager);
        DebugLog2.info("mParentLayout = " + this.parentLayout);

        windowManager.applyBounds(mEvnelorLayoutParamsBounds);

        if (this.parentLayout != null) {
            if (this.parentLayout.getParent() == null) {
                windowManager.addView(this.parentLayout);
            } else {
                windowManager.updateView(this.parentLayout);
            }
        }
    }


    public void checkOverlayPermission() {
        //6.0以上检查是否具有Overlay权限
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public void hideParent() {
        if (this.parentLayout != null) {
            this.parentLayout.setVisibility(8);
        }
    }

    // 初始化窗口管理者,发生在oncreate中
    public final void initWindowManager() {
        this.windowManager = new OverlayWindow(this.context);
        checkOverlayPermission();

        initParent();
    }

    public final void initParent() {
        DebugLog2.info("-----initParent-----");
        if (this.parentLayout == null) {
            this.parentLayout = new FrameLayout(this);

            FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(-1, -1);

            this.parentLayout.setLayoutParams(parentParams);
            initListener();
            return;
        }
        hideParent();
        ParentLayoutHelper.reset();
    }

    public final void initListener() {
        ParentLayoutHelper.attach(this, this.parentLayout, new EvnelorWindowParamsBuilder().setType(0).setListener(new DragListener() {
            @Override
            public void onRemove() {
                EvnelorService.getHandler(EvnelorService.this).sendEmptyMessage(2);
            }

            @Override
            public void onHide() {
                EvnelorService.getHandler(EvnelorService.this).sendEmptyMessage(1);
            }

            @Override
            public void onBoundsChanged(int left, int top, int right, int bottom) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = new int[]{left, top, right, bottom};
                EvnelorService.getHandler(EvnelorService.this).sendMessage(msg);
            }

            @Override
            public void onShowChanged(boolean isSticking) {
                if (isSticking) {
                    EvnelorService.this.updateVisibility();
                } else {
                    EvnelorService.this.hideParent();
                }
            }

            @Override
            public void onSnap(int startX, int startY) {
                EvnelorService.getWindowManager(EvnelorService.this).snapToEdge(startX, startY, EvnelorService.getParentLayout(EvnelorService.this));
            }

            @Override
            public void onMove(int deltaX, int deltaY) {
                EvnelorService.getWindowManager(EvnelorService.this).moveTo(deltaX, deltaY, EvnelorService.getParentLayout(EvnelorService.this));
            }
        }).build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog2.info("main service created");
        this.context = this;
        this.firstStart = true;
        initWindowManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenOffReceiver();
        removeParentView();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog2.info("main service onStartCommand");
        if (this.firstStart) {
            this.firstStart = false;
        } else {
            initParent();
        }
        registerScreenOffReceiver();
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendEmptyMessageDelayed(3, (long) DELAY_MILLIS);
        return 1;
    }

    public final boolean isKeyguardLocked() {
        if (this.keyguardManager == null) {
            this.keyguardManager = (KeyguardManager) getSystemService("keyguard");
        }
        return this.keyguardManager.inKeyguardRestrictedInputMode();
    }

    public final void registerScreenOffReceiver() {
        if (this.screenOffReceiver == null) {
            this.screenOffReceiver = new ScreenOffReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            registerReceiver(this.screenOffReceiver, intentFilter);
        }
    }

    public final void removeParentView() {
        try {
            this.windowManager.removeView(this.parentLayout);
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        }
        this.parentLayout = null;
    }

    public void updateVisibility() {
        if (this.parentLayout != null) {
            this.parentLayout.setVisibility(isKeyguardLocked() ? 8 : 0);
        }
    }

    public final void unregisterScreenOffReceiver() {
        if (this.screenOffReceiver != null) {
            unregisterReceiver(this.screenOffReceiver);
            this.screenOffReceiver = null;
        }
    }

    public static void handleRemoveParent(EvnelorService container) {
        container.removeParentView();
    }

    public static ActivityManager getActivityManager(EvnelorService container) {
        return container.activityManager;
    }

    public static ActivityManager setActivityManager(EvnelorService container, ActivityManager value) {
        return container.activityManager = value;
    }

    public static String getTopPackage(EvnelorService container) {
        return container.topPackage;
    }

    public static String setTopPackage(EvnelorService container, String value) {
        return container.topPackage = value;
    }

    public static void reinitParent(EvnelorService container) {
        container.initParent();
    }

    public static Handler getHandler(EvnelorService container) {
        return container.handler;
    }

    public static FrameLayout getParentLayout(EvnelorService container) {
        return container.parentLayout;
    }

    public static OverlayWindow getWindowManager(EvnelorService container) {
        return container.windowManager;
    }
}
