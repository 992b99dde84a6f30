/*
 * Concrete binding for a layout whose LinearLayout root holds a CircleImageView and three
 * TextViews. mapBindings fills a five-slot array using the ids in sViewsWithIds. The constructor
 * passes four of those slots up to the parent and keeps slot 0 as rootLayout. The remaining
 * methods only track a pending-rebind flag, because no variable or expression is bound.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaihangConnentItemLayoutBindingImpl extends PaihangConnentItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.headimg, 1);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.username_view, 2);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.content_view, 3);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.time_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaihangConnentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus headimg, username_view, content_view and time_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaihangConnentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slots 3, 1, 4
        // and 2 are content_view, headimg, time_view and username_view. Swapping two TextView
        // casts would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is no longer needed once the views are mapped, so it is
        // cleared before setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
