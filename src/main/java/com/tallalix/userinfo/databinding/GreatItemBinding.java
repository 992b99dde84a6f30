/*
 * Abstract binding type for great_item rows, exposing eight views and a MyGreatResult.MyGreatBean
 * field that the subclass turns into text. getGreatBean returns the field as stored. setGreatBean
 * is abstract so that the implementation can also mark its dirty flags and request a rebind. The
 * static inflateLayout and bindView overloads inflate or wrap great_item, using DataBindingUtil's
 * default component when none is passed.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.MyGreatResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GreatItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleIcon;
    @NonNull
    public final TextView articleTitle;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView greatText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView unreadIcon;
    @NonNull
    public final CircleImageView userIcon;
    /**
     * The subclass sets this in setGreatBean and reports the change under BR.viewmodel. It stays
     * null until a bean is set.
     */
    @Bindable
    public MyGreatResult.MyGreatBean mGreatBean;

    /**
     * The subclass casts its bindings slots in this parameter order. Five of the parameters are
     * TextViews, so reordering them compiles but misplaces views.
     */
    public GreatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleIcon, TextView articleTitle, TextView commentText, TextView greatText, TextView nicknameText, TextView timeText, ImageView unreadIcon, CircleImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleIcon = articleIcon;
        this.articleTitle = articleTitle;
        this.commentText = commentText;
        this.greatText = greatText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.unreadIcon = unreadIcon;
        this.userIcon = userIcon;
    }

    @Nullable
    public MyGreatResult.MyGreatBean getGreatBean() {
        // Returns the last bean passed to setGreatBean, or null if none has been set.
        return mGreatBean;
    }

    /**
     * Implementations store the bean and schedule a rebind so the texts follow it.
     */
    public abstract void setGreatBean(@Nullable com.tallalix.userinfo.model.MyGreatResult.MyGreatBean greatBean);

    @NonNull
    public static GreatItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GreatItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; a null root means nothing is attached.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreatItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for great_item is a subclass of this type.
        return (GreatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.great_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GreatItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GreatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.great_item, null, false, bindingComponent);
    }

    public static GreatItemBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from great_item, using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreatItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the great_item binding on the view and casts the result.
        return (GreatItemBinding) bind(bindingComponent, view, R.layout.great_item);
    }
}
