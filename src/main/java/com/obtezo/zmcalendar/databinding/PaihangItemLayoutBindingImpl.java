/*
 * Concrete binding for paihang_item_layout with no bound variables. mapBindings fills a five-slot
 * array from the ids in sViewsWithIds. The constructor hands four slots to
 * PaihangItemLayoutBinding, keeps slot 0 as rootLayout, and then invalidateAll schedules a rebind.
 * The dirty-flag methods only record whether that rebind is pending, since executeBindings just
 * clears the flag.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaihangItemLayoutBindingImpl extends PaihangItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this put order; the constructor later reorders them into the
        // parent's parameter list.
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.number_id, 1);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.headimg, 2);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.username_view, 3);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.content_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PaihangItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaihangItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 4 (content_view) to contentView, slot 2 (headimg) to headimg, slot 1
        // (number_id) to numberId and slot 3 (username_view) to usernameView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever set, because executeBindings clears all flags at once.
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
        // Returns false since the local field count given to the parent is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
