package com.obtezo.zmcalendar.feature.main.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityHealthBinding;
import com.obtezo.zmcalendar.databinding.FragmentHealthCardBinding;

import java.util.Calendar;

import almanac.AlmanacText;
import shichen.ShichenData;

/**
 * Health card of the double hour (时辰) now: its name, clock span, meridian and care advice, the
 * same texts as the shichen card of the health tab.
 */
public class HealthCardActivity extends BaseActivity {
    public ActivityHealthBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setTitle("时辰养生");
        binding.toolBar.setBackCallBack(this::finish);
        // Only on a fresh start: after recreation the fragment manager restores the card itself,
        // and replacing here again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HealthCardFragment())
                    .commit();
        }
    }

    /** The card of one double hour; index 0 is 子 (23:00-01:00). */
    public static class HealthCardFragment extends Fragment {
        /**
         * The four tables run in parallel, twelve entries each in the same order, and are all read
         * with one index; changing the length or order of one table alone mismatches the card's
         * texts.
         */
        private static final String[] TIMES = {"23:00-1:00", "1:00-3:00", "3:00-5:00", "5:00-7:00", "7:00-9:00",
                "9:00-11:00", "11:00-13:00", "13:00-15:00", "15:00-17:00", "17:00-19:00", "19:00-21:00", "21:00-23:00"};
        private static final String[] MERIDIANS = {"胆经当令", "肝经当令", "肺经当令", "大肠经当令", "胃经当令", "脾经当令",
                "心经当令", "小肠经当令", "膀胱经当令", "肾经当令", "心包经当令", "三焦经当令"};
        private static final int[] TITLES = {R.string.shichen_title_1, R.string.shichen_title_2, R.string.shichen_title_3, R.string.shichen_title_4, R.string.shichen_title_5, R.string.shichen_title_6, R.string.shichen_title_7, R.string.shichen_title_8, R.string.shichen_title_9, R.string.shichen_title_10, R.string.shichen_title_11, R.string.shichen_title_12};
        private static final int[] CONTENTS = {R.string.shichen_content_1, R.string.shichen_content_2, R.string.shichen_content_3, R.string.shichen_content_4, R.string.shichen_content_5, R.string.shichen_content_6, R.string.shichen_content_7, R.string.shichen_content_8, R.string.shichen_content_9, R.string.shichen_content_10, R.string.shichen_content_11, R.string.shichen_content_12};

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentHealthCardBinding card = FragmentHealthCardBinding.inflate(inflater, container, false);
            // The hour is read once, when the view is made. A card left open does not move on when
            // the next double hour begins.
            int index = AlmanacText.getInstance().getCurrentShichenIndex();
            // Every table lookup below throws if the index falls outside 0-11.
            card.timeNum.setText(ShichenData.hours[index] + "时");
            card.time.setText(TIMES[index]);
            card.title.setText(TITLES[index]);
            card.knowledge.setText(CONTENTS[index]);
            card.tips.setText(MERIDIANS[index]);
            return card.getRoot();
        }
    }
}
