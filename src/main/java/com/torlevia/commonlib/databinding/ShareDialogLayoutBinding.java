/*
 * Base binding for the share dialog layout: it holds the views the layout exposes and the bindable
 * ShareDialog variable. Static inflate and bind helpers have the data binding library build the
 * binding for R.layout.share_dialog_layout and return it as this type. A subclass assigns the
 * dialog through setShareDialog and wires the clicks.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.ShareDialog;

public abstract class ShareDialogLayoutBinding extends ViewDataBinding {

    @Bindable
    public ShareDialog mShareDialog;

    @NonNull
    public final TextView dialogBottom;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout shareContent;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ConstraintLayout title;

    /**
     * Receives views the subclass has already looked up and stores them. _localFieldCount is the
     * number of observable fields tracked, which the subclass passes as 0.
     */
    public ShareDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView dialogBottom
            , @NonNull ImageView imageView1
            , @NonNull ImageView imageView2
            , @NonNull ImageView imageView3
            , @NonNull ImageView imageView4
            , @NonNull LinearLayout shareContent
            , @NonNull TextView textView
            , @NonNull TextView textView1
            , @NonNull TextView textView2
            , @NonNull TextView textView3
            , @NonNull TextView textView4
            , @NonNull ConstraintLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBottom = dialogBottom;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.shareContent = shareContent;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.title = title;
    }

    /**
     * The subclass stores the dialog, marks it dirty and requests a rebind, and it accepts null.
     */
    public abstract void setShareDialog(@Nullable ShareDialog ShareDialog);

    @Nullable
    public ShareDialog getShareDialog() {
        return mShareDialog;
    }

    /**
     * Inflates with no parent and without attaching, using the library's default component.
     */
    @NonNull
    public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout through inflateInternal, and when attachToRoot is true the new view is
     * added to root.
     */
    @NonNull
    @Deprecated
    public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.share_dialog_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.share_dialog_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ShareDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShareDialogLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_dialog_layout);
    }

}
