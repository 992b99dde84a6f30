/*
 * Concrete binding for activity_idiom: it locates the layout's views once, hands them to the
 * abstract parent's fields, and runs the library's dirty-flag cycle with no expressions to
 * evaluate. A static table maps each view id to a slot in the array that mapBindings fills from
 * the tree under root, and the three-argument constructor reads that array by slot. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on the binding:
 * invalidation sets it to 1 and execution clears it.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so ids start at 1; these sixteen entries plus the
        // root give the 17 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.relativelayout, 5);
        sViewsWithIds.put(R.id.parentView, 6);
        sViewsWithIds.put(R.id.period_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.introduction, 9);
        sViewsWithIds.put(R.id.rule, 10);
        sViewsWithIds.put(R.id.v_layout, 11);
        sViewsWithIds.put(R.id.i_tablayout, 12);
        sViewsWithIds.put(R.id.i_viewpapger, 13);
        sViewsWithIds.put(R.id.jielong_layout, 14);
        sViewsWithIds.put(R.id.jielong_btn, 15);
        sViewsWithIds.put(R.id.empty_layout, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityIdiomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places in slot n the view whose id the table maps to n; a new view needs a
        // table entry, a larger count here and a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityIdiomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: emptyView comes first but from slot 16,
        // and toolbarLayout comes second to last from slot 1. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.tallalix.userinfo.view.EmptyView) bindings[16]
            , (com.tallalix.userinfo.view.SlidingTabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[2]
            , (com.obtezo.zmcalendar.feature.idiom.view.IdiomParentView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root has no field in the parent, so it is kept only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and asks for a first pass.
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
            // The all-ones starting value and the 1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because the binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, so nothing stays pending until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
