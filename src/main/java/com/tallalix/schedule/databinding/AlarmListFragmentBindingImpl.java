/*
 * Connects the alarm list layout's views to an AlarmListViewModel and keeps one text view in step
 * with it. Construction maps the inflated tree into an 11-slot array, passes typed views to the
 * parent and forces a first full pass. After that, setViewModel and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits, reads yearLabel again,
 * registers it again as an observed field, and writes its value into yearText.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

import com.tallalix.schedule.BR;

/**
 * Binds the alarm list layout: the year text follows viewModel.yearLabel, and the included empty
 * layout is a child binding that gets invalidated, rebound and given the lifecycle owner together
 * with this one.
 */
public class AlarmListFragmentBindingImpl extends AlarmListFragmentBinding {

    /**
     * The one include puts alarm_list_empty_layout, found inside the view at slot 1, into slot 3;
     * its size of 11 must equal the slot count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"alarm_list_empty_layout"},
            new int[] {3},
            new int[] {R.layout.alarm_list_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.today_main, 9);
        sViewsWithIds.put(R.id.add_manager, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AlarmListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AlarmListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for
        // yearLabel, matching the ids onFieldChange handles. Each cast reads a fixed slot, so
        // moving a view to another slot breaks these casts.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.tallalix.schedule.databinding.AlarmListEmptyLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tallalix.schedule.view.AlarmListNestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which replaces the all-ones starting value of mDirtyFlags and still
        // passes the 0xe mask, so the first pass writes yearText even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated here too or it keeps
        // stale values.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tallalix.schedule.viewmodel.AlarmListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tallalix.schedule.viewmodel.AlarmListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding and 1 is the LiveData registered in executeBindings;
        // any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.tallalix.schedule.databinding.AlarmListEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelYearText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.tallalix.schedule.databinding.AlarmListEmptyLayoutBinding EmptyLayout, int fieldId) {
        // Sets 0x1, which lies outside the 0xe mask, so this change alone runs the included
        // binding but does not rewrite yearText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelYearText(androidx.lifecycle.LiveData<java.lang.String> ViewModelYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYearTextGetValue = null;
        com.tallalix.schedule.viewmodel.AlarmListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelYearText = null;

        // 0xe covers 0x2, 0x4 and 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xe is
        // non-zero, so the year is read again; after only an included-layout change the flags are
        // 0x1, and 0x1 & 0xe is 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.yearLabel
                    viewModelYearText = viewModel.yearLabel;
                }
                // Runs even when the LiveData is null, so slot 1 always follows the current model;
                // later value changes come back through onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelYearText);


                // A null model, or a LiveData with no value yet, leaves the text null.
                if (viewModelYearText != null) {
                    // read viewModel.yearLabel.getValue()
                    viewModelYearTextGetValue = viewModelYearText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, viewModelYearTextGetValue);
        }
        // Runs the included binding's pending work in every pass, even when this pass wrote
        // nothing.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): viewModel.yearLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
