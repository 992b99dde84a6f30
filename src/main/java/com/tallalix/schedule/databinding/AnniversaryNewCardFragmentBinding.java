/*
 * Abstract binding for anniversary_new_card_fragment that holds typed references to its eight
 * views: six TextViews, one ImageView and one LinearLayout. The subclass takes these views from
 * its slot array and passes them through the constructor. The static inflate and bind methods
 * create a binding for that layout, or attach one to an existing view, and cast it to this type.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public abstract class AnniversaryNewCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarmText;
    @NonNull
    public final TextView countday;
    @NonNull
    public final TextView gday;
    @NonNull
    public final TextView gym;
    @NonNull
    public final ImageView ivAlarm;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView note;
    @NonNull
    public final LinearLayout openAlarm;

    /**
     * Arguments are stored in the order given, so the subclass must pass each view from the slot
     * that matches its id; if two views of the same type are swapped, the fields silently point at
     * the wrong views.
     */
    public AnniversaryNewCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alarmText, TextView countday, TextView gday, TextView gym, ImageView ivAlarm, TextView name, TextView note, LinearLayout openAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmText = alarmText;
        this.countday = countday;
        this.gday = gday;
        this.gym = gym;
        this.ivAlarm = ivAlarm;
        this.name = name;
        this.note = note;
        this.openAlarm = openAlarm;
    }

    @NonNull
    public static AnniversaryNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static AnniversaryNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnniversaryNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AnniversaryNewCardFragmentBinding) inflateInternal(inflater, R.layout.anniversary_new_card_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static AnniversaryNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AnniversaryNewCardFragmentBinding) inflateInternal(inflater, R.layout.anniversary_new_card_fragment, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static AnniversaryNewCardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnniversaryNewCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AnniversaryNewCardFragmentBinding) ViewDataBinding.bind(component, view, R.layout.anniversary_new_card_fragment);
    }
}
