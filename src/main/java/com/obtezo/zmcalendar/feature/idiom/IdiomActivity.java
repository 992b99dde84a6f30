/*
 * Runs the idiom-chain screen for one period. On create it reads an optional idiom id and a push
 * flag from the intent, then fetches the introduction when the network is usable. The result flows
 * through showIntroduction into bindHeader and setupViewPager. setupViewPager creates the chain
 * and ranking fragments, which the pager adapter, tab listener and click handler later reach
 * through shared fields. A non-empty idiom id hides the record icon and chain button, and the push
 * flag sends back navigation to goToMain and triggers showAd.
 */
package com.obtezo.zmcalendar.feature.idiom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import share2.ShareHelper;
import app.login.LoginManager;
import app.helper.AppConfig;
import app.helper.CardListStore;
import app.helper.DateHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;
import x5.ConfigHelper;
import ads.bridge.AdsFacade;
import ads.bridge.FenvezoAdsHelper;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.CalendarConfig;
import com.torlevia.commonlib.util.ChannelUtils;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityIdiomBinding;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomIntroduction;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IdiomActivity extends AppCompatActivity implements OnTabSelectListener, View.OnClickListener {
    public ActivityIdiomBinding binding;

    public List<Fragment> fragments;
    public List<String> titles;
    public JielongFragment jielongFragment;
    public PaihangFragment paihangFragment;

    /**
     * Formats the period start and end as month and day; bindHeader passes it seconds multiplied
     * by 1000.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    /**
     * Pixel size of button_height, handed to idiomParentView as bottom height only when an idiom
     * id is given.
     */
    public int buttonHeight;
    /**
     * getStringExtra can replace this default with null, which TextUtils.isEmpty treats the same
     * as empty, meaning no specific idiom.
     */
    public String idiomId = "";
    /**
     * Set from isPush; when true, both system back and toolbar back go to the main screen instead
     * of a plain finish.
     */
    public boolean fromPush = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.setStatusBarMode(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idiom);
        // Pads the root by the status bar height so content starts below the bar after
        // setStatusBarMode.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);

        if (getIntent() != null) {
            idiomId = getIntent().getStringExtra("idiomId");
            fromPush = getIntent().getBooleanExtra("isPush", false);
        }

        buttonHeight = this.getResources().getDimensionPixelSize(R.dimen.button_height);

        if (!TextUtils.isEmpty(idiomId)) {
            binding.recordIcon.setVisibility(View.GONE);
            binding.jielongLayout.setVisibility(View.GONE);
            binding.idiomParentView.setBottomHeight(buttonHeight);
        } else {
            binding.recordIcon.setVisibility(View.VISIBLE);
            binding.jielongLayout.setVisibility(View.VISIBLE);
        }

        // Drops fragments the manager still holds, such as ones restored after recreation, before
        // setupViewPager builds new ones.
        clearFragments();

        if (AppUtils.isNetUsable(IdiomActivity.this)) {
            requestIntroduction();
        } else {
            // Without network no request is sent, so the empty view stays until the screen is
            // reopened.
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.relativeLayout.setVisibility(View.GONE);
            binding.emptyView.setEmptyText("网络连接不上啦~");
        }

        binding.jielongButton.setOnClickListener(this);
        binding.recordIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);

        if (fromPush) {
            showAd();
            binding.toolBar.setBackCallBack(new CommonToolBar.ToolBarBackCallback() {
                @Override
                public void onBack() {
                    goToMain();
                }
            });
        }
    }

    /**
     * Only code 0 swaps the empty view for the content; any other code leaves the screen
     * unchanged.
     */
    private void showIntroduction(IdiomIntroduction idiomIntroduction) {
        if (idiomIntroduction.getCode() == 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            bindHeader(idiomIntroduction.getData());
            setupViewPager(idiomIntroduction.getData());
        }
    }

    /**
     * Removes every fragment in the support manager in one transaction; when there are none,
     * nothing is committed.
     */
    public final void clearFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null && fm.getFragments() != null && fm.getFragments().size() > 0) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }

    /**
     * Passes the activity lifecycle and idiomId to the request helper; the answer is handed to
     * showIntroduction.
     */
    public final void requestIntroduction() {
        Tokens tokens = LoginManager.getInstance().getTokens();
        Map<String, String> paramsMap = new HashMap<>();
        // A missing login gives an empty token instead of null.
        paramsMap.put("token", tokens == null ? "" : tokens.getToken());
        if(!TextUtils.isEmpty(idiomId)) {
            paramsMap.put("idiomId", idiomId);
        }
        // only the keys are logged so the token stays out of the log
        LogUtils2.loge("IdiomActivity", ">>>>>getIdiomIntroductionData paramsMap keys = " + paramsMap.keySet());

        RequestIdiomUtils.postIdiomIntroduction(getLifecycle(), idiomId, result -> showIntroduction(result));
    }

    @Override
    public void onBackPressed() {
        if (fromPush) {
            goToMain();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the idiom entry and stores today's date under MMKV_KEY_DATE only when it differs from
     * the stored value. It then opens Main4Activity and finishes this screen.
     */
    public final void goToMain() {
        CalendarConfig.INSTANCE.setIdiomEntryVisible(false);
        String date = DateHelper.getToday();
        if (!Objects.equals(CardListStore.INSTANCE.getString("MMKV_KEY_DATE", ""), date))
            CardListStore.INSTANCE.putString("MMKV_KEY_DATE", date);
        Intent intent = new Intent(IdiomActivity.this, Main4Activity.class);
        startActivity(intent);
        IdiomActivity.this.finish();
    }

    public final void bindHeader(IdiomIntroduction.IdiomDataBean data) {
        if (data != null) {
            String period = !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "";
            binding.periodText.setText(period);
            // The start and end values are treated as seconds; the 1000L factor makes the
            // multiplication long, so values above about 2.1 million do not overflow int.
            String startTime = dateFormat.format(new Date(data.getStartTm() * 1000L));
            String endTime = dateFormat.format(new Date(data.getEndTm() * 1000L));
            binding.timeText.setText(startTime + "-" + endTime);
            if (!TextUtils.isEmpty(data.getBrief())) {
                String explanation = data.getBrief();
                // the brief separates its parts with a literal backslash-n sequence
                String[] descs = explanation.split("\\\\n");
                // The first part goes to introText and the second to ruleText; any later parts are
                // dropped, and a brief without the separator fills only introText.
                if (descs != null && descs.length > 0) {
                    binding.introText.setText(descs[0]);
                }
                if (descs != null && descs.length > 1) {
                    binding.ruleText.setText(descs[1]);
                }
            }
        }
    }

    /**
     * Adds the chain fragment first and the ranking fragment second, which fixes tabs 0 and 1. The
     * adapter titles and onTabSelect depend on this order.
     */
    public final void setupViewPager(IdiomIntroduction.IdiomDataBean data) {
        if (data != null) {
            fragments = new ArrayList<>();
            titles = new ArrayList<>();

            jielongFragment = JielongFragment.newInstance(
                    data.getIdiomId(),
                    data.getJointNum(),
                    data.getWord()
            );
            titles.add("接龙");
            fragments.add(jielongFragment);

            paihangFragment = PaihangFragment.newInstance(data.getIdiomId());
            titles.add("排行");
            fragments.add(paihangFragment);

            IdiomPagerAdapter pagerAdapter = new IdiomPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setCurrentTab(0);
            binding.tabLayout.setOnTabSelectListener(this);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Only selecting the ranking tab, index 1, loads rankings; reselecting any tab does
        // nothing.
        if (position == 1 && paihangFragment != null) paihangFragment.loadRanking();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        // Chain clicks do nothing until the introduction has created jielongFragment. Logged-in
        // users get the input dialog; others get a toast and the login flow.
        if (v.getId() == (R.id.jielong_btn)) {
            if (jielongFragment != null) {
                EventTracker.logClickEvent(this, "idiom_connect_click");
                if(LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                    jielongFragment.showInputDialog();
                } else {
                    ToastUtil.showToast(this, "请先登录，再操作");
                    LoginHelper.getInstance().login(this, (result, msg) -> {
                        DebugLog.d("IdiomActivity result:"+ result+",msg:"+msg);
                    });
                }
            }
        } else if (v.getId() == (R.id.record)) {
            startActivity(new Intent(IdiomActivity.this, PeriodJielongActivity.class));
        } else if (v.getId() == R.id.share) {
            ShareHelper.showIdiomShareDialog(this, "https://idiom-share.example/share/index.html");
        }
    }

    /**
     * Serves the lists built in setupViewPager; the count is fixed at 2, so it must only be
     * attached once both lists hold two entries.
     */
    public class IdiomPagerAdapter extends FragmentPagerAdapter {

        public IdiomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public final void showAd() {
        // Skips restricted or special channels, and users with ads blocked and VIP active.
        // Otherwise, for push launches only, AppConfig picks the facade or the direct helper to
        // show an interstitial.
        if (!ChannelUtils.isRestrictedChannel && !ChannelUtils.isSpecialChannel) {
            boolean isAdBlocked = ConfigHelper.INSTANCE.isAdBlocked(this);
            if (isAdBlocked && ConfigHelper.INSTANCE.isVipActive()) return;

            if (fromPush) {
                if (AppConfig.useAdsFacade()) {
                    AdsFacade.INSTANCE.showInterstitial(IdiomActivity.this, "AD_SLOT_ID_PLACEHOLDER", "AD_POSITION_ID_PLACEHOLDER", "H5");
                } else {
                    FenvezoAdsHelper.INSTANCE.loadInterstitialAd(IdiomActivity.this, AppConfig.adPositionId, "H5", Boolean.FALSE);
                }
            }
        }
    }
}
