/*
 * Renders a home-screen horoscope card for one zodiac sign, shown as a date range, icon, guard
 * star, lucky sign, lucky number, a summary text and a five-star rating. Without a LifecycleOwner,
 * refreshData picks the sign locally: first today's sign, then a stored pick, then the logged-in
 * user's profile sign, and fills the fields with fixed defaults. Once setLifecycleOwner is called,
 * refreshData fetches the daily reading for the current sign and hands it to
 * showConstellationInfo, which also pushes it to the app widget. Clicks either open a web page for
 * the sign or open a bottom-sheet picker that stores the chosen sign, refetches, and may save it
 * to the user profile.
 */
package com.obtezo.zmcalendar.widget.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ads.callback.AdCallback;

import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import app.login.LoginManager;
import com.torlevia.commonlib.ConstellationDefault;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.ConstellationResp;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.ConstellationCheckView;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.network.RequestUtils;

import drag.OnStartDragListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainConstellationView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public View rootView;
    public TextView titleText;
    public TextView dateText;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public TextView checkMoreText;
    public TextView yesText;
    public ConstraintLayout leftLayout;
    public ImageView constellationImage;
    public TextView rulerText;
    public TextView luckSignText;
    public TextView luckNumberText;

    /**
     * Both lookup tables are static, so every instance shares them; each initView re-puts the same
     * twelve entries, which leaves the contents unchanged.
     */
    public static Map<Integer, Integer> iconByCode = new HashMap<>();
    public static Map<Integer, String> guardStarByCode = new HashMap<>();

    /**
     * Current sign. It is set by the first refreshData call in the constructor and is never null
     * afterwards, which getInfo and onClick rely on when they read its code.
     */
    public ConstellationDefault.ConstellationInfo constellation;

    public AdCallback mainItemViewListener;
    public OnStartDragListener startDragListener;

    public LifecycleOwner lifecycleOwner;

    public static final String PREF_NAME = "constellation_sp";
    public static final String PREF_CODE_KEY = "constellation_code_sp";
    public static final String APPWIDGET_KEY = "constellation_appwidget";
    public static final String CONSTELLATION_URL = "https://h5.example/appui/xz/index.html#/star?code=";


    public MainConstellationView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainConstellationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainConstellationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainConstellationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }


    /**
     * Binds the child views and fills the two lookup tables before calling refreshData.
     * refreshData reads the tables, so reversing these steps would make it fall back to the
     * default icon and guard star on first use.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void initView() {
        View.inflate(context, R.layout.view_main_constellation, this);

        setTag("MainConstellationView");
        rootView = findViewById(R.id.ll_root);
        rootView.setOnClickListener(this);

        titleText = findViewById(R.id.tv_xz);
        dateText = findViewById(R.id.tv_date);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        checkMoreText = findViewById(R.id.tv_checkMore);
        yesText = findViewById(R.id.tv_ysText);
        leftLayout = findViewById(R.id.cl_left);

        constellationImage = findViewById(R.id.iv_xz);
        rulerText = findViewById(R.id.tv_ruler);
        luckSignText = findViewById(R.id.tv_luckXz);
        luckNumberText = findViewById(R.id.tv_luckNumber);

        leftLayout.setOnClickListener(this);
        checkMoreText.setOnClickListener(this);
        initIconMap();
        initNameMap();

        refreshData();
    }

    /**
     * Supplying an owner moves refreshData to the remote branch. The constructor has already set
     * constellation at this point, so the request has a code to send.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        refreshData();
    }

    /**
     * Either starts a network load, when an owner is set, or resolves the sign locally and shows
     * placeholder lucky values. The remote branch does not look at stored preferences or the
     * profile again; it uses whatever constellation already holds.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshData() {
        if (lifecycleOwner != null) {
            getInfo();
        } else {
            // Today's sign is the starting point. The later steps override it in increasing
            // priority: stored pick, then profile sign.
            constellation = ConstellationDefault.findByDate(new Date());
            // The sign name saved by the picker is read under PREF_NAME. When nothing is stored,
            // the name stays null and falls back to today's sign, so the lookup by name below is
            // skipped.
            String name = context != null ? CalendarPrefs.getString(context, PREF_NAME) : null;
            if (name == null) {
                name = constellation.getName();
            }

            if (!constellation.getName().equals(name)) {
                constellation = ConstellationDefault.findByName(name);
            }

            // A logged-in profile sign wins over the stored pick. A profile code that findByCode
            // cannot resolve leaves the earlier choice in place.
            if (LoginHelper.getInstance().isLoggedIn()) {
                UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    ConstellationDefault.ConstellationInfo info = ConstellationDefault.findByCode(userInfo.getConstellation());
                    if (info != null) constellation = info;
                }
            }

            // Shows the sign's span as start month/day to stop month/day, for example 3, 21, 4, 19
            // gives the 3月21日—4月19日 form.
            dateText.setText(constellation.getStartMonth()
                    + "月"
                    + constellation.getStartDay()
                    + "日—" + constellation.getStopMonth()
                    + "月"
                    + constellation.getStopDay()
                    + "日");
            // Codes 101–112 have icons. Any other code shows the icon registered for 101.
            if (iconByCode.containsKey(constellation.getCode())) {
                constellationImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconByCode.get(constellation.getCode()), null));
            } else {
                constellationImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_xz_by, null));
            }

            titleText.setText(constellation.getName());
            // An unknown code shows the guard star registered for code 101, without the colon used
            // in the matched branch.
            if (guardStarByCode.containsKey(constellation.getCode())) {
                rulerText.setText("守护星：" + guardStarByCode.get(constellation.getCode()));
            } else {
                rulerText.setText("守护星" + guardStarByCode.get(101));
            }

            // The local branch shows no lucky sign and a fixed lucky number of 8 until remote data
            // arrives.
            luckSignText.setText("幸运星座：");
            luckNumberText.setText("幸运数字：8");
        }
    }

    /**
     * Requests readings for the current sign's code, tied to the owner's lifecycle. Without an
     * owner, nothing is requested.
     */
    private void getInfo() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null)
            RequestUtils.getXingZuoByCodeAsync(owner.getLifecycle(), constellation.getCode(), new RequestUtils.DataCallback<ConstellationResp>() {
                @Override
                public void onSuccess2(ConstellationResp constellationResp) {
                    // A null or empty list leaves the card unchanged.
                    List<ConstellationResp.Constellation> items = constellationResp.getData();
                    if (items != null && !items.isEmpty()) {
                        for (ConstellationResp.Constellation item : items) {
                            // Only entries whose period is "day" are used. If several match, each
                            // one repaints the card and re-sends the widget update, so the last
                            // match stays visible.
                            if ("day".equals(item.getXingZuoTime())) {
                                showConstellationInfo(item);
                                // The reading is passed as JSON under APPWIDGET_KEY so the
                                // home-screen widget can show the same data.
                                Bundle args = new Bundle();
                                String json = GsonUtil.toJson(item);
                                args.putString(APPWIDGET_KEY, json);
                                ToastUtil.updateAppWidget(context, args);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Saves a newly picked sign code to the user profile, but only when an owner is set and the
     * user is logged in. If the profile already has a birthday that parses, nothing is saved.
     */
    public final void updateConstellation(int code) {
        if (lifecycleOwner != null && LoginHelper.getInstance().isLoggedIn()) {
            UserInfo userInfo = LoginManager.getInstance().getUserInfo();
            LogUtils2.logTagged("ConstellationFragment", "zm_Constellation >>>>>>>>clickItem 11  userInfo = " + userInfo);
            // A missing profile is replaced by a blank one, so a blank profile with only the sign
            // set is what gets sent.
            if (userInfo == null) userInfo = new UserInfo();
            // The chosen sign is only stored when the profile has no parseable birthday
            boolean needChange = true;
            String strBirthday = userInfo.getBirthday();
            // The birthday must match the year年month月day日 pattern. An empty birthday, or a parse
            // failure, keeps needChange true.
            if (!TextUtils.isEmpty(strBirthday)) {
                DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    sdf.parse(strBirthday);
                    needChange = false;
                } catch (ParseException e) {
                    LogUtils2.logTagged("ConstellationFragment", "zm_Constellation  clickItem e = " + e);
                }
            }

            LogUtils2.logTagged("ConstellationFragment", "zm_Constellation >>>>>>>>clickItem 11  updateUserInfo = " + needChange);
            if (needChange) {
                userInfo.setConstellation(String.valueOf(code));
                // The update runs on the owner's lifecycle, and its outcome is only logged through
                // logResult.
                LoginManager.getInstance().updateUserInfo(lifecycleOwner.getLifecycle(), userInfo, null, MainConstellationView::logResult);
            }
        }
    }

    /**
     * Callback for updateUserInfo; it logs the result code and message and takes no other action.
     */
    private static void logResult(int result, String msg) {
        LogUtils2.logTagged("ConstellationFragment", "zm_Constellation>>>>>>>>clickItem  Result = " + result + ", msg = " + msg);
    }

    /**
     * Maps sign codes 101–112 to their icon resources; refreshData and showConstellationInfo look
     * icons up by constellation code.
     */
    public final void initIconMap() {
        iconByCode.put(101, R.mipmap.ic_xz_by);
        iconByCode.put(102, R.mipmap.ic_xz_jn);
        iconByCode.put(103, R.mipmap.ic_xz_sz);
        iconByCode.put(104, R.mipmap.ic_xz_jx);
        iconByCode.put(105, R.mipmap.ic_xz_shizi);
        iconByCode.put(106, R.mipmap.ic_xz_cn);
        iconByCode.put(107, R.mipmap.ic_xz_tc);
        iconByCode.put(108, R.mipmap.ic_xz_tx);
        iconByCode.put(109, R.mipmap.ic_xz_ss);
        iconByCode.put(110, R.mipmap.ic_xz_mj);
        iconByCode.put(111, R.mipmap.ic_xz_sp);
        iconByCode.put(112, R.mipmap.ic_xz_sy);
    }

    /**
     * Maps sign codes 101–112 to guard-star names for the ruler label. Some names repeat across
     * codes, such as 103 and 106.
     */
    public final void initNameMap() {
        guardStarByCode.put(101, "火星");
        guardStarByCode.put(102, "金星");
        guardStarByCode.put(103, "水星");
        guardStarByCode.put(104, "月亮");
        guardStarByCode.put(105, "太阳");
        guardStarByCode.put(106, "水星");
        guardStarByCode.put(107, "金星");
        guardStarByCode.put(108, "冥王星");
        guardStarByCode.put(109, "木星");
        guardStarByCode.put(110, "土星");
        guardStarByCode.put(111, "天王星");
        guardStarByCode.put(112, "海王星");
    }

    /**
     * The root and the "check more" text both open the sign's web page, built from the current
     * code. The left block opens the sign picker instead.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_checkMore || v.getId() == R.id.ll_root) {
            if (context != null) {
                EventTracker.logEvent(context, "homePage_XingZuoClick");
                UserAgreementActivity.start(
                        context,
                        UserAgreementActivity.networkIconKey,
                        "星座运势",
                        "https://h5.example/appui/xz/index.html#/star?code=" + constellation.getCode(),
                        true,
                        false);
            }
        } else if (v.getId() == R.id.cl_left) {
            if (context != null) {
                EventTracker.logEvent(context, "homePage_XingZuoSwitchClick");

                // The picker callback runs after a selection. It persists the pick, repaints the
                // title and date range at once, and then refreshes the rest remotely.
                ConstellationCheckView constellationCheckView = new ConstellationCheckView(getContext()) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onConstellationSelected(ConstellationItem constellationImage) {
                        EventTracker.logEvent(MainConstellationView.this.context, "homePage_XingZuoSelecteClick");
                        // Both the name and the code are stored. refreshData reads back only the
                        // name under PREF_NAME.
                        CalendarPrefs.putString(MainConstellationView.this.context, PREF_NAME, constellationImage.getName());
                        CalendarPrefs.putInt(MainConstellationView.this.context, PREF_CODE_KEY, constellationImage.getCode());
                        titleText.setText(constellationImage.getName());
                        // constellation must be updated before getInfo, because getInfo sends
                        // constellation's code.
                        MainConstellationView.this.constellation = ConstellationDefault.findByName(constellationImage.getName());
                        dateText.setText(constellation.getStartMonth()
                                + "月"
                                + constellation.getStartDay()
                                + "日—" + constellation.getStopMonth()
                                + "月"
                                + constellation.getStopDay()
                                + "日");
                        getInfo();
                        // The profile update only happens when an owner is set and the user is
                        // logged in; otherwise the pick lives only in preferences.
                        updateConstellation(constellationImage.getCode());
                    }

                    @Override
                    public void dialogCancel() {
                        // Cancelling closes the dialog directly through the sheet that hosts this
                        // view.
                        getBottomDialog().superCancel();
                    }
                };
                // Preselects the current sign in the picker.
                constellationCheckView.setDefaultcode(constellation.getCode());
                new BottomDialog(context, constellationCheckView, false, false).show();
            }
        }
    }

    /**
     * Fills the card from one daily reading. The icon and guard star come from the local tables
     * for the current code, while the lucky sign, lucky number and star score come from the
     * reading.
     */
    @SuppressLint("SetTextI18n")
    public final void showConstellationInfo(ConstellationResp.Constellation item) {
        String generalTxt = item.getGeneral_txt();
        // An empty summary keeps the previous text.
        if (!TextUtils.isEmpty(generalTxt)) yesText.setText(generalTxt);

        if (iconByCode.containsKey(constellation.getCode())) {
            constellationImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconByCode.get(constellation.getCode()), null));
        }

        if (guardStarByCode.containsKey(constellation.getCode())) {
            rulerText.setText("守护星：" + guardStarByCode.get(constellation.getCode()));
        }
        luckSignText.setText("幸运星座：" + item.getGrxz());
        luckNumberText.setText("幸运数字：" + item.getLucky_num());
        // A score that is missing or not numeric makes parseInt throw. The catch swallows it
        // before any star changes, so the stars keep their previous images.
        try {
            String summaryStarStr = item.getSummary_star();
            int summaryStar = Integer.parseInt(summaryStarStr);
            DebugLog.d("Constellation", "summaryStar" + summaryStar);
            // Negative scores are treated as 0, which shows all five stars as star_main.
            if (summaryStar < 0) summaryStar = 0;
            // Every star starts as selected; the switch below then turns the stars above the score
            // back to star_main.
            star1.setImageResource(R.mipmap.star_selected_main);
            star2.setImageResource(R.mipmap.star_selected_main);
            star3.setImageResource(R.mipmap.star_selected_main);
            star4.setImageResource(R.mipmap.star_selected_main);
            star5.setImageResource(R.mipmap.star_selected_main);
            // Cases fall through: a lower score switches more stars to star_main
            switch (summaryStar) {
                // Example: a score of 3 enters at case 3 and runs cases 3 and 4, so stars 4 and 5
                // become star_main and stars 1–3 stay selected. A score of 5 or more matches no
                // case, so all five stay selected.
                case 0:
                    star1.setImageResource(R.mipmap.star_main);
                case 1:
                    star2.setImageResource(R.mipmap.star_main);
                case 2:
                    star3.setImageResource(R.mipmap.star_main);
                case 3:
                    star4.setImageResource(R.mipmap.star_main);
                case 4:
                    star5.setImageResource(R.mipmap.star_main);
            }
        } catch (Exception e) {
        }
    }

    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }

    public void setOnStartDragListener(OnStartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }
}
