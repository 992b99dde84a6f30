/*
 * Concrete binding for favorites_item that looks up the root ConstraintLayout and six child views
 * by id and passes them to the superclass. It has no variables. Its dirty flag only records
 * whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public class FavoritesItemBindingImpl extends FavoritesItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 1, then 0 after the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot map: 1 is date, 2 month, 3 checkbox, 4 icon, 5 title and 6 brand; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.f_date, 1);
        sViewsWithIds.put(R.id.f_month, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.f_icon, 4);
        sViewsWithIds.put(R.id.f_title, 5);
        sViewsWithIds.put(R.id.f_brand, 6);
    }

    public FavoritesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FavoritesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id. For example, the brand parameter receives
        // bindings[6], the view with id f_brand.
        super(bindingComponent, root, 0, (CheckBox)bindings[3], (TextView)bindings[6], (TextView)bindings[1], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, so hasPendingBindings stays true until executeBindings
            // runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep whatever content the caller sets on them directly.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
