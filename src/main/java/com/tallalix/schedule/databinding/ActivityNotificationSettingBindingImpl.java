/*
 * Two-way binding between two SwitchButton views and the view model's soundEnabled and
 * vibrateEnabled LiveData. executeBindings reads each LiveData value into its switch and registers
 * an observer, so a later LiveData change calls onFieldChange, sets a dirty bit and schedules
 * another pass. In the other direction, each switch holds a CheckedChangeCallback that calls
 * _internalCallbackOnCheckedChanged, which writes the new state to the current view model. Dirty
 * bits: 0x1 means sound changed, 0x2 means vibrate changed, 0x8 means the view model was replaced,
 * and 0x10 means full invalidation, which is also the only bit that attaches the listeners.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.NotificationSettingActivity;
import com.tallalix.schedule.viewmodel.NotificationSettingViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;

import com.tallalix.schedule.BR;
import callback.CheckedChangeCallback;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding implements CheckedChangeCallback.CheckedCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar needs an id entry. The root (slot 0) and the two switches (slots 1 and
        // 2) are found through their binding tags.
        sViewsWithIds.put(R.id.my_toolbar, 3);
    }

    @NonNull
    public final SwitchButton mboundView1;
    @NonNull
    public final SwitchButton mboundView2;
    @Nullable
    public final SwitchButton.OnCheckedChangeListener mCallback27;
    @Nullable
    public final SwitchButton.OnCheckedChangeListener mCallback26;

    public long mDirtyFlags = -1L;

    public ActivityNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two switches and the toolbar at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, which are the soundEnabled and vibrateEnabled LiveData registered at
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (CommonToolBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            );

        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);

        rootLayout.setTag(null);

        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnCheckedChanged: 2
        // for the vibrate switch (mboundView2) and 1 for the sound switch (mboundView1).
        mCallback27 = new CheckedChangeCallback(this, 2);
        mCallback26 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings: 0x19 for sound, 0x1a for vibrate
                // and 0x10 alone for the listeners. A full invalidation therefore refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than activity or viewmodel, so callers can tell that the
        // variable was not handled.
        if (BR.activity == variableId) {
            setActivity((NotificationSettingActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NotificationSettingActivity Activity) {
        // The value is only stored, with no dirty bit and no rebind, because executeBindings never
        // reads the activity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable NotificationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model makes both switches re-read and
            // re-register their LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateLiveDataRegistration: 0 for sound and 1
        // for vibrate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoundEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVibrateEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSoundEnabled(LiveData<Boolean> ViewModelSoundEnabled, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class to schedule a
        // rebind, and that rebind sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVibrateEnabled(LiveData<Boolean> ViewModelVibrateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , SwitchButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                NotificationSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVibrateEnabled(callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                NotificationSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSoundEnabled(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSoundEnabled = null;
        LiveData<Boolean> viewModelVibrateEnabled = null;
        Boolean viewModelSoundEnabledGetValue = null;
        Boolean viewModelVibrateEnabledGetValue = null;
        boolean viewModelSoundEnabledGetValueUnboxed = false;
        boolean viewModelVibrateEnabledGetValueUnboxed = false;
        NotificationSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.soundEnabled
                            viewModelSoundEnabled = viewModel.getSoundEnabled();
                        }
                        // Registering even when the value is null drops any observer left on slot
                        // 0 from an earlier view model.
                        updateLiveDataRegistration(0, viewModelSoundEnabled);

                        if (viewModelSoundEnabled != null) {
                            // read viewModel.soundEnabled.getValue()
                            viewModelSoundEnabledGetValue = viewModelSoundEnabled.getValue();
                        }

                        // safeUnbox turns null into false, so a missing view model or an unset
                        // LiveData shows the switch off.
                        viewModelSoundEnabledGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSoundEnabledGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vibrateEnabled
                            viewModelVibrateEnabled = viewModel.getVibrateEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelVibrateEnabled);

                        if (viewModelVibrateEnabled != null) {
                            // read viewModel.vibrateEnabled.getValue()
                            viewModelVibrateEnabledGetValue = viewModelVibrateEnabled.getValue();
                        }

                        viewModelVibrateEnabledGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelVibrateEnabledGetValue);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setChecked(viewModelSoundEnabledGetValueUnboxed);
        }
        // Listeners are attached only on full invalidation. Replacing the view model does not
        // reattach them, because the callbacks read mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnCheckedChangeListener(mCallback26);
            this.mboundView2.setOnCheckedChangeListener(mCallback27);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setChecked(viewModelVibrateEnabledGetValueUnboxed);
        }
    }
}
