/*
 * Builds the home-screen widget that shows today's day and month, plus a knowledge card parsed
 * from a JSON string in preferences, and then starts KnowledgeAppWidgetService. Both onUpdate and
 * update-action broadcasts in onReceive lead to refreshWidget. refreshWidget fills one
 * RemoteViews, pushes it to every placed instance of this provider and starts the service.
 * toRoundCorner and drawableToBitmap are standalone bitmap helpers that refreshWidget does not
 * call.
 */
package com.obtezo.zmcalendar.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.splash.SplashActivity;
import com.obtezo.zmcalendar.service.KnowledgeAppWidgetService;
import com.obtezo.zmcalendar.widget.custom.DrawableBitmapUtil;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.helper.DensityUtil2;

public class ZmAppWidgetProvider extends AppWidgetProvider {
    /**
     * Returns a new ARGB_8888 bitmap of the same size that keeps only the pixels inside a rounded
     * rectangle of radius roundPixels, so the corners become transparent.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, float roundPixels) {
        Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundConcerImage);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so the area outside the mask keeps zero alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPixels, roundPixels, paint);
        // SRC_IN keeps the source bitmap only where the rounded rectangle has already laid down
        // alpha, so the grey paint colour acts only as the mask and never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return roundConcerImage;
    }

    public final void refreshWidget(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zm_appwidget);
        views.setTextViewText(R.id.day, (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) + "/");
        // Calendar.MONTH counts from zero, so March gives 2 and the +1 turns it into 3; for 5
        // March the two texts become "5/" and "3" plus the month suffix.
        views.setTextViewText(R.id.month, (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
        Intent it = new Intent(context, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, it, 0);
        views.setOnClickPendingIntent(R.id.root, pendingIntent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Stays null when no AppWidgetManager is available, and then neither the image load nor
        // the final update runs.
        int[] appWidgetIds = null;
        ComponentName componentName = new ComponentName(context, ZmAppWidgetProvider.class);
        if (appWidgetManager != null) {
            appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        }
        // With an empty stored string, the widget shows only the date and the click target.
        String knowledgeCode = CalendarPrefs.getString(context, "Knowledge_appwidget_data", "");
        if (!TextUtils.isEmpty(knowledgeCode)) {
            try {
                Gson gson = new GsonBuilder()
                        .setDateFormat("MMM d, yyyy h:mm:ss aa")
                        .create();
                Knowledge knowledge = null;
                // The stored JSON is parsed with an AM/PM date pattern first; if that throws, a
                // pattern without the marker is tried. A second failure falls to the outer catch,
                // which logs it, and the date-only views are still pushed below.
                try {
                    knowledge = gson.fromJson(knowledgeCode, Knowledge.class);
                } catch (Exception error) {
                    // Fall back to a date format without the AM/PM marker
                    gson = new GsonBuilder()
                            .setDateFormat("MMM d, yyyy h:mm:ss")
                            .create();
                    knowledge = gson.fromJson(knowledgeCode, Knowledge.class);
                }
                if (knowledge != null) {
                    views.setTextViewText(R.id.title, knowledge.getTitle());
                    views.setTextViewText(R.id.source, knowledge.getSource());
                    // The image is requested only when at least one widget instance exists. It is
                    // sized 125 by 93 dp converted to pixels and targeted at R.id.image in these
                    // views.
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        ImageLoader.getInstance().loadWidget(context, knowledge.getBackground(),
                                DensityUtil2.dp2px(context, 125.0F), DensityUtil2.dp2px(context, 93.0F), R.id.image, views,
                                appWidgetManager.getAppWidgetIds(componentName));
                    }
                }
            } catch (Exception ex) {
                DebugLog.e("knowledge_appwidget_data Exception:" + ex);
            }
        }
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            appWidgetManager.updateAppWidget(appWidgetIds, views);
        }

        // On API 26 and above, the service update goes through startKnowledgeService on a fresh
        // single-thread executor; older versions start the service directly with an intent.
        if (Build.VERSION.SDK_INT >= 26) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> startKnowledgeService(context));
        } else {
            context.startService(new Intent(context, KnowledgeAppWidgetService.class));
        }
    }

    /**
     * Scales the drawable to exactly width by height pixels; a 50 by 40 drawable asked for 100 by
     * 80 gets scale factors 2 and 2, and the aspect ratio changes whenever the two factors differ.
     */
    public final Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        int drawableW = drawable.getIntrinsicWidth();
        int drawableH = drawable.getIntrinsicHeight();
        Bitmap bitmap = DrawableBitmapUtil.toBitmap(drawable);
        Matrix matrix = new Matrix();
        float scaleW = (width * 1.0f) / drawableW;
        float scaleH = (height * 1.0f) / drawableH;
        matrix.postScale(scaleW, scaleH);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, drawableW, drawableH, matrix, true);
        return bitmap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first, so the framework's own dispatch happens before this extra refresh on
        // the update action; other actions are left to super alone.
        super.onReceive(context, intent);
        if (intent == null)
            return;
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            refreshWidget(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refreshWidget(context);
    }

    /**
     * Static entry point that the executor task in refreshWidget calls.
     */
    public static void startKnowledgeService(Context context) {
        KnowledgeAppWidgetService.updateWidget(context);
    }
}
