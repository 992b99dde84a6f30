/*
 * Drives the home screen: it builds a two-column staggered list of cards from a saved option
 * bitmask, then adds or removes single cards as broadcasts, LiveData values and the day's alarms
 * change. onViewCreated binds the activity-scoped view models, guides, calendar mode, location
 * observer and receivers. The first window focus then wires the create menu, top bar, news child
 * fragment and style. onResume reselects the date, refreshes stats, fetches a festival page that
 * drives a floating web popup, and reruns time-gated work whose last run is stored as a timestamp
 * in preferences. cardList is the shared state, handed to the adapter by reference, so list edits
 * must be matched by adapter notifications at the same index.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.callback.AdCallback;

import calendar.SelectableContent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil;
import com.tallalix.bill.activity.BillAddActivity;
import com.tallalix.schedule.activity.AlarmListNewActivity;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.mcp.McpReporter;
import com.torlevia.commonlib.network.bean.Theme;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.AppUpdater;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.ChannelUtils;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.TaskExecutor;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.HMSMigrationTipDialog;
import com.obtezo.calendarprovider.calendar.PhoneCalendarImporter;
import com.obtezo.security.evnelor.model.EvnelorConfig;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.adapter.city.CityInfo;
import com.obtezo.zmcalendar.databinding.FragmentHomeBinding;
import com.obtezo.zmcalendar.feature.diary.DiaryActivity;
import com.obtezo.zmcalendar.feature.diary.DiaryFragment;
import com.obtezo.zmcalendar.feature.luck.LuckSignActivity;
import com.obtezo.zmcalendar.feature.main.CityListActivity;
import com.obtezo.zmcalendar.feature.main.LocationLifecycleObserver;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.obtezo.zmcalendar.feature.main.news.NewsHostFragment;
import com.obtezo.zmcalendar.feature.newyear.NewYearShareActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.evnelor.FestivalResp;
import com.obtezo.zmcalendar.evnelor.PoplayTalkDialog;
import com.obtezo.zmcalendar.evnelor.EvnelorBottomDialog;
import com.obtezo.zmcalendar.service.ForegroundService;
import com.obtezo.zmcalendar.viewModel.CalendarViewModel;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.dialog.NewYearDialog;
import com.obtezo.zmcalendar.widget.dialog.SelectModeDialog;
import com.obtezo.zmcalendar.widget.dialog.SpringSwitchDialog;
import com.obtezo.zmcalendar.widget.dialog.TraditionSwitchDialog;
import com.obtezo.zmcalendar.widget.main.adapter.MainCardAdapter;
import com.obtezo.zmcalendar.widget.main.adapter.MainCardType;
import com.obtezo.zmcalendar.widget.main.adapter.MainZeJiRiAdapter;
import com.obtezo.zmcalendar.widget.main.adapter.helper.SimpleItemTouchHelperCallback;

import dagger.hilt.android.AndroidEntryPoint;

import db.DragListener;

import dd.OnItemScrollListener;
import drag.OnStartDragListener;

import app.lorsalor.PopupController;

import app.util2.DebugLog2;

import app.timepicker.TimePickerHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventBus;
import app.helper.DensityUtil2;

import me.jessyan.autosize.utils.ScreenUtils;

import app.login.LoginManager;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import permission.PermissionCallback;
import permission.PermissionRequester;
import permission.PermissionResult;

import oaid.OaidHelper;

import app.helper.CardListStore;

import app.config5.UrlConfig;

import app.listener.PageEventListener;

import x5.SupportChecker;

/**
 * Hilt-injected fragment whose binding comes from inflateBinding. It implements AdCallback through
 * onAdReady, which refreshes weather for the shown city. It implements OnStartDragListener, here
 * with an empty body. It implements OnItemScrollListener through onItemScroll, which scrolls the
 * page so that a card's popup stays between the top bar and the add button.
 */
@AndroidEntryPoint
public class HomeFragment extends HiltBindingFragment<FragmentHomeBinding> implements AdCallback, OnStartDragListener, OnItemScrollListener {

    /**
     * Intent extra keys and actions shared with the screens that send broadcasts to
     * chooseLocationReceiver; senders and this receiver must use the same strings.
     */
    public static final String EXTRA_IS_RESTORE_DEFAULT = "EXTRA_IS_RESTORE_DEFAULT";
    public static final String ACTION_LOCATION_CHOOSE = "ACTION_LOCATION_CHOOSE";
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    public static final String MMKV_KEY_IS_OLD_USER = "MMKV_KEY_IS_OLD_USER";
    /**
     * Durations in milliseconds, each built from the one before: 60000 = 60 × 1000, 3600000 = 60 ×
     * 60000, 86400000 = 24 × 3600000.
     */
    public static final long ONE_SECOND = 1000L;
    public static final long ONE_MINUTE = 60000L;
    public static final long ONE_HOUR = 3600000L;
    public static final long ONE_DAY = 86400000L;
    public static final String ACTION_OPTION_CHANGE = "ACTION_OPTION_CHANGE";
    public static final String EXTRA_OPTION = "EXTRA_OPTION";

    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so it outlives this view and
     * is shared with anything else scoped to the same activity.
     */
    public MainActivityViewModel mainViewModel;
    /**
     * Set on the first window focus so that setupListeners runs once per view; onDestroyView
     * clears it so a recreated view wires its listeners again.
     */
    public boolean focusHandled = false;
    /**
     * Read and cleared by shouldShowAd, which therefore returns true unconditionally on its first
     * call for this fragment instance.
     */
    public boolean firstLaunch = true;
    public ItemTouchHelper itemTouchHelper;
    public ItemTouchHelper.Callback touchCallback;
    /**
     * Marks that the slide-up guide has already been dismissed or counted for today; onNewsSwitch
     * uses it to hide the guide only on the first switch.
     */
    public boolean slideGuideShown = false;
    public MainCardAdapter cardAdapter;
    /**
     * Receives the "GET_LOCATION" bus event registered in onViewCreated; the posted text is
     * ignored and the last known location is pushed again.
     */
    public final Observer<String> locationRefreshObserver = text -> {
        onLocationChanged(text);
    };
    public final Observer<String> weatherStyleObserver = text -> {
        onWeatherStyleChanged(text);
    };
    public CalendarViewModel calendarViewModel;
    /**
     * Backing list of the card RecyclerView. MainCardAdapter receives this same instance, so an
     * add or remove here has to be followed by the matching insertItemAt, removeItemAt or full
     * refresh, or the adapter and list disagree.
     */
    public final List<MainCardType> cardList = new ArrayList<>();
    public LocationLifecycleObserver locationObserver;

    /**
     * Floating web popup controller. It is null until a festival URL arrives, and it is replaced
     * by each initEvnelor call through createEvnelor.
     */
    public PopupController evnelorManager;

    /**
     * Word of the currently selected item in the auspicious-day list. setupZejiriList seeds it
     * with the first array entry, and it is published to the "main_zejiri_word" setting when mode
     * 3 is chosen.
     */
    public String zejiriWord = "";
    /**
     * Current calendar mode: 0 shows "传统日历", 1 "春运日历", 2 "天气日历" and 3 "吉日日历". The mode is saved to
     * SettingsStore and CardListStore on each switch.
     */
    public int calendarMode = 0;

    public TraditionSwitchDialog traditionSwitchDialog;

    public SelectModeDialog selectModeDialog;

    public NewYearDialog newYearDialog;
    public AnimatorSet guideAnimator = null;
    public MainZeJiRiAdapter zejiriAdapter;
    /**
     * Allows the spring tips auto-hide to be scheduled only once per fragment instance, on the
     * first card-list scroll while the tips are visible.
     */
    public boolean scrollHintPending = true;
    public HomeKeyReceiver homeKeyReceiver;
    public BottomNavigationView bottomNavigationView;
    /**
     * Set by HomeKeyReceiver when the close-system-dialogs broadcast carries the reason "homekey";
     * onResume only logs it.
     */
    public boolean homeKeyClicked = false;

    /**
     * Cached card instances, one per optional card type. Reusing the same object lets
     * cardList.contains detect that the card is already present before a second copy is inserted.
     */
    public MainCardType calendarCard102;
    public MainCardType calendarCard101;
    public MainCardType calendarCard200;
    public MainCardType calendarCard201;
    public MainCardType calendarCard302;
    public MainCardType calendarCard301;
    public MainCardType calendarCard300;
    public MainCardType calendarCard303;
    public MainCardType calendarCard103;
    public MainCardType calendarCard104;
    public MainCardType calendarCard105;

    public MainCardType calendarCard1000;
    public MainCardType calendarCard1001;
    public boolean pendingFlag;
    /**
     * Bitmask of enabled optional cards. Bit 1 maps to 105, 2 to 102, 8 to 101, 0x10 to 200, 0x20
     * to 201, 0x40 to 302, 0x80 to 301, 0x100 to 300, 0x200 to 303, 0x400 to 103 and 0x800 to 104.
     * It is loaded in onViewCreated with Integer.MAX_VALUE as the default, so every bit is set on
     * a first run.
     */
    public int optionState;

    public SpringSwitchDialog springSwitchDialog;
    /**
     * Held so that the one-shot callback from registerNetworkCallback can unregister itself after
     * the network first becomes available.
     */
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Undoes registerChooseReceiver from onViewCreated. The try inside unregisterChooseReceiver
     * absorbs the exception Android throws for a receiver that is not registered.
     */
    @Override
    public void onDestroy() {
        unregisterChooseReceiver();
        super.onDestroy();
    }

