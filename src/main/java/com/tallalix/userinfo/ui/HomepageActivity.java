package com.tallalix.userinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.ActivityHomepageBinding;
import com.tallalix.userinfo.fragment.FavoritesFragment;
import com.tallalix.userinfo.fragment.IdeaFragment;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.viewModel.HomePageViewModel;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;

import listener.TabListener;

/**
 * A user's home page: the header from HomePageViewModel, the user's ideas and favorites in the
 * pager. Callers pass the user's id as the "userId" extra, which the view model's observer reads.
 */
public class HomepageActivity extends AppCompatActivity implements TabListener {

    public interface HeaderActions {
        void onEditClick();

        void onFansClick();

        void onAttentionClick();
    }

    public ActivityHomepageBinding binding;
    public HomePageViewModel viewModel;
    public HeaderActions headerActions;
    public FavoritesFragment favoritesFragment;
    public int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomepageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setBackCallBack(this::finish);
        viewModel = new ViewModelProvider(this).get(HomePageViewModel.class);
        binding.setHomePageViewModel(viewModel);
        initActions();
        binding.setLifecycleOwner(this);
        // Without the extra, userId is -1, and -1 then reaches the pages and the fans and
        // attention screens. It must be read before initPager hands it to the fragments.
        userId = getIntent().getIntExtra("userId", -1);

        // This observer and the one below fill the same header; whichever delivers last is shown.
        viewModel.userInfoLiveData.observe(this, info -> showUser(info.getNickname(), info.getAvatar(),
                info.getBrief(), info.getSex(), info.getBirthday(), info.getArea(),
                info.getFansNum(), info.getStarNum(), info.getLikeNum()));
        viewModel.otherUserInfoLiveData.observe(this, info -> {
            if (info != null) {
                showUser(info.getNickname(), info.getAvatar(), info.getBrief(), info.getSex(), info.getBirthday(),
                        info.getArea(), info.getFansNum(), info.getStarNum(), info.getLikeNum());
            }
        });
        viewModel.toastMessage.observe(this, message -> ToastUtil.showToast(this, message));

        initPager();
        // The observer adds itself to this activity's lifecycle and reads the intent.
        viewModel.createObserver(this, this);
    }

    public final void showUser(String nickname, String avatar, String brief, int sex, String birthday, String area,
                               int fansNum, int starNum, int likeNum) {
        viewModel.nameLiveData.setValue(nickname);
        viewModel.avatarLiveData.setValue(avatar);
        viewModel.signatureLiveData.setValue(brief);
        // sex 2 shows female (女); any other value, including 0, shows male (男).
        viewModel.genderLiveData.setValue(sex == 2 ? "女" : "男");
        viewModel.mBirthLiveData.setValue(birthday);
        viewModel.mAreaLiveData.setValue(area);
        viewModel.mFansNum.setValue(fansNum);
        viewModel.mAttentionNum.setValue(starNum);
        viewModel.mGoodat.setValue(likeNum);
        // A null or empty avatar shows the bundled default icon; otherwise the avatar is loaded
        // into headImage.
        if (TextUtils.isEmpty(avatar)) {
            ImageLoader.getInstance().loadResource(this, R.mipmap.default_avatar_icon, binding.headImage);
        } else {
            ImageLoader.getInstance().loadDataCache(this, avatar, true, binding.headImage.getDrawable(), binding.headImage);
        }
    }

    /** The user's ideas and favorites; a long press in the favorites shows the delete bar. */
    public final void initPager() {
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the old pages.
        // FragmentPagerAdapter finds pages by tag, so if they remained it would reattach them
        // instead of calling getItem, and favoritesFragment would point at a page that is not
        // shown.
        FragmentTransaction stale = fm.beginTransaction();
        for (Fragment restored : fm.getFragments()) {
            if (restored instanceof IdeaFragment || restored instanceof FavoritesFragment) {
                stale.remove(restored);
            }
        }
        // commitNow finishes the removal before the new adapter is set.
        stale.commitNow();
        // This activity is passed as the TabListener, so a long press in the favorites toggles the
        // delete bar.
        favoritesFragment = FavoritesFragment.newInstance(userId, this);
        Fragment[] pages = {IdeaFragment.newInstance(userId), favoritesFragment};
        String[] titles = {getString(R.string.homepage_tab_idea), getString(R.string.labels_favorite)};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Confirm opens the fragment's dialog. Cancel resets the fragment's rows and hides the
        // bar.
        binding.deleteOkText.setOnClickListener(v -> favoritesFragment.showDeleteDialog());
        binding.deleteCancelText.setOnClickListener(v -> {
            favoritesFragment.updateView();
            onDeleteLayoutStateChanged(false);
        });
        // The delete bar starts hidden.
        onDeleteLayoutStateChanged(false);
    }

    @Override
    public void onDeleteLayoutStateChanged(boolean visible) {
        binding.deleteLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The header's edit button and its fans and attention counts. */
    public final void initActions() {
        headerActions = new HeaderActions() {
            @Override
            public void onEditClick() {
                // The edit screen gets no userId extra.
                startActivity(new Intent(HomepageActivity.this, EditActivity.class));
            }

            @Override
            public void onFansClick() {
                // userId is read at click time, so the value from onCreate is used.
                startActivity(new Intent(HomepageActivity.this, MyFansActivity.class).putExtra("userId", userId));
            }

            @Override
            public void onAttentionClick() {
                startActivity(new Intent(HomepageActivity.this, MyAttentionActivity.class).putExtra("userId", userId));
            }
        };
        binding.setHomeViewAction(headerActions);
    }
}
