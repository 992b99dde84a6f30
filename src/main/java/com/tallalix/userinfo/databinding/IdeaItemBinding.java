/*
 * Base binding type for the idea_item layout. It holds final references to the row's nine named
 * child views and the MyIdeaViewModel variable, and offers static factories that inflate or bind
 * R.layout.idea_item. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A model must be pushed through the abstract setViewModel,
 * which the subclass uses to set a dirty bit and request a rebind. Writing mViewModel directly
 * skips that step, so the views are not refreshed.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.viewModel.MyIdeaViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IdeaItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleIcon;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ImageView brand;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView nikenameText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CircleImageView userIcon;

    /**
     * Read by getViewModel and by the subclass's binding pass. It may be null, in which case the
     * subclass writes null text into nikenameText.
     */
    @Bindable
    public MyIdeaViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding can watch.
     * IdeaItemBindingImpl passes 1, for the nicknameData LiveData.
     */
    public IdeaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView articleIcon, TextView articleTitle, ImageView brand, TextView commentText,
            LinearLayout likeLayout, TextView nikenameText, TextView numText, TextView timeText,
            CircleImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleIcon = articleIcon;
        this.articleTitle = articleTitle;
        this.brand = brand;
        this.commentText = commentText;
        this.likeLayout = likeLayout;
        this.nikenameText = nikenameText;
        this.numText = numText;
        this.timeText = timeText;
        this.userIcon = userIcon;
    }

    public abstract void setViewModel(@Nullable MyIdeaViewModel viewModel);

    @Nullable
    public MyIdeaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes from the
        // XML are not applied. Use the ViewGroup overload when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding the library maps to
        // R.layout.idea_item, which is a subclass of this type.
        return (IdeaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.idea_item, null, false, bindingComponent);
    }

    @NonNull
    public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated row is added to root. If it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (IdeaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.idea_item, root, attachToRoot, bindingComponent);
    }

    public static IdeaItemBinding bind(@NonNull View view) {
        // The view must be the root of an idea_item inflation, since the lookup below is keyed on
        // R.layout.idea_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This views uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    public static IdeaItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IdeaItemBinding)bind(bindingComponent, view, R.layout.idea_item);
    }
}
