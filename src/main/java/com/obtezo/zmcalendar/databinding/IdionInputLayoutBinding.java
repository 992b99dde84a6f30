/*
 * Abstract binding for an input layout with a title, a row of four text views inside a
 * LinearLayout, an EditText, a tip text and a CardView. The inflate methods reach inflateInternal
 * and the bind methods reach bind, both with R.layout.idion_input_layout, and each casts the
 * result to this type. Overloads without a component use DataBindingUtil's default one.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class IdionInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editView;
    @NonNull
    public final TextView text1View;
    @NonNull
    public final TextView text2View;
    @NonNull
    public final TextView text3View;
    @NonNull
    public final TextView text4View;
    @NonNull
    public final LinearLayout textLinear;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView tjCard;

    public IdionInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edit, TextView text1, TextView text2, TextView text3, TextView text4
        , LinearLayout textlinear, TextView tipview, TextView titleview, CardView tj) {
        // Fields are set in parameter order, which a subclass must match. For example, the Impl
        // passes the EditText from slot 7 first and the CardView from slot 9 last.
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = edit;
        this.text1View = text1;
        this.text2View = text2;
        this.text3View = text3;
        this.text4View = text4;
        this.textLinear = textlinear;
        this.tipView = tipview;
        this.titleView = titleview;
        this.tjCard = tj;
    }

    @NonNull
    public static IdionInputLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the root gets layout params only when the caller
        // places it later.
        return inflateViewStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdionInputLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent sizes the root's layout params even when attachToRoot is false.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdionInputLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IdionInputLayoutBinding)inflateInternal(inflater, R.layout.idion_input_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IdionInputLayoutBinding inflateViewStandalone(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This uses the same layout id as above but with no parent and no attaching, and
        // inflateView ends here.
        return (IdionInputLayoutBinding)inflateInternal(inflater, R.layout.idion_input_layout, null, false, component);
    }

    public static IdionInputLayoutBinding bindView(@NonNull View view) {
        // The view must come from idion_input_layout for the later cast to hold.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdionInputLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (IdionInputLayoutBinding)bind(component, view, R.layout.idion_input_layout);
    }
}
