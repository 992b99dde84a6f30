/*
 * Links the activity_setting_logout views to fields and routes clicks on the logout preference to
 * the bound activity. Two dirty bits, read and written under the instance lock, record what
 * changed: 0x1 when the activity variable is set, 0x2 when everything is invalidated.
 * executeBindings attaches the one click listener, built in the constructor, only on a full
 * invalidation. Because the click callback reads the activity field when the click happens,
 * setting a new activity needs no listener change.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

import callback.ClickHandler;

public class ActivitySettingLogoutBindingImpl extends ActivitySettingLogoutBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 2; the logout preference in slot 1 is not in
        // this table.
        sViewsWithIds.put(R.id.my_toolbar, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference logoutPreference;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ActivitySettingLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, logout preference 1, toolbar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySettingLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag on the preference is cleared once its view has been taken from slot 1.
        this.logoutPreference = (com.torlevia.commonlib.view.TallalixPreference) bindings[1];
        this.logoutPreference.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs last, so the listener already exists when the first executeBindings uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one that makes executeBindings attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags, the all-ones start value included, count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setActivity passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (2 == variableId) {
            setActivity((com.obtezo.zmcalendar.feature.setting.LogoutSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obtezo.zmcalendar.feature.setting.LogoutSettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id accepted in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so a flag set while the views are updated is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // After the constructor the flags are 0x2, so 0x2 & 0x2 is nonzero and the listener is
            // set. After a later setActivity they are 0x1, 0x1 & 0x2 is 0, and the listener is
            // left as it is.
            if ((dirtyFlags & 0x2L) != 0) {
                    this.logoutPreference.setOnClickListener(clickListener);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obtezo.zmcalendar.feature.setting.LogoutSettingActivity activity = this.activity;
        // sourceId and the clicked view are not used; the only action is on the activity copied
        // into a local.
        boolean activityJavaLangObjectNull = false;

        // A click before any activity is set, or after it is set to null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.openLogoutActivity();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
