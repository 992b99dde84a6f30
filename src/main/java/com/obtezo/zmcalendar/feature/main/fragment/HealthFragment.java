/*
 * Builds a health page that shows today's date, week of the year and lunar date, a card for the
 * current two-hour period of the day, a card for the current solar term, and an optional feed ad.
 * onViewCreated fills the date texts, wires the click handlers and registers a minute-tick
 * receiver. onResume then checks the ad switch once, fetches the solar term list once, and redraws
 * the period card on every resume. The solarTerm field is written by the loadSolarTerm callback
 * and read by the term content click handler. The receiver registered in onViewCreated is
 * unregistered in onDestroyView.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.base.BindingFragment;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FragmentHealthBinding;
import com.obtezo.zmcalendar.feature.main.FestivalListActivity;
import com.obtezo.zmcalendar.feature.main.health.HealthCardActivity;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nc.FestivalDataHelper;

import shichen.ShichenData;

import app.helper.AppConfig;

import adgate.AdGate;

import ads.bridge.AdsFacade;
import ads.bridge.GroMoreListenerProxy;

import almanac.AlmanacText;
import almanac.LunarCalculator;

public class HealthFragment extends BindingFragment<FragmentHealthBinding> {
    /**
     * Held in a field so that onDestroyView can unregister the same instance that onViewCreated
     * registered.
     */
    public BroadcastReceiver timeTickReceiver;
    /**
     * Twelve two-hour ranges, starting from the 1:00 slot. updateShichen uses entry (hour - 1) / 2
     * for hours 1 to 22, and entry 11 for hours 23 and 0. For example, hour 9 gives 8 / 2 = 4,
     * which is "9:00-11:00".
     */
    public final String[] shichenTimes = {"1:00-3:00", "3:00-5:00", "5:00-7:00", "7:00-9:00", "9:00-11:00", "11:00-13:00",
            "13:00-15:00", "15:00-17:00", "17:00-19:00", "19:00-21:00", "21:00-23:00", "23:00-1:00"};
    /**
     * Parallel to shichenTimes: same twelve positions, and every case in updateShichen reads both
     * arrays at the same index.
     */
    public final String[] meridianNames = {"肝经当令", "肺经当令", "大肠经当令", "胃经当令", "脾经当令", "心经当令",
            "小肠经当令", "膀胱经当令", "肾经当令", "心包经当令", "三焦经当令", "胆经当令"};
    /**
     * The solar term entry picked by loadSolarTerm. It stays null until that request succeeds with
     * a 24-entry list, and the content click handler checks for that.
     */
    public FestivalHolidayResp.Data solarTerm;

    @NonNull
    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    /**
     * Uses the one-argument inflate, so the container is not passed and the root is not attached
     * here.
     */
    @Override
    public FragmentHealthBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentHealthBinding.inflate(inflater);
    }

    /**
     * Cleared by checkNativeAd on its first call. As a result, the ad switch is read at most once
     * per fragment instance, even though onResume runs many times.
     */
    public boolean nativeAdPending = true;

    /**
     * Clears the flag before reading the switch, so a switch that is off is not checked again on
     * later resumes. A missing preference counts as false.
     */
    public final void checkNativeAd() {
        if (nativeAdPending) {
            nativeAdPending = false;
            boolean adOn = CalendarPrefs.getBoolean(requireContext(), "Fenvezo_huangli_native_switch", false);
            LogUtils2.logTagged("AlmanacFragment", ">>>>>>native_ad_on_off = " + adOn);
            // Only a true switch value reaches loadNativeAd, which then applies its own gating
            // checks before requesting anything.
            if (adOn) loadNativeAd();
        }
    }

    public final void loadNativeAd() {
        // Both AdGate conditions must hold to skip loading. If either is false, the app-level ad
        // setting below still decides.
        if (AdGate.INSTANCE.isBlocked(requireActivity()) && AdGate.INSTANCE.isBlockEnabled()) return;
        if (!AppConfig.isAdEnabled()) return;

        // The width argument is the screen width in px minus 46dp converted to px, then turned
        // back into dp. For example, a 1080 px screen at density 3 gives 1080 - 138 = 942 px,
        // about 314 dp. adContainer is handed over as the host view, while the listener only
        // toggles adLayout.
        AdsFacade.INSTANCE.loadFeedAd(requireActivity(), null,
                "YOUR_AD_UNIT_ID",
                "",
                binding.adContainer,
                ToastUtil.pxToDp(getContext(),
                        ToastUtil.getScreenWidth(requireContext()) - ToastUtil.dpToPx(getContext(), 46.0F)),
                new GroMoreListenerProxy() {
                    // This callback is the only place in this class that makes adLayout visible.
                    @Override
                    public void onAdLoaded() {
                        binding.adLayout.setVisibility(View.VISIBLE);
                    }

                    // Hides the whole ad area, so a failed load leaves no empty block on the page.
                    @Override
                    public void onAdFailed() {
                        binding.adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoFinished(boolean isShow) {
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding equal to the status bar height keeps the content from being drawn under the
        // status bar.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(requireContext()), 0, 0);

        Date date = new Date();
        binding.dateText.setText(ToastUtil.formatDate(date, "MM月dd日"));
        // The week number comes from a new Calendar in the default locale, so which day starts a
        // week and how week one is counted follow the device settings.
        binding.weekText.setText("第" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + "周");
        // Only indexes 1, 2 and 3 of the returned array are used. Indexes 1 and 2 pick entries
        // from lunarMonths and lunarDays, and index 3 goes to getYearName. Each long is cast to
        // int before use.
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        binding.lunarDateText.setText(NoramlDay.lunarMonths.get((int) lunar[1]) + NoramlDay.lunarDays.get((int) lunar[2]));
        LunarCalculator gan = new LunarCalculator();

        binding.yearText.setText(gan.getYearName((int) lunar[3]) + "年 ");
        // The time card and the period card both open HealthCardActivity and differ only in the
        // event name they log.
        binding.timeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "health_page_time_click");
                startActivity(new Intent(getContext(), HealthCardActivity.class));
            }
        });
        binding.shichenCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "health_shichen_click");
                startActivity(new Intent(getContext(), HealthCardActivity.class));
            }
        });
        binding.solarTermsEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "health_jieqi24_click");
                startActivity(new Intent(getContext(), FestivalListActivity.class));
            }
        });
        // Opens the festival page for the current solar term's date. The handler depends on
        // loadSolarTerm having stored an entry with a non-empty date.
        binding.solarTermContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "health_jieqi_content_click");
                // Covers both the case where the request has not finished or failed and the case
                // where the entry has no date. The user gets a retry toast instead of an empty
                // page.
                if (solarTerm == null || TextUtils.isEmpty(solarTerm.getDate())) {
                    ToastUtils.showShort("数据加载失败，请稍后再试");
                    return;
                }
                // Festivals are looked up by the term's date string. If the list is empty, the tap
                // does nothing at all, not even a toast.
                List<FestivalRes.DataDTO.ListDTO> list = FestivalDataHelper.getFestivalsByDate(getContext(), solarTerm.getDate());
                if (list.size() > 0) {
                    Intent intent = new Intent(getContext(), FestivalActivity.class);
                    // The whole list is passed as one JSON string under the "data" extra.
                    // FestivalActivity must parse it back with the same element type.
                    intent.putExtra("data", GsonUtil.toJson(list));
                    startActivity(intent);
                }
            }
        });
        // Refresh the shichen card at the start of every hour while resumed
        timeTickReceiver = new BroadcastReceiver() {
            // The receiver stays registered until onDestroyView, which is longer than the resumed
            // state. So onReceive checks for an attached activity and the RESUMED state before
            // touching views.
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getActivity() != null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    // TIME_TICK arrives once a minute. Only a tick handled while both the minute
                    // and the second read zero calls updateShichen, and every other tick does
                    // nothing. Between such ticks, the card is also refreshed by onResume.
                    if (now.get(Calendar.MINUTE) == 0 && now.get(Calendar.SECOND) == 0) {
                        updateShichen();
                    }
                }
            }
        };
        // TIME_TICK can only be received by a receiver registered at runtime, which is why the
        // filter is built in code here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        // Registered on the activity rather than through the fragment, so each registration must
        // be matched by unregisterReceiver in onDestroyView. onViewCreated runs again every time
        // the view is recreated.
        requireActivity().registerReceiver(timeTickReceiver, filter);
    }

    /**
     * Runs in this order: the one-time ad check, the one-time solar term load, then the period
     * card refresh on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkNativeAd();
        // The flag belongs to the fragment instance, so loadSolarTerm is requested once per
        // instance. It is called here, where getViewLifecycleOwner is valid because the view
        // exists.
        if (firstResume) {
            firstResume = false;
            loadSolarTerm();
        }
        // Redrawing here keeps the period card current after time spent away from the page,
        // independent of the hourly tick.
        updateShichen();
    }

    /**
     * Consumed and cleared by the first onResume.
     */
    public boolean firstResume = true;

    /**
     * Maps the hour of day to one of twelve slots that pair hours 2k-1 and 2k, with 23 and 0
     * sharing one slot. Every case sets the same seven views. ShichenData.hours uses index (hour +
     * 1) / 2 % 12, while the two arrays use the index one lower. For example, hour 14 gives
     * ShichenData.hours[7], health_7, shichen_title_8 and shichen_content_8, shichenTimes[6]
     * ("13:00-15:00") and meridianNames[6].
     */
    public final void updateShichen() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23 and is read in the default time zone.
        switch (hour) {
            // This slot crosses midnight, so hours 23 and 0 take index 0 of ShichenData.hours but
            // index 11 of shichenTimes and meridianNames.
            case 23:
            case 0:
                binding.shichenImage.setImageResource(R.drawable.health_12);
                binding.shichenName.setText(ShichenData.hours[0] + "时");
                binding.shichenLabel.setText(ShichenData.hours[0] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_1);
                binding.shichenContent.setText(R.string.shichen_content_1);
                binding.shichenTime.setText(shichenTimes[11]);
                binding.meridianText.setText(meridianNames[11]);
                break;
            // The same pattern repeats down to hour 22: the drawable number equals the
            // ShichenData.hours index, and the string resource numbers are one higher.
            case 1:
            case 2:
                binding.shichenImage.setImageResource(R.drawable.health_1);
                binding.shichenName.setText(ShichenData.hours[1] + "时");
                binding.shichenLabel.setText(ShichenData.hours[1] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_2);
                binding.shichenContent.setText(R.string.shichen_content_2);
                binding.shichenTime.setText(shichenTimes[0]);
                binding.meridianText.setText(meridianNames[0]);
                break;
            case 3:
            case 4:
                binding.shichenImage.setImageResource(R.drawable.health_2);
                binding.shichenName.setText(ShichenData.hours[2] + "时");
                binding.shichenLabel.setText(ShichenData.hours[2] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_3);
                binding.shichenContent.setText(R.string.shichen_content_3);
                binding.shichenTime.setText(shichenTimes[1]);
                binding.meridianText.setText(meridianNames[1]);
                break;
            case 5:
            case 6:
                binding.shichenImage.setImageResource(R.drawable.health_3);
                binding.shichenName.setText(ShichenData.hours[3] + "时");
                binding.shichenLabel.setText(ShichenData.hours[3] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_4);
                binding.shichenContent.setText(R.string.shichen_content_4);
                binding.shichenTime.setText(shichenTimes[2]);
                binding.meridianText.setText(meridianNames[2]);
                break;
            case 7:
            case 8:
                binding.shichenImage.setImageResource(R.drawable.health_4);
                binding.shichenName.setText(ShichenData.hours[4] + "时");
                binding.shichenLabel.setText(ShichenData.hours[4] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_5);
                binding.shichenContent.setText(R.string.shichen_content_5);
                binding.shichenTime.setText(shichenTimes[3]);
                binding.meridianText.setText(meridianNames[3]);
                break;
            case 9:
            case 10:
                binding.shichenImage.setImageResource(R.drawable.health_5);
                binding.shichenName.setText(ShichenData.hours[5] + "时");
                binding.shichenLabel.setText(ShichenData.hours[5] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_6);
                binding.shichenContent.setText(R.string.shichen_content_6);
                binding.shichenTime.setText(shichenTimes[4]);
                binding.meridianText.setText(meridianNames[4]);
                break;
            case 11:
            case 12:
                binding.shichenImage.setImageResource(R.drawable.health_6);
                binding.shichenName.setText(ShichenData.hours[6] + "时");
                binding.shichenLabel.setText(ShichenData.hours[6] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_7);
                binding.shichenContent.setText(R.string.shichen_content_7);
                binding.shichenTime.setText(shichenTimes[5]);
                binding.meridianText.setText(meridianNames[5]);
                break;
            case 13:
            case 14:
                binding.shichenImage.setImageResource(R.drawable.health_7);
                binding.shichenName.setText(ShichenData.hours[7] + "时");
                binding.shichenLabel.setText(ShichenData.hours[7] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_8);
                binding.shichenContent.setText(R.string.shichen_content_8);
                binding.shichenTime.setText(shichenTimes[6]);
                binding.meridianText.setText(meridianNames[6]);
                break;
            case 15:
            case 16:
                binding.shichenImage.setImageResource(R.drawable.health_8);
                binding.shichenName.setText(ShichenData.hours[8] + "时");
                binding.shichenLabel.setText(ShichenData.hours[8] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_9);
                binding.shichenContent.setText(R.string.shichen_content_9);
                binding.shichenTime.setText(shichenTimes[7]);
                binding.meridianText.setText(meridianNames[7]);
                break;
            case 17:
            case 18:
                binding.shichenImage.setImageResource(R.drawable.health_9);
                binding.shichenName.setText(ShichenData.hours[9] + "时");
                binding.shichenLabel.setText(ShichenData.hours[9] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_10);
                binding.shichenContent.setText(R.string.shichen_content_10);
                binding.shichenTime.setText(shichenTimes[8]);
                binding.meridianText.setText(meridianNames[8]);
                break;
            case 19:
            case 20:
                binding.shichenImage.setImageResource(R.drawable.health_10);
                binding.shichenName.setText(ShichenData.hours[10] + "时");
                binding.shichenLabel.setText(ShichenData.hours[10] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_11);
                binding.shichenContent.setText(R.string.shichen_content_11);
                binding.shichenTime.setText(shichenTimes[9]);
                binding.meridianText.setText(meridianNames[9]);
                break;
            case 21:
            case 22:
                binding.shichenImage.setImageResource(R.drawable.health_11);
                binding.shichenName.setText(ShichenData.hours[11] + "时");
                binding.shichenLabel.setText(ShichenData.hours[11] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_12);
                binding.shichenContent.setText(R.string.shichen_content_12);
                binding.shichenTime.setText(shichenTimes[10]);
                binding.meridianText.setText(meridianNames[10]);
                break;
            default:
                binding.shichenImage.setImageResource(R.drawable.health_1);
                binding.shichenName.setText(ShichenData.hours[0] + "时");
                binding.shichenLabel.setText(ShichenData.hours[0] + "时");
                binding.shichenTitle.setText(R.string.shichen_title_1);
                binding.shichenContent.setText(R.string.shichen_content_1);
                binding.shichenTime.setText(shichenTimes[11]);
                binding.meridianText.setText(meridianNames[11]);
                break;
        }
    }

    /**
     * Requests holiday data and, on success, picks the solar term in effect now and fills its
     * name, date label and content text. Whatever the callback leaves in the solarTerm field is
     * what the content click handler later uses.
     */
    public final void loadSolarTerm() {
        // The view lifecycle is passed along, so this must be called only while the fragment's
        // view exists.
        RequestUtils.getFestivalHoliday(getViewLifecycleOwner().getLifecycle(), 1, new RequestUtils.DataCallback<FestivalHolidayResp>() {
            @Override
            public void onSuccess2(FestivalHolidayResp festivalHoliday) {
                // Exactly 24 entries are required because nowTerm takes values 0 to 23 and indexes
                // this list directly. Any other size leaves the card and the field untouched.
                if (festivalHoliday == null || festivalHoliday.getData() == null || festivalHoliday.getData().getJieqi().size() != 24)
                    return;
                // The thresholds below are 2024 dates, so the current date and time are mapped
                // onto that year before comparing.
                Calendar termCal = Calendar.getInstance();
                termCal.set(Calendar.YEAR, 2024);
                // Only the year was replaced. The month, day, time of day and time zone stay as
                // they are, so the comparison is by position within the year.
                long now = termCal.getTimeInMillis();
                // Index of the latest solar term whose start time has passed
                int nowTerm = 0;
                // The thresholds are checked from highest to lowest, and the first one strictly
                // below now wins. For example, a value greater than 1705680000000L but not greater
                // than 1706976000000L gives 1. A value at or below 1705680000000L falls through
                // every test and keeps 0.
                if (now > 1734710400000L) nowTerm = 23;
                else if (now > 1733414400000L) nowTerm = 22;
                else if (now > 1732204800000L) nowTerm = 21;
                else if (now > 1730908800000L) nowTerm = 20;
                else if (now > 1729612800000L) nowTerm = 19;
                else if (now > 1728316800000L) nowTerm = 18;
                else if (now > 1726934400000L) nowTerm = 17;
                else if (now > 1725638400000L) nowTerm = 16;
                else if (now > 1724256000000L) nowTerm = 15;
                else if (now > 1722960000000L) nowTerm = 14;
                else if (now > 1721577600000L) nowTerm = 13;
                else if (now > 1720195200000L) nowTerm = 12;
                else if (now > 1718899200000L) nowTerm = 11;
                else if (now > 1717516800000L) nowTerm = 10;
                else if (now > 1716134400000L) nowTerm = 9;
                else if (now > 1714838400000L) nowTerm = 8;
                else if (now > 1713456000000L) nowTerm = 7;
                else if (now > 1712160000000L) nowTerm = 6;
                else if (now > 1710864000000L) nowTerm = 5;
                else if (now > 1709568000000L) nowTerm = 4;
                else if (now > 1708272000000L) nowTerm = 3;
                else if (now > 1706976000000L) nowTerm = 2;
                else if (now > 1705680000000L) nowTerm = 1;
                // The list is read by position, so entry nowTerm must be the term matching the
                // threshold that was hit.
                solarTerm = festivalHoliday.getData().getJieqi().get(nowTerm);
                // A null entry leaves the field null, so a later tap on the content shows the
                // retry toast.
                if (solarTerm == null) return;
                // This local String shadows the field, so the entry itself is reached through
                // HealthFragment.this.
                String solarTerm = HealthFragment.this.solarTerm.getFestival();
                if (TextUtils.isEmpty(solarTerm)) return;
                // The name is shown even when no case below matches. In that case the date label
                // and content keep whatever text they already had.
                binding.solarTermName.setText(solarTerm);
                // Each of the 24 names maps to a fixed date label and content string resource. The
                // date shown does not come from the response.
                switch (solarTerm) {
                    case "立春":
                        binding.solarTermDate.setText("2月04日");
                        binding.solarTermContent.setText(R.string.health_jieqi_lichun_);
                        break;
                    case "雨水":
                        binding.solarTermDate.setText("2月19日");
                        binding.solarTermContent.setText(R.string.health_jieqi_yushui);
                        break;
                    case "惊蛰":
                        binding.solarTermDate.setText("3月5日");
                        binding.solarTermContent.setText(R.string.health_jieqi_jingzhi);
                        break;
                    case "春分":
                        binding.solarTermDate.setText("3月20日");
                        binding.solarTermContent.setText(R.string.health_jieqi_chunfen);
                        break;
                    case "清明":
                        binding.solarTermDate.setText("4月4日");
                        binding.solarTermContent.setText(R.string.health_jieqi_qingmin);
                        break;
                    case "谷雨":
                        binding.solarTermDate.setText("4月19日");
                        binding.solarTermContent.setText(R.string.health_jieqi_guyu);
                        break;
                    case "立夏":
                        binding.solarTermDate.setText("5月5日");
                        binding.solarTermContent.setText(R.string.health_jieqi_lixia);
                        break;
                    case "小满":
                        binding.solarTermDate.setText("5月20日");
                        binding.solarTermContent.setText(R.string.health_jieqi_xiaoman);
                        break;
                    case "芒种":
                        binding.solarTermDate.setText("6月5日");
                        binding.solarTermContent.setText(R.string.health_jieqi_mangzhong);
                        break;
                    case "夏至":
                        binding.solarTermDate.setText("6月21日");
                        binding.solarTermContent.setText(R.string.health_jieqi_xiazhi);
                        break;
                    case "小暑":
                        binding.solarTermDate.setText("7月6日");
                        binding.solarTermContent.setText(R.string.health_jieqi_xiaoshu);
                        break;
                    case "大暑":
                        binding.solarTermDate.setText("7月22日");
                        binding.solarTermContent.setText(R.string.health_jieqi_dashu);
                        break;
                    case "立秋":
                        binding.solarTermDate.setText("8月7日");
                        binding.solarTermContent.setText(R.string.health_jieqi_liqiu);
                        break;
                    case "处暑":
                        binding.solarTermDate.setText("8月22日");
                        binding.solarTermContent.setText(R.string.health_jieqi_chushu);
                        break;
                    case "白露":
                        binding.solarTermDate.setText("9月7日");
                        binding.solarTermContent.setText(R.string.health_jieqi_bailu);
                        break;
                    case "秋分":
                        binding.solarTermDate.setText("9月22日");
                        binding.solarTermContent.setText(R.string.health_jieqi_qiufen);
                        break;
                    case "寒露":
                        binding.solarTermDate.setText("10月8日");
                        binding.solarTermContent.setText(R.string.health_jieqi_hanglu);
                        break;
                    case "霜降":
                        binding.solarTermDate.setText("10月23日");
                        binding.solarTermContent.setText(R.string.health_jieqi_shuangjiang);
                        break;
                    case "立冬":
                        binding.solarTermDate.setText("11月7日");
                        binding.solarTermContent.setText(R.string.health_jieqi_lidong);
                        break;
                    case "小雪":
                        binding.solarTermDate.setText("11月22日");
                        binding.solarTermContent.setText(R.string.health_jieqi_xiaoxue);
                        break;
                    case "大雪":
                        binding.solarTermDate.setText("12月06日");
                        binding.solarTermContent.setText(R.string.health_jieqi_daxue);
                        break;
                    case "冬至":
                        binding.solarTermDate.setText("12月21日");
                        binding.solarTermContent.setText(R.string.health_jieqi_dongzhi);
                        break;
                    case "小寒":
                        binding.solarTermDate.setText("1月6日");
                        binding.solarTermContent.setText(R.string.health_jieqi_xiaohan);
                        break;
                    case "大寒":
                        binding.solarTermDate.setText("1月20日");
                        binding.solarTermContent.setText(R.string.health_jieqi_dahan);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerReceiver call in onViewCreated. The activity is still attached
        // here, so requireActivity returns the same activity the receiver was registered on.
        requireActivity().unregisterReceiver(timeTickReceiver);
    }

}
