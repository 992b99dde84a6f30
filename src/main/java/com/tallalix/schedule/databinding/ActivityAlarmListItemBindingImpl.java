/*
 * Binds one alarm list row. The layout's views are mapped into slots, and when the row is dirty
 * the view model's formatted time and content are written into two text views. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, clears them and pushes the values.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;

import com.tallalix.schedule.BR;

public class ActivityAlarmListItemBindingImpl extends ActivityAlarmListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two id-only views go in this table, at slots 3 and 4. Slots 0 to 2 hold the
        // root and the two text views read in the constructor, which makes the 5 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.line_view, 4);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. Any non-zero value means a
     * binding pass is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public ActivityAlarmListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAlarmListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[2]);
        // Starts with every bit set, so the binding counts as pending from the start. The
        // invalidateAll call below narrows this to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewmodel == variableId) {
            setViewModel((AlarmListItemNewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AlarmListItemNewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass
            // therefore re-marks the binding for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlarmListItemNewViewModel viewModelData = this.mViewModel;
        String viewModelFormatTime = null;
        String viewModelGetContent = null;

        // Mask 3 covers both bits. After construction the flags are 2, and after setViewModel they
        // include 1, so either path refreshes the texts. With no view model set, both texts are
        // set to null.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModelData != null) {
                viewModelFormatTime = viewModelData.formatTime();
                viewModelGetContent = viewModelData.getContent();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelFormatTime);
            TextViewBindingAdapter.setText(this.textView, viewModelGetContent);
        }
    }
}
