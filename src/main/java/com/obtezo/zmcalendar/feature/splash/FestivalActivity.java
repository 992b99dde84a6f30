/*
 * Shows festivals passed as JSON in the launching intent, with one tab per festival when there are
 * several. For the selected festival it shows a background image, intro tags, content cards and a
 * locally stored audio track. Tab clicks set selectedIndex, whose observer marks the chosen tab
 * and calls showFestival, which rebuilds the card views and passes the audio file name to
 * playAudio. A background thread samples the shared mediaPlayer every 500 ms into playPosition,
 * whose observer refreshes the seek bar and elapsed time until onDestroy sets destroyed. Scrolling
 * fades in a title bar, and after a splash launch a splash ad may be shown and back leads to
 * Main4Activity.
 */
package com.obtezo.zmcalendar.feature.splash;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ChannelUtils;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.LogUtil;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityFestivalBinding;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.obtezo.zmcalendar.widget.FestivalContentView;
import com.obtezo.zmcalendar.widget.FestivalJjView;
import com.obtezo.zmcalendar.widget.FestivalTitleView;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.helper.AppConfig;
import app.helper.DensityUtil2;

import x5.PrivacyChecker;

import ads.bridge.FenvezoAdsHelper;
import ads.bridge.AdsFacade;

public class FestivalActivity extends BaseActivity {
    public ActivityFestivalBinding binding;
    /**
     * Index of the selected festival tab; its observer from onCreate drives onTabSelected, and it
     * stays null until showFestivals or onResume sets it.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    /**
     * Latest playback position in milliseconds, posted from the polling thread and applied on the
     * main thread by updateProgress.
     */
    public MutableLiveData<Integer> playPosition = new MutableLiveData<>();
    public List<FestivalRes.DataDTO.ListDTO> festivals;
    public List<FestivalTitleView> titleViews;
    /**
     * Player for the selected festival's audio, replaced by playAudio, set to null when
     * preparation fails, and read by both the UI and the polling thread.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Ends the polling loop started in onCreate once onDestroy sets it.
     */
    public boolean destroyed;

    /**
     * True when launched with the isFromSplash extra; back then opens Main4Activity instead of
     * only finishing.
     */
    public boolean fromSplash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFestivalBinding.inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar, and onScrollChanged uses this layout's height.
        binding.titleLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        // Matches the unscrolled state that onScrollChanged restores below its start threshold.
        ToastUtil.setLightStatusBar(this, false);

        Intent intent = getIntent();
        if (null == intent && !isFinishing()) {
            finish();
            return;
        }

        String datastr = intent.getStringExtra("data");
        fromSplash = intent.getBooleanExtra("isFromSplash", false);
        // The splash ad is tried only for splash launches on channels that are neither restricted
        // nor in preview.
        if (fromSplash && !ChannelUtils.isRestricted && !ChannelUtils.isPreview) {
            showSplashAd();
        }

        // Saved styles 1 and 2 tint the seek bar and pick matching controller icons; any other
        // value keeps the default tint and the yy icon.
        int style = SettingsStore.getSavedStyle(this);
        Drawable progressDrawable = binding.seekBar.getProgressDrawable();
        Drawable thumb = binding.seekBar.getThumb();
        int imgres = R.mipmap.yy;
        if (style == 1) {
            progressDrawable.setTint(getResources().getColor(R.color.style_two_color));
            thumb.setTint(getResources().getColor(R.color.style_two_color));
            imgres = R.mipmap.yy_1;
        } else if (style == 2) {
            progressDrawable.setTint(getResources().getColor(R.color.style_three_color));
            thumb.setTint(getResources().getColor(R.color.style_three_color));
            imgres = R.mipmap.yy_2;
        }
        binding.seekBar.setProgressDrawable(progressDrawable);
        binding.seekBar.setThumb(thumb);

        // The controller starts with the playing icon, since playAudio starts playback as soon as
        // the file is prepared.
        ImageLoader.getInstance().loadResource(this, imgres, binding.controller);

