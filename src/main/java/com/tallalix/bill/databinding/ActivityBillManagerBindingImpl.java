/*
 * Connects the bill manager screen's views to a BillManagerViewModel held in mViewModel. The view
 * model's seven LiveData values are observed, and each one owns a bit in mDirtyFlags. Setting the
 * view model, calling invalidateAll, or a LiveData change sets bits and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and re-reads only the sources
 * whose bits are set, together with the view-model bit 0x80 and the invalidate bit 0x100. It
 * re-registers observers and writes text, text color and visibility onto six views. The static id
 * table gives each plain view its slot in the bindings array that the constructor unpacks.
 */
package com.tallalix.bill.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

import com.tallalix.bill.R;

public class ActivityBillManagerBindingImpl extends ActivityBillManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–6 go to the root and the views whose tags the constructor clears. Views found
        // only by id start at slot 7 and end at 18, so the array needs 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 7);
        sViewsWithIds.put(R.id.monthReport, 8);
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.triangle, 10);
        sViewsWithIds.put(R.id.checktype, 11);
        sViewsWithIds.put(R.id.filter, 12);
        sViewsWithIds.put(R.id.layout2, 13);
        sViewsWithIds.put(R.id.amount_layout, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.button, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.recycleview, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference;

    public ActivityBillManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 19 slots. The size is
        // one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityBillManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0–6 in onFieldChange and
        // flags 0x1–0x40. The casts must follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags on the bound views are cleared after mapBindings has used them to find the views.
        // setRootTag then ties this binding to root, and invalidateAll schedules the first full
        // bind.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.filterText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preference = (com.torlevia.commonlib.view.TallalixPreference) bindings[5];
        this.preference.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plainly assigns 0x100 instead of OR-ing it in. That is enough because every
                // mask tested in executeBindings (0x181 through 0x1c0) includes 0x100, so all
                // seven sources are re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted, and any other id returns false. A value that is not a
        // BillManagerViewModel fails the cast with a ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewModel((com.tallalix.bill.viewModel.BillManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tallalix.bill.viewModel.BillManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new view model (or null) makes
            // all seven LiveData be re-read and re-observed on the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so go by slot rather than by handler name. Slot 0 is monthVisibility, 1 is monthRecord,
        // 2 is getTotalAmountText, 3 is dateText, 4 is getTotalYuanText, 5 is selectedTypeName and
        // 6 is typeColor. For example, a monthRecord change arrives as slot 1 and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onTodayVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBillMonthChanged((androidx.lifecycle.LiveData<com.tallalix.bill.entity.BillMonth>) object, fieldId);
            case 2 :
                return onTodayExpensesChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCheckDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTotalExpensesChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFilterTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFilterColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTodayVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TodayVisibility, int fieldId) {
        // LiveData changes are reported with BR._all, which sets this slot's bit. Returning true
        // makes the base class request a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBillMonthChanged(androidx.lifecycle.LiveData<com.tallalix.bill.entity.BillMonth> BillMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTodayExpensesChanged(androidx.lifecycle.LiveData<java.lang.String> TodayExpenses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CheckDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalExpensesChanged(androidx.lifecycle.LiveData<java.lang.String> TotalExpenses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFilterTextChanged(androidx.lifecycle.LiveData<java.lang.String> FilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFilterColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> FilterColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while binding
        // runs then sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalAmountText = null;
        java.lang.String amountStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeColor = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalYuanText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedTypeName = null;
        com.tallalix.bill.entity.BillMonth ViewModelMonthRecordValue = null;
        java.lang.String ViewModelTotalAmountTextValue = null;
        java.lang.String ViewModelTotalYuanTextValue = null;
        androidx.lifecycle.LiveData<com.tallalix.bill.entity.BillMonth> ViewModelMonthRecord = null;
        int viewModelMonthVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMonthVisibility = null;
        com.tallalix.bill.viewModel.BillManagerViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextValue = null;
        java.lang.String viewModelSelectedTypeNameValue = null;
        java.lang.Integer viewModelTypeColorValue = null;
        int safeUnboxViewModelTypeColorValue = 0;

        // 0x1ff covers all nine flags. A pass with no bits set does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own bit, 0x80 or 0x100 is set. For example, if only
            // typeColor changed (0x40), only the 0x1c0 block runs, and text and visibility are
            // left as they are.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.monthVisibility
                        ViewModelMonthVisibility = viewModel.monthVisibility;
                    }
                    // Registration is updated even when the reference is null. After the view
                    // model is replaced or cleared, the old LiveData stops notifying slot 0.
                    updateLiveDataRegistration(0, ViewModelMonthVisibility);


                    if (ViewModelMonthVisibility != null) {
                        // read safeUnbox(ViewModel.monthVisibility.getValue())
                        viewModelMonthVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMonthVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.monthRecord
                        ViewModelMonthRecord = viewModel.monthRecord;
                    }
                    updateLiveDataRegistration(1, ViewModelMonthRecord);


                    if (ViewModelMonthRecord != null) {
                        // read ViewModel.monthRecord.getValue()
                        ViewModelMonthRecordValue = ViewModelMonthRecord.getValue();
                    }


                    // amountStr stays null when there is no view model, no LiveData or no current
                    // BillMonth, and the amount view is then given null text.
                    if (ViewModelMonthRecordValue != null) {
                        // read ViewModel.monthRecord.getValue().getAmountStr()
                        amountStr = ViewModelMonthRecordValue.getAmountStr();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getTotalAmountText()
                        ViewModelTotalAmountText = viewModel.getTotalAmountText();
                    }
                    updateLiveDataRegistration(2, ViewModelTotalAmountText);


                    if (ViewModelTotalAmountText != null) {
                        // read ViewModel.getTotalAmountText().getValue()
                        ViewModelTotalAmountTextValue = ViewModelTotalAmountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateText
                        ViewModelDateText = viewModel.dateText;
                    }
                    updateLiveDataRegistration(3, ViewModelDateText);


                    if (ViewModelDateText != null) {
                        // read ViewModel.dateText.getValue()
                        viewModelDateTextValue = ViewModelDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getTotalYuanText()
                        ViewModelTotalYuanText = viewModel.getTotalYuanText();
                    }
                    updateLiveDataRegistration(4, ViewModelTotalYuanText);


                    if (ViewModelTotalYuanText != null) {
                        // read ViewModel.getTotalYuanText().getValue()
                        ViewModelTotalYuanTextValue = ViewModelTotalYuanText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedTypeName
                        ViewModelSelectedTypeName = viewModel.selectedTypeName;
                    }
                    updateLiveDataRegistration(5, ViewModelSelectedTypeName);


                    if (ViewModelSelectedTypeName != null) {
                        // read ViewModel.selectedTypeName.getValue()
                        viewModelSelectedTypeNameValue = ViewModelSelectedTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.typeColor
                        ViewModelTypeColor = viewModel.typeColor;
                    }
                    updateLiveDataRegistration(6, ViewModelTypeColor);


                    if (ViewModelTypeColor != null) {
                        // read ViewModel.typeColor.getValue()
                        viewModelTypeColorValue = ViewModelTypeColor.getValue();
                    }


                    // A null color is unboxed to 0, which as an ARGB color int is fully
                    // transparent.
                    if (viewModelTypeColorValue != null) {
                        // read safeUnbox(ViewModel.typeColor.getValue())
                        safeUnboxViewModelTypeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeColorValue);
                    }
            }
        }
        // The write blocks use the same masks as the read blocks, so a view is updated only when
        // its source was just re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountStr);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateTextValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, viewModelSelectedTypeNameValue);
        }
        // filterText takes its text from slot 5 and its color from slot 6. Either one can change
        // without touching the other.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.filterText.setTextColor(safeUnboxViewModelTypeColorValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The integer is passed straight to setVisibility, so monthVisibility must hold one of
            // the View visibility constants.
            this.preference.setVisibility(viewModelMonthVisibilityValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, ViewModelTotalYuanTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, ViewModelTotalAmountTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.monthVisibility
        flag 1 (0x2L): ViewModel.monthRecord
        flag 2 (0x4L): ViewModel.totalAmountText
        flag 3 (0x8L): ViewModel.dateText
        flag 4 (0x10L): ViewModel.totalYuanText
        flag 5 (0x20L): ViewModel.selectedTypeName
        flag 6 (0x40L): ViewModel.typeColor
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): invalidateAll()
    flag mapping end*/
}
