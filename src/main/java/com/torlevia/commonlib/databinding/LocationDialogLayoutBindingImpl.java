/*
 * Concrete binding for the location dialog. It maps the inflated views into a six-slot array,
 * hands them to the base constructor and routes clicks on the cancel and ok buttons to the bound
 * LocationDialog. Each button gets a BindingClickListener carrying a source id, and
 * _internalCallbackOnClick switches on that id: 1 for cancel, 2 for confirm. Pending work is kept
 * in mDirtyFlags under the object's lock. Setters and invalidateAll raise bits and request a
 * rebind; executeBindings takes and clears them and attaches the listeners only when bit 0x2 is
 * set.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class LocationDialogLayoutBindingImpl extends LocationDialogLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to their slots in the bindings array; slots 0 to 2 hold the
        // root, cancel and ok views, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.content_title, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener okClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;

    public LocationDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one slot for each bound view, indexes 0 to 5 from the map above
        // plus the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LocationDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false. Slot 3 comes from the constraintLayout id but is cast to ZmDialogLayout, so the
        // view under that id must be of that type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torlevia.commonlib.view.ZmDialogLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these three views were located by once they are mapped, leaving the tags
        // free for other use.
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        okClickListener = new BindingClickListener(this, 2);
        cancelClickListener = new BindingClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: only the listener bit is raised, because bit
                // 0x1 drives no view update in executeBindings.
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only BR.locationDialog and returns false for any other id; a value that is not a
     * LocationDialog throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locationDialog == variableId) {
            setLocationDialog((com.torlevia.commonlib.view.LocationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationDialog(@Nullable com.torlevia.commonlib.view.LocationDialog LocationDialog) {
        this.locationDialog = LocationDialog;
        synchronized(this) {
            // Bit 0x1 only marks a change. executeBindings clears it without touching a view,
            // since the click handlers read the field at click time. For example, flags of 0x1
            // become 0 after the next pass with no listener reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationDialog);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during this pass
            // raises its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.okButton.setOnClickListener(okClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1 :
                {
                    // locationDialog
                    com.torlevia.commonlib.view.LocationDialog locationDialog = this.locationDialog;
                    // A click with no dialog bound, or after it was set to null, is dropped
                    // instead of throwing.
                    boolean locationDialogNotNull = locationDialog != null;
                    if (locationDialogNotNull) {
                        locationDialog.onCancelClick();
                    }
                    break;
                }
            case 2 :
                {
                    // locationDialog
                    com.torlevia.commonlib.view.LocationDialog locationDialog = this.locationDialog;
                    boolean locationDialogNotNull = locationDialog != null;
                    if (locationDialogNotNull) {
                        locationDialog.onConfirmClick();
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationDialog
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
