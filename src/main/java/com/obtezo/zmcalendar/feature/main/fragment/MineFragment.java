/*
 * Drives the personal-center screen. It binds a fragment-scoped UserInfoViewModel to the layout,
 * keeps it in step with the account state in LoginManager and the membership state in VipManager,
 * and routes each menu and tool tap to an activity or dialog. Login changes arrive from onResume,
 * the VipManager observers and the login callbacks, and are applied through syncLoginState,
 * resetUserInfo and updateVipState, which write LiveData the layout observes. The memo and
 * accounting entries follow a bit mask: a stored value seeds lastOption at view creation, and an
 * ACTION_OPTION_CHANGE broadcast updates it between registration in onViewCreated and removal in
 * onDestroy. Data migration chains a tip dialog into an input dialog that submits phone, code and
 * token to LoginManager.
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
import androidx.lifecycle.ViewModelProvider;

import com.ixvirex.unionvipfusionclientlib.CommunicationManager;
import com.tallalix.base.BindingFragment;
import com.tallalix.games.answerbook.AnswerActivity;
import com.tallalix.memo.activity.MemoManagerActivity;
import com.tallalix.schedule.activity.AlarmListNewActivity;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.Result;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.ui.EditActivity;
import com.tallalix.userinfo.ui.MyAttentionActivity;
import com.tallalix.userinfo.ui.MyFansActivity;
import com.tallalix.userinfo.ui.MyFavoritesActivity;
import com.tallalix.userinfo.ui.MyIdeaActivity;
import com.tallalix.userinfo.ui.MyMessageActivity;
import com.tallalix.userinfo.ui.UserInfoActivity;
import com.tallalix.userinfo.util.DateAndPhoneUtils;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.tallalix.userinfo.viewModel.UserInfoViewModel;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.HMSMigrationInputDialog;
import com.torlevia.commonlib.view.HMSMigrationTipDialog;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FragmentMineBinding;
import com.obtezo.zmcalendar.feature.diary.DiaryMineActivity;
import com.obtezo.zmcalendar.feature.huangli.InquireActivity;
import com.obtezo.zmcalendar.feature.idiom.IdiomActivity;
import com.obtezo.zmcalendar.feature.luck.LuckSignActivity;
import com.obtezo.zmcalendar.feature.main.AddWidgetActivity;
import com.obtezo.zmcalendar.feature.main.FestivalListActivity;
import com.obtezo.zmcalendar.feature.setting.CustomAppActivity;
import com.obtezo.zmcalendar.feature.setting.FeedbackActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import app.login.LoginManager;
import memo.repository.MemoRepository;
import app.helper.CardListStore;
import vip.VipManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BindingFragment supplies the binding field through inflateBinding. The methods below read it for
 * view updates, and the layout reads userInfoViewModel and menuListener through data binding.
 */
