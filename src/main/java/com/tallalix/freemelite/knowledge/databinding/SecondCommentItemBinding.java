/*
 * Declares the view fields and inflate/bind entry points for a second-level comment item layout,
 * while the subclass does the data work. The constructor stores the seven views it is given, and
 * the static methods inflate or bind the second_comment_item layout through ViewDataBinding and
 * cast the result to this type. The bound DataBean is exposed through getData, and the abstract
 * setData must also schedule the view update.
 */
package com.tallalix.freemelite.knowledge.databinding;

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

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.response.CommentResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 二级评论item控件
 */
public abstract class SecondCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brand;//品牌标志

    @NonNull
    public final TextView commentText;//评论内容

    @NonNull
    public final LinearLayout likeLayout;//点赞布局

    @NonNull
    public final TextView likeNumText;//点赞数量

    @NonNull
    public final TextView nicknameText;//用户名

    @NonNull
    public final TextView timeText;//评论时间

    @NonNull
    public final CircleImageView userIcon;//用户头像

    //二级评论item数据
    @Bindable
    public CommentResponse.DataBean data;

    /**
     * In the parameter list nicknameText comes before likeNumText, unlike the field order; callers
     * must pass views in parameter order, and each is then assigned by name.
     */
    public SecondCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView brand, TextView commentText, LinearLayout likeLayout, TextView nicknameText,
                                       TextView likeNumText, TextView timeText, CircleImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.commentText = commentText;
        this.likeLayout = likeLayout;
        this.likeNumText = likeNumText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.userIcon = userIcon;
    }

    /**
     * Implementations store the bean and request a rebind; a null bean is allowed.
     */
    public abstract void setData(@Nullable CommentResponse.DataBean data);

    @Nullable
    public CommentResponse.DataBean getData() {
        return data;
    }

    @NonNull
    public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SecondCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.second_comment_item, null,
                false, bindingComponent);
    }

    @NonNull
    public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SecondCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.second_comment_item, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from second_comment_item; the cast fails if the view came from
     * another layout.
     */
    public static SecondCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondCommentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SecondCommentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.second_comment_item);
    }
}
