/*
 * Declares typed handles to the update dialog's views and the static entry points that create or
 * attach a binding for it. Each inflate overload passes the dialog_update_layout resource to
 * ViewDataBinding.inflateInternal, using the default binding component when the caller gives none.
 * Each bind overload does the same for a view that is already inflated, through
 * ViewDataBinding.bind. A concrete subclass finds the views and hands them to the constructor,
 * which keeps them in final fields that callers such as the dialog view read directly.
 */
package com.tallalix.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.update.R;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final TextView description;
	@NonNull
	public final ImageView headerImage;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final TextView confirmButton;
	@NonNull
	public final TextView sizeText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView versionText;
	@NonNull
	public final ImageView closeButton;
	

	/**
	 * The view arguments arrive in the same order as the fields. Swapping two TextView arguments
	 * would still compile but would silently mix up the title, version, size, description and
	 * button text.
	 */
	public DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout contentLayout, TextView description, ImageView headerImage, RelativeLayout rootLayout,
			ScrollView scrollView, TextView confirmButton, TextView sizeText, TextView titleText, TextView versionText,
			ImageView closeButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.description = description;
		this.headerImage = headerImage;
		this.rootLayout = rootLayout;
		this.scrollView = scrollView;
		this.confirmButton = confirmButton;
		this.sizeText = sizeText;
		this.titleText = titleText;
		this.versionText = versionText;
		this.closeButton = closeButton;
	}

	@NonNull
	public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the returned root has no layout params from a container and
		// is not attached anywhere.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater __applicationContext, @Nullable ViewGroup __container, boolean __attachToParent) {
		// The container supplies layout params; the view is added to it only when __attachToParent
		// is true.
		return inflate(__applicationContext, __container, __attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
    	// inflateInternal returns the base ViewDataBinding, so the result is cast to this layout's
    	// binding type.
    	return (DialogUpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_layout, root, attachToRoot, bindingComponent);
    }
	@Deprecated
	@NonNull
	public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object bindingComponent) {
		return (DialogUpdateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_layout, null, false, bindingComponent);
	}
	public static DialogUpdateLayoutBinding bind(@NonNull View view) {
		// Wraps a view already inflated from dialog_update_layout; no new views are created.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogUpdateLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_update_layout);
	}
}
