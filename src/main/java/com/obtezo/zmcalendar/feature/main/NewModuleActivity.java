package com.obtezo.zmcalendar.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityNewModuleBinding;
import com.tallalix.bill.fragment.NewBillFragment;
import com.tallalix.memo.fragment.NewMemoFragment;
import com.tallalix.schedule.fragment.NewAnniversaryFragment;
import com.tallalix.schedule.fragment.NewBirthdayFragment;
import com.tallalix.schedule.fragment.NewScheduleFragment;
import com.torlevia.commonlib.ModuleKeys;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Tabbed "create" screen: one page each for a schedule, birthday, anniversary, memo and bill. The
 * show_module extra picks the first page, check_date (epoch milliseconds) the day the new schedule,
 * birthday or anniversary starts on; the save button saves the page shown.
 */
public class NewModuleActivity extends BaseActivity {
    public static final String EXTRA_CONTENT = "alarm_content";
    public static final String EXTRA_ROB_TICKET = "is_rob_ticket";
    public static final String EXTRA_TRAIN_TICKET = "is_train_ticket";
    public static final String EXTRA_TRAINS_AND_DATE = "trains_and_date";

    public static final List<String> MODULES = Arrays.asList(ModuleKeys.SCHEDULE_MODULE, ModuleKeys.BIRTHDAY_MODULE,
            ModuleKeys.ANNIVERSARY_MODULE, ModuleKeys.MEMO_MODULE, ModuleKeys.BILL_MODULE);
    /**
     * MODULES, TITLES and pages must keep the same order, since one index selects all three.
     */
    public static final String[] TITLES = {"日程", "生日", "纪念日", "备忘录", "记账"};

    public ActivityNewModuleBinding binding;
    public Fragment[] pages;
    public boolean isRobTicket, isTrainTicket;

    /**
     * Opens the schedule page filled in for a ticket reminder on the day of timeMillis.
     */
    public static void launch(Context context, String module, long timeMillis, String content,
                              boolean isRobTicket, boolean isTrainTicket, String trainsAndDate) {
        Intent intent = new Intent(context, NewModuleActivity.class);
        intent.putExtra(ModuleKeys.SHOW_MODULE, module);
        intent.putExtra("check_date", timeMillis);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_ROB_TICKET, isRobTicket);
        intent.putExtra(EXTRA_TRAIN_TICKET, isTrainTicket);
        intent.putExtra(EXTRA_TRAINS_AND_DATE, trainsAndDate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewModuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // check_date wins, then CREATE_SCHEDULE_TIME, then the current time.
        long time = intent.getLongExtra("check_date",
                intent.getLongExtra(ModuleKeys.CREATE_SCHEDULE_TIME, System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so the pages get months 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        isRobTicket = intent.getBooleanExtra(EXTRA_ROB_TICKET, false);
        isTrainTicket = intent.getBooleanExtra(EXTRA_TRAIN_TICKET, false);

        // The ticket constructor is used only when either ticket flag is set. It also carries the
        // trains, the date and the content.
        NewScheduleFragment schedule = isRobTicket || isTrainTicket
                ? new NewScheduleFragment(isRobTicket, isTrainTicket, intent.getStringExtra(EXTRA_TRAINS_AND_DATE),
                        intent.getStringExtra(EXTRA_CONTENT), year, month, day)
                : new NewScheduleFragment(year, month, day);
        pages = new Fragment[]{schedule, new NewBirthdayFragment(year, month, day),
                new NewAnniversaryFragment(year, month, day), new NewMemoFragment(), new NewBillFragment()};
        // After recreation, the FragmentManager already holds the restored pages. Matching them by
        // class puts those into pages, so saving acts on the fragments shown rather than on fresh,
        // unattached ones.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                for (int i = 0; i < pages.length; i++) {
                    if (pages[i].getClass() == restored.getClass()) {
                        pages[i] = restored;
                    }
                }
            }
        }

        // Keeps all five pages alive, so input on one page survives switching to another.
        binding.pager.setOffscreenPageLimit(pages.length);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(TITLES[position])).attach();
        // A missing or unknown module gives -1, which opens the first page.
        int first = MODULES.indexOf(intent.getStringExtra(ModuleKeys.SHOW_MODULE));
        binding.pager.setCurrentItem(Math.max(first, 0), false);
        binding.save.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // Saves only the page on screen, and only through the method that matches its class.
        Fragment page = pages[binding.pager.getCurrentItem()];
        if (page instanceof NewScheduleFragment) {
            if (isRobTicket || isTrainTicket) {
                ((NewScheduleFragment) page).saveAlarmResult(isRobTicket, isTrainTicket);
            } else {
                ((NewScheduleFragment) page).saveSchedule();
            }
        } else if (page instanceof NewBirthdayFragment) {
            ((NewBirthdayFragment) page).saveBirthday();
        } else if (page instanceof NewAnniversaryFragment) {
            ((NewAnniversaryFragment) page).saveAnniversary();
        } else if (page instanceof NewMemoFragment) {
            ((NewMemoFragment) page).saveAndFinish();
        } else if (page instanceof NewBillFragment) {
            ((NewBillFragment) page).saveBill();
        }
    }
}