    /**
     * The home-key receiver lives on the activity, so it is removed here along with the view.
     * Clearing focusHandled lets the next view's first focus run setupListeners and register a
     * fresh receiver.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(homeKeyReceiver != null){
            requireActivity().unregisterReceiver(homeKeyReceiver);
            homeKeyReceiver = null;
        }
        focusHandled = false;
        AppUpdater.dismissDialog();
    }

    /**
     * 请求主题数据，返回后插入主题卡片
     */
    public final void observeThemeCards(){
        // Starts the theme request tied to the fragment lifecycle. The observer below reacts to
        // whatever themeData later emits.
        mainViewModel.requestThemes(getLifecycle());
        // LiveData delivers only once the view lifecycle is started, which comes after initCards
        // has filled the list, so index 4 exists. Each emission inserts one more 2000 card at
        // position 4; for example [1000,105,102,1004,104,…] becomes
        // [1000,105,102,1004,2000,104,…].
        mainViewModel.themeData.observe(getViewLifecycleOwner(), new Observer<Theme>() {
            @Override
            public void onChanged(Theme theme) {
                cardList.add(4,new MainCardType(2000));
                cardAdapter.insertItemAt(4);
            }
        });
    }

    /**
     * 根据样式移除对应卡片
     */
    public final void observeAdCardChange() {
        // Two channel flags, and a supported-and-enabled SupportChecker, skip the observer
        // entirely, so the 2001–2003 cards stay as they are in those cases.
        if (ChannelUtils.isPrimaryChannel || ChannelUtils.isSecondaryChannel) {
            return;
        }
        if (SupportChecker.INSTANCE.isSupported(requireContext()) && SupportChecker.INSTANCE.isEnabled()){
            return;
        }
        // Maps the style id to the card removed: 0 removes 2001, 1 removes 2002 and 2 removes
        // 2003. Other ids remove nothing, and removeCardType does nothing if that card is not in
        // the list.
        mainViewModel.styleId.observe(getViewLifecycleOwner(),new Observer<Integer>(){
            @Override
            public void onChanged(Integer i) {
                if (i==0){
                    removeCardType(2001);
                }else if (i==1) {
                    removeCardType(2002);
                } else if (i==2) {
                    removeCardType(2003);
                }
            }
        });
    }

    /**
     * 根据顶部城市刷新数据，没有城市时重新推送上次定位
     * */
    @Override
    public void onAdReady() {

        // Called from onResume at most hourly and from the network callback. An empty city label
        // means no city has been shown yet, so the last location is pushed again instead of asking
        // the view model for a named city.
        String location = binding.topView.tvCity.getText().toString();
        if (TextUtils.isEmpty(location)) {
            this.locationObserver.pushLastLocation();
        } else {
            mainViewModel.setCity(location);
        }

    }

    public final void registerChooseReceiver() {
        // One receiver handles both the card option change and the chosen city. Each action is
        // told apart in chooseLocationReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_OPTION_CHANGE);
        intentFilter.addAction(ACTION_LOCATION_CHOOSE);
        try {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. If registration throws,
            // the error is only logged and the fragment runs without option or city updates.
            requireContext().registerReceiver(chooseLocationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            DebugLog.e("registerReceiver"+e);
        }
    }


    public final void unregisterChooseReceiver() {
        try{
            getContext().unregisterReceiver(chooseLocationReceiver);
        }catch(Exception e){
            DebugLog.e("unregisterReceiver"+e);
        }

    }

    /**
     * Observer of the selected day's alarms. An empty list removes card 1001. A non-empty list
     * inserts the cached 1001 card at index 1, right after the first card, and only if it is not
     * already there, so repeated emissions never duplicate it.
     */
    private void onCardListChanged(List alarms) {
        if (alarms.isEmpty()) {
            removeCardType(1001);
        } else {
            if (calendarCard1001 == null) {
                calendarCard1001 = new MainCardType(1001);
            }
            if (!cardList.contains(calendarCard1001)) {
                cardList.add(1, calendarCard1001); // 插入到第二张卡
                cardAdapter.insertItemAt(1); // 通知插入
            }
        }
    }

    public final void removeCardType(int cardType){
        // Finds only the first card of the given type. The list and the adapter are then shrunk at
        // the same index. Example: removing 105 from [1000,105,102] removes index 1 from both,
        // leaving [1000,102]. An absent type leaves both untouched.
        int index = -1;
        for (int i = 0; i < cardList.size(); i++) {
            if (cardType == cardList.get(i).getType()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            cardList.remove(index);
            cardAdapter.removeItemAt(index);
        }
    }

    public final void guideTcPageCheck(){
        // The guide preference defaults to true when never written, so a fresh install reports the
        // guide to the view model. The flag is not cleared here.
        boolean isNeedGuide = CalendarPrefs.getBoolean(requireContext(), "isNeedGuideTcPage",true);
        if (isNeedGuide){
            mainViewModel.onGuideShown(true);
        }
    }

    public final void checkGuideTcPage() {
        CalendarPrefs.getBoolean(requireContext(), "isNeedGuideTcPage", true);
    }

    /**
     * Same pattern as guideTcPageCheck for the back-page guide; it is called from onNewsSwitch
     * each time the news section is shown.
     */
    public final void guideBackPageCheck(){
        boolean isNeedGuide = CalendarPrefs.getBoolean(requireContext(), "isNeedGuideBackPage",true);
        if (isNeedGuide){
            mainViewModel.onShowFirst(true);
        }
    }

    /**
     * Back-to-today guide, triggered from the todayButtonVisibility observer whenever the today
     * button becomes visible and the preference is still true.
     */
    public final void guideBackToToday(){
        boolean isNeedGuide = CalendarPrefs.getBoolean(requireContext(), "isNeedGuideBackTodayPage",true);
        if (isNeedGuide){
            mainViewModel.onShowSecond(true);
        }
    }

    // 根据类型新增卡片
    public final void addCardByType(int type) {
        // Appends a new card of one of the listed types at the end of cardList; any other type is
        // ignored. No adapter notification is sent, so a caller must refresh the adapter itself.
        if (type == 105) {
            cardList.add(new MainCardType(105));
        } else if (type == 102) {
            cardList.add(new MainCardType(102));
        } else if (type == 101) {
            cardList.add(new MainCardType(101));
        } else if (type == 200) {
            cardList.add(new MainCardType(200));
        } else if (type == 201) {
            cardList.add(new MainCardType(201));
        } else if (type == 302) {
            cardList.add(new MainCardType(302));
        } else if (type == 301) {
            cardList.add(new MainCardType(301));
        } else if (type == 300) {
            cardList.add(new MainCardType(300));
        } else if (type == 303) {
            cardList.add(new MainCardType(303));
        } else if (type == 103) {
            cardList.add(new MainCardType(103));
        } else if (type == 104) {
            cardList.add(new MainCardType(104));
        } else if (type == 2000) {
            cardList.add(new MainCardType(2000));
        }
    }

    /**
     * One-time migration of a given list. While "MMKV_KEY_NEW_CARD" is true (its default), card
     * 105 is inserted at index 1 when bit 1 of optionState is set, and it is kept in
     * calendarCard105 so later contains checks find it. The flag is cleared whether or not the bit
     * was set, so this runs once per install. lastList needs at least one element for index 1 to
     * be valid.
     */
    public final void insertNewCardIfNeeded(List<MainCardType> lastList) {
        CardListStore cardStore = CardListStore.INSTANCE;
        if (cardStore.getBoolean("MMKV_KEY_NEW_CARD", true)) {
            if ((optionState & 1) != 0) {
                lastList.add(1, calendarCard105 = new MainCardType(105));
            }
            cardStore.putBoolean("MMKV_KEY_NEW_CARD", false);
        }
    }

    /**
     * 重置卡片展示
     * */
    public final void resetCards(){
        // 全部移除后新增预设数据
        cardList.clear();
        // The 1000 card is reused across resets, so it is the same object that initCards put at
        // index 0.
        if (calendarCard1000 == null) {
            calendarCard1000 = new MainCardType(1000);
        }
        cardList.add(0,calendarCard1000);
        // The default set always includes 105, so the one-time new-card flag is cleared here to
        // stop insertNewCardIfNeeded from adding a second 105.
        cardList.add(new MainCardType(105));
        // 更新SP的值
        CardListStore.INSTANCE.putBoolean("MMKV_KEY_NEW_CARD", false);
        cardList.add(new MainCardType(102));
        cardList.add(new MainCardType(101));
        cardList.add(new MainCardType(104));
        // 全部移除后更新数据
        cardAdapter.setNewData(cardList);
    }

    /**
     * 获取子Fragment
     */
    @NonNull
    public final DiaryFragment getDiaryFragment(FragmentManager childFragmentManager) {
        // Reuses a fragment already registered under the "diaryFragment" tag in the given manager.
        // Otherwise it returns an unattached instance that the caller must add.
        DiaryFragment fragment = (DiaryFragment) childFragmentManager.findFragmentByTag("diaryFragment");
        if (fragment == null) {
            fragment = new DiaryFragment();
        }
        return fragment;
    }

    public void refreshTodayPage(){
        // Scrolling to the top first hides the news section, then today is selected, matching what
        // the today button does.
        binding.nestedscrollview.scrollToTop();
        mainViewModel.selectDate(new Date());
    }

    public final void attachDragHelper() {
        // Does nothing before onViewCreated has built the adapter. The callback and helper are
        // created once and reused, so repeated calls only change which RecyclerView they are
        // attached to.
        if (cardAdapter != null) {
            // 执行拖放
            if (touchCallback == null) {
                touchCallback = new SimpleItemTouchHelperCallback(cardAdapter, this);
            }
            if (itemTouchHelper == null) {
                itemTouchHelper = new ItemTouchHelper(touchCallback);
            }
            // When SupportChecker is supported, dragging follows its enabled switch. Otherwise,
            // dragging is turned off when the union VIP service is present.
            // attachToRecyclerView(null) detaches the helper from any list it was attached to.
            if (SupportChecker.INSTANCE.isSupported(getContext())) {
                if (SupportChecker.INSTANCE.isEnabled()){
                    itemTouchHelper.attachToRecyclerView(binding.rvMainCard);
                }else{
                    itemTouchHelper.attachToRecyclerView(null);
                }
            } else {
                if (UnionVipUtil.INSTANCE.hasIServerService(requireContext())) {
                    itemTouchHelper.attachToRecyclerView(null);
                } else {
                    itemTouchHelper.attachToRecyclerView(binding.rvMainCard);
                }

            }


        }
    }

    @Override
    public void onStartDrag(View view) {
    }

    public final void startPulseAnimation(View v) {
        // Each half-cycle of both animations lasts 300 ms. The repeat count is infinite, so the
        // pulse runs until onGuideSlideChanged(false) cancels guideAnimator.
        long duration = 300;

        // Moves up 10 pixels and fades to 20% alpha, then reverses. Both animators repeat in step
        // because they are played together and the set's duration is applied to each of them.
        ValueAnimator translationYAnimator = ObjectAnimator.ofFloat(v, "translationY", 0f, -10f);
        translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationYAnimator.setRepeatMode(ValueAnimator.REVERSE);

        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0.2f);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);

        guideAnimator = new AnimatorSet();
        guideAnimator.play(translationYAnimator).with(alphaAnimator);
        guideAnimator.setDuration(duration);
        guideAnimator.start();
    }

