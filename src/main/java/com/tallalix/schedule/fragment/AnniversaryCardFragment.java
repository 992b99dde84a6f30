/*
 * Shows one anniversary as a scalable card: its stored date in solar or lunar form with the
 * weekday, its name and note, the alarm-reminder state, and a countdown in days to the next
 * occurrence. onViewCreated fills the views once from the anniversary and measures the countdown
 * against the calendar field. Tapping the alarm row flips the anniversary's alarm flag and saves
 * it through the repository. attachActivity hands the anniversary to the edit screen and closes
 * the host activity.
 */
package com.tallalix.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.activity.EditAnniversaryActivity;
import com.tallalix.schedule.databinding.AnniversaryNewCardFragmentBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;

import alarmscheduler.AlarmScheduler;

import app.mood.AnniversaryRepository;

import java.util.Calendar;
import java.util.Date;

import lunar.LunarCalendar;

public class AnniversaryCardFragment extends CommonScaleNewFragment<AnniversaryNewCardFragmentBinding> {

    /**
     * May be null; onViewCreated and attachActivity then skip all of their work.
     */
    public final Anniversary anniversary;
    /**
     * Reference time for the countdown. The one-argument constructor captures the moment of
     * construction, so the countdown runs from when the fragment was built, not from when its view
     * is shown.
     */
    public final Calendar calendar;
    /**
     * Created in onViewCreated, so the alarm click handler that uses it only works once the view
     * exists.
     */
    public AnniversaryRepository repository;


    /**
     * Uses the current time as the countdown reference.
     */
    public AnniversaryCardFragment(Anniversary anniversary) {
        this.anniversary = anniversary;
        this.calendar = Calendar.getInstance();
    }

    // The given calendar is the reference time for the countdown to the next occurrence
    public AnniversaryCardFragment(Anniversary anniversary, Calendar calendar) {
        this.anniversary = anniversary;
        this.calendar = calendar;
    }

    public Anniversary getAnniversary() {
        return anniversary;
    }

