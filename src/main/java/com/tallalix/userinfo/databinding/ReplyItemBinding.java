/*
 * Base binding type for reply_item. It holds seven named child views and a MyReplyResult.ReplyBean
 * variable, mReply, which a subclass must bind by implementing setReply. Callers get an instance
 * from the static factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.reply_item, and then pass the row's data through setReply. The
 * forms without a component use DataBindingUtil.getDefaultComponent(); the deprecated forms take a
 * component explicitly.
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
import com.tallalix.userinfo.model.MyReplyResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReplyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleIcon;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView greatText;

    @NonNull
    public final TextView nikenameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CircleImageView userIcon;

    /**
     * Written through the abstract setReply. getReply returns the field as is, which is null until
     * a reply has been set.
     */
    @Bindable
    public MyReplyResult.ReplyBean mReply;

    /**
     * The views are stored exactly as given; the subclass decides which mapped slot each one comes
     * from.
     */
    public ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView articleIcon, TextView articleTitle, TextView commentText, TextView greatText,
            TextView nikenameText, TextView timeText, CircleImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleIcon = articleIcon;
        this.articleTitle = articleTitle;
        this.commentText = commentText;
        this.greatText = greatText;
        this.nikenameText = nikenameText;
        this.timeText = timeText;
        this.userIcon = userIcon;
    }

    /**
     * Abstract, so each implementation defines how a new reply reaches the views.
     */
    public abstract void setReply(@Nullable MyReplyResult.ReplyBean reply);

    @Nullable
    public MyReplyResult.ReplyBean getReply() {
        return mReply;
    }

    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes from the XML are dropped.
        // Pass a ViewGroup to keep them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, null, false, bindingComponent);
    }

    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params. If it is true, the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, bindingComponent);
    }

    public static ReplyItemBinding bind(@NonNull View view) {
        // The view must be the root of a reply_item inflation, since the lookup is keyed on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This views uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    public static ReplyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping R.layout.reply_item to a subclass of this type.
        return (ReplyItemBinding)bind(bindingComponent, view, R.layout.reply_item);
    }
}
