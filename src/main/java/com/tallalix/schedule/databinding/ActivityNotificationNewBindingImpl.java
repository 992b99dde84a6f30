/*
 * Concrete new-notification binding that lets mapBindings place the root and 21 id'd views into a
 * 22-slot array and hands them to the parent constructor. The layout has no variables or observed
 * fields, so the dirty flag only marks that the initial pass is pending. executeBindings clears it
 * without touching any view. The constructor maps the views, clears the root tag, sets the
 * binding's root tag and then calls invalidateAll to schedule that pass.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public class ActivityNotificationNewBindingImpl extends ActivityNotificationNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout's order: for each row, its container, then its text for rows 1
        // to 5, then its check image. Row 0 has no text entry, and the picktime card, txsj and
        // text6 come last at 19, 20 and 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.item0, 2);
        sViewsWithIds.put(R.id.notification_check0, 3);
        sViewsWithIds.put(R.id.item1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.notification_check1, 6);
        sViewsWithIds.put(R.id.item2, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.notification_check2, 9);
        sViewsWithIds.put(R.id.item3, 10);
        sViewsWithIds.put(R.id.text3, 11);
        sViewsWithIds.put(R.id.notification_check3, 12);
        sViewsWithIds.put(R.id.item4, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.notification_check4, 15);
        sViewsWithIds.put(R.id.item5, 16);
        sViewsWithIds.put(R.id.text5, 17);
        sViewsWithIds.put(R.id.notification_check5, 18);
        sViewsWithIds.put(R.id.picktime, 19);
        sViewsWithIds.put(R.id.txsj, 20);
        sViewsWithIds.put(R.id.text6, 21);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so a pass counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotificationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root at 0 plus the highest mapped slot, 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityNotificationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, text6
        // receives bindings[21] while txsjText receives bindings[20], and pickTime receives the
        // card at bindings[19]. Reordering the TextView arguments would quietly swap fields, and a
        // wrong type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag the root carried for binding lookup has done its job once the view is in the
        // array, so it is cleared.
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing changes per variable.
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
        // No fields are observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
}
