/*
 * Keeps five item TextViews in step with up to five strings and forwards taps to an
 * AlertItemBottomDialog. Each setter stores its value, ORs its own bit into dirtyFlags and calls
 * requestRebind. executeBindings then copies and clears the bits. For each item whose bit or the
 * full-rebind bit 0x40 is set, it writes the text and hides the view when the string is null or
 * empty. The bits are item2 0x1, item4 0x2, item1 0x4, item5 0x8, item3 0x10, dialog 0x20 and full
 * rebind 0x40. A tap on item n reaches _internalCallbackOnClick with id n.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class AlertItemBottomDialogLayoutBindingImpl extends AlertItemBottomDialogLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The dividers have ids but no binding expressions, so they are found by id and placed at
        // slots 6 to 10 of the mapped array.
        sViewsWithIds.put(R.id.item1_divider, 6);
        sViewsWithIds.put(R.id.item2_divider, 7);
        sViewsWithIds.put(R.id.item3_divider, 8);
        sViewsWithIds.put(R.id.item4_divider, 9);
        sViewsWithIds.put(R.id.item5_divider, 10);
    }
    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public final android.view.View.OnClickListener callback1;
    @Nullable
    public final android.view.View.OnClickListener callback2;
    @Nullable
    public final android.view.View.OnClickListener callback3;
    @Nullable
    public final android.view.View.OnClickListener callback4;
    @Nullable
    public final android.view.View.OnClickListener callback5;

    public long dirtyFlags = -1L;

    public AlertItemBottomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are 0 for the root FrameLayout, 1 to 5 for the item TextViews and 6 to 10
        // for the dividers, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AlertItemBottomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the markers the layout left on these views so that mapBindings could find them.
        this.item1Text.setTag(null);
        this.item2Text.setTag(null);
        this.item3Text.setTag(null);
        this.item4Text.setTag(null);
        this.item5Text.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback4 = new BindingClickListener(this, 4);
        callback2 = new BindingClickListener(this, 2);
        callback5 = new BindingClickListener(this, 5);
        callback3 = new BindingClickListener(this, 3);
        callback1 = new BindingClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every item and attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own is enough, because every item test in executeBindings includes
                // it.
                dirtyFlags = 0x40L;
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
        // Each BR id goes to its setter. Unknown ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item2 == variableId) {
            setItem2((java.lang.String) variable);
        }
        else if (BR.item4 == variableId) {
            setItem4((java.lang.String) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((java.lang.String) variable);
        }
        else if (BR.item5 == variableId) {
            setItem5((java.lang.String) variable);
        }
        else if (BR.item3 == variableId) {
            setItem3((java.lang.String) variable);
        }
        else if (BR.alertDialog == variableId) {
            setDialog((com.torlevia.commonlib.view.AlertItemBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.view.AlertItemBottomDialog AlertDialog) {
        this.mDialog = AlertDialog;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so a new dialog changes no view. The click
            // handlers pick it up by reading mDialog at tap time.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.alertDialog);
        super.requestRebind();
    }

    @Override
    public void setItem1(@Nullable java.lang.String Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // The bits do not follow item order (item1 is 0x4), so when editing, pair each setter
            // with its mask in executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }

    @Override
    public void setItem2(@Nullable java.lang.String Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }

    @Override
    public void setItem3(@Nullable java.lang.String Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }

    @Override
    public void setItem4(@Nullable java.lang.String Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }

    @Override
    public void setItem5(@Nullable java.lang.String Item5) {
        this.mItem5 = Item5;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item5);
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
            // Copy and clear under the lock, so a setter called during this pass sets new bits
            // that trigger the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Item2 = null;
        java.lang.String Item4 = null;
        java.lang.String Item1 = null;
        java.lang.String Item5 = null;
        boolean textUtilsIsEmptyItem4 = false;
        java.lang.String Item3 = null;
        int item2TextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int item4TextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int item1TextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int item5TextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int item3TextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0x41 is the item2 bit plus the full-rebind bit. Example: setItem2("") leaves flags at
        // 0x1, TextUtils.isEmpty returns true, and item2Text gets empty text and View.GONE.
        // setItem2("Share") gives View.VISIBLE instead.
        if ((dirtyFlags & 0x41L) != 0) {
                // read Item2

                Item2 = mItem2;

                // read TextUtils.isEmpty(Item2)
                textUtilsIsEmptyItem4 = android.text.TextUtils.isEmpty(Item2);
            if((dirtyFlags & 0x41L) != 0) {
                if(textUtilsIsEmptyItem4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read TextUtils.isEmpty(Item2) ? View.GONE : View.VISIBLE
                item2TextAndroidViewViewVISIBLEAndroidViewViewGONE = textUtilsIsEmptyItem4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same steps for item4 under mask 0x42. The shared boolean is assigned afresh in each
        // block before it is read.
        if ((dirtyFlags & 0x42L) != 0) {
                // read Item4

                Item4 = mItem4;

                // read TextUtils.isEmpty(Item4)
                textUtilsIsEmptyItem4 = android.text.TextUtils.isEmpty(Item4);
            if((dirtyFlags & 0x42L) != 0) {
                if(textUtilsIsEmptyItem4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read TextUtils.isEmpty(Item4) ? View.GONE : View.VISIBLE
                item4TextAndroidViewViewVISIBLEAndroidViewViewGONE = textUtilsIsEmptyItem4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read Item1

                Item1 = mItem1;

                // read TextUtils.isEmpty(Item1)
                textUtilsIsEmptyItem4 = android.text.TextUtils.isEmpty(Item1);
            if((dirtyFlags & 0x44L) != 0) {
                if(textUtilsIsEmptyItem4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(Item1) ? View.GONE : View.VISIBLE
                item1TextAndroidViewViewVISIBLEAndroidViewViewGONE = textUtilsIsEmptyItem4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read Item5

                Item5 = mItem5;

                // read TextUtils.isEmpty(Item5)
                textUtilsIsEmptyItem4 = android.text.TextUtils.isEmpty(Item5);
            if((dirtyFlags & 0x48L) != 0) {
                if(textUtilsIsEmptyItem4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read TextUtils.isEmpty(Item5) ? View.GONE : View.VISIBLE
                item5TextAndroidViewViewVISIBLEAndroidViewViewGONE = textUtilsIsEmptyItem4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read Item3

                Item3 = mItem3;

                // read TextUtils.isEmpty(Item3)
                textUtilsIsEmptyItem4 = android.text.TextUtils.isEmpty(Item3);
            if((dirtyFlags & 0x50L) != 0) {
                if(textUtilsIsEmptyItem4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read TextUtils.isEmpty(Item3) ? View.GONE : View.VISIBLE
                item3TextAndroidViewViewVISIBLEAndroidViewViewGONE = textUtilsIsEmptyItem4 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full rebind. They depend on no variable, so later
        // setter calls leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.item1Text.setOnClickListener(callback1);
            this.item2Text.setOnClickListener(callback2);
            this.item3Text.setOnClickListener(callback3);
            this.item4Text.setOnClickListener(callback4);
            this.item5Text.setOnClickListener(callback5);
        }
        // Each view update repeats its computing block's mask, so text and visibility are written
        // together and only for items that changed. Example: flags of 0x10 from setItem3 pass only
        // the 0x50 test, so items 1, 2, 4 and 5 are not touched.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item1Text, Item1);
            this.item1Text.setVisibility(item1TextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item2Text, Item2);
            this.item2Text.setVisibility(item2TextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item3Text, Item3);
            this.item3Text.setVisibility(item3TextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item4Text, Item4);
            this.item4Text.setVisibility(item4TextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item5Text, Item5);
            this.item5Text.setVisibility(item5TextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The string and the dialog are read from the fields at tap time. A null dialog makes
            // the tap do nothing, while a null string is still passed on.
            case 1: {
                // localize variables for thread safety
                // item1
                java.lang.String item1 = mItem1;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.torlevia.commonlib.view.AlertItemBottomDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // The index passed to selectItem is one less than sourceId in every case, so
                    // item1 is 0 and item5 is 4.
                    dialog.selectItem(0, item1);
                }
                break;
            }
            case 2: {
                java.lang.String item2 = mItem2;
                com.torlevia.commonlib.view.AlertItemBottomDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;

                    dialogJavaLangObjectNull = (dialog) != (null);

                if (dialogJavaLangObjectNull) {
                    dialog.selectItem(1, item2);
                }
                break;
            }
            case 3: {
                com.torlevia.commonlib.view.AlertItemBottomDialog dialog = mDialog;
                java.lang.String item3 = mItem3;
                boolean dialogJavaLangObjectNull = false;

                    dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.selectItem(2, item3);
                }
                break;
            }
            case 4: {
                com.torlevia.commonlib.view.AlertItemBottomDialog dialog = mDialog;
                java.lang.String item4 = mItem4;
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);

                if (dialogJavaLangObjectNull) {
                    dialog.selectItem(3, item4);
                }
                break;
            }
            case 5: {
                com.torlevia.commonlib.view.AlertItemBottomDialog dialog = mDialog;
                java.lang.String item5 = mItem5;
                boolean dialogJavaLangObjectNull = false;

                    dialogJavaLangObjectNull = (dialog) != (null);

                if (dialogJavaLangObjectNull) {
                    dialog.selectItem(4, item5);
                }
                break;
            }
        }
    }
}
