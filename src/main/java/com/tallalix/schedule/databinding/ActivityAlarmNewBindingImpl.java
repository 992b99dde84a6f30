/*
 * Connects the activity_alarm_new views to a ViewAction. Three click listeners are built once in
 * the constructor and attached to the filter icon, the search layout and the today icon during the
 * first full binding pass. Each routes its click to the matching ViewAction method. The ViewAction
 * is read from the field at click time, so replacing it needs no rebind, and a click while it is
 * null does nothing. Dirty bits in mDirtyFlags, guarded by the binding's own lock, decide whether
 * executeBindings attaches the listeners.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CleanableEditText;
import com.torlevia.commonlib.view.CommonToolBar;

import com.tallalix.schedule.BR;

import callback.ClickCallback;

import action.ViewAction;

public class ActivityAlarmNewBindingImpl extends ActivityAlarmNewBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 hold views found by id. Slots 0 to 3 are the root, search layout, filter
        // icon and today icon read in the constructor, which gives the 14 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.my_toolbar, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.iv_all, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.search_edit_container, 9);
        sViewsWithIds.put(R.id.search_edit_iv, 10);
        sViewsWithIds.put(R.id.search_edit, 11);
        sViewsWithIds.put(R.id.cancel_search, 12);
        sViewsWithIds.put(R.id.listFragment, 13);
    }

    /**
     * setViewAction sets bit 1 and invalidateAll sets bit 2. Only bit 2 makes executeBindings
     * attach the listeners.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @Nullable
    public final View.OnClickListener filterClickListener;
    @Nullable
    public final View.OnClickListener searchClickListener;
    @Nullable
    public final View.OnClickListener todayClickListener;

    public ActivityAlarmNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityAlarmNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[12], (ImageView) bindings[2]
                , (ImageView) bindings[6], (FragmentContainerView) bindings[13]
                , (CommonToolBar) bindings[4], (ImageView) bindings[7]
                , (LinearLayout) bindings[8], (CleanableEditText) bindings[11]
                , (LinearLayout) bindings[9], (ImageView) bindings[10]
                , (ImageView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.filterMain.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.todayMain.setTag(null);
        setRootTag(root);
        // The listeners carry this binding as handler and the source ids that
        // _internalCallbackOnClick switches on: 1 for search, 2 for filter, 3 for today. They are
        // built before invalidateAll, so they are non-null when the pending binding pass attaches
        // them.
        this.todayClickListener = new ClickCallback(this, 3);
        this.searchClickListener = new ClickCallback(this, 1);
        this.filterClickListener = new ClickCallback(this, 2);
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
        if (BR.viewAction == variableId) {
            setViewAction((ViewAction) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewAction(@Nullable ViewAction viewAction) {
        this.viewAction = viewAction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewAction);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A setViewAction alone leaves flags at 1, and 1 masked with 2 gives 0, so this block is
        // skipped. The listeners need no refresh because they look up viewAction when clicked.
        if ((dirtyFlags & 2L) != 0) {
            this.filterMain.setOnClickListener(this.filterClickListener);
            this.searchLayout.setOnClickListener(this.searchClickListener);
            this.todayMain.setOnClickListener(this.todayClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ViewAction viewAction = this.viewAction;
        // This is true only when a ViewAction is set, and each case checks it. A click before
        // setViewAction, or after the action is set to null, does nothing.
        boolean viewActionNull = (viewAction != null);
        // An id outside 1 to 3 matches no case, and the click is dropped.
        switch (sourceId) {
            case 1: {
                if (viewActionNull) {
                    viewAction.onSearchClick();
                }
                break;
            }
            case 2: {
                if (viewActionNull) {
                    viewAction.onFilterClick();
                }
                break;
            }
            case 3: {
                if (viewActionNull) {
                    viewAction.onTodayClick();
                }
                break;
            }
        }
    }
}
