/*
 * Lists the twelve periods of one date, each with a hour ganzhi label, an hour description,
 * direction text, a lucky or unlucky flag and yi/ji text, and lets the user share the day.
 * onCreate reads the date from intent extras and uses LunarCalculator for the hour ganzhi list and
 * the lunar date. It then builds twelve ShichenInfo rows from string-array resources and hands
 * them to ItemAdapter. The yi/ji text arrives later through one LiveData per row, and each
 * emission patches that row in the shared data list. The share button observes the day's almanac
 * LiveData and passes it with the lunar date array to shareDay.
 */
package com.obtezo.zmcalendar.feature.huangli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityTimejixiongBinding;
import com.obtezo.zmcalendar.databinding.TimejixiongItemLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.AlmanacText;
import almanac.LunarCalculator;
import entity.DailyAlmanac;
import entity.DayFortune;
import share2.ShareHelper;

public class TimejixiongActivity extends BaseActivity {

    public ActivityTimejixiongBinding binding;
    public ItemAdapter adapter;

    public static final String EXTRA_YEAR = "jx_year";
    public static final String EXTRA_MONTH = "jx_month";
    public static final String EXTRA_DAY = "jx_day";

    /**
     * month is 1-based, from Calendar.MONTH + 1 or from the extra; shareDay reuses all three
     * fields for the date in its link.
     */
    public int year,month, day;

    /**
     * One row per period; the defaults stay in place until onCreate or an observer overwrites
     * them.
     */
    public class ShichenInfo{
        public String hourGanzhi = "";

        public String shichenLabel = "";

        public String suitableItems = "";

        /**
         * Placeholders that stay unless a later DayFortune supplies non-empty yi or ji text.
         */
        public String yiText = "暂无";
        public String jiText = "暂无";

        public boolean lucky = true; //吉凶

        public boolean current = false; //当前时辰
    }

    public class ItemAdapter extends CommonAdapter {

