/*
 * Static helpers that read screen and bar sizes and render windows or views into Bitmaps. The size
 * readers query the default display, system dimension resources or the window's visible frame, and
 * captureScreen combines the visible-frame top with the navigation-bar height to crop the window's
 * drawing cache. The capture methods draw either through a view's drawing cache, which they
 * enable, copy from and then release, or by drawing the view onto a Canvas backed by a new Bitmap.
 * The methods work only on their arguments and keep no state.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class ScreenUtil {

    /** 截屏（去掉顶部状态栏和底部导航栏） */
    public static Bitmap captureScreen(Activity ctx) {
        // The top of the visible frame is taken as the status-bar height and cut from the top, and
        // the navigation-bar height is cut from the bottom. For a DecorView 2400 pixels tall, a
        // top of 80 and a bar of 130, the copy starts at y = 80 and is 2190 pixels tall.
        int statusBarHeight = getVisibleFrameTop(ctx);
        int navigationBarHeight = getNavigationBarHeight(ctx);
        // 从Activity获取DecorView
        View decorView = ctx.getWindow().getDecorView();
        // 将DecorView视为图像并将其绘制到此视图的画布上
        decorView.setDrawingCacheEnabled(true);
        // The cache must be built before getDrawingCache is read, and the cropped copy is taken
        // before the cache is destroyed below.
        decorView.buildDrawingCache();
        // 根据DecorView创建图像
        Bitmap copyBitmap = Bitmap.createBitmap(decorView.getDrawingCache(),
                // 创建Bitmap应用程序的显示的大小
                0, statusBarHeight, decorView.getMeasuredWidth(), decorView.getMeasuredHeight() - statusBarHeight - navigationBarHeight);

        // Turning the cache off and destroying it releases the view's cached bitmap once the copy
        // exists.
        decorView.setDrawingCacheEnabled(false);
        decorView.destroyDrawingCache();
        return copyBitmap;
    }

    /** 获取【虚拟】导航栏高度 */
    public static int getNavigationBarHeight(Activity mActivity) {
        Resources resources = mActivity.getResources();
        // Looks up the platform's navigation_bar_height dimension by name in the android package
        // and converts it to pixels.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /** 获取屏幕高度 */
    public static int getScreenHeight(Context ctx) {
        // getSize reports the display size available to the app in pixels; getDisplayHeight and
        // getDisplayWidth read the same default display through DisplayMetrics instead.
        Point point = new Point();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        int screenHeight = point.y;
        return screenHeight;
    }

    /** 通过DisplayMetrics获取屏幕高度 */
    public static int getDisplayHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /** 获取整个屏幕宽 */
    public static int getScreenWidth(Context ctx) {
        Point point = new Point();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        return screenWidth;
    }

    /** 通过DisplayMetrics获取屏幕宽度 */
    public static int getDisplayWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * 应用可见区域的顶部位置
     */
    public static int getVisibleFrameTop(Activity ctx) {
        // The visible display frame excludes the area covered by the status bar, so its top equals
        // the status-bar height when that bar is showing.
        Rect rect = new Rect();
        //获取屏幕可见区域
        ctx.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /** 获取状态栏高度，失败时返回-1 */
    public static int getStatusBarHeightInternal(Context ctx) {
        // -1 marks failure: any exception from the reflection below or from the resource lookup is
        // printed and leaves this value in place.
        int result = -1;
        try {
            //获取status_bar_height字段值
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            // An instance is created only to read the field; status_bar_height holds an int
            // resource id, which is read through toString and parseInt.
            Object dimenInstance = dimenClass.newInstance();
            int resourceId = Integer
                    .parseInt(dimenClass.getField("status_bar_height").get(dimenInstance).toString());
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 获取状态栏高度 */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when no such resource exists, and the check then keeps the
        // result at 0 instead of looking up id 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取TitlBar的高度
     */
    public static int getTitleBarHeight(Activity ctx) {
        //内容区域的顶部位置减去可见区域的顶部位置
        int contenttop = ctx.getWindow().findViewById(android.R.id.content).getTop();
        // With a content top of 224 and a visible-frame top of 80, the result is 144 pixels.
        return contenttop - ScreenUtil.getVisibleFrameTop(ctx);
    }

    /** 截取整个DecorView */
    public static Bitmap captureFullScreen(Activity ctx) {
        // 从Activity获取DecorView
        View decorview = ctx.getWindow().getDecorView();
        // 将DecorView视为图像并将其绘制到此视图的画布上
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();
        // 根据DecorView创建图像
        Bitmap copyBitmap = Bitmap.createBitmap(decorview.getDrawingCache(), 0, 0, decorview.getMeasuredWidth(), decorview.getMeasuredHeight());
        decorview.setDrawingCacheEnabled(false);
        decorview.destroyDrawingCache();
        return copyBitmap;
    }

    /** 截图ListView */
    public static Bitmap captureListView(ListView listview) {
        Adapter adpater = listview.getAdapter();
        int itemscount = adpater.getCount();
        int height = 0;
        List<Bitmap> bs = new ArrayList<Bitmap>();
        for (int i = 0; i < itemscount; i++) {
            // Passing null as the convertView makes the adapter supply a new view for each
            // position; that view is not attached to the list, so it is measured and laid out
            // here.
            View listItem = adpater.getView(i, null, listview);
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(listview.getWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            // Each row is measured at exactly the list's width with unlimited height and then laid
            // out at that size, so its drawing cache holds the full row.
            listItem.layout(0, 0, listItem.getMeasuredWidth(),
                    listItem.getMeasuredHeight());

            listItem.setDrawingCacheEnabled(true);
            listItem.buildDrawingCache();
            bs.add(listItem.getDrawingCache());
            // height is the sum of the row heights; for example, rows of 100, 120 and 80 pixels
            // give 300.
            height += listItem.getMeasuredHeight();
        }

        // With an empty adapter, height is 0, and Bitmap.createBitmap rejects a zero height,
        // so at least one row is allocated.
        Bitmap bigbmp = Bitmap.createBitmap(listview.getMeasuredWidth(),
                Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas bigcanvas = new Canvas(bigbmp);

        Paint paint = new Paint();
        int iHeight = 0;
        // Rows are stacked at a running y offset, so with the example heights they are drawn at 0,
        // 100 and 220.
        for (int i = 0; i < bs.size(); i++) {
            Bitmap bmp = bs.get(i);
            bigcanvas.drawBitmap(bmp, 0, iHeight, paint);
            iHeight += bmp.getHeight();
            // Each row bitmap is recycled right after it is drawn, since it is needed only once.
            bmp.recycle();
        }

        return bigbmp;
    }

    /** 截图ScrollView */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // The height is the sum of the children's laid-out heights, so the bitmap covers all
            // the content rather than the visible part; the children must already be laid out,
            // because a total of 0 makes createBitmap throw.
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // The bitmap uses RGB_565, which stores no alpha and takes 2 bytes per pixel, half of
        // ARGB_8888.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 按给定的宽高将View绘制成Bitmap对象
     */
    public static Bitmap captureView(View v, int width, int height) {
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view is laid out at its LayoutParams width and height, so it must have layout
        // params; whatever falls outside the width-by-height bitmap is clipped.
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(canvas);
        return bitmap;
    }

}