    /**
     * Returns true when no timestamp was ever saved (the -1 default) or when at least `times`
     * hours have passed. Example with times = 1: the threshold is 3,600,000 ms, so a timestamp 30
     * minutes old (1,800,000 ms) gives false. Math.abs also makes a clock moved backwards by an
     * hour or more count as elapsed.
     */
    public final boolean isTimeElapsed(String key, int times) {
        long lastTime = CalendarPrefs.getLong(requireContext(), key, -1L);
        long currentTime = System.currentTimeMillis();
        return lastTime == -1L || Math.abs(currentTime - lastTime) >= (times * 60 * 60 * 1000L);
    }




    @Override
    public FragmentHomeBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the base class attaches the root to the container.
        return FragmentHomeBinding.inflate(inflater);
    }

    public final BroadcastReceiver chooseLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null){
                String action = intent.getAction();
                // An absent option extra becomes Integer.MAX_VALUE. That value is non-negative, so
                // it reaches updateCardsByOption.
                int option = intent.getIntExtra(EXTRA_OPTION, Integer.MAX_VALUE);
                if(ACTION_OPTION_CHANGE.equals(action)){
                    boolean restoreDefault = intent.getBooleanExtra(EXTRA_IS_RESTORE_DEFAULT, false);
                    // A restore-default request rebuilds the whole list through resetCards and
                    // leaves optionState unchanged. Any other option change is applied as a
                    // one-bit difference.
                    if(restoreDefault){
                        resetCards();
                    }else{
                        updateCardsByOption(option);
                    }
                }else if(ACTION_LOCATION_CHOOSE.equals(action)){
                    String location = intent.getStringExtra(EXTRA_LOCATION);
                    // The label keeps its old text when the extra is null or empty. setCity is
                    // still called with that value.
                    if(!TextUtils.isEmpty(location)){
                        binding.topView.tvCity.setText(location);
                    }
                    mainViewModel.setCity(location);
                }
            }
        }
    };

    // 根据过滤结果增删卡片
    public final void updateCardsByOption(int option) {
        if (cardAdapter == null) {
            return;
        }
        // Negative options are ignored entirely, including the optionState update.
        if (option < 0) {
            return;
        }
        // 差异比较并执行增量卡片方案
        int diffBits = optionState ^ option;
        // A newly enabled card is appended at the end of the list, and the adapter is told about
        // the last index. Disabling a card removes its first occurrence through removeCardType.
        // The same pattern repeats for each bit below.
        if(diffBits == 2){
            if ((option & 2) != 0) {
                if (calendarCard102 == null) {
                    calendarCard102 = new MainCardType(102);
                }
                if (!cardList.contains(calendarCard102)) {
                    cardList.add(calendarCard102);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(102);
            }
        }else if(diffBits == 8){
            if ((option & 8) != 0) {
                if (calendarCard101 == null) {
                    calendarCard101 = new MainCardType(101);
                }
                if (!cardList.contains(calendarCard101)) {
                    cardList.add(calendarCard101);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(101);
            }
        }else if(diffBits == 16){
            if ((option & 0x10) != 0) {
                if (calendarCard200 == null) {
                    calendarCard200 = new MainCardType(200);
                }
                if (!cardList.contains(calendarCard200)) {
                    cardList.add(calendarCard200);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(200);
            }
        }else if(diffBits == 32){
            if ((option & 0x20) != 0) {
                if (calendarCard201 == null) {
                    calendarCard201 = new MainCardType(201);
                }
                if (!cardList.contains(calendarCard201)) {
                    cardList.add(calendarCard201);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(201);
            }
        }else if(diffBits == 64){
            if ((option & 0x40) != 0) {
                if (calendarCard302 == null) {
                    calendarCard302 = new MainCardType(302);
                }
                if (!cardList.contains(calendarCard302)) {
                    cardList.add(calendarCard302);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(302);
            }
        }else if(diffBits == 128){
            if ((option & 0x80) != 0) {
                if (calendarCard301 == null) {
                    calendarCard301 = new MainCardType(301);
                }
                if (!cardList.contains(calendarCard301)) {
                    cardList.add(calendarCard301);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(301);
            }
        }else if(diffBits == 256){
            if ((option & 0x100) != 0) {
                if (calendarCard300 == null) {
                    calendarCard300 = new MainCardType(300);
                }
                if (!cardList.contains(calendarCard300)) {
                    cardList.add(calendarCard300);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(300);
            }
        }else if(diffBits == 512){
            if ((option & 0x200) != 0) {
                if (calendarCard303 == null) {
                    calendarCard303 = new MainCardType(303);
                }
                if (!cardList.contains(calendarCard303)) {
                    cardList.add(calendarCard303);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(303);
            }
        }else if(diffBits == 1024){
            if ((option & 0x400) != 0) {
                if (calendarCard103 == null) {
                    calendarCard103 = new MainCardType(103);
                }
                if (!cardList.contains(calendarCard103)) {
                    cardList.add(calendarCard103);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(103);
            }
        }else if(diffBits == 2048){
            if ((option & 0x800) != 0) {
                if (calendarCard104 == null) {
                    calendarCard104 = new MainCardType(104);
                }
                if (!cardList.contains(calendarCard104)) {
                    cardList.add(calendarCard104);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(104);
            }
        }else if(diffBits == 1){
            if ((option & 1) != 0) {
                if (calendarCard105 == null) {
                    calendarCard105 = new MainCardType(105);
                }
                if (!cardList.contains(calendarCard105)) {
                    cardList.add(calendarCard105);
                    cardAdapter.insertItemAt(cardList.size() - 1);
                }
            } else {
                removeCardType(105);
            }
        }



        // Recorded so that the next broadcast is compared against this selection rather than the
        // value loaded at startup.
        optionState = option;

    }

    private void onDateSelected(Date date, View v) {
        // Date chosen in the top-bar picker; the second argument is not used.
        mainViewModel.selectDate(date);
    }

    private void onLocationChanged(String value) {
        // The posted text is ignored; the observer pushes the last known location back through the
        // view model.
        this.locationObserver.pushLastLocation();
    }

    private void onNewYearDialogClick(View view) {
        int id = view.getId();
        // Share button: opens the share screen, closes the dialog, then reports the click both to
        // McpReporter (with the uppercased channel string and OAID) and to EventTracker. The close
        // button only dismisses.
        if (id == R.id.new_year) {
            startActivity(new Intent(getContext(), NewYearShareActivity.class));
            this.newYearDialog.dismiss();
            McpReporter.reportEnterKey(getActivity(), "spring_appejectad_click", "xiaomi".toUpperCase(), OaidHelper.getOaid(getContext()));
            EventTracker.logClickEvent(getContext(), "spring_appejectad_click");
        } else if (id == R.id.new_year_close) {
            this.newYearDialog.dismiss();
        }

    }

    private void onWeatherStyleChanged(String event) {
        Activity activity = getActivity();
        // The update checker needs a live, non-finishing activity to show its dialog;
        // onDestroyView dismisses that dialog through AppUpdater.
        if (activity != null && !activity.isFinishing()) {
            AppUpdater.init(activity.getApplication(),"xiaomi");
            AppUpdater.checkUpdate(activity,true,"xiaomi");

        }

    }

    private void onGuideSlideChanged(Boolean enabled) {
        // true shows the slide-up guide and starts its pulse. false stores today's day-of-year so
        // that isGuideShownToday suppresses the guide for the rest of the day, hides it and
        // cancels the pulse.
        if (enabled) {
            this.binding.layoutGuideSlideUp.guideSlideUp.setVisibility(View.VISIBLE);
            startPulseAnimation(this.binding.layoutGuideSlideUp.imageView9);
        } else {
            int todayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            CalendarPrefs.putInt(this.requireContext(), "isShowGuideSlideUpDayIndex", todayOfYear);
            this.binding.layoutGuideSlideUp.guideSlideUp.setVisibility(View.GONE);
            if (guideAnimator != null) {
                guideAnimator.cancel();
                guideAnimator = null;
            }

        }

    }

    private void onAddButtonVisibility(Boolean visibility) {
        if (visibility) {
            binding.addModule.setVisibility(View.VISIBLE);
        } else {
            binding.addModule.setVisibility(View.GONE);
        }
    }

    private void onTraditionDialogClick(View view) {
        int id = view.getId();
        // Both buttons close the dialog; only cancel goes on to the mode chooser so the user can
        // pick a mode other than the one just restored.
        if (id == R.id.agree) {
            this.traditionSwitchDialog.dismiss();
        } else if ( id == R.id.cancel) {
            this.traditionSwitchDialog.dismiss();
            this.showSelectModeDialog();
        }

    }


    /**
     * Places a square popup of side `size` with its right edge on the add button's right edge and
     * its bottom `offset` pixels above the button's top. Example: right 1000, top 1800, size 200,
     * offset 20 give Rect(800, 1580, 1000, 1780). The real display size is read only for the log
     * line.
     */
    private void updateEvnelorLayout(int offset, int size, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
        DebugLog2.error(">>> rect=(" + left + ", " + top + " - " + right + ", " + bottom + "), offset=" + offset + ", size=" + size + ", " + point);
        Rect rect = new Rect(right - size, (top - offset) - size, right, top - offset);
        evnelorManager.setBounds(rect);
    }

    public final void setCardsExpanded(boolean isShow) {
        // Ignored until the adapter exists; the adapter decides how the calendar card reacts.
        if (cardAdapter != null) {
            if (isShow) {
                cardAdapter.setCalendarVisible(true);
            } else {
                cardAdapter.setCalendarVisible(false);
            }
        }
    }

    private void commitNewsFragment(FragmentTransaction fragmentTransaction) {
        // Runs from a posted runnable, which may execute after state has been saved;
        // commitAllowingStateLoss avoids the exception a plain commit would throw then. Because
        // the runnable is posted, the scroll view has been measured, so the news container is
        // sized to one full screen of the scroll view.
        fragmentTransaction.commitAllowingStateLoss();
        binding.zySouhuContainer.getLayoutParams().height = binding.nestedscrollview.getMeasuredHeight();
    }

    private void onCreateButtonClick(View view) {
        // The menu and the plaload overlay are shown or hidden together, and the add button
        // switches between its close and create icons to match.
        EventTracker.logEvent(getContext(), "Hg_CreateMatter_Click");
        if (binding.menuCreate.getVisibility() == View.VISIBLE) {
            binding.menuCreate.setVisibility(View.GONE);
            binding.plaload.setVisibility(View.GONE);
            updateCreateButtonIcon();
        } else {
            updateCloseButtonIcon();
            binding.plaload.setVisibility(View.VISIBLE);
            binding.menuCreate.setVisibility(View.VISIBLE);

        }
    }

    public final void updateCreateButtonIcon() {
        // Icon follows the "style" setting: 1 and 2 have their own icons and any other value falls
        // back to the default.
        if(SettingsStore.getLiveDataByKey("style", Integer.class).getValue() == 1){
            binding.addModule.setImageResource(R.mipmap.add_manager3);
        } else if (SettingsStore.getLiveDataByKey("style", Integer.class).getValue() == 2) {
            binding.addModule.setImageResource(R.mipmap.add_manager4);
        }else{
            binding.addModule.setImageResource(R.mipmap.add_manager2);

        }
    }

    public final void updateCloseButtonIcon() {
        // Close-state counterpart of updateCreateButtonIcon, using the same three-way style
        // choice.
        if (SettingsStore.getLiveDataByKey("style", Integer.class).getValue() == 1) {
            binding.addModule.setImageResource(R.mipmap.ic_close_create_mode1);
        } else if (SettingsStore.getLiveDataByKey("style", Integer.class).getValue() == 2) {
            binding.addModule.setImageResource(R.mipmap.ic_close_create_mode);
        } else {
            binding.addModule.setImageResource(R.mipmap.ic_close_create_mode2);
        }
    }

    private void onScrollTopClick(View view) {
        // Acts only while the news section is shown (scrollBottom is true); then it scrolls back
        // to the calendar and selects today.
        if (Boolean.TRUE.equals(mainViewModel.getScrollBottomLive().getValue())) {
            EventTracker.logEvent(requireContext(), "souhu_news_scroll_top_click");
            binding.nestedscrollview.scrollToTop();
            mainViewModel.selectDate(new Date());
        }
    }

    private void onNewsSwitch(int listPadding, int backgroundPadding, boolean isNewsShown) {
        // The slide-up guide is hidden on the first switch either way, and slideGuideShown keeps
        // later switches from repeating it.
        if(!slideGuideShown){
            slideGuideShown = true;
            mainViewModel.onShowFourth(false);
        }
        mainViewModel.setScrollBottom(isNewsShown);
        // Entering news hides the add and today buttons, swaps the top bar and drops the side
        // paddings and rounded background so the news fills the width. Leaving restores the 16 dp
        // list and 8 dp background paddings passed in from onViewCreated; todayMain is left to the
        // todayButtonVisibility observer.
        if (isNewsShown) {
            EventTracker.logEvent(getContext(), "homePage_NewsClick");
            binding.addModule.setVisibility(View.GONE);
            binding.todayMain.setVisibility(View.GONE);
            binding.newsTopView.getRoot().setVisibility(View.VISIBLE);
            binding.flTopView.setVisibility(View.GONE);
            binding.llNews.setPadding(0, 0, 0, 0);
            binding.newsBg.setPadding(0, 0, 0, 0);
            binding.newsBg.setBackgroundResource(0);
            guideBackPageCheck();
        } else {
            binding.addModule.setVisibility(View.VISIBLE);

            binding.newsTopView.getRoot().setVisibility(View.GONE);
            binding.flTopView.setVisibility(View.VISIBLE);
            binding.llNews.setPadding(listPadding, 0, listPadding, 0);
            binding.newsBg.setPadding(backgroundPadding, 0, backgroundPadding, 0);
            binding.newsBg.setBackgroundResource(R.drawable.round_bg_slide);
        }
    }

    /**
     * 吉日列表的点击事件
     * */
    private void onZejiriItemClick(List positions, BaseQuickAdapter adapter, View v, int position) {
        // Keeps exactly one selected item: every entry is reset and only the tapped position is
        // marked. The whole list is then redrawn.
        for (int i = 0; i < positions.size(); i++) {
            ((SelectableContent) positions.get(i)).setSelected(i == position);
        }
        zejiriAdapter.notifyDataSetChanged();
        zejiriWord = ((SelectableContent) positions.get(position)).getContent(); // 获取点击项的文本
        // Publishing the word lets observers of "main_zejiri_word" refilter. resumeCalendar asks
        // the calendar card to reload with the new selection.
        SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue(zejiriWord);
        if (cardAdapter != null) {
            cardAdapter.resumeCalendar();
        }
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("DayType",zejiriWord );
        EventTracker.logEventWithParams(getContext(), "Hg_SearchDay_Click", extraData);
    }


    @Override
    public void onItemScroll(View popupView) {
        // Keeps a card's popup on screen. yTop is the popup's window y minus the top layout height
        // minus 200; a negative value scrolls up by that amount unless the list-top marker is
        // visible. Example: popup at 300 with a 150-pixel top layout gives 300 − 150 − 200 = −50,
        // a 50-pixel upward scroll.
        int popupHeight = popupView.getMeasuredHeight();
        int bottomMenuHeight = binding.addModule.getMeasuredHeight();
        int margin = DensityUtil2.dpToPx(59f);
        boolean isBackToTodayViewVisible = binding.llNews.getGlobalVisibleRect(new Rect());
        boolean isTopViewVisible = binding.viewListTop.getGlobalVisibleRect(new Rect());
        int[] addLocation = new int[2];
        binding.addModule.getLocationInWindow(addLocation);
        int[] popLocation = new int[2];
        popupView.getLocationInWindow(popLocation);
        int yTop = popLocation[1]
                - binding.topParentLayout.getMeasuredHeight() - 200;
        // Distance by which the popup bottom passes the bottom of the add button plus a 59 dp
        // margin. A positive value scrolls down by that much, unless the news area is already
        // visible on screen.
        int yBottom = popLocation[1] + popupHeight
                - (bottomMenuHeight + margin + addLocation[1]);
        if (yTop < 0) {
            if (!isTopViewVisible) {
                binding.nestedscrollview.scrollBy(0, yTop);
            }
        } else {
            if (yBottom > 0) {
                if (!isBackToTodayViewVisible) {
                    binding.nestedscrollview.scrollBy(0, yBottom);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The popup hosts a web view; pausing it with the fragment stops its page work while the
        // screen is hidden.
        if(evnelorManager != null){
            evnelorManager.pauseWebView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reselecting the current date makes observers reload that day's data after returning from
        // other screens.
        mainViewModel.selectDate(mainViewModel.getSelectedDate().getValue());
        mainViewModel.loadTomatoStats();
        cardAdapter.refreshTomato();
        if(evnelorManager != null){
            evnelorManager.resumeWebView();
        }
        LogUtils2.logTagged("Main4Activity", ">>>>>>>>>Common.get().isHasLogin() = " + LoginHelper.getInstance().isLoggedIn());
        // 获取节日浮窗
        fetchFestival();

        LogUtils2.logTagged("HomeRecevier", ">>>>>>>>>> isClickHomeKey=" + homeKeyClicked );
        try {
            // Starts the phone calendar import. Any exception it throws is logged and does not
            // stop the rest of onResume.
            PhoneCalendarImporter.getInstance(requireActivity().getApplication()).start();
        } catch (Exception e) {
            DebugLog.d("Main4Activity", "PhoneCalenderImporter Exception=" + e);
        }

        // Weather refresh runs at most hourly and only when a latitude other than 0.0 has been
        // recorded. The timestamp is saved only when the refresh runs, so a resume without a
        // location does not reset the hour.
        if (isTimeElapsed("main_page_weather_time", 1) && locationObserver.getLastLocation()[0] != 0.0) {
            onAdReady();
            CalendarPrefs.putLong(requireContext(),"main_page_weather_time", System.currentTimeMillis());
        }

        // onViewCreated already stamps this key, so the first resume after creation usually skips
        // the request.
        if (isTimeElapsed("main_page_activity_time", 1)) {
            mainViewModel.requestActivity(getLifecycle());
            CalendarPrefs.putLong(requireContext(),"main_page_activity_time", System.currentTimeMillis());
        }

        // shouldShowAd is evaluated first, so its firstLaunch flag is consumed on the first resume
        // even when the big-ad preference is false. When both hold, the time is saved and starts
        // the next interval in shouldShowAd.
        if (shouldShowAd() && CalendarPrefs.getBoolean(requireContext(),"main_page_big_ad_show_flag", false)) {
            observeAdCardChange();
            CalendarPrefs.putLong(requireActivity(),"main_page_big_card_ad_time", System.currentTimeMillis());

        }

        checkSpringDialog();
        showNewYearDialog();

    }

    /**
     * 春运期间展示提示，期满后切回传统日历
     * */
    public final void checkSpringDialog() {
        // Fixed epoch-millisecond window, exclusive at both ends. Inside it, the tips banner
        // appears once per install, guarded by "is_show_spring_dialog". Whenever the current time
        // is outside the window, before or after it, mode 1 is switched back to mode 0.
        long now = System.currentTimeMillis();
        boolean isDialogShow = 1706198400000L < now && now < 1709568000000L;
        if (isDialogShow) {
            if (CalendarPrefs.getBoolean(requireContext(), "is_show_spring_dialog", true)) {
                CalendarPrefs.putBoolean(requireContext(), "is_show_spring_dialog", false);
                binding.springTips.setVisibility(View.VISIBLE);
                EventTracker.logEvent(requireContext(), "home_show_spring_tips");
                binding.springTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.springTips.setVisibility(View.GONE);
                        showSelectModeDialog();
                        EventTracker.logEvent(requireContext(), "home_click_spring_tips");
                    }
                });
            }
        } else {
            // 春运期已过，自动切换回传统日历
            if (calendarMode == 1) {
                setCardsExpanded(false);
                SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue("");
                binding.flJiRi.setVisibility(View.GONE);

                binding.topView.modeText.setText("传统日历");
                calendarMode = 0;
                SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).setValue(calendarMode);
                CardListStore.INSTANCE.putInt("MMKV_KEY_LAST_MODE", calendarMode);
                if (CalendarPrefs.getBoolean(requireContext(), "is_hide_spring_dialog", true)) {
                    CalendarPrefs.putBoolean(requireContext(), "is_hide_spring_dialog", false);
                    traditionSwitchDialog = new TraditionSwitchDialog(getActivity(), R.style.CustomDialog, view -> {
                        onTraditionDialogClick(view);
                    });
                    traditionSwitchDialog.setCanceledOnTouchOutside(true);
                    traditionSwitchDialog.setCancelable(true);
                    traditionSwitchDialog.show();
                }

            }

        }
    }

    public final void showNewYearDialog() {
        // Shown at most once per year key: the stored key is updated before the dialog opens, so
        // later resumes in the same period skip it.
        if ((NewYearShareActivity.isNewYearPeriod() || NewYearShareActivity.isSpringPeriod())
                && CalendarPrefs.getInt(requireContext(), "key_news_year_show_dialog", -1) != NewYearShareActivity.getYearKey()) {
            CalendarPrefs.putInt(requireContext(), "key_news_year_show_dialog", NewYearShareActivity.getYearKey());
            newYearDialog = new NewYearDialog(getActivity(), R.style.CustomDialog, view -> {
                onNewYearDialogClick(view);
            });
            newYearDialog.setCanceledOnTouchOutside(true);
            newYearDialog.setCancelable(true);
            newYearDialog.show();
        }
    }

    public final boolean shouldShowAd(){
        // The first call returns true and clears the flag. Later calls read the minimum interval
        // in minutes (default 10, and 0 is also treated as 10). They return true when no display
        // time is saved or the saved time is at least that old. Example: 10 minutes and a time
        // saved 4 minutes ago give 240,000 < 600,000, so false.
        if (firstLaunch){
            firstLaunch=false;
            return true;
        }else{
            int time = CalendarPrefs.getInt(requireActivity(),"main_page_interstitial_ad_time_switch",10);
            if (time==0){
                time=10;
            }
            long offlineTime = CalendarPrefs.getLong(requireActivity(),"main_page_big_card_ad_time",-1L);
            long nowTime = System.currentTimeMillis();
            return !(offlineTime != -1L && Math.abs(nowTime - offlineTime) < time*60*1000L);
        }

    }

    public final void fetchFestival() {
        // The date uses the default locale and time zone; together with the version code it forms
        // the request parameters.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String fineTime = dateFormat.format(new Date());
        String versionCode = "" + AppUtils.getVersionCode(requireContext());
        RequestUtils.getFestivalH5(this.getLifecycle(), versionCode, fineTime, new RequestUtils.DataCallback<FestivalResp>() {
            @Override
            public void onSuccess2(FestivalResp resp) {
                try {
                    // The whole response is serialized and compared with the copy saved under
                    // "Evnelor_Festival". An empty result or an empty URL closes any current
                    // popup. With no popup yet, one is created directly; otherwise it is rebuilt
                    // only when the serialized response differs from the saved copy. That copy is
                    // written only in the replacement branch.
                    String ss = GsonUtil.toJson(resp);
                    if (TextUtils.isEmpty(ss)) {
                        hideEvnelor(evnelorManager);
                    } else {
                        String url =resp.getData().getFestivalH5();
                        if (TextUtils.isEmpty(url)) {
                            hideEvnelor(evnelorManager);
                        } else {
                            if (evnelorManager == null) {
                                DebugLog2.error("getEvnelorConfigFormServer evnelorInnerManager:" + evnelorManager);
                                initEvnelor(url);
                            } else if (!ss.equals(CalendarPrefs.getString(requireContext(), "Evnelor_Festival"))) {
                                CalendarPrefs.putString(requireContext(), "Evnelor_Festival", ss);
                                hideEvnelor(evnelorManager);
                                initEvnelor(url);
                            }

                        }

                    }

                } catch (Exception e) {
                    DebugLog2.error("getEvnelorConfigFormServer err:" + e);
                }

            }

        });

    }

    /**
     * evnelor
     */
    public final void initEvnelor(String url) {
        DebugLog2.error("initForEvnelor 1 url:" + url);
        // Builds a JSON payload carrying the login token and, when a user profile is present, the
        // avatar. Both are skipped when empty, and any JSON error leaves the object with whatever
        // was added before it.
        JSONObject json = new JSONObject();
        try {
            Tokens token = LoginManager.getInstance().getTokens();
            if (token != null) {
                String avIcon = token.getToken();
                if (!TextUtils.isEmpty(avIcon)) {
                    json.put("token", avIcon);
                }
                UserInfo userinfo = LoginManager.getInstance().getUserInfo();
                if (userinfo != null) {
                    String avatar = userinfo.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        json.put("avatar", avatar);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog2.error("initForEvnelor err:" + e);
        }
        String data = json.toString();
        // JSONObject.toString() of an empty object is "{}", so the URL always gets a data query
        // parameter.
        String urlData = !TextUtils.isEmpty(data) ? url + "?data=" + data : url;
        // 拼接后的地址带有登录凭证，日志只输出原始地址
        DebugLog2.error("initForEvnelor url:" + url);
        // createEvnelor also assigns evnelorManager itself. The popup is then attached to the
        // activity through showEvnelor.
        evnelorManager = this.createEvnelor(urlData, 1, false, false, 1.0, false);
        this.showEvnelor(evnelorManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models come from the activity's store, so the date, city and calendar state
        // survive this view and are shared with the activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        calendarViewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        binding.topView.clTitle.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        binding.newsTopView.topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        setupGuide();
        // Any change of the today button closes an open create menu first, so the overlay never
        // stays above a hidden button. A visible today button may then trigger its one-time guide.
        mainViewModel.todayButtonVisibility.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer visibility) {
                if(binding.menuCreate.getVisibility()==View.VISIBLE){
                    binding.plaload.setVisibility(View.GONE);
                    binding.menuCreate.setVisibility(View.GONE);
                    updateCreateButtonIcon();
                }
                binding.todayMain.setVisibility(visibility);
                if(visibility==View.VISIBLE){
                    guideBackToToday();
                }

            }

        });
        binding.todayMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "homePage_TodayClick");
                // The LiveData value is unboxed, so it must already hold a value. When news is
                // shown, the page scrolls back to the calendar before today is selected.
                if (mainViewModel.getScrollBottomLive().getValue()) {
                    binding.nestedscrollview.scrollToTop();
                    mainViewModel.selectDate(new Date());
                } else {
                    mainViewModel.selectDate(new Date());
                }
            }
        });
        // 16 dp list padding and 8 dp background padding, converted once and captured by the
        // news-switch callback for restoring the calendar layout.
        int listPadding = ToastUtil.dipToPx(requireContext(), 16.0F);
        int backgroundPadding = ToastUtil.dipToPx(requireContext(), 8.0F);
        binding.nestedscrollview.setChangeCallback((isShow) -> {
            onNewsSwitch(listPadding, backgroundPadding, isShow);
        });

        // The one-shot network callback is registered only when the network is unusable at
        // creation, so data that failed offline is refetched when it returns.
        if (!AppUtils.isNetUsable(getContext())) {
            registerNetworkCallback();
        }
        // Tied to the fragment lifecycle, and given the warning layout to show when locating
        // fails.
        this.locationObserver = new LocationLifecycleObserver(this.getActivity(), this, binding.topView.missLocatingWarningLayout, this.mainViewModel);
        this.getLifecycle().addObserver(this.locationObserver);

        binding.getRoot().getViewTreeObserver()
                .addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                    @Override
                    public void onWindowFocusChanged(boolean hasFocus) {
                        // setupListeners runs once per view, on its first window focus, and not
                        // in onViewCreated. focusHandled guards against later focus changes
                        // registering the listeners and the home-key receiver again.
                        if (hasFocus && !focusHandled) {
                            focusHandled = true;
                            setupListeners();
                            // On Android O and later a background start has to go through
                            // startForegroundService. Any failure, including a refused start, is
                            // swallowed.
                            if (CalendarPrefs.getBoolean(requireContext(), "foreground_setting", false)) {
                                try {
                                    if (!ToastUtil.isServiceRunning(requireContext(), ForegroundService.class.getName())) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            requireActivity().startForegroundService(new Intent(requireContext(), ForegroundService.class));
                                        } else {
                                            requireActivity().startService(new Intent(requireContext(), ForegroundService.class));
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
        CardListStore cardStore = CardListStore.INSTANCE;
        // Saved option bitmask. The MAX_VALUE default sets every bit, so all optional cards appear
        // the first time.
        optionState = cardStore.getInt("LAST_OPTION_4457", Integer.MAX_VALUE);
        binding.clZzzm.setOnClickListener(this::openUserAgreement);


        // The adapter shares cardList. It is attached before initCards fills the list, and
        // initCards ends with notifyDataSetChanged.
        cardAdapter = new MainCardAdapter(cardList, this, this, mainViewModel, calendarViewModel, getViewLifecycleOwner(), requireActivity());
        cardAdapter.setActivity(requireActivity());
        // 显示日历布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvMainCard.setLayoutManager(staggeredGridLayoutManager);
        binding.rvMainCard.setAdapter(cardAdapter);
        applyLocationStyle();
        // Must follow the adapter setup, since initCards and observeThemeCards use cardAdapter.
        initCards();

        // 按列表是否为空增删卡片
        mainViewModel.getDayAlarmsLive().observe(getViewLifecycleOwner(), this::onCardListChanged);

        // Must run before the mode restore below, which publishes zejiriWord in mode 3 and needs
        // the first list entry seeded.
        setupZejiriList();
        // 注册定位事件监听
        EventBus.INSTANCE.observe(getViewLifecycleOwner(), "GET_LOCATION", false, locationRefreshObserver);
        // 注册广播监听
        registerChooseReceiver();
        // Restores the saved mode and logs an entry event with its label. Any value other than 0,
        // 2 and 1 is treated as mode 3, which also shows the day list.
        if (SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).getValue() == 0) {
            binding.topView.modeText.setText("传统日历");
            calendarMode = 0;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","传统日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_enter_home_pg", extraData);
        } else if (SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).getValue() == 2) {
            binding.topView.modeText.setText("天气日历");
            calendarMode = 2;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","天气日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_enter_home_pg", extraData);
        } else if (SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).getValue() == 1) {
            binding.topView.modeText.setText("春运日历");
            // Mode 1 expands the calendar only once the calendar view model reports true, and only
            // if mode 1 is still active when that happens.
            calendarViewModel.collapsed.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoad) {
                    if(isLoad){
                        if(SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).getValue() == 1){
                            setCardsExpanded(true);
                        }
                    }

                }

            });
            calendarMode = 1;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","春运日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_enter_home_pg", extraData);
        } else {
            binding.flJiRi.setVisibility(View.VISIBLE);
            SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue(zejiriWord);
            binding.topView.modeText.setText("吉日日历");
            calendarMode = 3;// 设置模式标识为吉日日历

            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","吉日日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_enter_home_pg", extraData);
        }

        // The tips banner is hidden before the mode chooser opens, so both do not show at once.
        binding.topView.changeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.springTips.getVisibility()== View.VISIBLE) {
                    binding.springTips.setVisibility(View.GONE);
                }
                showSelectModeDialog();
                EventTracker.logEvent(requireContext(), "switch_calendar_mode");
            }
        });
        // One-time migration: when SupportChecker is supported and the user is logged in, the
        // login is cleared, a tip is scheduled, and the old-user flag is cleared so this never
        // repeats.
        if (SupportChecker.INSTANCE.isSupported(requireContext()) && cardStore.getBoolean(MMKV_KEY_IS_OLD_USER, true) && LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            DebugLog.e("Morgan", "用户退出登录，并展示说明弹窗");
            LoginManager.getInstance().clearLoginAndNotify(requireContext());
            scheduleMigrationTip();
            cardStore.putBoolean(MMKV_KEY_IS_OLD_USER, false);
        }
        mainViewModel.tomatoFinishTimes.observe(getViewLifecycleOwner(),result->{
            onValueChanged(result);
        });
        CalendarPrefs.getBoolean(requireContext(), "main_page_card_ad_switch", false);
        mainViewModel.requestActivity(this.getLifecycle());
        // Stamping now makes the hourly check in onResume count from this request.
        CalendarPrefs.putLong(requireContext(),"main_page_activity_time", System.currentTimeMillis());
        binding.rvMainCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first scroll while the tips banner is visible hides it 5 seconds later.
                // scrollHintPending stops further scrolls from posting more delayed hides.
                if (scrollHintPending && binding.springTips.getVisibility() == View.VISIBLE) {
                    scrollHintPending = false;
                    binding.springTips.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(binding.springTips!=null){
                                binding.springTips.setVisibility(View.GONE);
                            }
                        }
                    },5000L);
                }
            }

        });
    }

    public static void onValueChanged(Long result){

    }

    public static void onMigrationTipConfirmed() {

    }

    public void initLaunchAnNeed(){

    }

    public final void setupGuide() {
        // While the guide-page preference is still true (its default), the slide-up guide stays
        // hidden. Otherwise it shows once per day-of-year.
        if (CalendarPrefs.getBoolean(requireContext(), "isNeedGuidePage", true)) {
            mainViewModel.onShowFourth(false);
        } else {
            if (isGuideShownToday()) {
                slideGuideShown = true;
                mainViewModel.onShowFourth(false);
            } else {
                slideGuideShown = false;
                mainViewModel.onShowFourth(true);
            }
        }
        // holidayLoaded drives the slide-up guide, and loading drives the add button, through the
        // two handlers below.
        mainViewModel.holidayLoaded.observe(getViewLifecycleOwner(), enabled -> {
            onGuideSlideChanged(enabled);
        });
        mainViewModel.loading.observe(getViewLifecycleOwner(), visibility -> {
            onAddButtonVisibility(visibility);
        });
    }

    public final boolean isGuideShownToday() {
        // Compares only the day-of-year, so a value saved on day 45 also matches day 45 of a later
        // year. The default 0 never matches, because day-of-year starts at 1.
        int todayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int lastIndex = CalendarPrefs.getInt( this.requireContext(), "isShowGuideSlideUpDayIndex", 0);
        return todayOfYear == lastIndex;
    }

    // 开启主题适配
    public void applyStyle(int style){
        // Style 1 and the default use a color resource; style 2 uses a drawable. That is why the
        // text color below comes from the resource only when style is not 2, and from a fixed
        // color otherwise.
        int bage = style == 1 ? R.color.style_two_color : (style == 2 ? R.drawable.bg_home_top : R.color.style_one_color);
        // 设置背景
        binding.topView.clTitle.setBackgroundResource(bage);
        binding.newsTopView.topLayout.setBackgroundResource(bage);
        if(style!=2){
            binding.newsTopView.dayText.setTextColor(this.getResources().getColor(bage));
            binding.topView.modeText.setTextColor(this.getResources().getColor(bage));
        }else{
            binding.newsTopView.dayText.setTextColor(this.getResources().getColor(R.color.color_e54736));
            binding.topView.modeText.setTextColor(this.getResources().getColor(R.color.color_e54736));
        }

        // 设置加号和模式图标
        if (style == 1) {
            binding.addModule.setImageResource(R.mipmap.add_manager3);
            binding.topView.imageChangeMode.setImageResource(R.drawable.ic_change_model2);
        } else if (style == 2) {
            binding.addModule.setImageResource(R.mipmap.add_manager4);
            binding.topView.imageChangeMode.setImageResource(R.drawable.ic_change_model);
        } else {
            binding.addModule.setImageResource(R.mipmap.add_manager2);
            binding.topView.imageChangeMode.setImageResource(R.drawable.ic_change_model1);
        }
    }

    /**
     * 监听器
     */
    public final void setupListeners(){
        // Runs once per view from the first window focus. Everything wired here, including the
        // activity-level home-key receiver, therefore exists only after that focus.
        setupTopView();
        binding.plaload.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the overlay closes the create menu. Returning false leaves the
                // touch unconsumed by this listener.
                binding.plaload.setVisibility(View.GONE);
                binding.menuCreate.setVisibility(View.GONE);
                updateCreateButtonIcon();
                return false;
            }

        });
        binding.addModule.setOnClickListener(this::onCreateButtonClick);
        binding.createAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logClickEvent(getContext(), "home_schedule_create");
                Intent intent = new Intent(requireActivity(), NewModuleActivity.class);
                intent.putExtra("show_module", "schedule_module");
                // Each create action passes the selected date in milliseconds as "check_date",
                // then closes the menu and restores the create icon.
                intent.putExtra("check_date", mainViewModel.getSelectedDate().getValue().getTime());
                startActivity(intent);
                binding.menuCreate.setVisibility(View.GONE);
                binding.plaload.setVisibility(View.GONE);
                updateCreateButtonIcon();
            }
        });
        binding.createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logClickEvent(getContext(), "home_account_create");
                Intent intent = new Intent(requireActivity(), BillAddActivity.class);
                intent.putExtra("check_date", mainViewModel.getSelectedDate().getValue().getTime());
                startActivity(intent);
                binding.menuCreate.setVisibility(View.GONE);
                binding.plaload.setVisibility(View.GONE);
                updateCreateButtonIcon();
            }
        });
        binding.createDiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logClickEvent(getContext(), "home_diary_create");
                Intent intent = new Intent(requireActivity(), DiaryActivity.class);
                intent.putExtra("check_date", mainViewModel.getSelectedDate().getValue().getTime());
                startActivity(intent);
                binding.menuCreate.setVisibility(View.GONE);
                binding.plaload.setVisibility(View.GONE);
                updateCreateButtonIcon();
            }
        });

        // 新闻模块 的滑动返回日历按钮
        binding.newsTopView.backTitle.setOnClickListener(this::onScrollTopClick);
        binding.closeLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the luck entry and its close button together and stops the animation.
                binding.closeLuck.setVisibility(View.GONE);
                binding.qiuqianAnimate.setVisibility(View.GONE);
                binding.qiuqianAnimate.hideAnimation();
            }
        });

        binding.qiuqianAnimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(requireContext(), "luck_home_page_click");
                startActivity(new Intent(requireContext(), LuckSignActivity.class));
            }
        });

        McpReporter.reportEnterKey(this.requireContext(), "Main4Activity", "xiaomi".toUpperCase(), OaidHelper.getOaid(getContext()));
        // Home捕捉
        homeKeyReceiver = new HomeKeyReceiver();
        // Listens for the close-system-dialogs broadcast, whose reason extra marks a home key
        // press. The maximum priority orders this receiver first, and it is unregistered in
        // onDestroyView.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.setPriority(Integer.MAX_VALUE);
        requireActivity().registerReceiver(homeKeyReceiver, intentFilter);
        setupNewsFragment();
        // Applies the saved style now, then reapplies it on each change of the "style" LiveData.
        // That observer follows the fragment's own lifecycle rather than the view's.
        applyStyle(SettingsStore.getSavedStyle(requireContext()));
        SettingsStore.getLiveDataByKey("style", Integer.class).observe(this, this::applyStyle);

    }

    public final void setupTopView() {
        // 选择日期
        TimePickerBuilder picker = new TimePickerBuilder(requireActivity(), (date, view) -> {
            onDateSelected(date, view);
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false);
        binding.topView.setViewModel(mainViewModel);
        binding.topView.setLifecycleOwner(this);
        binding.newsTopView.setViewModel(mainViewModel);
        binding.newsTopView.setLifecycleOwner(this);
        // The top bar's callbacks map to actions: onPageShow opens the alarm list in search mode,
        // onPageHide opens the date picker, onPageClick opens the alarm list, onPageDismiss opens
        // the city list and onPageFail opens settings. Here check_date carries the Date object.
        binding.topView.setViewAction(new PageEventListener() {
            // 点击跳转至提醒列表页
            @Override
            public void onPageShow() {
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                intent.putExtra("check_date", mainViewModel.getSelectedDate().getValue());
                intent.putExtra("alarm_search", true);
                startActivity(intent);
            }

            @Override
            public void onPageHide() {
                EventTracker.logEvent(getContext(), "Hg_ChoseDate_Click");
                //选择日期
                Calendar pvTime = Calendar.getInstance();
                // The picker starts at the selected date, and the lunar-aware helper reports the
                // lunar toggle and the confirm tap as events.
                pvTime.setTime(mainViewModel.getSelectedDate().getValue());
                new TimePickerHelper().createLunarAwarePicker(requireActivity(), "选择日期", pvTime, picker, new TimePickerHelper.TimePickerCallback() {
                    @Override
                    public void onLunarToggled(boolean isLunar) {
                        EventTracker.logEvent(getContext(), "Hg_SwitchLunar_Click");
                    }

                    @Override
                    public void onChecked(boolean lcheck) {
                        EventTracker.logEvent(getContext(), "Hg_SureBt_Click");
                    }
                }).show();
            }

            @Override
            public void onPageClick() {
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                intent.putExtra("check_date", mainViewModel.getSelectedDate().getValue());
                startActivity(intent);
            }

            @Override
            public void onPageDismiss() {
                // Reads the recent cities list; any read or cast failure leaves it null. Its first
                // entry, when present, is logged as the selected city.
                ArrayList<CityInfo> cityList = null;
                try {
                    Type cityListType = new TypeToken<ArrayList<CityInfo>>(){}.getType();
                    cityList = (ArrayList<CityInfo>) CardListStore.INSTANCE.getObjectByType("MMKV_KEY_RECENT_CITY_LIST", cityListType);
                } catch (Exception ex) {

                }
                Map<String, Object> extraData = new HashMap<>();
                if (cityList != null && !cityList.isEmpty()) {
                    if (cityList.get(0) != null) {
                        extraData.put("SelectedCity",cityList.get(0).getCity());
                    }
                }
                // The city list opens with the current weather city name when the whole chain of
                // weather data is present, or with an empty name otherwise.
                WeatherResp weatherRespData = mainViewModel.getWeather();
                if (weatherRespData != null && weatherRespData.getData() != null && weatherRespData.getData().getCity() != null) {
                    extraData.put("BaseCity",weatherRespData.getData().getCity().getName());
                    CityListActivity.start(requireActivity(), weatherRespData.getData().getCity().getName());
                } else {
                    CityListActivity.start(requireActivity(), "");
                }
                EventTracker.logEventWithParams(requireActivity(), "district_city", extraData);
            }

            @Override
            public void onPageFail() {
                // 跳转设置页
                EventTracker.logClickEvent(getContext(), "homePage_SetupClick");
                try {
                    // The settings screen is loaded by class name; if that class cannot be found,
                    // only the stack trace is printed.
                    Class settingsActivityClass = Class.forName("com.obtezo.zmcalendar.feature.setting.SettingNewActivity");
                    Intent settingsIntent = new Intent(getContext(), settingsActivityClass);
                    startActivity(settingsIntent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public final void initCards(){
        // Fills the list in a fixed order. With optionState 10 (bits 2 and 8) and the network up,
        // it becomes [1000, 102, 1004, 103, 2004, 101, 302]. With the default MAX_VALUE it becomes
        // [1000, 105, 102, 1004, 104, 103, 2004, 101, 302]. A theme card later goes in at index 4.
        if (calendarCard1000 == null) {
            calendarCard1000 = new MainCardType(1000);
        }
        if (!cardList.contains(calendarCard1000)) {
            cardList.add(0, calendarCard1000);
        }

        // Adding 105 here clears the one-time new-card flag, so insertNewCardIfNeeded will not add
        // it again.
        if ((optionState & 1) != 0) {
            cardList.add(new MainCardType(105));
            // 更新SP的值
            CardListStore.INSTANCE.putBoolean("MMKV_KEY_NEW_CARD", false);
        }
        // 主题数据返回后插入主题卡片
        observeThemeCards();
        if ((optionState & 2) != 0) {
            cardList.add(new MainCardType(102));
        }
        cardList.add(new MainCardType(1004));
        if ((optionState & 0x800) != 0) {
            cardList.add(new MainCardType(104));
        }
        cardList.add(new MainCardType(103));
        cardList.add(new MainCardType(2004));
        if ((optionState & 8) != 0) {
            cardList.add(new MainCardType(101));
        }
        // Card 302 is added only when the network is usable at creation time.
        if (AppUtils.isNetUsable(getContext())) {
            cardList.add(new MainCardType(302));
        }
        cardAdapter.notifyDataSetChanged();
    }


    /**
     * 加载新闻子页面
     */
    public final void setupNewsFragment() {
        // The replace is prepared now but committed from a post on the scroll view, after it has
        // been laid out, so commitNewsFragment can read its measured height.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.zy_souhu_container, NewsHostFragment.Companion.newInstance());
        binding.nestedscrollview.post(() -> commitNewsFragment(fragmentTransaction));
    }

    /**
     * 初始化吉日模式的列表
     */
    public final void setupZejiriList() {
        // The string array must hold at least one entry, since the first one is selected and
        // stored as the starting word.
        String[] data = getResources().getStringArray(R.array.popular_data_list);
        List<SelectableContent> positions = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            SelectableContent selectableContent = new SelectableContent();
            selectableContent.setContent(data[i]);
            selectableContent.setSelected(i == 0); // 初始化时选中第一个位置
            positions.add(selectableContent);
        }
        zejiriWord = data[0]; // 默认初始选中第一个
        zejiriAdapter = new MainZeJiRiAdapter(positions);
        binding.rvJiRiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvJiRiList.setAdapter(zejiriAdapter);
        // 设置点击事件，确保获取正确的文本值
        zejiriAdapter.setOnItemClickListener((adapter, v, position) -> {
            onZejiriItemClick(positions, adapter, v, position);
        });

    }

    public final void applyLocationStyle() {
        // The style value is unboxed, so the "style" LiveData must already hold a value. The
        // background follows the same three-way choice as applyStyle, while the location, warning
        // and date icons and texts are white for every style.
        int style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        int textColor = Color.WHITE;
        int background = style == 1 ? R.color.style_two_color : (style == 2 ? R.drawable.bg_home_top : R.color.style_one_color);
        binding.topView.clTitle.setBackgroundResource(background);
        binding.topView.ivLocation.setImageResource(R.mipmap.ic_main_location_white);
        binding.topView.ivSmallLocationWarning.setImageResource(R.mipmap.ic_weather_warning_white);
        binding.topView.tvCity.setTextColor(textColor);
        binding.topView.tvDate.setTextColor(textColor);
        binding.topView.ivDate.setImageResource(R.mipmap.icon_main_date_down);
    }

    /**
     * 网络恢复后刷新一次数据并注销监听
     */
    public final void registerNetworkCallback() {
        // One-shot callback: on the first network available while the view exists, it refreshes
        // weather, countdown and knowledge data on the UI thread and then unregisters itself.
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (getView() != null) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //网络请求
                            onAdReady();
                            if(cardAdapter.getCountdownView()!=null){
                                cardAdapter.getCountdownView().getData();
                            }
                            if(cardAdapter.getKnowledgeView()!=null){
                                cardAdapter.getKnowledgeView().getData();
                            }
                            //注销
                            if (connectivityManager != null){
                                connectivityManager.unregisterNetworkCallback(networkCallback);
                            }
                        }
                    });
                }
            }

        };

        // registerDefaultNetworkCallback needs Android N; below that nothing is registered.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    public final PopupController createEvnelor(String url, int id, boolean setWebGoBack, boolean setCanBackRemove, double through, boolean overrideUrlByBrowser) {
        // Builds the popup config from the URL, id and pass-through value. The go-back,
        // back-remove and browser-override options are set to false here.
        EvnelorConfig config = new EvnelorConfig.Builder().setId2(id).setUrl(url).setWebGoBack(false).setCanBackRemove(false).setThrough(through).setOverrideUrlByBrowser(false).build();

        evnelorManager = new PopupController(config);
        // When the page asks for text input, a bottom talk dialog is opened on the UI thread,
        // provided the fragment is still attached.
        evnelorManager.getAdConfig().setListener(new DragListener() {
            @Override
            public void onInputOpen() {
                super.onInputOpen();
                DebugLog2.error("Main4Activity openInputMethod ");
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new EvnelorBottomDialog(activity, new PoplayTalkDialog(activity)).show();
                        }
                    });
                }
            }

            @Override
            public void onShow() {
                super.onShow();
            }

            @Override
            public void onClose() {
                super.onShow();
            }

        });

        // 获取小屏弹窗Layout
        int evnelorSmallOffSet = getResources().getDimensionPixelSize(R.dimen.polayer_small_offset);
        int evnelorSmallSize = getResources().getDimensionPixelSize(R.dimen.polayer_small_size);
        binding.addModule.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            updateEvnelorLayout(evnelorSmallOffSet, evnelorSmallSize, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        return evnelorManager;
    }

    public final void hideEvnelor(PopupController evnelorInnerManager) {
        // Null-tolerant, so callers can pass evnelorManager before any popup exists.
        if (evnelorInnerManager != null) {
            // 弹窗关闭
            evnelorInnerManager.close();
        }

    }

    public final void showEvnelor(PopupController evnelorInnerManager) {
        // Attaching needs the current activity; calling this while the fragment is detached throws
        // from requireActivity.
        if (evnelorInnerManager != null) {
            // 关联主界面
            evnelorInnerManager.attachToActivity(requireActivity());
        }

    }

    public final void scheduleMigrationTip() {
        // The tip dialog is shown 2000 ms later on the main handler.
        TaskExecutor.mainHandler.postDelayed(() -> showMigrationTip(), 2000L);
    }

    private void showMigrationTip() {
        new BottomDialog(requireContext(), new HMSMigrationTipDialog(requireContext(), true, () -> onMigrationTipConfirmed()), true, true).show();
    }

    private void openUserAgreement(View view) {
        UserAgreementActivity.start(requireContext(), UrlConfig.ENTRY_URL, "", "", false, false);
    }

    public final void showSelectModeDialog() {
        // An open chooser is cancelled first, so only one instance is ever showing. The new one
        // starts at the current mode.
        if (selectModeDialog != null && selectModeDialog.isShowing()) {
            selectModeDialog.cancel();
        }
        selectModeDialog = new SelectModeDialog(this.requireContext(),R.style.CustomDialog, new SelectModeDialog.ExitTomatoListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.agree) {
                    // Weather mode (2) first needs coarse and fine location permission and is
                    // switched to only if it is granted. The dialog closes whether or not
                    // permission is granted.
                    if (selectModeDialog.getMode() == 2) {
                        // 天气日历需要定位权限
                        PermissionRequester.with(getActivity())
                                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                                .rationale("万年历需要您授权定位权限才能获取当前位置的天气信息")
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onResult(@NonNull PermissionResult permissionResult) {
                                        if (permissionResult.isGranted()) {
                                            switchCalendarMode(2);
                                            selectModeDialog.dismiss();
                                        } else {
                                            selectModeDialog.dismiss();
                                        }

                                    }

                                });

                    } else {
                        switchCalendarMode(selectModeDialog.getMode());
                        selectModeDialog.dismiss();
                    }
                } else {
                    selectModeDialog.dismiss();
                }

            }

        });
        selectModeDialog.setMode(calendarMode);
        selectModeDialog.show();
    }

    public final void switchCalendarMode(int mode) {
        // Modes 0, 2 and 3 collapse the calendar; mode 1 expands it. Modes 0 and 2 clear the day
        // word, while mode 3 shows the day list and publishes the current word. Any other value
        // leaves calendarMode unchanged, yet it is still saved and resumeCalendar is still called.
        if (mode == 0) {
            setCardsExpanded(false);
            SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue("");

            binding.flJiRi.setVisibility(View.GONE);
            binding.topView.modeText.setText("传统日历");
            calendarMode = 0;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","传统日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_mode_click", extraData);
        } else if (mode == 2) {
            setCardsExpanded(false);
            SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue("");
            binding.flJiRi.setVisibility(View.GONE);
            binding.topView.modeText.setText("天气日历");
            calendarMode = 2;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","天气日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_mode_click", extraData);
        } else if (mode == 1) {
            setCardsExpanded(true);
            binding.flJiRi.setVisibility(View.GONE);
            binding.topView.modeText.setText("春运日历");
            calendarMode = 1;
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","春运日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_mode_click", extraData);
        } else if (mode == 3) {
            setCardsExpanded(false);
            binding.flJiRi.setVisibility(View.VISIBLE);
            SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue(zejiriWord);
            binding.topView.modeText.setText("吉日日历");
            calendarMode = 3; // 吉日模式标识
            Map<String, Object> extraData = new HashMap<>();
            extraData.put("mode","吉日日历" );
            EventTracker.logEventWithParams(requireContext(), "calendar_mode_click", extraData);
        }
        // The mode is saved to both the live setting and the card store, and resumeCalendar lets
        // the calendar card reload for it.
        SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).setValue(calendarMode);
        CardListStore.INSTANCE.putInt("MMKV_KEY_LAST_MODE", calendarMode);

        if (cardAdapter != null) {
            cardAdapter.resumeCalendar();
        }
    }

    /**
     * Watches the close-system-dialogs broadcast. A reason of "homekey" sets homeKeyClicked. A
     * missing reason throws inside the try and is only logged.
     */
    public class HomeKeyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null) {
                String reson = intent.getStringExtra("reason");
                try {
                    LogUtils2.logTagged("HomeRecevier", ">>>>>>>Home Receiver  ============= " + reson);
                    if (reson.equals("homekey")) {
                        //是Home键开启的。
                        LogUtils2.logTagged("HomeRecevier", ">>>>>>>click homekey ============= ");
                        homeKeyClicked = true;
                    }
                } catch (Exception e) {
                    LogUtils2.logTagged("HomeRecevier", ">>>>>>> homekey err ============= " + e);
                }
            }
        }
    }

}
