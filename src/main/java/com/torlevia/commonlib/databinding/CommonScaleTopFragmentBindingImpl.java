/*
 * Fills a fragment header layout from three view models and routes two of its clicks back to one
 * of them. A CommonTopViewModel supplies eleven LiveData strings for the text views and one
 * Integer LiveData for the check image. A ScaleCommonActivityViewModel's checkedCount sets the
 * image's visibility. A FloatingViewController supplies a long-click listener and receives show or
 * hide calls. Setters and LiveData observers only record what changed as bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits, rereads just the matching
 * sources, moves observers to the current LiveData objects and writes the values into the views.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;

/**
 * Implementing ClickCallback lets the two BindingClickListener objects made in the constructor
 * send their clicks back to _internalCallbackOnClick together with their source id.
 */
public class CommonScaleTopFragmentBindingImpl extends CommonScaleTopFragmentBinding implements callback.BindingClickListener.ClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings is given null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids belong to views that have no expressions, and each is mapped to a slot in the
        // bindings array. Slots 14 to 20 come after the slots 0 to 13 used by bound views, which
        // is why mapBindings is asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView2, 14);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView4, 15);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.minute, 16);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.linearLayout3, 17);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.repate_layout, 18);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.addressLayout, 19);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.overdue, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These five text views are reachable only through the bindings array, at slots 10, 11, 12, 13
     * and 5, and they show the repate, remind, address, note and name strings.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Both listeners are created once in the constructor: mCallback7 has source id 1 and goes on
     * linearLayout2 (show), and mCallback6 has source id 2 and goes on checkImage (hide).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public CommonScaleTopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated views into a 21-element array, indices 0 to 20, with sViewsWithIds
        // placing the id-only views, then hands the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CommonScaleTopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData slots and matches cases 0 to 12 of onFieldChange.
        // Each cast below must match the view type at that array index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is reset to null once it has been taken from the array; only the
        // root keeps a tag, set by setRootTag below.
        this.checkImage.setTag(null);
        this.gCalendarText.setTag(null);
        this.lCalendarText.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.minutenum.setTag(null);
        this.starttime.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new callback.BindingClickListener(this, 1);
        mCallback6 = new callback.BindingClickListener(this, 2);
        // By this point mDirtyFlags still holds its all-ones initial value. invalidateAll replaces
        // it with bit 16 alone, so the first executeBindings reads every source and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is part of every mask tested in executeBindings, so this one bit forces a
                // full reread and rebind. It overwrites the flags instead of OR-ing into them
                // because any other bit would add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters, the onChange methods and
        // executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not use returns false and stores
        // nothing, and a known id with an object of the wrong class throws ClassCastException from
        // the cast. Null is accepted and clears that model. BR.viewaction is stored through
        // setBaseViewModel.
        boolean variableSet = true;
        if (BR.activityviewmodel == variableId) {
            setActivityViewModel((com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel) variable);
        }
        else if (BR.viewaction == variableId) {
            setBaseViewModel((overlay.FloatingViewController) variable);
        }
        else if (BR.viewmodel == variableId) {
            setTopViewModel((com.torlevia.commonlib.scale.viewmodel.CommonTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel Activityviewmodel) {
        this.mActivityViewModel = Activityviewmodel;
        synchronized(this) {
            // Bit 13 only opens the 0x12020 branches: checkedCount is read from the new model, its
            // observer moves, and checkImage visibility is applied again.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.activityviewmodel);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(@Nullable overlay.FloatingViewController Viewaction) {
        this.mBaseViewModel = Viewaction;
        synchronized(this) {
            // Bit 14 only opens the 0x14000 branches, which fetch the long-click listener from the
            // new controller and rebind it. The click listeners are not touched, because they read
            // mBaseViewModel at the moment of each click.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewaction);
        super.requestRebind();
    }
    @Override
    public void setTopViewModel(@Nullable com.torlevia.commonlib.scale.viewmodel.CommonTopViewModel Viewmodel) {
        this.mTopViewModel = Viewmodel;
        synchronized(this) {
            // Bit 15 is in every 0x18xxx mask, so a new model rereads all twelve of its LiveData
            // and re-registers slots 0 to 4 and 6 to 12. With null, each of those slots is
            // unregistered, each text becomes null and the icon value becomes 0.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case sets bit 1 << slot, for example slot 9 (minutes) sets 0x200. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, so they rely on each slot having been registered with
                // the LiveData type named here.
                return onChangeRepate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLCalendar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCheckVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCheckSrc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeRemind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeGCalendar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRepate(androidx.lifecycle.MutableLiveData<java.lang.String> repeat, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and leaves the flags
        // alone. The onChange methods below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHour(androidx.lifecycle.MutableLiveData<java.lang.String> hour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDay(androidx.lifecycle.MutableLiveData<java.lang.String> day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLCalendar(androidx.lifecycle.MutableLiveData<java.lang.String> LCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddress(androidx.lifecycle.MutableLiveData<java.lang.String> address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> checkVisible, int fieldId) {
        // Slot 5 holds the activity model's checkedCount, not a top-model field, so bit 0x20 on
        // its own reaches only the visibility branches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckSrc(androidx.lifecycle.LiveData<java.lang.Integer> checkSrc, int fieldId) {
        // This is the one slot observed as read-only LiveData, since it is fed from
        // topViewModel.checkIcon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRemind(androidx.lifecycle.MutableLiveData<java.lang.String> remind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> minute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> startTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNote(androidx.lifecycle.MutableLiveData<java.lang.String> note, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGCalendar(androidx.lifecycle.MutableLiveData<java.lang.String> GCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a branch is skipped. Every view update below tests the
        // same mask as the branch that computes its value, so a default reaches a view only when
        // its source really is null.
        int activityViewModelCheckVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> activityViewModelCheckVisible = null;
        android.view.View.OnLongClickListener baseViewModelLongClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelRepate = null;
        java.lang.String topViewModelRepateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelHour = null;
        java.lang.String topViewModelHourGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelDay = null;
        java.lang.String topViewModelDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelLCalendar = null;
        java.lang.String topViewModelLCalendarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelAddress = null;
        java.lang.String topViewModelAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> topViewModelCheckSrc = null;
        int topViewModelCheckSrcGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelRemind = null;
        java.lang.String topViewModelRemindGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelName = null;
        java.lang.String topViewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelMinute = null;
        java.lang.String topViewModelMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelStartTime = null;
        java.lang.String topViewModelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelNote = null;
        java.lang.String topViewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topViewModelGCalendar = null;
        java.lang.String topViewModelGCalendarGetValue = null;
        // Each model is read into a local once, so all branches in this pass use the same objects
        // even if a setter runs in the meantime.
        com.torlevia.commonlib.scale.viewmodel.CommonTopViewModel topViewModel = mTopViewModel;
        com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel activityViewModel = mActivityViewModel;
        overlay.FloatingViewController baseViewModel = mBaseViewModel;

        // 0x12020 is bit 16 (full refresh), bit 13 (new activity model) and bit 5 (checkedCount
        // value changed).
        if ((dirtyFlags & 0x12020L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.checkVisible
                    activityViewModelCheckVisible = activityViewModel.checkedCount;
                }
                // Moves the slot-5 observer to this LiveData, or drops it when there is no model,
                // so later value changes arrive as onFieldChange case 5.
                updateLiveDataRegistration(5, activityViewModelCheckVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.checkVisible.getValue())
                activityViewModelCheckVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelCheckVisible != null ? activityViewModelCheckVisible.getValue() : null);
        }
        // 0x14000 is bit 16 or bit 14 (new controller).
        if ((dirtyFlags & 0x14000L) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.longClickListener
                    baseViewModelLongClickListener = baseViewModel.getLongClickListener();
                }
        }
        // 0x19fdf is the union of the twelve top-model masks below: bits 0 to 4, 6 to 12, 15 and
        // 16. Bits 5, 13 and 14 are left out because they belong to the other two models.
        if ((dirtyFlags & 0x19fdfL) != 0) {


            // For example, a new repate value sets only bit 0, so only this branch (0x18001) and
            // the mboundView10 update run. Bit 15 or bit 16 opens every branch in this block.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.repate
                        topViewModelRepate = topViewModel.repate;
                    }
                    // Each slot number passed here must equal the onFieldChange case that casts
                    // and handles it, here 0 for repate.
                    updateLiveDataRegistration(0, topViewModelRepate);


                    if (topViewModelRepate != null) {
                        // read topViewModel.repate.getValue()
                        topViewModelRepateGetValue = topViewModelRepate.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.hour
                        topViewModelHour = topViewModel.hours;
                    }
                    updateLiveDataRegistration(1, topViewModelHour);


                    if (topViewModelHour != null) {
                        // read topViewModel.hour.getValue()
                        topViewModelHourGetValue = topViewModelHour.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.day
                        topViewModelDay = topViewModel.days;
                    }
                    updateLiveDataRegistration(2, topViewModelDay);


                    if (topViewModelDay != null) {
                        // read topViewModel.day.getValue()
                        topViewModelDayGetValue = topViewModelDay.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.lCalendar
                        topViewModelLCalendar = topViewModel.lCalendar;
                    }
                    updateLiveDataRegistration(3, topViewModelLCalendar);


                    if (topViewModelLCalendar != null) {
                        // read topViewModel.lCalendar.getValue()
                        topViewModelLCalendarGetValue = topViewModelLCalendar.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.address
                        topViewModelAddress = topViewModel.address;
                    }
                    updateLiveDataRegistration(4, topViewModelAddress);


                    if (topViewModelAddress != null) {
                        // read topViewModel.address.getValue()
                        topViewModelAddressGetValue = topViewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.checkSrc
                        topViewModelCheckSrc = topViewModel.checkIcon;
                    }
                    updateLiveDataRegistration(6, topViewModelCheckSrc);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(topViewModel.checkSrc.getValue())
                    topViewModelCheckSrcGetValue = androidx.databinding.ViewDataBinding.safeUnbox(topViewModelCheckSrc != null ? topViewModelCheckSrc.getValue() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.remind
                        topViewModelRemind = topViewModel.remind;
                    }
                    updateLiveDataRegistration(7, topViewModelRemind);


                    if (topViewModelRemind != null) {
                        // read topViewModel.remind.getValue()
                        topViewModelRemindGetValue = topViewModelRemind.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.name
                        topViewModelName = topViewModel.name;
                    }
                    updateLiveDataRegistration(8, topViewModelName);


                    if (topViewModelName != null) {
                        // read topViewModel.name.getValue()
                        topViewModelNameGetValue = topViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.minute
                        topViewModelMinute = topViewModel.minutes;
                    }
                    updateLiveDataRegistration(9, topViewModelMinute);


                    if (topViewModelMinute != null) {
                        // read topViewModel.minute.getValue()
                        topViewModelMinuteGetValue = topViewModelMinute.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.startTime
                        topViewModelStartTime = topViewModel.timeText;
                    }
                    updateLiveDataRegistration(10, topViewModelStartTime);


                    if (topViewModelStartTime != null) {
                        // read topViewModel.startTime.getValue()
                        topViewModelStartTimeGetValue = topViewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.note
                        topViewModelNote = topViewModel.note;
                    }
                    updateLiveDataRegistration(11, topViewModelNote);


                    if (topViewModelNote != null) {
                        // read topViewModel.note.getValue()
                        topViewModelNoteGetValue = topViewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (topViewModel != null) {
                        // read topViewModel.GCalendar
                        topViewModelGCalendar = topViewModel.GCalendar;
                    }
                    updateLiveDataRegistration(12, topViewModelGCalendar);


                    if (topViewModelGCalendar != null) {
                        // read topViewModel.GCalendar.getValue()
                        topViewModelGCalendarGetValue = topViewModelGCalendar.getValue();
                    }
            }
        }
        // The click listeners are set only on a full refresh. They never need replacing, because
        // they forward to whatever mBaseViewModel holds when the click happens.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.checkImage.setOnClickListener(mCallback6);
            this.linearLayout2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x12020L) != 0) {

            // The Integer from checkedCount is used directly as the visibility value; for example,
            // 8 hides the image as View.GONE.
            this.checkImage.setVisibility(activityViewModelCheckVisibleGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.torlevia.commonlib.util.BindingAdapters.bindSrcCompat(this.checkImage, topViewModelCheckSrcGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gCalendarText, topViewModelGCalendarGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lCalendarText, topViewModelLCalendarGetValue);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            // bindLongClickListener receives null when there is no controller.
            com.torlevia.commonlib.util.BindingAdapters.bindLongClickListener(this.linearLayout2, baseViewModelLongClickListener);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Each text update below uses the same mask as the branch that read its value, for
            // example repate goes to mboundView10 and remind to mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, topViewModelRepateGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, topViewModelRemindGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, topViewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, topViewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, topViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutenum, topViewModelMinuteGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starttime, topViewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, topViewModelDayGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, topViewModelHourGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener: 1 comes from linearLayout2 and 2
        // comes from checkImage.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseViewModel
                overlay.FloatingViewController baseViewModel = mBaseViewModel;
                // baseViewModel != null
                boolean baseViewModelJavaLangObjectNull = false;

                // mBaseViewModel is read when the click happens, and with no controller the click
                // does nothing.
                baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
                if (baseViewModelJavaLangObjectNull) {

                    // A click on linearLayout2 ends here, calling show on the controller.
                    baseViewModel.show();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseViewModel
                overlay.FloatingViewController baseViewModel = mBaseViewModel;
                // baseViewModel != null
                boolean baseViewModelJavaLangObjectNull = false;

                baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
                if (baseViewModelJavaLangObjectNull) {

                    // A click on checkImage ends here, calling hide on the controller.
                    baseViewModel.hide();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repate
        flag 1 (0x2L): hour
        flag 2 (0x4L): day
        flag 3 (0x8L): lCalendar
        flag 4 (0x10L): address
        flag 5 (0x20L): checkVisible
        flag 6 (0x40L): checkSrc
        flag 7 (0x80L): remind
        flag 8 (0x100L): name
        flag 9 (0x200L): minute
        flag 10 (0x400L): startTime
        flag 11 (0x800L): note
        flag 12 (0x1000L): GCalendar
        flag 13 (0x2000L): activityViewModel
        flag 14 (0x4000L): baseViewModel
        flag 15 (0x8000L): topViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
