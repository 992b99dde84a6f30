/*
 * Drives a home-screen widget that shows a daily horoscope card: the sign, lucky colour and
 * number, summary text, two five-star ratings, the date and a sign image. A system update calls
 * onUpdate, which runs refreshConstellation on a background executor. That method picks a sign and
 * fetches its readings through RequestUtils, then hands each "day" reading to updateViews.
 * onReceive can also render a reading sent as JSON inside an update broadcast. updateViews builds
 * one RemoteViews and pushes it to every widget instance of this provider.
 */
package com.obtezo.zmcalendar.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.ConstellationDefault;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.ConstellationResp;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.HandlerUtils;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity;
import com.obtezo.zmcalendar.network.RequestUtils;

import app.login.LoginManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 星座运势
 */
public class ZmAppWidgetXinzuoProvider extends AppWidgetProvider {

    /**
     * Builds the whole widget view from one reading and pushes it. The four text fields are set
     * before the try block. Any exception inside the try skips only the rest of that block: a
     * non-numeric rating, a null or malformed date, or a null sign code. The view is still pushed
     * with whatever was set before the failure. For example, if money_star is not a number, the
     * money row, the date and the sign image stay as the layout defines them.
     */
    public final void updateViews(Context context, ConstellationResp.Constellation constellation) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zm_xinzuo_appwidget);
        Intent mIntent = new Intent(context, ShortcutsActivity.class);
        mIntent.setData(Uri.parse("shortcut_xz"));
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent under this fixed request code and
        // replaces its extras. Because the intent's data is part of the match, the "shortcut_xz"
        // URI keeps this intent apart from other intents to ShortcutsActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,-617391387, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root,pendingIntent);

        views.setTextViewText(R.id.star, constellation.getStar());
        views.setTextViewText(R.id.lucky_color, constellation.getLucky_color());
        views.setTextViewText(R.id.lucky_num, constellation.getLucky_num());
        views.setTextViewText(R.id.general_txt, constellation.getGeneral_txt());

        try {
            // Integer.parseInt throws NumberFormatException on a null or non-numeric rating, which
            // jumps straight to the empty catch.
            int loveStar = Integer.parseInt(constellation.getLove_star());
            DebugLog.d("Constellation", "love_star" + loveStar);
            // Clamping a negative rating to 0 sends it to case 0, so all five stars show as
            // unselected.
            if (loveStar < 0) {
                loveStar = 0;
            }
            // All five stars are first set to selected, and the switch then resets the trailing
            // ones to star_main, so a rating of n keeps the first n selected. Example: loveStar 2
            // leaves star1 and star2 selected and resets star3 to star5. A rating of 5 or more
            // falls to default, and all five stay selected.
            views.setImageViewResource(R.id.star1, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star2, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star3, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star4, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star5, R.mipmap.star_selected_main);
            switch (loveStar) {
                case 0:
                    views.setImageViewResource(R.id.star1, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star2, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star3, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star4, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star5, R.mipmap.star_main);
                    break;
                case 1:
                    views.setImageViewResource(R.id.star2, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star3, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star4, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star5, R.mipmap.star_main);
                    break;
                case 2:
                    views.setImageViewResource(R.id.star3, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star4, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star5, R.mipmap.star_main);
                    break;
                case 3:
                    views.setImageViewResource(R.id.star4, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star5, R.mipmap.star_main);
                    break;
                case 4:
                    views.setImageViewResource(R.id.star5, R.mipmap.star_main);
                    break;
                default:
                    break;
            }
            // The money row star11 to star15 uses the same select-then-reset scheme, clamping and
            // default case as the love row.
            int money_star_int = Integer.parseInt(constellation.getMoney_star());
            DebugLog.d("Constellation", "money_star" + money_star_int);
            if (money_star_int < 0) {
                money_star_int = 0;
            }
            views.setImageViewResource(R.id.star11, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star12, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star13, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star14, R.mipmap.star_selected_main);
            views.setImageViewResource(R.id.star15, R.mipmap.star_selected_main);
            switch (money_star_int) {
                case 0:
                    views.setImageViewResource(R.id.star11, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star12, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star13, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star14, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star15, R.mipmap.star_main);
                    break;
                case 1:
                    views.setImageViewResource(R.id.star12, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star13, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star14, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star15, R.mipmap.star_main);
                    break;
                case 2:
                    views.setImageViewResource(R.id.star13, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star14, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star15, R.mipmap.star_main);
                    break;
                case 3:
                    views.setImageViewResource(R.id.star14, R.mipmap.star_main);
                    views.setImageViewResource(R.id.star15, R.mipmap.star_main);
                    break;
                case 4:
                    views.setImageViewResource(R.id.star15, R.mipmap.star_main);
                    break;
                default:
                    break;
            }
            String time = constellation.getCreateDate();

            // createDate must match yyyy-MM-dd, or parse throws ParseException and the date fields
            // and sign image are not set.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The day is concatenated with an empty string because setTextViewText needs a
            // CharSequence, not an int.
            views.setTextViewText(R.id.day, "" + calendar.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so 1 is added. A March date gives 2 + 1 = 3 as the
            // solarMonths key. weekdays is looked up with Calendar's DAY_OF_WEEK, which runs from
            // 1 for Sunday to 7 for Saturday.
            views.setTextViewText(R.id.gMonth, NoramlDay.solarMonths.get(calendar.get(Calendar.MONTH)+1));
            views.setTextViewText(R.id.week,  NoramlDay.weekdays.get(calendar.get(Calendar.DAY_OF_WEEK)));
            views.setTextViewText(R.id.lunar, NoramlDay.getLunarDate(calendar));

            // Codes 101 to 112 each map to one sign image. Any other code matches no case and
            // leaves starImage as the layout sets it. A null code throws NullPointerException in
            // the string switch, which the catch below absorbs.
            switch (constellation.getXingZuoCode()) {
                case "101"://白羊
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_aries_appwidget);
                    break;
                case "102"://金牛
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_taurus_appwidget);
                    break;
                case "103"://双子
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_gemini_appwidget);
                    break;
                case "104"://巨蟹
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_cacer_appwidget);
                    break;
                case "105"://狮子
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_leo_appwidget);
                    break;
                case "106"://处女
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_virgo_appwidget);
                    break;
                case "107"://天枰
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_libra_appwidget);
                    break;
                case "108"://天蝎
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_scorpio_appwidget);
                    break;
                case "109"://射手
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_sagittarius_appwidget);
                    break;
                case "110"://摩羯
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_capricom_appwidget);
                    break;
                case "111"://水瓶
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_aquarius_appwidget);
                    break;
                case "112"://双鱼
                    views.setImageViewResource(R.id.starImage, R.mipmap.ic_pisces_appwidget);
                    break;
            }
        } catch (Exception e) {
        }

        // If the manager is missing or no instances of this provider are placed, the built view is
        // dropped and nothing is pushed.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, ZmAppWidgetXinzuoProvider.class);
        int[] appWidgetIds = manager != null ? manager.getAppWidgetIds(provider) : null;
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            manager.updateAppWidget(appWidgetIds, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For ACTION_APPWIDGET_UPDATE with widget ids in its extras, the base class calls
        // onUpdate. Such a broadcast can therefore start a network refresh and also render the
        // JSON payload below.
        super.onReceive(context, intent);

        if (intent == null) {
            return;
        }

        // A direct render happens only when the update broadcast carries an "appwidget_bundle"
        // bundle. That bundle must hold non-empty JSON under "constellation_appwidget". Other
        // broadcasts rely on the base class handling alone.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            BaseBundle extras = intent.getBundleExtra("appwidget_bundle");
            if (extras != null) {
                String constellationStr = extras.getString("constellation_appwidget");
                if (!TextUtils.isEmpty(constellationStr)) {
                    ConstellationResp.Constellation mConstellation = GsonUtil.fromJson(constellationStr, ConstellationResp.Constellation.class);
                    updateViews(context, mConstellation);
                }
            }
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Every system update starts a fresh fetch rather than redrawing cached data.
        refreshConstellation(context);
    }

    /**
     * The work runs on the shared executor because getXingZuoByCode returns its response directly,
     * so the request blocks its caller. updateViews is then called from that worker thread. The
     * sign is chosen in rising priority: today's date first, then a saved sign name, then the
     * logged-in user's sign.
     */
    public final void refreshConstellation(final Context context) {
        HandlerUtils.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The default sign comes from today's date, which covers users with no saved or
                // account sign.
                ConstellationDefault.ConstellationInfo info = ConstellationDefault.findByDate(new Date());
                // A sign name saved under "constellation_sp" replaces the date default, but only
                // when it differs from that default's name. A missing value is treated as equal to
                // the default, so the lookup by name is skipped.
                String constellation = CalendarPrefs.getString(context, "constellation_sp");
                if (null == constellation) {
                    constellation = info.getName();
                }
                if (!info.getName().equals(constellation)) {
                    info = ConstellationDefault.findByName(constellation);
                }

                // A logged-in user's sign code takes precedence when findByCode resolves it. An
                // unknown code or a missing user keeps the earlier choice.
                if (LoginHelper.getInstance().isLoggedIn()) {
                    UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                    if (null != userInfo) {
                        ConstellationDefault.ConstellationInfo temp = ConstellationDefault.findByCode(userInfo.getConstellation());
                        if (null != temp) {
                            info = temp;
                        }
                    }
                }

                // The request is keyed by the chosen sign's code. A null response or empty data
                // list leaves the widget unchanged.
                ConstellationResp constellationResp = RequestUtils.getXingZuoByCode(info.getCode());

                if (constellationResp != null) {
                    List<ConstellationResp.Constellation> constellations = constellationResp.getData();
                    if (constellations != null && !constellations.isEmpty()) {
                        for (ConstellationResp.Constellation constellationItem : constellations) {
                            // Only readings whose period is "day" are rendered. If several match,
                            // each one redraws the whole widget, so the last one wins.
                            if ("day".equals(constellationItem.getXingZuoTime())) {
                                updateViews(context, constellationItem);
                            }
                        }
                    }
                }
            }
        });
    }
}
