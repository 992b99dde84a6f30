/*
 * Shows one birthday as a scalable card: its date in solar or lunar form, optionally without the
 * year, plus the weekday, name, note, the alarm-reminder state, and a countdown to the next
 * birthday. onViewCreated fills the views once, measuring the countdown from the calendar field
 * and falling back to a zero-day text when no later occurrence is found. Tapping the alarm row
 * flips the birthday's alarm flag and saves it through the repository. attachActivity passes the
 * birthday to the edit screen and closes the host.
 */
package com.tallalix.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.activity.EditBirthdayActivity;
import com.tallalix.schedule.databinding.BirthdayNewCardFragmentBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Birthday;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;

import alarmscheduler.AlarmScheduler;

import app.mood.BirthdayRepository;

import java.util.Calendar;
import java.util.Date;

import lunar.LunarCalendar;

public class BirthdayCardFragment extends CommonScaleNewFragment<BirthdayNewCardFragmentBinding> {
    /**
     * May be null; onViewCreated and attachActivity then do nothing.
     */
    public final Birthday birthday;
    /**
     * Countdown reference. The one-argument constructor fixes it at construction time, not at view
     * creation.
     */
    public final Calendar calendar;
    /**
     * Assigned in onViewCreated; the alarm click handler depends on it, so it is usable only after
     * the view exists.
     */
    public BirthdayRepository repository;

    public BirthdayCardFragment(Birthday birthday) {
        this.birthday = birthday;
        this.calendar = Calendar.getInstance();
    }

    // The given calendar is the reference time for the countdown to the next birthday
    public BirthdayCardFragment(Birthday birthday, Calendar calendar) {
        this.birthday = birthday;
        this.calendar = calendar;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    @Override
    public BirthdayNewCardFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return BirthdayNewCardFragmentBinding.inflate(inflater);
    }

    @Override
    public String getTitle() {
        // Title, subtitle and type come from a fresh Alarm wrapping the birthday; the subtitle
        // joins type and id with no separator.
        Alarm alarm = new Alarm(birthday);
        return alarm.getId();
    }

    @Override
    public String getSubtitle() {
        Alarm alarm = new Alarm(birthday);
        return alarm.getType() + alarm.getId();
    }

    @Override
    public String getType() {
        Alarm alarm = new Alarm(birthday);
        return alarm.getType();
    }


    /**
     * Maps Calendar.DAY_OF_WEEK constants SUNDAY through SATURDAY to short weekday labels; other
     * values give the fallback label.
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
        repository = new BirthdayRepository(getActivity().getApplication());

        if (birthday != null) {

            // The weekday is always taken from this solar date, in both the lunar and the solar
            // branch.
            Calendar calendarBirthday = Calendar.getInstance();
            calendarBirthday.setTime(birthday.getBirthday());

            // Calendar months are zero-based, hence the +1. The lunar result holds year, month and
            // day at indices 0, 1 and 2. When the hide-year flag is 1, only the month and day
            // names from NoramlDay are shown.
            if (birthday.getIsLunar() == 1) {
                int[] date = LunarCalendar.solarToLunar(calendarBirthday.get(Calendar.YEAR), calendarBirthday.get(Calendar.MONTH) + 1, calendarBirthday.get(Calendar.DAY_OF_MONTH));
                if (birthday.getIsNotShowYeay() == 1) {
                    binding.gym.setText(NoramlDay.lunarMonths.get(date[1]) + NoramlDay.lunarDays.get(date[2]));
                } else {
                    binding.gym.setText("农历" + date[0] + "年" + NoramlDay.lunarMonths.get(date[1]) + NoramlDay.lunarDays.get(date[2]));
                }
                binding.gday.setText(getWeekdayName(calendarBirthday.get(Calendar.DAY_OF_WEEK)));
            } else {
                // Solar form. Hiding the year gives month plus a marker and then the day, e.g.
                // 3月5; otherwise it gives year/month/day, e.g. 1990/3/5, without zero padding.
                if (birthday.getIsNotShowYeay() == 1) {
                    binding.gym.setText((calendarBirthday.get(Calendar.MONTH) + 1) + "月" + calendarBirthday.get(Calendar.DAY_OF_MONTH));
                } else {
                    binding.gym.setText(calendarBirthday.get(Calendar.YEAR) + "/" + (calendarBirthday.get(Calendar.MONTH) + 1) + "/" + calendarBirthday.get(Calendar.DAY_OF_MONTH));
                }
                binding.gday.setText(getWeekdayName(calendarBirthday.get(Calendar.DAY_OF_WEEK)));
            }


            // Label, colour and icon reflect the alarm flag at view creation.
            if (birthday.getIsAlarm() == 1) {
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

                    // Sets the deleting flag on an AlarmCardNewActivity host before the birthday
                    // is saved.
                    if (getActivity() instanceof AlarmCardNewActivity) {
                        ((AlarmCardNewActivity) getActivity()).deleting = true;
                    }

                    // Toggles the flag on the shared birthday object and saves it asynchronously.
                    // Only 0 is treated as off; any other value is switched to 0.
                    if (birthday.getIsAlarm() == 0) {
                        ToastUtils.showShort("已开启闹钟提醒");
                        birthday.setIsAlarm(1);
                        repository.updateAsync(birthday);
                    } else {
                        ToastUtils.showShort("已关闭闹钟提醒");
                        birthday.setIsAlarm(0);
                        repository.updateAsync(birthday);
                    }


                }
            });


            binding.name.setText(birthday.getName());

            // TextUtils.isEmpty is true for both null and empty notes, so in either case the note
            // view is removed from the layout rather than left blank.
            if (!TextUtils.isEmpty(birthday.getNote())) {
                binding.note.setText(birthday.getNote());
            } else {
                binding.note.setVisibility(View.GONE);
            }

            // Next occurrence measured from the reference calendar. -1 means none was found; that
            // case and a trigger not after the reference both show the fixed zero-day text.
            long triggerTime = AlarmScheduler.getNextOccurrence(getActivity(), new Alarm(birthday), calendar.getTime());
            Calendar triggerCalendar = Calendar.getInstance();
            triggerCalendar.setTimeInMillis(triggerTime);
            if (triggerTime != -1 && triggerCalendar.after(calendar)) {
                Date currentDate = calendar.getTime();
                long timeDifference = triggerTime - currentDate.getTime();
                // The day count is truncated and then 1 is added: 36 hours ahead gives 129600000 /
                // 86400000 = 1, shown as 2. The count fills the countdown_birthday format string.
                int daysLeft = (int) (timeDifference / (1000 * 60 * 60 * 24)) + 1;
                binding.countday.setText(String.format(getString(R.string.countdown_birthday), daysLeft));
            } else {
                binding.countday.setText("还有0天过生日!");
            }

        }


    }

    @Override
    public boolean isScalable() {
        return true;
    }

    /**
     * Fixed container size reported to the scaling base class.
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
        // Opens the edit screen with the birthday under the key birthday_edit, then finishes the
        // given activity; it does nothing when there is no birthday.
        if (this.birthday != null) {
            Intent intent = new Intent(activity, EditBirthdayActivity.class);
            intent.putExtra("birthday_edit", birthday);
            activity.startActivity(intent);
            activity.finish();
        }

    }
}
