/*
 * Keeps the new-anniversary form's views in step with a NewAnniversaryViewModel and sends its
 * clicks to an AnniversaryData handler. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Two text watchers write edits back into the view
 * model's name and note LiveData, which closes a two-way loop. Six ClickCallback objects, each
 * with its own id, send every click to _internalCallbackOnClick, which picks the handler method by
 * that id.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

import com.tallalix.schedule.BR;

import callback.ClickCallback;

import listener.AnniversaryData;

public class FragmentNewAnniversaryLayoutBindingImpl extends FragmentNewAnniversaryLayoutBinding implements ClickCallback.ClickHandler {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 10 and 11 are the ones the constructor casts to the switch and the
        // note layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_button_alarm, 10);
        sViewsWithIds.put(R.id.notelayout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The preference at bindings[3] is kept here because the base class has no field for it; it
     * shows the notification text and reports clicks as callback id 2.
     */
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference mboundView3;
    /**
     * Each listener wraps a ClickCallback with a distinct id from 1 to 6; _internalCallbackOnClick
     * uses that id to choose the handler method, and the listeners are attached only during a full
     * rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener amountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when amountEdit's text changes and copies the current text into viewmodel.name; if
        // the view model or its name LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            //         is viewmodel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
            // viewmodel
            com.tallalix.schedule.viewmodel.NewAnniversaryViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;


            // Both levels are null-checked because setViewmodel can replace or clear the view
            // model at any time.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelName = viewmodel.name;

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    // Setting the value fires local field 4, which marks 0x10, so the next
                    // executeBindings writes this same text back into amountEdit.
                    viewmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener noteEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same loop for noteEdit and viewmodel.note; the note change marks 0x20, which also
        // recomputes the counter in numberText, so typing "abc" shows "3/300".
        @Override
        public void onChange() {
            // Inverse of viewmodel.note.getValue()
            //         is viewmodel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEdit);
            // viewmodel
            com.tallalix.schedule.viewmodel.NewAnniversaryViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.note != null
            boolean viewmodelNoteJavaLangObjectNull = false;
            // viewmodel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNote = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelNote = viewmodel.note;

                viewmodelNoteJavaLangObjectNull = (viewmodelNote) != (null);
                if (viewmodelNoteJavaLangObjectNull) {




                    viewmodelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-5: observed LiveData fields, bit 6: anniversary, bit 7: viewmodel, bit 8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array (indexes 0 to 11) that
     * the other constructor then casts into typed fields.
     */
    public FragmentNewAnniversaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentNewAnniversaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[2]
            );
        // The tags that mapBindings used to find each bound view are cleared once the views are
        // captured.
        this.amountEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.invertButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.torlevia.commonlib.view.TallalixPreference) bindings[3];
        this.mboundView3.setTag(null);
        this.noteEdit.setTag(null);
        this.numberText.setTag(null);
        this.positiveButton.setTag(null);
        this.repeatPreference.setTag(null);
        this.timePreference.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        // Called last so that the first binding pass sees every field and listener assigned above
        // and refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; because every mask in executeBindings includes 0x100,
                // a full rebind runs every section whatever the other bits were.
                mDirtyFlags = 0x100L;
        }
        // Asks for executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40, even though no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewaction is routed to setAnniversary. An object of the wrong type fails the cast,
        // and an unknown id returns false so the caller knows this layout has no such variable.
        if (BR.viewaction == variableId) {
            setAnniversary((AnniversaryData) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.tallalix.schedule.viewmodel.NewAnniversaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnniversary(@Nullable AnniversaryData Viewaction) {
        // _internalCallbackOnClick reads this field at click time, so the new handler serves the
        // next click even before any rebind.
        this.mAnnviersary = Viewaction;
        synchronized(this) {
            // 0x40 is not in 0x1bf or in any view mask, so this bit by itself refreshes no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewaction);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.tallalix.schedule.viewmodel.NewAnniversaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every section mask, so a new view model causes all six LiveData fields to
            // be read again and their registrations to move to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and field n sets bit 1<<n.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelRepeat((androidx.lifecycle.LiveData<com.torlevia.commonlib.enumpackage.Repate>) object, fieldId);
            case 2 :
                return onChangeViewmodelDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewmodelScheduleNotification((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsCanEdit, int fieldId) {
        // Only BR._all is handled; returning true signals that a rebind is needed, while any other
        // fieldId leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelRepeat(androidx.lifecycle.LiveData<com.torlevia.commonlib.enumpackage.Repate> ViewmodelRepeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelDate(androidx.lifecycle.LiveData<java.util.Date> ViewmodelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelScheduleNotification(androidx.lifecycle.LiveData<java.lang.String> ViewmodelScheduleNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 drives amountEdit's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x20 drives both noteEdit's text and the numberText counter.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsCanEditGetValue = false;
        androidx.lifecycle.LiveData<com.torlevia.commonlib.enumpackage.Repate> viewmodelRepeat = null;
        com.torlevia.commonlib.enumpackage.Repate viewmodelRepeatGetValue = null;
        java.util.Date viewmodelDateGetValue = null;
        java.lang.String viewmodelScheduleNotificationGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelScheduleNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsCanEdit = null;
        com.tallalix.schedule.viewmodel.NewAnniversaryViewModel viewmodel = mViewmodel;
        int viewmodelDateIsLunarInt1 = 0;
        androidx.lifecycle.LiveData<java.util.Date> viewmodelDate = null;
        java.lang.String viewmodelNameGetValue = null;
        java.lang.String viewmodelNoteGetValue = null;
        java.lang.String viewmodelRepeatGetValueToString = null;
        java.lang.String viewmodelNoteGetValueLengthXXX300 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNote = null;

        // 0x1bf covers every bit except 0x40, so a pass that only has the anniversary bit (0x40)
        // skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is bit 0 (alarmEnabled), 0x80 (view model) and 0x100 (full rebind); any one of
            // them makes alarmEnabled be read again.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.alarmEnabled
                        viewmodelIsCanEdit = viewmodel.alarmEnabled;
                    }
                    // Runs even with a null view model, so field 0 always follows whatever
                    // LiveData, or none, was just read.
                    updateLiveDataRegistration(0, viewmodelIsCanEdit);


                    if (viewmodelIsCanEdit != null) {
                        // read viewmodel.alarmEnabled.getValue()
                        viewmodelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCanEdit.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.repeat
                        viewmodelRepeat = viewmodel.getRepeat();
                    }
                    updateLiveDataRegistration(1, viewmodelRepeat);


                    if (viewmodelRepeat != null) {
                        // read viewmodel.repeat.getValue()
                        viewmodelRepeatGetValue = viewmodelRepeat.getValue();
                    }


                    // A null repeat value leaves the string null, and that null is passed to
                    // bindRightText for repeatPreference.
                    if (viewmodelRepeatGetValue != null) {
                        // read viewmodel.repeat.getValue().toString()
                        viewmodelRepeatGetValueToString = viewmodelRepeatGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate = viewmodel.getDate();
                        // read viewmodel.isLunar
                        viewmodelDateIsLunarInt1 = viewmodel.isLunar;
                    }
                    updateLiveDataRegistration(2, viewmodelDate);


                    if (viewmodelDate != null) {
                        // read viewmodel.date.getValue()
                        viewmodelDateGetValue = viewmodelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.scheduleNotification
                        viewmodelScheduleNotification = viewmodel.getNotificationsText();
                    }
                    // Field 3 watches the LiveData from getNotificationsText; its value is passed
                    // on as it is, without conversion.
                    updateLiveDataRegistration(3, viewmodelScheduleNotification);


                    if (viewmodelScheduleNotification != null) {
                        // read viewmodel.scheduleNotification.getValue()
                        viewmodelScheduleNotificationGetValueToString = viewmodelScheduleNotification.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    updateLiveDataRegistration(4, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.getValue()
                        viewmodelNameGetValue = viewmodelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.note
                        viewmodelNote = viewmodel.note;
                    }
                    updateLiveDataRegistration(5, viewmodelNote);


                    if (viewmodelNote != null) {
                        // read viewmodel.note.getValue()
                        viewmodelNoteGetValue = viewmodelNote.getValue();
                    }


                    // read viewmodel.note.getValue().length(), 0 when there is no note
                    viewmodelNoteGetValueLengthXXX300 = (java.lang.Integer.toString((viewmodelNoteGetValue) != (null) ? (viewmodelNoteGetValue).length() : 0)) + ("/300");
            }
        }
        // From here the views are written; each block uses the same mask as its read block, so the
        // values computed above are current whenever the block runs.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One alarmEnabled value gates all four input views together.
            this.amountEdit.setEnabled(viewmodelIsCanEditGetValue);
            this.invertButton.setEnabled(viewmodelIsCanEditGetValue);
            this.noteEdit.setEnabled(viewmodelIsCanEditGetValue);
            this.positiveButton.setEnabled(viewmodelIsCanEditGetValue);
        }
        // Listeners and text watchers do not depend on any variable, so they are attached only
        // during a full rebind; the watchers are the two inverse listeners defined above.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditandroidTextAttrChanged);
            this.contentLayout.setOnClickListener(mCallback6);
            this.invertButton.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditandroidTextAttrChanged);
            this.positiveButton.setOnClickListener(mCallback4);
            this.repeatPreference.setOnClickListener(mCallback3);
            this.timePreference.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView3 shows the notification text from field 3.
            com.torlevia.commonlib.util.BindingAdapters.bindRightText(this.mboundView3, viewmodelScheduleNotificationGetValueToString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewmodelNoteGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, viewmodelNoteGetValueLengthXXX300);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.torlevia.commonlib.util.BindingAdapters.bindRightText(this.repeatPreference, viewmodelRepeatGetValueToString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The time preference gets both the date and the lunar flag read in the 0x184 section.
            com.torlevia.commonlib.util.BindingAdapters.bindTimeTextLunar(this.timePreference, viewmodelDateGetValue, viewmodelDateIsLunarInt1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // anniversary != null
        boolean anniversaryJavaLangObjectNull = false;
        // anniversary
        AnniversaryData anniversary = mAnnviersary;



        // The ids match the constructor and binding: 1 is timePreference, 2 is mboundView3, 3 is
        // repeatPreference, 4 is positiveButton, 5 is invertButton and 6 is contentLayout. With a
        // null anniversary, every click is ignored.
        switch(sourceId) {
            case 6: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    // A click on contentLayout, the area around the note, goes to onNoteClick.
                    anniversary.onNoteClick();
                }
                break;
            }
            case 4: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    anniversary.onPositiveClick();
                }
                break;
            }
            case 2: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    anniversary.onNotificationClick();
                }
                break;
            }
            case 3: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    anniversary.onRepeatClick();
                }
                break;
            }
            case 5: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    anniversary.onInvertClick();
                }
                break;
            }
            case 1: {
                // anniversary != null
                anniversaryJavaLangObjectNull = (anniversary) != (null);
                if (anniversaryJavaLangObjectNull) {


                    anniversary.onDateClick();
                }
                break;
            }
        }
    }
}
