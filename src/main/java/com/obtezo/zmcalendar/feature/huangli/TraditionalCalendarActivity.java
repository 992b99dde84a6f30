package com.obtezo.zmcalendar.feature.huangli;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtezo.zmcalendar.adapter.TraditionalCalendarAdapter;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityTraditionalCalendarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import almanac.AlmanacText;
import entity.DailyAlmanac;
import entity.HourInfo;
import entity.YiWord;

/**
 * Almanac explanations of one day, one section per entry of the detail screen; the extras
 * "tradition_time" (epoch ms) and "tradition_flag" (section index) pick the day and the section.
 */
public class TraditionalCalendarActivity extends BaseActivity {
    /**
     * The order is fixed: index i names tab layout i and text i, the i-th section built in
     * buildSections, and the section that tradition_flag i opens. The loop below reads 11 tabs, so
     * this must keep at least 11 entries.
     */
    public static final String[] TITLES = {"白话", "宜忌", "五行", "建除十二神", "冲煞", "吉神宜趋", "凶神宜忌", "今日喜神", "彭祖百忌", "值神", "星宿"};

    public ActivityTraditionalCalendarBinding binding;
    public TraditionalCalendarAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list; it is refilled in place and then notified.
     */
    public final List<YiJiResult> sections = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTraditionalCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);

        // Without the extra, the page shows today.
        Date date = new Date(getIntent().getLongExtra("tradition_time", System.currentTimeMillis()));
        int flag = getIntent().getIntExtra("tradition_flag", 0);

        layoutManager = new LinearLayoutManager(this);
        binding.calendarRecyclerview.setLayoutManager(layoutManager);
        adapter = new TraditionalCalendarAdapter(this, sections);
        adapter.setLayoutManager(layoutManager);
        binding.calendarRecyclerview.setAdapter(adapter);

        RelativeLayout[] tabs = {binding.layout0, binding.layout1, binding.layout2, binding.layout3, binding.layout4,
                binding.layout5, binding.layout6, binding.layout7, binding.layout8, binding.layout9, binding.layout10};
        TextView[] texts = {binding.text0, binding.text1, binding.text2, binding.text3, binding.text4,
                binding.text5, binding.text6, binding.text7, binding.text8, binding.text9, binding.text10};
        for (int i = 0; i < tabs.length; i++) {
            final String title = TITLES[i];
            texts[i].setText(title);
            tabs[i].setOnClickListener(v -> adapter.scrollToDate(title));
            texts[i].setOnClickListener(v -> adapter.scrollToDate(title));
        }

        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        int monthCycle = (int) lunar[4], dayCycle = (int) lunar[5];
        // Each step waits for the one before, because the words depend on the day's yi and ji. Yi
        // "嫁娶 出行" and ji "动土" give the words 嫁娶, 出行 and 动土; no info gives no words.
        AlmanacText.getInstance().getLiveDayFortune(monthCycle, dayCycle, this).observe(this, info ->
                AlmanacText.getInstance().getLiveHourInfo(monthCycle, dayCycle, this).observe(this, gods ->
                        AlmanacText.getInstance().getYiWords(info == null ? new ArrayList<>() : Arrays.asList((info.getYi() + " " + info.getJi()).split(" ")), this).observe(this, words -> {
                            buildSections(info, gods, words, monthCycle, dayCycle);
                            adapter.notifyDataSetChanged();
                            // The flag is clamped to the titles: 15 opens 星宿 and -2 opens 白话.
                            adapter.scrollToDate(TITLES[Math.max(0, Math.min(flag, TITLES.length - 1))]);
                        })));
    }

    /** 白话 explains each of the day's yi/ji words (the huanglibaihua table of zm_ecalendar). */
    private void buildSections(DailyAlmanac info, HourInfo gods, List<YiWord> words, int monthCycle, int dayCycle) {
        AlmanacText text = AlmanacText.getInstance();
        String yi = info != null ? info.getYi() : null;
        String ji = info != null ? info.getJi() : null;
        String[] taboo = text.getTabooParts(dayCycle);
        // Cleared first, so a second emission of the live data does not add the sections twice.
        sections.clear();
        List<YiJiResult.YiJiItem> plain = new ArrayList<>();
        for (YiWord word : words) plain.add(item(word.getKey(), word.getValue(), null));
        sections.add(section(TITLES[0], null, plain.toArray(new YiJiResult.YiJiItem[0])));
        sections.add(section(TITLES[1], null, item("宜", yi, "yi"), item("忌", ji, "ji")));
        sections.add(section(TITLES[2], text.getDayElement(monthCycle, dayCycle)));
        sections.add(section(TITLES[3], text.getDayStatus(monthCycle, dayCycle)));
        sections.add(section(TITLES[4], text.getZodiacGodDirection(dayCycle)));
        sections.add(section(TITLES[5], gods != null ? gods.getJs() : null));
        sections.add(section(TITLES[6], gods != null ? gods.getXs() : null));
        sections.add(section(TITLES[7], text.getGodDirection(dayCycle)));
        // The four taboo parts print as the first two joined, a space, then the last two joined.
        sections.add(section(TITLES[8], taboo[0] + taboo[1] + " " + taboo[2] + taboo[3]));
        sections.add(section(TITLES[9], text.getTwelveGod(monthCycle, dayCycle)));
        sections.add(section(TITLES[10], text.getXiuStarName(dayCycle)));
    }

    /**
     * With no items the section gets an empty list, never null.
     */
    private static YiJiResult section(String key, String detail, YiJiResult.YiJiItem... items) {
        YiJiResult result = new YiJiResult();
        result.setKey(key);
        result.setDetail(detail);
        List<YiJiResult.YiJiItem> list = new ArrayList<>();
        for (YiJiResult.YiJiItem item : items) list.add(item);
        result.setItems(list);
        return result;
    }

    private static YiJiResult.YiJiItem item(String key, String value, String type) {
        YiJiResult.YiJiItem item = new YiJiResult.YiJiItem();
        item.setKey(key);
        item.setValue(value);
        item.setType(type);
        return item;
    }
}
