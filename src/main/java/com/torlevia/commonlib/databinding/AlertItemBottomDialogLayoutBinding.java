/*
 * Declares the views and bindable values of the five-item bottom dialog layout, along with static
 * factories that inflate or bind that layout. The constructor only stores the five item TextViews
 * and their five divider Views. The item strings and the dialog live in the m-prefixed fields,
 * which the getters return and which subclasses fill through the abstract setters. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.alert_item_bottom_dialog_layout, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class AlertItemBottomDialogLayoutBinding extends ViewDataBinding {

    /**
     * AlertItemBottomDialogLayoutBindingImpl reads this when an item is tapped and calls its
     * selectItem.
     */
    @Bindable
    public com.torlevia.commonlib.view.AlertItemBottomDialog mDialog;
    /**
     * The getters return these fields directly, so they hold only what a setter last stored,
     * including null.
     */
    @Bindable
    public java.lang.String mItem1;
    @Bindable
    public java.lang.String mItem2;
    @Bindable
    public java.lang.String mItem3;
    @Bindable
    public java.lang.String mItem4;
    @Bindable
    public java.lang.String mItem5;

    @NonNull
    public final TextView item1Text;
    @NonNull
    public final TextView item2Text;
    @NonNull
    public final TextView item3Text;
    @NonNull
    public final TextView item4Text;
    @NonNull
    public final TextView item5Text;


    public AlertItemBottomDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView item1, View item1Divider, TextView item2, View item2Divider, TextView item3
        , View item3Divider, TextView item4, View item4Divider, TextView item5, View item5Divider
    ) {
        // The caller passes views already looked up from the layout, and none of them is checked
        // for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.item1Text = item1;
        this.item1Divider = item1Divider;
        this.item2Text = item2;
        this.item2Divider = item2Divider;
        this.item3Text = item3;
        this.item3Divider = item3Divider;
        this.item4Text = item4;
        this.item4Divider = item4Divider;
        this.item5Text = item5;
        this.item5Divider = item5Divider;
    }
    /**
     * Implementations store the value, set its dirty bit and request a rebind, as
     * AlertItemBottomDialogLayoutBindingImpl shows.
     */
    public abstract void setItem1(@Nullable java.lang.String Item1);
    public abstract void setItem2(@Nullable java.lang.String Item2);
    public abstract void setItem3(@Nullable java.lang.String Item3);
    public abstract void setItem4(@Nullable java.lang.String Item4);
    /**
     * Dividers are held only as references, and nothing in this class changes them.
     */
    @NonNull
    public final View item1Divider;
    @NonNull
    public final View item2Divider;
    @NonNull
    public final View item3Divider;
    @NonNull
    public final View item4Divider;
    @NonNull
    public final View item5Divider;

    public abstract void setItem5(@Nullable java.lang.String Item5);
    public abstract void setDialog(@Nullable com.torlevia.commonlib.view.AlertItemBottomDialog Dialog);

    @Nullable
    public com.torlevia.commonlib.view.AlertItemBottomDialog getDialog() {
        return mDialog;
    }

    @Nullable
    public java.lang.String getItem1() {
        return mItem1;
    }

    @Nullable
    public java.lang.String getItem2() {
        return mItem2;
    }

    @Nullable
    public java.lang.String getItem3() {
        return mItem3;
    }

    @Nullable
    public java.lang.String getItem4() {
        return mItem4;
    }

    @Nullable
    public java.lang.String getItem5() {
        return mItem5;
    }

    public static AlertItemBottomDialogLayoutBinding bind(@NonNull android.view.View view) {
        // getDefaultComponent returns the component set on DataBindingUtil, or null if none was
        // set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertItemBottomDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout the view must come from when it creates the
        // binding.
        return (AlertItemBottomDialogLayoutBinding)bind(bindingComponent, view, R.layout.alert_item_bottom_dialog_layout);
    }

    @NonNull
    public static AlertItemBottomDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertItemBottomDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertItemBottomDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout params and the view comes back unattached.
        return (AlertItemBottomDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alert_item_bottom_dialog_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlertItemBottomDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the view with no parent and no parent-derived layout
        // params.
        return (AlertItemBottomDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alert_item_bottom_dialog_layout, null, false, bindingComponent);
    }
}
