/*
 * Holds view-binding references for a notification layout with a button, an icon, a text and a
 * title inside a RelativeLayout root. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID. A binding is built only when all four children are found. The first
 * failed lookup ends the search and is reported by resource name in a NullPointerException.
 */
package com.tallalix.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.update.R;

public final class UpdateselfNotificationEndbuttonBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;
	@NonNull
	public final Button button;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final TextView text;
	@NonNull
	public final TextView title;
	

	/**
	 * container and rootView end up as the same RelativeLayout, since bind passes the root view
	 * for both.
	 */
	public UpdateselfNotificationEndbuttonBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
			@NonNull ImageView icon, @NonNull RelativeLayout container, @NonNull TextView text,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.button = button;
		this.icon = icon;
		this.container = container;
		this.text = text;
		this.title = title;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static UpdateselfNotificationEndbuttonBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static UpdateselfNotificationEndbuttonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false so that inflate returns the layout's own root rather
		// than the parent, which is what bind needs. Attaching is done by hand afterwards when
		// requested.
		View root = inflater.inflate(R.layout.updateself_notification_endbutton, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static UpdateselfNotificationEndbuttonBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets each failed lookup jump straight to the error path while id still
		// holds the missing ID. For example, a layout without the title view reports R.id.title.
		missingId: {
			id = R.id.button;
			Button button = (Button) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			// The icon uses the platform ID android.R.id.icon rather than an app-defined ID.
			id = android.R.id.icon;
			ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			// The root itself is the container, so this cast throws ClassCastException if the
			// layout's root is not a RelativeLayout.
			RelativeLayout container = (RelativeLayout) rootView;

			id = R.id.text;
			TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			return new UpdateselfNotificationEndbuttonBinding((RelativeLayout) rootView, button, icon, container, text,
					title);
		}
		// getResourceName turns the numeric ID into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