        try {
            // An empty or unparseable data extra finishes the activity before listeners or the
            // polling thread are set up; an exception from any later step in this block also
            // finishes it.
            festivals = GsonUtil.fromJsonList(datastr, FestivalRes.DataDTO.ListDTO.class);
            if (null == festivals || festivals.size() <= 0) {
                if (!isFinishing()) {
                    DebugLog.e("FestivalActivity no festival data datastr:" + datastr);
                    finish();
                }
                return;
            }

            destroyed = false;
            // Poll the playback position every half second until the activity is destroyed
            Executors.newSingleThreadExecutor().execute(() -> {
                while (!destroyed) {
                    try {
                        MediaPlayer player = mediaPlayer;
                        if (null != player) {
                            playPosition.postValue(player.getCurrentPosition());
                        } else {
                            playPosition.postValue(0);
                        }
                        SystemClock.sleep(500L);
                    } catch (Exception e) {
                        LogUtil.logError("" + e);
                        e.printStackTrace();
                    }
                }
            });
            // Both observers are bound to this activity's lifecycle, so values set during onCreate
            // are delivered once it is started.
            selectedIndex.observe(this, integer -> {
                onTabSelected(integer);
            });
            playPosition.observe(this, integer -> updateProgress(integer));

            binding.backView.setOnClickListener(v -> onBackClick(v));
            // Toggles playback and swaps the icon to the style's stop or play variant; clicks do
            // nothing while no player exists, for example after playAudio failed.
            binding.controller.setOnClickListener(v -> {
                if (null != mediaPlayer) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        int img = R.mipmap.yystop;
                        if (style == 1) {
                            img = R.mipmap.yystop_1;
                        } else if (style == 2) {
                            img = R.mipmap.yystop_2;
                        }
                        ImageLoader.getInstance().loadResource(this, img, binding.controller);
                    } else {
                        mediaPlayer.start();
                        int img = R.mipmap.yy;
                        if (style == 1) {
                            img = R.mipmap.yy_1;
                        } else if (style == 2) {
                            img = R.mipmap.yy_2;
                        }
                        ImageLoader.getInstance().loadResource(this, img, binding.controller);
                    }
                }
            });

            showFestivals(festivals);

            setScrollListener();
        } catch (Exception e) {
            if (!isFinishing()) {
                DebugLog.e("FestivalActivity no festival data err:" + datastr + ",err");
                finish();
            }
        }
    }

    /**
     * With one festival its name goes into jrTextView and it is shown directly, leaving titleViews
     * empty. With several, a FestivalTitleView per festival is added to jrLineLayout with the
     * first marked, and each click sends its index through selectTab. Setting selectedIndex to 0
     * at the end lets the observer show the first festival; tapping the second of two tabs later
     * sets 1 and shows festivals.get(1).
     */
    public final void showFestivals(List<FestivalRes.DataDTO.ListDTO> festivals) {
        if (null != festivals && festivals.size() > 0) {
            titleViews = new ArrayList<>();
            for (int i = 0; i < festivals.size(); i++) {
                FestivalRes.DataDTO.ListDTO festival = festivals.get(i);
                LogUtil.logDebug(festival.toString());
                if (festivals.size() == 1) {
                    binding.jrTextView.setVisibility(View.VISIBLE);
                    binding.jrTextView.setText(festival.getName());
                    showFestival(festival);
                } else {
                    binding.jrLineLayout.setVisibility(View.VISIBLE);
                    FestivalTitleView titleView = new FestivalTitleView(this);
                    if (i == 0) {
                        titleView.updateTitle(festival.getName(), true);
                    } else {
                        titleView.updateTitle(festival.getName(), false);
                    }
                    // A copy of i is captured because the lambda needs an effectively final index.
                    int index = i;
                    titleView.setOnClickListener(v -> selectTab(index, v));
                    titleViews.add(titleView);
                    binding.jrLineLayout.addView(titleView);
                }
            }
            selectedIndex.setValue(0);
        }
    }

    private void onBackClick(View view) {
        if (fromSplash) {
            openMain();
        } else {
            finish();
        }
    }

    /**
     * Finishing after starting Main4Activity removes this screen from the back stack.
     */
    public final void openMain() {
        Intent intent = new Intent(this, Main4Activity.class);
        startActivity(intent);
        finish();
    }

    public final void setScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no title
        // fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 为 scrollView 添加变化的监听
            binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    /**
     * start is the scroll offset where the title bar begins to reach the bottom of the 310dp
     * header, and end is where only the status bar height remains. Below start the bar is hidden
     * with a white back icon; from end on it is opaque with a black icon and a light status bar.
     * Since titleLayout is padded by the status bar height, start is never after end.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int start = DensityUtil2.dpToPx(this, 310.0f) - binding.titleLayout.getHeight();
        int end = DensityUtil2.dpToPx(this, 310.0f) - getStatusBarHeight();
        if (scrollY >= end) {
            ToastUtil.setLightStatusBar(this, true);
            binding.jrTitleLayout.setAlpha(1.0f);
            binding.backgroundView.setAlpha(1.0f);
            binding.backView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
        } else if (scrollY >= start) {
            // For example, with 310dp = 930px, a 200px title bar and an 80px status bar, start is
            // 730 and end is 850, so scrollY 790 gives 60 / 120 = 0.5 alpha.
            float progress = (scrollY - start) * 1.0f / (end - start);
            binding.jrTitleLayout.setAlpha(progress);
            binding.backgroundView.setAlpha(progress);
            binding.backView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
        } else {
            ToastUtil.setLightStatusBar(this, false);
            binding.jrTitleLayout.setAlpha(0.0f);
            binding.backgroundView.setAlpha(0.0f);
            binding.backView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back presses after a splash launch are redirected; other keys and launches use the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromSplash) {
            openMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void selectTab(int index, View view) {
        selectedIndex.setValue(index);
    }

    /**
     * Returns without showing anything when PrivacyChecker reports both consent and readiness;
     * otherwise AppConfig.useFenvezo chooses between AdsFacade.showInterstitial and
     * FenvezoAdsHelper.loadInterstitialAd, both with the H5 tag.
     */
    public final void showSplashAd() {
        PrivacyChecker checker = PrivacyChecker.INSTANCE;
        if (checker.hasConsent(this) && checker.isReady()) {
            return;
        }
        if (AppConfig.useFenvezo()) {
            AdsFacade.INSTANCE.showInterstitial(this, "YOUR_AD_APP_ID", "YOUR_AD_POS_ID", "H5");
        } else {
            FenvezoAdsHelper.INSTANCE.loadInterstitialAd(this, AppConfig.AD_POS_ID, "H5", false);
        }
    }

    /**
     * Only the tab equal to the selected index is checked and has its festival shown. When
     * titleViews is empty, as with a single festival, nothing happens, since showFestivals already
     * displayed it.
     */
    private void onTabSelected(Integer integer) {
        //还原为原始样式
        if (null != titleViews && titleViews.size() > 0) {
            for (int i = 0; i < titleViews.size(); i++) {
                FestivalTitleView titleView = titleViews.get(i);
                if (i == integer) {
                    titleView.setChecked(true);
                    showFestival(festivals.get(i));
                } else {
                    titleView.setChecked(false);
                }
            }
        }
    }

    /**
     * Clears the tag and card containers, cross-fades in the background image, then builds views
     * from the description cards. The card whose title matches the literal below fills
     * jjViewLayout with one FestivalJjView per tag. Each card adds a FestivalContentView to
     * lineView, after which the audio is started and the title text set.
     */
    public final void showFestival(FestivalRes.DataDTO.ListDTO listDTO) {
        binding.jjViewLayout.removeAllViews();
        binding.lineView.removeAllViews();

        ImageLoader.getInstance().loadCrossFade(this, listDTO.getBackground(), binding.imageView);
        FestivalRes.DataDTO.ListDTO.DescDTO desc = listDTO.getDesc();
        if (null != desc) {
            List<FestivalRes.DataDTO.ListDTO.DescDTO.CardsDTO> cards = desc.getCards();
            if (null != cards) {
                for (int i = 0; i < cards.size(); i++) {
                    FestivalRes.DataDTO.ListDTO.DescDTO.CardsDTO cardsDTO = cards.get(i);
                    if (TextUtils.equals(cardsDTO.getTitle(), "简介")) {
                        List<FestivalRes.DataDTO.ListDTO.DescDTO.CardsDTO.TagsDTO> tags = cardsDTO.getTags();
                        if (null != tags) {
                            // Clearing again here means only the tags of the last matching card
                            // stay in jjViewLayout.
                            binding.jjViewLayout.removeAllViews();
                            for (int j = 0; j < tags.size(); j++) {
                                FestivalRes.DataDTO.ListDTO.DescDTO.CardsDTO.TagsDTO tagsDTO = tags.get(j);
                                String title = tagsDTO.getTitle();
                                String value = tagsDTO.getValue();
                                FestivalJjView festivalJjView = new FestivalJjView(this);
                                festivalJjView.setTexts(title, value);
                                binding.jjViewLayout.addView(festivalJjView);
                            }
                        }

                        FestivalContentView festivalContentView = new FestivalContentView(this);
                        // The matching card's detail is added without a heading, unlike the other
                        // cards.
                        festivalContentView.setContent("", cardsDTO.getDetail());
                        binding.lineView.addView(festivalContentView);
                    } else {
                        FestivalContentView festivalContentView = new FestivalContentView(this);
                        festivalContentView.setContent(cardsDTO.getTitle(), cardsDTO.getDetail());
                        binding.lineView.addView(festivalContentView);
                    }
                }
            }
        }

        String video = listDTO.getVideo();
        if (!TextUtils.isEmpty(video) && !TextUtils.isEmpty(video)) {
            // Only the last path segment is used as the file name, so a value of x/y/song.mp3
            // plays song.mp3 from the festival folder; a value without a slash is used whole.
            String[] split = video.split("/");
            playAudio(split[split.length - 1]);
        }

        binding.jrTitleText.setText(listDTO.getName());
    }

    /**
     * Plays a file from the app's festival folder under getFilesDir, named by the last segment
     * taken from the festival's video value. It sets the seek bar range and the total time text.
     * The polling thread and updateProgress then follow the new player through the shared field.
     */
    public final void playAudio(String name) {
        // The previous player is stopped and released before being replaced.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        String filePath = getFilesDir().getAbsolutePath() + "/festival/" + name;
        LogUtil.logDebug(filePath);
        try {
            // This stream is never closed. If the file is missing or cannot be prepared, the
            // exception is logged, the new player is released and mediaPlayer is cleared.
            FileInputStream fis = new FileInputStream(filePath);
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepare();
            mediaPlayer.start();

            // The seek bar range is the duration in milliseconds, matching the positions set by
            // updateProgress.
            binding.seekBar.setMax(mediaPlayer.getDuration());

            binding.endText.setText(formatTime(mediaPlayer.getDuration()));
        } catch (Exception e) {
            LogUtil.logError("" + e);
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, each padded to two digits: 125000 gives 125
     * seconds, so 2 minutes and 5 seconds, shown as 02:05. Minutes are not wrapped into hours, so
     * 6000000 shows as 100:00.
     */
    public final String formatTime(int duration) {
        int second = duration / 1000;
        int secondShow = second % 60;
        int minuted = second / 60;

        String show = "";
        if (minuted < 10) {
            show += "0";
        }
        show += minuted + ":";
        if (secondShow < 10) {
            show += "0";
        }
        show += secondShow;
        return show;
    }

    /**
     * The text uses the sampled position, while the seek bar reads the player directly when the
     * update runs.
     */
    private void updateProgress(Integer playPosition) {
        binding.progressText.setText(formatTime(playPosition));
        if (null != mediaPlayer) {
            binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public void onDestroy() {
        // Errors while stopping the player are only logged, so the flag below is still set.
        super.onDestroy();
        try {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            LogUtil.logError("onDestroy err:" + e);
        }
        // Setting destroyed ends the polling loop on its next check.
        destroyed = true;
    }

    /**
     * Marks that onPause paused an existing player, so onResume starts it again.
     */
    public boolean wasPlaying = false;

    @Override
    public void onPause() {
        super.onPause();
        if (null != mediaPlayer) {
            mediaPlayer.pause();
            wasPlaying = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selects the first festival only when nothing has been selected yet, so the current tab
        // and its audio are kept when the activity returns to the foreground.
        if (null == selectedIndex.getValue()) {
            // selectedIndex is normally already set by showFestivals, so this applies only if it
            // was never set.
            selectedIndex.setValue(0);
        }
        try {
            if (null != mediaPlayer && wasPlaying) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            LogUtil.logError("onResume err:" + e);
        }
        // Cleared so a later resume without another pause does not restart the player.
        wasPlaying = false;
    }
}