public class MineFragment extends BindingFragment<FragmentMineBinding> {
    /**
     * Scoped to this fragment in onViewCreated. It holds the LiveData fields (loginStatus,
     * userName, userAvatar, phone, email, unreadFlag, userInfo, loggedIn) that the layout renders
     * and the menu callbacks read to decide whether login is required.
     */
    public UserInfoViewModel userInfoViewModel;
    /**
     * Built once in setupMenuListener and handed to the layout with setListener, so the layout's
     * click bindings call its methods.
     */
    public UserInfoActivity.MenuCallback menuListener;
    /**
     * Last applied option mask: bit 0x10 controls the memo entry and bit 0x20 the accounting
     * entry. It is seeded from CardListStore with a default of Integer.MAX_VALUE, whose low bits
     * are all set, so both entries start visible.
     */
    public int lastOption;
    /**
     * Registered against the hosting context in registerOptionReceiver and removed in onDestroy;
     * only ACTION_OPTION_CHANGE intents reach applyOptionChange.
     */
    public final BroadcastReceiver optionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // A missing EXTRA_OPTION yields Integer.MAX_VALUE, which has both watched bits
                // set, so such a broadcast shows both entries.
                int option = intent.getIntExtra("EXTRA_OPTION", Integer.MAX_VALUE);
                if ("ACTION_OPTION_CHANGE".equals(action)) {
                    applyOptionChange(option);
                }
            }
        }
    };

    //按位比较变化的选项，刷新对应入口的显示
    public final void applyOptionChange(int option) {
        // Each watched bit is checked on its own: the memo entry follows bit 0x10 and the
        // accounting entry follows bit 0x20 whenever that bit differs from lastOption, even if
        // other bits change in the same broadcast.
        int diff = lastOption ^ option;
        // Negative values are ignored entirely, leaving both views and lastOption unchanged.
        // Example: lastOption 0x30 and option 0x10 give diff 0x20, so only the accounting entry is
        // hidden and the memo entry is left as it is.
        if (option >= 0) {
            boolean isShow = false;
            if ((diff & 0x10) != 0) {
                isShow = (option & 0x10) != 0;
                if (isShow) {
                    binding.memoText.setVisibility(View.VISIBLE);
                } else {
                    binding.memoText.setVisibility(View.GONE);
                }
            }
            if ((diff & 0x20) != 0) {
                isShow = (option & 0x20) != 0;
                if (isShow) {
                    binding.accountingText.setVisibility(View.VISIBLE);
                } else {
                    binding.accountingText.setVisibility(View.GONE);
                }
            }
            // The next broadcast diffs against this value. It is kept in memory only and is not
            // written back to CardListStore here.
            lastOption = option;
        }
    }


    @Override
    public void onDestroy() {
        // Removes the receiver registered in onViewCreated so later broadcasts no longer reach
        // this fragment's binding.
        unregisterOptionReceiver();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen. A VIP-side login shows the membership card clVip.
        // Otherwise refreshLoginStatus revalidates the account token, or resets the header when
        // logged out, and the card is hidden.
        boolean isLoggedIn = VipManager.INSTANCE.isLoggedIn(requireContext());
        if (isLoggedIn) {
            binding.clVip.setVisibility(View.VISIBLE);
        } else {
            refreshLoginStatus();
            binding.clVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ToastUtil.setStatusBar(requireActivity(), true);
        //为状态栏留出顶部空间
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(requireContext()), 0, 0);

        // Fragment-scoped, so this ViewModel is not shared with the activity, unlike the
        // MainActivityViewModel obtained below.
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userInfoViewModel.createObserver(requireActivity(), this);

        //隐藏 Toolbar 的导航图标
        binding.myToolbar.setNavigationIcon(null);
        //设置、消息等菜单点击监听
        setupMenuListener();

        // The layout reads LiveData from userInfoViewModel. Making this fragment the lifecycle
        // owner lets the binding observe that LiveData and redraw on each change.
        binding.setViewModel(userInfoViewModel);
        binding.setLifecycleOwner(this);
        // Starts from the logged-out placeholders. The login checks below and in onResume
        // overwrite them once a login is confirmed.
        showLoggedOutState();

        bindClickListeners();

        // Seeds lastOption before refreshOptionViews so the first visibility matches the stored
        // mask. Registering the receiver afterwards means later broadcasts diff against this
        // value.
        lastOption = CardListStore.INSTANCE.getInt("LAST_OPTION_4457", Integer.MAX_VALUE);
        refreshOptionViews();
        registerOptionReceiver();

        //初始化数量显示
        MainActivityViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // The activity-scoped ViewModel is shared with the host activity, and each alarm list
        // change recounts the schedule, birthday and anniversary lists. Counts are concatenated
        // into strings because TextView.setText(int) would treat the number as a resource id.
        mainViewModel.getAllAlarmsLive().observe(getViewLifecycleOwner(), alarms -> {
            if (alarms != null) {
                binding.scheduleText.setText("" + mainViewModel.getScheduleAlarms().size());
                binding.birthdayText.setText("" + mainViewModel.getBirthdayAlarms().size());
                binding.anniversaryText.setText("" + mainViewModel.getAnniversaryAlarms().size());
            }
        });
        // The memo count follows the repository's LiveData. Both count observers use the view
        // lifecycle, so they stop when the view is destroyed.
        MemoRepository.getInstance(getActivity().getApplication()).getAllMemos().observe(getViewLifecycleOwner(), memos -> {
            if (memos != null) {
                binding.memoText.setText("" + memos.size());
            }
        });
        //vip 用户管理
        VipManager vipManager = VipManager.INSTANCE;
        // The VIP state is applied at once, so the membership text does not wait for the expiry
        // observer to fire.
        if (vipManager.isLoggedIn(requireContext())) {
            userInfoViewModel.loggedIn.postValue(true);
            updateVipState(vipManager.getVipEnabled());
        } else {
            userInfoViewModel.loggedIn.postValue(false);
        }
        //监听会员登录状态
        vipManager.observeLoginState(this, openId -> observeLoginInfo(openId));

        // observeLoginState is tied to the fragment lifecycle, while observeMealExpire is tied to
        // the view lifecycle. Both lambdas return the Kotlin Unit produced by the helper methods.
        vipManager.observeMealExpire(getViewLifecycleOwner(), () -> observeMealExpireInfo());
    }

    @Override
    public FragmentMineBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentMineBinding.inflate(inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showToast(String message) {
        // Posts to the main thread, so it can be called from login callbacks regardless of the
        // thread they arrive on.
        requireActivity().runOnUiThread(() -> {
            ToastUtil.show(requireActivity(), message);
        });
    }

    /**
     * Entry point used after a successful LoginHelper login; it delegates to syncLoginState.
     */
    public final void refreshLoginState() {
        syncLoginState();
    }

    public final void syncLoginState() {
        // Wrapped in runOnUiThread because the branches use LiveData.setValue, which must run on
        // the main thread, and the callers include network callbacks.
        requireActivity().runOnUiThread(() -> {
            //记录登录成功的事件
            EventTracker.logEvent(requireContext(), "login_succes");
            ELStatus status = LoginManager.getInstance().getStatus();
            String nickname = VipManager.INSTANCE.getNickname();

            userInfoViewModel.loginStatus.postValue(status);
            //LOGINED:已登录状态
            //NICKNAME:已注册未录入昵称状态
            if (status == ELStatus.LOGINED) {
                Tokens tokens = LoginManager.getInstance().getTokens();
                // When the VIP module has no nickname, a valid phone number is shown masked;
                // otherwise the raw phone string is shown.
                if (TextUtils.isEmpty(nickname)) {
                    userInfoViewModel.userName.setValue(DateAndPhoneUtils.isValidPhone(tokens.getPhone()) ? DateAndPhoneUtils.maskPhone(tokens.getPhone()) : tokens.getPhone());
                } else {
                    userInfoViewModel.userName.setValue(nickname);
                }
                UserInfo info = LoginManager.getInstance().getUserInfo();
                showUserInfo(info);
            }
            // Registered accounts without a nickname fall back to the nickname from UserInfo,
            // unless the VIP module supplies one.
            if (status == ELStatus.NICKNAME) {
                UserInfo info = LoginManager.getInstance().getUserInfo();
                if (TextUtils.isEmpty(nickname)) {
                    userInfoViewModel.userName.postValue(info.getNickname());
                } else {
                    userInfoViewModel.userName.setValue(nickname);
                }
                showUserInfo(info);
            }
            // A logged-out status reinitializes LoginManager with the application context instead
            // of updating the header.
            if (status == ELStatus.UNlOGIN) {
                LoginManager.getInstance().init(App.getContext());
            }

        });
    }

    /**
     * Wires the tool and game entries to the private handlers below through method references. It
     * is called once, from onViewCreated.
     */
    public final void bindClickListeners() {
        //节假日查询
        binding.holidayText.setOnClickListener(this::onFestivalClick);
        //择吉日
        binding.zejiriText.setOnClickListener(this::onZejiriClick);
        //那年今日
        binding.todayText.setOnClickListener(this::onThatYearTodayClick);
        //笑话大全
        binding.funText.setOnClickListener(this::onJokeClick);
        //成语接龙
        binding.idiomText.setOnClickListener(this::onIdiomSolitaireClick);
        //答案之书
        binding.answersText.setOnClickListener(this::onBookOfAnswersClick);

        //关闭幸运签提示
        binding.closeLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the lucky-sign button and its close control, and stops the animation so it
                // does not keep running while invisible.
                binding.closeLuck.setVisibility(View.GONE);
                binding.qiuqianAnimate.setVisibility(View.GONE);
                binding.qiuqianAnimate.stopAnimation();
            }
        });
        //点击幸运签进入求签页面
        binding.qiuqianAnimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                EventTracker.logEvent(requireContext(), "luck_mine_page_click");
                startActivity(new Intent(requireContext(), LuckSignActivity.class));
            }
        });
    }


    /**
     * Most account entries share one gate: a loginStatus of UNlOGIN sends the user through
     * requireLoginOrVip instead of opening the page. The settings, bill and skin screens are found
     * by class name through reflection. If that class is absent, the stack trace is printed and
     * nothing opens.
     */
    public final void setupMenuListener() {
        menuListener = new UserInfoActivity.MenuCallback() {
            @Override
            public void onFansClick() {
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    Intent intent = new Intent(requireActivity(), MyFansActivity.class);
                    // The target list is keyed by the logged-in uid from LoginManager's tokens.
                    intent.putExtra("userId", LoginManager.getInstance().getTokens().getUid());
                    startActivity(intent);
                }
            }

            @Override
            public void onAttentionClick() {
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    Intent intent = new Intent(requireActivity(), MyAttentionActivity.class);
                    intent.putExtra("userId", LoginManager.getInstance().getTokens().getUid());
                    startActivity(intent);
                }
            }

            @Override
            public void onSettingClick() {
                //前往设置
                try {
                    EventTracker.logEvent(requireActivity(), "personalSecondary_SetupClick");
                    Class<?> clazz = Class.forName("com.obtezo.zmcalendar.feature.setting.SettingNewActivity");

                    Intent intent = new Intent(requireActivity(), clazz);

                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPersonalDataClick() {
                EventTracker.logEvent(requireActivity(), "personalSecondary_PersonalDataClick");
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    // With a VIP-side login, the personal data page opens through
                    // CommunicationManager with an empty JSON object; otherwise the local
                    // EditActivity is used.
                    if (VipManager.INSTANCE.isLoggedIn(requireContext())) {
                        CommunicationManager.INSTANCE.openPersonalData("{}");
                    } else {
                        Intent intent = new Intent(requireActivity(), EditActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onScheduleClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_matter_click", "mine_schedule_click");
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                // AlarmListNewActivity picks its list from the alarm_type extra. The schedule,
                // anniversary and birthday entries differ only in this value and the tracked
                // event.
                intent.putExtra("alarm_type", "schedule_alarm");
                startActivity(intent);
            }

            @Override
            public void onSouvenirClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_matter_click", "mine_memorialday_click");
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                intent.putExtra("alarm_type", "anniversary_alarm");
                startActivity(intent);
            }

            @Override
            public void onBillClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_account_click");
                try {
                    Class<?> clazz = Class.forName("com.tallalix.bill.activity.BillManagerActivity");
                    Intent intent = new Intent(requireActivity(), clazz);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessageClick() {
                //消息页面需要用户登录判断
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    Intent intent = new Intent(requireActivity(), MyMessageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onIdeaClick() {
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    EventTracker.logClickEvent(requireActivity(), "personalSecondary_MyIdeaClick");
                    Intent intent = new Intent(requireActivity(), MyIdeaActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onCollectionClick() {
                if (userInfoViewModel.loginStatus.getValue() == ELStatus.UNlOGIN) {
                    requireLoginOrVip();
                } else {
                    EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "personalSecondary_MyCollectionClick");
                    Intent intent = new Intent(requireActivity(), MyFavoritesActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onBirthdayClick() {
                //埋点
                EventTracker.logKeyValueEvent(requireContext(), "mine_matter_click", "mine_birthday_click");
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                intent.putExtra("alarm_type", "birthday_alarm");
                startActivity(intent);
            }

            @Override
            public void onFeedbackClick() {
                //我的反馈页面埋点
                EventTracker.logEvent(requireContext(), "feedback_click");
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }

            @Override
            public void onVipClick() {
                // The dialog opens in every case. Only the tracked event differs: renewVip for an
                // enabled membership, openVip otherwise.
                VipManager.INSTANCE.showVipDialog();
                if (VipManager.INSTANCE.getVipEnabled()) {
                    EventTracker.logEvent(requireContext(), "renewVip");
                } else {
                    EventTracker.logEvent(requireContext(), "openVip");
                }
            }

            @Override
            public void onDiaryClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_diary_click");
                //跳转我的日记管理界面
                startActivity(new Intent(getContext(), DiaryMineActivity.class));
            }

            /**
             * 调用数据迁移接口，未登录时弹出会员对话框
             */
            @Override
            public void onDataMigrationClick() {
                // Migration needs the account token, so without LoginManager tokens the VIP dialog
                // is shown instead.
                if (LoginManager.getInstance().getTokens() != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("source_from", "buttoon");
                    EventTracker.logEventWithParams(requireContext(), "data_migration", params);
                    String token = LoginManager.getInstance().getTokens().getToken();
                    showMigrationTip(token);
                } else {
                    VipManager.INSTANCE.showVipDialog();
                }
            }

            @Override
            public void onNoteClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_matter_click", "mine_note_click");
                startActivity(new Intent(getContext(), MemoManagerActivity.class));
            }

            /**
             * 自定义应用跳转
             */
            @Override
            public void onCustomAppClick() {
                EventTracker.logClickEvent(getContext(), "mine_app_define_click");
                startActivity(new Intent(getContext(), CustomAppActivity.class));
            }

            /**
             * 组件设置
             */
            @Override
            public void onWidgetClick() {
                EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_component_click");
                AddWidgetActivity.start(requireContext());
            }

            /**
             * 皮肤设置
             */
            @Override
            public void onSkinSettingClick() {
                try {
                    EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_skin_click");
                    Class<?> clazz = Class.forName("com.obtezo.zmcalendar.feature.setting.SkinSettingActivity");
                    Intent intent = new Intent(requireActivity(), clazz);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        // Hands the callback to the layout, whose click bindings call it.
        binding.setListener(menuListener);
    }


    /**
     * 根据本地登录状态校验 token，未登录时重置界面
     */
    public final void refreshLoginStatus() {
        // Only a status other than UNlOGIN triggers a server check: the stored token is wrapped as
        // a token JSON object and posted, bound to this fragment's lifecycle.
        ELStatus status = LoginManager.getInstance().getStatus();
        LogUtils2.logTagged("Logins", ">>>>>>>>>>ELStatus status = " + status);
        if (status != ELStatus.UNlOGIN ) {
            String tokenJson = buildTokenJson(LoginManager.getInstance().getTokens().getToken());
            if (!TextUtils.isEmpty(tokenJson)) {
                LoginManager.getInstance().postUserInfo(getLifecycle(), tokenJson, new LoginManager.LoginCallback() {
                    @Override
                    public void onResult(int code, String message) {
                        // The callback can arrive after the fragment is detached. Without this
                        // check, requireActivity would throw IllegalStateException.
                        if (getActivity() == null) {
                            return;
                        }
                        // Success rebuilds the header through syncLoginState, which posts to the
                        // UI thread itself. Cancellation and logout both reset the header and show
                        // the server message. Any other code leaves the screen unchanged.
                        if (code == SUCCESS) {
                            syncLoginState();
                        } else if (code == CODE_CANCELLED) {
                            requireActivity().runOnUiThread(()-> {
                                resetUserInfo();
                                ToastUtil.show(requireActivity(), message);
                            });
                        } else if (code == CODE_LOGGED_OUT) {
                          requireActivity().runOnUiThread(() -> {
                              resetUserInfo();
                              ToastUtil.show(requireActivity(), message);
                          });
                        }
                    }
                });
            }
        } else {
            resetUserInfo();
        }
    }

    public final void resetUserInfo() {
        // Uses setValue, so this must run on the main thread.
        userInfoViewModel.userName.setValue(getResources().getString(R.string.login));
        userInfoViewModel.userAvatar.setValue(getResources().getString(R.string.loginhinnt));
        userInfoViewModel.loginStatus.setValue(ELStatus.UNlOGIN);
        //重置会员展示状态
        {
            userInfoViewModel.unreadFlag.setValue(false);
            userInfoViewModel.phone.setValue("立即开通");
            userInfoViewModel.email.setValue("");
        }
        //清空用户统计与头像
        UserInfo userInfo = new UserInfo();
        userInfo.setLikeNum(0);
        userInfo.setFansNum(0);
        userInfo.setCollectNum(0);
        userInfo.setIdeaNum(0);
        userInfo.setStarNum(0);
        // Both avatar views revert to the default icon, and the message icon reverts to the
        // no-news variant.
        ImageLoader.getInstance().loadResource(requireActivity(), R.mipmap.default_avatar_icon, binding.headimg);
        ImageLoader.getInstance().loadResource(requireActivity(), R.mipmap.default_avatar_icon, binding.civAvatar);
        binding.newImage.setBackground(getResources().getDrawable(R.mipmap.user_news_icon));
        userInfoViewModel.userInfo.postValue(userInfo);
    }

    /**
     * 展示用户信息
     */
    public final void showUserInfo(UserInfo dataBean) {
        // dataBean must be non-null, because toString is called before any check.
        LogUtils2.logTagged("UserInfo", ">>>>>>initData userInfo = " + dataBean.toString() );
        // userAvatar carries the brief text here; an empty brief falls back to a fixed prompt.
        if (!TextUtils.isEmpty(dataBean.getBrief())) {
            userInfoViewModel.userAvatar.postValue(dataBean.getBrief());
        } else {
            userInfoViewModel.userAvatar.postValue("添加个人描述，获得更多关注~");
        }

        // A positive unread message count switches to the badge icon; zero or less keeps the plain
        // icon.
        if (dataBean.getMsgNum() > 0) {
            binding.newImage.setBackground(getResources().getDrawable(R.mipmap.news_icon));
        } else {
            binding.newImage.setBackground(getResources().getDrawable(R.mipmap.user_news_icon));
        }
        // 会员登录且有头像时优先使用会员头像
        VipManager vipManager = VipManager.INSTANCE;
        // A VIP avatar goes into civAvatar only. Otherwise the account avatar loads into headimg,
        // and an empty account avatar resets both views to the default icon.
        if (vipManager.isLoggedIn(requireContext()) && !TextUtils.isEmpty(vipManager.getAvatarUrl())) {
            String avatarUrl = vipManager.getAvatarUrl();
            ImageLoader.getInstance().loadDataCache(requireContext(), avatarUrl, true, binding.civAvatar.getDrawable(), binding.civAvatar);
        } else {
            String avatar = dataBean.getAvatar();
            if (TextUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().loadResource(requireContext(), R.mipmap.default_avatar_icon, binding.headimg);
                ImageLoader.getInstance().loadResource(requireContext(), R.mipmap.default_avatar_icon, binding.civAvatar);
            } else {
                ImageLoader.getInstance().loadDataCache(requireContext(), avatar, true, binding.headimg.getDrawable(), binding.headimg);
            }
        }

        userInfoViewModel.userInfo.postValue(dataBean);
    }

    /**
     * isTrial selects the text pair: true shows 立即续费 with the member expiry date, false shows 立即开通
     * with the device trial end, and both set unreadFlag. For a non-VIP, only the flag and button
     * text change, so any earlier email text stays. postValue lets this run from any thread.
     */
    public final void updateVipState(boolean isVip) {
        if (isVip) {
            VipManager vipManager = VipManager.INSTANCE;
            if (vipManager.isTrial()) {
                userInfoViewModel.unreadFlag.postValue(true);
                userInfoViewModel.phone.postValue("立即续费");
                userInfoViewModel.email.postValue("会员到期 " + vipManager.getExpireDate());
            } else {
                userInfoViewModel.unreadFlag.postValue(true);
                userInfoViewModel.phone.postValue("立即开通");
                userInfoViewModel.email.postValue("设备试用期至 " + vipManager.getExpireDate());
            }
        } else {
            userInfoViewModel.unreadFlag.postValue(false);
            userInfoViewModel.phone.postValue("立即开通");
        }
    }

    /**
     * 登录状态变化：openId 非空时登录，为空时退出登录
     */
    private Unit observeLoginInfo(String openId) {
        // Called by the VipManager login observer; returning null satisfies the Kotlin Unit return
        // type.
        DebugLog.e("Dev", "mine observeLoginInfo..." + "openId = " +openId);
        // A non-empty openId logs into the account backend with it. An empty one clears the
        // account session and resets the header, and it clears loggedIn only if VipManager also
        // reports no login.
        boolean isLoggedIn = !TextUtils.isEmpty(openId);
        if (isLoggedIn) {
            userInfoViewModel.loggedIn.postValue(true);
            DebugLog.e("Dev", "mine observeLoginInfo..."  + "openId不为空，登录处理");
            hmsLogin(openId);
        } else {
            DebugLog.e("Dev", "mine observeLoginInfo..."  + "openId为空，退出登录处理");
            LoginManager.getInstance().clearLoginAndNotify(getContext());
            resetUserInfo();
            if (!VipManager.INSTANCE.isLoggedIn(requireContext())) {
                userInfoViewModel.loggedIn.postValue(false);
            }
        }
        return null;
    }

    /**
     * 会员到期状态变化时刷新会员展示
     */
    private Unit observeMealExpireInfo() {
        // Reads the current VIP flag rather than data from the event, so each expiry notification
        // re-renders from VipManager state.
        DebugLog.e("Dev", "mine observeMealExpireInfo..." );
        boolean isVip = VipManager.INSTANCE.getVipEnabled();
        updateVipState(isVip);
        return null;
    }

    public final void showMigrationTip(String token) {
        // The tip dialog's confirm action chains into the input dialog and carries the same token.
        BottomDialog dialog = new BottomDialog(requireContext(),
                new HMSMigrationTipDialog(requireContext(), false, () -> showMigrationInput(token))
                , true, true);
        dialog.show();
    }

    private void showMigrationInput(String token) {
        showDataMigrationInput(token);
    }

    public final void showDataMigrationInput(String token) {
        BottomDialog dialog = new BottomDialog(requireContext(), new HMSMigrationInputDialog(requireContext(), new HMSMigrationInputDialog.InputCallback() {
            @Override
            public void onRequestVerifyCode(String phoneNumber) {
                // The WeakReference holds the InputCallback object, not the fragment, and the
                // empty result callback ignores the outcome of sending the code.
                LoginManager.getInstance().sendLoginCode(new WeakReference<>(this), phoneNumber, new LoginManager.LoginCallback() {
                    @Override
                    public void onResult(int code, String message) {

                    }
                });
            }

            @Override
            public void onSubmit(String phoneNumber, String verifyCode) {
                //提交手机号和验证码，完成数据迁移
                LoginManager.getInstance().migrateHmsData(new WeakReference<>(MineFragment.this), phoneNumber, token, verifyCode, (code, message) -> {
                    if (code != 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("feedback", "error");
                        EventTracker.logEventWithParams(requireContext(), "data_migration_chheck", params);
                        // Concatenating with an empty string turns a null message into the text
                        // "null" rather than passing null.
                        ToastUtil.show(getContext(), "" + message);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("feedback", "success");
                        EventTracker.logEventWithParams(requireContext(), "data_migration_chheck", params);
                        ToastUtil.show(getContext(), "数据迁移成功");
                    }
                });
            }
        }), false, false);
        dialog.show();
    }

    /**
     * Each handler logs its tracked event before starting its screen.
     */
    private void onFestivalClick(View view) {
        //节假日查询埋点
        EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_festival_click");
        startActivity(new Intent(requireContext(), FestivalListActivity.class));
    }

    private void onZejiriClick(View view) {
        //择吉日点击埋点
        EventTracker.logKeyValueEvent(requireContext(), "mine_tools_click", "mine_zejiri_click");
        startActivity(new Intent(requireActivity(), InquireActivity.class));
    }

    private void onThatYearTodayClick(View view) {
        //那年今日点击埋点
        EventTracker.logKeyValueEvent(requireContext(), "mine_fun_click", "mine_thatyeartoday_click");
        // Both fun pages reuse UserAgreementActivity as a web container, given a title and a page
        // address.
        UserAgreementActivity.start(requireContext(), UserAgreementActivity.networkIconKey,
                "那年今日", "https://content.example/history/index.html#/", true, false);
    }

    private void onJokeClick(View view) {
        //笑话大全点击埋点
        EventTracker.logKeyValueEvent(requireContext(), "mine_fun_click", "mine_joytime_click");
        UserAgreementActivity.start(requireContext(), UserAgreementActivity.networkIconKey,
                "笑话大全", "https://content.example/joke/index.html#/", true, false);
    }

    private void onIdiomSolitaireClick(View view) {
        //成语接龙埋点
        EventTracker.logKeyValueEvent(requireContext(), "mine_fun_click", "mine_idiomsolitaire_click");
        //成语接龙需要用户登录判断
        VipManager vipManager = VipManager.INSTANCE;
        // Blocks only one case: a VIP-side login with no account login. A user logged out of both,
        // or logged into the account, goes straight to IdiomActivity.
        if (vipManager.isLoggedIn(requireContext()) && LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.show(requireContext(), "请先登录");
            vipManager.showVipDialog();
        } else {
            requireActivity().startActivity(new Intent(requireContext(), IdiomActivity.class));
        }
    }

    /**
     * Uses setValue synchronously, so the binding sees the logged-out placeholders as soon as it
     * is attached in onViewCreated.
     */
    public final void showLoggedOutState() {
        userInfoViewModel.loginStatus.setValue(ELStatus.UNlOGIN);
        userInfoViewModel.userName.setValue(getResources().getString(R.string.login));
        userInfoViewModel.userAvatar.setValue(getResources().getString(R.string.loginhinnt));
    }

    private void onBookOfAnswersClick(View view) {
        EventTracker.logKeyValueEvent(requireContext(), "mine_fun_click", "mine_bookofanswers_click");
        // Started from the context with FLAG_ACTIVITY_NEW_TASK rather than through the fragment's
        // startActivity.
        Intent star = new Intent();
        star.setClass(requireContext(), AnswerActivity.class);
        star.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireContext().startActivity(star);
    }

    /**
     * Applies both bits of lastOption unconditionally, unlike applyOptionChange, which touches
     * only bits that changed. It is used at view creation, when there is nothing to diff against.
     */
    public final void refreshOptionViews() {
        if ((lastOption & 0x20) != 0) {
            binding.accountingText.setVisibility(View.VISIBLE);
        } else {
            binding.accountingText.setVisibility(View.GONE);
        }
        if ((lastOption & 0x10) != 0) {
            binding.memoText.setVisibility(View.VISIBLE);
        } else {
            binding.memoText.setVisibility(View.GONE);
        }
    }

    public final void registerOptionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_OPTION_CHANGE");
        try {
            // A registration failure is only logged, and the entries then keep the visibility set
            // by refreshOptionViews.
            requireContext().registerReceiver(optionReceiver, intentFilter);
        } catch (Exception e) {
            DebugLog.e("registerReceiver" + e);
        }
    }

    public final void unregisterOptionReceiver() {
        try {
            // getContext is null once the fragment is detached, and then nothing is unregistered.
            // An exception, such as for a receiver that was never registered, is logged and
            // swallowed.
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(optionReceiver);
            }
        } catch (Exception e) {
            DebugLog.e("unregisterReceiver" + e);
        }
    }

    /**
     * A VIP-side login means only the account step is missing, so the VIP dialog is shown.
     * Otherwise LoginHelper runs the login: success rebuilds the header, and failure shows the
     * second callback argument as the toast text.
     */
    public final void requireLoginOrVip() {
        VipManager vipManager = VipManager.INSTANCE;
        if (vipManager.isLoggedIn(requireContext())) {
            vipManager.showVipDialog();
        } else {
            LoginHelper.getInstance().login(requireActivity(), new LoginHelper.LoginCallback() {
                @Override
                public void onResult(Boolean loggedIn, String openId) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (loggedIn) {
                        refreshLoginState();
                    } else {
                        // 显示错误信息
                        showToast(openId);
                    }
                }
            });
        }
    }

    /**
     * Builds a one-key object. Because JSONObject.put removes the key for a null value, a null
     * token produces the string {}.
     */
    public final String buildTokenJson(String token) {
        // 创建 JSONObject
        JSONObject jsonObject = new JSONObject();
        try {
            // 存入键值对
            jsonObject.put("token", token);
        } catch (JSONException e) {
            // 异常处理
            e.printStackTrace();
        }
        // 将 JSONObject 转换为 JSON 字符串
        return jsonObject.toString();
    }

    /**
     * The openId argument wins. An empty one falls back to VipManager's stored openId, and if both
     * are empty no request is made.
     */
    public final void hmsLogin(String openId) {
        //openId 为空时使用会员模块保存的 openId
        String vpnOpenId = openId;
        if (TextUtils.isEmpty(vpnOpenId)) {
            vpnOpenId = VipManager.INSTANCE.getOpenId();
        }
        if (TextUtils.isEmpty(vpnOpenId)) {
            DebugLog.e("Dev", "hmsLogin 请求 openId 为空..");
            return;
        }
        // Without tokens, an empty access token is sent.
        String accessToken = "";
        if(LoginManager.getInstance().getTokens()!= null) {
            accessToken = LoginManager.getInstance().getTokens().getToken();
        }
        // The first callback is a no-op, and the full Result goes to handleLoginResult.
        LoginManager.getInstance().loginByOpenId(new WeakReference<>(this), vpnOpenId, accessToken, "xiaomi", MineFragment::ignoreHmsResult, this::handleLoginResult);
    }

    /**
     * Discards the code and message of the first loginByOpenId callback.
     */
    private static void ignoreHmsResult(int code, String msg){

    }

    private void handleLoginResult(Result result) {
        DebugLog.e("Dev", "hmsLogin 回调resp code = " + (result != null ? result.getCode() : null));
        // Only code 0 proceeds. refreshLoginStatus revalidates and redraws the header, the
        // old-user flag is set to false, and a new user with tokens gets the migration tip,
        // tracked with the pop-ups source.
        if (result != null && result.getCode() == 0) {
            refreshLoginStatus();
            CardListStore.INSTANCE.putBoolean("MMKV_KEY_IS_OLD_USER", false); // 清理老用户标识
            UserInfo info = result.getData();
            Tokens tokens = result.getUser();
            if (info != null && info.isNew() && tokens != null) {
                //新用户提示数据迁移
                Map<String, Object> params = new HashMap<>();
                params.put("source_from", "pop-ups");
                EventTracker.logEventWithParams(requireContext(), "data_migration", params);
                showMigrationTip(tokens.getToken());
            }
        }
    }

    /**
     * Plain constructor; no arguments are stored.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    // 定义一个监听器接口
    public interface MenuListener {
        /**
         * One callback per personal-center entry; the fragment's own menu wiring goes through
         * UserInfoActivity.MenuCallback.
         */
        void onFansClicked();

        void onAttentionClicked();

        void onSettingClicked();

        void onPersonalDataClicked();

        void onScheduleClicked();

        void onMemorialDayClicked();

        void onBillClicked();


        void onMessageClicked();

        void onIdeaClicked();

        void onFavoritesClicked();

        void onBirthdayClicked();

        void onFeedbackClicked();


    }

}
