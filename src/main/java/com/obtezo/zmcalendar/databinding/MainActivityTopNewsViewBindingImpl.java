/*
 * Implements the top news binding, whose one expression sets dayText from the view model's
 * currentDateText. mDirtyFlags records what changed: setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reads and clears the flags, refreshing the text when either bit is set.
 * setVariable routes numeric variable ids to the two setters.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class MainActivityTopNewsViewBindingImpl extends MainActivityTopNewsViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only top_layout and back_title are mapped by id, into slots 2 and 3; mapBindings fills
        // slots 0 and 1, the root FrameLayout and dayText, from their binding tags.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.back_title, 3);
    }

    public MainActivityTopNewsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainActivityTopNewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.dayText.setTag(null);
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 42 selects the listener and 43 the model; any other id returns false, telling the
        // caller the variable was not set.
        if (42 == variableId) {
            setViewAction((app.listener.PageEventListener) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.obtezo.zmcalendar.viewModel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAction(@Nullable app.listener.PageEventListener ViewAction) {
        // Only stores the listener and sets no dirty bit, so this change alone does not lead
        // executeBindings to update anything.
        this.mViewAction = ViewAction;
    }
    @Override
    public void setViewModel(@Nullable com.obtezo.zmcalendar.viewModel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 43, the same id setVariable uses for the model.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDateText = null;
        com.obtezo.zmcalendar.viewModel.MainActivityViewModel viewModel = mViewModel;

        // 0x6 covers the model bit 0x2 and the invalidateAll bit 0x4; after setViewModel alone the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is read and applied.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the text stays null, and setText is still called with null.
                if (viewModel != null) {
                    // read viewModel.currentDateText()
                    viewModelCurrentDateText = viewModel.currentDateText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelCurrentDateText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
