/*
 * Binds the skin-setting layout to a data-binding object: a static table gives nine view ids their
 * slots, mapBindings fills ten slots with slot 0 as the root, and the constructor passes the cast
 * views to the parent. One activity variable can be set, but executeBindings binds nothing and
 * only clears the dirty flags. mDirtyFlags, guarded by synchronized(this), drives
 * hasPendingBindings, which stays true from construction until executeBindings runs.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class ActivitySkinSettingBindingImpl extends ActivitySkinSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes cast in the three-argument constructor; for example
        // R.id.btn_submit maps to 9 and is read back from bindings[9] as the Button.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.iv_vipLogo, 2);
        sViewsWithIds.put(R.id.ll_style_3, 3);
        sViewsWithIds.put(R.id.iv_cb_blue_skin_3, 4);
        sViewsWithIds.put(R.id.ll_style_1, 5);
        sViewsWithIds.put(R.id.iv_cb_blue_skin, 6);
        sViewsWithIds.put(R.id.ll_style_2, 7);
        sViewsWithIds.put(R.id.iv_cb__orange_skin, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public ActivitySkinSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: index 0 holds the root and indexes 1 to 9 hold the ids in the
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySkinSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            );
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the all-ones start value, because the field initializer has
                // already run when the constructor body calls this.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted; any other id returns false and leaves the activity unchanged.
        if (2 == variableId) {
            setActivity((com.obtezo.zmcalendar.feature.setting.SkinSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obtezo.zmcalendar.feature.setting.SkinSettingActivity Activity) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
