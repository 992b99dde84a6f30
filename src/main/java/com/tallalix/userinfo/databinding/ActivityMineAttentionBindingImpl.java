/*
 * Concrete binding for the attention list layout, with no variables or observed fields. The
 * constructor resolves five slots, passes four views to the base class and keeps the root. A
 * binding pass only clears its single dirty bit.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMineAttentionBindingImpl extends ActivityMineAttentionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The toolbar, refresh layout, list and empty view are found by id in slots 1 to 4; the root
     * fills slot 0, so mapBindings asks for 5 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.tallalix.userinfo.R.id.my_toolbar, 1);
        viewIdMap.put(com.tallalix.userinfo.R.id.refreshLayout, 2);
        viewIdMap.put(com.tallalix.userinfo.R.id.attention_recyc, 3);
        viewIdMap.put(com.tallalix.userinfo.R.id.empty_layout, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;
    
    public ActivityMineAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ActivityMineAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tallalix.userinfo.view.EmptyView) bindings[4]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no field change requests a rebind.
        return false;
    }
}
