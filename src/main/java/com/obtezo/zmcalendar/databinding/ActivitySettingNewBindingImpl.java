/*
 * Connects the settings screen layout to a SettingNewActivity. The constructor maps the view tree
 * once and creates one numbered listener per interactive view. Each rebind attaches those
 * listeners and shows the activity's weekFirstDay LiveData value as the right-hand text of
 * preference3. Every listener reports back through one of two dispatch methods, keyed by its
 * source id, which call the matching activity method only while an activity is set. The long
 * mDirtyFlags records what changed: 0x1 is the weekFirstDay value, 0x2 is the activity and 0x4 is
 * a full refresh. Setters and LiveData notices set bits and request a rebind, and executeBindings
 * reads and clears the bits under the object lock before it touches any view.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.torlevia.commonlib.util.BindingAdapters;
import com.obtezo.zmcalendar.R;

/**
 * Implementing both callback interfaces lets every ClickHandler and CheckedChangeListener built in
 * the constructor call back into this instance with its own numeric id, so a single switch per
 * interface serves all listeners.
 */
public class ActivitySettingNewBindingImpl extends ActivitySettingNewBinding implements callback.ClickHandler.ClickCallback, callback.CheckedChangeListener.CheckedChangeHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // These four views have ids but no binding expressions, and mapBindings places each one at
        // the slot given here. The constructor then reads those same slots (18 to 21) for the
        // toolbar, the two LinearLayouts and the lock switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_switchSetting, 18);
        sViewsWithIds.put(R.id.switch_button_lock, 19);
        sViewsWithIds.put(R.id.ll_has_Login, 20);
        sViewsWithIds.put(R.id.my_toolbar, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each preference field is filled from the bindings slot that matches its numeric suffix; for
     * example, preference12 comes from bindings[12].
     */
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference12;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference13;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference14;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference15;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference16;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference17;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference3;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference4;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference5;
    @NonNull
    public final com.torlevia.commonlib.view.TallalixPreference preference8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * The listener fields are named by source id: mCallbackN always reports with sourceId N.
     * executeBindings decides which view receives each one.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback6 and mCallback7 are the only switch listeners, and they go through
     * _internalCallbackOnCheckedChanged; every other listener goes through
     * _internalCallbackOnClick.
     */
    @Nullable
    public final com.suke.widget.SwitchButton.OnCheckedChangeListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final com.suke.widget.SwitchButton.OnCheckedChangeListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the view tree under root into a 22-slot array (indices 0 to 21), using sViewsWithIds
     * for the views that carry ids, then hands the array to the other constructor.
     */
    public ActivitySettingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivitySettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the weekFirstDay LiveData is
        // tracked, at local field id 0. The superclass views are passed by position, so this
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 1
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[10]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[21]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[11]
            , (com.torlevia.commonlib.view.TallalixPreference) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[19]
            );
        // Clears the tag each bound view carried so mapBindings could find it; the views keep no
        // marker after mapping.
        this.checkVersion.setTag(null);
        this.clean.setTag(null);
        this.disableBill.setTag(null);
        this.foreground.setTag(null);
        this.llLogout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preference12 = (com.torlevia.commonlib.view.TallalixPreference) bindings[12];
        this.preference12.setTag(null);
        this.preference13 = (com.torlevia.commonlib.view.TallalixPreference) bindings[13];
        this.preference13.setTag(null);
        this.preference14 = (com.torlevia.commonlib.view.TallalixPreference) bindings[14];
        this.preference14.setTag(null);
        this.preference15 = (com.torlevia.commonlib.view.TallalixPreference) bindings[15];
        this.preference15.setTag(null);
        this.preference16 = (com.torlevia.commonlib.view.TallalixPreference) bindings[16];
        this.preference16.setTag(null);
        this.preference17 = (com.torlevia.commonlib.view.TallalixPreference) bindings[17];
        this.preference17.setTag(null);
        this.preference3 = (com.torlevia.commonlib.view.TallalixPreference) bindings[3];
        this.preference3.setTag(null);
        this.preference4 = (com.torlevia.commonlib.view.TallalixPreference) bindings[4];
        this.preference4.setTag(null);
        this.preference5 = (com.torlevia.commonlib.view.TallalixPreference) bindings[5];
        this.preference5.setTag(null);
        this.preference8 = (com.torlevia.commonlib.view.TallalixPreference) bindings[8];
        this.preference8.setTag(null);
        this.share.setTag(null);
        this.skin.setTag(null);
        // Stores this binding on the root view, so later lookups from that root return this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback9 = new callback.ClickHandler(this, 9);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to views and would otherwise attach nulls.
        mCallback17 = new callback.ClickHandler(this, 17);
        mCallback7 = new callback.CheckedChangeListener(this, 7);
        mCallback15 = new callback.ClickHandler(this, 15);
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback13 = new callback.ClickHandler(this, 13);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback12 = new callback.ClickHandler(this, 12);
        mCallback10 = new callback.ClickHandler(this, 10);
        mCallback8 = new callback.ClickHandler(this, 8);
        mCallback6 = new callback.CheckedChangeListener(this, 6);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback16 = new callback.ClickHandler(this, 16);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback14 = new callback.ClickHandler(this, 14);
        mCallback11 = new callback.ClickHandler(this, 11);
        mCallback1 = new callback.ClickHandler(this, 1);
        // Schedules the first full bind. Flag 0x4 makes both the listener branch and the
        // weekFirstDay branch run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. That loses nothing, because 0x4 alone
                // already passes both the 0x7 and the 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Only requests a rebind; the views update when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The initial all-ones value reports pending until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setActivity passes to notifyPropertyChanged. Any other id is
        // refused with false, so a caller can tell that this binding has no such variable.
        if (2 == variableId) {
            setActivity((com.obtezo.zmcalendar.feature.setting.SettingNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obtezo.zmcalendar.feature.setting.SettingNewActivity Activity) {
        // Setting bit 0x2 sends the next executeBindings through the 0x7 branch, which reads
        // weekFirstDay from the new activity and moves the LiveData registration to it.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the activity property changed, before the rebind
        // happens.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mActivityWeekFirstDay, int fieldId) {
        // Returning true makes the base class schedule a rebind. Bit 0x1 then sends
        // executeBindings through the 0x7 branch to read the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every step of this pass uses the same activity even if
        // setActivity runs meanwhile.
        com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;
        LiveData<java.lang.String> activityWeekFirstDay = null;
        java.lang.String activityWeekFirstDayGet = null;

        // 0x7 covers all three bits. Example: after setActivity the flags are 0x2, so 0x2 & 0x7 =
        // 2 and this branch runs, while 0x2 & 0x4 = 0 skips re-attaching the listeners below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.weekFirstDay
                    activityWeekFirstDay = activity.weekFirstDay;
                }
                // This runs even when the LiveData is null. Registering null at slot 0 drops any
                // observer on a previous activity's LiveData, so an old activity no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, activityWeekFirstDay);


                // With no activity or no LiveData, the text stays null and is still passed to the
                // adapter below.
                if (activityWeekFirstDay != null) {
                    // read activity.weekFirstDay.getValue()
                    activityWeekFirstDayGet = activityWeekFirstDay.getValue();
                }
        }
        // Listeners are attached only on a full refresh. They look up the activity at event time,
        // so a later setActivity does not need to re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view's listener id matches a case in the dispatch methods. For example,
            // checkVersion gets mCallback10, and case 10 calls openMarket; skin gets mCallback2,
            // and case 2 calls openSkinSettings.
            this.checkVersion.setOnClickListener(mCallback10);
            this.clean.setOnClickListener(mCallback9);
            this.disableBill.setOnCheckedChangeListener(mCallback7);
            this.foreground.setOnCheckedChangeListener(mCallback6);
            this.llLogout.setOnClickListener(mCallback1);
            this.preference12.setOnClickListener(mCallback12);
            this.preference13.setOnClickListener(mCallback13);
            this.preference14.setOnClickListener(mCallback14);
            this.preference15.setOnClickListener(mCallback15);
            this.preference16.setOnClickListener(mCallback16);
            this.preference17.setOnClickListener(mCallback17);
            this.preference3.setOnClickListener(mCallback3);
            this.preference4.setOnClickListener(mCallback4);
            this.preference5.setOnClickListener(mCallback5);
            this.preference8.setOnClickListener(mCallback8);
            this.share.setOnClickListener(mCallback11);
            this.skin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same flag test as the read above, so the text is pushed whenever it was re-read,
            // including when it was re-read as null.
            BindingAdapters.bindRightText(this.preference3, activityWeekFirstDayGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every ClickHandler built with id N arrives here with sourceId N. Each case copies
        // activity to a local before the null check, so the checked instance is the one called.
        // Each case does nothing while no activity is set, and an unknown id matches no case and
        // is ignored.
        switch(sourceId) {
            // Comes from the clean view, whose listener is mCallback9.
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.clearCache();
                }
                break;
            }
            // Comes from preference17, which opens the logout dialog, while case 1 from llLogout
            // calls logout directly.
            case 17: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showLogoutDialog();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openChildPrivacy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openWeChat();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openPermissionsPolicy();
                }
                break;
            }
            // Comes from preference3, the same view whose right-hand text shows weekFirstDay, so
            // choosing a day there updates that text through the LiveData.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showWeekFirstDayDialog();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openAboutMe();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openMarket();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.shareToWeChat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openNotificationSettings();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openServiceTerms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openSkinSettings();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openPrivacyPolicy();
                }
                break;
            }
            // Comes from the share view, whose listener is mCallback11.
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showShareDialog();
                }
                break;
            }
            // Comes from llLogout, whose listener is mCallback1.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.logout();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, com.suke.widget.SwitchButton callbackArg_0, boolean callbackArg_1) {
        // Only the two switch listeners reach here. callbackArg_1 is the switch's new checked
        // state and is passed straight to the activity.
        switch(sourceId) {
            // Comes from the disableBill switch, whose listener is mCallback7.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setBillDisabled(callbackArg_1);
                }
                break;
            }
            // Comes from the foreground switch, whose listener is mCallback6.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obtezo.zmcalendar.feature.setting.SettingNewActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.setForegroundEnabled(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.weekFirstDay
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
