/*
 * Static screen and UI helpers: px and dp sizes of the screen and status bar, immersive
 * full-screen flags, dp-to-px conversion, and toasts shown on the main thread. showMessage creates
 * mainHandler, and runOnMainThread posts to it when called off the main thread, so the handler
 * must exist before any such call. Failures in the reflection and window code are printed and
 * turned into -1 or a no-op.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.torlevia.commonlib.util.ToastUtil;

import java.lang.reflect.Field;

public class ScreenUtils2 {
    /**
     * Null until showMessage runs; each showMessage call replaces it with a new handler on the
     * main looper.
     */
    public static Handler mainHandler;

    /** Don't let anyone instantiate this class. */
    public ScreenUtils2() {
        // Throws on any instantiation even though the constructor is public; use the static
        // members instead.
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * On the main thread the runnable finishes before this returns; otherwise it is queued on
     * mainHandler and runs later.
     */
    public static void runOnMainThread(Runnable runnable){
        // judge is main thread or not
        if(Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();   // to do directly
        } else {
            mainHandler.post(runnable); //post runnable to main thread , let main thread run
        }
    }

    /**
     * 获取屏幕高度(px)
     */
    public static  int getScreenHeight(Context context, boolean isDp) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenHeightPx = dm.heightPixels;
        // The dp value is px divided by density, truncated: 2340px at density 3 gives 780.
        return isDp ? (int) (screenHeightPx / dm.density) : screenHeightPx;
    }

    /**
     * 获取屏幕宽度(px)
     */
    public static  int getScreenWidth(Context context, boolean isDp) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int x = outSize.x;
        int y = outSize.y;
        // Takes the shorter side, so the result is the portrait width in either orientation:
        // 1080x2340 and 2340x1080 both give 1080.
        int screenWidthPx = x <= y ? x : y;

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return isDp ? (int) (screenWidthPx / dm.density) : screenWidthPx; // 屏幕宽度(px)
    }

    /**
     * 获取状态栏高度
     */
    public static  int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the resource id of the platform's internal status_bar_height dimension by
            // reflection; any failure leaves result at -1.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(o).toString());

            //此处为px
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;// 状态栏高度(px)
    }
    /**
     * 获取状态栏高度
     */
    public static  int getStatusBarHeightAdjusted(Context context, boolean isDp) {

        int statusBarHeight =  -1;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            Field field = c.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(o).toString());
            //此处为px
            statusBarHeight =  context.getResources().getDimensionPixelSize(resourceId);
            // With isDp, divides by density and truncates; on any exception -1 is returned
            // whatever isDp is.
            return isDp ? (int) (statusBarHeight / dm.density) : statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight; // 状态栏高度(px)
    }

    public static void setFullScreenImmersive(Activity activity){
        try {
            // Hides the status and navigation bars and lays content out behind them; the sticky
            // immersive flag makes bars the user swipes in hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 在主线程弹出提示
    public static void showMessage(final Context context, final String msg) {
        // Assigned before runOnMainThread so that its off-main-thread branch has a handler to post
        // to.
        mainHandler = new Handler(Looper.getMainLooper());
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context,msg);
            }
        });
    }
    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating so the value rounds to the nearest px: 7dp at density 1.5 is
        // 10.5, giving 11.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
