/*
 * Wires the filter and today buttons to a ViewAction and binds no other data. Its dirty bits are
 * 0x1 for a new action and 0x2 for a full refresh. executeBindings tests only 0x2, and when it is
 * set it attaches the two ClickCallback listeners. Each click looks up mAction at that moment, so
 * the action can be set or replaced after the listeners are attached. With no observable slots,
 * onFieldChange always reports no change.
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
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

import callback.ClickCallback;

import action.ViewAction;

import com.tallalix.schedule.BR;

public class ActivityScheduleNewBindingImpl extends ActivityScheduleNewBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3, 4 and 5. Slots 0 to 2 hold the root and the two buttons,
        // which makes 6 slots for mapBindings.
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.listFragment, 5);
    }

    @Nullable
    public final View.OnClickListener todayClickListener;
    @Nullable
    public final View.OnClickListener filterClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityScheduleNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityScheduleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FragmentContainerView) bindings[5]
                , (CommonToolBar) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.filterButton.setTag(null);
        // The root ConstraintLayout is not a base-class parameter, so it is kept in its own field
        // here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todayButton.setTag(null);
        setRootTag(root);
        // These ids come back as sourceId: 1 calls onFilterClick and 2 calls onTodayClick.
        this.todayClickListener = new ClickCallback(this, 2);
        this.filterClickListener = new ClickCallback(this, 1);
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
            // Assigns only the full-refresh bit, which is the one bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            setAction((ViewAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable ViewAction viewAction) {
        this.mAction = viewAction;
        synchronized (this) {
            // Example: setAction sets 0x1 and requests a rebind, but 0x1 & 0x2 is zero, so
            // executeBindings changes nothing. The new action still takes effect because clicks
            // read mAction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every field callback reports no change and
        // causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.filterButton.setOnClickListener(filterClickListener);
            this.todayButton.setOnClickListener(todayClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null mAction makes either click a no-op, and an unknown sourceId also does nothing.
        switch (sourceId) {
            case 1: {
                ViewAction action = mAction;
                if (action != null) {
                    action.onFilterClick();
                }
                break;
            }
            case 2: {
                ViewAction action = mAction;
                if (action != null) {
                    action.onTodayClick();
                }
                break;
            }
        }
    }
}
