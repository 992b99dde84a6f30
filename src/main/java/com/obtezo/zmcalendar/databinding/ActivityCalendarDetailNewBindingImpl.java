/*
 * Implements the abstract detail binding for a layout with no binding variables or expressions. A
 * static table gives each view id a slot in an Object array, and the array is filled by
 * mapBindings. The constructor then casts those slots into the superclass fields. A dirty-flag
 * word, guarded by the instance lock, tracks whether a rebind is pending. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings only clears it, since nothing is evaluated.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

/**
 * The superclass supplies the public fields and factories; this class supplies the slot mapping
 * and the rebind bookkeeping.
 */
public class ActivityCalendarDetailNewBindingImpl extends ActivityCalendarDetailNewBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is the root, so the sixty
        // ids take 1 through 60, which makes 61 slots in total. For example, R.id.my_toolbar goes
        // to 1, and the constructor casts bindings[1] to CommonToolBar for myToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.today_icon, 2);
        sViewsWithIds.put(R.id.imageToday, 3);
        sViewsWithIds.put(R.id.share_icon, 4);
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.timelayout, 6);
        sViewsWithIds.put(R.id.gday, 7);
        sViewsWithIds.put(R.id.left_unfold, 8);
        sViewsWithIds.put(R.id.lday, 9);
        sViewsWithIds.put(R.id.right_unfold, 10);
        sViewsWithIds.put(R.id.yinli, 11);
        sViewsWithIds.put(R.id.yj, 12);
        sViewsWithIds.put(R.id.yitext, 13);
        sViewsWithIds.put(R.id.jitext, 14);
        sViewsWithIds.put(R.id.zjcxline, 15);
        sViewsWithIds.put(R.id.zjcx, 16);
        sViewsWithIds.put(R.id.zjcximage, 17);
        sViewsWithIds.put(R.id.zjcxtext, 18);
        sViewsWithIds.put(R.id.native_ad, 19);
        sViewsWithIds.put(R.id.hdjy, 20);
        sViewsWithIds.put(R.id.wxview, 21);
        sViewsWithIds.put(R.id.wxtitle, 22);
        sViewsWithIds.put(R.id.wxtext, 23);
        sViewsWithIds.put(R.id.zsview, 24);
        sViewsWithIds.put(R.id.zstitle, 25);
        sViewsWithIds.put(R.id.zstext, 26);
        sViewsWithIds.put(R.id.csview, 27);
        sViewsWithIds.put(R.id.cstitle, 28);
        sViewsWithIds.put(R.id.cstext, 29);
        sViewsWithIds.put(R.id.xxview, 30);
        sViewsWithIds.put(R.id.xxtitle, 31);
        sViewsWithIds.put(R.id.xxtext, 32);
        sViewsWithIds.put(R.id.zm_ll_compass_view, 33);
        sViewsWithIds.put(R.id.swtext11, 34);
        sViewsWithIds.put(R.id.swtext21, 35);
        sViewsWithIds.put(R.id.swtext12, 36);
        sViewsWithIds.put(R.id.swtext22, 37);
        sViewsWithIds.put(R.id.jslpimage, 38);
        sViewsWithIds.put(R.id.swtext32, 39);
        sViewsWithIds.put(R.id.swtext42, 40);
        sViewsWithIds.put(R.id.swtext31, 41);
        sViewsWithIds.put(R.id.swtext41, 42);
        sViewsWithIds.put(R.id.jrtstext, 43);
        sViewsWithIds.put(R.id.tstext, 44);
        sViewsWithIds.put(R.id.jsyqtext, 45);
        sViewsWithIds.put(R.id.jsyq, 46);
        sViewsWithIds.put(R.id.pzbjtext, 47);
        sViewsWithIds.put(R.id.pzbj1, 48);
        sViewsWithIds.put(R.id.pzbj2, 49);
        sViewsWithIds.put(R.id.pzbj3, 50);
        sViewsWithIds.put(R.id.pzbj4, 51);
        sViewsWithIds.put(R.id.jcsestext, 52);
        sViewsWithIds.put(R.id.jctext, 53);
        sViewsWithIds.put(R.id.xsyjtext, 54);
        sViewsWithIds.put(R.id.xsyj, 55);
        sViewsWithIds.put(R.id.scjxtext, 56);
        sViewsWithIds.put(R.id.recyclerview, 57);
        sViewsWithIds.put(R.id.showbaihua, 58);
        sViewsWithIds.put(R.id.left, 59);
        sViewsWithIds.put(R.id.right, 60);
    }
    /**
     * Starts with all bits set, so the binding counts as pending from creation; invalidateAll
     * narrows it to bit 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalendarDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 must equal the highest slot in sViewsWithIds plus one, or mapBindings has no room for
        // the root and all sixty views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public ActivityCalendarDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observable local fields. Each later argument
        // reads the slot its id was given above. For example, cstext is second in the superclass
        // order and reads bindings[29], because R.id.cstext was put at 29.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[59]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Slot 0 always holds the root view passed to mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on the root, so the
        // root can be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes here consistent with the reads in hasPendingBindings and the reset
        // in executeBindings across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, right after invalidateAll it is 1, so
            // this returns true until executeBindings sets it to 0.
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
        // With zero observable local fields nothing is registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so a rebind only clears the flags and leaves every view
        // as the calling code last set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
