/*
 * Mirrors five LiveData streams from a ScheduleDetailViewModel into the schedule detail views and
 * routes two image-button clicks to ScheduleDetailActivity. Each change is recorded as a bit in
 * mDirtyFlags under the object's lock: LiveData callbacks arrive through onFieldChange, the
 * variable setters set their own bits, and invalidateAll sets a full-refresh bit. executeBindings
 * then takes a copy of the flags and clears them. It reads only the values whose bits are set,
 * re-registers the matching LiveData observers, and writes only the affected views. Clicks pass
 * through ClickCallback instances, and the id of each instance selects which activity method runs.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.ScheduleDetailActivity;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.BindingAdapters;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.viewmodel.ScheduleDetailViewModel;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;

import com.tallalix.schedule.BR;

import callback.ClickCallback;

public class ActivityScheduleDetailBindingImpl extends ActivityScheduleDetailBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar is located by id, at slot 13. mapBindings finds the other slots through
        // the binding markers on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 13);
    }

    /**
     * These two preferences fill slots 6 and 7. They are declared here rather than in the base
     * class and are written through custom binding adapters, not through setText.
     */
    @NonNull
    public final TallalixPreference notificationPreference;
    @NonNull
    public final TallalixPreference repeatPreference;
    /**
     * Both listeners are created once in the constructor and are attached to the buttons only on a
     * full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener historyClickListener;
    @Nullable
    public final View.OnClickListener addClickListener;
    /**
     * Bit map: 0x1 start time, 0x2 stop time, 0x4 weather (visibility), 0x8 weather (texts), 0x10
     * schedule, 0x40 activity, 0x80 view model, 0x100 full refresh. The constructor's
     * invalidateAll replaces the starting -1 with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityScheduleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indices 0 through 13, that mapBindings fills from the
        // root; 13 is the highest index the cast constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, one for each LiveData handled in onFieldChange. Each
        // cast relies on its array index holding a view of that type.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (CommonToolBar) bindings[13]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TallalixPreference) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.addButton.setTag(null);
        this.addressText.setTag(null);
        this.contentText.setTag(null);
        this.historyButton.setTag(null);
        this.notificationPreference = (TallalixPreference) bindings[6];
        this.notificationPreference.setTag(null);
        this.repeatPreference = (TallalixPreference) bindings[7];
        this.repeatPreference.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.startTimeText.setTag(null);
        this.stopTimeText.setTag(null);
        this.weatherPreference.setTag(null);
        this.weatherBottomText.setTag(null);
        this.weatherTopText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick, where 1 calls
        // editSchedule and 2 calls showDeleteDialog. Swapping them here would swap what the two
        // buttons do.
        this.historyClickListener = new ClickCallback(this, 2);
        this.addClickListener = new ClickCallback(this, 1);
        // Schedules the first full bind. The views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        // The refresh is deferred; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        } else if (BR.activity == variableId) {
            setActivity((ScheduleDetailActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ScheduleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable View view) {
        // Only stores the reference. No dirty bit is set and executeBindings never reads mView, so
        // the views do not change.
        this.mView = view;
    }

    /**
     * All five handlers follow the same pattern. A change reported with BR._all ORs in that slot's
     * bit and returns true, and the base class then schedules a rebind. Any other fieldId is
     * ignored and returns false.
     */
    public final boolean onStarttimeChanged(LiveData<String> viewModelGetStarttime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStoptimeChanged(LiveData<String> viewModelGetStoptime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 2 and 3 both observe getWeather(), so one weather emission sets both 0x4 and 0x8, and
     * both the visibility and the two weather texts refresh.
     */
    public final boolean onWeatherVisibilityChanged(LiveData<WeatherLoader.WeatherInfo> viewModelWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWeatherTextChanged(LiveData<WeatherLoader.WeatherInfo> viewModelGetWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScheduleChanged(LiveData<Schedule> viewModelSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStarttimeChanged((LiveData<String>) object, fieldId);
            case 1:
                return onStoptimeChanged((LiveData<String>) object, fieldId);
            case 2:
                return onWeatherVisibilityChanged((LiveData<WeatherLoader.WeatherInfo>) object, fieldId);
            case 3:
                return onWeatherTextChanged((LiveData<WeatherLoader.WeatherInfo>) object, fieldId);
            case 4:
                return onScheduleChanged((LiveData<Schedule>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ScheduleDetailActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings tests 0x40. The activity matters only to the click
            // handler, which reads mActivity at the moment of the click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ScheduleDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every value mask in executeBindings includes 0x80, so a new view model re-reads and
            // re-registers all five LiveData. With a null view model the bound texts are cleared
            // and the weather preference is hidden.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the rest of the pass works on
            // the copy. A change that arrives during the pass sets fresh bits and causes another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String starttimeGetValue = null;
        java.lang.String stoptimeGetValue = null;
        int weatherPreferenceVisibility = 0;
        java.lang.String weatherTextGetValueWeatherWeatherInfoWeatherText = null;
        java.lang.String weatherTextGetValueDateAddress = null;
        Repate scheduleRepate = null;
        java.util.List<com.torlevia.commonlib.enumpackage.ScheduleNotification> scheduleScheduleNotifications = null;
        java.lang.String scheduleContent = null;
        java.lang.String scheduleLocationAddress = null;
        java.lang.String scheduleLocationName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStarttime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoptime = null;
        androidx.lifecycle.LiveData<com.tallalix.schedule.entity.Schedule> viewModelSchedule = null;
        androidx.lifecycle.LiveData<com.tallalix.schedule.utils.WeatherLoader.WeatherInfo> viewModelWeather = null;
        com.tallalix.schedule.viewmodel.ScheduleDetailViewModel viewModel = mViewModel;
        com.torlevia.commonlib.map.MyLocation scheduleLocation = null;
        com.tallalix.schedule.utils.WeatherLoader.WeatherInfo weatherTextGetValueWeatherWeatherInfo = null;
        com.tallalix.schedule.entity.Schedule scheduleGetValue = null;
        com.tallalix.schedule.utils.WeatherLoader.WeatherInfo weatherTextGetValue = null;
        boolean weatherTextGetValueJavaLangObjectNull = false;

        // 0x19f is the union of the five value masks below. A pass triggered only by 0x40
        // therefore skips every read and every view write except the listener check.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Example: after starttime emits, dirtyFlags is 0x1. 0x1 & 0x181 is nonzero, while
            // 0x182, 0x184, 0x188 and 0x190 all give zero, so only startTimeText is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.starttime
                    viewModelStarttime = viewModel.getStarttime();
                }
                // Points slot 0 at the current starttime LiveData and replaces any earlier
                // registration. Passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelStarttime);


                if (viewModelStarttime != null) {
                    // read viewModel.starttime.getValue()
                    starttimeGetValue = viewModelStarttime.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stoptime
                    viewModelStoptime = viewModel.getStoptime();
                }
                updateLiveDataRegistration(1, viewModelStoptime);


                if (viewModelStoptime != null) {
                    // read viewModel.stoptime.getValue()
                    stoptimeGetValue = viewModelStoptime.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weather
                    viewModelWeather = viewModel.getWeather();
                }
                updateLiveDataRegistration(2, viewModelWeather);


                if (viewModelWeather != null) {
                    // read viewModel.weather.getValue()
                    weatherTextGetValue = viewModelWeather.getValue();
                }

                // Visibility depends only on whether a value exists. For example, null gives
                // View.GONE, and any WeatherInfo gives View.VISIBLE whatever its fields hold.
                weatherTextGetValueJavaLangObjectNull = (weatherTextGetValue) == (null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (weatherTextGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.weather.getValue() == null ? View.GONE : View.VISIBLE
                weatherPreferenceVisibility = ((weatherTextGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads getWeather() again so this block works on its own when only 0x8 is set and the
            // 0x4 block was skipped.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weather
                    viewModelWeather = viewModel.getWeather();
                }
                updateLiveDataRegistration(3, viewModelWeather);


                if (viewModelWeather != null) {
                    // read viewModel.weather.getValue()
                    weatherTextGetValueWeatherWeatherInfo = viewModelWeather.getValue();
                }


                // A null WeatherInfo leaves both strings null, so weatherTopText and
                // weatherBottomText are cleared.
                if (weatherTextGetValueWeatherWeatherInfo != null) {
                    // read viewModel.weather.getValue().weatherText
                    weatherTextGetValueWeatherWeatherInfoWeatherText = weatherTextGetValueWeatherWeatherInfo.getWeatherText();
                    // read viewModel.weather.getValue().dateAddress
                    weatherTextGetValueDateAddress = weatherTextGetValueWeatherWeatherInfo.getDateAddress();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.schedule
                    viewModelSchedule = viewModel.getSchedule();
                }
                updateLiveDataRegistration(4, viewModelSchedule);


                if (viewModelSchedule != null) {
                    // read viewModel.schedule.getValue()
                    scheduleGetValue = viewModelSchedule.getValue();
                }


                // Nested fields are read only after null checks. A missing schedule or location
                // leaves these locals null, which clears the matching texts instead of throwing.
                if (scheduleGetValue != null) {
                    // read viewModel.schedule.getValue().repate
                    scheduleRepate = scheduleGetValue.getRepate();
                    // read viewModel.schedule.getValue().ScheduleNotifications
                    scheduleScheduleNotifications = scheduleGetValue.getScheduleNotifications();
                    // read viewModel.schedule.getValue().content
                    scheduleContent = scheduleGetValue.getContent();
                    // read viewModel.schedule.getValue().location
                    scheduleLocation = scheduleGetValue.getLocation();
                }


                if (scheduleLocation != null) {
                    // read viewModel.schedule.getValue().location.address
                    scheduleLocationAddress = scheduleLocation.getAddress();
                    // read viewModel.schedule.getValue().location.name
                    scheduleLocationName = scheduleLocation.getName();
                }
            }
        }
        // Listeners are attached only on a pass that carries 0x100, the bit set by invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addButton.setOnClickListener(addClickListener);
            this.historyButton.setOnClickListener(historyClickListener);
        }
        // The notification list and the repeat value go through custom adapters on the two
        // preferences; the other three fields use setText.
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so re-running a mask does not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, scheduleLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, scheduleContent);
            com.torlevia.commonlib.util.BindingAdapters.bindScheduleRightText(this.notificationPreference, scheduleScheduleNotifications);
            BindingAdapters.bindRepatePreference(this.repeatPreference, scheduleRepate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, scheduleLocationName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, starttimeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopTimeText, stoptimeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.weatherPreference.setVisibility(weatherPreferenceVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherBottomText, weatherTextGetValueDateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTopText, weatherTextGetValueWeatherWeatherInfoWeatherText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.tallalix.schedule.activity.ScheduleDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.editSchedule();
                }
                break;
            }
            case 2: {
                com.tallalix.schedule.activity.ScheduleDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.showDeleteDialog();
                }
                break;
            }
        }
    }
}
