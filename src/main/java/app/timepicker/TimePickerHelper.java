/*
 * Builds bottom-anchored dialog date-time pickers on top of pickerview's TimePickerBuilder. Each
 * picker has a custom header layout whose CustomListener wires the confirm, cancel, lunar-switch
 * and check controls. Every build method stores the dialog it builds in the picker field, and the
 * listeners reach the dialog through that field, so one helper drives one live picker at a time.
 * The checked and enabled flags are likewise shared by the listeners of every picker this helper
 * builds. Callers pass a one-element View array that customLayout fills during build(), then read
 * it to finish setting the starting state and the style colours from SettingsStore.
 */
package app.timepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.NetworkStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerHelper {
    /**
     * Pattern gives year, month, day, weekday text, hours and minutes, in the default locale.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd E HH:mm");
    /**
     * Overwritten by every build method, so listeners left from an earlier picker of this helper
     * act on the newest dialog.
     */
    public TimePickerView picker;
    // true hides the year column
    public boolean checked = false;
    /**
     * Check state for the buildCheckablePicker row. It is seeded from CheckCallback.isCheckable()
     * when a callback exists, flipped by CheckToggleClickListener and reported on confirm.
     */
    public boolean enabled = true;

    /**
     * Hooks for the titled and ranged pickers; subclasses override only what they need. By default
     * nothing is notified and the picker starts in solar mode.
     */
    public static class TimePickerCallback {
        public void onChecked(boolean islunar) {
        }

        /**
         * Read once, right after build. It only has effect when the lunar switch is offered.
         */
        public boolean isInitiallyLunar() {
            return false;
        }

        /**
         * Receives the mode that was in force before the tap switched it.
         */
        public void onLunarToggled(boolean isLunarSelected) {
        }
    }

    /**
     * Hooks for buildCheckablePicker. By default the check row starts checked, and changes are
     * reported only on confirm.
     */
    public static class CheckCallback {
        public void onCheckChanged(boolean ischeck) {
        }

        public boolean isCheckable() {
            return true;
        }
    }

    /**
     * Hooks for buildSelectionPicker, which has both a lunar switch and a check that collapses the
     * year column.
     */
    public static class SelectionCallback {
        /**
         * Called on confirm with the current lunar mode and the helper's checked flag, before the
         * date is returned.
         */
        public void onSelectionChanged(boolean islunar, boolean isCheck) {
        }

        public boolean isInitiallyLunar() {
            return false;
        }

        public boolean isInitiallyChecked() {
            return false;
        }

        /**
         * Like onLunarToggled, this gets the mode from before the switch.
         */
        public void onLunarSwitched(boolean newLunarSelection) {
        }
    }

    /**
     * Range runs from 1 January 1901 to the moment of the call, so future dates can't be picked.
     * Only year, month and day of the start are set; its time of day stays that of the call.
     */
    public TimePickerView buildPickerUntilNow(Context context, final Calendar setdate, TimePickerBuilder timePickerBuilder, int timePickerLayout, CustomListener customListener){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // 30 on each side, in the pixel units setMargins takes.
        params.setMargins(30,30,30,30);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 1901);
        startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        startCalendar.set(Calendar.DATE, 1);
        Calendar now = Calendar.getInstance();
        // build() calls customListener.customLayout, which fills views[] that callers read right
        // after this returns.
        picker = timePickerBuilder.setTextColorCenter(0xFF333333).setContentTextSize(16).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).setOutSideColor(0).
                setLayoutParams(params).isDialog(true).setBackground(context.getDrawable(R.drawable.round_bg)).
                isCyclic(false).setRangDate(startCalendar, now).
                setLabel("年", "月", "日", "时", "分", "秒").
                setLayoutRes(timePickerLayout, customListener).setDate(setdate).build();

        return picker;
    }

    /**
     * Like buildTitledPicker, but with a caller-chosen range and TitledPickerViewListener for
     * every title. Null ends get their defaults in buildRangedPicker. When lunar is true, the
     * switch is shown, optionally started in lunar mode, and coloured by style.
     */
    public TimePickerView buildLunarPicker(Context context, final String title, final Calendar setdate, final Calendar startCalendar, final Calendar endCalendar, final boolean lunar, TimePickerBuilder timePickerBuilder, final TimePickerCallback checkCallBack) {
        View[] views = new View[1];
        TimePickerView nPicker = buildRangedPicker(context, setdate, startCalendar, endCalendar, timePickerBuilder, R.layout.time_picker, new TitledPickerViewListener(this, views, title, checkCallBack, setdate, lunar));
        // views[0] is dereferenced in this branch, so it depends on customLayout having run inside
        // build().
        if (lunar) {
            if (checkCallBack != null) {
                // The label names the mode a tap would switch to, so a lunar start shows the solar
                // text. The year column gets 1.5 and the others 1.0.
                if (checkCallBack.isInitiallyLunar()) {
                    TextView textView = (TextView) views[0].findViewById(R.id.textView);
                    textView.setText("公历");
                    picker.setLunarCalendar(true);
                    applyWeights(views[0], 1.5f, 1.0f);
                }
            }
            TextView select = views[0].findViewById(R.id.textView);
            ImageView change = views[0].findViewById(R.id.change);
            // A null stored style fails on unboxing. Styles other than 1 or 2 use the first
            // colour.
            int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            switch (style) {
                case 0:
                default:
                    select.setTextColor(context.getResources().getColor(R.color.style_one_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_one_color));
                    break;
                case 1:
                    select.setTextColor(context.getResources().getColor(R.color.style_two_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_two_color));
                    break;
                case 2:
                    select.setTextColor(context.getResources().getColor(R.color.style_three_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_three_color));
                    break;
            }
        }
        return nPicker;
    }

    /**
     * Wraps the caller's listener so the delivered time always has seconds set to zero; a pick of
     * 10:15:42 reaches it as 10:15:00. listener must be non-null, since the wrapper calls it
     * without a check.
     */
    public TimePickerView createPickerWithListener(Context context, final String title, final Calendar setdate, final OnTimeSelectListener listener, TimePickerCallback checkCallBack) {
        OnTimeSelectListener internalListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar choice = Calendar.getInstance();
                choice.setTime(date);
                choice.set(Calendar.SECOND, 0);
                listener.onTimeSelect(choice.getTime(), v);
            }
        };

        // The type flags show year, month, day, hour and minute and hide seconds, and
        // isCenterLabel(true) puts the labels on the centre row only.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, internalListener).
                setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(true);
        // Whether the lunar switch appears is decided in createLunarAwarePicker, not here.
        return createLunarAwarePicker(context, title, setdate, pickerBuilder, checkCallBack);
    }

    /**
     * title is compared with equals, so it must not be null. The one fixed title gets a picker
     * capped at now with SimplePickerViewListener, which always hides the lunar switch. Every
     * other title gets the 1901–2099 range and LunarPickerViewListener, which shows the switch
     * when lunar is true.
     */
    public TimePickerView buildTitledPicker(Context context, final String title, final Calendar setdate, final boolean lunar, TimePickerBuilder timePickerBuilder, final TimePickerCallback checkCallBack) {
        View[] views = new View[1];
        TimePickerView nPicker = title.equals("账目日期") ? buildPickerUntilNow(context, setdate, timePickerBuilder, R.layout.time_picker,
                new SimplePickerViewListener(this, views, title, checkCallBack, setdate)) : buildFullRangePicker(context, setdate, timePickerBuilder, R.layout.time_picker,
                new LunarPickerViewListener(this, views, title, checkCallBack, setdate, lunar));
        // This styling also runs for the capped title, where the switch is hidden; the views are
        // still present, so the lookups succeed.
        if (lunar) {
            if (checkCallBack != null) {
                if (checkCallBack.isInitiallyLunar()) {
                    TextView textView = (TextView) views[0].findViewById(R.id.textView);
                    textView.setText("公历");
                    // Switching to lunar here, after build, goes through the picker field, which
                    // holds the same object as nPicker.
                    picker.setLunarCalendar(true);
                    applyWeights(views[0], 1.5f, 1.0f);
                }
            }
            TextView select = views[0].findViewById(R.id.textView);
            ImageView change = views[0].findViewById(R.id.change);
            int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            switch (style) {
                case 0:
                default:
                    select.setTextColor(context.getResources().getColor(R.color.style_one_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_one_color));
                    break;
                case 1:
                    select.setTextColor(context.getResources().getColor(R.color.style_two_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_two_color));
                    break;
                case 2:
                    select.setTextColor(context.getResources().getColor(R.color.style_three_color));
                    change.setColorFilter(context.getResources().getColor(R.color.style_three_color));
                    break;
            }
        }
        return nPicker;
    }

    /**
     * Plain titled picker with no lunar switch and no callback.
     */
    public TimePickerView createSimplePicker(Context context, final String title, final Calendar setdate, TimePickerBuilder timePickerBuilder) {
        return buildTitledPicker(context, title, setdate, false, timePickerBuilder, null);
    }

    /**
     * The lunar switch is offered only when NetworkStatus.checkActive(context) returns false.
     */
    public TimePickerView createLunarAwarePicker(Context context, final String title, final Calendar setdate, TimePickerBuilder timePickerBuilder, final TimePickerCallback checkCallBack) {
        return buildTitledPicker(context, title, setdate, !NetworkStatus.checkActive(context), timePickerBuilder, checkCallBack);
    }

    /**
     * Same as createPickerWithListener with no callback. Seconds are still zeroed, and the lunar
     * switch still follows the network check.
     */
    public TimePickerView createPickerWithTimeListener(Context context, final String title, final Calendar setdate, OnTimeSelectListener listener) {
        return createPickerWithListener(context, title, setdate, listener, null);
    }

    /**
     * Null ends fall back to 1 January 1901 and 31 December 2099, with the time of day of the
     * call. Calendars that are given pass to setRangDate unchanged.
     */
    public TimePickerView buildRangedPicker(Context context, final Calendar setdate, Calendar startCalendar, Calendar endCalendar, TimePickerBuilder timePickerBuilder, int timePickerLayout, CustomListener customListener){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.setMargins(30,30,30,30);
        if (startCalendar==null) {
            startCalendar = Calendar.getInstance();
            startCalendar.set(Calendar.YEAR, 1901);
            startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            startCalendar.set(Calendar.DATE, 1);
        }
        if (endCalendar==null) {
            endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.YEAR, 2099);
            endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
            endCalendar.set(Calendar.DATE, 31);
        }
        picker = timePickerBuilder.setTextColorCenter(0xFF333333).setContentTextSize(16).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).setOutSideColor(0).
                setLayoutParams(params).isDialog(true).setBackground(context.getDrawable(R.drawable.round_bg)).
                isCyclic(false).setRangDate(startCalendar, endCalendar).
                setLabel("年", "月", "日", "时", "分", "秒").
                setLayoutRes(timePickerLayout, customListener).setDate(setdate).build();

        return picker;
    }
    /**
     * Fixed range of 1 January 1901 to 31 December 2099; it matches buildRangedPicker with both
     * ends null.
     */
    public TimePickerView buildFullRangePicker(Context context, final Calendar setdate, TimePickerBuilder timePickerBuilder, int timePickerLayout, CustomListener customListener){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.setMargins(30,30,30,30);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 1901);
        startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        startCalendar.set(Calendar.DATE, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, 2099);
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        endCalendar.set(Calendar.DATE, 31);
        picker = timePickerBuilder.setTextColorCenter(0xFF333333).setContentTextSize(16).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).setOutSideColor(0).
                setLayoutParams(params).isDialog(true).setBackground(context.getDrawable(R.drawable.round_bg)).
                isCyclic(false).setRangDate(startCalendar, endCalendar).
                setLabel("年", "月", "日", "时", "分", "秒").
                setLayoutRes(timePickerLayout, customListener).setDate(setdate).build();

        return picker;
    }

    /**
     * Sets layout weights on the children of the timepicker view. The first child gets yearWeight
     * and each later child normalWeight. The view must be a ViewGroup with at least one child, and
     * each child must carry LinearLayout.LayoutParams, or the casts and getChildAt(0) fail. For
     * example, a checked selection picker calls this with 0.0 and 1.1.
     */
    public final void applyWeights(View rootView, float yearWeight, float normalWeight) {
        View pickerViews = rootView.findViewById(R.id.timepicker);
        View view = ((ViewGroup) pickerViews).getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = yearWeight;
        // Setting the params back requests a new layout, so the changed weight takes effect.
        view.setLayoutParams(params);
        for (int i = 1; i < ((ViewGroup) pickerViews).getChildCount(); i++) {
            View child = ((ViewGroup) pickerViews).getChildAt(i);
            LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            childParams.weight = normalWeight;
            child.setLayoutParams(childParams);
        }
    }

    /**
     * Zeroes seconds like createPickerWithListener, but uses layout time_picker1, the full
     * 1901–2099 range and no lunar switch. The check state travels through the shared enabled
     * flag, not through the date listener.
     */
    public TimePickerView buildCheckablePicker(Context context, final String title, final Calendar setdate, final OnTimeSelectListener listener, final CheckCallback checkCallBack) {
        OnTimeSelectListener internalListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar choice = Calendar.getInstance();
                choice.setTime(date);
                choice.set(Calendar.SECOND, 0);
                listener.onTimeSelect(choice.getTime(), v);
            }
        };
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, internalListener).
                setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(true);
        return buildFullRangePicker(context, setdate, pickerBuilder, R.layout.time_picker1,
                new CheckablePickerViewListener(this, title, checkCallBack, setdate, context));
    }

    /**
     * Picker on layout time_picker2 with a lunar switch and a check that hides the year column.
     * Its anonymous listener keeps every handler inline and works on the picker and checked fields
     * directly. After build() the callback, if any, sets the starting mode and checked, and the
     * style setting then colours the switch, label and check icon.
     */
    public TimePickerView buildSelectionPicker(Context context, final String title, final Calendar setdate, TimePickerBuilder timePickerBuilder, final SelectionCallback callback) {
        View[] views = new View[1];
        TimePickerView nPicker = buildFullRangePicker(context, setdate, timePickerBuilder, R.layout.time_picker2, new CustomListener() {
            // Reports mode and check state first, then delivers the date and closes the dialog.
            private void confirm(SelectionCallback selectionCallback, View clickedView) {
                if (selectionCallback != null) {
                    selectionCallback.onSelectionChanged(picker.isLunarCalendar(), checked);
                }
                picker.returnData();
                picker.dismiss();
            }

            // Puts the wheels back to the opening date so the abandoned scroll is dropped, then
            // closes.
            private void restoreDate(Calendar calendar, View clickedView) {
                picker.setDate(calendar);
                picker.dismiss();
            }

            // The callback hears the old mode, while the weights below are computed from the new
            // mode after setLunarCalendar.
            private void toggleLunar(SelectionCallback selectionCallback, View rootView, View clickedView) {
                boolean islunar = picker.isLunarCalendar();
                if (selectionCallback != null) {
                    selectionCallback.onLunarSwitched(islunar);
                }
                TextView textView = (TextView) rootView.findViewById(R.id.textView);
                textView.setText(islunar ? "农历" : "公历");
                picker.setLunarCalendar(!islunar);
                // Checked gives year 0.0 and others 1.1 in either mode. Unchecked lunar gives 1.5
                // and 1.0, and unchecked solar gives 1.0 and 1.1.
                applyWeights(rootView, checked ? 0.0f : picker.isLunarCalendar() ? 1.5f : 1.0f,
                        checked ? 1.1f : !picker.isLunarCalendar() ? 1.1f : 1.0f);
            }

            // Flips the shared checked flag, redraws the icon by style, and reapplies the same
            // weight rule as toggleLunar.
            private void toggleCheck(ImageView checkImage, View rootView, View clickedView) {
                checked = !checked;
                if (checked) {
                    int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
                    switch (style) {
                        case 0:
                        default:
                            checkImage.setImageResource(R.mipmap.check_round);
                            break;
                        case 1:
                            checkImage.setImageResource(R.mipmap.check_round1);
                            break;
                        case 2:
                            checkImage.setImageResource(R.mipmap.check_round2);
                            break;
                    }

                } else {
                    checkImage.setImageResource(R.mipmap.uncheck_round);
                }
                applyWeights(rootView, checked ? 0.0f : picker.isLunarCalendar() ? 1.5f : 1.0f, checked ? 1.1f : !picker.isLunarCalendar() ? 1.1f : 1.0f);
            }

            @Override
            public void customLayout(final View v) {
                // Read after build() to apply the callback's starting state and the style colours.
                views[0] = v;
                View confirm = v.findViewById(R.id.confirm);
                View cancel = v.findViewById(R.id.cancel);
                TextView titleview = v.findViewById(R.id.title);
                titleview.setText(title);
                confirm.setOnClickListener(clicked -> this.confirm(callback, clicked));
                cancel.setOnClickListener(clicked -> this.restoreDate(setdate, clicked));
                View islunar = views[0].findViewById(R.id.islunar);
                // When checkActive returns true the switch is hidden, but its click handler is
                // still attached below.
                if(NetworkStatus.checkActive(context)){
                    islunar.setVisibility(View.GONE);
                }
                islunar.setOnClickListener(clicked -> this.toggleLunar(callback, v, clicked));
                View notshowyear = v.findViewById(R.id.notshowyear);
                ImageView checkbox = v.findViewById(R.id.imageView5);
                // The whole notshowyear row toggles the check, while imageView5 only shows its
                // state.
                notshowyear.setOnClickListener(clicked -> this.toggleCheck(checkbox, v, clicked));
            }
        });
        // checked carries over from earlier use of this helper only when no callback is given;
        // otherwise it is taken from the callback here.
        if (callback != null) {
            // The label names the mode a tap would switch to, so a lunar start shows the solar
            // text.
            if (callback.isInitiallyLunar()) {
                TextView textView = (TextView) views[0].findViewById(R.id.textView);
                textView.setText("公历");
                picker.setLunarCalendar(true);
                checked = callback.isInitiallyChecked();
            } else {
                checked = callback.isInitiallyChecked();
            }
            // For example, checked true gives year 0.0 and others 1.1, and an unchecked lunar
            // start gives 1.5 and 1.0. Without a callback no weights are applied here, and the
            // layout's own weights stay.
            applyWeights(views[0], checked ? 0.0f : picker.isLunarCalendar() ? 1.5f : 1.0f,
                    checked ? 1.1f : !picker.isLunarCalendar() ? 1.1f : 1.0f);
        }
        TextView select = views[0].findViewById(R.id.textView);
        ImageView change = views[0].findViewById(R.id.change);
        TextView hltext = views[0].findViewById(R.id.hltext);
        ImageView checkimg = views[0].findViewById(R.id.imageView5);
        // The check icon is set below only when checked, so an unchecked picker keeps the icon the
        // layout declares.
        int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        switch (style) {
            case 0:
            default:
                select.setTextColor(context.getResources().getColor(R.color.style_one_color));
                change.setColorFilter(context.getResources().getColor(R.color.style_one_color));
                hltext.setTextColor(context.getResources().getColor(R.color.style_one_color));
                if(checked){
                    checkimg.setImageResource(R.mipmap.check_round);
                }
                break;
            case 1:
                select.setTextColor(context.getResources().getColor(R.color.style_two_color));
                change.setColorFilter(context.getResources().getColor(R.color.style_two_color));
                hltext.setTextColor(context.getResources().getColor(R.color.style_two_color));
                if(checked){
                    checkimg.setImageResource(R.mipmap.check_round1);
                }
                break;
            case 2:
                select.setTextColor(context.getResources().getColor(R.color.style_three_color));
                change.setColorFilter(context.getResources().getColor(R.color.style_three_color));
                hltext.setTextColor(context.getResources().getColor(R.color.style_three_color));
                if(checked){
                    checkimg.setImageResource(R.mipmap.check_round2);
                }
                break;
        }
        return nPicker;
    }
}
