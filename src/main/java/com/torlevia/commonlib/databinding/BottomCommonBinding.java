/*
 * Declares the views of the bottom_common layout, along with static factories that bind an
 * existing view or inflate the layout. The views are a cancel ConstraintLayout with its TextView
 * and a ConfirmView with its TextView. There are no bindable values, so the binding only gives
 * typed access to these four views, which the constructor stores as given. The shorter bind and
 * inflate overloads supply DataBindingUtil's default component and pass R.layout.bottom_common
 * through the deprecated forms to ViewDataBinding.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.ConfirmView;
import com.torlevia.commonlib.R;

public abstract class BottomCommonBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cancel;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ConfirmView confirm;
    @NonNull
    public final TextView confirmText;

    public BottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cancel, TextView canceltext, ConfirmView confirm, TextView confirmtext
    ) {
        // BottomCommonBindingImpl passes a local field count of 0, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cancelText = canceltext;
        this.confirm = confirm;
        this.confirmText = confirmtext;
    }


    public static BottomCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomCommonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout the view must come from when it creates the
        // binding.
        return (BottomCommonBinding)bind(bindingComponent, view, R.layout.bottom_common);
    }

    @NonNull
    public static BottomCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view comes
        // back unattached.
        return (BottomCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_common, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_common, null, false, bindingComponent);
    }
}