    @Override
    public AnniversaryNewCardFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return AnniversaryNewCardFragmentBinding.inflate(inflater);
    }

    @Override
    public String getTitle() {
        // Title, subtitle and type each come from a fresh Alarm wrapping the anniversary. The
        // subtitle is the type followed directly by the id, with no separator.
        Alarm alarm = new Alarm(anniversary);
        return alarm.getId();
    }

    @Override
    public String getSubtitle() {
        Alarm alarm = new Alarm(anniversary);
        return alarm.getType() + alarm.getId();
    }

    @Override
    public String getType() {
        Alarm alarm = new Alarm(anniversary);
        return alarm.getType();
    }


    /**
     * Maps the Calendar.DAY_OF_WEEK constants SUNDAY through SATURDAY to short weekday labels; any
     * other value yields the fallback label.
     */
    public final String getWeekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY: return "周日";
            case Calendar.MONDAY: return "周一";
            case Calendar.TUESDAY: return "周二";
            case Calendar.WEDNESDAY: return "周三";
            case Calendar.THURSDAY: return "周四";
            case Calendar.FRIDAY: return "周五";
            case Calendar.SATURDAY: return "周六";
            default: return "未知";
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is built from the host's Application; getActivity() is available here
        // because the view is only created while the fragment is attached.
        repository = new AnniversaryRepository(getActivity().getApplication());

        if (anniversary != null) {

            // The weekday label always comes from this solar date, even when the date itself is
            // shown in lunar form.
            Calendar anniversaryDate = Calendar.getInstance();
            anniversaryDate.setTime(anniversary.getTime());

            if (anniversary.getIsLunar() == 1) {
                // Calendar months are zero-based, hence the +1 before conversion. The result holds
                // lunar year, month and day at indices 0, 1 and 2; month and day are turned into
                // names through the NoramlDay lists.
                int[] date = LunarCalendar.solarToLunar(anniversaryDate.get(Calendar.YEAR), anniversaryDate.get(Calendar.MONTH) + 1, anniversaryDate.get(Calendar.DAY_OF_MONTH));
                binding.gym.setText(date[0] + "年农历" + NoramlDay.lunarMonths.get(date[1]) + NoramlDay.lunarDays.get(date[2]));
                binding.gday.setText(getWeekdayName(anniversaryDate.get(Calendar.DAY_OF_WEEK)));
            } else {
                // A flag other than 1 gives solar form: year/month/day without zero padding, e.g.
                // 2024/3/5.
                binding.gym.setText(anniversaryDate.get(Calendar.YEAR) + "/" + (anniversaryDate.get(Calendar.MONTH) + 1) + "/" + anniversaryDate.get(Calendar.DAY_OF_MONTH));
                binding.gday.setText(getWeekdayName(anniversaryDate.get(Calendar.DAY_OF_WEEK)));
            }
            binding.name.setText(anniversary.getName());
            binding.note.setText(anniversary.getNote());


            // Label, colour and icon show the alarm flag as it stands when the view is created.
            if (anniversary.getIsAlarm() == 1) {
                binding.alarmText.setText("已开启闹钟提醒");
                binding.alarmText.setTextColor(getResources().getColor(R.color.alarm_text_check_color));
                binding.ivAlarm.setImageResource(R.mipmap.ic_alarm_card);
            } else {
                binding.alarmText.setText("开启闹钟提醒");
                binding.alarmText.setTextColor(getResources().getColor(R.color.alarm_text_un_check_color));
                binding.ivAlarm.setImageResource(R.mipmap.ic_un_alarm_card);
            }


            binding.openAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When the card is hosted by AlarmCardNewActivity, that activity's deleting
                    // flag is set before the change is saved.
                    if (getActivity() instanceof AlarmCardNewActivity) {
                        ((AlarmCardNewActivity) getActivity()).deleting = true;
                    }

                    // Flips the flag on the same anniversary object this fragment holds and then
                    // saves it asynchronously. Only 0 counts as off; any other value is treated as
                    // on and set to 0.
                    if (anniversary.getIsAlarm() == 0) {
                        ToastUtils.showShort("已开启闹钟提醒");
                        anniversary.setIsAlarm(1);
                        repository.updateAnniversaryAsync(anniversary);
                    } else {
                        ToastUtils.showShort("已关闭闹钟提醒");
                        anniversary.setIsAlarm(0);
                        repository.updateAnniversaryAsync(anniversary);
                    }
                }
            });
            // The next trigger is computed from the reference calendar. A result of -1, or a
            // trigger that is not after the reference, leaves countday with its layout text.
            long triggerTime = AlarmScheduler.getNextOccurrence(getActivity(), new Alarm(anniversary), calendar.getTime());
            Calendar triggerCalendar = Calendar.getInstance();
            triggerCalendar.setTimeInMillis(triggerTime);

            if (triggerTime != -1 && triggerCalendar.after(calendar)) {
                Date currentDate = calendar.getTime();
                long timeDifference = triggerTime - currentDate.getTime();
                // Whole days are truncated and then 1 is added. A trigger 36 hours away gives
                // 129600000 / 86400000 = 1, shown as 2; a trigger one hour away shows 1. The
                // divisor 86400000 fits in an int.
                int daysLeft = (int) (timeDifference / (1000 * 60 * 60 * 24)) + 1;
                binding.countday.setText("" + daysLeft);
            }

        }


    }

    @Override
    public boolean isScalable() {
        return true;
    }

    /**
     * Fixed container width and height reported to the scaling base class, which isScalable
     * enables.
     */
    @Override
    public int getContainWidth() {
        return 320;
    }

    @Override
    public int getContainHeight() {
        return 540;
    }

    @Override
    public void attachActivity(Activity activity) {
        // Opens the edit screen with the anniversary under the key anniversary_edit, then finishes
        // the given activity. With no anniversary, nothing happens.
        if (this.anniversary != null) {
            Intent intent = new Intent(activity, EditAnniversaryActivity.class);
            intent.putExtra("anniversary_edit", anniversary);
            activity.startActivity(intent);
            activity.finish();
        }

    }

}
