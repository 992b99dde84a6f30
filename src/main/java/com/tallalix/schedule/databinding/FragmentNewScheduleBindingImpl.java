/*
 * Keeps the new-schedule form's views in step with a ScheduleViewModel and forwards the form's
 * taps to a NewScheduleFragment. Each LiveData read from the view model is observed under a local
 * id from 0 to 13, and a change to id n sets flag 1<<n in dirtyFlags; setting the fragment,
 * setting the view model and invalidateAll set flags 16384, 32768 and 65536. executeBindings takes
 * and clears those flags under the lock, recomputes only the values whose mask overlaps them, and
 * writes those values to the views. In the other direction, the two text watchers copy edited text
 * into the view model's content and notes. The ClickCallback and CheckedChangeCallback objects
 * route taps and the all-day switch, by numbered source id, to the fragment or the view model.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.fragment.NewScheduleFragment;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.BindingAdapters;
import com.torlevia.commonlib.view.TallalixPreference;

import com.tallalix.schedule.BR;
import callback.CheckedChangeCallback;
import callback.ClickCallback;

import java.util.Date;
import java.util.List;

/**
 * Implements both callback handler interfaces so that the listener objects built in the
 * constructor can call back into this binding with their source ids.
 */
public class FragmentNewScheduleBindingImpl extends FragmentNewScheduleBinding implements ClickCallback.ClickHandler, CheckedChangeCallback.CheckedCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by tag, with their slots in the bindings array: 19,
     * 20 and 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener field is created once in the constructor with its own source id, from 1 to 9.
     * _internalCallbackOnClick switches on that id, so renumbering a listener means changing its
     * case there as well.
     */
    @Nullable
    public final View.OnClickListener endTimeClickListener;
    @Nullable
    public final View.OnClickListener rightTabClickListener;
    @Nullable
    public final View.OnClickListener stopTimeClickListener;
    @Nullable
    public final View.OnClickListener leftTabClickListener;
    @Nullable
    public final SwitchButton.OnCheckedChangeListener switchCheckedListener;
    @Nullable
    public final View.OnClickListener mapPickerClickListener;
    @Nullable
    public final View.OnClickListener notificationClickListener;
    @Nullable
    public final View.OnClickListener startTimeClickListener;
    @Nullable
    public final View.OnClickListener repeatClickListener;
    /**
     * After an edit to beizhuNotes, copies the text into the view model's notes LiveData. With no
     * view model, or a null notes field, the edit is dropped. The setValue reaches the notes
     * observer (local id 12), which sets flag 4096, and the next pass writes the text and its
     * count back.
     */
    public InverseBindingListener noteTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String __tmp_note = TextViewBindingAdapter.getTextString(beizhuNotes);
            com.tallalix.schedule.viewmodel.ScheduleViewModel ___currentViewModel_note_17 = mScheduleViewModel;
            // The long casts reduce to a plain null check; the same pattern recurs in the click
            // and checked handlers.
            if ((((long) (___currentViewModel_note_17 != null ? 1 : 0)) != 0)) {
                MutableLiveData<String> ___mutableVar_note18 = ___currentViewModel_note_17.notes;
                if ((((long) (___mutableVar_note18 == null ? 0 : 1)) != 0)) {
                    ___mutableVar_note18.setValue(__tmp_note);
                }
            }
        }
    };
    /**
     * Same two-way path for the content EditText. Its text goes into the view model's content
     * LiveData, whose observer (local id 0) sets flag 1 and so refreshes the content text and the
     * "n/300" counter.
     */
    public InverseBindingListener contentTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String __tmp_content = TextViewBindingAdapter.getTextString(content);
            com.tallalix.schedule.viewmodel.ScheduleViewModel ___currentViewModel_content = mScheduleViewModel;
            if ((((long) (___currentViewModel_content != null ? 1 : 0)) != 0)) {
                MutableLiveData<String> ___mutableVar_content1 = ___currentViewModel_content.content;
                if ((((long) (___mutableVar_content1 == null ? 0 : 1)) != 0)) {
                    ___mutableVar_content1.setValue(__tmp_content);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with flag
     * 65536 alone.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isAllDay, 19);
        sViewsWithIds.put(R.id.switch_button_alarm, 20);
        sViewsWithIds.put(R.id.rightimage, 21);
    }

    /**
     * Maps the root's 22 views into a bindings array, tagged views by their tags and the three
     * untagged ones through sViewsWithIds, then passes it to the other constructor.
     */
    public FragmentNewScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentNewScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 given to super is the number of LiveData local ids, 0 to 13, that onFieldChange
        // handles. Each array slot cast here must match the slot that mapBindings filled.
        super(bindingComponent, root, 14, (TextView) bindings[13], (EditText) bindings[17], (TextView) bindings[18], (EditText) bindings[1], (TallalixPreference) bindings[5], (Button) bindings[10], (TallalixPreference) bindings[19], (TallalixPreference) bindings[11], (TextView) bindings[12], (TextView) bindings[2], (Button) bindings[9], (TallalixPreference) bindings[7], (ImageView) bindings[21], (LinearLayout) bindings[0], (TallalixPreference) bindings[6], (TallalixPreference) bindings[4], (TallalixPreference) bindings[8], (SwitchButton) bindings[3], (SwitchButton) bindings[20], (TallalixPreference) bindings[14], (TextView) bindings[16], (TextView) bindings[15]);
        // Clears the tags that were used to locate these views during mapping.
        this.address.setTag(null);
        this.beizhuNotes.setTag(null);
        this.beizhuNum.setTag(null);
        this.content.setTag(null);
        this.endTime.setTag(null);
        this.inverted.setTag(null);
        this.location.setTag(null);
        this.name.setTag(null);
        this.num.setTag(null);
        this.positive.setTag(null);
        this.repate.setTag(null);
        this.rootLayout.setTag(null);
        this.scheduleNotification.setTag(null);
        this.startTime.setTag(null);
        this.stopTime.setTag(null);
        this.switchAllDay.setTag(null);
        this.weather.setTag(null);
        this.weatherBottomText.setTag(null);
        this.weatherTopText.setTag(null);
        setRootTag(root);
        // The listeners are assigned here, before invalidateAll schedules the first pass that
        // attaches them to the views under flag 65536.
        this.endTimeClickListener = new ClickCallback(this, 3);
        this.rightTabClickListener = new ClickCallback(this, 7);
        this.stopTimeClickListener = new ClickCallback(this, 6);
        this.leftTabClickListener = new ClickCallback(this, 8);
        this.switchCheckedListener = new CheckedChangeCallback(this, 1);
        this.mapPickerClickListener = new ClickCallback(this, 9);
        this.notificationClickListener = new ClickCallback(this, 4);
        this.startTimeClickListener = new ClickCallback(this, 2);
        this.repeatClickListener = new ClickCallback(this, 5);
        invalidateAll();
    }

    /**
     * Runs the fragment action for the tapped view by source id: 2 start time, 3 end time, 4
     * notification dialog, 5 repeat dialog, 6 stop time, 7 right tab, 8 left tab, 9 map picker.
     * mFragment is read at tap time, so a fragment set after binding still receives taps. With no
     * fragment the tap does nothing, and unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2:
                NewScheduleFragment newScheduleFragment = mFragment;
                if ((((long) (newScheduleFragment == null ? 0 : 1)) != 0)) {
                    newScheduleFragment.pickStartTime();
                    return;
                }
                return;
            case 3:
                NewScheduleFragment newScheduleFragment2 = mFragment;
                if ((((long) (newScheduleFragment2 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment2.pickEndTime();
                    return;
                }
                return;
            case 4:
                NewScheduleFragment newScheduleFragment3 = mFragment;
                if ((((long) (newScheduleFragment3 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment3.showNotificationDialog();
                    return;
                }
                return;
            case 5:
                NewScheduleFragment newScheduleFragment4 = mFragment;
                if ((((long) (newScheduleFragment4 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment4.showRepeatDialog();
                    return;
                }
                return;
            case 6:
                NewScheduleFragment newScheduleFragment5 = mFragment;
                if ((((long) (newScheduleFragment5 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment5.pickStopTime();
                    return;
                }
                return;
            case 7:
                NewScheduleFragment newScheduleFragment6 = mFragment;
                if ((((long) (newScheduleFragment6 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment6.selectRightTab();
                    return;
                }
                return;
            case 8:
                NewScheduleFragment newScheduleFragment7 = mFragment;
                if ((((long) (newScheduleFragment7 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment7.selectLeftTab();
                    return;
                }
                return;
            case 9:
                NewScheduleFragment newScheduleFragment8 = mFragment;
                if ((((long) (newScheduleFragment8 == null ? 0 : 1)) != 0)) {
                    newScheduleFragment8.openMapPicker();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only one checked-change listener exists, so sourceId is not examined. The switch's new state
     * goes straight to setAllDay, and nothing happens when no view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, SwitchButton callbackArg_0, boolean callbackArg_1) {
        ScheduleViewModel scheduleViewModel = mScheduleViewModel;
        if ((((long) (scheduleViewModel != null ? 1 : 0)) != 0)) {
            scheduleViewModel.setAllDay(callbackArg_1);
        }
    }

    /**
     * Makes one pass that reads the LiveData values selected by the captured flags and then writes
     * only the matching views. Reads come first and writes after, so a value shared by two views,
     * such as lunar, is read once per pass.
     */
    @Override
    public void executeBindings() {
        long dirty;
        // Because the flags are taken and cleared under the lock, a change that arrives during the
        // rest of this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once and every block uses this local. With null, each value falls
        // back to null, 0 or false.
        ScheduleViewModel scheduleViewModel = this.mScheduleViewModel;
        boolean canStop;
        int lunar;
        Date endTime;
        String notesValue;
        String weatherSecondary;
        String weatherPrimary;
        int weatherVisibility;
        String address;
        String contentCount;
        String repateText;
        Date startTime;
        int stopTimeVisible;
        String notesCount;
        String contentValue;
        String name;
        boolean allDay;
        List<ScheduleNotification> notifications;
        // 0x1bfff covers flags 1 to 8192 (ids 0 to 13) plus 32768 and 65536, but not 16384, so a
        // fragment change alone skips every read. Every block mask below includes 0x18000, so a
        // new view model or invalidateAll recomputes every value.
        if ((0x1bfffL & dirty) != 0L) {
            if ((dirty & 0x18001L) != 0L) {
                MutableLiveData<String> content;
                if (scheduleViewModel != null) {
                    content = scheduleViewModel.content;
                } else {
                    content = null;
                }
                // Observes this LiveData under local id 0. Its later changes then arrive in
                // onFieldChange with that id.
                updateLiveDataRegistration(0, content);
                if (content != null) {
                    contentValue = content.getValue();
                } else {
                    contentValue = null;
                }
                // For example, content "hello" gives "5/300", while a null value or no view model
                // gives "0/300".
                contentCount = (contentValue != null ? contentValue.length() : 0) + "/300";
            } else {
                contentValue = null;
                contentCount = null;
            }
            // The repeat value is shown through its toString. A null LiveData or value leaves
            // repateText null, which is then passed to bindRightText.
            if ((dirty & 0x18002L) != 0L) {
                LiveData<Repate> repateVar;
                if (scheduleViewModel != null) {
                    repateVar = scheduleViewModel.getRepate();
                } else {
                    repateVar = null;
                }
                updateLiveDataRegistration(1, repateVar);
                Repate repateValue;
                if (repateVar != null) {
                    repateValue = repateVar.getValue();
                } else {
                    repateValue = null;
                }
                if (repateValue != null) {
                    repateText = repateValue.toString();
                } else {
                    repateText = null;
                }
            } else {
                repateText = null;
            }
            // Both weather texts come from one WeatherInfo under id 2. Without one, both are
            // cleared together.
            if ((dirty & 0x18004L) != 0L) {
                LiveData<WeatherLoader.WeatherInfo> weatherInfoVar;
                if (scheduleViewModel != null) {
                    weatherInfoVar = scheduleViewModel.getWeather();
                } else {
                    weatherInfoVar = null;
                }
                updateLiveDataRegistration(2, weatherInfoVar);
                WeatherLoader.WeatherInfo weatherInfo;
                if (weatherInfoVar != null) {
                    weatherInfo = weatherInfoVar.getValue();
                } else {
                    weatherInfo = null;
                }
                if (weatherInfo != null) {
                    weatherPrimary = weatherInfo.getWeatherText();
                    weatherSecondary = weatherInfo.getDateAddress();
                } else {
                    weatherSecondary = null;
                    weatherPrimary = null;
                }
            } else {
                weatherSecondary = null;
                weatherPrimary = null;
            }
            // This mask reacts to both the canStop LiveData (flag 16) and the stop-time string
            // (flag 8), because the stop text shown depends on both. When canStop is true the pass
            // adds 0x40000, which is what makes the string read further down happen.
            long canStopDirty = dirty & 0x18018L;
            if (canStopDirty != 0L) {
                LiveData<Boolean> canStopVar;
                if (scheduleViewModel != null) {
                    canStopVar = scheduleViewModel.getCanStop();
                } else {
                    canStopVar = null;
                }
                updateLiveDataRegistration(4, canStopVar);
                // safeUnbox turns a missing Boolean into false.
                canStop = ViewDataBinding.safeUnbox(canStopVar != null ? canStopVar.getValue() : null);
                // The stop time text is only read when stopping is possible
                if (canStopDirty != 0L) {
                    if (canStop) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
            } else {
                canStop = false;
            }
            // Lunar mode formats both time texts, so its mask 0x180e0 also fires on a start-time
            // (64) or end-time (128) change. For example, if only the end time changes, flag 128
            // is set and lunar is read again before endTime is formatted.
            if ((dirty & 0x180e0L) != 0L) {
                MutableLiveData<Integer> isLunar;
                if (scheduleViewModel != null) {
                    isLunar = scheduleViewModel.getIsLunar();
                } else {
                    isLunar = null;
                }
                updateLiveDataRegistration(5, isLunar);
                lunar = ViewDataBinding.safeUnbox(isLunar != null ? isLunar.getValue() : null);
            } else {
                lunar = 0;
            }
            // The mask 0x18060 joins flag 64 with lunar's flag 32, so a lunar switch alone also
            // re-reads the start time for reformatting.
            if ((dirty & 0x18060L) != 0L) {
                LiveData<Date> startTimeVar;
                if (scheduleViewModel != null) {
                    startTimeVar = scheduleViewModel.getStartTime();
                } else {
                    startTimeVar = null;
                }
                updateLiveDataRegistration(6, startTimeVar);
                if (startTimeVar != null) {
                    startTime = startTimeVar.getValue();
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            if ((dirty & 0x180a0L) != 0L) {
                LiveData<Date> endTimeVar;
                if (scheduleViewModel != null) {
                    endTimeVar = scheduleViewModel.getEndTime();
                } else {
                    endTimeVar = null;
                }
                updateLiveDataRegistration(7, endTimeVar);
                if (endTimeVar != null) {
                    endTime = endTimeVar.getValue();
                } else {
                    endTime = null;
                }
            } else {
                endTime = null;
            }
            // The repeat-flag integer is used unchanged as a View visibility value for the
            // stop-time row and the repeat row's line. A null value unboxes to 0, which is
            // View.VISIBLE.
            if ((dirty & 0x18100L) != 0L) {
                LiveData<Integer> stopTimeVisibleVar;
                if (scheduleViewModel != null) {
                    stopTimeVisibleVar = scheduleViewModel.getRepateFlag();
                } else {
                    stopTimeVisibleVar = null;
                }
                updateLiveDataRegistration(8, stopTimeVisibleVar);
                stopTimeVisible = ViewDataBinding.safeUnbox(stopTimeVisibleVar != null ? stopTimeVisibleVar.getValue() : null);
            } else {
                stopTimeVisible = 0;
            }
            // getWeather is observed again here under id 9. That id drives only the row's
            // visibility (mask 0x18200), while id 2 above drives the texts.
            long weatherDirty = dirty & 0x18200L;
            if (weatherDirty != 0L) {
                LiveData<WeatherLoader.WeatherInfo> weatherVar;
                if (scheduleViewModel != null) {
                    weatherVar = scheduleViewModel.getWeather();
                } else {
                    weatherVar = null;
                }
                updateLiveDataRegistration(9, weatherVar);
                int noWeather;
                if ((weatherVar != null ? weatherVar.getValue() : null) == null) {
                    noWeather = 1;
                } else {
                    noWeather = 0;
                }
                if (weatherDirty != 0L) {
                    dirty |= noWeather != 0 ? 1048576L : 524288L;
                }
                // Hide the weather row when there is no weather info
                if (noWeather != 0) {
                    // 8 is View.GONE, so the hidden row takes no space. The 0 below is
                    // View.VISIBLE.
                    weatherVisibility = 8;
                } else {
                    weatherVisibility = 0;
                }
            } else {
                weatherVisibility = 0;
            }
            // Name and address come from one MyLocation. With no location, both texts are cleared.
            if ((dirty & 0x18400L) != 0L) {
                LiveData<MyLocation> myLocationVar;
                if (scheduleViewModel != null) {
                    myLocationVar = scheduleViewModel.getLocation();
                } else {
                    myLocationVar = null;
                }
                updateLiveDataRegistration(10, myLocationVar);
                MyLocation myLocation;
                if (myLocationVar != null) {
                    myLocation = myLocationVar.getValue();
                } else {
                    myLocation = null;
                }
                if (myLocation != null) {
                    address = myLocation.getAddress();
                    name = myLocation.getName();
                } else {
                    name = null;
                    address = null;
                }
            } else {
                name = null;
                address = null;
            }
            // The whole notification list, possibly null, is handed to bindRightTextSchedule,
            // which produces the row's text.
            if ((dirty & 0x18800L) != 0L) {
                LiveData<List<ScheduleNotification>> scheduleNotifications;
                if (scheduleViewModel != null) {
                    scheduleNotifications = scheduleViewModel.getScheduleNotifications();
                } else {
                    scheduleNotifications = null;
                }
                updateLiveDataRegistration(11, scheduleNotifications);
                if (scheduleNotifications != null) {
                    notifications = scheduleNotifications.getValue();
                } else {
                    notifications = null;
                }
            } else {
                notifications = null;
            }
            // Notes follow the content pattern under id 12 and flag 4096. A null note gives
            // "0/300".
            if ((dirty & 0x19000L) != 0L) {
                MutableLiveData<String> notes;
                if (scheduleViewModel != null) {
                    notes = scheduleViewModel.notes;
                } else {
                    notes = null;
                }
                updateLiveDataRegistration(12, notes);
                if (notes != null) {
                    notesValue = notes.getValue();
                } else {
                    notesValue = null;
                }
                int length;
                if (notesValue != null) {
                    length = notesValue.length();
                } else {
                    length = 0;
                }
                notesCount = length + "/300";
            } else {
                notesValue = null;
                notesCount = null;
            }
            // The all-day mask 0x1a000 joins flag 8192 with 0x18000. A missing value unboxes to
            // false, so the switch shows off.
            if ((dirty & 0x1a000L) != 0L) {
                LiveData<Boolean> isAllDay;
                if (scheduleViewModel != null) {
                    isAllDay = scheduleViewModel.getIsAllDay();
                } else {
                    isAllDay = null;
                }
                updateLiveDataRegistration(13, isAllDay);
                allDay = ViewDataBinding.safeUnbox(isAllDay != null ? isAllDay.getValue() : null);
            } else {
                allDay = false;
            }
        } else {
            // When no bit of 0x1bfff is set, every write below is also skipped, because each of
            // their masks lies within it and 0x40000 is only added inside that block. These
            // defaults only give each local a value.
            notesValue = null;
            name = null;
            notifications = null;
            notesCount = null;
            address = null;
            contentValue = null;
            contentCount = null;
            lunar = 0;
            canStop = false;
            stopTimeVisible = 0;
            endTime = null;
            repateText = null;
            weatherVisibility = 0;
            allDay = false;
            startTime = null;
            weatherSecondary = null;
            weatherPrimary = null;
        }
        String stopTimeText;
        // This runs only when the canStop block added 0x40000 in this pass, meaning canStop was
        // just read as true. The string is then observed under id 3.
        if ((dirty & 0x40000L) != 0L) {
            LiveData<String> stopTimeStr;
            if (scheduleViewModel != null) {
                stopTimeStr = scheduleViewModel.getStopTimeText();
            } else {
                stopTimeStr = null;
            }
            updateLiveDataRegistration(3, stopTimeStr);
            if (stopTimeStr != null) {
                stopTimeText = stopTimeStr.getValue();
            } else {
                stopTimeText = null;
            }
        } else {
            stopTimeText = null;
        }
        // Same mask as the canStop block. When canStop is false, the fixed literal replaces the
        // stop string, so the view always shows that literal in that case. When none of flags 8,
        // 16, 32768 or 65536 is set, the stop view is left as it was.
        long stopTimeTextDirty = dirty & 0x18018L;
        if (stopTimeTextDirty != 0L) {
            if (!canStop) {
                stopTimeText = "永不";
            }
        } else {
            stopTimeText = null;
        }
        // Location texts change only with flag 1024 or a full refresh.
        if ((dirty & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.address, address);
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirty & 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(this.beizhuNotes, notesValue);
            TextViewBindingAdapter.setText(this.beizhuNum, notesCount);
        }
        // Flag 65536 is set only by invalidateAll, including the constructor's call. Watchers and
        // listeners are therefore attached on a full refresh, not on every pass.
        if ((0x10000L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.beizhuNotes, null, null, null, this.noteTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.content, null, null, null, this.contentTextWatcher);
            this.endTime.setOnClickListener(this.endTimeClickListener);
            this.inverted.setOnClickListener(this.leftTabClickListener);
            this.location.setOnClickListener(this.mapPickerClickListener);
            this.positive.setOnClickListener(this.rightTabClickListener);
            this.repate.setOnClickListener(this.repeatClickListener);
            this.scheduleNotification.setOnClickListener(this.notificationClickListener);
            this.startTime.setOnClickListener(this.startTimeClickListener);
            this.stopTime.setOnClickListener(this.stopTimeClickListener);
            this.switchAllDay.setOnCheckedChangeListener(this.switchCheckedListener);
        }
        if ((dirty & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.content, contentValue);
            TextViewBindingAdapter.setText(this.num, contentCount);
        }
        // The end time is formatted with the lunar mode read above. Its mask equals the end-time
        // block's, so lunar is always freshly read whenever this runs.
        if ((dirty & 0x180a0L) != 0L) {
            BindingAdapters.bindTimeTextLunar(this.endTime, endTime, lunar);
        }
        // The same integer sets both the repeat row's line visibility and the stop-time row's
        // visibility, so the two always agree.
        if ((0x18100L & dirty) != 0L) {
            BindingAdapters.bindLineVisibility(this.repate, stopTimeVisible);
            this.stopTime.setVisibility(stopTimeVisible);
        }
        if ((dirty & 0x18002L) != 0L) {
            BindingAdapters.bindRightText(this.repate, repateText);
        }
        // The notification summary is rebuilt only when the list LiveData (flag 2048) changes or
        // on a full refresh.
        if ((0x18800L & dirty) != 0L) {
            BindingAdapters.bindRightTextSchedule(this.scheduleNotification, notifications);
        }
        if ((dirty & 0x18060L) != 0L) {
            BindingAdapters.bindTimeTextLunar(this.startTime, startTime, lunar);
        }
        // The guard reuses the mask computed above, so the stop text is written in exactly the
        // passes that decided what it should be.
        if (stopTimeTextDirty != 0L) {
            BindingAdapters.bindTimeTextString(this.stopTime, stopTimeText);
        }
        // Mirrors isAllDay onto the switch. A missing value leaves it unchecked.
        if ((0x1a000L & dirty) != 0L) {
            this.switchAllDay.setChecked(allDay);
        }
        // Only the visibility registration (id 9) drives this, separately from the weather texts
        // below.
        if ((0x18200L & dirty) != 0L) {
            this.weather.setVisibility(weatherVisibility);
        }
        // Top and bottom weather texts update together under flag 4 and are cleared together when
        // WeatherInfo is absent.
        if ((dirty & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.weatherBottomText, weatherSecondary);
            TextViewBindingAdapter.setText(this.weatherTopText, weatherPrimary);
        }
    }

    /**
     * Returns true while any flag, from a LiveData change or a setter, still awaits
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than ORing them. Because every block mask contains 65536, this one
     * flag forces a full recompute and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Flag 16384 lies outside 0x1bfff, so the pass that follows rewrites no view. Taps still reach
     * the new fragment because the click handler reads mFragment when it runs.
     */
    @Override
    public void setFragment(@Nullable NewScheduleFragment Activity) {
        this.mFragment = Activity;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Flag 32768 is in every block mask, so the next pass reads every LiveData from the new view
     * model and registers each id against it. With null, every value falls back to its default.
     */
    @Override
    public void setScheduleViewModel(@Nullable ScheduleViewModel Viewmodel) {
        this.mScheduleViewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * LiveData observers report changes with BR._all, the only id these handlers act on. Returning
     * true tells the base class that the change was handled and that a rebind is needed.
     */
    public final boolean onViewmodelContentChanged(MutableLiveData<String> ViewmodelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 128 refreshes the end time and, through 0x180e0, also causes lunar to be read again.
     */
    public final boolean onViewmodelGetEndTimeChanged(LiveData<Date> ViewmodelGetEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 1024 refreshes both the location name and the address.
     */
    public final boolean onViewmodelGetMylocationChanged(LiveData<MyLocation> ViewmodelGetMylocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from the LiveData under localFieldId to the handler that sets that id's
     * flag, always 1<<id. For example, id 7 (end time) sets 128 and id 12 (notes) sets 4096. These
     * ids must stay in step with the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewmodelContentChanged((MutableLiveData) object, fieldId);
            case 1:
                return onViewmodelGetRepateChanged((LiveData) object, fieldId);
            case 2:
                return onViewmodelGetWeatherChanged((LiveData) object, fieldId);
            case 3:
                return onViewmodelGetStopTimeStrChanged((LiveData) object, fieldId);
            case 4:
                return onViewmodelIsCanStopChanged((LiveData) object, fieldId);
            case 5:
                return onViewmodelIsLunarChanged((MutableLiveData) object, fieldId);
            case 6:
                return onViewmodelGetStartTimeChanged((LiveData) object, fieldId);
            case 7:
                return onViewmodelGetEndTimeChanged((LiveData) object, fieldId);
            case 8:
                return onViewmodelGetStopTimeVisibleChanged((LiveData) object, fieldId);
            case 9:
                return onViewmodelWeatherChanged((LiveData) object, fieldId);
            case 10:
                return onViewmodelGetMylocationChanged((LiveData) object, fieldId);
            case 11:
                return onViewmodelGetScheduleNotificationsChanged((LiveData) object, fieldId);
            case 12:
                return onViewmodelNotesChanged((MutableLiveData) object, fieldId);
            case 13:
                return onViewmodelIsAllDayChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Flag 2 refreshes only the repeat row's text.
     */
    public final boolean onViewmodelGetRepateChanged(LiveData<Repate> ViewmodelGetRepate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 2048 rebuilds the notification row's text from the new list.
     */
    public final boolean onViewmodelGetScheduleNotificationsChanged(LiveData<List<ScheduleNotification>> ViewmodelGetScheduleNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 64 reformats the start time and, through 0x180e0, reads lunar again.
     */
    public final boolean onViewmodelGetStartTimeChanged(LiveData<Date> ViewmodelGetStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 8 passes through the canStop block, so the new string is shown only when canStop is
     * true.
     */
    public final boolean onViewmodelGetStopTimeStrChanged(LiveData<String> ViewmodelGetStopTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the two layout variables, and returns false for any other id to show it was not
     * handled. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setFragment((NewScheduleFragment) variable);
        } else if (BR.viewmodel != variableId) {
            return false;
        } else {
            setScheduleViewModel((ScheduleViewModel) variable);
        }
        return true;
    }

    /**
     * Flag 256 updates the visibility of the stop-time row and of the repeat row's line together.
     */
    public final boolean onViewmodelGetStopTimeVisibleChanged(LiveData<Integer> ViewmodelGetStopTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 4 refreshes the weather texts only, not the row's visibility.
     */
    public final boolean onViewmodelGetWeatherChanged(LiveData<WeatherLoader.WeatherInfo> ViewmodelGetWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 8192 re-checks or unchecks the all-day switch.
     */
    public final boolean onViewmodelIsAllDayChanged(LiveData<Boolean> ViewmodelIsAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 16 reads canStop again, which decides between the stop string and the fixed literal.
     */
    public final boolean onViewmodelIsCanStopChanged(LiveData<Boolean> ViewmodelIsCanStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 32 lies in both time masks, so a lunar change reformats the start time and the end
     * time.
     */
    public final boolean onViewmodelIsLunarChanged(MutableLiveData<Integer> ViewmodelIsLunar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 4096 rewrites the notes text and its "n/300" count.
     */
    public final boolean onViewmodelNotesChanged(MutableLiveData<String> ViewmodelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 512 re-evaluates only whether the weather row is shown.
     */
    public final boolean onViewmodelWeatherChanged(LiveData<WeatherLoader.WeatherInfo> ViewmodelWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }
}
