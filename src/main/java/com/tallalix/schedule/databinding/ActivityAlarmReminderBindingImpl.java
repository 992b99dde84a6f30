/*
 * Connects the alarm reminder screen to its AlarmActivity. One click listener is built in the
 * constructor and attached to the schedule view on the first full binding pass. When clicked, it
 * calls the activity's openSchedule. Setting the activity only stores it and sets dirty bit 1.
 * Because the listener reads the field at click time, a new activity takes effect without a
 * rebind.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.AlarmActivity;

import com.tallalix.schedule.BR;

import callback.ClickCallback;

public class ActivityAlarmReminderBindingImpl extends ActivityAlarmReminderBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are views found by id. Slot 0 is the root ConstraintLayout and slot 1 the
        // schedule view, making 11 slots in all.
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.native_ad, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.tvLazy, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.textView6, 10);
    }

    /**
     * Bit 1 marks a new activity and bit 2 a full invalidation. Only bit 2 makes executeBindings
     * attach the listener.
     */
    public long mDirtyFlags;
    @Nullable
    public final View.OnClickListener clickListener;

    public ActivityAlarmReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityAlarmReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[2]
                , (LinearLayout) bindings[9], (TextView) bindings[6]
                , (ConstraintLayout) bindings[0], (TextView) bindings[7]
                , (FrameLayout) bindings[4], (LinearLayout) bindings[1]
                , (TextView) bindings[10], (TextView) bindings[5]
                , (LinearLayout) bindings[8]);
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        this.schedule.setTag(null);
        setRootTag(root);
        // Source id 1 is passed with this binding as handler. _internalCallbackOnClick ignores the
        // id, since this is the only listener. Creating it before invalidateAll keeps it non-null
        // for the pending pass.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((AlarmActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable AlarmActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent setActivity is kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After construction the flags are 2, and the listener is attached here. A setActivity
        // alone leaves 1, which masks to 0, so nothing is reattached.
        if ((dirtyFlags & 2L) != 0) {
            this.schedule.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AlarmActivity alarmActivity = this.activity;
        boolean activityNull = (alarmActivity != null);
        // A click while no activity is set does nothing.
        if (activityNull) {
            alarmActivity.openSchedule();
        }
    }
}