        public ItemAdapter(@NonNull Context context, List data) {
            super(context, R.layout.timejixiong_item_layout, data);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            TimejixiongItemLayoutBinding binding = (TimejixiongItemLayoutBinding)holder.binding;
            ShichenInfo shichenInfo = (ShichenInfo) getItem(position);
            binding.firstText.setText(shichenInfo.hourGanzhi);
            binding.secondText.setText(shichenInfo.shichenLabel);
            binding.thirdText.setText(shichenInfo.suitableItems);
            binding.yiText.setText(shichenInfo.yiText);
            binding.jiText.setText(shichenInfo.jiText);
            // Picks the ji or xiong drawable from the lucky flag.
            if(shichenInfo.lucky){
                binding.jixiongImage.setImageDrawable(TimejixiongActivity.this.getDrawable(R.mipmap.jixiong_ji));
            }else {
                binding.jixiongImage.setImageDrawable(TimejixiongActivity.this.getDrawable(R.mipmap.jixiong_xiong));
            }

            // The row for the current period gets its own card and line colours; every other row
            // gets the default pair.
            if(shichenInfo.current){
                binding.line.setBackgroundColor(Color.parseColor("#D8D8D8"));
                binding.cardView.setCardBackgroundColor(Color.parseColor("#E7E9EF"));
            }else {
                binding.line.setBackgroundColor(Color.parseColor("#F5F6FA"));
                binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_timejixiong);
        // Top padding equal to the status bar height keeps the content below the bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);

        Intent intent = getIntent();
        year = intent.getIntExtra(EXTRA_YEAR, 0);
        month = intent.getIntExtra(EXTRA_MONTH, 0);
        day = intent.getIntExtra(EXTRA_DAY, 0);

        // getIntExtra returns 0 when an extra is absent, so if any one of the three is missing,
        // all three are replaced by today's date.
        if(year == 0 || month == 0 || day == 0) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        // Starts empty and gets its twelve rows through setItems after the loop.
        adapter = new ItemAdapter(this, new ArrayList<ShichenInfo>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LunarCalculator lunarCalculator = new LunarCalculator();
        // Each entry is read as [0] = a value that is used to index the arrays, and [1] = a luck
        // flag; the loop needs at least twelve entries.
        ArrayList<int[]> al = lunarCalculator.getHourGanzhiList(year, month, day);
        long[] lunar = lunarCalculator.getLunarDate(year, month, day);

        String[] shiji_array = getResources().getStringArray(R.array.shiji_array);
        String[] shiji1_array = getResources().getStringArray(R.array.shiji1_array);
        String[] shichen_array = getResources().getStringArray(R.array.shichen_array);

        List<ShichenInfo> data = new ArrayList<>();
        List<LiveData> liveDatas = new ArrayList<>();

        // Used only when the selected date is today, both to mark the row and to scroll to it.
        int shichenIndex = AlmanacText.getInstance().getCurrentShichenIndex();
        Calendar selectDay = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1; isSameDay then compares this date with
        // now.
        selectDay.set(year, month - 1, day);
        boolean today = ToastUtil.isSameDay(Calendar.getInstance(), selectDay);

        for(int i=0; i<12; i++){
            int[] shichen_data = al.get(i);
            ShichenInfo shichenInfo = new ShichenInfo();
            String shichen_sheji;
            // The same value picks from a 10-entry cycle and a 12-entry cycle, e.g. 14 gives
            // shiji1_array[4] + shiji_array[2].
            shichen_sheji = shiji1_array[(shichen_data[0]) % 10]
                    + shiji_array[(shichen_data[0]) % 12];
            shichen_sheji += "时";

            shichenInfo.hourGanzhi = shichen_sheji;

            String shichen_age = lunarCalculator.getHourDescription(shichen_data[0]); //时辰

            // i is already below 12, so i % 12 equals i.
            shichen_age = shichen_array[i % 12] + " " + shichen_age;
            shichenInfo.shichenLabel = shichen_age;

            String directions = AlmanacText.getInstance().getFortuneGodDirections(shichen_data[0]);
            if(!TextUtils.isEmpty(directions)){
                // Splits on "&", keeps at most the first four parts, each followed by a space,
                // then removes every "—". Example: "a&b&c&d&e" becomes "a b c d ".
                String[] strings = directions.split("&");
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < 4; j++) {
                    if (j < strings.length) {
                        sb.append(strings[j] + " ");
                    } else {
                        break;
                    }
                }
                shichenInfo.suitableItems = sb.toString().replaceAll("—",  "");
            }

            // Only a flag of exactly 1 counts as lucky; any other value marks the period unlucky.
            if(shichen_data[1] == 1){
                shichenInfo.lucky = true;
            }else{
                shichenInfo.lucky = false;
            }

            //当天时候显示最接近的时辰
            if(today && shichenIndex == i){
                shichenInfo.current = true;
            }

            // Keyed by lunar[5] and the row index; it is added in the same order as data, so list
            // positions match rows.
            LiveData liveData = AlmanacText.getInstance().getLiveStarInfo((int) lunar[5], i, this);
            liveDatas.add(liveData);

            data.add(shichenInfo);
        }
        adapter.setItems(data);
        //当天时列表跳到当前时辰
        if (today){
            // Runs after setItems so the target position exists.
            binding.recyclerView.scrollToPosition(shichenIndex);
        }

        //星宿吉凶
        for(LiveData liveData : liveDatas){
            liveData.observe(this, new Observer<DayFortune>() {
                @Override
                public void onChanged(DayFortune dayFortune) {
                    if (dayFortune != null) {
                        // indexOf returns the first match, which maps back to the right row as
                        // long as each LiveData in the list is a distinct object.
                        int index = liveDatas.indexOf(liveData);
                        String yiiText = dayFortune.getYi();
                        // Empty values leave the placeholder in place.
                        if (!TextUtils.isEmpty(yiiText)) {
                            data.get(index).yiText = yiiText;
                        }
                        String jiText = dayFortune.getJi();
                        if (!TextUtils.isEmpty(jiText)) {
                            data.get(index).jiText = jiText;
                        }
                        // Rebinds only the changed row, not the whole list.
                        adapter.notifyItemChanged(index);
                    }
                }
            });
        }

        binding.shareLayout.setOnClickListener(v -> {
            // Each emission of the day almanac calls shareDay with the latest DailyAlmanac.
            AlmanacText.getInstance().getLiveDayFortune((int)lunar[4], (int)lunar[5], this).observe(this
                    , new Observer<DailyAlmanac>() {
                @Override
                public void onChanged(DailyAlmanac dailyAlmanac) {
                    shareDay(lunar, dailyAlmanac);
                }
            });
        });
    }

    private void shareDay(long[] lunar, DailyAlmanac df){
        String shareTitle = "看黄历查宜忌";
        // lunar[1] and lunar[2] index NoramlDay's month and day lists; the casts are needed
        // because those lists hold untyped elements.
        String shareText = (String)NoramlDay.lunarMonths.get((int)lunar[1]) + (String)NoramlDay.lunarDays.get((int)lunar[2]);
        // With a null almanac, only the lunar month and day text is shared.
        if(df != null) {
            shareText += " 宜" + df.getYi() + " 忌" + df.getJi();
        }

        Calendar calendar = Calendar.getInstance();
        // The date is rebuilt from the fields and formatted as yyyy-MM-dd for the link's date
        // parameter.
        calendar.set(year, month-1, day);
        String shareUrl = "https://calendar.example/appui/nongli/index.html?date="
                + ToastUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");

        // No image URL is passed; the launcher drawable goes to the dialog as the icon.
        String shareImgUrl = "";
        ShareHelper.showWebShareDialog(
                this,
                shareUrl,
                shareTitle,
                shareText,
                shareImgUrl,
                R.drawable.share_ic_launcher);
    }
}
