/*
 * Binds a schedule card layout to a ScheduleCardViewModel, copying text from seven LiveData
 * sources into seven TextViews. setViewModel and invalidateAll set bits in the shared dirtyFlags
 * mask and request a rebind. LiveData changes arrive through onFieldChange, which routes each
 * local field id to a handler that sets that source's bit. executeBindings later takes and clears
 * the mask under the lock, re-reads only the sources whose bits (or the model or full-invalidate
 * bits) are set, re-registers their observers and pushes the values into the views. All views are
 * located once, in the constructor, from the slot array built by mapBindings.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.viewmodel.ScheduleCardViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;

import com.tallalix.schedule.BR;

/**
 * Concrete binding whose superclass holds the views passed to its constructor; this class adds
 * four more view fields and all of the dirty-bit logic.
 */
public class ScheduleCardNewFragmentBindingImpl extends ScheduleCardNewFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; slots 8 through
     * 21 are filled this way, while slots 0 to 7 are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.iv_nav, 11);
        sViewsWithIds.put(R.id.iv_weather, 12);
        sViewsWithIds.put(R.id.weather, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.beizhu, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tixing, 17);
        sViewsWithIds.put(R.id.notification, 18);
        sViewsWithIds.put(R.id.repate, 19);
        sViewsWithIds.put(R.id.naozhong, 20);
        sViewsWithIds.put(R.id.alarm, 21);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView timeMs;
    /**
     * One bit per source, as listed in the flag mapping at the end of the class. It starts with
     * all bits set and is reset to 0x100 by invalidateAll in the constructor. Every later read or
     * write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ScheduleCardNewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 22 is the slot count: index 0 is the root, 1 to 7 are the tagged views, and 8 to 21 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ScheduleCardNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // 7 is the local field count, matching the LiveData ids 0 to 6 routed in onFieldChange.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 7, (SwitchButton) bindings[21],
                (TextView) bindings[15],
                (TextView) bindings[6], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[3],
                (LinearLayout) bindings[20], (TextView) bindings[18],
                (LinearLayout) bindings[19], (TextView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[17],
                (ImageView) bindings[8], (View) bindings[14],
                (View) bindings[16], (LinearLayout) bindings[13]);
        // setTag(null) clears the tag each tagged view carried so that mapBindings could find it.
        this.contentText.setTag(null);
        this.locationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.timeMs = (TextView) bindings[7];
        this.timeMs.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this single bit makes
            // every source be re-read and every view be set.
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleCardViewModel ViewModel) {
        // The model is assigned before the bit is set, so a rebind that sees 0x80 reads the new
        // model. A null model makes the next pass unregister all seven LiveData sources and clear
        // the views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every mask, so a new model refreshes all seven views.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids 0 to
        // 6 are routed below; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelGetWeather((LiveData) object, fieldId);
            case 1:
                return onChangeViewmodelSchedule((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewmodelNotes((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewmodelAddress((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewmodelStopTime((LiveData) object, fieldId);
            case 5:
                return onChangeViewmodelNote((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewmodelStartTime((LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewmodelGetWeather(LiveData<WeatherLoader.WeatherInfo> ViewmodelGetWeather, int fieldId) {
        // Only a whole-value change (BR._all) marks the source dirty, and a true result tells the
        // base class to request a rebind. The six handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelSchedule(MutableLiveData<Schedule> ViewmodelSchedule, int fieldId) {
        // Bit 0x2 refreshes timeMs from the schedule's repeat value.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelNotes(MutableLiveData<String> ViewmodelNotes, int fieldId) {
        // Bit 0x4 refreshes contentText; id 2 is registered on viewModel.stopText.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelAddress(MutableLiveData<String> ViewmodelAddress, int fieldId) {
        // Bit 0x8 refreshes locationText; id 3 is registered on viewModel.weatherText.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelStopTime(LiveData<String> ViewmodelStopTime, int fieldId) {
        // Bit 0x10 shares the timeText mask 0x1d0 with startTime (0x40), so a change in either one
        // re-reads both.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelNote(MutableLiveData<String> ViewmodelNote, int fieldId) {
        // Bit 0x20 refreshes titleText; id 5 is registered on viewModel.title.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewmodelStartTime(LiveData<String> ViewmodelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while views are
        // being set raises a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        ScheduleCardViewModel viewModel = this.mViewModel;
        // The locals start as null, so a dirty view still gets set, to null, when any link in its
        // chain is null.
        LiveData<WeatherLoader.WeatherInfo> viewmodelGetWeather = null;
        WeatherLoader.WeatherInfo viewmodelGetWeatherGetValue = null;
        String viewmodelGetWeatherGetValueGetWeatherText = null;
        String viewmodelGetWeatherGetValueGetDateAddress = null;
        MutableLiveData<Schedule> viewmodelSchedule = null;
        Schedule viewmodelScheduleGetValue = null;
        Repate viewmodelScheduleGetRepate = null;
        String viewmodelScheduleGetRepateToString = null;
        MutableLiveData<String> viewmodelNotes = null;
        String viewmodelNotesGetValue = null;
        MutableLiveData<String> viewmodelAddress = null;
        String viewmodelAddressGetValue = null;
        LiveData<String> viewmodelStopTime = null;
        String viewmodelStopTimeGetValue = null;
        LiveData<String> viewmodelStartTime = null;
        String viewmodelStartTimeGetValue = null;
        String viewmodelStartTimeGetValueViewmodelStopTimeGetValue = null;
        MutableLiveData<String> viewmodelNote = null;
        String viewmodelNoteGetValue = null;

        // 0x1ff is the union of all nine bits. Each inner test combines one source bit with 0x80
        // (model) and 0x100 (invalidate all). For example, after setViewModel only 0x80 is set,
        // and it matches all six groups.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel->getWeather
                    viewmodelGetWeather = viewModel.getWeather();
                }
                // This is called even with null, which drops the previous observer for id 0.
                // Otherwise the binding observes the new LiveData, and its changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewmodelGetWeather);

                if (viewmodelGetWeather != null) {
                    // read viewModel.getWeather.getValue()
                    viewmodelGetWeatherGetValue = viewmodelGetWeather.getValue();
                }

                // Both strings come from the same WeatherInfo value: the weather text goes to
                // primaryText and the date-address to secondaryText.
                if (viewmodelGetWeatherGetValue != null) {
                    // read viewModel.getWeather.getValue().getWeatherText()
                    viewmodelGetWeatherGetValueGetWeatherText = viewmodelGetWeatherGetValue.getWeatherText();
                    // read viewModel.getWeather.getValue().getDateAddress()
                    viewmodelGetWeatherGetValueGetDateAddress = viewmodelGetWeatherGetValue.getDateAddress();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel->schedule
                    viewmodelSchedule = viewModel.schedule;
                }
                updateLiveDataRegistration(1, viewmodelSchedule);

                if (viewmodelSchedule != null) {
                    // read viewModel.schedule.getValue()
                    viewmodelScheduleGetValue = viewmodelSchedule.getValue();
                }

                // The chain stops at the first null link, which leaves timeMs text null.
                if (viewmodelScheduleGetValue != null) {
                    // read viewModel.schedule.getValue().getRepate()
                    viewmodelScheduleGetRepate = viewmodelScheduleGetValue.getRepate();
                }

                if (viewmodelScheduleGetRepate != null) {
                    // read viewModel.schedule.getValue().getRepate().toString()
                    viewmodelScheduleGetRepateToString = viewmodelScheduleGetRepate.toString();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel->notes
                    viewmodelNotes = viewModel.stopText;
                }
                updateLiveDataRegistration(2, viewmodelNotes);

                if (viewmodelNotes != null) {
                    // read viewModel.notes.getValue()
                    viewmodelNotesGetValue = viewmodelNotes.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel->address
                    viewmodelAddress = viewModel.weatherText;
                }
                updateLiveDataRegistration(3, viewmodelAddress);

                if (viewmodelAddress != null) {
                    // read viewModel.address.getValue()
                    viewmodelAddressGetValue = viewmodelAddress.getValue();
                }
            }
            // Both time sources are read in one group because timeText is built from both.
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (viewModel != null) {
                    // read viewModel->stopTime
                    viewmodelStopTime = viewModel.getStopTime();
                    // read viewModel->startTime
                    viewmodelStartTime = viewModel.getStartTime();
                }
                updateLiveDataRegistration(4, viewmodelStopTime);
                updateLiveDataRegistration(6, viewmodelStartTime);

                if (viewmodelStopTime != null) {
                    // read viewModel.stopTime.getValue()
                    viewmodelStopTimeGetValue = viewmodelStopTime.getValue();
                }
                if (viewmodelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewmodelStartTimeGetValue = viewmodelStartTime.getValue();
                }

                // read viewModel.startTime.getValue() + viewModel.stopTime.getValue()
                viewmodelStartTimeGetValueViewmodelStopTimeGetValue = viewmodelStartTimeGetValue + viewmodelStopTimeGetValue;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel->note
                    viewmodelNote = viewModel.title;
                }
                updateLiveDataRegistration(5, viewmodelNote);

                if (viewmodelNote != null) {
                    // read viewModel.note.getValue()
                    viewmodelNoteGetValue = viewmodelNote.getValue();
                }
            }
        }
        // Each setter block uses the same mask as its read block, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewmodelNotesGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, viewmodelAddressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewmodelGetWeatherGetValueGetWeatherText);
            TextViewBindingAdapter.setText(this.secondaryText, viewmodelGetWeatherGetValueGetDateAddress);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.timeMs, viewmodelScheduleGetRepateToString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewmodelNoteGetValue);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewmodelStartTimeGetValueViewmodelStopTimeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getWeather
        flag 1 (0x2L): viewModel.schedule
        flag 2 (0x4L): viewModel.notes
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.stopTime
        flag 5 (0x20L): viewModel.note
        flag 6 (0x40L): viewModel.startTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
