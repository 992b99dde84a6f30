/*
 * Binds the new-birthday form's views to a NewBirthdayViewModel and a BirthdayViewAction. Setters
 * and LiveData change callbacks OR bits into dirtyFlags. executeBindings later takes a snapshot of
 * those bits, clears them, reads only the LiveData values the set bits point to, re-registers
 * observers on them and pushes the values into the views. Text typed into the two EditTexts flows
 * back into the view model's name and note through the inverse listeners. Each clickable view goes
 * through a ClickCallback carrying a numeric id, which _internalCallbackOnClick turns into one
 * BirthdayViewAction call.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.tallalix.schedule.viewmodel.NewBirthdayViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.util.BindingAdapters;
import com.torlevia.commonlib.view.TallalixPreference;

import com.tallalix.schedule.BR;

import callback.ClickCallback;

import listener.BirthdayViewAction;

import java.util.Date;

public class FragmentNewBirthdayLayoutBindingImpl extends FragmentNewBirthdayLayoutBinding implements ClickCallback.ClickHandler {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps the ids of two views that have no binding expressions to slots 10 and 11 of the
     * bindings array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Attached to scheduleNotification; its id 2 makes a click call onNotificationClick.
     */
    @Nullable
    public final View.OnClickListener nameClickListener;
    /**
     * Attached to positive; id 4 leads to onPositiveClick.
     */
    @Nullable
    public final View.OnClickListener locationClickListener;
    /**
     * Attached to inverted; id 5 leads to onInvertClick.
     */
    @Nullable
    public final View.OnClickListener contentClickListener;
    /**
     * Attached to conlayout; id 3 leads to onNoteClick.
     */
    @Nullable
    public final View.OnClickListener notesClickListener;
    /**
     * Attached to time; id 1 leads to onDateClick.
     */
    @Nullable
    public final View.OnClickListener positiveClickListener;
    /**
     * Attached to importLayout; id 6 leads to onImportClick.
     */
    @Nullable
    public final View.OnClickListener numClickListener;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in amount once executeBindings has installed it as a text
            // watcher. It copies the text into viewModel.name, and does nothing while the view
            // model or its name LiveData is null.
            String amountTextString = TextViewBindingAdapter.getTextString(amount);
            NewBirthdayViewModel viewModelObj = mViewModel;
            if (viewModelObj != null) {
                MutableLiveData<String> nameGet = viewModelObj.name;
                if (nameGet != null) {
                    nameGet.setValue(amountTextString);
                }
            }
        }
    };
    public InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as nameListener, but reads the note EditText and writes viewModel.note,
            // which in turn refreshes the "n/300" counter through bit 16.
            String noteTextString = TextViewBindingAdapter.getTextString(note);
            NewBirthdayViewModel viewModelObj = mViewModel;
            if (viewModelObj != null) {
                MutableLiveData<String> noteGet = viewModelObj.note;
                if (noteGet != null) {
                    noteGet.setValue(noteTextString);
                }
            }
        }
    };
    /**
     * Bits: 1 alarmEnabled, 2 date, 4 notification text, 8 name, 16 note, 32 viewAction, 64
     * viewModel, 128 full rebind. It starts as -1 until the constructor's invalidateAll replaces
     * it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switch_button_alarm, 10);
        viewsWithIds.put(R.id.notelayout, 11);
    }

    /**
     * mapBindings walks the root view and fills a 12-slot array: tagged views land in slots 0 to 9
     * and the viewsWithIds views in 10 and 11, matching the casts below.
     */
    public FragmentNewBirthdayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds)
        );
    }

    public FragmentNewBirthdayLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the count of LiveData observer slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(
                bindingComponent,
                root,
                5,
                (EditText) bindings[1],
                (ConstraintLayout) bindings[4],
                (TallalixPreference) bindings[9],
                (Button) bindings[8],
                (EditText) bindings[5],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[6],
                (Button) bindings[7],
                (TallalixPreference) bindings[3],
                (SwitchButton) bindings[10],
                (TallalixPreference) bindings[2]);
        // Clears the tags that marked these views for mapBindings, now that they are held in
        // fields.
        this.amount.setTag(null);
        this.conlayout.setTag(null);
        this.importLayout.setTag(null);
        this.inverted.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.note.setTag(null);
        this.num.setTag(null);
        this.positive.setTag(null);
        this.scheduleNotification.setTag(null);
        this.time.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        nameClickListener = new ClickCallback(this, 2);
        locationClickListener = new ClickCallback(this, 4);
        contentClickListener = new ClickCallback(this, 5);
        notesClickListener = new ClickCallback(this, 3);
        positiveClickListener = new ClickCallback(this, 1);
        numClickListener = new ClickCallback(this, 6);
        // Sets bit 128, so the first executeBindings installs all listeners and fills every view.
        invalidateAll();
    }

    /**
     * Reads mViewAction at click time, so an action set after binding takes effect without a
     * rebind, and a null action turns every click into a no-op. Unknown ids fall through and are
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int source, View view) {
        switch (source) {
            case 1: {
                BirthdayViewAction birPositive = this.mViewAction;
                // viewAction != null
                boolean status = birPositive != null;
                if (status) {
                    birPositive.onDateClick();
                }
                break;
            }
            case 2: {
                BirthdayViewAction birName = this.mViewAction;
                boolean status = birName != null;
                if (status) {
                    birName.onNotificationClick();
                }
                break;
            }
            case 3: {
                BirthdayViewAction birNotes = mViewAction;
                boolean status = birNotes != null;
                if (status) {
                    birNotes.onNoteClick();
                }
                break;
            }
            case 4: {
                BirthdayViewAction birLocation = this.mViewAction;
                boolean status = birLocation != null;
                if (status) {
                    birLocation.onPositiveClick();
                }
                break;
            }
            case 5: {
                BirthdayViewAction birContent = this.mViewAction;
                boolean status = birContent != null;
                if (status) {
                    birContent.onInvertClick();
                }
                break;
            }
            case 6: {
                BirthdayViewAction birNum = this.mViewAction;
                boolean status = birNum != null;
                if (status) {
                    birNum.onImportClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copying and clearing the flags under the lock means changes flagged while this runs stay set
     * for the next pass. Each mask joins one LiveData bit with 64 and 128. For example, 200 =
     * 128|64|8, so the name is re-read when its LiveData changed, the model was replaced or
     * everything was invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String noteCountText = null;
        int varIsLunar = 0;
        int varIsNotShowYear = 0;

        boolean enabled = false;
        java.util.Date date = null;
        String notificationText = null;
        String varName = null;
        String noteNum = null;
        boolean fieldValue = false;

        NewBirthdayViewModel viewmodel = this.mViewModel;
        // 223 is the union of every read mask and leaves out 32, so a viewAction change alone
        // skips all LiveData reads.
        if ((dirtyFlag & 223L) != 0) {
            java.util.Date dateValue = null;
            if ((dirtyFlag & 193L) != 0) {
                MutableLiveData<Boolean> viewModelGetMutableLiveData = null;
                if (viewmodel != null) {
                    viewModelGetMutableLiveData = viewmodel.alarmEnabled;
                }
                // Re-registering slot 0 moves observation to the current model's LiveData, or
                // drops it when null. Later changes come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, viewModelGetMutableLiveData);
                // safeUnbox turns a null Boolean into false, so with no model or no value the four
                // editable views end up disabled.
                boolean mutableLiveData = ViewDataBinding.safeUnbox(viewModelGetMutableLiveData != null ? viewModelGetMutableLiveData.getValue() : null);
                fieldValue = mutableLiveData;
            }
            if ((dirtyFlag & 194L) != 0) {
                // Date
                LiveData<Date> dateGet = null;
                if (viewmodel != null) {
                    dateGet = viewmodel.getDate();
                    // These ints stay 0 when bit 2 is not involved, which is harmless because they
                    // are only used under the same 194 mask.
                    varIsNotShowYear = viewmodel.isNotShowYear;
                    varIsLunar = viewmodel.isLunar;
                }
                this.updateLiveDataRegistration(1, dateGet);
                if (dateGet != null) {
                    dateValue = dateGet.getValue();
                }
            }
            if ((dirtyFlag & 196L) != 0) {
                // String ScheduleNotification
                LiveData<String> shceduleNotification = null;
                if (viewmodel != null) {
                    shceduleNotification = viewmodel.getNotificationsText();
                }
                this.updateLiveDataRegistration(2, shceduleNotification);
                if (shceduleNotification != null) {
                    notificationText = shceduleNotification.getValue();
                }
            }
            if ((dirtyFlag & 200L) != 0) {
                // String Name
                MutableLiveData<String> viewModel_mutableName = null;
                if (viewmodel != null) {
                    viewModel_mutableName = viewmodel.name;
                }
                this.updateLiveDataRegistration(3, viewModel_mutableName);
                if (viewModel_mutableName != null) {
                    varName = viewModel_mutableName.getValue();
                }
            }
            if ((dirtyFlag & 208L) != 0) {
                // String note
                MutableLiveData<String> viewModel_mutableNote = null;
                if (viewmodel != null) {
                    viewModel_mutableNote = viewmodel.note;
                }
                this.updateLiveDataRegistration(4, viewModel_mutableNote);
                if (viewModel_mutableNote != null) {
                    noteNum = viewModel_mutableNote.getValue();
                }
                // For example, a note of "hello" gives "5/300", and a null note gives "0/300".
                noteCountText = ((noteNum != null ? noteNum.length() : 0) + "/300");
            }
            date = dateValue;
            enabled = fieldValue;
        }

        // One alarmEnabled value gates all four inputs together.
        if ((dirtyFlag & 193L) != 0) {
            this.amount.setEnabled(enabled);
            this.inverted.setEnabled(enabled);
            this.note.setEnabled(enabled);
            this.positive.setEnabled(enabled);
        }
        if ((dirtyFlag & 200L) != 0) {
            TextViewBindingAdapter.setText(this.amount, varName);
        }
        // Only a full invalidate reaches this block, so listeners and text watchers are installed
        // once rather than on every data change.
        if ((dirtyFlag & 128L) != 0) {
            // inverse binding
            TextViewBindingAdapter.setTextWatcher(
                    this.amount,
                    null,
                    null,
                    null,
                    nameListener
            );
            this.conlayout.setOnClickListener(this.notesClickListener);
            this.importLayout.setOnClickListener(this.numClickListener);
            this.inverted.setOnClickListener(this.contentClickListener);
            TextViewBindingAdapter.setTextWatcher(
                    this.note,
                    null,
                    null,
                    null,
                    noteListener
            );
            this.positive.setOnClickListener(this.locationClickListener);
            this.scheduleNotification.setOnClickListener(nameClickListener);
            this.time.setOnClickListener(this.positiveClickListener);
        }

        if ((dirtyFlag & 208L) != 0) {
            TextViewBindingAdapter.setText(this.note, noteNum);
            TextViewBindingAdapter.setText(this.num, noteCountText);
        }
        if ((dirtyFlag & 196L) != 0) {
            BindingAdapters.bindRightText(this.scheduleNotification, notificationText);
        }

        // Date formatting is delegated, with the lunar and hide-year flags read from the model
        // alongside the date.
        if ((dirtyFlag & 194L) != 0) {
            BindingAdapters.bindTimeTextLunarNoYear(this.time, date, varIsLunar, varIsNotShowYear);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 128 alone already matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    /**
     * Bit 32 is set, but executeBindings reads no views for it; the click handler picks up the new
     * action directly.
     */
    @Override
    public void setViewAction(@Nullable BirthdayViewAction viewAction) {
        this.mViewAction = viewAction;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(BR.viewAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewBirthdayViewModel viewModel) {
        // Bit 64 forces every LiveData to be re-read and re-registered against the new model on
        // the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Returning true tells
     * the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIsCanEditChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTimeChanged((LiveData<Date>) object, fieldId);
            case 2:
                return onScheduleNotificationChanged((LiveData<String>) object, fieldId);
            case 3:
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onNoteChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object changes (BR._all), which is how LiveData changes are reported, mark bit 8.
     * Other field ids are ignored.
     */
    public final boolean onNameChanged(MutableLiveData<String> ViewModel_mutableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16, which refreshes both the note text and its counter.
     */
    public final boolean onNoteChanged(MutableLiveData<String> ViewModelMutableNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for the notification text.
     */
    public final boolean onScheduleNotificationChanged(LiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 for the date display.
     */
    public final boolean onTimeChanged(LiveData<Date> Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1, which re-evaluates the enabled state of the four inputs.
     */
    public final boolean onIsCanEditChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewAction == variableId) {
            this.setViewAction((BirthdayViewAction) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setViewModel((NewBirthdayViewModel) variable);
        }
        return true;
    }
}
