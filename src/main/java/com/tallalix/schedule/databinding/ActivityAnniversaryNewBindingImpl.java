/*
 * Binds the activity_anniversary_new layout: it locates its views, keeps the current ViewAction
 * and routes clicks on filterMain and todayMain to that action. Construction maps the view tree
 * into a bindings array, passes the views up, creates two click callbacks and marks everything
 * dirty. State lives in mDirtyFlags, guarded by synchronizing on this binding. invalidateAll and
 * setAction set bits, and executeBindings takes and clears them. Listeners are attached only when
 * the full-rebind bit is set. Each click then reads mAction at that moment.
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

import com.tallalix.schedule.BR;

import callback.ClickCallback;

import action.ViewAction;

public class ActivityAnniversaryNewBindingImpl extends ActivityAnniversaryNewBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 2 (root, filterMain,
        // todayMain) are not listed here, yet the constructor still reads them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.listFragment, 5);
        sViewsWithIds.put(R.id.cardFragment, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Listener for todayMain. Source id 2 selects the onTodayClick branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Listener for filterMain. Source id 1 selects the onFilterClick branch.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Bit value 1 marks a new action and bit value 2 marks a full rebind. -1 has every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAnniversaryNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the slot count: the root plus six views at indices 0 to 6, with 3 to 6 found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes,
                sViewsWithIds));
    }

    public ActivityAnniversaryNewBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow the id map. For example, R.id.type maps to 4, so bindings[4] is cast to
        // TextView and becomes type.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[6]
                , (ImageView) bindings[1]
                , (FragmentContainerView) bindings[5]
                , (CommonToolBar) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the tag of each mapped view.
        this.filterMain.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todayMain.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        // Leaves mDirtyFlags at 2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending action bit. Bit 2 alone still
            // reattaches the listeners, and they read mAction at click time anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewaction id is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.viewaction == variableId) {
            setAction((ViewAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable ViewAction Viewaction) {
        this.mAction = Viewaction;
        synchronized (this) {
            // executeBindings tests only bit 2. An action set after the first bind gives flags 1,
            // and 1 & 2 == 0, so no listener is reattached. Clicks still reach the new action
            // because it is read per click.
            mDirtyFlags |= 1L;
        }
        // Notifies property observers of the viewaction change before the rebind is requested.
        notifyPropertyChanged(BR.viewaction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setAction that runs during this pass
        // sets a fresh bit for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, and a setAction before the first pass makes
        // them 3. Since 3 & 2 != 0, both listeners are attached once.
        if ((dirtyFlags & 2) != 0) {
            this.filterMain.setOnClickListener(mCallback5);
            this.todayMain.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Do not execute Listener if action is null
        switch (sourceId) {
            case 1: {
                // Copying mAction into a local keeps a concurrent setAction(null) from clearing it
                // between the null check and the call.
                final ViewAction callbackActionVar = mAction;
                final boolean callbackActionVarJavaLangObjectNull = (callbackActionVar != null);
                if (callbackActionVarJavaLangObjectNull) {
                    callbackActionVar.onFilterClick();
                }
                break;
            }
            // Source id 2 is todayMain's listener, created in the constructor.
            case 2: {

                final ViewAction callbackActionVar = mAction;
                final boolean callbackActionVarJavaLangObjectNull = (callbackActionVar != null);
                if (callbackActionVarJavaLangObjectNull) {
                    callbackActionVar.onTodayClick();
                }
                break;
            }
        }
    }

}
