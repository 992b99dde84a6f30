/*
 * Concrete binding for the logout layout, which has no variables and no observed fields. The
 * constructor resolves nine view slots, hands eight of them to the base class and keeps the root.
 * The rebind cycle only sets and clears a single dirty bit.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.tallalix.userinfo.R.id.my_toolbar, 1);
        viewIdMap.put(com.tallalix.userinfo.R.id.rl_root, 2);
        viewIdMap.put(com.tallalix.userinfo.R.id.iv_bg, 3);
        viewIdMap.put(com.tallalix.userinfo.R.id.framelayout, 4);
        viewIdMap.put(com.tallalix.userinfo.R.id.tv_tip, 5);
        viewIdMap.put(com.tallalix.userinfo.R.id.text1, 6);
        viewIdMap.put(com.tallalix.userinfo.R.id.logout_continue, 7);
        viewIdMap.put(com.tallalix.userinfo.R.id.logout_cancel, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;
    
    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks that one binding pass is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
