package com.obtezo.zmcalendar.feature.newyear;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.share.dialog.SharePicDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityNewYearShareBinding;

import java.util.Calendar;

import lunar.LunarCalendar;

/**
 * New Year greeting card of the day, from New Year's Eve (除夕) to the Lantern Festival (正月十五),
 * with the share of the card.
 */
public class NewYearShareActivity extends BaseActivity {

    /** The greeting card of each day: index 0 to 14 for 初一 to 十五, index 15 for 除夕. */
    public static final int[] COUPLET_IMAGES = {
            R.drawable.new_year_1, R.drawable.new_year_2, R.drawable.new_year_3, R.drawable.new_year_4,
            R.drawable.new_year_5, R.drawable.new_year_6, R.drawable.new_year_7, R.drawable.new_year_8,
            R.drawable.new_year_9, R.drawable.new_year_10, R.drawable.new_year_11, R.drawable.new_year_12,
            R.drawable.new_year_13, R.drawable.new_year_14, R.drawable.new_year_15, R.drawable.new_year_eve};

    /** Today's lunar date: {year, month, day, leap}. */
    private static int[] lunarToday() {
        // Calendar.MONTH counts from 0, so the +1 gives the solar month as 1 to 12.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** 除夕: the last day of the twelfth lunar month. */
    public static boolean isEvePeriod() {
        int[] l = lunarToday();
        // l[3] == 0 leaves out a leap twelfth month. 除夕 is the day equal to that month's length,
        // 29 or 30 depending on the lunar year.
        return l[1] == 12 && l[3] == 0 && l[2] == LunarCalendar.lunarMonthDays(l[0], 12, false);
    }

    /** 初一 to 十五 of the first lunar month. */
    public static boolean isNewYearPeriod() {
        int[] l = lunarToday();
        // Only the regular first month counts, days 1 to 15. A leap first month is left out.
        return l[1] == 1 && l[3] == 0 && l[2] <= 15;
    }

    public static boolean isSpringPeriod() {
        return isEvePeriod() || isNewYearPeriod();
    }

    /** Day of the first lunar month, 1 for 初一. */
    public static int getCurrentIndex() {
        // Clamped so that the result is always a usable card day. Outside the period, lunar day 20
        // gives 15 (十五's card) and day 0 would give 1.
        return Math.max(1, Math.min(15, lunarToday()[2]));
    }

    /** The lunar year the greeting is for: on 除夕 it is the coming one. */
    public static int getYearKey() {
        int[] l = lunarToday();
        // Any day of the twelfth month, not only 除夕, maps to the coming year. Every other month
        // keeps its own year.
        return l[1] == 12 ? l[0] + 1 : l[0];
    }

    public ActivityNewYearShareBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewYearShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setImageResource(R.drawable.new_year_back);
        binding.back.setOnClickListener(v -> finish());
        // Index 15 is the 除夕 card. Otherwise days 1 to 15 map to indexes 0 to 14, and
        // getCurrentIndex's clamp keeps the index in range outside the period.
        int today = isEvePeriod() ? 15 : getCurrentIndex() - 1;
        binding.imgDate.setImageResource(COUPLET_IMAGES[today]);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(COUPLET_IMAGES[position]);
                // A tap only swaps the large card. Because sharing reads imgDate, the tapped card
                // is the one that gets shared.
                holder.itemView.setOnClickListener(v -> binding.imgDate.setImageResource(COUPLET_IMAGES[position]));
            }

            @Override
            public int getItemCount() {
                // All 16 cards are listed, with 除夕 last.
                return COUPLET_IMAGES.length;
            }
        });
        binding.shareBtn.setImageResource(R.drawable.new_year_share);
        // SharePicDialog is given the imgDate view itself, so it shares whatever card is showing
        // when the button is tapped.
        binding.shareBtn.setOnClickListener(v -> new SimpleBottomDialog(this,
                new SharePicDialog(this, binding.imgDate, "新年祝福", "新春快乐，万事如意", "", R.drawable.share_ic_launcher)).show());
    }
}
