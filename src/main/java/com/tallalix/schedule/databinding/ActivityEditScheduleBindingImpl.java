/*
 * Binds the edit-schedule screen's views to a ScheduleViewModel for display and to an
 * EditScheduleActivity for click handling, and pushes text typed in the content and notes fields
 * back into the view model. Setting either variable, or a change in any observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes those bits and re-reads
 * only the LiveData whose masks match. It re-registers observers under fixed local ids 0 to 13 and
 * updates just the affected views. Listeners and text watchers are attached once, when the
 * full-invalidate bit 0x10000 is present, and each click or switch event is routed by its source
 * id to an activity or view-model method.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.EditScheduleActivity;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.BindingAdapters;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;

import com.tallalix.schedule.BR;

import callback.CheckedChangeCallback;
import callback.ClickCallback;

import java.util.Date;
import java.util.List;

/**
 * Holds the view references, the two bound variables and one dirty-bit word, and receives both
 * click and checked-change events by implementing the two callback handler interfaces. Bits 0x1 to
 * 0x2000 stand for the fourteen observed LiveData fields, 0x4000 for the activity, 0x8000 for the
 * view model and 0x10000 for a full rebind. Bits from 0x20000 upward are set only inside
 * executeBindings while it runs.
 */
public class ActivityEditScheduleBindingImpl extends ActivityEditScheduleBinding implements  ClickCallback.ClickHandler,CheckedChangeCallback.CheckedCallback {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no bound expression to their slot in the
     * bindings array, after the slots used by bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar, isAllDay, switch_button_alarm and rightimage views get slots 21 to 24, so
        // the constructor can hand them to the superclass. No expression in executeBindings writes
        // to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 21);
        sViewsWithIds.put(R.id.isAllDay, 22);
        sViewsWithIds.put(R.id.switch_button_alarm, 23);
        sViewsWithIds.put(R.id.rightimage, 24);
    }
    /**
     * Each of these listeners wraps this object with a numeric source id. That id comes back in
     * _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which use it to choose which
     * activity or view-model method to call.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final SwitchButton.OnCheckedChangeListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback11;
    /**
     * Two-way path for the content field: it reads the EditText's current text and stores it into
     * viewModel.content. The store notifies the observer registered under local id 6, and that
     * schedules a rebind which writes the same text back.
     */
    public InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel
            ScheduleViewModel viewModel = mViewModel;

            // If either the view model or its content LiveData is absent, the typed text is
            // dropped rather than throwing, so editing works even before setViewModel has been
            // called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // setValue is the main-thread LiveData setter, which matches the thread on
                    // which text-change callbacks arrive.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the content listener, but for the notes EditText and viewModel.notes.
     * It feeds the observer under local id 12.
     */
    public InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.getValue()
            //         is viewModel.notes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notesEdit);
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ScheduleViewModel viewModel = mViewModel;
            // viewModel.notes
            MutableLiveData<java.lang.String> viewModelNotes = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNotes = viewModel.notes;

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {

                    viewModelNotes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated hierarchy into an array of 25 slots: indices 0 to 20 come from the
     * layout's bound views and 21 to 24 from sViewsWithIds. It then delegates to the array
     * constructor.
     */
    public ActivityEditScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and casts each slot to its concrete widget type. The order of
     * arguments must match the superclass field order, and each index must match the slot that
     * mapBindings assigned to that view.
     */
    public ActivityEditScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local observable fields, the ids 0 to 13 that
        // updateLiveDataRegistration and onFieldChange use. A new observed LiveData would need a
        // higher count and a new id.
        super(bindingComponent, root, 14
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[2]
            , (TallalixPreference) bindings[6]
            , (Button) bindings[11]
            , (TallalixPreference) bindings[22]
            , (TallalixPreference) bindings[12]
            , (CommonToolBar) bindings[21]
            , (TextView) bindings[13]
            , (EditText) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (Button) bindings[10]
            , (TallalixPreference) bindings[8]
            , (ImageView) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TallalixPreference) bindings[7]
            , (TallalixPreference) bindings[5]
            , (TallalixPreference) bindings[9]
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[23]
            , (TallalixPreference) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Clears the binding tags left on the bound views so they behave as plain views after
        // mapping. The root gets its binding tag back through setRootTag below.
        this.addressText.setTag(null);
        this.confirmLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.endTimePreference.setTag(null);
        this.invertedButton.setTag(null);
        this.locationPreference.setTag(null);
        this.nameText.setTag(null);
        this.notesEdit.setTag(null);
        this.notesNumText.setTag(null);
        this.numText.setTag(null);
        this.positiveButton.setTag(null);
        this.repatePreference.setTag(null);
        this.root.setTag(null);
        this.save.setTag(null);
        this.scheduleNotification.setTag(null);
        this.startTimePreference.setTag(null);
        this.stopTimePreference.setTag(null);
        this.switchAllDay.setTag(null);
        this.weatherPreference.setTag(null);
        this.weatherText2.setTag(null);
        this.weatherText3.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 9);
        // Source ids follow the view order used in executeBindings. 1 is save, 3 start time, 4 end
        // time, 5 notification, 6 repeat, 7 stop time, 8 positive button, 9 inverted button, 10
        // location and 11 the confirm layout.
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 10);
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        // The all-day SwitchButton is the only checked-change source, id 2, and it is handled by
        // _internalCallbackOnCheckedChanged.
        mCallback2 = new CheckedChangeCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback11 = new ClickCallback(this, 11);
        // Forces a first full pass, so listeners are attached and every value is read on the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000 alone. That single bit is enough, because every field
     * mask tested in executeBindings includes 0x10000, so each block runs and the listener block
     * runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. That includes bits left by a
     * setter whose rebind has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. It returns false for any other id, so a
     * caller can tell the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((EditScheduleActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, but no mask in executeBindings contains that bit, so changing the activity
     * alone updates no view. The new activity only takes effect when a later click reads
     * mActivity.
     */
    @Override
    public void setActivity(@Nullable EditScheduleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every field mask in executeBindings, so a new view model re-reads all
     * fourteen LiveData values. It also moves each observer registration from the old view model's
     * LiveData to the new one's.
     */
    @Override
    public void setViewModel(@Nullable ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the local id of a changed LiveData to the handler that marks its dirty bit. An unknown
     * id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The repeat LiveData is observed twice, under id 0 for the stop-time visibility
                // and under id 7 for the repeat text. A single change therefore sets two bits.
                return onChangeViewModelRepeat((LiveData<Repate>) object, fieldId);
            case 1 :
                // Weather is likewise observed under id 1 for its texts and id 11 for the weather
                // row's visibility.
                return onChangeViewModelWeather((LiveData<WeatherLoader.WeatherInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((LiveData<Date>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCanStop((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((LiveData<MyLocation>) object, fieldId);
            case 5 :
                return onChangeViewModelNotifications((LiveData<List<ScheduleNotification>>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRepeatData((LiveData<Repate>) object, fieldId);
            case 8 :
                // Id 8 is registered only while isCanStop is true. Its bit 0x100 is in the
                // isCanStop mask 0x18108, so a text change re-evaluates the whole stop-time
                // display.
                return onChangeViewModelStopTimeStr((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLunar((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStartTime((LiveData<Date>) object, fieldId);
            case 11 :
                return onChangeViewModelWeatherData((LiveData<WeatherLoader.WeatherInfo>) object, fieldId);
            case 12 :
                return onChangeViewModelNotes((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsAllDay((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeViewModel handler has this shape: only a BR._all notification sets its bit and
     * returns true, and any other fieldId is ignored. The bit matches the local id, 1 shifted left
     * by id, so id 0 gives 0x1 and id 13 gives 0x2000.
     */
    public final boolean onChangeViewModelRepeat(LiveData<Repate> ViewModelRepeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeather(LiveData<WeatherLoader.WeatherInfo> ViewModelWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndTime(LiveData<Date> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCanStop(LiveData<Boolean> ViewModelIsCanStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocation(LiveData<MyLocation> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotifications(LiveData<List<ScheduleNotification>> ViewModelNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRepeatData(LiveData<Repate> ViewModelRepeatData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStopTimeStr(LiveData<String> ViewModelStopTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLunar(MutableLiveData<Integer> ViewModelIsLunar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartTime(LiveData<Date> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeatherData(LiveData<WeatherLoader.WeatherInfo> ViewModelWeatherData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotes(MutableLiveData<String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAllDay(LiveData<Boolean> ViewModelIsAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It snapshots the pending bits, computes values only for the
     * groups whose mask matches, and then writes only the views guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ScheduleViewModel viewModel = mViewModel;
        // safeUnbox(viewModel.isLunar.value)
        int viewModelIsLunarValueUnboxed = 0;
        // viewModel.weather.value == null ? GONE : VISIBLE
        int weatherVisibility = 0;
        // safeUnbox(viewModel.isCanStop.value)
        boolean viewModelCanStopUnboxed = false;
        // viewModel.scheduleNotifications.value
        List<ScheduleNotification> viewModelScheduleNotificationsValue = null;
        // viewModel.weather.value.weatherText
        String viewModelWeatherValueWeatherText = null;
        // viewModel.weather.value.dateAddress
        String viewModelWeatherValueDateAddress = null;
        // viewModel.endTime.value
        Date viewModelEndTimeValue = null;
        // viewModel.location.value.name
        String viewModelLocationValueName = null;
        // viewModel.repate.value.toString()
        String viewModelRepateValueToString = null;
        // viewModel.content.getValue().length + "/300"
        String contentCount = null;
        // viewModel.notes.getValue()
        String viewModelNotesGetValue = null;
        // viewModel.location.value.address
        String viewModelLocationValueAddress = null;
        // viewModel.notes.getValue().length + "/300"
        String notesCount = null;
        // viewModel.repate.value == DEFAULT_REPEAT ? GONE : VISIBLE
        int stopTimeVisibility = 0;
        // viewModel.content.getValue()
        String viewModelContentGetValue = null;
        // safeUnbox(viewModel.isAllDay.value)
        boolean viewModelIsAllDayValueUnboxed = false;
        // viewModel.startTime.value
        Date viewModelStartTimeValue = null;

        // 0x1bfff covers the full-rebind bit, the view-model bit and all field bits 0x1 to 0x2000,
        // but not the activity bit 0x4000. A change to the activity alone skips all reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // 0x18001 is the full rebind, the view model, or repeat field 0. For example, after
            // setViewModel the snapshot is 0x8000, which ANDs non-zero here and in every following
            // block.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // viewModel.repate
                    LiveData<Repate> viewModelRepate = null;
                    if (viewModel != null) {
                        viewModelRepate = viewModel.getRepate();
                    }
                    // Moves the observer for id 0 to the current LiveData. If the LiveData is
                    // null, the old registration is dropped and no new one is made.
                    updateLiveDataRegistration(0, viewModelRepate);

                    // viewModel.repate.value == DEFAULT_REPEAT
                    boolean viewModelRepateIsDefault = (viewModelRepate != null ? viewModelRepate.getValue() : null) == ScheduleViewModel.DEFAULT_REPEAT;
                // Records which side of the default-repeat test was taken in the local snapshot
                // only. These upper bits never reach mDirtyFlags.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelRepateIsDefault) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // Hides the stop-time row when repeat equals DEFAULT_REPEAT by reference
                    // comparison. A missing view model gives a null value, which shows the row
                    // unless DEFAULT_REPEAT is itself null.
                    stopTimeVisibility = viewModelRepateIsDefault ? View.GONE : View.VISIBLE;
            }
            // Reads weather under id 1 for its two texts. When the value is null both strings stay
            // null, and the two text views are cleared later.
            if ((dirtyFlags & 0x18002L) != 0) {

                    // viewModel.weather
                    LiveData<WeatherLoader.WeatherInfo> viewModelWeather = null;
                    if (viewModel != null) {
                        viewModelWeather = viewModel.getWeather();
                    }
                    updateLiveDataRegistration(1, viewModelWeather);

                    WeatherLoader.WeatherInfo viewModelWeatherValue = null;
                    if (viewModelWeather != null) {
                        viewModelWeatherValue = viewModelWeather.getValue();
                    }

                    if (viewModelWeatherValue != null) {
                        viewModelWeatherValueWeatherText = viewModelWeatherValue.getWeatherText();
                        viewModelWeatherValueDateAddress = viewModelWeatherValue.getDateAddress();
                    }
            }
            // End time is redrawn when its own bit 0x4 or the lunar bit 0x200 changes, because
            // bindTimeTextLunar formats it using isLunar.
            if ((dirtyFlags & 0x18204L) != 0) {

                    // viewModel.endTime
                    LiveData<Date> viewModelEndTime = null;
                    if (viewModel != null) {
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(2, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        viewModelEndTimeValue = viewModelEndTime.getValue();
                    }
            }
            // The mask includes 0x100, so a change to the stop-time text string also re-reads
            // isCanStop and re-chooses what to display.
            if ((dirtyFlags & 0x18108L) != 0) {

                    // viewModel.isCanStop
                    LiveData<Boolean> viewModelIsCanStop = null;
                    if (viewModel != null) {
                        viewModelIsCanStop = viewModel.getCanStop();
                    }
                    updateLiveDataRegistration(3, viewModelIsCanStop);

                    // safeUnbox turns a missing or null Boolean into false, so no view model or an
                    // unset value falls into the not-stoppable branch.
                    viewModelCanStopUnboxed = ViewDataBinding.safeUnbox(viewModelIsCanStop != null ? viewModelIsCanStop.getValue() : null);
                if((dirtyFlags & 0x18108L) != 0) {
                    if(viewModelCanStopUnboxed) {
                            // Bit 0x400000 is the only branch bit read later. It makes the
                            // stop-time text LiveData be read and observed only while stopping is
                            // allowed.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Name and address come from one location value. A null location leaves both null,
            // which clears both text views.
            if ((dirtyFlags & 0x18010L) != 0) {

                    // viewModel.location
                    LiveData<MyLocation> viewModelLocation = null;
                    if (viewModel != null) {
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(4, viewModelLocation);

                    MyLocation viewModelLocationValue = null;
                    if (viewModelLocation != null) {
                        viewModelLocationValue = viewModelLocation.getValue();
                    }

                    if (viewModelLocationValue != null) {
                        viewModelLocationValueAddress = viewModelLocationValue.getAddress();
                        viewModelLocationValueName = viewModelLocationValue.getName();
                    }
            }
            // The notification list is passed to its adapter as is, including null.
            if ((dirtyFlags & 0x18020L) != 0) {

                    // viewModel.scheduleNotifications
                    LiveData<List<ScheduleNotification>> viewModelScheduleNotifications = null;
                    if (viewModel != null) {
                        viewModelScheduleNotifications = viewModel.getScheduleNotifications();
                    }
                    updateLiveDataRegistration(5, viewModelScheduleNotifications);

                    if (viewModelScheduleNotifications != null) {
                        viewModelScheduleNotificationsValue = viewModelScheduleNotifications.getValue();
                    }
            }
            // Content is a public field, not a getter, and is the same LiveData that
            // contentandroidTextAttrChanged writes into.
            if ((dirtyFlags & 0x18040L) != 0) {

                    // viewModel.content
                    MutableLiveData<String> viewModelContent = null;
                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    updateLiveDataRegistration(6, viewModelContent);

                    if (viewModelContent != null) {
                        viewModelContentGetValue = viewModelContent.getValue();
                    }

                    // The counter shows the content length over a fixed 300, for example "abc"
                    // gives "3/300" and null content gives "0/300". Nothing here enforces that
                    // limit.
                    contentCount = (viewModelContentGetValue != null ? viewModelContentGetValue.length() : 0) + "/300";
            }
            // Repeat text uses the value's toString under id 7. A null repeat leaves the text
            // null.
            if ((dirtyFlags & 0x18080L) != 0) {

                    // viewModel.repate
                    LiveData<Repate> viewModelRepate2 = null;
                    if (viewModel != null) {
                        viewModelRepate2 = viewModel.getRepate();
                    }
                    updateLiveDataRegistration(7, viewModelRepate2);

                    Repate viewModelRepateValue2 = null;
                    if (viewModelRepate2 != null) {
                        viewModelRepateValue2 = viewModelRepate2.getValue();
                    }

                    if (viewModelRepateValue2 != null) {
                        viewModelRepateValueToString = viewModelRepateValue2.toString();
                    }
            }
            // The mask 0x18604 is the union of the end-time and start-time masks, so the lunar
            // flag is fresh whenever either time is redrawn.
            if ((dirtyFlags & 0x18604L) != 0) {

                    // viewModel.isLunar
                    LiveData<Integer> viewModelIsLunar = null;
                    if (viewModel != null) {
                        viewModelIsLunar = viewModel.getIsLunar();
                    }
                    updateLiveDataRegistration(9, viewModelIsLunar);

                    // A null or missing Integer unboxes to 0, and that 0 is what the time adapters
                    // receive.
                    viewModelIsLunarValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLunar != null ? viewModelIsLunar.getValue() : null);
            }
            // Start time uses bits 0x400 and 0x200, so a lunar change redraws both the start and
            // end times.
            if ((dirtyFlags & 0x18600L) != 0) {

                    // viewModel.startTime
                    LiveData<Date> viewModelStartTime = null;
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(10, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        viewModelStartTimeValue = viewModelStartTime.getValue();
                    }
            }
            // Reads the same weather LiveData again under id 11, this time only to decide whether
            // the weather row is shown.
            if ((dirtyFlags & 0x18800L) != 0) {

                    // viewModel.weather
                    LiveData<WeatherLoader.WeatherInfo> viewModelWeatherData = null;
                    if (viewModel != null) {
                        viewModelWeatherData = viewModel.getWeather();
                    }
                    updateLiveDataRegistration(11, viewModelWeatherData);

                    // viewModel.weather.value == null
                    boolean viewModelWeatherDataIsNull = (viewModelWeatherData != null ? viewModelWeatherData.getValue() : null) == null;
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelWeatherDataIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // A null weather value or no view model gives GONE, and any loaded value gives
                    // VISIBLE.
                    weatherVisibility = viewModelWeatherDataIsNull ? View.GONE : View.VISIBLE;
            }
            // Notes, like content, is a public field, and it is the same LiveData that
            // notesandroidTextAttrChanged writes into.
            if ((dirtyFlags & 0x19000L) != 0) {

                    // viewModel.notes
                    MutableLiveData<String> viewModelNotes = null;
                    if (viewModel != null) {
                        viewModelNotes = viewModel.notes;
                    }
                    updateLiveDataRegistration(12, viewModelNotes);

                    if (viewModelNotes != null) {
                        viewModelNotesGetValue = viewModelNotes.getValue();
                    }

                    int viewModelNotesGetValueLength = 0;
                    if (viewModelNotesGetValue != null) {
                        viewModelNotesGetValueLength = viewModelNotesGetValue.length();
                    }
                    // Same counter rule as content: a 12-character note gives "12/300", and null
                    // gives "0/300".
                    notesCount = viewModelNotesGetValueLength + "/300";
            }
            // A null all-day value unboxes to false, so the switch shows off.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    // viewModel.isAllDay
                    LiveData<Boolean> viewModelIsAllDay = null;
                    if (viewModel != null) {
                        viewModelIsAllDay = viewModel.getIsAllDay();
                    }
                    updateLiveDataRegistration(13, viewModelIsAllDay);

                    viewModelIsAllDayValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsAllDay != null ? viewModelIsAllDay.getValue() : null);
            }
        }
        // viewModel.stopTimeText.value
        String viewModelStopTimeTextValue = null;
        // This runs only when isCanStop was true in this pass. Otherwise the id-8 registration is
        // left as it was and the text value stays null.
        if ((dirtyFlags & 0x400000L) != 0) {

                LiveData<String> viewModelStopTimeText = null;
                if (viewModel != null) {
                    viewModelStopTimeText = viewModel.getStopTimeText();
                }
                updateLiveDataRegistration(8, viewModelStopTimeText);

                if (viewModelStopTimeText != null) {
                    viewModelStopTimeTextValue = viewModelStopTimeText.getValue();
                }
        }
        // viewModel.isCanStop ? viewModel.stopTimeText.value : "never"
        String stopTimeDisplayText = null;
        // The stop-time display is recomputed under the same mask as isCanStop, so either value
        // changing refreshes it.
        if ((dirtyFlags & 0x18108L) != 0) {
                // When stopping is not allowed, a fixed literal string is shown in place of the
                // stop-time text.
                stopTimeDisplayText = viewModelCanStopUnboxed ? viewModelStopTimeTextValue : "\u6c38\u4e0d";
        }

        // Both location texts change together, because they come from the same value.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelLocationValueAddress);
            TextViewBindingAdapter.setText(this.nameText, viewModelLocationValueName);
        }
        // Only a full rebind attaches the listeners and text watchers. Setting a view model or
        // changing a field does not reattach them, so each one is attached once after the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.confirmLayout.setOnClickListener(mCallback11);
            // Attaches only the inverse-binding listener, with no before, on or after hooks, so
            // each edit calls contentandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            this.endTimePreference.setOnClickListener(mCallback4);
            this.invertedButton.setOnClickListener(mCallback9);
            this.locationPreference.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.notesEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            this.positiveButton.setOnClickListener(mCallback8);
            this.repatePreference.setOnClickListener(mCallback6);
            this.save.setOnClickListener(mCallback1);
            this.scheduleNotification.setOnClickListener(mCallback5);
            this.startTimePreference.setOnClickListener(mCallback3);
            this.stopTimePreference.setOnClickListener(mCallback7);
            this.switchAllDay.setOnCheckedChangeListener(mCallback2);
        }
        // When the content is written back after typing, TextViewBindingAdapter.setText leaves the
        // EditText alone if its text already matches, which avoids resetting the cursor.
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGetValue);
            TextViewBindingAdapter.setText(this.numText, contentCount);
        }
        // The end-time row shows the formatted date according to the lunar flag. A null date is
        // passed through to the adapter as is.
        if ((dirtyFlags & 0x18204L) != 0) {
            BindingAdapters.bindTimeTextLunar(this.endTimePreference, viewModelEndTimeValue, viewModelIsLunarValueUnboxed);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.notesEdit, viewModelNotesGetValue);
            TextViewBindingAdapter.setText(this.notesNumText, notesCount);
        }
        // The same visibility value drives the repeat row's line and the stop-time row, so both
        // change in one step.
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.bindLineVisibility(this.repatePreference, stopTimeVisibility);
            this.stopTimePreference.setVisibility(stopTimeVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdapters.bindRightText(this.repatePreference, viewModelRepateValueToString);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.bindRightTextSchedule(this.scheduleNotification, viewModelScheduleNotificationsValue);
        }
        if ((dirtyFlags & 0x18600L) != 0) {
            BindingAdapters.bindTimeTextLunar(this.startTimePreference, viewModelStartTimeValue, viewModelIsLunarValueUnboxed);
        }
        // Writes whichever string was chosen for stop time, the observed text or the fixed
        // literal.
        if ((dirtyFlags & 0x18108L) != 0) {
            BindingAdapters.bindTimeTextString(this.stopTimePreference, stopTimeDisplayText);
        }
        // Mirrors the view model's all-day value onto the switch. The user's change flows back
        // through mCallback2.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.switchAllDay.setChecked(viewModelIsAllDayValueUnboxed);
        }
        // Only the weather row's visibility depends on ids 11 and 0x8000. Its inner texts are set
        // by the block below.
        if ((dirtyFlags & 0x18800L) != 0) {
            this.weatherPreference.setVisibility(weatherVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.weatherText2, viewModelWeatherValueDateAddress);
            TextViewBindingAdapter.setText(this.weatherText3, viewModelWeatherValueWeatherText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routes a click by the source id given to each ClickCallback. Every case reads mActivity
        // at click time and does nothing when it is null, so clicks before setActivity are
        // ignored.
        switch(sourceId) {
            // Id 9 is the inverted button, which selects the first tab.
            case 9: {
                // activity
                EditScheduleActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectFirstTab();
                }
                break;
            }
            // Id 7 is the stop-time row, which opens its time picker.
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showStopTimePicker();
                }
                break;
            }
            // Id 5 is the notification row, which opens the notification dialog.
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showNotificationDialog();
                }
                break;
            }
            // Id 3 is the start-time row.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showStartTimePicker();
                }
                break;
            }
            // Id 10 is the location row, which opens the map.
            case 10: {
                // activity
                EditScheduleActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {

                    activity.openMap();
                }
                break;
            }
            // Id 8 is the positive button, which selects the second tab.
            case 8: {
                // activity
                EditScheduleActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {

                    activity.selectSecondTab();
                }
                break;
            }
            // Id 6 is the repeat row, which opens the repeat dialog.
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showRepeatDialog();
                }
                break;
            }
            // Id 1 is the save view, which calls saveSchedule.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.saveSchedule();
                }
                break;
            }
            // Id 4 is the end-time row.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showEndTimePicker();
                }
                break;
            }
            // Id 11 is the confirm layout, which calls saveSchedule like id 1.
            case 11: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                EditScheduleActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.saveSchedule();
                }
                break;
            }
        }
    }
    /**
     * Only the all-day switch uses this callback, so sourceId is not checked. The new checked
     * state goes straight to the view model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , SwitchButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ScheduleViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the toggle changes the switch but stores nothing. A later rebind
        // will then set the switch from whatever isAllDay holds.
        if (viewModelJavaLangObjectNull) {

            viewModel.setAllDay(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
