/*
 * Concrete binding for activity_festival: it locates the layout's views once, hands them to the
 * abstract parent's fields, and runs the library's dirty-flag cycle with no expressions to
 * evaluate. A static table maps each view id to a slot in the array that mapBindings fills from
 * the view tree, and the three-argument constructor reads that array by slot. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on the binding object:
 * invalidation sets it to 1 and execution clears it to 0.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class ActivityFestivalBindingImpl extends ActivityFestivalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so the id slots start at 1; these eighteen entries plus
        // the root make the 19 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.jjtitle, 4);
        sViewsWithIds.put(R.id.jrTextView, 5);
        sViewsWithIds.put(R.id.jrLineLay, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.jjview, 8);
        sViewsWithIds.put(R.id.controller, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.end, 12);
        sViewsWithIds.put(R.id.lineview, 13);
        sViewsWithIds.put(R.id.backgroundView, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.jrtitle, 16);
        sViewsWithIds.put(R.id.jrTitleText, 17);
        sViewsWithIds.put(R.id.backView, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFestivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places in slot n the view whose id the table
        // maps to n. Adding a view needs a new table entry, a larger count here and a new
        // constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityFestivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: backView comes first but
        // from slot 18, and separatorView comes last from slot 7. The 0 means no observed fields,
        // which matches onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout; it is kept only here because the parent declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set by invalidation; the lock pairs this write with the
                // reads and clears in the methods below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value held before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
