/*
 * Concrete binding for activity_favorites_detail that holds views only: it has no variables, no
 * observed fields and sets nothing in executeBindings. It maps five views into slots 1 to 5 and
 * keeps the root LinearLayout in a field of its own. It uses one dirty bit, so hasPendingBindings
 * reports true from construction until the first executeBindings clears it.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.knowledge.R;

public class ActivityFavoritesDetailBindingImpl extends ActivityFavoritesDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot 0 is left for the root, so mapBindings is given 6 slots to hold indices 0 to 5.
        VIEW_ID_MAP.put(R.id.my_toolbar, 1);
        VIEW_ID_MAP.put(R.id.fd_data, 2);
        VIEW_ID_MAP.put(R.id.fd_month, 3);
        VIEW_ID_MAP.put(R.id.container, 4);
        VIEW_ID_MAP.put(R.id.empty_layout, 5);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFavoritesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ActivityFavoritesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.fragment.app.FragmentContainerView) bindings[4],
                (com.tallalix.userinfo.view.EmptyView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (com.torlevia.commonlib.view.CommonToolBar) bindings[1]);
        // The root is cast to LinearLayout here rather than passed to the base constructor, which
        // has no parameter for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit; nothing reads it except hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Clearing the flag is all that runs, because this class sets no view values.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
