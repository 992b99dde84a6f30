/*
 * Connects the idiom explanation layout to its binding object. A static table gives ten view ids
 * fixed slots 1 to 10, and mapBindings fills an 11-slot array from the inflated tree. The
 * constructor then passes the typed slots to the parent binding. No variables or observable fields
 * are bound, so the dirty-flag methods only record that a rebind was requested and clear that
 * record.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class ActivityIdiomExplainBindingImpl extends ActivityIdiomExplainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot index, and slot 0 is the root. The constructor reads these
        // same indices, so a renumbered entry must be matched by its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.pinyin, 3);
        sViewsWithIds.put(R.id.wordview, 4);
        sViewsWithIds.put(R.id.imagbg, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.textexplain, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.derivation, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityIdiomExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root slot plus the ten slots in sViewsWithIds, so it must
        // stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityIdiomExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the second argument is slot 9, the derivation view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.tallalix.userinfo.view.EmptyView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag to 1 and requesting a rebind makes the first frame run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views have expressions to refresh, so the method only zeroes the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
